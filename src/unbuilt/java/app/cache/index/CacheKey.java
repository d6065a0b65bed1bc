/*
 * Value key made of a start page reference, an end page reference and an optional page offset.
 * Fields are compared one by one, and nulls are allowed.
 */
package app.cache.index;

import java.util.Objects;

import paging.PageIndex;
import paging.PageRef;

public final class CacheKey {
    public final PageRef start;
    public final PageRef end;
    public final PageIndex offset;

    public CacheKey(PageRef pageRef, PageRef pageRef2, PageIndex pageIndex) {
        this.start = pageRef;
        this.end = pageRef2;
        this.offset = pageIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return Objects.equals(this.start, cacheKey.start) && Objects.equals(this.end, cacheKey.end) && Objects.equals(this.offset, cacheKey.offset);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The three hashes are combined with XOR, so swapping start and end gives the same hash,
        // although equals still tells the two keys apart.
        return Objects.hashCode(this.start) ^ Objects.hashCode(this.end) ^ Objects.hashCode(this.offset);
    }

    @Override // java.lang.Object
    public final String toString() {
        PageIndex pageIndex = this.offset;
        // A null offset prints as the word null; otherwise its int value is shown, for example "[
        // a , b : 3 ]".
        return "[ " + this.start + " , " + this.end + " : " + (pageIndex == null ? "null" : Integer.valueOf(pageIndex.value)) + " ]";
    }
}
