/*
 * Shows one year of the user's activities in a refreshable one-column list. The year comes from
 * the fragment arguments, and UserActivityAdapter fills a UserActivityModel with it, starting from
 * the first page. init builds the model and adapter and starts the first load as soon as the view
 * exists. The adapter reports each request through startAPI and endAPI. The static isLife flag is
 * true while the fragment sits between onResume and onStop.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.adapter.UserActivityAdapter;
import com.valnolio.android.forum.activities.user_activity.model.UserActivityModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class UserActivityFragment extends ForumControlFragment implements UserActivityAdapter.APIDone,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Shared by every instance: set true in onResume and false in onStop.
	 */
	public static boolean isLife = true;

	private FragmentActivity ac;
	private ListingFragmentBinding binding;
	private UserActivityModel model;
	private UserActivityAdapter adapter = null;
	/**
	 * Default year, used when the fragment has no arguments; it is replaced by the "year" argument
	 * in onCreate and by onRefresh(int).
	 */
	private int year = 2025;

	public static UserActivityFragment newInstance(int year) {
		Bundle args = new Bundle();
		args.putInt("year", year);
		UserActivityFragment fragment = new UserActivityFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 產生生命週期、載入時會被呼叫(使用這個來載入變數資訊)
	 * @param savedInstanceState - 狀態資訊
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if(null != args) {
			year = args.getInt("year");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ListingFragmentBinding.inflate(getLayoutInflater());
		ac = getActivity();
		// Clears the categories on the inherited adTools before it is handed to the adapter in
		// init.
		adTools.setCategories(null);
		init();
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		// Set before super.onResume so the flag is already true while the rest of resume runs.
		isLife = true;
		super.onResume();
		UtilGA.SendScreenName(ac);
	}

	@Override
	public void onStop() {
		isLife = false;
		super.onStop();
	}

	@Override
	public void onRefresh() {
		// true restarts from the first page for the current year.
		adapter.getList(true, year);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void scrollToTop() {
		if (null != binding && null != binding.recycler.getAdapter() && binding.recycler.getAdapter().getItemCount() > 0) {
			binding.recycler.smoothScrollToPosition(0);
		}
	}

	@Override
	public void startAPI() {
		if (null != binding) binding.onloadingProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void endAPI(DefaultMetaBean meta) {
		// model is only created in init, which runs after the binding exists, so the binding check
		// also keeps model.getList() from being reached before init.
		if (null == ac || null == binding) return;
		binding.onloadingProgress.setVisibility(View.GONE);
		Mobile01UiTools.updateSwipe(binding.swipe, false);
		// Chooses between the list and the empty-activity page, based on the loaded list and the
		// response meta.
		UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_user_activity, R.drawable.empty_icon);
	}

	/**
	 * Switches to another year and reloads it from the first page; the argument is stored as the
	 * year.
	 */
	public void onRefresh(int profile) {
		this.year = profile;
		adapter.getList(true, year);
	}

	/**
	 * The order matters: the model and adapter must exist before setAdapter, and the refresh
	 * listener and first load then use that adapter.
	 */
	private void init() {
		if(null == binding) return;
		model = new UserActivityModel();
		adapter = new UserActivityAdapter(ac, this, model, adTools);
		M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
		binding.recycler.setLayoutManager(layoutManager);
		binding.recycler.setAdapter(adapter);
		binding.swipe.setOnRefreshListener(this);
		adapter.getList(true, year);
	}
}
