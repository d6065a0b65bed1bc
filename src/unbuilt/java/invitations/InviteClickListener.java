/*
 * Handles taps on rows of two invitation lists, with variant choosing both the action and how
 * target is cast. Variants 0 and 1 read target as a ResourceHolder, and 2 and above as an
 * ItemActionState. Send taps go through UserApi and hand the response to an InviteSendObserver
 * built with the same index and box. Toggle taps write the flipped user back into box and into the
 * adapter's InvitationsModel, then refresh rows. Each constructor fills item with a different
 * type, so it must be paired with matching variants.
 */
package invitations;

import app.account.request.UserApi;
import app.core2.ItemActionState;
import app.holder.ResourceHolder;
import app.useractivity2.UserActivityInvitationAdapter;
import app.wishlist.InviteWishOfferAdapter;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;

// Click handling for invitation list rows: variants 0 and 2 send an invite for the row's
// user, variants 1 and 3 toggle the row user's selection.
public final class InviteClickListener implements View.OnClickListener {

    /**
     * 0 sends and 1 toggles against a ResourceHolder; 2 sends and any other value toggles against
     * an ItemActionState.
     */
    public final int variant;
    public final Object target;
    public final InviteUser box;
    /**
     * A User when built by the first constructor, a UserActivity by the second; onClick casts it
     * by variant, so a mismatch throws ClassCastException.
     */
    public final Parcelable item;
    public final int index;

    public InviteClickListener(Object obj, InviteUser inviteUser, User user, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.box = inviteUser;
        this.item = user;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ResourceHolder resourceHolder = (ResourceHolder) target;
                UserActivity userActivity = (UserActivity) item;
                Activity activity = (Activity) resourceHolder.primary;
                // The request is skipped silently when the host activity, the activity in item, or
                // the row user is missing.
                if (activity != null && userActivity != null && box.getUser() != null) {
                    // The API takes an array of user ids as strings; only the one row user is
                    // sent.
                    String[] strArr = {String.valueOf(box.getUser().getId())};
                    // Observer variant 0 makes InviteSendObserver treat its last argument as a
                    // ResourceHolder and refresh the InviteWishOfferAdapter on success.
                    new UserApi(activity, 1).sendInvite(userActivity.getId(), strArr, new InviteSendObserver(index, 0, box, resourceHolder));
                }
                break;
            case 1:
                ResourceHolder resourceHolder2 = (ResourceHolder) target;
                User user = (User) item;
                InviteWishOfferAdapter inviteWishOfferAdapter = (InviteWishOfferAdapter) resourceHolder2.secondary;
                // Users who cannot be invited keep their selection state; a long toast is shown
                // instead.
                if (box.isCanInvite()) {
                    user.setSelected(!user.isSelected());
                    box.setUser(user);
                    InvitationsModel c1Var = (InvitationsModel) inviteWishOfferAdapter.source;
                    if (c1Var != null) {
                        int i = index;
                        c1Var.setUser(i, box);
                        // Unlike variant 3, the model index is used as the adapter position
                        // unchanged, alongside position 0.
                        inviteWishOfferAdapter.notifyItemChanged(0);
                        inviteWishOfferAdapter.notifyItemChanged(i);
                    }
                } else {
                    Toast.makeText((Activity) resourceHolder2.primary, R.string.user_activity_used_selected_can_not_invite, Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                ItemActionState itemActionState = (ItemActionState) target;
                UserActivity userActivity2 = (UserActivity) item;
                Activity activity2 = (Activity) itemActionState.holder;
                if (activity2 != null && userActivity2 != null && box.getUser() != null) {
                    String[] strArr2 = {String.valueOf(box.getUser().getId())};
                    // Observer variant 1 reads the ItemActionState instead and also refreshes the
                    // InvitationsActivity on success.
                    new UserApi(activity2, 1).sendInvite(userActivity2.getId(), strArr2, new InviteSendObserver(index, 1, box, itemActionState));
                }
                break;
            default:
                ItemActionState itemActionState2 = (ItemActionState) target;
                User user2 = (User) item;
                UserActivityInvitationAdapter userActivityInvitationAdapter = (UserActivityInvitationAdapter) itemActionState2.cache;
                if (box.isCanInvite()) {
                    user2.setSelected(!user2.isSelected());
                    box.setUser(user2);
                    InvitationsModel c1Var2 = userActivityInvitationAdapter.viewModel;
                    if (c1Var2 != null) {
                        int i2 = index;
                        c1Var2.setUser(i2, box);
                        userActivityInvitationAdapter.notifyItemChanged(0);
                        // Here the model index is shifted by one for the adapter; with index 4,
                        // positions 0 and 5 are refreshed, then 4 again with payload 3.
                        userActivityInvitationAdapter.notifyItemChanged(i2 + 1);
                        Integer integer = 3;
                        userActivityInvitationAdapter.notifyItemChanged(i2, integer);
                    }
                } else {
                    Toast.makeText((Activity) itemActionState2.holder, R.string.user_activity_used_selected_can_not_invite, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Used for the send variants 0 and 2, where item is the UserActivity being invited to.
     */
    public InviteClickListener(Object obj, UserActivity userActivity, InviteUser inviteUser, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.item = userActivity;
        this.box = inviteUser;
        this.index = i;
    }
}
