// Stand-in for a shared Parcelable.Creator that builds one of several types, chosen by kind.
// Only kind 3, BaseSavedState, is used: like AndroidX AbsSavedState's creator it reads the saved
// super state, which must be null, and returns BaseSavedState.EMPTY_STATE.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.BaseSavedState;

@SuppressWarnings({"rawtypes", "deprecation"})
public class ParcelableCreator implements Parcelable.Creator {
    private static final int BASE_SAVED_STATE = 3;

    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind != BASE_SAVED_STATE) {
            throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
        Parcelable superState = source.readParcelable(BaseSavedState.class.getClassLoader());
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != BASE_SAVED_STATE) {
            throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
        return new BaseSavedState[size];
    }
}
