package org.chromium.support_lib_boundary;

/**
 * Stand-in for androidx.webkit's WebView boundary interface of the same name (androidx.webkit is
 * not served here), with only the members that webbridge/MultiCallbackAdapter (the R8 copy of the
 * web-message listener adapter) calls or implements. Nothing here reaches a WebView.
 */
public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    /** 0 for a string payload, 1 for an ArrayBuffer. */
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
