/*
 * Immutable holder of nine ad-session context values that implements k16. Its a() passes all nine,
 * in constructor order, to l16.l and returns that call's result.
 */
package cz.zalrazo.filestocomputer;

import android.webkit.WebView;

public final class  AdSessionContextData implements k16 {
    public final String partnerName;
    public final String partnerVersion;
    public final String scriptOwner;
    public final n16 verificationOwner;
    public final String customReference;
    public final WebView webView;
    public final String contentUrl;
    public final String customData;
    public final o16 resourceSet;

    public AdSessionContextData(String partnerName, String partnerVersion, String scriptOwner, n16 verificationOwner, String customReference, WebView webView, String contentUrl, String customData, o16 resourceSet) {
       this.partnerName=partnerName;
      this.partnerVersion= partnerVersion;
        this.scriptOwner = scriptOwner;
        this.verificationOwner = verificationOwner;
        this.customReference = customReference;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customData = customData;
        this.resourceSet = resourceSet;
    }

    @Override
    public final Object a() {

        return l16.l(this.partnerName, this.partnerVersion, this.scriptOwner, this.verificationOwner, this.customReference, this.webView, this.contentUrl, this.customData, this.resourceSet);
    }

}
