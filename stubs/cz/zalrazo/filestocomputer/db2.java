// Stand-in for the library certificate data interface db2 that CertDataStub serves.
package cz.zalrazo.filestocomputer;

import android.os.IInterface;
import android.os.RemoteException;

public interface db2 extends IInterface {
    int d() throws RemoteException;

    da0 i() throws RemoteException;
}
