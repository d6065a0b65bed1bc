/*
 * Lists the users invited to one activity. onCreate reads the activity item and the list type from
 * the arguments; the type defaults to "invited". onCreateView checks each required child view,
 * then wires swipe-to-refresh and a single-column RecyclerView to an adapter backed by an
 * InvitationsModel. While resumed, the fragment subscribes an ImageHistoryCallback to the host
 * InvitationsActivity's PublishSubject and disposes it in onPause. A pull refresh asks the adapter
 * to reload. A FriendDescEvent updates one user's remark and redraws that row.
 */
package app.useractivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.IxriNiaBinding;
import app.useractivity2.UserActivityInvitationAdapter;

import callbacks.ImageHistoryCallback;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import com.valnolio.android.forum.databinding.ErrorPageBinding;

import org.greenrobot.eventbus.Subscribe;

import forum.event.FriendDescEvent;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class InviteListFragment extends EventBusFragment implements OnRefreshListener {
    public FragmentActivity activity;
    public IxriNiaBinding binding;
    /**
     * Handed to the adapter when it is built. No code in this class assigns it.
     */
    public UserActivityInvitationAdapter adapter = null;
    public InvitationsActivity invitationsActivity = null;
    public InvitationsModel viewModel;
    /**
     * Holds the observer made in onResume so that onPause can dispose it. A new one replaces it on
     * each resume.
     */
    public LambdaObserver subscription = null;
    public UserActivity userActivity = null;
    /**
     * Kept when there are no arguments or the "type" key is absent. The model is built with this
     * value.
     */
    public String type = "invited";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userActivity = args.getParcelable("item");
            type = args.getString("type", "invited");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = getLayoutInflater()
                .inflate(R.layout.listing_header_fragment, null, false);
        // missingId always names the view being looked up, so a failed lookup reports that view.
        // For example, if the recycler is absent, the message names R.id.recycler.
        int missingId = R.id.error_page;
        FrameLayout errorPage = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.error_page);
        if (errorPage != null) {
            missingId = R.id.error_page_layout;
            View errorPageLayout = ViewBindings.findChildViewById(contentView, R.id.error_page_layout);
            if (errorPageLayout != null) {
                ErrorPageBinding.bind(errorPageLayout);
                missingId = R.id.onloading_progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(contentView,
                        R.id.onloading_progress);
                if (progress != null) {
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.recycler);
                    if (recycler != null) {
                        missingId = R.id.swipe;
                        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(contentView,
                                R.id.swipe);
                        if (swipe != null) {
                            binding = new IxriNiaBinding((CoordinatorLayout) contentView, errorPage, progress,
                                    recycler, swipe);
                            // Captured only after every view is found. onEvent relies on it being
                            // non-null.
                            activity = getActivity();
                            // Built from the arguments read in onCreate, so those must be present
                            // before the view is created.
                            viewModel = new InvitationsModel(userActivity, type);
                            adTools.categories = null;
                            adapter = new UserActivityInvitationAdapter(activity, this, invitationsActivity, viewModel);

                            if (binding != null) {
                                binding.swipeRefresh.setOnRefreshListener(this);
                                // Uses a span count of 1, so the grid shows one item per row.
                                M01GridLayoutManager layoutManager = new M01GridLayoutManager(1);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                binding.recyclerView.setAdapter(adapter);
                            }
                            return binding.rootLayout;
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. The view is then not built and null is
        // returned.
        ho1.B("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a live subscription is disposed, so a pause without a prior resume subscription is
        // harmless.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity currentActivity = getActivity();
        // The fragment subscribes only when hosted by InvitationsActivity. Otherwise, subscription
        // keeps its previous value.
        if (currentActivity instanceof InvitationsActivity) {
            PublishSubject observable = ((InvitationsActivity) currentActivity).holder;
            ImageHistoryCallback callback = new ImageHistoryCallback(17, this);
            // Only the next-value callback does work. Errors go to Functions.ON_ERROR_MISSING, and
            // completion and subscription are no-ops.
            LambdaObserver observer = new LambdaObserver(callback, Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(observer);
            subscription = observer;
        }
    }

    @Override
    public final void onRefresh() {
        if (adapter != null) {
            // Does nothing before onCreateView has built the adapter.
            adapter.loadUsers(true);
        }
    }

    @Subscribe
    public void onEvent(FriendDescEvent event) {
        if (activity != null && adapter != null && event != null) {
            int position = event.position;
            String description = event.description;

            // A position outside the model or a null model yields no user, so nothing is redrawn.
            InviteUser result = adapter.viewModel != null ? adapter.viewModel.getUser(position) : null;
            if (adapter.activity != null && result != null && result.getUser() != null) {
                result.getUser().setRemark(description);
                final int offset = 1;
                // Adapter rows sit one past model positions, so model position 2 redraws row 3.
                adapter.notifyItemChanged(position + offset);
                adapter.notifyItemRangeChanged(position, 1, 3);
            }
        }
    }
}
