// Stand-in for the Google Play services client that PendingCallback reports to.
// It only keeps the list of pending callbacks and the last connection state it was told about.
package app.remote;

import android.os.IInterface;

import java.util.ArrayList;

public class ServiceClient {

    // Callers lock this list while they change it.
    public final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();

    public int state;
    public IInterface service;

    public synchronized void notifyState(int state, IInterface service) {
        this.state = state;
        this.service = service;
    }
}
