/*
 * Immutable key describing one typeface lookup: family, weight, style, synthesis flags and a
 * resource loader cache key. Equality compares all five fields, the hash is built from the same
 * five, and the string form spells the style and synthesis codes as names.
 */
package app.dispatch4;

import kotlin.jvm.internal.Intrinsics;
import bytes.HashCombiner;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {

    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(androidx.compose.ui.text.font.FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) obj;
        // Family and cache key may be null, and Intrinsics.areEqual treats two nulls as equal;
        // style and synthesis are compared as plain ints.
        if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (this.fontStyle != other.fontStyle) {
            return false;
        }
        if (this.fontSynthesis != other.fontSynthesis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.text.font.FontFamily family = this.fontFamily;
        // A null family adds 0, but fontWeight is dereferenced and must not be null.
        int hashCode = family == null ? 0 : family.hashCode();
        // Family and weight are folded with the usual multiply-by-31 step, then style and
        // synthesis are mixed in through HashCombiner.combine.
        int hashCombine = HashCombiner.combine(this.fontSynthesis, HashCombiner.combine(this.fontStyle, ((hashCode * 31) + this.fontWeight.getWeight()) * 31, 31), 31);
        int keyHash = 0;
        Object key = this.resourceLoaderCacheKey;
        if (key != null) {
            keyHash = key.hashCode();
        }
        // The cache key's hash is added last, with 0 for a null key.
        return hashCombine + keyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        int style = this.fontStyle;
        // Any style or synthesis code not listed below prints as Invalid; for example,
        // fontSynthesis 3 gives "fontSynthesis=Invalid".
        String str = "Invalid";
        builder.append(style == 0 ? "Normal" : style == 1 ? "Italic" : str);
        builder.append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        if (synthesis != 0) {
            if (synthesis == 1) {
                str = "Weight";
            } else if (synthesis == 2) {
                str = "Style";
            } else if (synthesis == 65535) {
                str = "All";
            }
        } else {
            str = "None";
        }
        builder.append(str);
        builder.append(", resourceLoaderCacheKey=");
        builder.append(this.resourceLoaderCacheKey);
        builder.append(')');
        return builder.toString();
    }
}
