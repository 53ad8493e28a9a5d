// Stand-in for the ad SDK's session context l16 (a plain stand-in): holds the nine values it is given.
package cz.zalrazo.filestocomputer;

import android.webkit.WebView;

public final class l16 {
    public final String partnerName;
    public final String partnerVersion;
    public final String scriptOwner;
    public final n16 verificationOwner;
    public final String customReference;
    public final WebView webView;
    public final String contentUrl;
    public final String customData;
    public final o16 resourceSet;

    private l16(String partnerName, String partnerVersion, String scriptOwner, n16 verificationOwner, String customReference, WebView webView, String contentUrl, String customData, o16 resourceSet) {
        this.partnerName = partnerName;
        this.partnerVersion = partnerVersion;
        this.scriptOwner = scriptOwner;
        this.verificationOwner = verificationOwner;
        this.customReference = customReference;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customData = customData;
        this.resourceSet = resourceSet;
    }

    public static l16 l(String partnerName, String partnerVersion, String scriptOwner, n16 verificationOwner, String customReference, WebView webView, String contentUrl, String customData, o16 resourceSet) {
        return new l16(partnerName, partnerVersion, scriptOwner, verificationOwner, customReference, webView, contentUrl, customData, resourceSet);
    }
}
