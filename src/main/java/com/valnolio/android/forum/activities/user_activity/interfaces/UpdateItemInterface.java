/*
 * Callback that receives a list position and its updated activity item.
 */
package com.valnolio.android.forum.activities.user_activity.interfaces;

import com.valnolio.android.forum.bean.UserActivity;

public interface UpdateItemInterface {
    void update(int position, UserActivity item);
}
