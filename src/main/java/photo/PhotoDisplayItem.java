/*
 * Describes one photo as shown on screen: the URL currently displayed, optional large and medium
 * URLs, whether a large version exists and whether it is the one shown. equals compares all five
 * fields, and hashCode folds the same five fields in the same order, so equal items hash alike.
 */
package photo;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 照片顯示數據
 */
public final class PhotoDisplayItem {
    public final String displayUrl;
    public final String originalUrl;
    public final String mediumUrl;
    public final boolean isShowingOriginal;
    public final boolean hasOriginal;

    /**
     * 建構子
     * @param displayUrl 顯示用 URL
     * @param originalUrl 大圖 URL
     * @param mediumUrl 中圖 URL
     * @param hasOriginal 是否有大圖可切換
     * @param isShowingOriginal 是否顯示大圖
     */
    public PhotoDisplayItem(String displayUrl, String originalUrl, String mediumUrl, boolean hasOriginal, boolean isShowingOriginal) {
        this.displayUrl = displayUrl;
        this.originalUrl = originalUrl;
        this.mediumUrl = mediumUrl;
        // The constructor takes hasOriginal before isShowingOriginal, which is the reverse of the
        // field order, so callers must follow the parameter order.
        this.isShowingOriginal = isShowingOriginal;
        this.hasOriginal = hasOriginal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoDisplayItem)) return false;
        PhotoDisplayItem that = (PhotoDisplayItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so items that both lack an optional URL
        // still compare equal.
        return Intrinsics.areEqual(this.displayUrl, that.displayUrl) &&
               Intrinsics.areEqual(this.originalUrl, that.originalUrl) &&
               Intrinsics.areEqual(this.mediumUrl, that.mediumUrl) &&
               this.hasOriginal == that.hasOriginal &&
               this.isShowingOriginal == that.isShowingOriginal;
    }

    @Override
    public final int hashCode() {
        // displayUrl is dereferenced directly, so it must be non-null here. originalUrl and
        // mediumUrl may be null and then count as 0.
        int hash = this.displayUrl.hashCode() * 31;
        String original = this.originalUrl;
        hash = (hash + (original == null ? 0 : original.hashCode())) * 31;
        String medium = this.mediumUrl;
        hash = (hash + (medium == null ? 0 : medium.hashCode())) * 31;
        hash = bytes.HashCombiner.addBoolean(hash, 31, this.hasOriginal);
        return Boolean.hashCode(this.isShowingOriginal) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhotoDisplayItem(displayUrl=");
        sb.append(this.displayUrl);
        sb.append(", originalUrl=");
        sb.append(this.originalUrl);
        sb.append(", mediumUrl=");
        sb.append(this.mediumUrl);
        sb.append(", hasOriginal=");
        sb.append(this.hasOriginal);
        sb.append(", isShowingOriginal=");
        return g1_2.appendAndClose(sb, this.isShowingOriginal, ")");
    }
}
