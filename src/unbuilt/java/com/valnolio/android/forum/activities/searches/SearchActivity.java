/*
 * Presents a search toolbar above a two-page ViewPager. The first page is a back placeholder and
 * the second hosts the search fragment; the activity opens on page 1, and swiping to page 0
 * finishes it. Typed text is debounced and forwarded to the search fragment as a live keyword
 * change. Submitting from the keyboard stores the keyword in the cache and starts either a Google
 * result screen or the built-in result screen, depending on a preference and on login state. The
 * pager adapter stores the search fragment in a field so that the toolbar listener can reach it.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜尋
 * 
 */
public class SearchActivity extends Mobile01Activity {

	private final String thisScreenName = "/search";

	private Activity ac;
	private CacheDao cacheDao;

	@BindView(R.id.result_box) LinearLayout resultBox;
	@BindView(R.id.result_count) TextView resultCount;
	@BindView(R.id.result_sort) TextView resultSort;
	@BindView(R.id.result_driver) LinearLayout resultDriver;
	@BindView(R.id.result_description) TextView resultDescription;
	@BindView(R.id.toolbar_search) EditText toolbarSearch;
	@BindView(R.id.toolbar_delete) ImageView toolbarDelete;
	@BindView(R.id.toolbar_back_button) ImageView toolbarBackButton;
	@BindView(R.id.tab) TabLayout tab;
	@BindView(R.id.pager) ViewPager pager;
	/**
	 * Starts as the keyword extra of the launching intent and is replaced by the submitted text on
	 * each keyboard search.
	 */
	private String keyword = null;
	/**
	 * Set by the adapter in getItem and instantiateItem; while it is still null, keyword changes
	 * are dropped.
	 */
	private Mobile01SearchFragment searchFragment = null;
	/**
	 * RxTextView emits the current text as soon as it is subscribed, so this skips that first
	 * value and filling in the initial keyword does not start a search.
	 */
	private boolean isFirstKeywordChange = true;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		if(KeepParamTools.isNite(this))
			setMainLayout(R.layout.black_mobile01_search);
		else
			setMainLayout(R.layout.light_mobile01_search);
		ButterKnife.bind(this);
		
		ac = SearchActivity.this;
		keyword = getIntent().getStringExtra("keyword");

		// ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept alive.
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(new Adapter(getSupportFragmentManager()));

		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
				
			}

			@Override
			public void onPageSelected(int position){
				switch (position){
					case 0:
						// Page 0 holds only a BackFragment, so swiping onto it acts as a
						// swipe-back that closes the search screen.
						finish();
						break;

					default:
						// do nothing
				}
			}

			@Override
			public void onPageScrollStateChanged(int state){
				
			}

		});
		pager.setCurrentItem(1);
		// 再連接 tab 元件與 ViewPager 元件
		// 該等兩者的 getPageTitle(int position) 方法回傳的字樣是相同時, 會自動產生一樣的多頁切換效果
		tab.setupWithViewPager(pager);
		// The tabs are linked to the pager but hidden, so pages change only by swiping.
		tab.setVisibility(View.GONE);
		
		if(KeepParamTools.isNite(ac))
			pager.setBackgroundResource(R.color.mockup_black_background1);
		else
			pager.setBackgroundResource(R.color.mockup_light_background1);
		
		// The preference is reset on every creation, so a logged-in user's keyboard search uses
		// the built-in API unless the preference is set to true again before submitting.
		BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", false);

		defaultToolbar();
	}

	@Override
	public void onResume() {
		super.onResume();

		// A missing keyword is concatenated as the text null.
		BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=google&q="+ keyword);
	}

	@Override
	protected void onPause() {
		BasicTools.hideKeyboard(ac, toolbarSearch);
		super.onPause();
	}

	private void defaultToolbar(){
		if(ac == null || toolbarSearch == null || toolbarDelete == null)
			return;

		resultBox.setVisibility(View.GONE);
		resultDescription.setVisibility(View.GONE);

		toolbarSearch.setFocusableInTouchMode(true);
		toolbarSearch.setFocusable(true);

		if(!TextUtils.isEmpty(keyword)){
			toolbarSearch.setText(keyword);
			toolbarSearch.setHint(getString(R.string.search_for_hint, keyword));
		}else{
			toolbarSearch.setText("");
			toolbarSearch.setHint(R.string.search_for_topics);
		}

		// back
		toolbarBackButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View inView){
				finish();
			}

		});

		toolbarDelete.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View inView){
				if(toolbarSearch != null)
					toolbarSearch.setText("");
			}

		});

		// Debounce emits on a background scheduler, so results are moved back to the main thread
		// before any view is touched; each burst of typing yields one value 250 ms after it
		// pauses.
		RxTextView.textChanges(toolbarSearch)
			.debounce(250, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<CharSequence>(){

				@Override
				public void onCompleted(){
					
				}

				@Override
				public void onError(Throwable inThrowable){
					inThrowable.printStackTrace();
				}

				@Override
				public void onNext(CharSequence inData){
					if(toolbarDelete != null){
						if(inData != null && inData.length() > 0)
							toolbarDelete.setVisibility(View.VISIBLE);
						else
							toolbarDelete.setVisibility(View.GONE);
					}

					// The keyword is forwarded only while the search page is current, and never
					// for the skipped first emission.
					if(pager != null && pager.getCurrentItem() == 1 && searchFragment != null && !isFirstKeywordChange)
						searchFragment.changeKeyword(inData.toString());
					// The flag is cleared after every emission, including the one that was
					// skipped.
					isFirstKeywordChange = false;
				}

			});

		toolbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean isHandled = false;

				// Handles both the keyboard's Done action and a hardware Enter key; for a key
				// event, only the key-down of Enter starts a search.
				if(((v != null) && (actionId == EditorInfo.IME_ACTION_DONE)) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
					keyword = v.getText().toString();
					// GoogleAnalysis
					BasicTools.sendGaEvent(ac, "Search", "Keyboard search tapped", keyword);

					if(!TextUtils.isEmpty(keyword) && ac != null){
						
						try{
							// The DAO is created lazily on the first non-empty submit and then
							// reused; a failure here only loses the keyword history, and the
							// search still starts.
							if(ac != null && cacheDao == null)
								cacheDao = new CacheDao(ac);
							if(cacheDao != null)
								cacheDao.insertSearchKeyword(keyword);
						}catch(Exception e){
							e.printStackTrace();
						}

						boolean google = BasicTools.getBooleanSP(ac, "USE_GOOGLE_SEARCH");
						// A logged-out user always goes to Google, and a logged-in user goes to
						// Google only when the preference is true. For example, logged out with
						// the preference false still opens GoogleSearchResultActivity.
						if(google || !BasicTools.isLogin(ac)){
							// GoogleAnalysis
							BasicTools.sendGaEvent(ac, "Search", "Searched by Google", keyword);

							Intent googleIntent = new Intent(ac, GoogleSearchResultActivity.class);
							googleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							googleIntent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
							googleIntent.putExtra("keyword", keyword);
							startActivity(googleIntent);
						}else{
							if(BasicTools.isLogin(ac)){
								// GoogleAnalysis
								BasicTools.sendGaEvent(ac, "Search", "Searched by built-in API", keyword);

								Intent googleIntent = new Intent(ac, Mobile01SearchResultActivity.class);
								googleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								googleIntent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
								googleIntent.putExtra("keyword", keyword);
								startActivity(googleIntent);
							}
						}
					}
					// This also runs for empty submits; returning true consumes the action so the
					// editor skips its default handling.
					BasicTools.hideKeyboard(ac);
					isHandled = true;
				}
				return isHandled;
			}
		});
	}

	// tab adapter
	private class Adapter extends FragmentStatePagerAdapter {

		/**
		 * Caches fragments by position so that getItem returns the same instance; an entry is
		 * removed when the pager destroys its page.
		 */
		private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
		private ArrayList<String> menus = new ArrayList<String>();
		public Adapter(FragmentManager fm) {
			super(fm);
			menus.add(getString(R.string.topics_menu_back));
			menus.add(getString(R.string.title_recommend_notification));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position){
			Object item = super.instantiateItem(container, position);
			// When restoring saved state, FragmentStatePagerAdapter can return a restored fragment
			// without calling getItem, so the field is refreshed here as well.
			if(item instanceof Mobile01SearchFragment)
				searchFragment = (Mobile01SearchFragment) item;
			return item;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object){
			super.destroyItem(container, position, object);
			if (fragments != null) {
				fragments.remove(position);
			}
		}

		@Override
		public void finishUpdate(ViewGroup container){
			// exceptions during the update are only logged
			try{
				super.finishUpdate(container);
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = fragments.get(position);
			if(fragment == null){
				String title = null;
				if(getPageTitle(position) != null)
					title = getPageTitle(position).toString();
				// The page type is chosen by comparing titles: position 1's title matches and gets
				// the search fragment, while position 0 gets a BackFragment with the back title.
				if (getString(R.string.title_recommend_notification).equals(title)) {
					searchFragment = Mobile01SearchFragment.newInstance(keyword);
					fragment = searchFragment;
				}else
					fragment = BackFragment.newInstance(title);
				fragments.put(position, fragment);
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			String title = null;
			// Positions past the end of the menu list get a null title.
			if(menus != null && menus.size() > position)
				title = menus.get(position);
			return title;
		}

		@Override
		public int getCount() {
			// Always 2, because the constructor adds both titles.
			int size = 0;
			if(menus != null)
				size = menus.size();
			return size;
		}

	}
}
