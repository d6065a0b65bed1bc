package app.reporting;

import bytes.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import v6.Strings;

import java.util.Map;

/**
 * SettingsStaticWebViewUiState.
 * StaticWebViewViewModel 使用的不可變狀態，存儲要在 WebView 中顯示的內容的 URL 和對應的 HTTP 標頭。
 *
 * @param title   [String] 網頁標題
 * @param url     [String] 網頁 URL
 * @param headers [Map] 要應用的 HTTP 請求標頭
 */
public final class StaticWebViewUiState {
    /**
     * All three fields must be non-null, because equals, hashCode and toString use them directly
     * and a null would throw.
     */
    public final String title;
    public final String url;
    public final Map headers;

    /**
     * 構建靜態網頁 ui state.
     *
     * @param title 網頁載入成功後，顯示的標題
     * @param url ui state 中網頁載入的 URL
     * @param headers map，HTTP 請求標頭的 key-值 對
     */
    public StaticWebViewUiState(String title, String url, Map headers) {
        this.title = title;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticWebViewUiState)) {
            return false;
        }
        StaticWebViewUiState other = (StaticWebViewUiState) obj;
        if (!this.title.equals(other.title)) {
            return false;
        }
        if (!this.url.equals(other.url)) {
            return false;
        }
        // Headers are compared by content through Equality.areEqual. Two states with the same
        // title, url and entries are equal.
        if (!Intrinsics.areEqual(this.headers, other.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int titleHash = title.hashCode();
        // The hash is built from title, url and headers with multiplier 31, so equal states
        // produce equal hashes.
        int combined = HashCombiner.combineString(titleHash * 31, 31, this.url);
        return combined + this.headers.hashCode();
    }

    @Override
    public final String toString() {
        String title = this.title;
        String url = this.url;
        // The printed name is SettingsStaticWebViewUiState, which differs from the class name.
        StringBuilder builder = Strings.startBuilder("SettingsStaticWebViewUiState(title=", title, ", url=", url, ", headers=");
        return builder.append(this.headers).append(")").toString();
    }
}
