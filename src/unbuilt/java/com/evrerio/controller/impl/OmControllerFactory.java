/*
 * Chooses an Open Measurement controller by comparing the config's partner key with the tags of
 * OmidConfig.EMPTY_VERIFICATION. Two tags select a WebView-based DisplayAdOmController, non-video
 * and then video. The other three select a NativeOmController built from the config's
 * verifications, and the last two of those make it a video controller. A key matching none of them
 * yields null.
 */
package com.evrerio.controller.impl;

import android.content.Context;
import android.webkit.WebView;

import com.evrerio.vo.om.OmidConfig;
import com.evrerio.vo.om.Verification;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OmControllerFactory {

    public final AbsOmController createController(Context context, OmidConfig config, WebView webView) {
        // A null config gives a null key, and Intrinsics.areEqual treats two nulls as equal, so
        // that key matches only a tag that is itself null.
        String key = config != null ? config.getPartnerKey() : null;
        OmidConfig.Keys keys = OmidConfig.EMPTY_VERIFICATION;

        if (Intrinsics.areEqual(key, keys.getDataTag())) {
            return createWebViewController(context, webView, false);
        } else if (Intrinsics.areEqual(key, keys.getDvTag())) {
            return createWebViewController(context, webView, true);
        } else if (Intrinsics.areEqual(key, keys.getNameTag())) {
            return createListController(context, config.getVerifications(), false);
        } else if (Intrinsics.areEqual(key, keys.getNameVersionTag())
                || Intrinsics.areEqual(key, keys.getVersionAttr())) {
            return createListController(context, config.getVerifications(), true);
        }

        // Callers must handle null for any unmatched key.
        return null;
    }

    public final AbsOmController createWebViewController(Context context, WebView webView, boolean isVideoAd) {
        return new DisplayAdOmController(context, webView, isVideoAd);
    }

    public final AbsOmController createListController(Context context, List<Verification> verifications, boolean isVideoAd) {
        return new NativeOmController(context, verifications, isVideoAd);
    }
}
