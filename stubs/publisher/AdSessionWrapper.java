package publisher;

import android.webkit.WebView;

import org.json.JSONObject;

import adsession.AdSession;

/** Stand-in for the Open Measurement SDK's ad session publisher (R8-renamed, not served): only what the Vpon ad controllers call; it has no web view and sends nothing. */
public final class AdSessionWrapper {
    public final AdSession session;
    public final String adSessionId;
    public app.tracking.ValueHolder mediaEvents;
    public int state;
    public long stateTimestamp;

    public AdSessionWrapper(AdSession session) {
        this.session = session;
        this.adSessionId = session.adSessionId;
    }

    /** No OM web view exists here. */
    public WebView getWebView() {
        return null;
    }

    /** Nothing is sent. */
    public void publishMediaEvent(JSONObject event, String type) {
    }

    public void destroy() {
    }
}
