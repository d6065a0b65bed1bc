package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as Vote. Besides its meta block and
 * notifications (DefaultBean), the vote dialog reads response.vote, the saved vote.
 */
public class Vote extends DefaultBean {

    /**
     * Null without a "response" key. Inside it, vote is null without a "vote" key, so reading
     * response.vote takes two checks.
     */
    @SerializedName("response")
    private ResponseBean response = null;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        @SerializedName("vote")
        private VoteItem vote = null;

        public VoteItem getVote() {
            return vote;
        }
    }
}
