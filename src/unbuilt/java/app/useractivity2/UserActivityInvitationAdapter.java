/*
 * Shows a header row followed by one row per invite candidate from the InvitationsModel, loading
 * the candidates from the server page by page. Position 0 is the header (CountHolder), which shows
 * the active filter label, the invited message or the selected count, and a send button. Positions
 * from 1 map to model user index position - 1 (ImageTextHolder), with an action button, avatar and
 * click handlers. loadUsers sends the invite-list request for the model's type, page, keyword and
 * filter to a ResponseSubscriber, and the loading flag stops onBindViewHolder from asking for more
 * while it is set. updateFilter stores the new key before reloading.
 */
package app.useractivity2;

import app.core2.ItemActionState;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;

import app.forum.subscribers.ResponseSubscriber;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;

import app.useractivity.InviteListFragment;

import app.account.request.UserApi;

import app.utils.CollectionUtils;

import delivery.DeliveryBoxHelper;

import app.click.ClickDispatcher;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.categorycache.ScreenTracker;

import app.ui.binding.IxriNiaBinding;

import app.useractivity4.UserActionClickListener;
import app.useractivity4.UserClickListener;

import invitations.InviteClickListener;
import invitations.FriendLongClickListener;

import calmeno.CountHolder;
import calmeno.ImageTextHolder;

