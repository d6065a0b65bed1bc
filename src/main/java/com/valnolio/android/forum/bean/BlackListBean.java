package com.valnolio.android.forum.bean;

import java.util.List;

import json.JsonKey;

/**
 * Blacklist response. The JSON "items" array is mapped onto the user list.
 */
public class BlackListBean extends DefaultBean {

    @JsonKey("response")
    private ResponseBean response = null;

    public final ResponseBean getResponse() {
        return this.response;
    }

    public static class ResponseBean {
        @JsonKey("blacklist")
        private Black blackList = null;

        public final Black getBlackList() {
            return this.blackList;
        }
    }

    public static class Black {
        @JsonKey("count")
        private int count    = 0;
        @JsonKey("items")
        private List<User> user = null;

        /**
         * Raw list of User entries. It starts as null.
         */
        public final List getUser() {
            return this.user;
        }
    }
}
