package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    /** Reads an int marker (0 means null) and then, if present, the parcelable. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero marker counts as present. The writer must put the marker before the value.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
