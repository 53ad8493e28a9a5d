/*
 * Binder stub for ICertData. asInterface returns a local db2 or wraps a remote binder in sz9, and
 * a() answers incoming transactions.
 */
package cz.zalrazo.filestocomputer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends i83 implements db2 {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static db2 asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        return queryLocalInterface instanceof db2 ? (db2) queryLocalInterface : new sz9(iBinder);
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int d = d();
            reply.writeNoException();
            reply.writeInt(d);
            return true;
        }
        da0 certData = i();
        reply.writeNoException();
        m74.d(reply, certData);
        return true;
    }
}
