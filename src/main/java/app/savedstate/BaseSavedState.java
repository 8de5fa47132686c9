/*
 * A parcelable saved state that carries an optional parent state, using EMPTY_STATE as a marker
 * for "no parent". Reading from a parcel turns a missing parent into EMPTY_STATE. Wrapping a given
 * state turns EMPTY_STATE back into null.
 */
package app.savedstate;

import creators.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {

    // Stands in for a missing super state after reading from a parcel.
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Creator<BaseSavedState> CREATOR = new ParcelableCreator(3);
    public final Parcelable superState;

    public BaseSavedState() {
        superState = null;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read back becomes EMPTY_STATE, so passing it to the single-argument constructor
        // restores null instead of throwing.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // null is rejected, so EMPTY_STATE is the only way to ask for no parent state.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
