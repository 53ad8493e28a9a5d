// Stand-in for the library version info bz2: the package name and version code.
package cz.zalrazo.filestocomputer;

public final class bz2 {
    public final String packageName;
    public final String versionCode;

    bz2(String packageName, String versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
