/*
 * Callback contract for reporting a click on a view together with its list position.
 */
package com.valnolio.android.forum.activities.topiclist.interfaces;

import android.view.View;

public interface ClickInterface {
    void clickView(View view, int position);
}
