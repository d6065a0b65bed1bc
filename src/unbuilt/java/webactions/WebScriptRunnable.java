/*
 * Runs a page script in the shared WebView after rendering, chosen by mode. Mode 0 calls
 * delDuplicate with the state's dupId only when that id is non-empty, mode 1 calls pageMids, and
 * any other mode scrolls the view down by one pixel. Script failures are printed and do not reach
 * the caller. ForumWebViewClient posts modes 0 and 1 after each page load.
 */
package webactions;

import android.text.TextUtils;
import android.webkit.WebView;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.google.android.gms.internal.ads.MessageWebState;

/**
 * 送出脚在畫面渲染後.
 */
public final class WebScriptRunnable implements Runnable {
    public final MessageWebState state;
    public final int mode;

    public WebScriptRunnable(final MessageWebState state, final int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (!TextUtils.isEmpty((String) state.dupId)) {
                    try {
                        // dupId is inserted into the script text as it stands, without quotes, so
                        // the page receives it as a bare script expression.
                        Mobile01UiTools.runSingleScript((WebView) state.webView, " delDuplicate(" + (String) state.dupId + ");");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            case 1:
                try {
                    Mobile01UiTools.runSingleScript((WebView) state.webView, " pageMids();");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                ((WebView) state.webView).scrollBy(0, 1);
        }
    }
}
