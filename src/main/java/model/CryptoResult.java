/*
 * Holds the bytes a service call fills in and moves them across a binder call; readFromParcel
 * replaces data with the array read back, which is null when null was written.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Output of a crypto, key, serial port or card call: the bytes the service filled in.
 */
public class CryptoResult implements Parcelable {
    public byte[] data;

    public CryptoResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    public void readFromParcel(Parcel in) {
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
