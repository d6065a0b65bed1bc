/*
 * Shows the users of a tag list as checkable rows, read from tagData.tagUsers. onCreateViewHolder
 * inflates a row and fills a CheckableHolder with its views. onBindViewHolder sets the avatar,
 * name and check state, then sends row and checkbox clicks to UserActionClickListener through one
 * NotificationParams that wraps the activity, holder and this adapter. Nothing is created or bound
 * when the activity is null, and the list counts as empty when tagData or its list is null.
 */
package app.useractivity2;

import app.notification.NotificationParams;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;

import app.useractivity.TagUserFragment;

import app.account.request.UserApi;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.useractivity3.UserActivityTags;

import app.useractivity4.UserActionClickListener;

import calmeno.CheckableHolder;

import java.util.ArrayList;

public final class TagUserAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Activity activity;
    public final TagUserFragment fragment;
    public final UserActivityTags tagData;
    public final UserActivity userActivity;
    public final UserApi apiClient;

    public TagUserAdapter(FragmentActivity activity, TagUserFragment fragment, UserActivityTags tagData, UserActivity userActivity) {
        this.activity = activity;
        this.fragment = fragment;
        this.tagData = tagData;
        this.userActivity = userActivity;
        this.apiClient = new UserApi(activity, 0);
    }

    @Override
    public int getItemCount() {
        // The count is 0 when tagData or its list is null, so a missing list shows an empty view
        // instead of throwing.
        int n = 0;
        if (this.tagData != null) {
            ArrayList<User> list = this.tagData.tagUsers;
            if (list != null)
                n = list.size();
        }
        return n;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The cast runs before the null checks, so every holder must be a CheckableHolder, which
        // is what onCreateViewHolder returns whenever it returns one.
        CheckableHolder checkableState = (CheckableHolder)holder;
        if (activity == null)
            return;
        if (this.tagData == null)
            return;
        ArrayList<User> list = this.tagData.tagUsers;
        int n = 0;
        if (list != null)
            n = list.size();
        User user = null;
        // The position is checked against the current size. For example, with 3 users, position 3
        // leaves user null and the row is not rebound.
        if (position < n) {
            list = this.tagData.tagUsers;
            if (list != null)
                user = list.get(position);
        }
        if (user != null) {
            NotificationParams state = new NotificationParams(activity, checkableState, this);
            CheckBox checkBox = checkableState.checkBox;
            Mobile01UiTools.setImage(activity, checkableState.icon, user.getProfileImage(), R.drawable.icon_profile_xml);
            Mobile01UiTools.setText(checkableState.title, user.getUsername(), false);
            // Set on each bind because a recycled holder would otherwise keep the check state of
            // the previous user.
            checkBox.setChecked(user.isSelected());
            // Both listeners share the same state object. Only their last argument differs, 0 for
            // the row and 1 for the checkbox.
            checkableState.container.setOnClickListener(new UserActionClickListener(state, position, user, 0));
            checkBox.setOnClickListener(new UserActionClickListener(state, position, user, 1));
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (activity == null)
            return null;
        View view = LayoutInflater.from(activity).inflate(R.layout.user_activity_tag_user_item, parent, false);
        CheckableHolder checkableHolder = new CheckableHolder(view);
        checkableHolder.container = (LinearLayout)view.findViewById(R.id.click);
        checkableHolder.checkBox = (CheckBox)view.findViewById(R.id.check);
        checkableHolder.icon = (ImageView)view.findViewById(R.id.avatar);
        checkableHolder.title = (TextView)view.findViewById(R.id.username);
        // The text size comes straight from AppConfig.getScreenDpi and is applied in sp, the
        // default unit of setTextSize(float).
        checkableHolder.title.setTextSize(AppConfig.getScreenDpi(activity));
        return checkableHolder;
    }
}
