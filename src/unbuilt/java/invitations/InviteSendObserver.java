/*
 * Handles a request's response, with variant picking one of three handlers; onNext forwards each
 * emitted value to onMetaBean. Variants 0 and 1 continue only when Mobile01UiTools.toastError
 * returns true. In that case they show a hint toast, mark the InviteUser sent and refresh the
 * affected rows. Variant 2 comes only from the BlackListViewModel constructor. On status 200 or
 * 201 it drops the user at position from the view model's list, publishes a new state and posts a
 * BlackChangeEvent; on any other status it toasts the server's description.
 */
package invitations;

import app.api.helper.ApiHelper;
import app.core2.ItemActionState;
import forum.event.BlackChangeEvent;
import app.holder.ResourceHolder;
import app.useractivity2.UserActivityInvitationAdapter;
import app.users.BlackListViewModel;
import com.valnolio.android.forum.activities.friend.viewmodel.BlackUiState;
import app.users.UserListPage;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.wishlist.InviteWishOfferAdapter;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// Handles the response of an invite request (variants 0 and 1) or of removing a user
// from the black list (variant 2).
public final class InviteSendObserver extends BeanSubscriber {

    public final int variant;
    /**
     * Despite the name, holds the ResourceHolder or ItemActionState for variants 0 and 1, and the
     * removed User for variant 2.
     */
    public final Object user;
    /**
     * The InviteUser for variants 0 and 1, the BlackListViewModel for variant 2.
     */
    public final Object target;
    public final int position;

    /**
     * Sets variant to 2 itself, so this constructor always yields the black list handling.
     */
    public InviteSendObserver(BlackListViewModel blackListViewModel, int i, User user) {
        super(1);
        this.variant = 2;
        this.target = blackListViewModel;
        this.position = i;
        this.user = user;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean metaBean) {
        int i = variant;
        Object obj = this.user;
        Object obj2 = this.target;
        int i2 = this.position;
        switch (i) {
            case 0:
                ResourceHolder resourceHolder = (ResourceHolder) obj;
                Activity activity = (Activity) resourceHolder.primary;
                if (Mobile01UiTools.toastError(activity, metaBean, R.string.string_send_fail)) {
                    Toast.makeText(activity, R.string.user_activity_invitation_message_finish_hint, Toast.LENGTH_LONG).show();
                    InviteUser inviteUser = (InviteUser) obj2;
                    // A null InviteUser skips marking, but the row is still refreshed.
                    if (inviteUser != null) {
                        inviteUser.markSent();
                    }
                    ((InviteWishOfferAdapter) resourceHolder.secondary).notifyItemChanged(i2);
                }
                break;
            case 1:
                ItemActionState itemActionState = (ItemActionState) obj;
                UserActivityInvitationAdapter userActivityInvitationAdapter = (UserActivityInvitationAdapter) itemActionState.cache;
                Activity activity2 = (Activity) itemActionState.holder;
                if (Mobile01UiTools.toastError(activity2, metaBean, R.string.string_send_fail)) {
                    Toast.makeText(activity2, R.string.user_activity_invitation_message_finish_hint, Toast.LENGTH_LONG).show();
                    InviteUser inviteUser2 = (InviteUser) obj2;
                    if (inviteUser2 != null) {
                        inviteUser2.markSent();
                    }
                    // Refreshes up to three rows around position, clamped to the adapter: position
                    // 5 with 10 items updates 4 to 6; position 0 with 1 item gives iMax 0, min(1,
                    // 0) = 0, count 1. The size check keeps itemCount - 1 from going negative.
                    if (userActivityInvitationAdapter.getItemCount() > 0) {
                        int itemCount = userActivityInvitationAdapter.getItemCount();
                        int iMax = Math.max(i2 - 1, 0);
                        userActivityInvitationAdapter.notifyItemRangeChanged(iMax, (Math.min(i2 + 1, itemCount - 1) - iMax) + 1);
                    }
                    InvitationsActivity invitationsActivity = (InvitationsActivity) itemActionState.target;
                    if (invitationsActivity != null) {
                        // Reached only after a successful send and when the ItemActionState
                        // carries an InvitationsActivity.
                        invitationsActivity.refreshFragments(false);
                    }
                }
                break;
            default:
                BlackListViewModel blackListViewModel = (BlackListViewModel) obj2;
                int metaStatusCode = ApiHelper.getMetaStatusCode(metaBean);
                // Both 200 and 201 count as success.
                if (metaStatusCode == 200 || metaStatusCode == 201) {
                    Application application = blackListViewModel.getApplication();
                    Toast.makeText(application, R.string.message_load_success, Toast.LENGTH_SHORT).show();
                    ArrayList arrayList = blackListViewModel.users;
                    // An out-of-range position leaves the list and state untouched, but the toast
                    // and the BlackChangeEvent below are still posted.
                    if (i2 >= 0 && i2 < arrayList.size()) {
                        arrayList.remove(i2);
                        if (arrayList.isEmpty()) {
                            BlackUiState emptyUserPage = BlackUiState.Empty.INSTANCE;
                            MutableStateFlow mutableStateFlow = blackListViewModel._state;
                            mutableStateFlow.setValue(emptyUserPage);
                        } else {
                            // The new page gets a copy of the list, so later edits to users do not
                            // change the published state.
                            List list = CollectionsKt.toList(arrayList);
                            // The second argument is true while more pages remain, being the
                            // negation of endReached.
                            UserListPage userListPage = new UserListPage(list, !blackListViewModel.endReached);
                            MutableStateFlow mutableStateFlow2 = blackListViewModel._state;
                            mutableStateFlow2.setValue(userListPage);
                        }
                    }
                    EventBus eventBus = EventBus.getDefault();
                    BlackChangeEvent blackChangeEvent = new BlackChangeEvent();
                    blackChangeEvent.position = i2;
                    blackChangeEvent.user = (User) obj;
                    // Posted on the default EventBus so other subscribers learn which position and
                    // user were removed.
                    eventBus.post(blackChangeEvent);
                } else {
                    String metaDescription = ApiHelper.getMetaDescription(metaBean);
                    Application application2 = blackListViewModel.getApplication();
                    if (metaDescription == null) {
                        // Falls back to a fixed text when the response carries no description.
                        metaDescription = "Failed";
                    }
                    Toast.makeText(application2, metaDescription, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (variant) {
            case 0:
                onMetaBean((DefaultMetaBean) obj);
                return;
            case 1:
                onMetaBean((DefaultMetaBean) obj);
                return;
            default:
                onMetaBean((DefaultMetaBean) obj);
                return;
        }
    }

    /**
     * Used by InviteClickListener with variant 0 or 1; obj must be the matching ResourceHolder or
     * ItemActionState.
     */
    public InviteSendObserver(int i, int i2, InviteUser inviteUser, Object obj) {
        super(1);
        this.variant = i2;
        this.user = obj;
        this.target = inviteUser;
        this.position = i;
    }
}
