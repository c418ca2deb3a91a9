/*
 * Carries a stored key's algorithm and flag as two ints across a binder call; readFromParcel
 * refills an existing object, so it must read them in writeToParcel's order, algorithm then flag.
 */
package keyattributes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Algorithm and flag of a stored key, filled in by the service.
 */
public class KeyAttributes implements Parcelable {
    public int algorithm;
    public int flag;

    public KeyAttributes() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(algorithm);
        dest.writeInt(flag);
    }

    public void readFromParcel(Parcel in) {
        algorithm = in.readInt();
        flag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
