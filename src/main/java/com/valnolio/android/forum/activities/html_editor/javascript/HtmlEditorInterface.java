/*
 * Declares a single callback that receives a new title string.
 */
package com.valnolio.android.forum.activities.html_editor.javascript;

public interface HtmlEditorInterface {
    void updateTitle(String title);
}
