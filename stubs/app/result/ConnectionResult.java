// Stand-in for Google Play services' ConnectionResult: a status code and an optional
// PendingIntent that can resolve the problem.
package app.result;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int statusCode;
    public final PendingIntent pendingIntent;

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
    }

}
