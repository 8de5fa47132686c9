// Stand-in for the Google Play services callback binder that ServiceBrokerProxy sends with a
// request. It is a plain local Binder.
package app.remote;

import android.os.Binder;

public class ServiceCallback extends Binder {
}
