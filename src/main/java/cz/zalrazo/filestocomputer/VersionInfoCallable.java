/*
 * Callable that looks up this app's versionCode and returns v87.a(context, package name,
 * versionCode as a decimal string). Any Throwable, including a missing package, yields null. The
 * owner argument is not stored.
 */
package cz.zalrazo.filestocomputer;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

public final class  VersionInfoCallable  implements Callable {
    public final Context context;

    public VersionInfoCallable(b23 owner, Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return v87.a(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
        } catch (Throwable th) {
            return null;
        }
    }
}
