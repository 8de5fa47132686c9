// Stand-in for the parcel writing helper that ServiceBrokerProxy uses for its request.
package app.util;

import android.os.Parcel;

import app.remote.GetServiceRequest;

public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void write(GetServiceRequest request, Parcel dest, int flags) {
        request.writeToParcel(dest, flags);
    }
}
