/*
 * Callback reporting a progress value for the item at a given position.
 */
package com.valnolio.android.forum.tools;

public interface ShowTimeInterface {

    void progress(int position, int progress);

}