import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateFilterInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class UserActivityInvitationAdapter extends RecyclerView.Adapter<ItemHolder> implements UpdateFilterInterface {
    public final Activity activity;
    public final InviteListFragment parentFragment;
    public final InvitationsActivity invitationsActivity;

    /**
     * Page sent with each request and reported as p. loadUsers(true) resets it to 1.
     */
    public int page = 1;
    /**
     * Set true when a request is sent and cleared by loadUsers(true). While it is true, the
     * near-end check in onBindViewHolder does not request more.
     */
    public boolean loading = false;
    /**
     * Filter key sent to the server and shown as a label in the header. The keys checked, accepted
     * and invited have their own labels; any other key, including an empty one, shows the default
     * label.
     */
    public String filter = "default";
    /**
     * Search term sent with each request, empty by default.
     */
    public String searchKeyword = "";

    public final InvitationsModel viewModel;
    public final UserApi apiClient;

    public UserActivityInvitationAdapter(FragmentActivity activity, InviteListFragment parentFragment, InvitationsActivity invitationsActivity, InvitationsModel viewModel) {
        this.activity = activity;
        this.parentFragment = parentFragment;
        this.invitationsActivity = invitationsActivity;
        this.viewModel = viewModel;
        this.apiClient = new UserApi(activity, 0);
    }

    @Override
    public int getItemCount() {
        int n = 0;
        if (this.viewModel != null) {
            ArrayList<?> list = (ArrayList<?>) this.viewModel.getUsers();
            if (list != null)
                n = list.size();
            // The extra 1 counts the header, so 20 users give a count of 21. A null user list
            // still gives 1, and a null viewModel gives 0.
            n++;
        }
        return n;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a user row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (activity == null)
            return;
        if (holder instanceof CountHolder) {
            CountHolder countHolder = (CountHolder) holder;
            TextView textView1 = countHolder.subtitleText;
            TextView countTextView = countHolder.titleText;
            TextView textView3 = countHolder.detailText;
            String filter = this.filter;
            // Gathers the activity, holder and this adapter, which also serves as the filter
            // listener, for the header's click handlers.
            DeliveryBoxHelper deliveryBoxHelper = new DeliveryBoxHelper();
            deliveryBoxHelper.loaded = false;
            deliveryBoxHelper.activity = activity;
            deliveryBoxHelper.holder = countHolder;
            deliveryBoxHelper.adapter = this;
            deliveryBoxHelper.listener = this;
            UserActivity userActivity = this.viewModel.getItem();
            InviteListResponse response = this.viewModel.getResponse();
            String string = this.viewModel.getInvitedMessage();
            // A null or empty filter becomes the empty key, which falls to the default label. A
            // switch on a null String would throw.
            String key = TextUtils.isEmpty(filter) ? "" : filter;

            switch (key) {
                default:
                    filter = activity.getString(R.string.user_activity_invitation_filter_default);
                    break;
                case "checked":
                    filter = activity.getString(R.string.user_activity_invitation_filter_checked);
                    break;
                case "accepted":
                    filter = activity.getString(R.string.user_activity_invitation_filter_accepted);
                    break;
                case "invited":
                    filter = activity.getString(R.string.user_activity_invitation_filter_invited);
                    break;
            }
            Mobile01UiTools.setText(countTextView, filter, false);
            // The invited message is set first and may be replaced below by the selected count.
            if (!TextUtils.isEmpty(string))
                Mobile01UiTools.setText(textView1, string, false);
            textView3.setVisibility(View.GONE);
            textView3.setOnClickListener(null);

            // The count and send parts are filled only once both the activity item and the
            // response have loaded. Until then only the filter label and message are set and the
            // send button stays hidden.
            if (userActivity != null && response != null && !deliveryBoxHelper.loaded) {
                deliveryBoxHelper.loaded = true;
                countHolder.container.setVisibility(View.VISIBLE);
                countTextView.setOnClickListener(new ClickDispatcher(12, deliveryBoxHelper));
                int checkedInvites = viewModel.getSelected().size();
                // For example, with 3 selected invites the status shows the selected-count string
                // for 3 and the send button appears. With none, it shows the invited message and
                // the button stays hidden.
                String statusText = checkedInvites > 0 ? activity.getString(R.string.user_activity_used_selected_count, checkedInvites) : string;
                Mobile01UiTools.setText(textView1, statusText, false);
                if (checkedInvites > 0) {
                    textView3.setVisibility(View.VISIBLE);
                    // The send button passes the activity item and the selected count to
                    // UserActionClickListener.
                    textView3.setOnClickListener(new UserActionClickListener(deliveryBoxHelper, userActivity, checkedInvites));
                }
            }
        } else if (holder instanceof ImageTextHolder) {
            ImageTextHolder imageTextHolder = (ImageTextHolder) holder;
            TextView textView2 = imageTextHolder.authorText;
            TextView textView1 = imageTextHolder.dateText;
            TextView textView3 = imageTextHolder.titleText;
            TextView userNameTextView = imageTextHolder.replyText;

            ItemActionState state = new ItemActionState(activity, imageTextHolder, this, invitationsActivity);
            UserActivity userActivity = this.viewModel.getItem();
            InviteListResponse inviteListResponse = this.viewModel.getResponse();
            // Row positions are shifted by the header, so position 1 is user index 0. The same
            // index goes to the click listeners.
            int v = position - 1;
            InviteUser inviteUser = this.viewModel.getUser(v);
            // A row is filled only when the activity item, the response and this user all exist.
            if (userActivity != null && inviteListResponse != null && inviteUser != null && !state.ready) {
                state.ready = true;
                User user = inviteUser.getUser();
                Mobile01UiTools.setText(textView3, user.getUsername(), false);
                Mobile01UiTools.setText(textView1, user.getRemark(), false);
                Mobile01UiTools.setText(textView2, activity.getString(R.string.member_userid_hint, new Object[]{user.getId()}), false);
                // The action button has three states. If already sent, it is gray with no click
                // and shows the already-sent text. If the user can be invited, it is green and
                // clicks go to InviteClickListener with 2. Otherwise it is gray with no click and
                // shows the agree string.
                if (inviteUser.isSend()) {
                    Mobile01UiTools.setText(userNameTextView, activity.getString(R.string.user_activity_already_send), false);
                    userNameTextView.setOnClickListener(null);
                    CollectionUtils.setTextColorFromAttr(activity, userNameTextView, R.attr.subtitleTextColor);
                    userNameTextView.setBackgroundResource(R.drawable.textview_button_gray_border);
                } else {
                    Mobile01UiTools.setText(userNameTextView, inviteUser.getAgreeStr(), false);
                    if (inviteUser.isCanInvite()) {
                        userNameTextView.setOnClickListener(new InviteClickListener(state, userActivity, inviteUser, v, 2));
                        userNameTextView.setTextColor(activity.getColor(R.color.new_green_color));
                        userNameTextView.setBackgroundResource(R.drawable.textview_button_green_border8);
                    } else {
                        userNameTextView.setOnClickListener(null);
                        CollectionUtils.setTextColorFromAttr(activity, userNameTextView, R.attr.subtitleTextColor);
                        userNameTextView.setBackgroundResource(R.drawable.textview_button_gray_border);
                    }
                }

                // The friend marker is visible only for friends.
                imageTextHolder.thumbnail.setVisibility(inviteUser.isFriend() ? View.VISIBLE : View.GONE);

                String profileImage = user.getProfileImage();
                Mobile01UiTools.setCircleImage(activity, imageTextHolder.arrowIcon, profileImage, R.drawable.profile_icon, 72);
                // A tap on the avatar goes to InviteClickListener with 3, carrying the user and
                // its index.
                imageTextHolder.arrowIcon.setOnClickListener(new InviteClickListener(state, inviteUser, user, v, 3));
                boolean background = user.isSelected();
                LinearLayout uploadImageTextHolder = imageTextHolder.container;
                // Selected users get the box background and others the normal background, both
                // read from theme attributes.
                if (background) {
                    CollectionUtils.setBackgroundFromAttr(activity, uploadImageTextHolder, R.attr.boxBackgroundColor);
                } else {
                    CollectionUtils.setBackgroundFromAttr(activity, uploadImageTextHolder, R.attr.customBackground);
                }
                // The name, id and remark texts each get a UserClickListener, told apart by 0, 1
                // and 2.
                textView3.setOnClickListener(new UserClickListener(state, user, 0));
                textView2.setOnClickListener(new UserClickListener(state, user, 1));
                textView1.setOnClickListener(new UserClickListener(state, user, 2));
                // Long press is wired only for friends. For other users it is cleared, so a
                // recycled holder does not keep a friend's listener.
                if (inviteUser.isFriend()) {
                    FriendLongClickListener longClickListener = new FriendLongClickListener(v, 1, inviteUser, state);
                    textView3.setOnLongClickListener(longClickListener);
                    textView2.setOnLongClickListener(longClickListener);
                    textView1.setOnLongClickListener(longClickListener);
                } else {
                    textView3.setOnLongClickListener(null);
                    textView2.setOnLongClickListener(null);
                    textView1.setOnLongClickListener(null);
                }
            }
        }

        // Load the next page when the list end comes near
        ArrayList<?> inviteUsers = (ArrayList<?>) this.viewModel.getUsers();
        // This runs for every row, including the header. With 20 users it fires when position 18
        // (user index 17) is bound; with 2 users, binding the header at position 0 already fires
        // it.
        if ((inviteUsers != null ? inviteUsers.size() : 0) == (position + 2) && !this.loading)
            loadUsers(false);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.activity == null)
            return null;

        if (viewType == 0) {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.invitations_user_header_item, parent, false);
            CountHolder countHolder = new CountHolder(view);
            countHolder.container = (LinearLayout)view.findViewById(R.id.header);
            countHolder.titleText = (TextView)view.findViewById(R.id.filter);
            countHolder.subtitleText = (TextView)view.findViewById(R.id.invite_count);
            countHolder.detailText = (TextView)view.findViewById(R.id.send);
            countHolder.titleText = (TextView)view.findViewById(R.id.filter);
            int i = AppConfig.getScreenDpi(this.activity);
            // Sizes derive from the base value. For example, a base of 16 gives 12 sp for the
            // filter label and 13 sp for the count and send texts.
            countHolder.titleText.setTextSize(i - 4);
            countHolder.subtitleText.setTextSize(i - 3);
            countHolder.detailText.setTextSize(i - 3);
            return countHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.invitations_user_item, parent, false);
            ImageTextHolder imageTextHolder = new ImageTextHolder(view);
            imageTextHolder.container = (LinearLayout)view.findViewById(R.id.click);
            imageTextHolder.titleText = (TextView)view.findViewById(R.id.title);
            imageTextHolder.authorText = (TextView)view.findViewById(R.id.subtitle);
            imageTextHolder.dateText = (TextView)view.findViewById(R.id.friend_desc);
            imageTextHolder.thumbnail = (ImageView)view.findViewById(R.id.friend);
            imageTextHolder.replyText = (TextView)view.findViewById(R.id.button);
            imageTextHolder.arrowIcon = (ImageView)view.findViewById(R.id.icon);
            int i = AppConfig.getScreenDpi(this.activity);
            // A base of 16 gives 14 sp for the name and button and 12 sp for the id and remark.
            imageTextHolder.titleText.setTextSize(i - 2);
            imageTextHolder.authorText.setTextSize(i - 4);
            imageTextHolder.dateText.setTextSize(i - 4);
            imageTextHolder.replyText.setTextSize(i - 2);
            return imageTextHolder;
        }
        return null;
    }

    // A new filter key reloads the list from page 1 (first-commit InvitationsAdapter.updateFilter).
    @Override
    public void updateFilter(String filter) {
        this.filter = filter;
        loadUsers(true);
    }

    public void loadUsers(boolean isReset) {
        // A reset returns to page 1 and clears loading. Otherwise the current page and flag are
        // kept.
        if (isReset) {
            this.loading = false;
            this.page = 1;
        }
        IxriNiaBinding binding = this.parentFragment.binding;
        if (binding != null)
            binding.loadingProgress.setVisibility(View.VISIBLE);

        UserActivity userActivity = null;

        if (this.viewModel != null) {
            userActivity = this.viewModel.getItem();
        }
        // Without a loaded activity item, the request carries 0 as its id.
        long userId = (userActivity != null) ? userActivity.getId() : 0L;

        // Only the invited and friends types send a request and set loading. Any other type sends
        // nothing but still reports the screen below.
        if (Objects.equals(this.viewModel.getType(), "invited")) {
            this.loading = true;
            this.apiClient.getInviteList(this.page, userId, this.searchKeyword, "invited", this.filter, new ResponseSubscriber(8, this));
        } else if (Objects.equals(this.viewModel.getType(), "friends")) {
            this.loading = true;
            this.apiClient.getInviteList(this.page, userId, this.searchKeyword, "friends", this.filter, new ResponseSubscriber(8, this));
        }
        // The page number is reported as p on every call, whether or not a request was sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(this.page));
        ScreenTracker.trackScreen(this.activity, 2, null, map);
    }
}
