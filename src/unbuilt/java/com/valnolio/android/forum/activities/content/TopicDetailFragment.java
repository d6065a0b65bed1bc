/*
 * Shows one page of a forum topic in a RecyclerView inside a swipe-to-refresh layout, choosing a
 * night or light layout binding from KeepParamTools. Arguments from newInstance supply the topic
 * bean, page and an is-last flag. onCreateView binds views and builds the model, control and
 * category tools, and onResume runs a one-time setup that rebuilds the model and adapter.
 * loadDataAPI attaches the adapter to the list, and reload only redraws it. Screen names are
 * reported on creation and on later returns, with the create-then-resume pair sending once.
 */
package com.valnolio.android.forum.activities.content;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.adapter.TopicDetailAdapter;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import com.valnolio.android.forum.activities.content.tools.TopicDetailControl;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackTopicDetailFragmentBinding;
import com.valnolio.android.forum.databinding.LightTopicDetailFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.HashMap;

public class TopicDetailFragment extends ForumControlFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private ProgressBar fmProgress;
    private ProgressBar hoProgress;

    private BlackTopicDetailFragmentBinding blackBinding = null;
    private LightTopicDetailFragmentBinding lightBinding = null;

    private Activity ac;
    /**
     * Passed to TopicDetailControl in onCreateView, so setAcDoUI must be called before the view is
     * created for the control to receive it.
     */
    private app.forum.ui.PageCountObserver acDoUI = null;
    private Dialog dialog = null;
    private CategoryTools tools;

    private TopicDetailModel model;
    private TopicDetailAdapter adapter = null;

    private Categories categories = null;
    private TopicDetailBean detailBean = null;

    /**
     * page defaults to 1 when no argument is given; isLast, if true, triggers a one-time delayed
     * scroll in loadDataAPI.
     */
    private int page = 1;
    private boolean isLast = false;

    /**
     * Reset in onDestroyView so the next created view gets its one-time setup in initCreate.
     */
    private boolean isCreateInit = false;
    /**
     * Set when onCreateView reports the screen, so the following onResume skips a second report.
     */
    private boolean fromCreateAnalytics = false;

    private TopicDetailControl control = null;

    /**
     * These bundle keys must match those read in onCreate.
     */
    public static TopicDetailFragment newInstance(TopicDetailBean bean, int page, boolean isLast) {
        Bundle b = new Bundle();
        b.putParcelable("topic_detail", bean);
        b.putInt("page", page);
        b.putBoolean("is_last", isLast);

        TopicDetailFragment f = new TopicDetailFragment();
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            detailBean = b.getParcelable("topic_detail");
            // Missing keys fall back to page 1 and not-last.
            page = b.getInt("page", 1);
            isLast = b.getBoolean("is_last", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view;

        // Both bindings expose the same four views, so the rest of the class works through the
        // shared fields whichever theme is active.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackTopicDetailFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            fmProgress = blackBinding.fragmentProgress;
            hoProgress = blackBinding.horizontalProgress;
            view = blackBinding.getRoot();
        } else {
            lightBinding = LightTopicDetailFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            fmProgress = lightBinding.fragmentProgress;
            hoProgress = lightBinding.horizontalProgress;
            view = lightBinding.getRoot();
        }

        ac = getActivity();

        // initCreate replaces this model with a new one on the first resume after the view is
        // created.
        model = new TopicDetailModel(ac, detailBean, page);

        control = new TopicDetailControl(ac, acDoUI, detailBean, fmProgress, hoProgress, page);

        tools = new CategoryTools(ac, false);

        createScreenName(page);

        return view;
    }

    @Override
    public void onResume() {
        // initCreate runs before super.onResume, so the adapter and refresh listener exist before
        // the base class's onResume runs.
        initCreate();
        super.onResume();
        resumeScreenName(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreateInit = false;
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // Reuses the adapter from initCreate when present, otherwise builds one from the current
        // model.
        if (adapter == null) {
            adapter = new TopicDetailAdapter(ac, this, model, control, adTools);
        }

        hoProgress.setVisibility(View.VISIBLE);
        fmProgress.setVisibility(View.VISIBLE);

        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 1);

        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        // isLast is cleared first so the adapter's scrollToPB call is scheduled only once, 4000 ms
        // later on the current thread's looper.
        if (isLast) {
            isLast = false;

            new Handler().postDelayed(() -> {
                if (ac == null) {
                    return;
                }

                if (adapter != null) {
                    adapter.scrollToPB();
                }
            }, 4000);
        }
    }

    /**
     * Only redraws existing rows and turns the swipe indicator off through updateSwipe with false;
     * it does not rebuild the model or adapter.
     */
    public void reload() {
        if (ac == null) {
            return;
        }

        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        Mobile01UiTools.updateSwipe(swipe, false);
    }

    public void scrollToPB() {
        if (ac == null) {
            return;
        }

        if (adapter != null) {
            adapter.scrollToPB();
        }
    }

    private void initCreate() {
        // Runs once per created view, even though onResume fires on every return to the
        // screen.
        if (isCreateInit) {
            return;
        }

        isCreateInit = true;
        model = new TopicDetailModel(ac, detailBean, page);
        // detailBean must be non-null here since its fid is read directly; the category found for
        // that fid is handed to adTools before the adapter, which also receives adTools, is built.
        categories = tools.selectCategoriesById(detailBean.getFid(), "forum", null);
        adTools.setCategories(categories);
        adapter = new TopicDetailAdapter(ac, this, model, control, adTools);
        swipe.setOnRefreshListener(this);
    }

    public void setAcDoUI(app.forum.ui.PageCountObserver acDoUI) {
        this.acDoUI = acDoUI;
    }

    private void createScreenName(int page) {
        fromCreateAnalytics = true;
        screenName(page);
    }

    /**
     * onCreateView sends and sets the flag, the next onResume only clears it, and later resumes
     * send again.
     */
    private void resumeScreenName(int page) {
        if (!fromCreateAnalytics) {
            screenName(page);
        }

        fromCreateAnalytics = false;
    }

    /**
     * Reports page as p and, when a bean is present, its fid, through ForumGA.SendScreenName.
     */
    private void screenName(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        if (detailBean != null) {
            params.put("fid", detailBean.getFid());
        }
        ForumGA.SendScreenName(ac, params);
    }
}
