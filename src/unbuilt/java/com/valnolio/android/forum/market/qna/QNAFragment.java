/*
 * Shows the question-and-answer listing for one market commodity in a swipe-to-refresh
 * RecyclerView. newInstance stores the id and commodity in the arguments, and onCreate reads them
 * back. onCreateView builds a QNAModel from them and a QNAAdapter over that model, then wires both
 * into the list through init. The adapter does the loading and calls back through UtilDone:
 * startAPI shows the progress spinner, and endAPI hides it, stops the swipe spinner and updates
 * the error page. A swipe or loadDataAPI asks the adapter for a fresh first page.
 */
package com.valnolio.android.forum.market.qna;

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
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.market.qna.adapter.QNAAdapter;
import com.valnolio.android.forum.market.qna.model.QNAModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class QNAFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity ac;
    RecyclerView recycler;
    SwipeRefreshLayout swipe;
    FrameLayout errorPage;
    ProgressBar onLoadingProgress;//讀取中轉圈圈

    private QNAModel model;
    private QNAAdapter adapter = null;

    /**
     * Stays 0 when there are no arguments or no "id" key, and the model is then built with 0.
     */
    private long id = 0;
    private MarketCommodity commodity = null;

    public QNAFragment() {
    }

    public static QNAFragment newInstance(long id, MarketCommodity commodity) {

        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putParcelable("commodity", commodity);

        QNAFragment fragment = new QNAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            id = args.getLong("id", 0);
            commodity = (MarketCommodity) args.getParcelable("commodity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listing_fragment, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        errorPage = (FrameLayout) view.findViewById(R.id.error_page);
        onLoadingProgress = view.findViewById(R.id.onloading_progress);

        // ac is set only here, so endAPI does nothing until the view has been created.
        ac = getActivity();

        // The model and adapter must exist before init, which attaches the adapter. Each new view
        // gets a new model and adapter, so pages loaded for an earlier view are not reused.
        model = new QNAModel(id, commodity);
        adapter = new QNAAdapter(ac, this, model);

        init();

        return view;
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
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true makes the adapter restart at page 1 and clear its end-of-list state.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        if (ac == null) {
            return;
        }

        if (model == null) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);
        // The model's current list and the reply's meta go to UITools.showEmpty, together with the
        // empty-content text and icon for errorPage.
        UITools.showEmpty(model.getList(), metaBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    @Override
    public void scrollToTop() {
        if(recycler == null){
            return;
        }

        if(recycler.getAdapter() == null){
            return;
        }

        if(recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    private void init() {

        swipe.setOnRefreshListener(this);

        // A one-column grid, so each question takes a full row.
        int colums = 1;
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, colums);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }
}
