/*
 * Callback for toggling the tag-user selection at a list position.
 */
package com.valnolio.android.forum.activities.user_activity.interfaces;

public interface SelectTagUserInterfaces {
    void switchTagUser(int i);
}
