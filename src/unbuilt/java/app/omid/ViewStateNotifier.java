/*
 * Singleton gu0 subclass over the session registry. b reports whether any view in the views list
 * has window focus. a sends setState with "foregrounded" or "backgrounded" and the session id to
 * each session in the sessions list that still has a web view.
 */
package app.omid;

import android.view.View;
import android.webkit.WebView;

import app.adsession.AdSession;

import com.google.android.gms.internal.ads.gu0;

import app.publisher.AdSessionWrapper;

import java.util.Collections;
import java.util.Iterator;

public final class ViewStateNotifier extends gu0 {

  public static final ViewStateNotifier instance = new ViewStateNotifier(1);

  @Override
  public final boolean b() {
    SessionRegistry registry = SessionRegistry.instance;
    Iterator iterator = Collections.unmodifiableCollection(registry.views).iterator();
    // Returns true at the first focused view and false once the list is exhausted, including when
    // it is empty; views whose reference is cleared count as unfocused.
    do {
      if (!iterator.hasNext()) {
        return false;
      }
      View view = ((AdSession) iterator.next()).viewRef.get();
      if (view != null && view.hasWindowFocus()) {
        return true;
      }
    } while(true);
  }

  @Override
  public final void a(boolean isForeground) {
    SessionRegistry registry = SessionRegistry.instance;
    Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();
    while (iterator.hasNext()) {
      AdSessionWrapper publisher = ((AdSession) iterator.next()).statePublisher;
      if (publisher.webViewRef.get() != null) {
        String str = isForeground ? "foregrounded" : "backgrounded";
        OmidBridge omidBridge = OmidBridge.instance;
        WebView webView = publisher.getWebView();
        // The label and sessionId become the two arguments of omidBridge.setState, formatted by
        // callBridge.
        Object[] args = {str, publisher.sessionId};
        omidBridge.callBridge(webView, "setState", args);
      }
    }
  }

  public ViewStateNotifier(int i) {
    super(i);
  }
}
