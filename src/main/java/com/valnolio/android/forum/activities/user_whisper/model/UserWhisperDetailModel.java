/*
 * Holds a whisper id and builds the web page address that shows that whisper. The address gets a
 * timestamp, night-mode flags and a text size, all read from stored preferences. getUrl reads the
 * id each time it runs, so a setWhisperId call made earlier changes the next address.
 */
package com.valnolio.android.forum.activities.user_whisper.model;

import android.content.Context;

import com.valnolio.android.forum.tools.KeepParamTools;

public class UserWhisperDetailModel {
    private final Context ctx;
    private long whisperId;

    public UserWhisperDetailModel(Context ctx, long whisperId) {
        this.ctx = ctx;
        this.whisperId = whisperId;
    }

    public long getWhisperId() {
        return whisperId;
    }

    public void setWhisperId(long whisperId) {
        this.whisperId = whisperId;
    }

    public String getUrl() {
        String targetUrl = "file:///android_asset/empty.html";
        // Without a context, or with a zero or negative id, the bundled empty asset page is
        // returned and no remote address is built.
        if(this.ctx == null
                || this.whisperId <= 0) {
            return targetUrl;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(KeepParamTools.getUrlUserWhisperDetailViewUrl(this.ctx));
        sb.append("&id=").append(this.whisperId);
        sb.append("&timestamp=").append(System.currentTimeMillis());
        targetUrl = sb.toString();

        if (KeepParamTools.isNight(ctx)) {
            targetUrl += "&dark=true" + "&mode=1";
        }

        int textSizeIndex = KeepParamTools.font(ctx);
        if (textSizeIndex > -3) {
            int baseSize = 5;
            int largestSize = 160;
            int smallestSize = 55;
            // Size is five times (index + 3), clamped to 55..160. For example, index 17 gives 100,
            // and index 5 gives 40, which is raised to 55.
            float targetSize = baseSize * (textSizeIndex + 3);
            if (targetSize > largestSize) {
                targetSize = largestSize;
            }
            if (targetSize < smallestSize) {
                targetSize = smallestSize;
            }
            targetUrl += "&size=" + ((Float) targetSize).intValue();
        } else {
            targetUrl += "&size=" + 100;
        }

        return targetUrl;
    }

}
