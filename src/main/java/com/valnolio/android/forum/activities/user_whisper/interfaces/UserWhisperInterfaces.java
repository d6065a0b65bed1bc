/*
 * Single callback that UserWhisperJS invokes when JavaScript calls post.
 */
package com.valnolio.android.forum.activities.user_whisper.interfaces;

public interface UserWhisperInterfaces {
    void post();
}
