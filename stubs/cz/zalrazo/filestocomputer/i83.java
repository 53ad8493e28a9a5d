// Stand-in for the library binder server base i83: attached under its descriptor, hands each call to a().
package cz.zalrazo.filestocomputer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class i83 extends Binder implements IInterface {
    protected i83(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return a(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }
}
