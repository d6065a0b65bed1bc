package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as VoteResponse. So far only its meta block and
 * notifications (DefaultBean) are read by built code; the screens that read its response add it.
 * The content editor's vote tools read the topic's vote from the response block.
 */
public class VoteResponse extends DefaultBean {

    /**
     * Null without a "response" key.
     */
    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Same shape as Vote.ResponseBean but a separate type, so one cannot be passed where the other
     * is expected.
     */
    public static class ResponseBean {
        @SerializedName("vote")
        private VoteItem vote;

        public VoteItem getVote() {
            return vote;
        }
    }
}
