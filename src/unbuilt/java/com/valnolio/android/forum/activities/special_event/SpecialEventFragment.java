/*
 * Shows one special event, picked by the id stored in its arguments, as a two-column grid with
 * pull-to-refresh. onCreate reads the id, and onCreateView builds a SpecialEventModel for it and a
 * SpecialEventAdapter that gets this fragment as its UtilDone callback; init then wires the layout
 * manager and adapter. A refresh or loadDataAPI asks the adapter to fetch. The adapter calls
 * startAPI to show the progress view and endAPI once the response is handled; endAPI hides the
 * progress view, stops the swipe spinner and shows the empty page when the model has no items.
 * onResume reports the screen together with the id.
 */
package com.valnolio.android.forum.activities.special_event;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.adapter.SpecialEventAdapter;
import com.valnolio.android.forum.activities.special_event.model.SpecialEventModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.HashMap;

public class SpecialEventFragment extends ForumControlFragment
    implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private ListingFragmentBinding binding;
    private Activity ac;
    private SpecialEventAdapter adapter = null;
    private SpecialEventModel model;
    /**
     * Event id read from the arguments in onCreate; stays 0 when no arguments are set.
     */
    private long id = 0;

    /**
     * The id goes into the arguments bundle, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static SpecialEventFragment newInstance(long id) {

        Bundle args = new Bundle();
        args.putLong("id", id);
        SpecialEventFragment fragment = new SpecialEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(null != args){
            id = args.getLong("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ListingFragmentBinding.inflate(inflater, container, false);

        ac = getActivity();

        // The model must exist before the adapter, since the adapter reads the id from it in its
        // constructor.
        model = new SpecialEventModel(id);

        adapter = new SpecialEventAdapter(ac, this, model);

        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(id));
        ForumGA.SendScreenName(ac, "special_event", data);
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when an adapter is attached and has rows, so a call before data arrives
        // does nothing.
        if(null != binding
            && null != binding.recycler.getAdapter()){
            if(binding.recycler.getAdapter().getItemCount() > 0){
                binding.recycler.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Fetching runs through the adapter, which reports progress back through startAPI and
        // endAPI.
        adapter.getList();
    }

    @Override
    public void startAPI() {

        if (null == binding) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        // Skips the UI update when the activity, model or view binding is gone by the time the
        // response arrives.
        if (null == ac || null == model || null == binding) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(binding.swipe, false);

        UITools.showEmpty(model.getItems(), metaBean, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {

        if (null == binding) {
            return;
        }

        binding.swipe.setOnRefreshListener(this);

        M01GridLayoutManager lm = new M01GridLayoutManager(ac, 2);
        // Title rows take both of the two columns and all other rows take one. For rows [title, a,
        // b, c], the title fills the first line, a and b share the second, and c sits alone on the
        // third.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Falls back to full width while the activity or adapter is missing.
                if (null == ac || null == adapter) {
                    return 2;
                }

                return adapter.getItemViewType(position) == SpecialEventAdapter.TYPE_TITLE ? 2 : 1;
            }
        });
        binding.recycler.setLayoutManager(lm);
        binding.recycler.setAdapter(adapter);
    }

}
