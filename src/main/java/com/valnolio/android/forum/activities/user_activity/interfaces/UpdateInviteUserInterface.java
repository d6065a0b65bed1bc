/*
 * Callback reporting whether an invite user was chosen or unchosen.
 */
package com.valnolio.android.forum.activities.user_activity.interfaces;

public interface UpdateInviteUserInterface {
    void updateInviteUser(boolean isChoose);
}
