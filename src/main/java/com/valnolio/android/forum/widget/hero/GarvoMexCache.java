/*
 * Holds a snapshot of hero-widget topics for one yearMonth string, stamped with its creation time,
 * and serializes it to JSON through a single shared Gson. As in the topic-list cache, the clock is
 * read once in the constructor, and equality and hashing include cachedAt alongside yearMonth and
 * the topic list.
 */
package com.valnolio.android.forum.widget.hero;

import java.util.List;

import garvomex.GarvoMexCacheCompanion;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class GarvoMexCache {

    public static final int $stable = 8;

    public static final GarvoMexCacheCompanion Companion = new GarvoMexCacheCompanion();

    private static final Gson gson = new Gson();

    /**
     * Stored as given; nothing here checks its format.
     */
    @SerializedName("yearMonth")
    private final String yearMonth;

    @SerializedName("topics")
    private final List<GarvoMexTopic> topics;

    @SerializedName("cachedAt")
    private final long cachedAt;

    // The cache is stamped with the time it was created.
    public GarvoMexCache(String yearMonth, List<GarvoMexTopic> topics) {
        long currentTimeMillis = System.currentTimeMillis();
        this.yearMonth = yearMonth;
        this.topics = topics;
        this.cachedAt = currentTimeMillis;
    }

    public static final Gson getGson() {
        return gson;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GarvoMexCache garvoMexCache)) {
            return false;
        }
        // Two caches built from the same data in different milliseconds differ here, because
        // cachedAt is part of the comparison.
        return Intrinsics.areEqual(this.yearMonth, garvoMexCache.yearMonth) && Intrinsics.areEqual(this.topics, garvoMexCache.topics) && this.cachedAt == garvoMexCache.cachedAt;
    }

    public int hashCode() {
        // yearMonth must be non-null, since its hashCode is called directly. For example, "ab"
        // (hash 3105), an empty list (hash 1) and cachedAt 0 give (1 + 3105*31)*31 + 0 = 2983936.
        return Long.hashCode(this.cachedAt) + (this.topics.hashCode() + this.yearMonth.hashCode() * 31) * 31;
    }

    public String toString() {
        String yearMonth = this.yearMonth;
        List<GarvoMexTopic> topics = this.topics;
        return HashCombiner.formatWithLong(this.cachedAt, ")", new StringBuilder("GarvoMexCache(yearMonth=").append(yearMonth).append(", topics=").append(topics).append(", cachedAt="));
    }

    public final String toJson() {
        return gson.toJson(this);
    }

    public final List<GarvoMexTopic> getTopics() {
        return this.topics;
    }

    public final String getYearMonth() {
        return this.yearMonth;
    }
}
