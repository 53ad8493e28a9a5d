// Stand-in for the library binder server base i83: a yx1 binder that hands each call to a().
package cz.zalrazo.filestocomputer;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class i83 extends yx1 {
    protected i83(String descriptor) {
        super(descriptor);
    }

    public abstract boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return a(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }
}
