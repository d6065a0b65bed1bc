/*
 * Deletes a friend once the friend deletion dialog built by FriendActionLambda is confirmed. The
 * list key, user and position are captured in final fields when the dialog is built, and onClick
 * passes all three to the activity's FriendViewModel.deleteFriend.
 */
package app.friend;

import android.content.DialogInterface;

import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.bean.User;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.account.request.UserApi;

import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel;
import app.users.FollowToggleObserver;

public final class DeleteFriendListener implements DialogInterface.OnClickListener {
    public final FriendActivity activity;
    /**
     * List key forwarded to deleteFriend along with the user and position.
     */
    public final String keyword;
    public final User user;
    public final int position;

    public DeleteFriendListener(FriendActivity friendActivity, String str, User user, int i) {
        this.activity = friendActivity;
        this.keyword = str;
        this.user = user;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FriendViewModel followListViewModel = this.activity.friendViewModel;
        // friendViewModel is lateinit; reading it unassigned throws
        // UninitializedPropertyAccessException.
        if (followListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendViewModel");
            throw null;
        }
        String str = this.keyword;
        // Both getClass calls are null checks, so a null key or user throws NullPointerException
        // before deleteFriend runs.
        str.getClass();
        User user = this.user;
        user.getClass();
        followListViewModel.deleteFriend(str, user, this.position);
    }
}
