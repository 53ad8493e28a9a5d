// Stand-in for the library binder base yx1: a Binder attached under its descriptor, its own IInterface.
package cz.zalrazo.filestocomputer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class yx1 extends Binder implements IInterface {
    protected yx1(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
