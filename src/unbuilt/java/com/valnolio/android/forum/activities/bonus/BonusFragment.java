/*
 * Hosts the bonus gallery list for one year-month, which arrives as a fragment argument.
 * onCreateView builds an empty model and an adapter over it, then init sets up a three-column grid
 * and swipe refresh. Loading goes from loadDataAPI to the adapter's getList. The adapter calls
 * startAPI to show the spinner and endAPI once a response is in; endAPI hides the spinner and
 * shows either a VIP prompt or the empty/error page.
 */
package com.valnolio.android.forum.activities.bonus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus.adapter.BonusAdapter;
import com.valnolio.android.forum.activities.bonus.model.BonusModel;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class BonusFragment extends ForumControlFragment  implements UtilDone, SwipeRefreshLayout.OnRefreshListener {
	private  Activity ac;
	private ListingFragmentBinding binding;
	private BonusAdapter adapter = null;
	private BonusModel model;
	private String yearMonth = null;
	
	
	public static BonusFragment newInstance(String year_month) {
		Bundle b = new Bundle();
		b.putString("year_month", year_month);

		BonusFragment fragment = new BonusFragment();
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getArguments();
		if (b == null) {
			return;
		}

		// The default applies only when arguments exist but lack the key; without any arguments,
		// yearMonth stays null.
		yearMonth = b.getString("year_month","2025/06");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = ListingFragmentBinding.inflate(getLayoutInflater());
		ac = getActivity();
		model = new BonusModel();
		// The adapter must exist before init runs, because the grid's span lookup asks it for view
		// types.
		adapter = new BonusAdapter(ac, this, model,yearMonth);
		init();
		
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		UtilGA.SendScreenName(ac);
	}


	@Override
	public void startAPI() {
		if (binding == null) return;
		binding.onloadingProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void endAPI(DefaultMetaBean metaBean) {
		if ((ac == null) ||  (model == null) || (binding == null)) {
			return;
		}
		binding.onloadingProgress.setVisibility(View.GONE);
		Mobile01UiTools.updateSwipe(binding.swipe, false);
		int check = RetrofitToolsV6.getCheckCode(metaBean);
		int code  = RetrofitToolsV6.getErrorCode(metaBean);
		// Check code 403 together with error code 183 replaces the error page with a VIP prompt,
		// whose button opens settings with billing_vip set.
		if ((check == 403) && (code == 183)) {
			UITools.showError(binding.errorPage, R.string.title_bonus_vip, R.drawable.error_image_013);
			TextView btnError = (TextView) binding.errorPage.findViewById(R.id.error_page_button);
			btnError.setVisibility(View.VISIBLE);
			btnError.setText(R.string.menu_vip_title);
			btnError.setOnClickListener(view -> vip());
			return;
		}
		// Every other outcome, success included, passes the model's items and the response to
		// showEmpty along with the empty-state title and icon.
		UITools.showEmpty(model.getItems(), metaBean, binding.errorPage,R.string.title_bonus_empty, R.drawable.empty_error_icon);
	}
	
	@Override
	public void scrollToTop(){
		if (binding == null) {
			return;
		}
		// Skips scrolling when there is no adapter or it has no rows.
		if (binding.recycler.getAdapter() == null || binding.recycler.getAdapter().getItemCount() <= 0) {
			return;
		}
		binding.recycler.smoothScrollToPosition(0);
	}
	
	private void init() {
		if (binding == null) return;
		
		binding.swipe.setOnRefreshListener(this);
		final M01GridLayoutManager gm = new  M01GridLayoutManager(ac, 3);
		gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				int type = adapter.getItemViewType(position);
				// Gallery photos take one of the three spans, so three photos share a row, while
				// each category row takes all three spans and fills the full width.
				return (type == adapter.TYPE_BONUS_GALLERY) ? 1 : 3;
			}
		});
		binding.recycler.setLayoutManager(gm);
		binding.recycler.setAdapter(adapter);
	}
	
	@Override
	protected void loadDataAPI() {
		super.loadDataAPI();
		// Passing true resets the adapter's done flag before refetching; swipe refresh reaches
		// this same path through onRefresh.
		adapter.getList(true);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// With the binding cleared, startAPI, endAPI and scrollToTop return early if a response
		// arrives after the view is gone.
		binding = null;
	}
	
	@Override
	public void onRefresh() {
		loadDataAPI();
	}


	private void vip() {
		if (ac == null) return;
		Intent toy = new Intent(ac, AppSettings.class);
		toy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		toy.putExtra("billing_vip", true);
		ac.startActivity(toy);
	}
}
