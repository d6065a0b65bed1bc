/*
 * Callback fired after the tag-user list's contents change.
 */
package com.valnolio.android.forum.activities.user_activity.interfaces;

public interface UpdateTagUserInterfaces {
    void updateTagUser();
}
