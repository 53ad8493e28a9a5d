// Stand-in for the library interface da0 that CertDataStub's i() gives.
package cz.zalrazo.filestocomputer;

import android.os.IInterface;

public interface da0 extends IInterface {
}
