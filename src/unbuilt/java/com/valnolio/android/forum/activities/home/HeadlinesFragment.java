/*
 * Shows a grid of headline news, either the home feed or one category, and fills it from a web
 * service. onCreate reads the optional category. onCreateView picks two or three columns, installs
 * a span lookup and the adapter, then calls loadDataAPI. loadDataAPI fetches on an io thread with
 * Retrofit and delivers the result on the main thread, where the news list replaces the shared
 * list field, ad markers go in at fixed indices, and an ongoing special event on the home feed
 * triggers a second request whose banners are prepended. The adapter, both span lookups, setAD and
 * both subscribers all read or change that one list field. The most recently bound ad view of each
 * size follows the fragment's pause, resume and destroy.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.bean.APINotify;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.NewsList;
import com.valnolio.android.forum.bean.NewsListItem;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SpecialEventGroupItem;
import com.valnolio.android.forum.bean.SpecialEventGroupList;
import com.valnolio.android.forum.bean.SpecialEventGroupListItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitHeadlinesInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.retrofit.SpecialEventInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HeadlinesFragment extends Fragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Reset in onResume to the home or category path and passed as the FROM_SCREEN_VIEW extra by
	 * both click handlers, so it reflects the mode at the last resume.
	 */
	private String thisScreenName = "/home/headlines";
	/**
	 * Recycler
	 */
	private RecyclerView recycler = null;
	/**
	 * Swipe
	 */
	private SwipeRefreshLayout swipe = null;

	/**
	 * 螢幕
	 */
	private Activity ac = null;
	private DisplayMetrics dm = null;
	/**
	 * Starts as the device check from KeepParamTools and may be raised in onCreateView; it then
	 * decides the column count, both span rules, the ad indices, the trim of even lists and the
	 * cover sizes.
	 */
	private boolean tablet = false;

	/**
	 * 畫面
	 */
	public static HeadlinesFragment newInstance() {
		// Leaves the bundle without a category, so onCreate keeps category null and the fragment
		// runs as the home feed.
		HeadlinesFragment fragment = null;
		Bundle bundle = new Bundle();
		fragment = new HeadlinesFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * 分類
	 */
	public static HeadlinesFragment newInstance(String category) {
		HeadlinesFragment fragment = null;
		Bundle bundle = new Bundle();
		// Read back under the same key in onCreate; a non-empty value adds category_id to the
		// request and switches to the category span rule and ad indices, with no hero image and no
		// special events.
		bundle.putString("category", category);
		fragment = new HeadlinesFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * 資料
	 */
	private Adapter adapter = null;
	/**
	 * Null until the first load delivers items; each load replaces it and the event request
	 * prepends banners to it, both on the main thread, while the adapter and span lookups read it
	 * on every layout pass.
	 */
	private ArrayList<PopularTopicsNewsItem> list = null;
	/**
	 * Prefix for every cover URL built in init; a host in the news response overwrites it.
	 */
	private String sImageHost = "http://attach.newsboard.example/";
	private String category = null;
	/**
	 * Must be read before the adapter is built in onCreateView, because the adapter's size fields
	 * multiply by it once at construction; the default of 1 would leave decode sizes unscaled.
	 */
	private float floatDPI = 1f;

	/**
	 * DFP
	 */
	private PublisherAdView adView = null;
	/**
	 * Each holds only the view last bound for its ad size, used by the lifecycle calls below and
	 * read again by the click listeners when an ad opens.
	 */
	private PublisherAdView adViewLarge = null;

	/**
	 * Its value is handed to the scroll listener when onCreateView runs, so it must be set before
	 * the view is created; setting it later does not reach the listener already added.
	 */
	private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

	/**
	 * Read at view creation and on each resume; sent with requests only when logged in, and ad
	 * click tracking is attached only when it is non-empty.
	 */
	private String token = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// The null check covers a fragment constructed without arguments, which then runs as the
		// home feed.
		if (bundle != null) {
			category = bundle.getString("category");
		}
	}

	private View layout = null;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Kept in a field so loadDataAPI and the load subscriber can show and hide the progress
		// overlay; loadDataAPI skips the overlay while it is null.
		layout = inflater.inflate(R.layout.recyclerview_clear_fragment, container, false);

		ac = getActivity();
		dm = getResources().getDisplayMetrics();
		tablet = KeepParamTools.isTablet(ac);

		token = BasicTools.getToken(ac);

		swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
		swipe.setOnRefreshListener(this);

		floatDPI = BasicTools.getFloatDpi(ac);
		// A landscape phone is promoted to tablet layout here, so "tablet" means "three columns
		// and no hero image", not only device class.
		if (dm != null && !tablet) {
			// A square screen also counts as landscape because the test is strictly greater.
			// Example: 1080x1920 keeps two columns, 1920x1080 gets three.
			if (dm.heightPixels > dm.widthPixels) {
				tablet = false;
			} else {
				tablet = true;
			}
		}

		int size = 2;
		if (tablet) {
			size = 3;
		}

		M01GridLayoutManager lm = new M01GridLayoutManager(ac, size);

		if (TextUtils.isEmpty(category)) {
			// Copied into a final local so the anonymous lookup can capture the column count.
			final int i1 = size;
			lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// Defaults to one column; with two columns the phone hero returns 2 and spans
					// the row, while other news items return 1 and sit in pairs.
					int i2 = 1;
					do {
						if (list == null) {
							break;
						}
						// This reads the same list the adapter shows, so it must be called only
						// for positions below the list size; a refresh that replaces the list
						// keeps the lookup consistent because both read the field.
						PopularTopicsNewsItem p = list.get(position);
						if (p == null) {
							break;
						}
						// Ads and special-event banners span the full row; on phones the first
						// headline does too.
						if (p.isAd() || p.getSpecialEventGroupItem() != null) {
							i2 = i1;
							break;
						}
						//平板沒有大圖
						if (!tablet && p.isFirst()) {
							i2 = i1;
						}
					} while (false);
					return i2;
				}
			});
		} else {
			//指定類別
			final int i1 = size;
			// Only ads widen here; the first item keeps one column because the hero layout is
			// limited to the home feed, and the load subscriber fetches banners only on the home
			// feed.
			lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					int i2 = 1;
					do {
						if (list == null) {
							break;
						}
						PopularTopicsNewsItem p = list.get(position);
						if (p == null) {
							break;
						}
						if (p.isAd()) {
							i2 = i1;
						}
					} while (false);
					return i2;
				}
			});
		}

		recycler = (RecyclerView) layout.findViewById(R.id.recycler);
		recycler.setLayoutManager(lm);
		adapter = new Adapter();
		recycler.setAdapter(adapter);
		// Receives the scroll change interface held at this moment.
		recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

		// Night mode is read once per view creation, so a switch takes effect on the next
		// onCreateView.
		if (KeepParamTools.isNite(ac)) {
			recycler.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			recycler.setBackgroundResource(R.color.mockup_light_background1);
		}

		// Each view creation starts a fresh load.
		loadDataAPI();

		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Read again so a login or logout since the view was created reaches the next requests and
		// ad binds.
		token = BasicTools.getToken(ac);

		// Ad views may already be detached or destroyed; failures here are ignored so lifecycle
		// calls never crash.
		if (adView != null) {
			try {
				adView.resume();
			} catch (Exception e) {
			}
		}
		if (adViewLarge != null) {
			try {
				adViewLarge.resume();
			} catch (Exception e) {
			}
		}

		//GA
		if (TextUtils.isEmpty(category)) {
			// Sets the screen path used by the click extras and reports the screen to GA, with the
			// category in the query when present.
			thisScreenName = "/home/headlines";
			BasicTools.initGaScreenNames(ac, thisScreenName + "?", 1);
		} else {
			thisScreenName = "/topics/headlines";
			BasicTools.initGaScreenNames(ac, thisScreenName + "?c=" + category, 1);
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			try {
				adView.pause();
			} catch (Exception e) {
			}
		}
		if (adViewLarge != null) {
			try {
				adViewLarge.pause();
			} catch (Exception e) {
			}
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			try {
				// References are cleared only after a destroy that did not throw.
				adView.destroy();
				adView = null;
			} catch (Exception e) {
			}
		}
		if (adViewLarge != null) {
			try {
				adViewLarge.destroy();
				adViewLarge = null;
			} catch (Exception e) {
			}
		}
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		// Reloads the whole list; the swipe indicator is cleared when the load subscriber's onNext
		// finishes.
		loadDataAPI();
	}

	@Override
	public void scrollToTop() {
		// Guards against calls before onCreateView or with an empty list, where there is no
		// position 0 to scroll to.
		if (recycler != null
				&& recycler.getAdapter() != null
				&& recycler.getAdapter().getItemCount() > 0) {
			recycler.smoothScrollToPosition(0);
		}
	}

	@Override
	public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
		this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
	}

	/**
	 * Inserts an ad marker; type 3 selects the large 320x200 slot, any other type the 320x100
	 * slot.
	 */
	public void setAD(int position, int type) {
		// The list must be non-null and position must lie from 0 to the current size, or
		// ArrayList.add throws; the only caller wraps these calls in a try. Example: setAD(1, 1)
		// on 29 items makes 30 and moves the old item 1 to index 2.
		PopularTopicsNewsItem ad = new PopularTopicsNewsItem();
		ad.setAd(true);
		ad.setAdType(type);
		list.add(position, ad);
	}

	/**
	 * Runs from onCreateView and from each pull to refresh; overlapping calls each deliver their
	 * own list, and the one whose onNext runs last wins.
	 */
	public void loadDataAPI() {
		do {
			if (ac == null) {
				break;
			}
			if (layout == null) {
				break;
			}
			// The progress overlay is shown only for the first load; a pull to refresh with data
			// present relies on the swipe indicator.
			if (list != null && list.size() != 0) {
				break;
			}
			layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
		} while (false);
		// The value passed in is the page size sent as "limit"; values below 1 skip the request
		// and emit null.
		Observable.just(30)
			.map(new Func1<Integer, NewsListItem>() {
				// Runs on an io thread; any failed check or exception leaves result null, so
				// onNext ignores it and the current list stays.
				@Override
				public NewsListItem call(Integer integer) {
					NewsListItem result = null;
					do {
						//檢查參數
						if (integer == null || integer < 1) {
							break;
						}
						StringBuilder sb = new StringBuilder();
						// getString is called before the try block, so a failure here goes to
						// onError and is not sent to GA.
						sb.append(getString(R.string.web_service_http));
						sb.append("://");
						sb.append(getString(R.string.web_service_host_v2));
						String host = sb.toString();
						HashMap<String, String> params = new HashMap<>();
						params.put("ver", "1.3");
						params.put("lang", "zh-TW");
						params.put("app_ver", BasicTools.getAPPVersion(ac));
						params.put("limit", String.valueOf(integer));
						if (!TextUtils.isEmpty(category)) {
							params.put("category_id", category);
						}
						//Token
						if (BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
							params.put("token", token);
						}

						// A new Retrofit instance is built per request, sharing the client from
						// RetrofitTools.
						Retrofit retrofit = new Retrofit.Builder()
								.baseUrl(host)
								.addConverterFactory(GsonConverterFactory.create())
								.client(RetrofitTools.getOkHttpClient())
								.build();

						try {
							RetrofitHeadlinesInterface api = retrofit.create(RetrofitHeadlinesInterface.class);
							Call<NewsList> call = api.getNewsList(params);
							// execute blocks this io thread; body is null for an unsuccessful HTTP
							// status, which leads to the null result.
							NewsList newsList = call.execute().body();
							if (newsList != null) {
								//判斷 onGoing
								MOBILE01:
								do {
									// Notifications are scanned before the meta code is checked,
									// so the ongoing flag is updated even when the news part is
									// rejected; without a special event notification the flag
									// keeps its previous value.
									ArrayList<APINotify> nots = newsList.getNotifications();
									if (nots == null) {
										break;
									}
									for (APINotify n : nots) {
										if (n == null) {
											continue;
										}
										if (!"specialevent".equals(n.getType())) {
											continue;
										}
										if (n.getItem() == null) {
											continue;
										}
										// Only the first special event notification sets the
										// shared flag; the labelled break stops at it.
										Mobile01Activity.onGoing = n.getItem().isOngoing();
										break MOBILE01;
									}
								} while (false);
								int code = 0;
								// A missing meta leaves code at 0, which fails the check below.
								if (newsList.getMeta() != null) {
									code = newsList.getMeta().getCode();
								}
								// 204 is accepted as success, so an empty body with that code
								// still proceeds to the null checks below.
								if (code != 200 && code != 204) {
									break;
								}
								if (newsList.getResponse() == null) {
									break;
								}
								if (newsList.getResponse().getNews() == null) {
									break;
								}
								// The image host from the response replaces the default and
								// persists for later loads until another response sets it.
								if (!TextUtils.isEmpty(newsList.getResponse().getHost())) {
									sImageHost = newsList.getResponse().getHost();
								}
								result = newsList.getResponse().getNews();
							}
						} catch (IOException e) {
							BasicTools.sendGaEvent(ac, "API Exception", "v2/news/list", e.getMessage());
							e.printStackTrace();
						} catch (Exception e) {
							BasicTools.sendGaEvent(ac, "API Exception", "v2/news/list", e.getMessage());
							e.printStackTrace();
						}
					} while (false);
					return result;
				}
			})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<NewsListItem>() {
				@Override
				public void onCompleted() {
					do {
						if (layout == null) {
							break;
						}
						layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
					} while (false);
				}

				@Override
				public void onError(Throwable e) {
					e.printStackTrace();
				}

				@Override
				public void onNext(NewsListItem newsListItem) {
					do {
						//判斷
						if (newsListItem == null) {
							break;
						}
						// The list is replaced, not merged, so ads and first flags from earlier
						// loads are gone after each refresh.
						list = newsListItem.getItems();
						if (list == null) {
							break;
						}

						//設定廣告
						try {
							do {
								//設定 FIRST
								if (list != null && list.size() > 0) {
									// Marks the item for the phone hero layout; the span lookup
									// and init both check this flag.
									list.get(0).setFirst(true);
								}
								//平板沒有大圖
								if (!tablet && list != null && list.size() % 2 == 0) {
									if (TextUtils.isEmpty(category)) {
										list.remove(list.size() - 1);
									}
								}
								// Ads are only placed when more than 10 items remain, so the fixed
								// indices up to 20 stay within the list before the final append.
								if (list.size() <= 10) {
									break;
								}
								//不顯示
								if (!KeepParamTools.isShowAD(ac)) {
									break;
								}
								//指定類別
								if (TextUtils.isEmpty(category)) {
									//手機 平板
									if (!tablet) {
										// Positions are applied one after another, so each later
										// index already counts the ads inserted before it; the
										// last call always appends at the current end.
										setAD(1, 1);
										// Example on a phone with 29 news items: hero at 0, ad at
										// 1, eight news at 2 to 9, large ad at 10, eight news at
										// 11 to 18, ad at 19, twelve news at 20 to 31 and a final
										// ad at 32, so every news row is full.
										setAD(10, 3);
										setAD(19, 1);
										setAD(list.size(), 1);
									} else {
										// Example with 30 news items in three columns: three news
										// at 0 to 2, ad at 3, twelve news at 4 to 15, large ad at
										// 16, fifteen news at 17 to 31 and a final ad at 32.
										setAD(3, 1);
										setAD(16, 3);
										setAD(list.size(), 1);
									}
								} else {
									//手機 平板
									if (!tablet) {
										// With no hero, two news items fill the first row before
										// the ad at 2; the large ad at 11 and the ad at 20 then
										// each follow eight news items.
										setAD(2, 1);
										setAD(11, 3);
										setAD(20, 1);
										setAD(list.size(), 1);
									} else {
										// Same indices as the tablet home feed, since neither has
										// a hero.
										setAD(3, 1);
										setAD(16, 3);
										setAD(list.size(), 1);
									}
								}
							} while (false);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Notified even if ad placement threw part way, so whatever was inserted
						// is shown.
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						// The event list is fetched only on the home feed and only when the news
						// call reported an ongoing special event.
						if (list != null && list.size() > 0 && Mobile01Activity.onGoing && TextUtils.isEmpty(category)) {
							apiSpecialEventGroupList();
						}
					} while (false);
					// Runs whether or not a list arrived, since it sits outside the checks above.
					if (swipe != null) {
						swipe.post(new Runnable() {
							@Override
							public void run() {
								swipe.setRefreshing(false);
							}
						});
					}
				}
			});
	}

	/**
	 * Fetches ongoing special events and prepends one banner item per event to the current list;
	 * the load subscriber calls it after notifyDataSetChanged.
	 */
	public void apiSpecialEventGroupList() {
		// A fragment no longer attached cannot resolve string resources for the request URL, so
		// the call is skipped.
		if (!HeadlinesFragment.this.isAdded()) {
			return;
		}
		Observable.just(0).map(new Func1<Integer, SpecialEventGroupListItem>() {
			@Override
			public SpecialEventGroupListItem call(Integer integer) {
				SpecialEventGroupListItem result = null;
				do {
					StringBuilder sb = new StringBuilder();
					sb.append(getString(R.string.web_service_http));
					sb.append("://");
					sb.append(getString(R.string.web_service_host_v2));
					String host = sb.toString();
					HashMap<String, String> params = new HashMap<>();
					params.put("ver", "1.3");
					params.put("lang", "zh-TW");
					params.put("app_ver", BasicTools.getAPPVersion(ac));
					// Asks the service only for events that are ongoing.
					params.put("ongoing", "true");
					if (BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
						params.put("token", token);
					}

					Retrofit retrofit = new Retrofit.Builder()
							.baseUrl(host)
							.addConverterFactory(GsonConverterFactory.create())
							.client(RetrofitTools.getOkHttpClient())
							.build();

					try {
						SpecialEventInterface api = retrofit.create(SpecialEventInterface.class);
						Call<SpecialEventGroupList> call = api.getSpecialEventGroupList(params);
						SpecialEventGroupList response = call.execute().body();
						if (response != null) {
							int code = 0;
							if (response.getMeta() != null) {
								code = response.getMeta().getCode();
							}
							// Same acceptance rule as the news request: 200 or 204, with 0 when
							// meta is absent.
							if (code != 200 && code != 204) {
								break;
							}
							if (response.getResponse() == null) {
								break;
							}
							if (response.getResponse() == null) {
								break;
							}
							result = response.getResponse();
						}
					} catch (IOException e) {
						BasicTools.sendGaEvent(ac, "API Exception", "v2/specialevent/list", e.getMessage());
						e.printStackTrace();
					} catch (Exception e) {
						BasicTools.sendGaEvent(ac, "API Exception", "v2/specialevent/list", e.getMessage());
						e.printStackTrace();
					}
				} while (false);
				return result;
			}
		})
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SpecialEventGroupListItem>() {
			@Override
			public void onCompleted() {
				// Clears the swipe indicator again once the event request completes.
				if (swipe != null) {
					swipe.post(new Runnable() {
						@Override
						public void run() {
							swipe.setRefreshing(false);
						}
					});
				}
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(SpecialEventGroupListItem temp) {
				do {
					if (temp == null) {
						break;
					}
					if (temp.getSpecialevent() == null) {
						break;
					}
					// A zero or negative count counts as no events even if items are present.
					if (temp.getSpecialevent().getCount() <= 0) {
						break;
					}
					ArrayList<SpecialEventGroupItem> ts = temp.getSpecialevent().getItems();
					//如果已經有資料
					if (list != null && ts != null) {
						//合併
						for (int i=ts.size();i>0;i--) {
							SpecialEventGroupItem special = ts.get((i - 1));
							PopularTopicsNewsItem item = new PopularTopicsNewsItem();
							item.setSpecialEventGroupItem(special);
							list.add(0, item);
						}
					}
					if (adapter != null) {
						// Needed because the prepended banners shift every existing index.
						adapter.notifyDataSetChanged();
					}
				} while (false);
			}
		});
	}

	/**
	 * Reads the fragment's list, tablet, category, token and sImageHost at bind time; the size
	 * fields below are fixed when onCreateView builds the adapter.
	 */
	public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		/**
		 * Widths with and without the density factor: the scaled values size the Glide decode, the
		 * unscaled ones the view. For a 360 wide screen at 3.0, widthDPI is 1080 and sizeNoDPI06
		 * is 216.
		 */
		final int widthDPI = Float.valueOf((BasicTools.getMonitorWidthDpi(ac) * floatDPI)).intValue();
		final int widthNoDPI = BasicTools.getMonitorWidthDpi(ac);

		final int sizeDPI06 = (widthDPI * 6 / 10);
		final int sizeNoDPI06 = (widthNoDPI * 6 / 10);

		final int sizeDPI0333 = (widthDPI / 3);
		final int sizeNoDPI0333 = (widthNoDPI / 3);

		final int sizeDPI05 = (widthDPI / 2);
		final int sizeNoDPI05 = (widthNoDPI / 2);

		//特殊標題的高度
		final int sizeDPISpecial = (sizeDPI06 / 3);
		final int sizeNoDPISpecial = (sizeNoDPI06 / 3);

		@Override
		public int getItemCount() {
			return (list != null? list.size() :0);
		}

		@Override
		public int getItemViewType(int position) {
			// View type 0 is a special-event banner, 1 everything else; onCreateViewHolder relies
			// on these two values.
			int result = 1;
			// Out-of-range positions fall back to type 1 rather than throwing.
			if (list != null && list.size() > position){
				PopularTopicsNewsItem item = list.get(position);
				if (item != null) {
					if (item.getSpecialEventGroupItem() != null) {
						return 0;
					}
				}
			}
			return result;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			do {
				if (viewHolder == null) {
					break;
				}
				// Guards against binding a position after the list has shrunk.
				if (getItemCount() <= position) {
					break;
				}
				PopularTopicsNewsItem item = list.get(position);
				if (viewHolder instanceof M01ViewHolder) {
					M01ViewHolder holder = (M01ViewHolder)viewHolder;
					init(holder, position, item);
					// Only news items show the header; the bottom view is hidden for both kinds.
					if (item.isAd()) {
						holder.aq.id(R.id.header).gone();
						holder.aq.id(R.id.bottom).gone();
					} else {
						holder.aq.id(R.id.header).visible();
						holder.aq.id(R.id.bottom).gone();
					}
				} else if (viewHolder instanceof SpecialViewHolder) {
					SpecialViewHolder holder = (SpecialViewHolder)viewHolder;
					do {
						if (item == null) {
							break;
						}
						SpecialEventGroupItem special = item.getSpecialEventGroupItem();
						if (special == null) {
							break;
						}
						if (!TextUtils.isEmpty(special.getName())) {
							// Event titles use the user's font size plus 4.
							holder.aq.id(R.id.title).textSize(KeepParamTools.font(ac) + 4).text(special.getName()).visible();
						} else {
							holder.aq.id(R.id.title).clear().gone();
						}
						if (!TextUtils.isEmpty(special.getCover())) {
							String url = special.getCover();
							// With auto load off, only the view size is set and no image is
							// requested.
							if (KeepParamTools.isAutoLoadImage(ac)) {
								Glide.with(ac)
										.load(url)
										.override(widthDPI, sizeDPISpecial)
										.into(holder.aq.id(R.id.cover).width(widthNoDPI).height(sizeNoDPISpecial).getImageView());
							} else {
								holder.aq.id(R.id.cover).width(widthNoDPI).height(sizeNoDPISpecial);
							}
							// The click overlay matches the cover, so the whole banner is
							// tappable.
							holder.aq.id(R.id.click).width(widthNoDPI).height(sizeNoDPISpecial);
						}
						SpecialOnClick oc = new SpecialOnClick(special);
						holder.aq.id(R.id.title).clicked(oc);
						holder.aq.id(R.id.click).clicked(oc);
					} while (false);
				}
			} while (false);
		}

		/**
		 * Sets the title and ad slot visibility, then picks one of four cover layouts in order:
		 * phone home hero, ad, tablet tile, phone tile. The hero test matches the span lookup, so
		 * the wide image lands in a full row.
		 */
		public void init(M01ViewHolder holder, int position, PopularTopicsNewsItem item) {
			if (!TextUtils.isEmpty(item.getTitle()) && !item.isAd()) {
				holder.aq.id(R.id.title).text(item.getTitle()).visible();
			} else {
				holder.aq.id(R.id.title).clear().gone();
			}
			if (!item.isAd()) {
				holder.aq.id(R.id.ad_view).gone();
				holder.aq.id(R.id.ad_view_large).gone();
			} else {
				if (item.getAdType() == 3) {
					holder.aq.id(R.id.ad_view).gone();
					holder.aq.id(R.id.ad_view_large).visible();
				} else {
					holder.aq.id(R.id.ad_view).visible();
					holder.aq.id(R.id.ad_view_large).gone();
				}
			}

			// The size segment is placed between the host and the cover path, so the host is
			// expected to end with a slash.
			String size = "320x240";
			if (KeepParamTools.isHighQuality(ac)) {
				size = "960x720";
			}
			// sImageHost is read at bind time, so a host from the latest response applies to rows
			// bound after it.
			String url = sImageHost + size + item.getCover();
			if (!tablet && item.isFirst() && TextUtils.isEmpty(category)) {
				// The hero title is the font size plus 2. Example at 360 wide and density 3.0: the
				// view is 360x216 and the decode is 1080x648.
				holder.aq.id(R.id.title).textSize(KeepParamTools.font(ac) + 2);
				if (KeepParamTools.isAutoLoadImage(ac)) {
					Glide.with(ac)
							.load(url)
							.override(widthDPI, sizeDPI06)
							.into(holder.aq.id(R.id.cover).width(widthNoDPI).height(sizeNoDPI06).getImageView());
				} else {
					holder.aq.id(R.id.cover).width(widthNoDPI).height(sizeNoDPI06);
				}
				holder.aq.id(R.id.click).width(widthNoDPI).height(sizeNoDPI06);
			} else if (item.isAd()) {
				//廣告
				do {
					if (item.getAdType() != 3) {
						// Only the most recently bound ad view of each size is kept for pause,
						// resume and destroy; earlier bound ones are no longer tracked.
						adView = (PublisherAdView)holder.aq.id(R.id.ad_view).getView();
						// A new request is built on every bind, so an ad row that is rebound loads
						// a new ad.
						PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
						adView.setAdSizes(new AdSize(320, 100));
						adView.loadAd(adRequest);
						// The click listener is attached only when a token existed at bind time;
						// the token is checked again when the ad opens since it may be cleared by
						// then.
						if (!TextUtils.isEmpty(token)) {
							adView.setAdListener(new AdListener() {
								@Override
								public void onAdOpened() {
									do {
										super.onAdOpened();
										if (ac == null || adView == null) {
											break;
										}
										String adUnit = adView.getAdUnitId();
										if (TextUtils.isEmpty(adUnit)) {
											break;
										}
										if (TextUtils.isEmpty(token)) {
											break;
										}
										RetrofitTools.clickAD(ac, token, adUnit);
									} while (false);
								}
							});
						}
						break;
					}
					adViewLarge = (PublisherAdView)holder.aq.id(R.id.ad_view_large).getView();
					PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
					adViewLarge.setAdSizes(new AdSize(320, 200));
					adViewLarge.loadAd(adRequest);

					if (!TextUtils.isEmpty(token)) {
						adViewLarge.setAdListener(new AdListener() {
							@Override
							public void onAdOpened() {
								do {
									super.onAdOpened();
									if (ac == null || adViewLarge == null) {
										break;
									}
									String adUnit = adViewLarge.getAdUnitId();
									if (TextUtils.isEmpty(adUnit)) {
										break;
									}
									if (TextUtils.isEmpty(token)) {
										break;
									}
									RetrofitTools.clickAD(ac, token, adUnit);
								} while (false);
							}
						});
					}
				} while (false);
			} else if (tablet) {
				// Tablet tiles are square at one third of the width; at 360 wide that is 120 by
				// 120.
				if (KeepParamTools.isAutoLoadImage(ac)) {
					Glide.with(ac)
							.load(url)
							.override(sizeDPI0333, sizeDPI0333)
							.into(holder.aq.id(R.id.cover).width(sizeNoDPI0333).height(sizeNoDPI0333).getImageView());
				} else {
					holder.aq.id(R.id.cover).width(sizeNoDPI0333).height(sizeNoDPI0333);
				}
				holder.aq.id(R.id.click).width(sizeNoDPI0333).height(sizeNoDPI0333);
			} else {
				// Phone tiles are half the width by one third of the width; at 360 wide that is
				// 180 by 120.
				if (KeepParamTools.isAutoLoadImage(ac)) {
					Glide.with(ac)
							.load(url)
							.override(sizeDPI05, sizeDPI0333)
							.into(holder.aq.id(R.id.cover).width(sizeNoDPI05).height(sizeNoDPI0333).getImageView());
				} else {
					holder.aq.id(R.id.cover).width(sizeNoDPI05).height(sizeNoDPI0333);
				}
				holder.aq.id(R.id.click).width(sizeNoDPI05).height(sizeNoDPI0333);
			}

			// Both the overlay and the title open the item's topic.
			OnClick oc = new OnClick(item);
			holder.aq.id(R.id.click).clicked(oc);
			holder.aq.id(R.id.title).clicked(oc);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			RecyclerView.ViewHolder result = null;
			// Type 1 inflates the news row; any other type, in practice 0 from getItemViewType,
			// inflates the banner row.
			if (i == 1) {
				View listItem = LayoutInflater.from(ac).inflate(R.layout.news_item, viewGroup, false);
				((TextView)listItem.findViewById(R.id.title)).setTextSize(KeepParamTools.font(ac));
				if (tablet) {
					// The minimum cover height is a third of the width with three columns and half
					// of it with two.
					listItem.findViewById(R.id.cover).setMinimumHeight((widthNoDPI / 3));
				} else {
					listItem.findViewById(R.id.cover).setMinimumHeight((widthNoDPI / 2));
				}
				result = new M01ViewHolder(listItem);
			} else {
				View listItem = LayoutInflater.from(ac).inflate(R.layout.special_title_item, viewGroup, false);
				((TextView)listItem.findViewById(R.id.title)).setTextSize(KeepParamTools.font(ac));
				if (tablet) {
					listItem.findViewById(R.id.cover).setMinimumHeight((widthNoDPI / 3));
				} else {
					listItem.findViewById(R.id.cover).setMinimumHeight((widthNoDPI / 2));
				}
				result = new SpecialViewHolder(listItem);
			}
			return result;
		}

		class SpecialViewHolder extends RecyclerView.ViewHolder {
			/**
			 * AQuery wraps the row so binding can look up children by id.
			 */
			public AQuery aq;
			public SpecialViewHolder(View view) {
				super(view);
				aq = new AQuery(view);
			}
		}

		class M01ViewHolder extends RecyclerView.ViewHolder {
			public AQuery aq;
			public M01ViewHolder(View view) {
				super(view);
				aq = new AQuery(view);
			}
		}

		class SpecialOnClick implements View.OnClickListener {
			private SpecialEventGroupItem special;
			public SpecialOnClick(SpecialEventGroupItem special) {
				this.special = special;
			}
			@Override
			public void onClick(View v) {
				do {
					if (special == null) {
						break;
					}
					Intent it = new Intent(ac, SpecialEventActivity.class);
					// CLEAR_TOP reuses an existing SpecialEventActivity in the task by removing
					// the activities above it.
					it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
					// The event id is the key the activity receives.
					it.putExtra("id", special.getId());
					HeadlinesFragment.this.startActivity(it);
				} while (false);
			}
		}

		class OnClick implements View.OnClickListener {

			private PopularTopicsNewsItem item;
			public OnClick(PopularTopicsNewsItem item) {
				this.item = item;
			}
			@Override
			public void onClick(View v) {
				do {
					if (item == null) {
						break;
					}
					Topic topic = item.getTopic();
					if (topic == null) {
						break;
					}
					Category category = topic.getCategory();
					if (category == null) {
						break;
					}
					// A forum id is added only for forum categories and a topic id only when
					// positive.
					Intent it = new Intent(ac, ContentActivity.class);
					it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
					if ("forum".equals(category.getType())) {
						// fid is passed as a string, while tid keeps its numeric type.
						it.putExtra("fid", String.valueOf(category.getId()));
					}
					if (topic.getId() > 0) {
						it.putExtra("tid", topic.getId());
					}
					if (!TextUtils.isEmpty(item.getTitle())) {
						it.putExtra("title", item.getTitle());
					}
					HeadlinesFragment.this.startActivity(it);
				} while (false);
			}
		}
	}

}
