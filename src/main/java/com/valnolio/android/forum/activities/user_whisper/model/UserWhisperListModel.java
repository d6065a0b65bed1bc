/*
 * Holds a user id and a feed flag and builds the web page address for that user's whisper list.
 * The address gets a timestamp, an optional feed parameter, night-mode flags and a text size taken
 * from stored preferences. getUrl reads the fields each time it runs, so setter calls made earlier
 * change the next address.
 */
package com.valnolio.android.forum.activities.user_whisper.model;

import android.content.Context;

import com.valnolio.android.forum.tools.KeepParamTools;

public class UserWhisperListModel {
    private final Context ctx;
    private boolean isFeed;
    private long userId;

    public UserWhisperListModel(Context ctx, boolean isFeed, long userId) {
        this.ctx = ctx;
        this.isFeed = isFeed;
        this.userId = userId;
    }

    public boolean isFeed() {
        return isFeed;
    }

    public void setFeed(boolean feed) {
        isFeed = feed;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUrl() {
        String targetUrl = "file:///android_asset/empty.html";
        // Without a context, or with a zero or negative user id, the bundled empty asset page is
        // returned instead.
        if(this.ctx == null
                || this.userId <= 0) {
            return targetUrl;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(KeepParamTools.getUrlUserWhisperViewUrl(this.ctx));
        sb.append("&id=").append(this.userId);
        sb.append("&timestamp=").append(System.currentTimeMillis());
        targetUrl = sb.toString();

        // The feed parameter is added only when the flag is set; otherwise the address has no feed
        // key at all.
        if(this.isFeed) {
            targetUrl += "&feed=" + 1;
        }

        if (KeepParamTools.isNight(ctx)) {
            targetUrl += "&dark=true" + "&mode=1";
        }

        int textSizeIndex = KeepParamTools.font(ctx);
        if (textSizeIndex > -3) {
            int baseSize = 5;
            int largestSize = 160;
            int smallestSize = 55;
            // Size is five times (index + 3), clamped to 55..160. For example, index 17 gives 100,
            // and index 40 gives 215, which is lowered to 160. An index of -3 or below sends 100
            // instead.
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
