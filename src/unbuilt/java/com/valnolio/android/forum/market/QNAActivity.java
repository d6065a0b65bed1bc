/*
 * Shows the question-and-answer page for one market commodity. onCreate reads the commodity id and
 * parcel from the launching intent, then init builds a one-page pager whose adapter calls back
 * into newFragment to create the QNAFragment. If the commodity's user id differs from the
 * signed-in user's id, a toolbar button opens a QNADialogFragment. That dialog reports its result
 * to PostUI: a check code of 200 or 201 refreshes the pager, and any other code shows a toast.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import com.valnolio.android.forum.market.qna.QNAFragment;
import com.valnolio.android.forum.market.qna.dialog.QNADialogFragment;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.valnolio.android.forum.util.UtilActivity;

import java.util.ArrayList;

public class QNAActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface {
	private Activity ac;
	private String title = null;
	private long id = 0;
	private MarketCommodity commodity = null;
	private M01UiTools uiTools;
	private ForumPagerAdapter adapter;

	private ViewpagerLayoutBinding binding;
	private ToolbarBinding toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
		toolbar = binding.toolbar;
		setMainLayout(binding.getRoot());

		this.ac = this;
		uiTools = new M01UiTools(this.ac);
		title = this.ac.getString(R.string.market_qa_title);
		// A missing "id" extra leaves id at 0, which is passed unchanged to QNAFragment.
		id = getIntent().getLongExtra("id", 0);
		// commodity may be null, in which case init shows no ask button.
		commodity = getIntent().getParcelableExtra("commodity");
		init();
		initMenu(1001);
	}

	@Override
	public Fragment newFragment(String title) {
		// Only the single title added in init matches, so any other or empty title yields null.
		if (!TextUtils.isEmpty(title) && title.equals(this.title)) {
			return QNAFragment.newInstance(id, commodity);
		}
		return null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		BasicTools.hideKeyboard(ac);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The view bindings are dropped here, while PostUI and OnClick check only ac and adapter
		// before running.
		binding = null;
		toolbar = null;
	}

	private void init() {
		ArrayList<String> list = new ArrayList<>();
		list.add(title);
		adapter = new ForumPagerAdapter(this, this, getSupportFragmentManager(), list);
		uiTools.initViewPager(binding.pager, adapter, null);
		uiTools.initToolbar(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);
		binding.pager.setCurrentItem(1);

		// Only users other than the seller may ask a question
		if (commodity != null && commodity.getUser() != null && Long.parseLong(commodity.getUser().getId()) != AccountTools.getUserId(ac)) {
			binding.toolbar.toolbarImageButton.setVisibility(View.VISIBLE);
			binding.toolbar.toolbarImageButton.setImageResource(R.drawable.toolbar_add_xml);
			binding.toolbar.toolbarImageButton.setOnClickListener(new OnClick());
		}
	}

	private class PostUI extends UtilDoUI {
		@Override
		public void onNext(DefaultMetaBean meta) {
			// Returns without effect if either field is unset when the post result arrives.
			if (ac == null || adapter == null) {
				return;
			}
			int code = RetrofitToolsV6.getCheckCode(meta);
			if (code == 200 || code == 201) {
				// A successful post re-notifies the pager adapter so the page is rebuilt.
				adapter.notifyDataSetChanged();
			} else {
				// When the server gives no message, the generic send-failure text is shown
				// instead.
				String message = RetrofitToolsV6.getErrorMessage(meta);
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
					return;
				}
				Toast.makeText(ac, R.string.string_send_fail, Toast.LENGTH_LONG).show();
			}
		}
	}

	private class OnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ac == null) {
				return;
			}
			QNADialogFragment dialog = QNADialogFragment.newInstance(commodity);
			// The dialog hands its post result to PostUI, which can refresh this activity's pager.
			dialog.setDoUI(new PostUI());
			Mobile01UiTools.showDialogFragment(ac, dialog, "QNADialog");
		}
	}
}
