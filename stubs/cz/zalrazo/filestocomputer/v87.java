// Stand-in for the library factory v87 that makes the version info bz2.
package cz.zalrazo.filestocomputer;

import android.content.Context;

public final class v87 {
    public static bz2 a(Context context, String packageName, String versionCode) {
        return new bz2(packageName, versionCode);
    }
}
