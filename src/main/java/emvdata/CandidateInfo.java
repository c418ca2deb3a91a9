/*
 * Carries one selectable application's AID and label as two strings across a binder call; CREATOR
 * builds a new object from a parcel by reading the strings back in the order writeToParcel wrote
 * them.
 */
package emvdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application offered for selection: its AID and label.
 */
public class CandidateInfo implements Parcelable {
    public String aid;
    public String label;

    public CandidateInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading must follow the write order, aid then label, or the two strings arrive swapped.
     */
    public static final Creator<CandidateInfo> CREATOR = new Creator<CandidateInfo>() {
        @Override
        public CandidateInfo createFromParcel(Parcel in) {
            CandidateInfo info = new CandidateInfo();
            info.aid = in.readString();
            info.label = in.readString();
            return info;
        }

        @Override
        public CandidateInfo[] newArray(int size) {
            return new CandidateInfo[size];
        }
    };
}
