/*
 * Exposes a post method to JavaScript running in a WebView and forwards each call to the supplied
 * UserWhisperInterfaces callback. The call goes through only when both constructor arguments were
 * non-null.
 */
package com.valnolio.android.forum.activities.user_whisper.javascript;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.valnolio.android.forum.activities.user_whisper.interfaces.UserWhisperInterfaces;

public class UserWhisperJS {
    private final Activity ac;
    private final UserWhisperInterfaces userWhisperInterfaces;

    public UserWhisperJS(Activity ac, UserWhisperInterfaces userWhisperInterfaces) {
        this.ac = ac;
        this.userWhisperInterfaces = userWhisperInterfaces;
    }

    @JavascriptInterface
    public void post() {
        if (this.ac != null && this.userWhisperInterfaces != null) {
            // WebView runs JavaScript bridge methods on its own background thread, not the UI
            // thread, so the callback runs there too.
            this.userWhisperInterfaces.post();
        }
    }
}
