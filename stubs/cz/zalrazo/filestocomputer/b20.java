// Stand-in for the library class b20: document sources over a context and a uri.
package cz.zalrazo.filestocomputer;

import android.content.Context;
import android.net.Uri;

public class b20 {
    public abstract static class a {
        public final Context context;
        public final Uri uri;

        protected a(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }
    }

    public static final class b extends a {
        public b(Context context, Uri uri) {
            super(context, uri);
        }
    }

    public static final class c extends a {
        public c(Context context, Uri uri) {
            super(context, uri);
        }
    }
}
