/*
 * Shows a refreshable list of users for one mode string, read from the arguments in onCreate and
 * defaulting to "following"; the model, the adapter and the mode are wired together in
 * onCreateView. Pull-to-refresh asks the adapter for the list, and the UtilDone callbacks startAPI
 * and endAPI show and hide the loading indicator, stop the spinner and choose the empty or error
 * page. Two EventBus handlers filter by mode before changing rows: change events must carry the
 * same mode string, while description events carry a number, 2001 matching "following" and 2002
 * matching "followers", and any other mode accepts all of them.
 */
package com.valnolio.android.forum.activities.friend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.adapter.FriendAdapter;
import com.valnolio.android.forum.activities.friend.model.FriendModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import forum.event.FriendChangeEvent;
import forum.event.FriendDescEvent;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import org.greenrobot.eventbus.Subscribe;

public class FriendFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null between onDestroyView and the next onCreateView; each view-touching method returns
     * early while it is null.
     */
    private ListingFragmentBinding binding;
    private FragmentActivity ac;
    private FriendAdapter adapter = null;
    private FriendModel model;

    /**
     * Chooses which list is shown and filters incoming events; stays "following" unless the
     * arguments give another value.
     */
    private String mode = "following";

    public FriendFragment() {

    }

    public static FriendFragment newInstance(String mode) {
        Bundle args = new Bundle();
        // Stored under "mode" and read back in onCreate, so the value survives when the fragment
        // is recreated from its arguments.
        args.putString("mode", mode);

        FriendFragment fragment = new FriendFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString with a default also replaces a stored null, so newInstance(null) still
            // ends with mode "following".
            mode = bundle.getString("mode", "following");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = ListingFragmentBinding.inflate(getLayoutInflater());

        ac = getActivity();

        model = new FriendModel();
        // The adapter receives mode, which is set in onCreate; that has already run because
        // onCreate precedes onCreateView.
        adapter = new FriendAdapter(ac, this, model, mode);
        init();

        return binding.getRoot();
    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // Life Cycle's Follower

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is sent on every resume.
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses loadDataAPI; the spinner is turned off later in endAPI.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks arriving after this see a null binding and return.
        binding = null;
    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // Call From Outside

    @Override
    public void scrollToTop() {

        if (binding == null) {
            return;
        }

        // Scrolling is skipped when there is no adapter or it holds no items.
        if (binding.recycler.getAdapter() != null && binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // API Relative

    @Override
    protected void loadDataAPI() {

        // The base class step runs first, then the adapter is asked for the list with a true flag.
        super.loadDataAPI();

        adapter.getList(true);

    }

    @Override
    public void startAPI() {

        if (binding == null) {
            return;
        }

        // Shows the loading indicator only; endAPI hides it.
        binding.onloadingProgress.setVisibility(View.VISIBLE);

    }

    @Override
    public void endAPI(DefaultMetaBean meta) {

        // A request can end after the view is gone, so missing activity, model or binding ends the
        // callback without touching the UI.
        if (ac == null || model == null || binding == null) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.GONE);

        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // The model's list and the response meta decide whether the empty or error page is shown.
        UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // User Action

    @Subscribe
    public void onEvent(@NonNull FriendChangeEvent event) {

        if (ac == null || adapter == null || event == null) {
            return;
        }

        // Events for another mode are dropped; equals returns false for a null event.mode, so such
        // events are dropped as well.
        String currentMode = mode;
        String changeMode = event.mode;

        if (currentMode == null || !currentMode.equals(changeMode)) {
            return;
        }

        // type, position and user are passed to the adapter unchanged; how each type is applied is
        // decided there.
        int type = event.type;
        int position = event.position;
        User user = event.user;

        adapter.updateUser(type, position, user);

    }

    @Subscribe
    public void onEvent(@NonNull FriendDescEvent event) {

        // TextUtils.isEmpty also covers null, which matters because a switch on a null String
        // would throw a NullPointerException.
        if (ac == null || adapter == null || TextUtils.isEmpty(mode) || event == null) {
            return;
        }

        boolean go = false;

        // Only apply events of the type that matches this list's mode
        switch (mode) {

            // E.g. mode "following" applies an event whose mode is 2001 and ignores 2002, while
            // any mode string other than the two listed applies both.
            case "following":
                if (event.mode == 2001) {
                    go = true;
                }
                break;
            case "followers":
                if (event.mode == 2002) {
                    go = true;
                }
                break;
            default:
                go = true;
                break;
        }

        if (!go) {
            return;
        }

        int position = event.position;
        String description = event.description;

        // The position comes from the event as is; the adapter applies the new description at that
        // row.
        adapter.updateDescription(position, description);

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // General Method

    private void init() {

        if (binding == null) {
            return;
        }

        // The fragment handles the swipe gesture itself through onRefresh.
        binding.swipe.setOnRefreshListener(this);

        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 1);

        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);

    }

}
