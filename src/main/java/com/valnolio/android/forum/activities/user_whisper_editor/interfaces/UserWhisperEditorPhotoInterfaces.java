/*
 * Declares the single callback that EditorModel fires when its image list changes.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.interfaces;

public interface UserWhisperEditorPhotoInterfaces {

    /**
     * 圖片集合發生異動了! 該機制是如果圖片集合有異動 Model就會觸發改事件
     */
    void imageChange();

}
