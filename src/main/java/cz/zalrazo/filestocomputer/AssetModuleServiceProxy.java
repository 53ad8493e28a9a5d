/*
 * Client-side Binder proxy for the IAssetModuleService interface. Each method takes a fresh Parcel
 * from a(), writes a name, one or two Bundles (or a typed list and a Bundle) and the callback
 * binder, then sends it through G0 under a fixed transaction code. The codes in use are 5, 6, 7,
 * 9, 10, 11 and 14, one per method.
 */
package cz.zalrazo.filestocomputer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends jw1 implements c22 {
    /**
     * Binds the proxy to the remote binder under the IAssetModuleService descriptor, the same
     * string AssetModuleServiceStub passes to queryLocalInterface.
     */
    public AssetModuleServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public final void P4(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException {
        // The write order of name, first Bundle, second Bundle and callback must match what the
        // service reads for transaction 7. Reordering the writes or changing the code breaks the
        // call.
        Parcel parcel = a();
        parcel.writeString(name);
        az1.c(parcel, bundle);
        az1.c(parcel, extras);
        // The callback is cast to IBinder, so any c52 passed in must also be an IBinder or a
        // ClassCastException is thrown.
        parcel.writeStrongBinder((IBinder) callback);
        G0(7, parcel);
    }

    @Override
    public final void P5(String name, List list, Bundle bundle, c52 callback) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(name);
        // writeTypedList needs Parcelable elements. Transaction 14 is the only one here that
        // carries a list instead of a second Bundle.
        parcel.writeTypedList(list);
        az1.c(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        G0(14, parcel);
    }

    @Override
    public final void W2(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(name);
        az1.c(parcel, bundle);
        az1.c(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        G0(9, parcel);
    }

    @Override
    public final void e6(String name, Bundle bundle, c52 callback) throws RemoteException {
        // e6 and y5 are the only methods that send a single Bundle. e6 goes out as code 5 and y5
        // as code 10.
        Parcel parcel = a();
        parcel.writeString(name);
        az1.c(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        G0(5, parcel);
    }

    @Override
    public final void g4(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(name);
        az1.c(parcel, bundle);
        az1.c(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        G0(6, parcel);
    }

    @Override
    public final void y5(String name, Bundle bundle, c52 callback) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(name);
        az1.c(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        G0(10, parcel);
    }

    @Override
    public final void z1(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(name);
        az1.c(parcel, bundle);
        az1.c(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        G0(11, parcel);
    }
}
