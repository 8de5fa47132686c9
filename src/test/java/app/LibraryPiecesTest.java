/*
 * Exercises three library pieces under Robolectric. PendingCallback turns a status code and extras
 * into a ConnectionResult and detaches from its ServiceClient. ServiceBrokerProxy writes a
 * getService call into a Parcel and rethrows an exception that the remote side writes back.
 * BaseSavedState carries its super state through a Parcel, including the EMPTY_STATE case. Each
 * test builds its own objects, so no state passes between tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.remote.GetServiceRequest;
import app.remote.PendingCallback;
import app.remote.ServiceBrokerProxy;
import app.remote.ServiceCallback;
import app.remote.ServiceClient;
import app.result.ConnectionResult;
import app.savedstate.BaseSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Records every result it is handed and reports a fixed readiness, so a test can see whether
     * deliverResult reached onResult.
     */
    static final class Callback extends PendingCallback {
        final boolean ready;
        final List<ConnectionResult> results = new ArrayList<>();

        Callback(ServiceClient client, int status, Bundle extras, boolean ready) {
            super(client, status, extras);
            this.ready = ready;
        }

        @Override
        public void onResult(ConnectionResult r) {
            results.add(r);
        }

        @Override
        public boolean isReady() {
            return ready;
        }
    }

    @Test
    public void pendingCallbackDeliversTheResultAndReleases() {
        ServiceClient client = new ServiceClient();
        // Status 0 with a ready callback delivers nothing, and the client state stays 0.
        Callback quiet = new Callback(client, 0, null, true);
        quiet.deliverResult();
        assertEquals(0, client.state);
        assertTrue(quiet.results.isEmpty());

        // When not ready, the client moves to state 1 and the callback receives status 8 instead
        // of the 0 it was built with.
        Callback unhandled = new Callback(client, 0, null, false);
        unhandled.deliverResult();
        assertEquals(1, client.state);
        assertEquals(8, unhandled.results.get(0).statusCode);

        PendingIntent fix = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        Bundle extras = new Bundle();
        extras.putParcelable("pendingIntent", fix);
        // Status 6 with a pendingIntent extra: the result keeps the 6 and the very same
        // PendingIntent object, and this fresh client also moves to state 1.
        Callback failed = new Callback(new ServiceClient(), 6, extras, true);
        failed.deliverResult();
        assertEquals(1, failed.client.state);
        assertEquals(6, failed.results.get(0).statusCode);
        assertSame(fix, failed.results.get(0).pendingIntent);

        // It is added by hand first, so that release can be seen both removing it from the
        // client's list and clearing pending.
        client.pendingCallbacks.add(unhandled);
        unhandled.release();
        assertNull(unhandled.pending);
        assertFalse(client.pendingCallbacks.contains(unhandled));
    }

    @Test
    public void brokerProxyWritesTheRequestAndRethrowsRemoteErrors() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Acts as the broker in-process. It checks the interface token, then reads the fields back
        // in the order the proxy writes them: the transaction code, the callback binder, two ints
        // and the caller package.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                seen.add(code);
                seen.add(data.readStrongBinder());
                seen.add(data.readInt());
                seen.add(data.readInt());
                String caller = data.readString();
                seen.add(caller);
                // For the caller bad.caller, a SecurityException is written into the reply, and
                // the proxy has to read it and throw it.
                if (caller.equals("bad.caller")) {
                    reply.writeException(new SecurityException("not allowed"));
                } else {
                    reply.writeNoException();
                }
                return true;
            }
        };
        ServiceCallback callback = new ServiceCallback();
        ServiceBrokerProxy proxy = new ServiceBrokerProxy(remote);
        proxy.getService(callback, new GetServiceRequest(93, "com.brivatix.newg9books"));
        // The expected fields are code 46, the callback itself (it is in the same process, so the
        // same object comes back), then 1, then the request's 93, then the package name.
        assertEquals(List.of(46, callback, 1, 93, "com.brivatix.newg9books"), seen);
        try {
            proxy.getService(callback, new GetServiceRequest(93, "bad.caller"));
            fail("the remote error is rethrown");
        } catch (SecurityException expected) {
            assertEquals("not allowed", expected.getMessage());
        }
    }

    static final class Saved extends BaseSavedState {
        Saved(Parcelable superState) {
            super(superState);
        }

        Saved(Parcel source) {
            super(source, Saved.class.getClassLoader());
        }
    }

    /**
     * Writes the state and rewinds to position 0, so a reader starts at the first written field.
     */
    private static Parcel written(BaseSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void savedStateKeepsItsSuperStateThroughAParcel() {
        Bundle inner = new Bundle();
        inner.putInt("page", 4);
        // Round trip: a Bundle super state holding page 4 is rebuilt through the Parcel
        // constructor.
        Saved back = new Saved(written(new Saved(inner)));
        assertEquals(4, ((Bundle) back.superState).getInt("page"));

        // EMPTY_STATE given as the super state is stored as null. Reading it back still yields
        // EMPTY_STATE, and CREATOR returns the EMPTY_STATE instance itself.
        Saved empty = new Saved(BaseSavedState.EMPTY_STATE);
        assertNull(empty.superState);
        assertSame(BaseSavedState.EMPTY_STATE, new Saved(written(empty)).superState);
        assertSame(BaseSavedState.EMPTY_STATE, BaseSavedState.CREATOR.createFromParcel(written(empty)));
    }
}
