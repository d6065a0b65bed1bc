package com.valnolio.android.forum.activities.tour.entities;

import com.google.gson.annotations.SerializedName;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.Score;

/**
 * Gap bean: the answer of forum/post_score.php as ForumPostAPIV6 parses it: its meta block and
 * notifications (DefaultBean) and its response block, whose post (tour DetailViewController,
 * TopicDetailViewController) or result (ScoreCallback, TopicScoreCallback) the score screens
 * check for null before showing the new score.
 */
public class TopicScoreBean extends DefaultBean {
    /**
     * This is null when the reply has no response key.
     */
    @SerializedName("response")
    private ResponseBean response = null;

    public ResponseBean getResponse() {
        return response;
    }

    /** The response block: the scored post and the server's result. */
    public static class ResponseBean {
        @SerializedName("post")
        private Score post = null;

        /**
         * result is typed Object, so Gson gives back the JSON's generic form (map, list, string,
         * number or boolean). Callers can rely only on the null check.
         */
        @SerializedName("result")
        private Object result = null;

        public Score getPost() {
            return post;
        }

        public Object getResult() {
            return result;
        }
    }
}
