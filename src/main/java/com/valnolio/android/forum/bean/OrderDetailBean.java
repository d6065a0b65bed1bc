/*
 * Gson model that unwraps a JSON "response" object to reach its "order" entry, read through
 * getResponse().getOrder(); it is not Parcelable.
 */
package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

public class OrderDetailBean extends DefaultBean {
    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        @SerializedName("order")
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }
    }
}
