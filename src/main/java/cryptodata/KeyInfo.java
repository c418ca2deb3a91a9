/*
 * Carries a key's type and algorithm as two ints across a binder call; readFromParcel refills an
 * existing object and must read the ints in the order writeToParcel writes them.
 */
package cryptodata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Type and algorithm of a stored key, filled in by the service.
 */
public class KeyInfo implements Parcelable {
    public int keyType;
    public int algorithm;

    public KeyInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keyType);
        dest.writeInt(algorithm);
    }

    public void readFromParcel(Parcel in) {
        keyType = in.readInt();
        algorithm = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
