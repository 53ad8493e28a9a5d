// Stand-in for the library class sz9: the client side of db2, reading the replies that CertDataStub writes.
package cz.zalrazo.filestocomputer;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class sz9 extends jw1 implements db2 {
    public sz9(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.ICertData");
    }

    private Parcel call(int code) throws RemoteException {
        Parcel data = a();
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    @Override
    public int d() throws RemoteException {
        Parcel reply = call(2);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public da0 i() throws RemoteException {
        Parcel reply = call(1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return binder instanceof da0 ? (da0) binder : () -> binder;
    }
}
