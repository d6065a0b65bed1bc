/*
 * Holds the two three-argument callbacks that FriendScreenLambda gives the friend screen, each
 * taking a list key, a user and a position. Index 0 shows a confirmation dialog whose positive
 * button is a DeleteFriendListener. Any other index opens a FriendDescDialogFragment whose mode
 * comes from the list key. Both use the activity's activity field, reported as ac when unset, as
 * the dialog host.
 */
package app.friend;


import android.os.Bundle;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.bean.User;

import kotlin.Unit;

import app.dialog4.FriendDescDialogFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class FriendActionLambda implements Function3 {
    // selects which of the bodies in invoke runs
    public final int caseIndex;
    public final FriendActivity activity;

    public FriendActionLambda(FriendActivity friendActivity, int i) {
        this.caseIndex = i;
        this.activity = friendActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // Every branch returns Unit, the result a Kotlin callback with no value expects.
        Unit unit = Unit.INSTANCE;
        FriendActivity friendActivity = this.activity;
        int i2 = 0;
        switch (i) {
            case 0:
                String str = (String) obj;
                User user = (User) obj2;
                int intValue = ((Integer) obj3).intValue();
                int i3 = FriendActivity.UNSET;
                // getClass null checks: a null key or user throws NullPointerException here.
                str.getClass();
                user.getClass();
                // The try also wraps the lateinit check below, so an unset activity field is
                // printed and swallowed here, whereas the default branch lets it propagate.
                try {
                    FriendActivity friendActivity2 = friendActivity.activity;
                    if (friendActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(friendActivity2);
                    alertDialogBuilder.setTitle(R.string.friend_dialog_delete_title);
                    alertDialogBuilder.setMessage(R.string.friend_dialog_delete_description);
                    alertDialogBuilder.setPositiveButton(R.string.friend_dialog_delete_done, new DeleteFriendListener(friendActivity, str, user, intValue));
                    // A null negative listener only dismisses the dialog; setCancelable(false)
                    // keeps back presses and outside taps from closing it, so one button must be
                    // chosen.
                    alertDialogBuilder.setNegativeButton(R.string.friend_dialog_delete_cancel, null);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            default:
                String str2 = (String) obj;
                User user2 = (User) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int i4 = FriendActivity.UNSET;
                str2.getClass();
                user2.getClass();
                // dialog mode follows the list the user was picked from; other lists show nothing
                if (str2.equals("following")) {
                    i2 = 2001;
                } else if (!str2.equals("followers")) {
                    return unit;
                } else {
                    i2 = 2002;
                }
                // Arguments travel in the Bundle under mode, position and user; for example key
                // "followers" with position 3 gives mode 2002 and position 3.
                FriendDescDialogFragment friendDescDialogFragment = new FriendDescDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("mode", i2);
                bundle.putInt("position", intValue2);
                bundle.putParcelable("user", user2);
                friendDescDialogFragment.setArguments(bundle);
                FriendActivity friendActivity3 = friendActivity.activity;
                if (friendActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                // Shown with the tag FriendDescDialog; this lateinit check is outside any try, so
                // an unset activity field throws to the caller.
                Mobile01UiTools.showDialogFragment(friendActivity3, friendDescDialogFragment, "FriendDescDialog");
                return unit;
        }
    }
}
