// Stand-in for the library callback interface c52 that the asset module proxy sends as a binder.
package cz.zalrazo.filestocomputer;

import android.os.IInterface;

public interface c52 extends IInterface {
}
