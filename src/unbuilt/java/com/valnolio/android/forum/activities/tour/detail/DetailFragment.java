/*
 * Shows one page of a tour's detail in a swipe-refreshable RecyclerView, picking night or light
 * layouts. The tour and page number travel in the fragment arguments, are read in onCreate, and
 * feed the model and control built in onCreateView. The adapter, category lookup and refresh
 * listener are set up on the first onResume for each view. Resume, pause and destroy events are
 * forwarded to the adapter. A screen view with the page and tour id is reported once on creation
 * and again on each later resume.
 */
package com.valnolio.android.forum.activities.tour.detail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.detail.adapter.DetailAdapter;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.activities.tour.detail.model.DetailModel;
import com.valnolio.android.forum.activities.tour.detail.tools.DetailControl;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.TourGA;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.HashMap;

public class DetailFragment extends ForumControlFragment implements SwipeRefreshLayout.OnRefreshListener {
    //-------------------------------------Base-----------------------------------------
    private DetailActivity.AcDoUI acDoUI = null;
    private Activity ac;
    //-------------------------------------Dialog---------------------------------------
    private Dialog dialog = null;
    //-------------------------------------UI-------------------------------------------
    RecyclerView recycler;
    SwipeRefreshLayout swipe;
    ProgressBar fmProgress;
    ProgressBar hoProgress;
    //-------------------------------------Adapter--------------------------------------
    private DetailAdapter adapter = null;
    //-------------------------------------Model----------------------------------------
    private DetailModel model;
    private Categories categories = null;
    //-------------------------------------Bean-----------------------------------------
    private TourEvent tour = null;
    /**
     * Defaults to 1 both here and when the arguments carry no page.
     */
    private int page = 1;
    //-------------------------------------Tools----------------------------------------
    private CategoryTools tools;
    //-------------------------------------Other----------------------------------------
    private boolean isCreateInit = false;
    /**
     * True between createScreenName and the next onResume, so the first resume does not report the
     * same screen view a second time.
     */
    private boolean fromCreateAnalytics = false;

    private DetailControl control = null;

    /**
     * Arguments are kept when the system recreates the fragment, unlike constructor parameters;
     * putParcelable requires TourEvent to be Parcelable.
     */
    public static DetailFragment newInstance(TourEvent tour, int page) {
        Bundle args = new Bundle();
        args.putParcelable("tour", tour);
        args.putInt("page", page);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            tour = bundle.getParcelable("tour");
            page = bundle.getInt("page", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        boolean night = KeepParamTools.isNight(getActivity());
        if (night) {
            view = inflater.inflate(R.layout.black_topic_detail_fragment, container, false);
        } else {
            view = inflater.inflate(R.layout.light_topic_detail_fragment, container, false);
        }

        recycler = view.findViewById(R.id.recycler);
        swipe = view.findViewById(R.id.swipe);
        fmProgress = view.findViewById(R.id.fragment_progress);
        hoProgress = view.findViewById(R.id.horizontal_progress);

        ac = getActivity();
        // This model is replaced on the first resume, when initCreate builds a new DetailModel
        // from the same tour and page.
        model = new DetailModel(ac, tour, page);
        control = new DetailControl(ac, acDoUI, tour, fmProgress, hoProgress, page);
        tools = new CategoryTools(ac, false);

        // Sends the screen view now and sets the flag so the following onResume does not repeat
        // it.
        createScreenName(page);
        return view;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the adapter and categories exist before the base class
        // resumes. It runs only once per view, guarded by isCreateInit.
        initCreate();
        super.onResume();
        onAction("resume");
        resumeScreenName(page);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onDestroyView() {
        // The adapter receives destroy while it still exists; clearing isCreateInit afterwards
        // makes the next onResume rebuild the model, categories and adapter.
        onAction("destroy");
        isCreateInit = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if(dialog != null) {
            // Any exception from dismiss is caught and printed so super.onDestroy still runs.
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
    public void onPause() {
        onAction("pause");
        super.onPause();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Reuses the adapter from initCreate when present; it is null here only if initCreate has
        // not run yet.
        if(adapter == null) {
            adapter = new DetailAdapter(ac, model, control, adTools);
        }
        // Both the horizontal and the full progress bars are made visible at the start of loading.
        hoProgress.setVisibility(View.VISIBLE);
        fmProgress.setVisibility(View.VISIBLE);
        // A new layout manager is created and set on every call, together with the adapter.
        M01GridLayoutManager manager = new M01GridLayoutManager(ac,1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        boolean night = KeepParamTools.isNight(ac);
        if(night) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    public void reload() {
        // Does nothing before onCreateView has stored the activity or before an adapter exists;
        // otherwise it notifies the adapter that all data changed, then passes false to
        // updateSwipe.
        if(ac != null && adapter != null) {
            adapter.notifyDataSetChanged();
            Mobile01UiTools.updateSwipe(swipe,false);
        }
    }

    private void initCreate() {
        if(isCreateInit) {
            return;
        }
        isCreateInit = true;
        model = new DetailModel(ac, tour, page);
        // tour must be non-null here, since getFid is called on it without a check; the categories
        // found for its forum id go to the inherited adTools before the adapter is built with it.
        categories = tools.selectCategoriesById(tour.getFid(), "forum", null);
        adTools.setCategories(categories);
        adapter = new DetailAdapter(ac, model, control, adTools);
        // Registered only here, so swiping does nothing until the first onResume of the view.
        swipe.setOnRefreshListener(this);
    }

    public void setAcDoUI(DetailActivity.AcDoUI acDoUI) {
        this.acDoUI = acDoUI;
    }

    private void createScreenName(int page) {
        fromCreateAnalytics = true;
        screenName(page);
    }

    /**
     * E.g. create sends and sets the flag; the first resume sees it, skips, and clears it; a
     * resume after a pause then sends again.
     */
    private void resumeScreenName(int page) {
        if(!fromCreateAnalytics) {
            screenName(page);
        }
        fromCreateAnalytics = false;
    }

    private void screenName(int page) {
        // Holds p as the page number and, when tour is set, id as the tour id; e.g. page 2 of tour
        // 57 gives p=2 and id=57.
        HashMap<String, String> getParams = new HashMap<>();
        getParams.put("p", String.valueOf(page));
        if(tour != null) {
            getParams.put("id", String.valueOf(tour.getId()));
        }
        TourGA.SendScreenName(ac, null, getParams);
    }

    private void onAction(String action) {
        // Skipped before the view is created or while there is no adapter; adapter exceptions are
        // printed so the lifecycle callback still completes.
        if(ac != null && adapter != null) {
            try {
                adapter.onAction(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
