/*
 * Binder interface of five calls, each taking a request or a name together with a callback object.
 */
package cz.zalrazo.filestocomputer;

import android.os.IInterface;

public interface CallbackService extends IInterface {
    void i5(w04 request, j14 callback);

    void T4(q14 request, i14 callback);

    void i3(q14 request, i14 callback);

    void T0(String name, i14 callback);

    void p2(q14 request, i14 callback);
}
