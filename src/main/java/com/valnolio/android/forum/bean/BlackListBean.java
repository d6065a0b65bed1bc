/*
 * Models a blacklist response parsed by Gson, where response.blacklist holds a count and the
 * listed users.
 */
package com.valnolio.android.forum.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BlackListBean extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response = null;

    public final ResponseBean getResponse() {
        return this.response;
    }

    public static class ResponseBean {
        @SerializedName("blacklist")
        private Black blackList = null;

        public final Black getBlackList() {
            return this.blackList;
        }
    }

    public static class Black {
        @SerializedName("count")
        private int count    = 0;
        /**
         * The JSON key is "items" though the field is named user; getUser returns it as a raw
         * List, null when absent.
         */
        @SerializedName("items")
        private List<User> user = null;

        public final List getUser() {
            return this.user;
        }
    }
}
