/*
 * Models one hero-widget topic, made of a numeric id, a title and an optional image URL, as an
 * immutable value that Gson maps through the listed keys. equals and hashCode both cover all three
 * fields.
 */
package com.valnolio.android.forum.widget.hero;

import com.google.android.recaptcha.internal.g1_2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class GarvoMexTopic {

    public static final int $stable = 0;

    @SerializedName("id")
    private final long id;

    @SerializedName("title")
    private final String title;

    /**
     * Nullable: equals compares it through Intrinsics.areEqual, so two null URLs count as equal.
     */
    @SerializedName("imageUrl")
    private final String imageUrl;

    public GarvoMexTopic(long id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvoMexTopic garvoMexTopic)) {
            return false;
        }
        return this.id == garvoMexTopic.id && Intrinsics.areEqual(this.title, garvoMexTopic.title) && Intrinsics.areEqual(this.imageUrl, garvoMexTopic.imageUrl);
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // The id and title are folded first, and the URL's hash is added last, with a null URL
        // contributing 0.
        int combine = HashCombiner.combine(Long.hashCode(this.id) * 31, 31, this.title);
        String str = this.imageUrl;
        return combine + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        long id = this.id;
        String title = this.title;
        String imageUrl = this.imageUrl;
        // The output has the form GarvoMexTopic(id=…, title=…, imageUrl=…).
        return g1_2.appendAndClose(new StringBuilder("GarvoMexTopic(id=").append(id).append(", title=").append(title), ", imageUrl=", imageUrl, ")");
    }
}
