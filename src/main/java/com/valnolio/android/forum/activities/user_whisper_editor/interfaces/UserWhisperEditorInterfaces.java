/*
 * Declares the editor's callbacks: close with an action string, and deliver HTML text.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.interfaces;

public interface UserWhisperEditorInterfaces {

    /**
     * 關閉編輯器
     *
     * @param action
     */
    void close(String action);

    void html(String html);
}
