/*
 * Shows the users returned by UsersGetAPIV6.getBlackList and lets each row be blocked or unblocked
 * in place. loadDataAPI, which also runs on swipe refresh, sends the request with a DoLoadUI
 * observer. That observer stores the returned users in list and then refreshes the adapter and the
 * error page. Each row's button flips the user's relationship marker at once and posts an add or
 * del call, and DoChangeUI rolls the marker back if that call fails, then rebinds the row. An
 * empty relationship means blocked and TYPE_REMOVE_BLOCK_LIST means unblocked, and both the
 * adapter and DoChangeUI read the marker that way.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlockListFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Relationship value for a user unblocked on this screen; an empty relationship means still
     * blocked.
     */
    private final String TYPE_REMOVE_BLOCK_LIST = "remove_block_list";

    private View layout = null;
    private Activity ac = null;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.error_page_icon)
    ImageView errorPageIcon;
    @BindView(R.id.error_page_title)
    TextView errorPageTitle;
    @BindView(R.id.error_page_subtitle)
    TextView errorPageSubtitle;
    @BindView(R.id.error_page_button)
    TextView errorPageButton;
    @BindView(R.id.error_page)
    FrameLayout errorPage;
    @BindView(R.id.onloading_progress)
    ProgressBar onLoadingProgress;

    private Adapter adapter = null;
    private RequestOptions requestOptions = null;
    /**
     * Shared by the adapter and both observers; the adapter reports zero rows while it is null.
     */
    private List<User> list = null;

    public BlockListFragment() {
    }

    public static BlockListFragment newInstance() {

        Bundle args = new Bundle();
        BlockListFragment fragment = new BlockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (KeepParamTools.isNight(getActivity())) {
            layout = inflater.inflate(R.layout.black_blacks_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_blacks_fragment, container, false);
        }
        ButterKnife.bind(this, layout);
        ac = getActivity();

        // Sets the base class's view-created flag once the views are bound.
        isCreateViewFinish = true;

        // Avatar size in pixels is 48 times the density factor, truncated; for example, a factor
        // of 2.75 gives 132.
        int size = Float.valueOf(48 * KeepParamTools.floatDPI(ac)).intValue();
        requestOptions = new RequestOptions()
                .override(size, size);

        // init needs the bound swipe and recycler fields, so it runs after ButterKnife.bind.
        init();

        return layout;
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        // Assigned inline so the observers and click handlers notify this same adapter instance.
        recycler.setAdapter(adapter = new Adapter());
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        UsersGetAPIV6 usersGetAPIV6 = new UsersGetAPIV6(ac);
        // Each load gets a new DoLoadUI, so its message starts out null every time.
        usersGetAPIV6.getBlackList(new DoLoadUI());

        HashMap<String, String> pv = new HashMap<>();
        // Each load reports the screen name with a single page parameter of 1.
        pv.put("p", "1");
        ForumGA.SendScreenName(ac, pv);
    }

    /**
     * Ends any loading state by hiding the progress bar and stopping the swipe spinner. It then
     * shows the error page with the given text only when list is null or empty. When rows are
     * present it hides the page, and the text is never shown.
     */
    private void message(String message) {

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);

        if (list == null || list.size() == 0) {
            errorPage.setVisibility(View.VISIBLE);
            errorPageIcon.setImageResource(R.drawable.error_image_005);
            errorPageTitle.setText(message);
            errorPageSubtitle.setVisibility(View.GONE);
            errorPageButton.setVisibility(View.GONE);
        } else {
            errorPage.setVisibility(View.GONE);
            errorPageSubtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the block-list response: onNext fills list or records an error message, and
     * onComplete, reached directly or through onError, redraws the list and updates the error
     * page.
     */
    private class DoLoadUI extends DisposableObserver<BlackListBean> {

        private String message = null;

        @Override
        public void onNext(BlackListBean bean) {

            boolean rs = RxToolsV6.checkMetaBean(ac, bean);
            if (rs) {
                // A response that passes the check but has a code other than 200 or no body yields
                // an empty list, not an error.
                if (RetrofitToolsV6.getCheckCode(bean) == 200 && bean.getResponse() != null) {
                    BlackListBean.ResponseBean responseBean = bean.getResponse();
                    // Users come from the block list if present, otherwise from the black list,
                    // otherwise the list is empty.
                    if (responseBean.getBlockList() != null) {
                        list = responseBean.getBlockList().getUser();
                    } else if (responseBean.getBlackList() != null) {
                        list = responseBean.getBlackList().getUser();
                    } else {
                        list = new ArrayList<>();
                    }
                } else {
                    list = new ArrayList<>();
                }
            } else {
                // When the check fails, list keeps its previous value and only the message is
                // recorded.
                message = RetrofitToolsV6.getErrorMessage(bean);
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Routing errors through onComplete stops the spinner and updates the empty page even
            // when no response arrived.
            onComplete();
        }

        @Override
        public void onComplete() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Without an error message the empty-list text is passed instead; message shows it
            // only when there are no rows.
            if (!TextUtils.isEmpty(message)) {
                message(message);
            } else if (ac != null) {
                message(ac.getString(R.string.blocklist_empty));
            }
        }
    }

    /**
     * Observes one block or unblock request for the row at position. The row's marker was already
     * changed before the call, so this class only restores it on failure and then rebinds that
     * row.
     */
    private class DoChangeUI extends DisposableObserver<DefaultMetaBean> {

        private int position = -1;
        private User user;
        private boolean delete;


        public DoChangeUI(int position, User user, boolean delete) {
            this.position = position;
            this.user = user;
            this.delete = delete;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {


            // Skipped when the fragment has lost its activity or there is no user, which leaves
            // the changed marker in place.
            if (ac != null && user != null) {

                boolean rs = RxToolsV6.checkMetaBean(ac, bean);
                if (!rs) {

                    // A failed unblock (delete) clears the marker back to blocked, a failed block
                    // restores the unblocked marker.
                    if (delete) {
                        user.setRelationship("");
                    } else {
                        user.setRelationship(TYPE_REMOVE_BLOCK_LIST);
                    }
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (user != null) {
                // A thrown error is treated like a rejected response and restores the marker in
                // the same way as onNext.
                user.setRelationship(delete ? "" : TYPE_REMOVE_BLOCK_LIST);
            }
            onComplete();
        }

        @Override
        public void onComplete() {
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.GONE);
            }

            // The count check guards against a list that has shrunk since the click, for example
            // after a refresh.
            if (adapter != null && adapter.getItemCount() > position) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            // Uses the holder's layout position rather than the position argument, both for the
            // lookup and in the click handlers below.
            int layoutPosition = holder.getLayoutPosition();

            if (list != null && list.size() > layoutPosition) {

                final User user = list.get(layoutPosition);

                if (user != null && holder instanceof BlockListHolder) {

                    BlockListHolder vh = (BlockListHolder) holder;

                    // An empty username clears the text, so a recycled view does not keep a
                    // previous name.
                    if (!TextUtils.isEmpty(user.getUsername())) {
                        vh.username.setText(user.getUsername());
                    } else {
                        vh.username.setText("");
                    }

                    // Rows without a profile image load the default icon; both cases are scaled to
                    // the size built in onCreateView.
                    if (!TextUtils.isEmpty(user.getProfileImage())) {
                        Glide.with(ac)
                                .load(user.getProfileImage())
                                .apply(requestOptions)
                                .into(vh.icon);
                    } else {
                        Glide.with(ac)
                                .load(R.drawable.profile_icon)
                                .apply(requestOptions)
                                .into(vh.icon);
                    }

                    // A non-empty relationship (unblocked) shows the first label with white text
                    // and the red_border background. An empty one (blocked) shows the second label
                    // with red text and the red_border2 background.
                    if (!TextUtils.isEmpty(user.getRelationship())) {
                        vh.button.setText("封鎖");
                        vh.button.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                        vh.button.setBackgroundResource(R.drawable.textview_button_red_border);
                    } else {
                        vh.button.setText("已封鎖");
                        vh.button.setTextColor(ContextCompat.getColor(ac, R.color.color_red2));
                        vh.button.setBackgroundResource(R.drawable.textview_button_red_border2);
                    }

                    // The click flips the marker before the request, so the row redraws at once;
                    // DoChangeUI reverts the marker if the change is rejected.
                    vh.button.setOnClickListener(view -> {

                        if (ac != null && user != null && adapter != null) {
                            if (adapter.getItemCount() > layoutPosition) {
                                // notifyItemChanged only schedules a rebind, so the redraw picks
                                // up the marker set just below.
                                adapter.notifyItemChanged(layoutPosition);
                            }

                            UsersPostAPIV6 usersPostAPIV6 = new UsersPostAPIV6(ac);
                            // An unblocked user (non-empty marker) is blocked again with "add",
                            // and its observer gets delete=false. A blocked user is unblocked with
                            // "del" and delete=true, which tells DoChangeUI which marker to
                            // restore.
                            if (!TextUtils.isEmpty(user.getRelationship())) {
                                user.setRelationship("");
                                usersPostAPIV6.postBlackMGT("add", user.getId(), new DoChangeUI(layoutPosition, user, false));
                                EventTools.sendGaEvent(ac, "Blacklist", "Block", null);
                            } else {
                                user.setRelationship(TYPE_REMOVE_BLOCK_LIST);
                                usersPostAPIV6.postBlackMGT("del", user.getId(), new DoChangeUI(layoutPosition, user, true));
                                EventTools.sendGaEvent(ac, "Blacklist", "Unblock", null);
                            }
                        }
                    });

                    // Tapping the rest of the row opens MemberActivity with the user's id as
                    // "uid".
                    vh.click.setOnClickListener(view -> {
                        if (ac != null && user != null) {
                            Intent intent = new Intent(ac, MemberActivity.class);
                            intent.putExtra("uid", user.getId());
                            ac.startActivity(intent);
                        }
                    });
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            if (KeepParamTools.isNight(ac)) {
                view = LayoutInflater.from(ac).inflate(R.layout.black_blocklist_item, parent, false);
            } else {
                view = LayoutInflater.from(ac).inflate(R.layout.light_blocklist_item, parent, false);
            }

            return new BlockListHolder(view);
        }


        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a created view is reused only for rows at
            // the same position.
            return position;
        }

        /**
         * Finds its child views by id once, when the view is created.
         */
        class BlockListHolder extends RecyclerView.ViewHolder {
            public View click = null;
            public ImageView icon = null;
            public M01TextView username = null;
            public M01TextView button = null;

            public BlockListHolder(View itemView) {
                super(itemView);
                click = itemView.findViewById(R.id.click);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                username = (M01TextView) itemView.findViewById(R.id.username);
                button = (M01TextView) itemView.findViewById(R.id.button);
            }
        }
    }
}
