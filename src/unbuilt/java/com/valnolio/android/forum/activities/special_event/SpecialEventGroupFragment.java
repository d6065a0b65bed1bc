/*
 * Lists all special events in a single-column list with pull-to-refresh, finding its views in
 * listing_fragment by id. onCreateView builds a SpecialEventGroupModel and a
 * SpecialEventGroupAdapter that gets this fragment as its UtilDone callback. init then attaches
 * the swipe listener, the layout manager and the adapter. Refresh and loadDataAPI go through the
 * adapter's getList, which calls startAPI to show the progress view and endAPI once a response is
 * handled. endAPI hides the progress view, stops the swipe spinner and shows the empty page when
 * the model holds no items.
 */
package com.valnolio.android.forum.activities.special_event;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.adapter.SpecialEventGroupAdapter;
import com.valnolio.android.forum.activities.special_event.model.SpecialEventGroupModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.HashMap;

public class SpecialEventGroupFragment extends ForumControlFragment
    implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views found in onCreateView; they must be set before init, which uses swipe and recycler
     * directly.
     */
    RecyclerView recycler;
    SwipeRefreshLayout swipe;
    FrameLayout errorPage;
    ProgressBar onLoadingProgress;
    private SpecialEventGroupAdapter adapter = null;
    private SpecialEventGroupModel model;
    private Activity ac;

    /**
     * Takes no arguments; the bundle is set but left empty.
     */
    public static SpecialEventGroupFragment newInstance() {

        Bundle args = new Bundle();
        SpecialEventGroupFragment fragment = new SpecialEventGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listing_fragment, container, false);

        recycler = view.findViewById(R.id.recycler);
        swipe = view.findViewById(R.id.swipe);
        errorPage = view.findViewById(R.id.error_page);
        onLoadingProgress = view.findViewById(R.id.onloading_progress);

        ac = getActivity();

        // Created before the adapter, which keeps it to read items after each load.
        model = new SpecialEventGroupModel();

        adapter = new SpecialEventGroupAdapter(ac, this, model);

        init();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> data = new HashMap<>();
        // The screen report carries an empty data map, unlike the single event screen, which adds
        // its id.
        ForumGA.SendScreenName(ac, "special_event_group", data);
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void scrollToTop() {
        // Does nothing until an adapter with at least one row is attached.
        if(null != recycler
            && null != recycler.getAdapter()){
            if(recycler.getAdapter().getItemCount() > 0){
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList();
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        // Returns early when the activity or model is missing; the progress view is null-checked
        // on its own before it is hidden.
        if (null == ac || null == model) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);

        UITools.showEmpty(model.getItems(), metaBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {

        swipe.setOnRefreshListener(this);

        // One span per row, so each event takes the full width and no span lookup is needed.
        M01GridLayoutManager lm = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter);
    }

}
