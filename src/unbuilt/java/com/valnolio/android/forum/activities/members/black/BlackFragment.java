/*
 * Shows the blocked users in a pull-to-refresh list and shows the adapter's loading state.
 * onCreateView builds a fresh model and hands it, with this fragment as the UtilDone callback, to
 * BlackAdapter, so both read the same user list. Pulling to refresh reloads page 1 through
 * loadDataAPI. The adapter then calls startAPI before each request and endAPI after each reply.
 */
package com.valnolio.android.forum.activities.members.black;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.members.black.adapter.BlackAdapter;
import com.valnolio.android.forum.activities.members.black.model.BlackModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class BlackFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

	private Activity ac = null;

	private BlackAdapter adapter = null;

	private ListingFragmentBinding binding = null;
	private BlackModel model = null;

	public static BlackFragment newInstance() {
		Bundle bundle = new Bundle();
		BlackFragment fragment = new BlackFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ListingFragmentBinding.inflate(getLayoutInflater());

		ac = getActivity();
		model = new BlackModel();
		adapter = new BlackAdapter(ac, this, model);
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
		loadDataAPI();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void scrollToTop() {
		// Scrolls only when the view exists and the list has at least one row.
		if (binding != null && binding.recycler.getAdapter() != null && binding.recycler.getAdapter().getItemCount() > 0) {
			binding.recycler.smoothScrollToPosition(0);
		}
	}

	@Override
	protected void loadDataAPI() {
		super.loadDataAPI();
		// true resets the adapter to page 1 and clears its end-of-list flag.
		adapter.getList(true);
	}

	@Override
	public void startAPI() {
		// A request can start after onDestroyView has cleared binding, so the spinner update is
		// skipped then.
		if (binding == null) {
			return;
		}
		binding.onloadingProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void endAPI(DefaultMetaBean response) {
		// Replies that arrive after the view is gone are ignored.
		if (ac == null || model == null || binding == null) {
			return;
		}
		binding.onloadingProgress.setVisibility(View.GONE);
		Mobile01UiTools.updateSwipe(binding.swipe, false);
		// The empty or error page is chosen from the current user list together with the reply.
		UITools.showEmpty(model.getUsers(), response, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
	}

	private void init() {
		if (binding == null) {
			return;
		}
		binding.swipe.setOnRefreshListener(this);
		// One column, so the rows stack as a plain list.
		M01GridLayoutManager manager = new M01GridLayoutManager(ac, 1);
		binding.recycler.setLayoutManager(manager);
		binding.recycler.setAdapter(adapter);
	}
}
