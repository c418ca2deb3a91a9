/*
 * Carries the printer's model and version strings; the service fills an object the caller passed,
 * and readFromParcel copies the returned strings into it in writeToParcel's order, model then
 * version.
 */
package printing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model and version of the printer, filled in by the service.
 */
public class PrinterDeviceInfo implements Parcelable {
    public String model;
    public String version;

    public PrinterDeviceInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(model);
        dest.writeString(version);
    }

    public void readFromParcel(Parcel in) {
        model = in.readString();
        version = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
