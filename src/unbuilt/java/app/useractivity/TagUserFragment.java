/*
 * Lets the user pick which attendees of one activity to tag. onCreate reads the activity from the
 * "item" argument. onCreateView binds the layout and builds one UserActivityTags list that the
 * adapter and the select-all checkbox share. onRefresh asks the server for the attendee list
 * through the adapter's API client and passes the reply to a ResponseSubscriber. updateHeader
 * recounts the selection from userList.tagUsers and refreshes the title and the send button.
 * onRefresh reads adapter with no null check, so it relies on onCreateView having run first.
 */
package app.useractivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import app.api.helper.ApiHelper;
import com.valnolio.android.forum.common.UtilGA;
import app.categorycache.ScreenTracker;
import androidx.viewbinding.ViewBindings;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import app.listeners.ClickDispatcher;
import app.useractivity2.TagUserAdapter;
import app.useractivity3.UserActivityTags;
import app.utils.CollectionUtils;

import network.ApiClient;

import com.valnolio.android.forum.databinding.UserActivityTagUserFragmentBinding;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import com.valnolio.android.forum.databinding.ErrorPageBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lets the user pick attendees of one activity. The header shows selected over total, and send
 * works only when at least one user is selected.
 */
public class TagUserFragment extends EventBusFragment implements OnRefreshListener {
    /**
     * Taken from getActivity() only once every view lookup has succeeded. Until then it is null,
     * and updateHeader does nothing.
     */
    public FragmentActivity activity;
    public UserActivityTagUserFragmentBinding binding;
    /**
     * Created in onCreateView and read by both the adapter and CheckedChangeListener, so selection
     * flags set in one place are seen everywhere.
     */
    public UserActivityTags userList = null;
    public TagUserAdapter adapter = null;
    /**
     * Stays null when arguments are missing. It is still passed on to the adapter in that case.
     */
    public UserActivity userActivity = null;

