// Stand-in for the Google Play services request that ServiceBrokerProxy writes into its parcel.
// It carries the requested service id and the calling package name.
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class GetServiceRequest implements Parcelable {
    public final int serviceId;
    public final String packageName;

    public GetServiceRequest(int serviceId, String packageName) {
        this.serviceId = serviceId;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceId);
        dest.writeString(packageName);
    }
}
