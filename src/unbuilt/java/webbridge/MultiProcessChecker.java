/*
 * Reports multi-process WebView support only when the base check passes, the MULTI_PROCESS feature
 * check passes, and WebView statics say multi-process is enabled; throws when multiProcessFeature
 * is unsupported.
 */
package webbridge;

import webmessage.WebMessageSupport;

public final class MultiProcessChecker extends OfflineWebView {
    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        if (!com.bumptech.glide.h_2.w("MULTI_PROCESS")) {
            return false;
        }
        int marker = WebMessageSupport.marker;
        // Statics are read only after the feature check succeeds.
        if (WebFeatures.multiProcessFeature.isSupportedByWebView()) {
            return WhisperListFragment.factory.getStatics().isMultiProcessEnabled();
        }
        throw WebFeatures.unsupported();
    }

    public MultiProcessChecker(String name, int code, String internalName) {
        super(name, code, internalName);
    }
}
