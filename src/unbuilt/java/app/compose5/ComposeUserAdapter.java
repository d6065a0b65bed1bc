/*
 * Lists users who posted in a topic so some can be picked while composing a message, hiding users
 * already picked. The constructor seeds selectedIds from the preselected users and asks ForumApi
 * for the topic's posters. UserSearchCallback later stores the reply in sourceUsers, calls
 * filterUsers and refreshes the list. Only filteredUsers is bound to rows, and each row forwards
 * taps, with its user and this adapter, to a MarketItemClickListener.
 */
package app.compose5;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.request.ForumApi;
import app.dialog2.CommentUserDialogFragment;
import app.listeners.MarketItemClickListener;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ComposeUserAdapter extends RecyclerView.Adapter<ItemHolder> {

  public final CommentUserDialogFragment listener;
  public final Activity activity;
  public final long topicId;
  /**
   * Long user ids in insertion order; as a set it drops duplicates, so a user preselected twice
   * counts once toward the cap.
   */
  public final LinkedHashSet selectedIds = new LinkedHashSet();
  public ArrayList sourceUsers = null;
  /**
   * The subset actually bound to rows; it stays null until the first reply arrives, so the list
   * starts with 0 rows.
   */
  public ArrayList filteredUsers = null;
  public final ForumApi loader;

  /**
   * selected must not be null, since its size is read directly.
   */
  public ComposeUserAdapter(FragmentActivity activity, CommentUserDialogFragment listener, long topicId, ArrayList selected) {
    this.activity = activity;
    this.listener = listener;
    this.topicId = topicId;
    loader = new ForumApi(activity, 0);
    selectedIds.clear();
    // At most 10 users can be preselected
    for (int i = 0; i < selected.size(); i++) {
      User user = (User) selected.get(i);
      // Null users and ids of 0 or below are skipped, and once 10 ids are held the rest are
      // ignored; for example, 12 valid users keep only the first 10.
      if (user != null && user.getId() > 0 && selectedIds.size() < 10) {
        LinkedHashSet<Object> ids = selectedIds;
        Long id = user.getId();
        ids.add(id);
      }
    }
    // The request is asynchronous, so rows appear only after the callback runs filterUsers and
    // notifies the adapter.
    loader.getPostUsers(topicId, null, new UserSearchCallback(this));
  }

  @Override
  public final int getItemCount() {
    return CollectionUtils.sizeOrZero(filteredUsers);
  }

  @Override
  public final void onBindViewHolder(ItemHolder holder, int position) {
    ComposeUserViewHolder viewHolder = (ComposeUserViewHolder) holder;
    Context context = activity;
    // Binding stops early when the activity or list is missing or position is past the end,
    // leaving the recycled row's previous content in place.
    if (context == null) return;
    ArrayList users = filteredUsers;
    if (users == null) return;
    View container = viewHolder.container;
    TextView usernameView = viewHolder.usernameView;
    if (CollectionUtils.sizeOrZero(users) <= position) {
      return;
    }
    User user = (User) users.get(position);
    String avatar = user.getProfileImage();
    Mobile01UiTools.setText(usernameView, user.getUsername(), false);
    ImageView avatarView = viewHolder.avatarView;

    Activity activity = this.activity;
    int imageSize = R.drawable.profile_icon;
    Mobile01UiTools.setCircleImage(activity, avatarView, avatar, imageSize, 40);
    Long userId = user.getId();
    // Ids are boxed to Long here and when seeding the set, so contains compares values of the same
    // type and can match.
    boolean isSelected = selectedIds.contains(userId);
    View avatarRoot = viewHolder.avatarView;
    // Styling applies only when all three views were found. A selected user gets green text, the
    // border8 background and a 0.55 avatar alpha; an unselected one gets white text, the plain
    // green border and full opacity.
    if (container != null && usernameView != null && avatarRoot != null) {
      int textColorId;
      if (isSelected) {
        textColorId = R.color.new_green_color;
      } else {
        textColorId = R.color.color_white;
      }
      float avatarAlpha;
      if (isSelected) {
        avatarAlpha = 0.55F;
      } else {
        avatarAlpha = 1.0F;
      }
      int bgResId;
      if (isSelected) {
        bgResId = R.drawable.textview_button_green_border8;
      } else {
        bgResId = R.drawable.textview_button_green_border;
      }
      container.setBackgroundResource(bgResId);
      usernameView.setTextColor(context.getColor(textColorId));
      avatarRoot.setAlpha(avatarAlpha);
    }
    // The username and the whole row each get their own listener instance, built with the same
    // code 1, user and adapter.
    usernameView.setOnClickListener(new MarketItemClickListener(1, user, this));
    container.setOnClickListener(new MarketItemClickListener(1, user, this));
  }

  /**
   * Inflates compose_message_user_item without attaching it to the parent, then looks up the
   * container, username and avatar views by id.
   */
  @Override
  public final ItemHolder onCreateViewHolder(ViewGroup group, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(activity);
    View view = inflater.inflate(R.layout.compose_message_user_item, group, false);
    ComposeUserViewHolder holder = new ComposeUserViewHolder(view);
    holder.container = null;
    holder.usernameView = null;
    holder.avatarView = null;
    holder.container = view.findViewById(R.id.container);
    holder.usernameView = view.findViewById(R.id.username);
    holder.avatarView = view.findViewById(R.id.avatar);
    return holder;
  }

  // Keeps only the loaded users that are not already selected
  public final void filterUsers() {
    // A null source clears the displayed list. Otherwise a new list keeps source order, dropping
    // null entries and ids already in selectedIds; for example, users 5 and 7 with 7 selected
    // leave only 5.
    if (sourceUsers == null) {
      filteredUsers = null;
    } else {
      filteredUsers = new ArrayList();
      ArrayList users = sourceUsers;
      Iterator iterator = users.iterator();
      while (iterator.hasNext()) {
        User user = (User) iterator.next();
        if (user != null && !selectedIds.contains(user.getId())) {
          filteredUsers.add(user);
        }
      }
    }
  }
}
