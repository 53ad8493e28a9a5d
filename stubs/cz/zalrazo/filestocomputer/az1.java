// Stand-in for the library parcel helper az1.
package cz.zalrazo.filestocomputer;

import android.os.Parcel;
import android.os.Parcelable;

public final class az1 {
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
