package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as MessageInfo: the meta block and notifications
 * (DefaultBean) and a "response" block holding the one message asked for.
 */
public class MessageInfo extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response = null;

    /** Null when the answer had no "response" block. */
    public ResponseBean getResponse() {
        return response;
    }

    /** The "response" block: the message ("msg"). */
    public static class ResponseBean {

        @SerializedName("msg")
        private MessageInfoItem msg = null;

        /**
         * Null when the response block has no "msg" key. Check both getResponse and this before
         * use.
         */
        public MessageInfoItem getMsg() {
            return msg;
        }
    }
}
