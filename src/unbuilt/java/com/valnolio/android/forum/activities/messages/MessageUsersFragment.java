/*
 * Lists users to pick a private-message recipient from, and carries the title and text from the
 * arguments through to the message editor. onCreateView inflates a night or light binding, builds
 * a MessageUsersModel and a MessageUsersAdapter, then calls init. init attaches the layout manager
 * and runs an empty search, which loads the following list. The adapter calls startAPI before each
 * request and endAPI once its result is in the shared model, and endAPI switches between the list
 * and an error page. search records the keyword, so pull-to-refresh repeats the last query.
 */
package com.valnolio.android.forum.activities.messages;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.adapter.MessageUsersAdapter;
import com.valnolio.android.forum.activities.messages.model.MessageUsersModel;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.BlackRecyclerviewFragmentBinding;
import com.valnolio.android.forum.databinding.LightRecyclerviewFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class MessageUsersFragment extends Mobile01LoadingControlFragment implements MessageUsersAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
    private Activity ac;

    /**
     * The night setting decides which of the two bindings is set for a given view. Both are
     * cleared in onDestroy.
     */
    private BlackRecyclerviewFragmentBinding blackBinding = null;
    private LightRecyclerviewFragmentBinding lightBinding = null;

    private RecyclerView recycler;
    private MessageUsersAdapter adapter = null;

    private SwipeRefreshLayout swipe;

    private FrameLayout errorPage;
    private ImageView errorPageIcon;
    private TextView errorPageTitle;
    private TextView errorPageSubtitle;
    private TextView errorPageButton;
    private ProgressBar onLoadingProgress;

    /**
     * Shared with the adapter, which writes fetched users into it. The adapter reads them back for
     * binding, and endAPI uses them for its empty check.
     */
    private MessageUsersModel model;

    private String title = null;
    private String text = null;

    /**
     * Last searched keyword. Null or empty means the following list is loaded instead of a name
     * search.
     */
    private String keyword = null;

    public static MessageUsersFragment newInstance(String title, String text) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        MessageUsersFragment fragment = new MessageUsersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Either value is null if missing. Both pass unchanged into the model and from there
            // into the editor intent.
            title = args.getString("title");
            text = args.getString("text");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Both branches fill the same view fields, so the rest of the class does not depend on
        // which theme is active.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackRecyclerviewFragmentBinding.inflate(getLayoutInflater());
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPageIcon = blackBinding.errorPageInclude.errorPageIcon;
            errorPageTitle = blackBinding.errorPageInclude.errorPageTitle;
            errorPageSubtitle = blackBinding.errorPageInclude.errorPageSubtitle;
            errorPageButton = blackBinding.errorPageInclude.errorPageButton;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            v = blackBinding.getRoot();
        } else {
            lightBinding = LightRecyclerviewFragmentBinding.inflate(getLayoutInflater());
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPageIcon = lightBinding.errorPageInclude.errorPageIcon;
            errorPageTitle = lightBinding.errorPageInclude.errorPageTitle;
            errorPageSubtitle = lightBinding.errorPageInclude.errorPageSubtitle;
            errorPageButton = lightBinding.errorPageInclude.errorPageButton;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            v = lightBinding.getRoot();
        }

        // ac must be set before the adapter is built, because the adapter creates its API helper
        // from it.
        ac = getActivity();

        model = new MessageUsersModel(title, text);
        adapter = new MessageUsersAdapter(ac, this, model);

        isCreateViewFinish = true;
        init();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void onRefresh() {
        // Repeats the last keyword, so refreshing during a search reloads the matches rather than
        // the following list.
        search(keyword);
    }

    @Override
    public void startAPI() {
        // The null check covers a call that arrives before onCreateView has bound the progress
        // bar.
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(MessageUsersAction action) {
        // ac is null until onCreateView has run, so there are no views to update yet.
        if (ac == null) {
            return;
        }
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        // Stops the pull-to-refresh spinner whether or not the request succeeded.
        Mobile01UiTools.updateSwipe(swipe, false);
        // An empty list shows the error page. A request error message takes priority; otherwise
        // the title depends on whether a keyword was searched. For example, an empty result for
        // keyword "abc" with no error shows the no-match text, while the same result with no
        // keyword shows the empty-following text.
        if (UtilTools.isEmpty(model.getUsers())) {
            errorPage.setVisibility(View.VISIBLE);
            // action is null when the response was not a MessageUsersAction or the request failed.
            String error = RetrofitToolsV6.getErrorMessage(action);
            if (!TextUtils.isEmpty(error)) {
                errorPageIcon.setImageResource(R.drawable.error_image_017);
                errorPageTitle.setText(error);
            } else {
                errorPageIcon.setImageResource(R.drawable.error_image_019);
                if (!TextUtils.isEmpty(keyword)) {
                    errorPageTitle.setText("查詢不到會員");
                } else {
                    errorPageTitle.setText("目前沒有關注中的會員");
                }
            }
            // In every empty case the subtitle and button are hidden, leaving only the icon and
            // title.
            errorPageSubtitle.setVisibility(View.GONE);
            errorPageButton.setVisibility(View.GONE);
        } else {
            errorPage.setVisibility(View.GONE);
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // The keyword is stored even before the view exists, so a later refresh uses it although
        // no request ran now.
        if (adapter != null && recycler != null) {
            // Scrolls back to the top so new results are seen from their first item.
            recycler.scrollToPosition(0);
            adapter.getList(keyword);
        }
    }

    private void init() {
        swipe.setOnRefreshListener(this);
        M01LinearLayoutManager mLayoutManager = new M01LinearLayoutManager(ac);
        // Normal layout from the top edge keeps item 0 at the top.
        mLayoutManager.setStackFromEnd(false);
        mLayoutManager.setReverseLayout(false);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
        // A null keyword makes the adapter fetch page 1 of the following list.
        search(null);
    }
}
