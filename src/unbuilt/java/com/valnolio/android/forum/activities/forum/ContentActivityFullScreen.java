/*
 * Full-screen viewer for one forum topic, with one ViewPager position per page of the topic.
 * Position 0 is a blank page that closes the activity when it is selected, and positions 1..total
 * map directly to page numbers. onCreate reads the topic ids and the starting page from the
 * launching intent. The shared fields page and total then change through swipes, the page-jump
 * dialogs and the ContentInterface callbacks such as changetotal and change. Following or
 * unfollowing runs a network call on an io thread and reports the result with a toast on the main
 * thread. Analytics events are sent along the way.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.ForumFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.ContentReloadEvent;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.OnboardingTools;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContentActivityFullScreen extends Mobile01Activity implements ContentInterface {

	/**
	 * Intent extra keys read in onCreate; EXTRA_KEY_FID is also reused as the extra key when
	 * SectionChangesTask opens TopicsActivity at level 2.
	 */
	public static final String EXTRA_KEY_FID = "fid";
	public static final String EXTRA_KEY_TID = "tid";
	public static final String EXTRA_KEY_TITLE = "title";
	public static final String EXTRA_KEY_PAGE = "page";
	public static final String EXTRA_KEY_TOTAL = "totalpage";
	public static final String EXTRA_KEY_ANCHOR = "anchor";
	public static final String EXTRA_KEY_FAVORITE = "favorite";
	public static final String EXTRA_KEY_RECOMMEND = "recommend";
	public static final String EXTRA_KEY_GOTO_LAST = "gotolast";

	private long uid = 0;
	private boolean isLogin = false;
	/**
	 * Base analytics screen name; suffixes such as "/back?" or "?" are appended per event.
	 */
	private final String thisScreenName = "/topicdetail";

	private long tid;
	/**
	 * 1-based current page number, kept equal to the pager position, since position 0 is the blank
	 * page.
	 */
	private int page;
	/**
	 * Number of topic pages; the adapter exposes total + 1 positions.
	 */
	private int total;
	/**
	 * 1 when the topic is followed, 0 otherwise; only isFavorite and switchFavorite read or flip
	 * it.
	 */
	private int favorite;
	private Activity ac;
	private Adapter adapter;
	private ViewPager pager;
	private String fid;
	private boolean isRecommend = false;
	/**
	 * Set once the swipe onboarding dialog has been shown, so that later swipes send an onboarding
	 * event.
	 */
	private boolean isOnboarding = false;

	private AQuery raq;

	/**
	 * One-shot flag handed to the first content fragment the adapter creates, then cleared.
	 */
	private boolean isGotoLast = false;
	private String anchor = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if (BasicTools.isThemeBlack(this))
			setMainLayout(R.layout.black_webview_forum_contents_layout);
		else
			setMainLayout(R.layout.light_webview_forum_contents_layout);

		/*
		 * get bundle data
		 */
		ac = ContentActivityFullScreen.this;
		raq = new AQuery(ac);
		uid = BasicTools.getUserId(ac);
		isLogin = BasicTools.isLogin(ac);

		Intent i = getIntent();
		if (i != null) {
			fid = i.getStringExtra(EXTRA_KEY_FID);
			// Defaults to -1 when absent, and copylink then leaves the topic part out of the link.
			tid = i.getLongExtra(EXTRA_KEY_TID, -1);
			page = i.getIntExtra(EXTRA_KEY_PAGE, 1);
			// Takes the larger of page and the total extra, so the starting page always has a
			// position; for example page 5 with total 3 gives total 5 and 6 positions.
			total = page > i.getIntExtra(EXTRA_KEY_TOTAL, 1) ? page : i
					.getIntExtra(EXTRA_KEY_TOTAL, 1);
			anchor = i.getStringExtra(EXTRA_KEY_ANCHOR);
			favorite = i.getIntExtra(EXTRA_KEY_FAVORITE, 0);
			isGotoLast = i.getBooleanExtra(EXTRA_KEY_GOTO_LAST, false);
			isRecommend = i.getBooleanExtra(EXTRA_KEY_RECOMMEND, false);
		}

		/*
		 * init ui
		 */
		pager = (ViewPager) raq.id(R.id.pager).getView();
		// ViewPager raises limits below 1 to 1, so adjacent pages are still built.
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
		// Set after the adapter is attached so that position equals page number; page 1 lands just
		// past the blank position 0.
		pager.setCurrentItem(page);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int p) {

				// Swiping back onto the blank first position acts as back and closes the screen.
				if (p == 0) {
					BasicTools.initGaScreenNames(ac, thisScreenName + "/back?");
					finish();
				}
				else
				{
					if (null != adapter) {
						// getItem returns the cached fragment or creates and caches one. page
						// still holds the old position here, which is why the comparison gives the
						// swipe direction.
						Fragment fragment = adapter.getItem(p);
						if(page > p)
							BasicTools.sendGaEvent(ac, "Topic Detail", "Swiped to previous page","");
						else if(page < p)
							BasicTools.sendGaEvent(ac, "Topic Detail", "Swiped to next page","");

						if (null != fragment && fragment instanceof ContentFragmentFullScreen) {
							// Only positions above 0 yield a ContentFragmentFullScreen, so page
							// never becomes 0.
							page = p;
						}
					}

				}

				//Swipe to change page
				if (p > 0
						&& isOnboarding) {
					BasicTools.sendGaEvent(ac, "Onboarding", "Swipe to change page - swiped","");
				}

			}
		});

		if(isLogin) {
			/* Onboarding Usage - sent only once, tracked by a stored flag */
			//Following Topic - session began and not following any topic
			if (BasicTools.getIntSP(ac, "OnboardingFunnelNotFollowingTopic") <= 0) {
				BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Topic - session began and not following any topic", "");
				BasicTools.setIntSP(ac, "OnboardingFunnelNotFollowingTopic", 1);
			}

			//Reply Topic - session began and no posts
			if (BasicTools.getIntSP(ac, "OnboardingFunnelNotReplyTopic") <= 0) {
				BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Reply Topic - session began and no posts", "");
				BasicTools.setIntSP(ac, "OnboardingFunnelNotReplyTopic", 1);
			}
		}

		//Share Topic - session began and never shared any topic
		if (BasicTools.getIntSP(ac, "OnboardingFunnelNotShareTopic") <= 0) {
			BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Share Topic - session began and never shared any topic", "");
			BasicTools.setIntSP(ac, "OnboardingFunnelNotShareTopic", 1);
		}

		//keep top category
		if (!TextUtils.isEmpty(fid))
			ForumFragment.setTopCategoryByFid(ac, fid);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (ac != null) {

			// Re-read on every resume because the login state may change while another screen is
			// on top.
			isLogin = BasicTools.isLogin(ac);

			boolean isAutoLoadImage = BasicTools.getBooleanSP(ac,
					getString(R.string.key_auto_load_image));
			int lockButton = BasicTools.getIntSP(ac,
					getString(R.string.content_setting_reply));
			// Reports the screen view with the current page, the image auto-load setting and the
			// reply-lock setting on every resume.
			BasicTools.initGaContentScreenNames(ac, thisScreenName + "?", fid,
					tid, isAutoLoadImage, page, lockButton);
		}

	}

	@Subscribe
	public void onEvent(ContentReloadEvent event) {
		if (event != null)
			activityReload();
	}

	@Override
	public boolean isFavorite() {
		return favorite == 1;
	}

	@Override
	public void switchFavorite() {
		// The just(true) value only starts the chain; the map asks the server for the opposite of
		// the current state off the main thread, and onNext runs on the main thread.
		Observable.just(true)
				.map(new Func1<Boolean, Boolean>() {
					@Override
					public Boolean call(Boolean is) {
						Boolean b = !isFavorite();
						return RetrofitTools.switchFollowTopic(ac, b, tid);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Boolean>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// Errors are only logged; favorite keeps its value and no toast is shown.
						e.printStackTrace();
					}

					@Override
					public void onNext(Boolean is) {
						// favorite flips only when the server call reports success; on failure the
						// unchanged value picks the message, so favorite 0 means adding failed.
						if (is) {
							favorite = favorite == 1 ? 0 : 1;
							if (favorite == 1) {
								Toast t = Toast
										.makeText(
												ac,
												R.string.message_add_favorite_successfully,
												Toast.LENGTH_LONG);
								t.show();
							}
							else {
								Toast t = Toast.makeText(ac,
										R.string.message_remove_favorite_successfully,
										Toast.LENGTH_LONG);
								t.show();
							}
						}
						else {
							if (favorite == 0) {
								Toast t = Toast.makeText(ac,
										R.string.message_add_favorite_fail,
										Toast.LENGTH_LONG);
								t.show();
							}
							else {
								Toast t = Toast.makeText(ac,
										R.string.message_remove_favorite_fail,
										Toast.LENGTH_LONG);
								t.show();
							}
						}
					}
				});
	}

	@Override
	public void copylink(int page) {

		String link = "http://www.valnolio.com/";

		// Topic parameters are appended only with a non-empty fid and a positive tid; for example
		// fid "12", tid 345 and page 2 give "?f=12&t=345&p=2".
		if (!TextUtils.isEmpty(fid) && tid > 0) {
			link += "topicdetail.php?f=" + fid + "&t=" + tid + "&p=" + page;
		}

		if (ac != null && !TextUtils.isEmpty(link)) {

			// Before Honeycomb only the older text ClipboardManager exists; newer versions store a
			// ClipData plain-text clip.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) ac
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(link);
			}
			else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) ac
						.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Mobile01", link);
				clipboard.setPrimaryClip(clip);
			}

			Toast t = Toast.makeText(ac, R.string.copy_success,
					Toast.LENGTH_LONG);
			t.show();

		}

	}

	@Override
	public void section(String id, int level) {

		// An empty id is ignored, so no navigation happens.
		if (!TextUtils.isEmpty(id))
			new SectionChangesTask(id, level).execute();
	}

	@Override
	public void changetotal(int totalPage) {

		// Non-positive or unchanged totals are ignored. notifyDataSetChanged makes the pager
		// re-read getCount, which is now total + 1.
		if (totalPage > 0 && total != totalPage) {
			total = totalPage;

			if (adapter != null)
				adapter.notifyDataSetChanged();

			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(ac);

			//Swipe to change page - if pages of topic > 1;
			if (sp != null
					&& (total > 1)
					&& OnboardingTools.isOnboardingSwipePage(sp)) {
				try {
					OnboardingDialogSwipePageFragment df = OnboardingDialogSwipePageFragment
							.newInstance();
					dialogShow(df, "OnboardingDialogSwipePageFragment");
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				OnboardingTools.updateSessionCount(ac, "swipepage_onboarding");
				isOnboarding = true;
				BasicTools.sendGaEvent(ac, "Onboarding", "Swipe to change page - message showed", "");
			}
		}

	}

	@Override
	public void page() {

		// Up to 500 pages are offered as a tappable list; larger totals, or a total that is not
		// positive, fall through to a typed page number.
		if (total > 0 && total <= 500) {

			CharSequence[] items = new CharSequence[total];

			for (int i = 1; i <= total; i++) {
				// Entry index i - 1 is labeled i, so tapping index 2 selects page 3 through item +
				// 1 below.
				items[i - 1] = String.valueOf(i);
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(ac);
			builder.setTitle(getText(R.string.title_page_jump));
			builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					BasicTools.sendGaEvent(ac, "Topic Detail", "Page jumped","");
					page = item + 1;
					// The background step is empty; onPostExecute runs later on the main thread,
					// so the pager moves after the click callback returns.
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected Void doInBackground(Void... params) {
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							if (pager != null) {
								pager.setCurrentItem(page);
							}
						}
					}.execute();
				}

			});
			dialog = builder.create();
			dialog.show();
		}
		else {

			AlertDialog.Builder builder = new AlertDialog.Builder(ac);
			builder.setCancelable(true);
			// The title string is formatted with the page count.
			builder.setTitle(getString(R.string.input_new_page, total));

			View inputView;

			LayoutInflater layoutInflater = getLayoutInflater();
			inputView = layoutInflater.inflate(R.layout.page_input_layout, null);

			if(inputView.findViewById(R.id.nowpage_textview) instanceof TextView) {
				TextView textview = (TextView) inputView.findViewById(R.id.nowpage_textview);
				textview.setText(getString(R.string.now_current_page, page));
			}
			builder.setView(inputView);

			final EditText input = (EditText) inputView.findViewById(R.id.newpage_edittext);
			// The phone input type brings up a numeric keypad, but it can still produce non-digit
			// characters, which the watcher rejects.
			input.setInputType(InputType.TYPE_CLASS_PHONE);
			input.addTextChangedListener(new TextWatcher() {

				// Holds the last valid page typed, starting at 1. With total 600, typing "6", "60"
				// and then "601" keeps last at 60 and resets the field to "60".
				private int last = 1;

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s != null && !TextUtils.isEmpty(s)
							&& TextUtils.isDigitsOnly(s)) {
						// Input beyond int range fails to parse and is treated as out of range.
						int page;
						try {
							page = Integer.valueOf(s.toString());
						} catch (NumberFormatException e) {
							page = 0;
						}
						if (page > 0 && page <= total) {
							last = page;
						}
						else {
							input.setText(String.valueOf(last));
							input.setSelection(input.length());
						}
					}
					else {
						// Non-digit text is replaced with the last valid value, while clearing the
						// field to empty is allowed.
						if (!TextUtils.isEmpty(s)) {
							input.setText(String.valueOf(last));
							input.setSelection(input.length());
						}
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			builder.setPositiveButton(getText(android.R.string.ok),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							// The value is parsed again on OK; anything outside 1..total leaves
							// page untouched without a message.
							if (dialog instanceof Dialog) {
								View inputView = ((Dialog) dialog)
										.findViewById(R.id.newpage_edittext);
								if (inputView instanceof EditText) {
									String value = ((EditText) inputView)
											.getText().toString();
									if (!TextUtils.isEmpty(value)
											&& TextUtils.isDigitsOnly(value)) {
										int temp = Integer.parseInt(value);
										if (temp > 0 && temp <= total) {
											BasicTools.sendGaEvent(ac, "Topic Detail", "Page jumped","");
											page = temp;
											loadPage();
										}
									}
								}

								// The keyboard is hidden using the edit text's window token,
								// whether or not a page was accepted.
								InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										inputView.getWindowToken(), 0);
							}
						}

						private void loadPage() {

							// load
							new AsyncTask<Void, Void, Void>() {
								@Override
								protected Void doInBackground(Void... params) {
									return null;
								}

								@Override
								protected void onPostExecute(Void result) {
									if (pager != null) {
										pager.setCurrentItem(page);
									}
								}
							}.execute();
						}
					});

			builder.setNegativeButton(getText(android.R.string.cancel),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							if (dialog instanceof Dialog) {
								View inputView = ((Dialog) dialog)
										.findViewById(R.id.newpage_edittext);

								InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										inputView.getWindowToken(), 0);
							}

							dialog.dismiss();
						}
					});

			// The soft keyboard is toggled before the dialog shows, so typing can start at once.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(R.layout.page_input_layout, 0);

			dialog = builder.create();
			dialog.show();

		}
	}

	@Override
	public void change(final boolean first, final boolean last,
			final boolean pre, final boolean next) {

		// Navigation targets follow the priority first, last, pre, next, and with no flag set the
		// pager goes to page 1.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {

				if (pager != null) {
					if (first) {
						pager.setCurrentItem(1);
					}
					else if (last) {
						pager.setCurrentItem(total);
					}
					else if (pre) {
						// Stepping back from page 1 stays on position 1 rather than reaching the
						// closing blank page.
						if (page > 1) {
							pager.setCurrentItem(page - 1);
						}
						else {
							pager.setCurrentItem(1);
						}
					}
					else if (next) {
						// Stepping forward clamps at total; for example page 3 of 3 stays on 3.
						if (page < total) {
							pager.setCurrentItem(page + 1);
						}
						else {
							pager.setCurrentItem(total);
						}
					}
					else {
						pager.setCurrentItem(1);
					}
				}
			}
		}.execute();

	}

	/**
	 * The background step is empty; onPostExecute opens TopicsActivity on the main thread, with
	 * the id under a key chosen by level.
	 */
	private class SectionChangesTask extends AsyncTask<Void, Void, Void> {

		private String id = null;
		private int level = 0;

		public SectionChangesTask(String id, int level) {

			this.id = id;
			this.level = level;
		}

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			Intent intent = new Intent(getApplicationContext(),
					TopicsActivity.class);
			// CLEAR_TOP returns to an existing TopicsActivity in the task by finishing the
			// activities above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);

			// Level 2 passes a forum id, level 1 a "sid" and level 0 a "cid"; any other level
			// sends no id.
			if (level == 2) {
				intent.putExtra(EXTRA_KEY_FID, id);
			}
			else if (level == 1) {
				intent.putExtra("sid", id);
			}
			if (level == 0) {
				intent.putExtra("cid", id);
			}

			startActivity(intent);

		}
	}

	private class Adapter extends FragmentStatePagerAdapter {

		/**
		 * Caches fragments by position, so the direct getItem call in onPageSelected sees the
		 * pager's instance and not a fresh one.
		 */
		private SparseArray<Fragment> fs = new SparseArray<Fragment>();

		public Adapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			Fragment fragment = fs.get(position);

			if (null == fragment) {

				// Position 0 gets a blank fragment, the one whose selection finishes the activity.
				if (position == 0) {
					fragment = EmptyFragment.newInstance("");
				}
				else {
					if (isGotoLast) {
						fragment = ContentFragmentFullScreen.newInstance(tid, fid, position,
								total, true, anchor);
						isGotoLast = false;
					}
					else {
						// Every content fragment receives the same topic ids, its own position as
						// page number, the current total and the launch anchor.
						fragment = ContentFragmentFullScreen.newInstance(tid, fid, position,
								total, anchor);
					}
				}

				fs.put(position, fragment);

			}
			return fragment;
		}

		@Override
		public int getCount() {
			// One extra position for the leading blank page.
			return total + 1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);

			// The cache entry is dropped together with the destroyed page, so revisiting that page
			// builds a new fragment.
			if (fs != null)
				fs.remove(position);
		}

	}

    /**
     * Adds the dialog fragment through a transaction. commitAllowingStateLoss avoids the exception
     * a plain commit throws after the state is saved, and any other exception is only logged.
     */
    private void dialogShow(DialogFragment dialogFragment,String name) {

    	try {
    		if (null != getSupportFragmentManager()) {
    			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    			if (null != ft) {
    				ft.add(dialogFragment, name);
    				ft.commitAllowingStateLoss();
    			}
    		}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    }

}
