/*
 * Abstract ContextWrapper created with no base context, plus a static helper that prefers a
 * context's application context.
 */
package cz.zalrazo.filestocomputer;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class AppContextWrapper extends ContextWrapper {
    protected AppContextWrapper(){
        super(null);
    }

    /**
     * Returns the passed context itself when getApplicationContext() yields null, so a non-null
     * input always gives a non-null result.
     */
    public static Context getApplicationOrSelf(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }
}
