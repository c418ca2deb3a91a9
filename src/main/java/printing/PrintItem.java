/*
 * Carries one print line, its text and int alignment, across a binder call; CREATOR builds a new
 * PrintItem from a parcel, reading the fields in the order writeToParcel writes them.
 */
package printing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line to print: its text and alignment.
 */
public class PrintItem implements Parcelable {
    public String text;
    public int align;

    public PrintItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(align);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null text is written and read back as null by writeString and readString.
     */
    public static final Creator<PrintItem> CREATOR = new Creator<PrintItem>() {
        @Override
        public PrintItem createFromParcel(Parcel in) {
            PrintItem item = new PrintItem();
            item.text = in.readString();
            item.align = in.readInt();
            return item;
        }

        @Override
        public PrintItem[] newArray(int size) {
            return new PrintItem[size];
        }
    };
}
