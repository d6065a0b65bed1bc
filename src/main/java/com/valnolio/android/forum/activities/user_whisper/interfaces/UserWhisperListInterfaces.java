/*
 * Declares the same kind of callbacks for a list of whispers, plus one that opens a single whisper
 * by member id and whisper id.
 */
package com.valnolio.android.forum.activities.user_whisper.interfaces;

public interface UserWhisperListInterfaces {
    void whisperToolbar(long id, int currentPosition);

    void userinfo(long id);

    void whisperDetail(long memberId, long whisperId);

    void photos(String url, String[] bigPhotos);

    void clap(long id, int currentPosition);

    void comment(long id);
}
