/*
 * Shows a dialog for picking users to tag in a comment. A keyword field and a search button query
 * ComposeUserAdapter's loader, and the chosen users are kept in selectedUsers, drawn as chips in
 * selectedContainer with a count in the title. onCreate fills the selection from the arguments
 * before any view exists. onCreateDialog builds the views, gives the adapter a copy of the
 * selection and then draws it. removeUser keeps the map, the adapter's selectedIds and the chips
 * in step and posts a CommentTagUserEvent. DelayedAction2 runs are posted 50 ms later on open, on
 * pause and on close; the one on open focuses the keyword field and shows the keyboard.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import app.categorycache.ScreenTracker;
import app.compose5.ComposeUserAdapter;
import app.compose5.UserSearchCallback;
import app.listener.EditorActionListener;
import app.log.Logger2;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;
import forum.event.CommentTagUserEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CommentUserDialogFragment extends DialogFragment implements View.OnClickListener {

    public FragmentActivity activity;
    public EditText keywordInput = null;
    public TextView titleView = null;
    public TextView searchView = null;
    public TextView doneView = null;
    public ImageView cancelView = null;
    public ViewGroup selectedContainer = null;
    public RecyclerView recyclerView = null;
    public ComposeUserAdapter adapter = null;
    /**
     * Keyed by user id, so each user appears once; LinkedHashMap keeps insertion order, which is
     * the order the chips are drawn in.
     */
    public final LinkedHashMap<Long, User> selectedUsers = new LinkedHashMap<>();
    /**
     * Read from the "pid" argument, 0 when missing, and passed to the adapter in onCreateDialog,
     * so it must be set before the dialog is built.
     */
    public long postId = 0L;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            postId = arguments.getLong("pid", 0L);
            ArrayList<User> userList = arguments.getParcelableArrayList("selected_users");
            // The loop condition also guards a missing list, so an absent "selected_users"
            // argument leaves the selection empty; addUser filters each entry.
            for (int index = 0; userList != null && index < userList.size(); index++) {
                addUser(userList.get(index));
            }
        }
    }

    @Override
    public final void onPause() {
        // Queues DelayedAction2 action 1 on the current thread's looper, 50 ms after pausing.
        new Handler().postDelayed(new DelayedAction2(this, 1), 50L);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HashMap customProperties = new HashMap<>();
        ScreenTracker.trackScreen(activity, 1, "/dialog/comment_user", customProperties);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity hostActivity = requireActivity();
        LayoutInflater inflater = hostActivity.getLayoutInflater();
        View rootView;
        // The layout is chosen by the app theme. Both layouts must provide every id looked up
        // below, because listeners are attached to those views without null checks.
        if (AppConfig.isThemeBlack(hostActivity)) {
            rootView = inflater.inflate(R.layout.black_comment_user_dialog_fragment, null);
        } else {
            rootView = inflater.inflate(R.layout.light_comment_user_dialog_fragment, null);
        }

        // activity is assigned only here, so refreshSelectedUsers and updateTitle do nothing until
        // the dialog has been created.
        this.activity = hostActivity;
        this.keywordInput = rootView.findViewById(R.id.keyword);
        this.titleView = rootView.findViewById(R.id.title);
        this.searchView = rootView.findViewById(R.id.search);
        this.doneView = rootView.findViewById(R.id.done);
        this.cancelView = rootView.findViewById(R.id.cancel);
        this.selectedContainer = rootView.findViewById(R.id.selected_container);
        this.recyclerView = rootView.findViewById(R.id.recycler);
        this.searchView.setOnClickListener(this);
        this.doneView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.keywordInput.setSelection(this.keywordInput.getText().length());
        this.keywordInput.setOnEditorActionListener(new EditorActionListener(2, this));
        // View.postDelayed runs DelayedAction2 action 2 after 50 ms; that action focuses this
        // field and requests the soft keyboard.
        this.keywordInput.postDelayed(new DelayedAction2(this, 2), 50L);

        M01FlexboxLayoutManager layoutManager = new M01FlexboxLayoutManager(this.activity);
        layoutManager.setFlexDirection(0);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets a new list built from the current selection. Later removals reach it
        // only through removeUser's update of adapter.selectedIds.
        this.adapter = new ComposeUserAdapter(this.activity, this, this.postId, new ArrayList<>(this.selectedUsers.values()));
        this.recyclerView.setAdapter(this.adapter);
        // Draws chips for users added in onCreate, which were stored before selectedContainer
        // existed.
        this.refreshSelectedUsers();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(rootView);
        return alertDialogBuilder.create();
    }

    public final void addUser(User user) {
        // Rejects null users, ids of 0 or below and empty usernames, so every stored entry has a
        // positive id and a name.
        if (user == null || user.getId() <= 0L || TextUtils.isEmpty(user.getUsername())) {
            return;
        }
        // At most 10 users can be selected; an already selected user is always refreshed.
        if (selectedUsers.containsKey(user.getId()) || selectedUsers.size() < 10) {
            // Example: with ten users selected, a new id is ignored, while an id already present
            // has its User replaced and keeps its place in the order.
            selectedUsers.put(user.getId(), user);
        }
    }

    public final void removeUser(User user) {
        // Ids of 0 or below are never stored by addUser, so there is nothing to remove and no
        // event is posted.
        if (user.getId() <= 0L) {
            return;
        }
        selectedUsers.remove(user.getId());
        if (adapter != null) {
            long userId = user.getId();
            if (userId > 0L) {
                // Removing the id from the adapter's selectedIds and then re-filtering and
                // redrawing keeps the result list in step with the selection.
                adapter.selectedIds.remove(userId);
                adapter.filterUsers();
                adapter.notifyDataSetChanged();
            }
        }
        // Subscribers receive the removed user with selected=false; the event is posted even
        // before the adapter exists.
        CommentTagUserEvent event = new CommentTagUserEvent();
        event.user = user;
        event.selected = false;
        EventBus.getDefault().post(event);
        this.refreshSelectedUsers();
    }

    public final void refreshSelectedUsers() {
        if (this.activity == null || this.selectedContainer == null) {
            return;
        }
        // Chips are rebuilt from scratch on every call, so the strip always mirrors selectedUsers.
        this.selectedContainer.removeAllViews();
        if (this.selectedUsers.isEmpty()) {
            this.selectedContainer.setVisibility(View.GONE);
            this.updateTitle(0);
            return;
        }
        this.selectedContainer.setVisibility(View.VISIBLE);
        this.updateTitle(this.selectedUsers.size());
        for (User user : this.selectedUsers.values()) {
            View itemView = this.getLayoutInflater().inflate(R.layout.compose_message_user_item, this.selectedContainer, false);
            LinearLayout containerView = itemView.findViewById(R.id.container);
            TextView usernameView = itemView.findViewById(R.id.username);
            ImageView avatarView = itemView.findViewById(R.id.avatar);
            // Each chip shows the username through the title_tag_user_selected_item format and a
            // circular avatar with profile_icon as placeholder, styled as selected with green text
            // and a dimmed avatar.
            Mobile01UiTools.setText(usernameView, this.activity.getString(R.string.title_tag_user_selected_item, user.getUsername()), false);
            Mobile01UiTools.setCircleImage(this.activity, avatarView, user.getProfileImage(), R.drawable.profile_icon, 40);
            if (containerView != null) {
                containerView.setBackgroundResource(R.drawable.comment_tag_selected_item_background);
            }
            if (usernameView != null) {
                usernameView.setTextColor(this.activity.getColor(R.color.new_green_color));
            }
            if (avatarView != null) {
                avatarView.setAlpha(0.75f);
            }
            // The item and its inner container get separate UserClickListener instances with modes
            // 0 and 1, each holding this fragment and the chip's user.
            itemView.setOnClickListener(new UserClickListener(this, user, 0));
            if (containerView != null) {
                containerView.setOnClickListener(new UserClickListener(this, user, 1));
            }
            this.selectedContainer.addView(itemView);
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.activity == null || view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.search) {
            String searchText = this.keywordInput.getText().toString();
            ComposeUserAdapter currentAdapter = this.adapter;
            // The search uses the adapter's topicId and the raw keyword text; the callback is
            // given the adapter to deliver results into.
            currentAdapter.loader.getPostUsers(currentAdapter.topicId, searchText, new UserSearchCallback(currentAdapter));
        } else if (viewId == R.id.cancel || viewId == R.id.done) {
            try {
                // Cancel and done act the same way: action 0 is queued on the main looper 50 ms
                // ahead, then the dialog is dismissed. A failure is logged rather than thrown.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction2(this, 0), 50L);
                this.dismiss();
            } catch (Exception e) {
                Logger2.errorWithCause(e, "CommentUserDialogFragment dismiss failed");
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Keeps the soft keyboard shown when the window gains focus and resizes the window to
            // make room for it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public final void updateTitle(int count) {
        if (this.activity == null || this.titleView == null) {
            return;
        }
        if (count > 0) {
            // A positive count fills the count format; for example, three selected users passes 3.
            // Zero or less shows the plain title_tag_user label.
            this.titleView.setText(this.activity.getString(R.string.title_tag_user_selected_count, count));
            return;
        }
        this.titleView.setText(R.string.title_tag_user);
    }

}
