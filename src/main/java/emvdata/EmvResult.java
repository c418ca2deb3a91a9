/*
 * Carries a transaction's single int result across a binder call; writeToParcel writes it and
 * CREATOR reads it back into a new EmvResult.
 */
package emvdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final result of an EMV transaction.
 */
public class EmvResult implements Parcelable {
    public int result;

    public EmvResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The receiving side rebuilds the object here; the one int read back is the one writeToParcel
     * wrote, so both must stay a single int.
     */
    public static final Creator<EmvResult> CREATOR = new Creator<EmvResult>() {
        @Override
        public EmvResult createFromParcel(Parcel in) {
            EmvResult emvResult = new EmvResult();
            emvResult.result = in.readInt();
            return emvResult;
        }

        @Override
        public EmvResult[] newArray(int size) {
            return new EmvResult[size];
        }
    };
}
