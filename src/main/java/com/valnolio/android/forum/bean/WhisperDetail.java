package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as WhisperDetail. Besides its meta block and
 * notifications (DefaultBean), its "response" key holds the whisper itself, which the whisper
 * screen's callback reads.
 */
public class WhisperDetail extends DefaultBean {
    /**
     * getResponse is final, so a subclass cannot change what it returns.
     */
    @SerializedName("response")
    private WhisperDetailItem response = null;

    /**
     * Returns null when no response was sent.
     */
    public final WhisperDetailItem getResponse() {
        return response;
    }
}
