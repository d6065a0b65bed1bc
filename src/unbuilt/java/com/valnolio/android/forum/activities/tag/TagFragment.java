/*
 * Shows a refreshable, single-column list for one tag. The tag travels through the fragment
 * arguments into onCreate. onCreateView then builds a fresh TagModel and a TagAdapter that reports
 * back through the APIDone callbacks startAPI and endAPI. Those callbacks toggle the progress
 * indicator, stop the swipe spinner and decide on the empty page. Pull-to-refresh goes through
 * loadDataAPI, which asks the adapter for the list.
 */
package com.valnolio.android.forum.activities.tag;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tag.adapter.TagAdapter;
import com.valnolio.android.forum.activities.tag.model.TagModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class TagFragment extends ForumControlFragment
        implements TagAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity ac;
    private ListingFragmentBinding binding;
    private TagModel model;
    private TagAdapter adapter = null;

    private String tag = null;

    /**
     * Keeping the tag in the arguments rather than a field lets it survive the system recreating
     * the fragment.
     */
    public static TagFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);

        TagFragment fragment = new TagFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tag = args.getString("tag");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ListingFragmentBinding.inflate(getLayoutInflater());

        ac = getActivity();

        // Model and adapter must exist before init, which attaches this adapter to the recycler.
        model = new TagModel();
        adapter = new TagAdapter(ac, this, model, tag);

        init();

        return binding.getRoot();
    }


    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing binding releases the views, and the callbacks below check it for null so late
        // calls do nothing once the view is gone.
        binding = null;
    }

    @Override
    public void scrollToTop() {
        if (binding == null || binding.recycler.getAdapter() == null) {
            return;
        }
        if (binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // The parent's loadDataAPI runs first, then the adapter starts its request.
        adapter.getList(true);
    }

    @Override
    public void startAPI(int type) {
        // Only type 1 shows the full-page progress indicator, and other types leave it as it is.
        if (type == 1 && binding != null) {
            binding.onloadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        if (ac == null || binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // UITools.showEmpty gets the model's list and the response meta to decide on showing the
        // error page with the empty-content text.
        UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_content);
    }

    private void init() {
        if (ac == null || binding == null) {
            return;
        }

        binding.swipe.setOnRefreshListener(this);

        M01GridLayoutManager mManager = new M01GridLayoutManager(ac, 1);
        binding.recycler.setLayoutManager(mManager);

        binding.recycler.setAdapter(adapter);

        // The background colour follows the night-mode setting read through KeepParamTools.
        int resId = R.color.mockup_light_background5;
        if (KeepParamTools.isNight(ac)) {
            resId = R.color.mockup_black_background5;
        }

        binding.recycler.setBackgroundResource(resId);
    }
}
