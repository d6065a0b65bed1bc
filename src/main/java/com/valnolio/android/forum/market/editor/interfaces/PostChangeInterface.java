/*
 * Callback contract with one no-argument refresh method for post-change listeners.
 */
package com.valnolio.android.forum.market.editor.interfaces;

public interface PostChangeInterface {
    void refresh();
}
