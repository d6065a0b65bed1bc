/*
 * Describes one topic row of the topic-list widget: its tid, fid, title, section, update time and
 * reply count, all fixed at construction. The @SerializedName keys let Gson read and write it as
 * an element of the cache's items list. equals and hashCode cover the same six fields, so equal
 * items give equal hashes, and list equality in the cache compares items one by one.
 */
package com.valnolio.android.forum.widget.common.list;

import com.google.android.recaptcha.internal.g1_2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

import v6.Strings;

import hashing.HashHelpers;

public final class TopicListWidgetItem {

    public static final int $stable = 0;

    @SerializedName("tid")
    private final long tid;

    /**
     * Kept as a String, unlike the numeric tid, so it is compared with a null-tolerant equality
     * rather than ==.
     */
    @SerializedName("fid")
    private final String fid;

    @SerializedName("title")
    private final String title;

    @SerializedName("section")
    private final String section;

    @SerializedName("updatedAt")
    private final long updatedAt;

    @SerializedName("replyCount")
    private final int replyCount;

    public TopicListWidgetItem(long tid, String fid, String title, String section, long updatedAt, int replyCount) {
        this.tid = tid;
        this.fid = fid;
        this.title = title;
        this.section = section;
        this.updatedAt = updatedAt;
        this.replyCount = replyCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicListWidgetItem topicListWidgetItem)) {
            return false;
        }
        // Primitive fields are compared with ==, while the three strings go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.tid == topicListWidgetItem.tid && Intrinsics.areEqual(this.fid, topicListWidgetItem.fid) && Intrinsics.areEqual(this.title, topicListWidgetItem.title) && Intrinsics.areEqual(this.section, topicListWidgetItem.section) && this.updatedAt == topicListWidgetItem.updatedAt && this.replyCount == topicListWidgetItem.replyCount;
    }

    public final String getFid() {
        return this.fid;
    }

    public final int getReplyCount() {
        return this.replyCount;
    }

    public final String getSection() {
        return this.section;
    }

    public final long getTid() {
        return this.tid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public int hashCode() {
        // Folds tid, fid, title, section and updatedAt in that order, passing 31 to each helper
        // call, then adds the hash of replyCount, which for an int is the value itself. For
        // example, replyCount 3 adds 3 to the folded result.
        return Integer.hashCode(this.replyCount) + HashHelpers.hashLong(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.tid) * 31, 31, this.fid), 31, this.title), 31, this.section), 31, this.updatedAt);
    }

    public String toString() {
        long tid = this.tid;
        String fid = this.fid;
        String title = this.title;
        String section = this.section;
        long updatedAt = this.updatedAt;
        int replyCount = this.replyCount;
        // The builder is filled in field order, and each label passed to the helpers names the
        // field that follows it, ending with ")".
        StringBuilder sb = new StringBuilder("TopicListWidgetItem(tid=");
        sb.append(tid);
        sb.append(", fid=");
        sb.append(fid);
        g1_2.appendFour(sb, ", title=", title, ", section=", section);
        Strings.appendLong(sb, ", updatedAt=", updatedAt, ", replyCount=");
        return g1_2.appendAndClose(sb, replyCount, ")");
    }
}
