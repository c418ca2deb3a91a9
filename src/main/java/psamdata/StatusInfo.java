/*
 * Carries a card reader slot's int status across a binder call; readFromParcel overwrites status
 * in an existing object with the value writeToParcel wrote.
 */
package psamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of a card reader slot, filled in by the service.
 */
public class StatusInfo implements Parcelable {
    public int status;

    public StatusInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }

    public void readFromParcel(Parcel in) {
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
