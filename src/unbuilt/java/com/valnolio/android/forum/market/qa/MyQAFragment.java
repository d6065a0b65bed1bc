/*
 * Shows the question list held by MyQAModel in a pull-to-refresh RecyclerView. The mode passed to
 * newInstance is stored in the arguments, read back in onCreate, and handed to MyQAAdapter when
 * the view is built. The adapter loads data and reports back through the APIDone callbacks:
 * startAPI shows the progress bar, and endAPI hides it, stops the refresh spinner and lets UITools
 * decide on the empty page. A pull gesture goes through loadDataAPI, which asks the adapter to
 * load again.
 */
package com.valnolio.android.forum.market.qa;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.qa.adapter.MyQAAdapter;
import com.valnolio.android.forum.market.qa.model.MyQAModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class MyQAFragment extends ForumControlFragment implements MyQAAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity activity;
    private MyQAModel model;
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    /**
     * These four views come from whichever binding onCreateView inflated, so the rest of the class
     * does not depend on the theme.
     */
    RecyclerView recycler;
    SwipeRefreshLayout swipe;
    FrameLayout errorPage;
    ProgressBar onLoadingProgress;

    private MyQAAdapter adapter = null;

    /**
     * Stays null until onCreate finds it in the arguments; keeping it there lets it survive the
     * system recreating the fragment.
     */
    private String mode = null;

    public static MyQAFragment newInstance(String mode){
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        MyQAFragment fragment = new MyQAFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onCreate runs before onCreateView, so mode is already set when the adapter is built.
            this.mode = bundle.getString("mode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout view = null;
        if (KeepParamTools.isNight(getActivity())){
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            view = blackBinding.getRoot();
        }
        else{
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            view = lightBinding.getRoot();
        }
        // endAPI checks this field and skips all work while it is null.
        activity = getActivity();

        // A new model and adapter are made each time the view is created, so items loaded for an
        // earlier view are not reused.
        model = new MyQAModel();
        adapter = new MyQAAdapter(activity, this, model, mode);

        init();
        return view;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings hold view references, so they are cleared here to let the old view
        // hierarchy be released while the fragment object lives on.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the adapter has at least one item.
        if(recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0){
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // Progress顯示
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta_bean) {
        if (null == activity) {
            return;
        }

        if (null != onLoadingProgress) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        Mobile01UiTools.updateSwipe(swipe, false);
        // UITools.showEmpty receives the model's questions and the response meta, together with
        // the string and icon to use for the empty page.
        UITools.showEmpty(this.model.getQuestions(),meta_bean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init(){
        swipe.setOnRefreshListener(this);
        // A span count of 1 gives a single-column list.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(activity, 1);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);

        boolean night = KeepParamTools.isNight(activity);
        if(night){
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        }
        else{
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
