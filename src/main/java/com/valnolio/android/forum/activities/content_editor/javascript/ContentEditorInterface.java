/*
 * Single callback that takes an updated title as a string.
 */
package com.valnolio.android.forum.activities.content_editor.javascript;

public interface ContentEditorInterface {
    void updateTitle(String title);
}
