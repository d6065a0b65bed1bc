/*
 * Shows a two-column grid of headline topics handed in through the fragment arguments, and links
 * the host's loading callbacks to a progress bar, a swipe indicator and an empty page. newInstance
 * stores the list in a Bundle, onCreate reads it back, and onCreateView wraps it in a
 * HeadlinesModel, builds the adapter and attaches both to the recycler in init. binding is set in
 * onCreateView and cleared in onDestroyView, so every view callback checks it first.
 */
package com.valnolio.android.forum.activities.headlines;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.headlines.adapter.HeadlinesAdapter;
import com.valnolio.android.forum.activities.headlines.model.HeadlinesModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;

public class HeadlinesFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity ac;

    private ListingFragmentBinding binding;

    private HeadlinesModel model;
    private HeadlinesAdapter adapter = null;

    private ArrayList<TopicItem> headlines = null;

    /**
     * Passing the list through arguments lets the framework restore it when the fragment is
     * recreated, which a constructor parameter would not.
     */
    public static HeadlinesFragment newInstance(ArrayList<TopicItem> headlines) {
        final Bundle b = new Bundle();
        b.putParcelableArrayList("headlines", headlines);
        final HeadlinesFragment f = new HeadlinesFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle b = getArguments();
        if (b != null) {
            // Without arguments headlines stays null and the adapter reports zero items.
            headlines = b.getParcelableArrayList("headlines");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup view, final Bundle savedInstanceState) {
        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The model and adapter are rebuilt each time the view is created, from the same headlines
        // list.
        model = new HeadlinesModel(headlines);
        adapter = new HeadlinesAdapter(ac, model);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        // Only stops the swipe indicator; no request is made here.
        Mobile01UiTools.updateSwipe(binding.swipe, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void scrollToTop() {
        if (binding == null) {
            return;
        }
        // Skips scrolling when the list is empty, since there is no position 0 to reach.
        if (binding.recycler.getAdapter() == null || binding.recycler.getAdapter().getItemCount() <= 0) {
            return;
        }
        binding.recycler.smoothScrollToPosition(0);
    }

    @Override
    public void startAPI() {
        if (binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        if (ac == null || model == null || binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(binding.swipe, false);
        // Passes the headlines list and the response meta to UITools.showEmpty, together with the
        // empty-content string and icon for errorPage.
        UITools.showEmpty(headlines, meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        if (binding == null) {
            return;
        }
        binding.swipe.setOnRefreshListener(this);
        // Two columns, so headline cards sit two per row.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);
    }
}
