/*
 * Holds a snapshot of the topic-list widget, made of a header title and its items, stamped with
 * its creation time, and turns it into JSON through one shared Gson instance. The constructor
 * reads the clock once, so cachedAt stays fixed for the object's life. Equality and hashing cover
 * the title, the item list and cachedAt together.
 */
package com.valnolio.android.forum.widget.common.list;

import java.util.List;

import listwidget.CacheCompanion;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class TopicListWidgetCache {

    public static final int $stable = 8;

    public static final CacheCompanion Companion = new CacheCompanion();

    /**
     * Shared by toJson and exposed through getGson.
     */
    private static final Gson gson = new Gson();

    @SerializedName("headerTitle")
    private final String headerTitle;

    @SerializedName("items")
    private final List<TopicListWidgetItem> items;

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis in the constructor and
     * written to JSON under this key as well.
     */
    @SerializedName("cachedAt")
    private final long cachedAt;

    // The cache is stamped with the time it was created.
    public TopicListWidgetCache(String headerTitle, List<TopicListWidgetItem> items) {
        long currentTimeMillis = System.currentTimeMillis();
        this.headerTitle = headerTitle;
        this.items = items;
        this.cachedAt = currentTimeMillis;
    }

    public static final Gson getGson() {
        return gson;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicListWidgetCache topicListWidgetCache)) {
            return false;
        }
        // cachedAt is compared too, so two caches with the same title and items that were built in
        // different milliseconds are not equal.
        return Intrinsics.areEqual(this.headerTitle, topicListWidgetCache.headerTitle) && Intrinsics.areEqual(this.items, topicListWidgetCache.items) && this.cachedAt == topicListWidgetCache.cachedAt;
    }

    public int hashCode() {
        // For example, title "A" (hash 65), an empty list (hash 1) and cachedAt 0 give (1 +
        // 65*31)*31 + 0 = 62496.
        return Long.hashCode(this.cachedAt) + (this.items.hashCode() + this.headerTitle.hashCode() * 31) * 31;
    }

    public String toString() {
        String headerTitle = this.headerTitle;
        List<TopicListWidgetItem> items = this.items;
        return HashCombiner.formatWithLong(this.cachedAt, ")", new StringBuilder("TopicListWidgetCache(headerTitle=").append(headerTitle).append(", items=").append(items).append(", cachedAt="));
    }

    public final String toJson() {
        return gson.toJson(this);
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final List<TopicListWidgetItem> getItems() {
        return this.items;
    }
}
