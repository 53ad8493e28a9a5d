// Stand-in for the library parcel helper m74.
package cz.zalrazo.filestocomputer;

import android.os.IInterface;
import android.os.Parcel;

public final class m74 {
    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
