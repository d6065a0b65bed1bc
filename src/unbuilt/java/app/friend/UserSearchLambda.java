/*
 * Builds the user search activity's Compose UI along the same lines as FriendScreenLambda. Index 0
 * wraps the screen in MaterialTheme with a remembered index 1 lambda. Index 1 reads the search
 * view model and calls UserSearchScreen with two remembered callbacks. Any other index shows the
 * friend deletion confirmation, which gets a user and a Function2 from the screen instead of a
 * position. Both are handed to an ActionClickListener for the positive button, so no view model is
 * called from this class on confirmation.
 */
package app.friend;


import media.bitmap.ComposeCallbackLambda;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.UserSearchActivity;
import com.valnolio.android.forum.bean.User;

import composelambda.ComposableLambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.compose.dialogs.ActionClickListener;

import app.background2.MaterialThemeKt;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.activities.friend.compose.UserSearchScreenKt;

import com.valnolio.android.forum.activities.friend.viewmodel.UserSearchViewModel;

public final class UserSearchLambda implements Function2 {
    // selects which of the bodies in invoke runs
    public final int caseIndex;
    public final UserSearchActivity activity;

    public UserSearchLambda(UserSearchActivity userSearchActivity, int i) {
        this.caseIndex = i;
        this.activity = userSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        UserSearchActivity userSearchActivity = this.activity;
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = UserSearchActivity.UNSET;
                // A value of 2 in the low two bits means the inputs are unchanged, letting
                // shouldExecute skip; 0, 1 or 3 make z true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer).shouldExecute(z, intValue & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.rememberComposableLambda(-1450532986, new UserSearchLambda(userSearchActivity, 1), (ComposerImpl) composer), (ComposerImpl) composer, 3072);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = UserSearchActivity.UNSET;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // z is not used here; the same low-bits test is written inline.
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // userSearchViewModel is lateinit; reading it unassigned throws
                    // UninitializedPropertyAccessException, reported under the name viewModel.
                    UserSearchViewModel userSearchViewModel = userSearchActivity.userSearchViewModel;
                    if (userSearchViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // each callback is cached in the composition and rebuilt only when the activity changes
                    boolean changedForCallback = composerImpl.changed(userSearchActivity);
                    // Slots are read in call order, so these two remember blocks must keep their
                    // order across recompositions or the casts below fail.
                    Object rememberedCallback = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (changedForCallback || rememberedCallback == composerEmpty) {
                        rememberedCallback = new ComposeCallbackLambda(13, userSearchActivity);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function0 callback = (Function0) rememberedCallback;
                    boolean changedForDeleteFriend = composerImpl.changed(userSearchActivity);
                    Object rememberedDeleteFriend = composerImpl.rememberedValue();
                    if (changedForDeleteFriend || rememberedDeleteFriend == composerEmpty) {
                        // Index 2 lands in the default branch below, which receives a user and a
                        // function from the screen.
                        rememberedDeleteFriend = new UserSearchLambda(userSearchActivity, 2);
                        composerImpl.updateRememberedValue(rememberedDeleteFriend);
                    }
                    UserSearchScreenKt.UserSearchScreen(userSearchViewModel, callback, (Function2) rememberedDeleteFriend, composerImpl, 0);
                } else {
                    // When skipped, no slots are read and the earlier content is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                User user = (User) obj;
                // The second argument is a function, not a position as in the friend list
                // callbacks.
                Function2 function2 = (Function2) obj2;
                int i4 = UserSearchActivity.UNSET;
                user.getClass();
                // getClass null checks: a null user or function throws NullPointerException before
                // the dialog is built.
                function2.getClass();
                try {
                    // Inside the try, so an unset activity field here is printed and swallowed
                    // rather than thrown.
                    UserSearchActivity userSearchActivity2 = userSearchActivity.activity;
                    if (userSearchActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(userSearchActivity2);
                    alertDialogBuilder.setTitle(R.string.friend_dialog_delete_title);
                    alertDialogBuilder.setMessage(R.string.friend_dialog_delete_description);
                    // The positive button gets an ActionClickListener built from the activity, the
                    // user and the screen's function, so the confirmed action is whatever those
                    // carry.
                    alertDialogBuilder.setPositiveButton(R.string.friend_dialog_delete_done, new ActionClickListener(userSearchActivity, user, function2, 4));
                    alertDialogBuilder.setNegativeButton(R.string.friend_dialog_delete_cancel, null);
                    // Non-cancelable, so the dialog stays until one of its two buttons is pressed.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
