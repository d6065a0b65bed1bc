package com.valnolio.android.forum.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Gap class: the legacy API's member-info reply; the report editor reads the member's name and
 * avatar file name (appended to the avatar host; empty when the member has none).
 */
public class UserInfo extends BaseJSONReader {

    @SerializedName("name")
    private String name = "";

    @SerializedName("icon")
    private String icon = "";

    public String getName() {
        return name;
    }

    public String getIcon() {
        // An explicit JSON null would overwrite the "" default, so null is mapped back to "" here.
        return icon == null ? "" : icon;
    }
}
