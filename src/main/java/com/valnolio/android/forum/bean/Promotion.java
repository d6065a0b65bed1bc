package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as Promotion. Built code reads its meta block and
 * notifications (DefaultBean) and, for the promotion list pages, the list under
 * response.promotionlist.
 */
public class Promotion extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response;

    /**
     * Null when the answer has no "response" block.
     */
    public ResponseBean getResponse() {
        return response;
    }

    /** The promotion list page, under the "promotionlist" key. */
    public static class ResponseBean {

        /**
         * The JSON key is "promotionlist" though the field and getter say promo; Gson reads it
         * through the annotation.
         */
        @SerializedName("promotionlist")
        private PromotionsItem promo;

        public PromotionsItem getPromo() {
            return promo;
        }
    }
}
