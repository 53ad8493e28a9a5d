// Stand-in for the library interface c22 of the asset module service, as its proxy implements it.
package cz.zalrazo.filestocomputer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface c22 extends IInterface {
    void P4(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException;

    void P5(String name, List list, Bundle bundle, c52 callback) throws RemoteException;

    void W2(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException;

    void e6(String name, Bundle bundle, c52 callback) throws RemoteException;

    void g4(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException;

    void y5(String name, Bundle bundle, c52 callback) throws RemoteException;

    void z1(String name, Bundle bundle, Bundle extras, c52 callback) throws RemoteException;
}
