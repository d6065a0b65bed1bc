/*
 * Callback that receives a new filter string to apply.
 */
package com.valnolio.android.forum.activities.user_activity.interfaces;

public interface UpdateFilterInterface {
    void updateFilter(String filter);
}
