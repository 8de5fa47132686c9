/*
 * Base for a result callback bound to a ServiceClient. deliverResult turns the stored status code
 * and extras into a ConnectionResult for subclasses, and release drops the pending marker and
 * unregisters the callback from the client's shared pendingCallbacks collection.
 */
package app.remote;

import android.app.PendingIntent;
import android.os.Bundle;

import app.result.ConnectionResult;

public abstract class PendingCallback {
    public final ServiceClient client;
    public final ServiceClient clientRef;
    public Object pending;
    public boolean cancelled;
    public final int statusCode;
    public final Bundle extras;

    public PendingCallback(ServiceClient client, int statusCode, Bundle extras) {
        this.client = client;
        this.clientRef = client;
        this.pending = Boolean.TRUE;
        this.cancelled = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    /**
     * A zero code first asks isReady; true means nothing is reported. Any other path calls
     * notifyState(1, null) before onResult. A nonzero code carries the extras' pendingIntent,
     * which is null when extras are absent.
     */
    public final void deliverResult() {
        ServiceClient c = this.client;
        PendingIntent pi = null;
        int delivered = this.statusCode;
        ConnectionResult result;
        if (delivered == 0) {
            if (isReady()) {
                return;
            }
            c.notifyState(1, null);
            // No status code and nothing handled: report an internal error (8)
            result = new ConnectionResult(8, null);
        } else {
            c.notifyState(1, null);
            Bundle ex = this.extras;
            if (ex != null) pi = ex.getParcelable("pendingIntent");
            result = new ConnectionResult(delivered, pi);
        }
        this.onResult(result);
    }

    public abstract void onResult(ConnectionResult r);

    public abstract boolean isReady();

    public final void clearPending() {
        synchronized (this) {
            this.pending = null;
        }
    }

    /**
     * The lock on this is released before the list lock is taken, so the two are never held
     * together.
     */
    public final void release() {
        this.clearPending();
        ServiceClient sc = this.clientRef;
        synchronized (sc.pendingCallbacks) {
            sc.pendingCallbacks.remove(this);
        }
    }
}
