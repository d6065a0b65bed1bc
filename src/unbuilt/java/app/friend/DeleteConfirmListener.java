/*
 * Removes a user from the blacklist once the removal dialog is confirmed. FriendScreenLambda
 * builds one of these per dialog with the user and list position fixed at that moment, and onClick
 * forwards both to the activity's BlackViewModel.unblock.
 */
package app.friend;

import android.content.DialogInterface;

import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.bean.User;

import kotlin.jvm.internal.Intrinsics;

import invitations.InviteSendObserver;

import java.util.Objects;

import app.account.request.UserApi;

import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FriendActivity activity;
    public final User user;
    /**
     * Index of the user in the shown list, passed to unblock unchanged.
     */
    public final int position;

    public DeleteConfirmListener(FriendActivity friendActivity, User user, int i) {
        this.activity = friendActivity;
        this.user = user;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // blackViewModel is a lateinit Kotlin property, so reading it before assignment throws
        // UninitializedPropertyAccessException instead of yielding null.
        BlackViewModel blackListViewModel = this.activity.blackViewModel;
        if (blackListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blackViewModel");
            throw null;
        }
        User user = this.user;
        // getClass acts as a null check: a null user throws NullPointerException before the view
        // model is reached.
        user.getClass();
        blackListViewModel.unblock(user, this.position);
    }
}
