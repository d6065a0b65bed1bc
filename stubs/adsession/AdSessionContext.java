package adsession;

import android.webkit.WebView;

import java.util.List;

/**
 * Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what
 * the Vpon ad controllers call; it measures and sends nothing. AdSessionContext = the context a session is created with (the
 * decompiler named it app.ads3.ToolbarBinding in AbsOmController): partner, the ad's WebView (HTML) or the service script and
 * verification scripts (native), and the context type.
 */
public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String omidJsScriptContent;
    public final List<VerificationScript> verificationScriptResources;
    public final ContextType contextType;

    public AdSessionContext(Partner partner, WebView webView, String omidJsScriptContent,
            List<VerificationScript> verificationScriptResources, ContextType contextType) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = verificationScriptResources;
        this.contextType = contextType;
    }
}
