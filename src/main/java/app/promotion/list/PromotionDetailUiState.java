/*
 * Immutable value for the promotion detail screen: a promotion id, page url, request headers and
 * title. Equality covers all four fields, with a matching hash and a readable string.
 */
package app.promotion.list;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class PromotionDetailUiState {
    public final Map headers;
    public final long promotionId;
    public final String title;
    public final String url;

    public PromotionDetailUiState(long j, String str, Map map, String str2) {
        // getClass() rejects a null headers map with a NullPointerException before any field is
        // set.
        map.getClass();
        this.promotionId = j;
        this.url = str;
        this.headers = map;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionDetailUiState)) {
            return false;
        }
        PromotionDetailUiState promotionDetailUiState = (PromotionDetailUiState) obj;
        return this.promotionId == promotionDetailUiState.promotionId && this.url.equals(promotionDetailUiState.url) && Intrinsics.areEqual(this.headers, promotionDetailUiState.headers) && this.title.equals(promotionDetailUiState.title);
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 31, with the url mixed
        // into the id hash by HashCombiner.combine, so equal states hash alike.
        return this.title.hashCode() + ((this.headers.hashCode() + HashCombiner.combine(Long.hashCode(this.promotionId) * 31, 31, this.url)) * 31);
    }

    @Override
    public final String toString() {
        return "PromotionDetailUiState(promotionId=" + this.promotionId + ", url=" + this.url + ", headers=" + this.headers + ", title=" + this.title + ")";
    }
}
