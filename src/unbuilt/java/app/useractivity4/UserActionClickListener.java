/*
 * Click handler whose behaviour depends on kind: kinds 0 and 1 toggle a user at a position in
 * notification parameters, and kind 2 asks for confirmation before sending an invitation for a
 * user activity. target and item are untyped and are cast according to kind, so each constructor
 * supplies the matching objects.
 */
package app.useractivity4;

import app.notification.NotificationParams;

import delivery.DeliveryBoxHelper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;


import androidx.appcompat.app.AlertDialog;

import app.listener.DialogClickListener;

public final class UserActionClickListener implements View.OnClickListener {
    // 0 and 1 forward the user to the list, 2 asks before sending the invitation
    public final int kind;
    public final Object target;
    public final Parcelable item;
    public final int number;

    /**
     * Always kind 2; the number is the count shown in the confirmation message.
     */
    public UserActionClickListener(DeliveryBoxHelper deliveryBoxHelper, UserActivity userActivity, int i) {
        this.kind = 2;
        this.target = deliveryBoxHelper;
        this.item = userActivity;
        this.number = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.number;
        Parcelable parcelable = this.item;
        Object obj = this.target;
        // Any kind other than 0 or 1 casts target to DeliveryBoxHelper, so the other constructor
        // must be given 0 or 1.
        switch (i) {
            case 0:
            case 1:
                ((NotificationParams) obj).toggleUserAt(i2, (User) parcelable);
                return;
            default:
                DeliveryBoxHelper deliveryBoxHelper = (DeliveryBoxHelper) obj;
                UserActivity userActivity = (UserActivity) parcelable;
                Activity activity = (Activity) deliveryBoxHelper.activity;
                // Does nothing when the helper has no activity or there is no item.
                if (activity != null && userActivity != null) {
                    String string = activity.getString(R.string.user_activity_used_selected_send_check, new Object[]{Integer.valueOf(i2)});
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setTitle(R.string.user_activity_invitation_message_button);
                    alertDialogBuilder.setMessage(string);
                    // Confirming hands the helper and item to a DialogClickListener; cancelling
                    // just closes the dialog.
                    alertDialogBuilder.setPositiveButton(R.string.friend_dialog_delete_done, new DialogClickListener(2, deliveryBoxHelper, userActivity));
                    alertDialogBuilder.setNegativeButton(R.string.friend_dialog_delete_cancel, null);
                    Dialog f = alertDialogBuilder.create();
                    // The dialog cannot be cancelled by back or an outside tap, so it closes only
                    // through its buttons.
                    f.setCancelable(false);
                    f.show();
                    return;
                }
                return;
        }
    }

    /**
     * The caller picks the kind, which must be 0 or 1 for the casts in onClick to hold.
     */
    public UserActionClickListener(NotificationParams notificationParams, int i, User user, int i2) {
        this.kind = i2;
        this.target = notificationParams;
        this.number = i;
        this.item = user;
    }
}
