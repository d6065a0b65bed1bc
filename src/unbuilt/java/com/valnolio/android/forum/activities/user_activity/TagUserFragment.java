/*
 * Shows the people attending a user activity as a one-column checklist, so some of them can be
 * picked and passed to the content editor for tagging. The activity arrives through the fragment
 * arguments and is handed to TagUserAdapter, which loads the attendees into a shared TagUserModel
 * and reports start and end of each request back through startAPI and endAPI. The model calls
 * updateTagUser when selections change, and the select-all checkbox also ends in selected(). That
 * method rebuilds the title count and turns the send button on or off. Pull-to-refresh reloads the
 * list through loadDataAPI.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.user_activity.adapter.TagUserAdapter;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateTagUserInterfaces;
import com.valnolio.android.forum.activities.user_activity.model.TagUserModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.UserActivityTagUserFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;

public class TagUserFragment extends ForumControlFragment implements UtilDone,
        SwipeRefreshLayout.OnRefreshListener,
        UpdateTagUserInterfaces {
    /**
     * Host activity, captured in onCreateView; every callback that touches it checks it for null
     * first.
     */
    private Activity ac;
    /**
     * View binding; cleared in onDestroyView, so each UI method returns early when it is null.
     */
    private UserActivityTagUserFragmentBinding binding;
    private TagUserModel model = null;
    private TagUserAdapter adapter = null;
    /**
     * Activity whose attendees are listed; read from the "item" argument in onCreate and stays
     * null when no arguments were set.
     */
    private UserActivity item = null;

    /**
     * Stores the activity as a parcelable under "item"; onCreate reads it back under the same key.
     */
    public static TagUserFragment newInstance(UserActivity item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        TagUserFragment fragment = new TagUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 產生生命週期、載入時會被呼叫(使用這個來載入變數資訊)
     *
     * @param savedInstanceState - 狀態資訊
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            item = args.getParcelable("item");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserActivityTagUserFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The model is created before the adapter and gets this fragment as its listener, so
        // selection changes in the model reach updateTagUser.
        model = new TagUserModel();
        model.setUpdateTagUserInterfaces(this);
        // The adapter shares this model and uses the activity's id for its request, so item must
        // be set before a load starts.
        adapter = new TagUserAdapter(ac, this, model, item);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the list has at least one row, because smoothScrollToPosition(0) needs
        // a position to exist.
        if (null != binding && null != binding.recycler.getAdapter() && binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // The adapter starts the request and later calls startAPI and endAPI on this fragment
        // through the UtilDone interface.
        adapter.getList();
    }

    @Override
    public void startAPI() {
        if (null == binding) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        // May run after the view is gone, so it bails out rather than touching a released binding.
        if (null == ac || null == model || null == binding) return;
        binding.onloadingProgress.setVisibility(View.GONE);
        // Stops the pull-to-refresh spinner that onRefresh started.
        Mobile01UiTools.updateSwipe(binding.swipe, false);
        // Decides from the user list and the response meta whether to show the empty or error page
        // instead of the list.
        UITools.showEmpty(model.getUsers(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    @Override
    public void updateTagUser() {
        selected();
    }

    /**
     * Wires refresh, a one-column grid and the select-all checkbox; it runs from onCreateView
     * after the adapter exists, because setAdapter needs it.
     */
    private void init() {
        if (null == binding) return;

        binding.swipe.setOnRefreshListener(this);
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        binding.check.setOnCheckedChangeListener(new OnChecked());
    }

    /**
     * Returns a new list holding the non-null users whose selected flag is set; a null or empty
     * input gives an empty list, never null.
     */
    private ArrayList<User> getSelectedUser(ArrayList<User> users) {
        if (UtilTools.isEmpty(users)) return new ArrayList<>();
        ArrayList<User> selected = new ArrayList<>();
        for (User item : users) {
            if (null == item || !item.isSelected()) continue;
            selected.add(item);
        }
        return selected;
    }

    /**
     * Recomputes the title from the selected and total counts. For example, 3 picked out of 10
     * attendees formats the title string with 3 and 10, and a null list counts as 0 of 0.
     */
    private void selected() {
        if (null == ac || null == model || null == binding) return;
        ArrayList<User> users = model.getUsers();
        ArrayList<User> selected = getSelectedUser(users);
        int selectedSize = selected.size();
        int usersSize = null != users ? users.size() : 0;
        String title = ac.getString(R.string.user_activity_tag_user_title, selectedSize, usersSize);
        binding.title.setText(title);
        // With one or more users picked, the send icon turns green and becomes clickable.
        if (selectedSize > 0) {
            binding.send.setImageResource(R.drawable.icon_send_green_xml);
            binding.send.setOnClickListener(new OnSend());
            return;
        }
        // With nothing picked, the plain icon returns and the listener is removed, so a tap does
        // nothing.
        binding.send.setImageResource(R.drawable.icon_send_xml);
        binding.send.setOnClickListener(null);
    }

    /**
     * Opens the content editor in "add" mode and passes the selected users under "tag_user", with
     * "tag_user_export" set to true.
     */
    private class OnSend implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (null == ac || null == model) return;
            ArrayList<User> users = model.getUsers();
            ArrayList<User> selected = getSelectedUser(users);
            Intent intent = new Intent(ac, ContentEditorActivity.class);
            intent.putExtra("mode", "add");
            intent.putExtra("tag_user_export", true);
            intent.putExtra("tag_user", selected);
            ac.startActivity(intent);
        }
    }

    /**
     * Select-all: sets every non-null user to the checkbox state. It then redraws all rows and
     * refreshes the title and send button, because changing the flags directly does not go through
     * the model's update call.
     */
    private class OnChecked implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (null == ac || null == model || null == adapter) return;
            ArrayList<User> users = model.getUsers();
            if (null == users) return;
            for (User item : users) {
                if (null == item) continue;
                item.setSelected(isChecked);
            }
            adapter.notifyDataSetChanged();
            selected();
        }
    }
}
