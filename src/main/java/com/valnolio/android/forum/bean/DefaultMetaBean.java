/*
 * Serves as the common response shape: an optional raw json string and a meta block with a status
 * code, an error and a code detail, parsed by Gson or built by hand. A hand-built error goes from
 * ErrorBean into MetaBean(ErrorBean), which sets the code to -1, and then into
 * DefaultMetaBean(MetaBean); getMessage on that meta then returns the error's message.
 */
package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

public class DefaultMetaBean {

    @SerializedName("json")
    private String json = null;
    @SerializedName("meta")
    private MetaBean meta = null;

    public DefaultMetaBean() {}

    /**
     * Ignores its argument and leaves json and meta null, like the no-argument constructor;
     * CategoryResponse calls it from its parcel constructor.
     */
    public DefaultMetaBean(int i) {}

    /**
     * A bean holding only the given meta block (UtilAPI.getMetaBean builds error beans this way).
     */
    public DefaultMetaBean(MetaBean meta) {
        this.meta = meta;
    }

    public final String getJson() {
        return this.json;
    }

    public final MetaBean getMeta() {
        return this.meta;
    }

    public final void setJson(String json) {
        this.json = json;
    }

    public final void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public static class MetaBean {
        /**
         * Defaults to 0 when Gson finds no code; MetaBean(ErrorBean) sets it to -1.
         */
        @SerializedName("code")
        private int code;
        @SerializedName("error")
        private ErrorBean error = null;
        /**
         * codeDetail has no default and no setter here; it is filled only by Gson.
         */
        @SerializedName("code_detail")
        private String codeDetail;

        public MetaBean(ErrorBean error) {
            this.code = -1;
            this.error = error;
        }

        public MetaBean() {}

        public final int getCode() {
            return this.code;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final void setError(ErrorBean error) {
            this.error = error;
        }

        public final String getCodeDetail() {
            return this.codeDetail;
        }

        public final ErrorBean getError() {
            return this.error;
        }

        // Member gap (app.home.TopicsObserver, CategoryHomeObserver): the meta's message, which is its error's.
        public final String getMessage() {
            // Yields null when there is no error block, and otherwise the error's message, which
            // may itself be null.
            return this.error == null ? null : this.error.getMessage();
        }

        public static class ErrorBean {
            @SerializedName("error_code")
            private int errorCode        = 0;
            @SerializedName("argument")
            private String argument      = null;
            @SerializedName("market_message")
            private String marketMessage = null;
            @SerializedName("message")
            private String message       = null;
            // Member gap (ApiHelper.getMetaErrorDetail/getBeanErrorDetail): the error's detail text.
            @SerializedName("detail")
            private String detail        = null;

            /**
             * Sets only the code and message; argument, market message and detail stay null.
             */
            public ErrorBean(int errorCode, String message) {
                this.errorCode = errorCode;
                this.message   = message;
            }

            public ErrorBean() {}

            public final String getArgument() {
                return this.argument;
            }

            public final int getErrorCode() {
                return this.errorCode;
            }

            public final String getMarketMessage() {
                return this.marketMessage;
            }

            public final String getMessage() {
                return this.message;
            }

            public final String getDetail() {
                return this.detail;
            }

            public final void setErrorCode(int errorCode) {
                this.errorCode = errorCode;
            }

            public final void setMessage(String message) {
                this.message = message;
            }
        }

    }
}
