/*
 * Callback that receives vertical scroll changes and passes objects from a fragment to its
 * activity.
 */
package com.valnolio.android.forum.tools;

public interface Mobile01ScrollChangeInterface {
    void scrollChange(int dy);
    void talkFragmentWithActivity(Object object);
}
