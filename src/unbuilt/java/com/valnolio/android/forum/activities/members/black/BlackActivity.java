/*
 * Hosts the blocked-user list as a one-page pager. onCreate inflates the pager layout and takes
 * the app name as the only page title, then init builds the pager adapter with that title. The
 * adapter calls back into newFragment for each title, which yields a BlackFragment only for that
 * title.
 */
package com.valnolio.android.forum.activities.members.black;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.util.UtilActivity;

import java.util.ArrayList;

public class BlackActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface {
	
	private Activity ac = null;

	private String title = null;

	private ViewpagerLayoutBinding binding = null;
	private ToolbarBinding toolbar = null;
	private ForumPagerAdapter adapter = null;
	private M01UiTools uiTools = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
		toolbar = binding.toolbar;
		setMainLayout(binding.getRoot());

		ac = this;
		uiTools = new M01UiTools(ac);

		// title must be set before init, because both the page list and newFragment match against
		// it.
		title = ac.getString(R.string.app_name);
		init();
		initMenu(1000);
	}

	@Override
	public Fragment newFragment(String title) {
		// Any other title, or an empty one, gets null, so only the one page the list holds is
		// served.
		if (!TextUtils.isEmpty(title) && title.equals(this.title)) {
			return BlackFragment.newInstance();
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bindings are dropped with the activity so they keep no stale layout.
		binding = null;
		toolbar = null;
	}

	private void init() {
		ArrayList<String> lists = new ArrayList<String>();
		lists.add(title);
		adapter = new ForumPagerAdapter(ac, this, getSupportFragmentManager(), lists);
		uiTools.initViewPager(binding.pager, adapter, null);
		uiTools.initToolbar(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);
		binding.pager.setCurrentItem(1);
	}
}
