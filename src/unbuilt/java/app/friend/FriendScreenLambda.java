/*
 * Builds the friend activity's Compose UI and its blacklist callbacks. Index 0 wraps everything in
 * MaterialTheme with a remembered index 1 lambda as content. Index 1 reads both view models and
 * the activity's page and calls FriendScreen with five remembered callbacks. Index 2 confirms
 * removal of a blacklisted user, and any other index opens a BlackDescDialogFragment. Indexes 0
 * and 1 take a Composer and a changed-bits int, the rest a user and a position. Friend-list
 * callbacks come from FriendActionLambda and blacklist ones from this class, so both paths use the
 * same activity.
 */
package app.friend;


import android.os.Bundle;

import media.bitmap.ComposeCallbackLambda;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.bean.User;

import composelambda.ComposableLambdas;

import kotlin.Unit;

import app.dialog4.BlackDescDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.background2.MaterialThemeKt;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.activities.friend.compose.FriendScreenKt;

import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel;
import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class FriendScreenLambda implements Function2 {
    // selects which of the bodies in invoke runs
    public final int caseIndex;
    public final FriendActivity activity;

    public FriendScreenLambda(FriendActivity friendActivity, int i) {
        this.caseIndex = i;
        this.activity = friendActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        FriendActivity friendActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = FriendActivity.UNSET;
                // Compose changed bits: a value of 2 in the low two bits means the inputs are
                // unchanged and shouldExecute may skip; e.g. 2 gives z false, while 0 or 3 give
                // true. The lowest bit is passed through as the flags argument.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer).shouldExecute(z, intValue & 1)) {
                    // The index 1 lambda is remembered under a fixed key, so recompositions reuse
                    // the same content lambda instead of allocating a new one.
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.rememberComposableLambda(-788922330, new FriendScreenLambda(friendActivity, 1), (ComposerImpl) composer), (ComposerImpl) composer, 3072);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = FriendActivity.UNSET;
                // z is still false here because case 0 did not run, so z2 is true exactly when the
                // low two bits are not 2.
                boolean z2 = (intValue2 & 3) != 2 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z2, intValue2 & 1)) {
                    // Both view models are lateinit on the activity; reading either before
                    // assignment throws UninitializedPropertyAccessException during composition.
                    FriendViewModel followListViewModel = friendActivity.friendViewModel;
                    if (followListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendViewModel");
                        throw null;
                    }
                    BlackViewModel blackListViewModel = friendActivity.blackViewModel;
                    if (blackListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blackViewModel");
                        throw null;
                    }
                    // The activity's current page, read each time this body executes and passed
                    // straight to FriendScreen.
                    int i4 = friendActivity.page;
                    // each callback is cached in the composition and rebuilt only when the activity changes
                    boolean changedForCallback = composerImpl.changed(friendActivity);
                    // rememberedValue reads slots in call order, so these five remember blocks
                    // must keep their order; reordering them would put a callback in a slot meant
                    // for another type and fail the casts.
                    Object rememberedCallback = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (changedForCallback || rememberedCallback == composerEmpty) {
                        rememberedCallback = new ComposeCallbackLambda(12, friendActivity);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function0 callback = (Function0) rememberedCallback;
                    boolean changedForDeleteFriend = composerImpl.changed(friendActivity);
                    Object rememberedDeleteFriend = composerImpl.rememberedValue();
                    if (changedForDeleteFriend || rememberedDeleteFriend == composerEmpty) {
                        // Index 0 becomes the friend deletion confirmation; index 1 further down
                        // opens the friend detail dialog.
                        rememberedDeleteFriend = new FriendActionLambda(friendActivity, 0);
                        composerImpl.updateRememberedValue(rememberedDeleteFriend);
                    }
                    Function3 onDeleteFriend = (Function3) rememberedDeleteFriend;
                    boolean changedForDeleteBlack = composerImpl.changed(friendActivity);
                    Object rememberedDeleteBlack = composerImpl.rememberedValue();
                    if (changedForDeleteBlack || rememberedDeleteBlack == composerEmpty) {
                        // Index 2 is the blacklist removal confirmation; index 3 below falls into
                        // the default branch that opens the blacklist detail dialog.
                        rememberedDeleteBlack = new FriendScreenLambda(friendActivity, 2);
                        composerImpl.updateRememberedValue(rememberedDeleteBlack);
                    }
                    Function2 onDeleteBlack = (Function2) rememberedDeleteBlack;
                    boolean changedForFriendDesc = composerImpl.changed(friendActivity);
                    Object rememberedFriendDesc = composerImpl.rememberedValue();
                    if (changedForFriendDesc || rememberedFriendDesc == composerEmpty) {
                        rememberedFriendDesc = new FriendActionLambda(friendActivity, 1);
                        composerImpl.updateRememberedValue(rememberedFriendDesc);
                    }
                    Function3 onFriendDesc = (Function3) rememberedFriendDesc;
                    boolean changedForBlackDesc = composerImpl.changed(friendActivity);
                    Object rememberedBlackDesc = composerImpl.rememberedValue();
                    if (changedForBlackDesc || rememberedBlackDesc == composerEmpty) {
                        rememberedBlackDesc = new FriendScreenLambda(friendActivity, 3);
                        composerImpl.updateRememberedValue(rememberedBlackDesc);
                    }
                    FriendScreenKt.FriendScreen(followListViewModel, blackListViewModel, i4, callback, onDeleteFriend, onDeleteBlack, onFriendDesc, (Function2) rememberedBlackDesc, composerImpl, 0, 0);
                } else {
                    // When skipped, no slots are read and the composer keeps the content from the
                    // previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                User user = (User) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i5 = FriendActivity.UNSET;
                // getClass null check: a null user throws NullPointerException before any dialog
                // is built.
                user.getClass();
                // The try also wraps the lateinit check, so an unset activity field is printed and
                // swallowed rather than thrown.
                try {
                    FriendActivity friendActivity2 = friendActivity.activity;
                    if (friendActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(friendActivity2);
                    alertDialogBuilder.setTitle(R.string.friend_dialog_delete_title);
                    // Shares title and button strings with the friend deletion dialog; only the
                    // message differs.
                    alertDialogBuilder.setMessage(R.string.black_dialog_delete_description);
                    // The user and position are captured now; confirming calls unblock with them
                    // through DeleteConfirmListener.
                    alertDialogBuilder.setPositiveButton(R.string.friend_dialog_delete_done, new DeleteConfirmListener(friendActivity, user, intValue3));
                    alertDialogBuilder.setNegativeButton(R.string.friend_dialog_delete_cancel, null);
                    // Non-cancelable, so back presses and outside taps don't close it; only the
                    // two buttons do.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            default:
                User user2 = (User) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i6 = FriendActivity.UNSET;
                user2.getClass();
                // Unlike the friend detail dialog, no mode is set; only position and user go into
                // the arguments.
                BlackDescDialogFragment blackDescDialogFragment = new BlackDescDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", intValue4);
                bundle.putParcelable("user", user2);
                blackDescDialogFragment.setArguments(bundle);
                FriendActivity friendActivity3 = friendActivity.activity;
                if (friendActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                // Shown with the tag BlackDescDialog; this lateinit check is outside any try, so
                // an unset activity field throws to the caller.
                Mobile01UiTools.showDialogFragment(friendActivity3, blackDescDialogFragment, "BlackDescDialog");
                return unit;
        }
    }
}
