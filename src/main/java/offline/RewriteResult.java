/*
 * Carries the rewritten HTML of a page together with an image count and a failed-image count, as
 * an immutable value with field-wise equality and hashing.
 */
package offline;

import com.google.android.recaptcha.internal.g1_2;

import helpers.CommonHelpers;

public final class RewriteResult {
    public final String html;
    public final int imageCount;
    public final int failedImageCount;

    public RewriteResult(String str, int i, int i2) {
        this.html = str;
        this.imageCount = i;
        this.failedImageCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewriteResult)) {
            return false;
        }
        RewriteResult rewriteResult = (RewriteResult) obj;
        // html is compared with equals, so this object's html must be non-null.
        return this.html.equals(rewriteResult.html) && this.imageCount == rewriteResult.imageCount && this.failedImageCount == rewriteResult.failedImageCount;
    }

    @Override
    public final int hashCode() {
        // The hash folds imageCount into html's hash times 31 with factor 31, then adds
        // failedImageCount's hash, in the same field order equals uses.
        return Integer.hashCode(this.failedImageCount) + CommonHelpers.hashInt(this.imageCount, this.html.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RewriteResult(html=");
        sb.append(this.html);
        sb.append(", imageCount=");
        sb.append(this.imageCount);
        sb.append(", failedImageCount=");
        return g1_2.appendAndClose(sb, this.failedImageCount, ")");
    }
}
