/*
 * Models a response whose response block lists EventPhotoBean items; getItems returns them as a
 * raw list, null if the JSON had none.
 */
package com.valnolio.android.forum.bean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EventPhotosBean extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response = null;

    public final ResponseBean getResponse() {
        return this.response;
    }

    public static class ResponseBean {
        @SerializedName("items")
        private ArrayList<EventPhotoBean> items = null;

        public final ArrayList getItems() {
            return this.items;
        }
    }
}
