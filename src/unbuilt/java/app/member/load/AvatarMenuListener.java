/*
 * Dialog click handler on the member screen whose classId picks one of three roles. Role 0 handles
 * the change-avatar menu, 1 confirms removing the current photo, and any other value confirms
 * toggling the block state. The menu role opens the confirmation dialog with a role-1 instance, so
 * removal only starts after the user accepts it.
 */
package app.member.load;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.account.request.AccountController;
import app.account.request.AccountInfoRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.listeners.CancelListener;
import app.profile2.ContentLoadingState;
import app.profile2.EventPhotosObserver;
import app.profile2.MemberViewModel;

import com.bumptech.glide.CommonUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;

import network.ApiClient;

import java.util.HashMap;

import checks.Intrinsics;

public final class AvatarMenuListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final MemberActivity activity;

    public AvatarMenuListener(MemberActivity memberActivity, int i) {
        this.classId = i;
        this.activity = memberActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MemberActivity memberActivity = this.activity;
        switch (this.classId) {
            case 0: {
                int defaultValue = MemberActivity.DEFAULT_VALUE;
                String str = null;
                // Menu indexes are 0 remove, 1 camera, 2 photo library and 3 event photos; any
                // other index only dismisses the dialog and sets no analytics label.
                if (i == 0) {
                    new AlertDialog.Builder(memberActivity).setCancelable(true).setTitle(R.string.member_remove_current_photo).setPositiveButton(android.R.string.ok, new AvatarMenuListener(memberActivity, 1)).setNegativeButton(android.R.string.cancel, new CancelListener(2)).create().show();
                    str = "Change avatar menu - tapped remove";
                } else if (i == 1) {
                    memberActivity.openImagePicker(true);
                    str = "Change avatar menu - tapped camera";
                } else if (i == 2) {
                    memberActivity.openImagePicker(false);
                    str = "Change avatar menu - tapped photo library";
                } else if (i == 3) {
                    MemberViewModel memberViewModel = memberActivity.viewModel;
                    if (memberViewModel == null) {
                        // viewModel is a late-initialized property; reading it before it is
                        // assigned throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Sets isFavorite and the LOADING list state before requesting
                    // account/avatar_list with the common parameters; EventPhotosObserver is given
                    // the view model so it can receive the result.
                    memberViewModel.isFavorite.setValue(Boolean.TRUE);
                    memberViewModel.listState.setValue(ContentLoadingState.LOADING);
                    AccountController accountController = memberViewModel.sessionRepo;
                    EventPhotosObserver callback = new EventPhotosObserver(memberViewModel);
                    Context context = accountController.context;
                    HashMap params = ApiHelper.buildCommonParams(context);
                    ApiClient.request("account/avatar_list.php", new RequestWrapper(new AccountInfoRequest(accountController, context, params, 0)), callback);
                    str = "Change avatar menu - tapped photo event";
                }
                // Logs a Profile analytics event only when one of the four indexes has set a
                // label.
                if (str != null && str.length() != 0) {
                    CommonUtils.logAnalyticsEvent(memberActivity, "Profile", str, "");
                }
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int defaultValue = MemberActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                // Removal goes through the activity's adapter; when it is null the dialog is still
                // dismissed but nothing is sent. The role-0 SwitchTokenCallback handles the reply
                // and calls retry after a 200 status.
                AccountController accountController = memberActivity.adapter;
                if (accountController != null) {
                    accountController.updateAvatar(null, null, "true", false, new SwitchTokenCallback(memberActivity, 0));
                    return;
                }
                return;
            }
            default: {
                int defaultValue = MemberActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                memberActivity.toggleBlock();
                return;
            }
        }
    }
}
