/*
 * Declares callbacks, keyed by a member id and sometimes a list position, for toolbar, photo,
 * profile, clap and comment actions on a single whisper.
 */
package com.valnolio.android.forum.activities.user_whisper.interfaces;

public interface UserWhisperDetailInterfaces {
    void whisperToolbar(long memberId, int currentPosition);

    void photos(String url, String[] bigPhotos);

    void userinfo(long memberId);

    void clap(long memberId, int currentPosition);

    void comment(long memberId);
}
