/*
 * Service-side base for IAssetModuleService. Its asInterface returns null for a null binder. It
 * returns the local c22 when the binder lives in this process, and otherwise wraps the binder in
 * AssetModuleServiceProxy.
 */
package cz.zalrazo.filestocomputer;

import android.os.IBinder;
import android.os.IInterface;

public abstract class  AssetModuleServiceStub extends yx1 implements c22 {
    public static c22 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        return queryLocalInterface instanceof c22 ? (c22) queryLocalInterface : new AssetModuleServiceProxy(iBinder);
    }

    protected AssetModuleServiceStub() {
        super(null);
    }
}
