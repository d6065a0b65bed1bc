/*
 * Lists invitation-related users for one UserActivity, in a swipe-to-refresh RecyclerView. The
 * type argument selects the kind of list, and both item and type are handed to an InvitationsModel
 * that the InvitationsAdapter works from. The adapter receives this fragment as its UtilDone, and
 * startAPI and endAPI show and hide the loading indicators. A pull to refresh runs loadDataAPI,
 * which asks the adapter to reload. While the fragment is resumed, search keywords from the host
 * InvitationsActivity go to the adapter. EventBus FriendDescEvents update a single row's
 * description.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.activities.user_activity.adapter.InvitationsAdapter;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateInviteUserInterface;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.databinding.ListingHeaderFragmentBinding;
import forum.event.FriendDescEvent;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDone;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class InvitationsFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values for the "type" argument; TYPE_ACCEPTED is the default when none is given.
     */
    public static final String TYPE_FRIENDS = "friends";
    public static final String TYPE_ACCEPTED = "invited";
    public static final String TYPE_SEARCH = "search";
    private FragmentActivity ac;
    private ListingHeaderFragmentBinding binding = null;
    private InvitationsAdapter adapter = null;
    private InvitationsModel model;
    /**
     * Read only when the adapter is built in onCreateView, so setUpdateInterface must be called
     * before then for the adapter to receive it.
     */
    private UpdateInviteUserInterface updateInterface = null;
    /**
     * Subscription to the host's search keywords, held from onResume until onPause.
     */
    private Disposable searchSubscription = null;
    private UserActivity item = null;
    private String type = TYPE_ACCEPTED;

    public static InvitationsFragment newInstance(UserActivity item, String type) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        args.putString("type", type);

        InvitationsFragment fragment = new InvitationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            item = args.getParcelable("item");
            // A missing "type" key falls back to TYPE_ACCEPTED, whose value is "invited".
            type = args.getString("type", TYPE_ACCEPTED);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListingHeaderFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // A new model and adapter are built on every view creation, from the item and type read in
        // onCreate.
        model = new InvitationsModel(item, type);
        adTools.setCategories(null);
        // The current updateInterface value is captured here; setting it later only changes the
        // field.
        adapter = new InvitationsAdapter(ac, this, updateInterface, model);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Search only works when the host is InvitationsActivity; other hosts get no subscription.
        FragmentActivity ac = getActivity();
        if (ac instanceof InvitationsActivity) {
            // Every keyword the host emits goes to updateSearch. A new subscription is made on
            // each resume and disposed in onPause, so only a resumed fragment reacts.
            searchSubscription = ((io.reactivex.rxjava3.subjects.PublishSubject<String>) ((InvitationsActivity) ac).holder).subscribe(this::updateSearch);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because onResume subscribes only for an InvitationsActivity host, so the field
        // may be null or already disposed.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh goes through the same reload path as other loads.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding= null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when a view exists and the adapter has at least one row.
        if (binding != null &&
                binding.recycler.getAdapter() != null &&
                binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        if (adapter != null) {
            // Reload is delegated to the adapter; does nothing if onCreateView has not yet built
            // one.
            adapter.getList(true);
        }
    }

    @Override
    public void startAPI() {
        if (binding == null) {
            return;
        }
        // Shows the progress view; skipped when the view is gone.
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean defaultMetaBean) {
        // Ignores the meta bean and simply ends both loading indicators, provided the view and
        // model still exist.
        if (ac == null || model == null || binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.GONE);
        // Stops the swipe-refresh spinner started by a pull to refresh.
        Mobile01UiTools.updateSwipe(binding.swipe, false);
    }

    public void setUpdateInterface(UpdateInviteUserInterface updateInterface) {
        this.updateInterface = updateInterface;
    }

    private void init() {
        if (binding == null) {
            return;
        }
        binding.swipe.setOnRefreshListener(this);

        // A span count of 1 lays the grid out as a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new M01GridLayoutManager(ac, 1);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setAdapter(adapter);
    }

    private void updateSearch(String keyword) {
        if (adapter != null) {
            // Passes the keyword from the host's search stream to the adapter, which decides how
            // to filter or load.
            adapter.getList(keyword);
        }
    }

    @Subscribe
    public void onEvent(FriendDescEvent friendDescEvent) {
        // Ignored when the view has not been set up or the event is null.
        if (ac == null || adapter == null || friendDescEvent == null) { return; }
        int position = friendDescEvent.position;
        String description = friendDescEvent.description;
        // The event's position and description are passed to the adapter to update that one row.
        adapter.updateDescription(position, description);
    }

}
