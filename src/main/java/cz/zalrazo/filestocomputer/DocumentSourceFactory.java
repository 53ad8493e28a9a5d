/*
 * Builds b20.b below Android N (API 24) and b20.c from N onward, both from the same context and
 * URI.
 */
package cz.zalrazo.filestocomputer;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public abstract class DocumentSourceFactory {
    public static b20.a create(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return new b20.b(context, uri);
        } else {
            return new b20.c(context, uri);
        }
    }
}
