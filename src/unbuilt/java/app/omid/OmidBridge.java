/*
 * Builds a JavaScript call to a window.omidBridge function from a name and arguments, then runs it
 * in a WebView. Calls from a thread other than the view's handler thread are posted to that
 * handler; otherwise evaluateScript runs the script at once.
 */
package app.omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.libraries.places.internal.ct_2;

public final class OmidBridge {

  public static final OmidBridge instance = new OmidBridge();

  /**
   * Ignores a null view or empty script; if evaluateJavascript throws IllegalStateException, the
   * script is loaded as a javascript: URL instead.
   */
  public static void evaluateScript(WebView webView, String js) {
    if (webView == null) return;
    if (TextUtils.isEmpty(js)) return;

    try {
      webView.evaluateJavascript(js, null);
    } catch (IllegalStateException e) {
      webView.loadUrl("javascript: " + js);
    }
  }

  public final void callBridge(WebView webView, String functionName, Object... functionArgs) {
    if (webView == null) {
      return;
    }
    StringBuilder builder = new StringBuilder(128);
    // The undefined check makes the call a no-op on pages that have not defined omidBridge.
    builder.append("if(window.omidBridge!==undefined){omidBridge.");
    builder.append(functionName);
    builder.append("(");
    if (functionArgs.length > 0) {
      for (Object arg : functionArgs) {
        // null becomes the literal null, and non-strings are appended in their string form, so
        // numbers and booleans appear unquoted.
        if (arg == null) {
          builder.append("null");
        } else if (arg instanceof String) {
          // Strings starting with '{' are passed as raw JSON objects, others are quoted
          String str = arg.toString();
          if (!str.startsWith("{")) {
            builder.append('"');
            builder.append(str);
            builder.append('"');
          } else {
            builder.append(str);
          }
        } else {
          builder.append(arg);
        }
        builder.append(",");
      }
      // Drops the trailing comma. For example, name setState with "foregrounded" and 3 builds
      // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",3)}.
      builder.setLength(builder.length() - 1);
    }
    builder.append(")}");
    String js = builder.toString();
    Handler handler = webView.getHandler();
    // A view without a handler, such as one not attached to a window, runs the script on the
    // current thread.
    if (handler != null && Looper.myLooper() != handler.getLooper()) {
      handler.post(new ct_2(this, webView, js, 14));
    } else {
      evaluateScript(webView, js);
    }
  }
}
