package com.valnolio.android.forum.activities.editor.interfaces;

public interface EditorMenuInterface {

    /**
     * @param te      menu的TYPE_ID
     * @param message 需要的實列物件
     */
    void menuEvent(int te, Object message);

    /**
     * Second variant carries two strings; MenuTools reads them per type, e.g. link text then URL
     * for 7704.
     */
    void menuEvent(int te, String text, String url);
}
