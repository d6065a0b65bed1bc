package com.valnolio.android.forum.ad;

import com.google.gson.annotations.SerializedName;

/**
 * Gap class: an ad row inside a topic list (its id, its image, and the url it opens).
 */
public class M01AD {

    /**
     * These fields are filled by Gson; a missing key leaves id at 0 and image or url null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
