/*
 * Holds bytes read from a card; writeToParcel and readFromParcel carry the array across a binder
 * call, and readFromParcel replaces data with a new array each time.
 */
package psamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bytes read from a card, filled in by the service.
 */
public class DataBuffer implements Parcelable {
    public byte[] data;

    public DataBuffer() {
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
