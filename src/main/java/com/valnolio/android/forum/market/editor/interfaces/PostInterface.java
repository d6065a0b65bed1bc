/*
 * Callback contract asking an implementer to update its page for an index.
 */
package com.valnolio.android.forum.market.editor.interfaces;

public interface PostInterface {
    void updatePage(int index);
}