    /**
     * Never returns null: null or empty input gives a new empty list, and null entries are
     * skipped. For example, [A selected, null, B unselected] gives [A].
     */
    public static ArrayList<User> filterActiveUsers(ArrayList<User> users) {
        if (CollectionUtils.isArrayListEmpty(users)) {
            return new ArrayList<>();
        } else {
            ArrayList<User> results = new ArrayList<>();
            for (User user : users) {
                // Unselected users are dropped along with null entries, so the result holds only
                // users whose isSelected() is true.
                if (user != null && user.isSelected()) {
                    results.add(user);
                }
            }
            return results;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getId is later called on this activity in loadData, so "item" must be present before
            // a refresh.
            userActivity = args.getParcelable("item");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = getLayoutInflater()
                .inflate(R.layout.user_activity_tag_user_fragment, null, false);
        // Each lookup first stores its id in missingId. If the nested chain stops early, the error
        // message below names the view that broke it.
        int missingId = R.id.check;
        CheckBox check = (CheckBox) ViewBindings.findChildViewById(contentView, R.id.check);
        if (check != null) {
            missingId = R.id.error_page;
            FrameLayout errorPage = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.error_page);
            if (errorPage != null) {
                missingId = R.id.error_page_layout;
                View errorPageLayout = ViewBindings.findChildViewById(contentView, R.id.error_page_layout);
                if (errorPageLayout != null) {
                    // The returned error-page binding is not stored. Only the lookup result above
                    // decides whether to continue.
                    ErrorPageBinding.bind(errorPageLayout);
                    missingId = R.id.onloading_progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(contentView,
                            R.id.onloading_progress);
                    if (progress != null) {
                        missingId = R.id.recycler;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(contentView,
                                R.id.recycler);
                        if (recycler != null) {
                            missingId = R.id.send;
                            ImageView send = (ImageView) ViewBindings.findChildViewById(contentView, R.id.send);
                            if (send != null) {
                                missingId = R.id.swipe;
                                SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(
                                        contentView, R.id.swipe);
                                if (swipe != null) {
                                    missingId = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(contentView, R.id.title);
                                    if (title != null) {
                                        // Reached only after all eight views were found, so the
                                        // binding is built over the same inflated view.
                                        binding = UserActivityTagUserFragmentBinding.bind(
                                                contentView);
                                        activity = getActivity();

                                        // The list points back to this fragment through cache. The
                                        // adapter gets the same list, so both see the same
                                        // selection flags.
                                        userList = new UserActivityTags();
                                        userList.cache = this;

                                        // The adapter gets the host activity, this fragment, the
                                        // shared list and the activity item, which may be null.
                                        adapter = new TagUserAdapter(activity, this, userList, userActivity);

                                        // The header checkbox acts as select-all through
                                        // CheckedChangeListener type 0.
                                        if (binding != null) {
                                            binding.swipe.setOnRefreshListener(this);
                                            M01GridLayoutManager layoutManager = new M01GridLayoutManager(1);
                                            binding.recycler.setLayoutManager(layoutManager);
                                            binding.recycler.setAdapter(adapter);

                                            binding.check.setOnCheckedChangeListener(
                                                    new CheckedChangeListener(0, this));
                                        }
                                        // The root is the view inflated at the top of this method.
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when one of the lookups returned null. The method then returns null instead of
        // a view.
        ho1.B("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once this is null, updateHeader skips its work and onRefresh skips showing the progress
        // bar.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }

    @Override
    public final void onRefresh() {
        TagUserAdapter tagAdapter = adapter;
        // The binding is read through the adapter's fragment field, not through this fragment's
        // own field.
        UserActivityTagUserFragmentBinding fragmentBinding = tagAdapter.fragment.binding;
        // The progress bar is shown only while binding is present. After L has cleared it, the
        // request is still sent.
        if (fragmentBinding != null) {
            fragmentBinding.onloadingProgress.setVisibility(View.VISIBLE);
        }
        UserApi api = tagAdapter.apiClient;
        // This throws if userActivity is null, since the id is read with no check.
        long id = tagAdapter.userActivity.getId();
        // The subscriber gets the adapter, so the response is handed to the adapter and not to
        // this fragment.
        ResponseSubscriber subscriber = new ResponseSubscriber(9, tagAdapter);
        Context context = api.context;
        HashMap params = ApiHelper.getDefaultParams(context);
        // The attendee list is requested for this activity's id, with a null keyword.
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1L);
        CollectionUtils.putStringIfNotEmpty(params, "keyword", null);
        // The default parameters, plus the id, are wrapped in a LeaderboardRequest built with the
        // adapter's API client and its context, then sent to the attendee-list endpoint.
        ApiClient.execute("users/activity_attend_list.php",
                new RequestWrapper(new LeaderboardRequest(api, context, params, 5)), subscriber);
        HashMap trackParams = new HashMap<>();
        // Screen tracking gets the adapter's activity and an empty parameter map, and it runs
        // right after the request is sent, without waiting for the reply.
        ScreenTracker.trackScreen(tagAdapter.activity, 2, null, trackParams);
    }

    public final void updateHeader() {
        if (activity != null && userList != null && binding != null) {
            ArrayList<User> users = userList.tagUsers;

            // selectedSize skips null entries but numSize counts them, so [A selected, null] shows
            // 1 of 2.
            int selectedSize = filterActiveUsers(users).size();
            // A null list counts as 0, so the header reads 0 of 0 before any data has loaded.
            int numSize = users != null ? users.size() : 0;
            // The selected count fills the first format argument and the total fills the second.
            // For example, 3 selected out of 5 gives the string with 3 and 5 in that order.
            final String result = activity.getString(R.string.user_activity_tag_user_title, selectedSize, numSize);
            binding.title.setText(result);

            // The send icon turns green and gets a click handler only when something is selected.
            // Otherwise its listener is removed, so taps do nothing.
            if (selectedSize > 0) {
                binding.send.setImageResource(R.drawable.icon_send_green_xml);
                // Each call sets a fresh ClickDispatcher, which replaces any listener set by an
                // earlier call.
                binding.send.setOnClickListener(new ClickDispatcher(2, this));
            } else {
                binding.send.setImageResource(R.drawable.icon_send_xml);
                binding.send.setOnClickListener(null);
            }
        }
    }
}
