/*
 * Shows forum categories that the user can add to their favorites, in up to three sections from
 * top to bottom: recently visited history, suggestions from the web service, and the local
 * category menu (or local search results when a keyword is set). changePage resets the shared
 * state and calls loadDataAPI, which runs one RxJava chain that loads on io threads and updates
 * list and the adapter on the main thread. exists holds level-and-id keys so a category already
 * shown, or already a favorite, is left out of later sections. Tapping a row calls addFavorite,
 * which posts it to the service, reloads the favorites kept in HomeActivity and removes the row.
 * onCreateView must run before onResume, because it sets ac, list and adapter, which the reload
 * uses.
 */
package com.valnolio.android.forum.activities.category;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.History;
import com.valnolio.android.forum.bean.InterestedIn;
import com.valnolio.android.forum.bean.InterestedInList;
import com.valnolio.android.forum.bean.InterestedInResponse;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.FavoriteInterface;
import com.valnolio.android.forum.retrofit.InterestedInInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CategoryControlFragment extends Fragment implements
		Mobile01RecyclerViewInterface {
	
	/**
	 * Passed to BasicTools.initGaScreenNames on every resume.
	 */
	private final String thisScreenName = "/favorites/favorites_control";
	
	// this activity
	private Activity ac;
	// API host
	private String apiHost = "https://forum.example/rest/forum_api/";
	// UI object
	private RecyclerView recycler = null;
	/**
	 * Reads list directly, so every change to list must be followed by a notify call on the main
	 * thread.
	 */
	private Adapter adapter = null;
	// dao
	private M01Dao dao = null;
	private CacheDao cacheDao = null;
	// datas
	private ArrayList<Category> list = null, histories = null;
	/**
	 * Keys are "2_" plus a forum id, "1_" plus a subcategory id and "0_" plus a category id; they
	 * are filled from favorites first, then from kept history rows, then from kept suggestions.
	 */
	private ArrayList<String> exists = null;
	/**
	 * Points at HomeActivity.keepUserFavorites; it is reread in changePage and replaced after each
	 * addFavorite call.
	 */
	private ArrayList<Favorite> favorites = null;
	// parameters
	private int font = 18;
	private boolean isNite = false;
	/**
	 * A non-empty keyword switches to search mode, in which the history and suggestion stages
	 * return nothing and only search results show.
	 */
	private String token = null, keyword = null;
	// the running load, stopped before a new one starts and at destroy
	private Subscription loadDataSubscribe = null;
	
	public CategoryControlFragment() {
		
	}
	
	/**
	 * The bundle is empty; the fragment reads all its settings from the activity in onCreateView.
	 */
	public static CategoryControlFragment newInstance() {
		Bundle args = new Bundle();
		CategoryControlFragment fragment = new CategoryControlFragment();
        fragment.setArguments(args);
        return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflate this fragment
		View layout = inflater.inflate(R.layout.recyclerview_only_fragment, container, false);
		// get main activity
		ac = getActivity();
		// load default parameters
		font = KeepParamTools.font(ac);
		// Read here and again in onResume, so a login or logout after creation is seen by the next
		// load.
		token = BasicTools.getToken(ac);
		isNite = KeepParamTools.isNite(ac);
		// init datas
		list = new ArrayList<>();
		exists = new ArrayList<>();
		// Taken from the activity before the first load, so history can be checked against
		// favorites.
		favorites = HomeActivity.keepUserFavorites;
		// get API host
		apiHost = new StringBuilder().append(getString(R.string.web_service_http)).append("://").append(getString(R.string.web_service_host_v2)).toString();
		// init recyclerview
		recycler = (RecyclerView) layout.findViewById(R.id.recycler);
		// Also sets the adapter field, which the loading stages and addFavorite check before
		// notifying.
		recycler.setLayoutManager(new M01LinearLayoutManager(ac));
		recycler.setAdapter(adapter = new Adapter());
		DefaultItemAnimator ani = new DefaultItemAnimator();
		// Used when addFavorite removes a row, and the history title with it.
		ani.setRemoveDuration(250);
		recycler.setItemAnimator(ani);
		// init ui color
		if (isNite) {
			// Only the list background is set here; row colours come from the day or night layouts
			// chosen in onCreateViewHolder.
			recycler.setBackgroundResource(R.color.mockup_black_background5);
		} else {
			recycler.setBackgroundResource(R.color.mockup_light_background5);
		}
		return layout;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// refresh user info
		token = BasicTools.getToken(ac);
		// Reread so holders created after this point use the current day or night layout.
		isNite = KeepParamTools.isNite(ac);
		// reload the data
		changePage();
		// screen tracking
		BasicTools.initGaScreenNames(ac, thisScreenName);
	}
	
	@Override
	public void onDestroy() {
		// Stops the chain so its later stages don't update list or the adapter after the fragment
		// is destroyed.
		if (loadDataSubscribe != null) {
			loadDataSubscribe.unsubscribe();
		}
		super.onDestroy();
	}
	
	@Override
	public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface obj) {
		
	}
	
	@Override
	public void scrollToTop() {
		// Does nothing on an empty list, so there is no scroll when no row exists.
		if (recycler != null && recycler.getAdapter() != null 
				 && recycler.getAdapter().getItemCount() > 0) {
			recycler.smoothScrollToPosition(0);
		}
	}
	
	/**
	 * An empty or null s returns to normal mode, with history and suggestions loaded again.
	 */
	public void search(String s) {
		// keep keyword
		keyword = s;
		// search
		changePage();
	}
	
	/**
	 * Stops the running load, clears the shown data, gives exists a new list and rereads the
	 * shared favorites, before everything is loaded again. If exists were kept, entries from the
	 * last load would hide rows that should show.
	 */
	public void changePage() {
		if (loadDataSubscribe != null) {
			loadDataSubscribe.unsubscribe();
		}
		if (list != null) {
			list.clear();
		} else {
			list = new ArrayList<>();
		}
		exists = new ArrayList<>();
		favorites = HomeActivity.keepUserFavorites;
		if (adapter != null) {
			// Notified before the load starts, so the stale rows are gone while the new data
			// loads.
			adapter.notifyDataSetChanged();
		}
		loadDataAPI();
	}
	
	/**
	 * Runs on an io thread inside loadDataAPI; with a keyword it searches, otherwise it reads the
	 * level-one categories, and both calls get the flag "menu", which getItemViewType reads. The
	 * dao is made on first use and kept; without ac the result is an empty list.
	 */
	public ArrayList<Category> loadCategories() {
		ArrayList<Category> temps = new ArrayList<>();
		// get dao
		if (ac != null && dao == null) {
			dao = new M01Dao(ac);
		}
		// load categories
		if (dao != null) {
			if (!TextUtils.isEmpty(keyword)) {
				temps = dao.searchCategoriesAddFlag(keyword, "menu");
			} else {
				temps = dao.selectCategoriesLevel01AddFlag("menu");
			}
		}
		// 移除其他看板
		if (temps != null && temps.size() > 1) {
			// Only runs when more than one row came back, so a single result is kept.
			temps.remove(temps.size() - 1);
		}
		return temps;
	}
	
	/**
	 * Turns up to limit History records into Category rows flagged "history" and puts a title row
	 * in front only when at least one row was made, so the result is either empty or a title plus
	 * rows; a limit of 6 gives at most 7 items.
	 */
	public ArrayList<Category> loadHistory(int limit) {
		ArrayList<Category> temps = new ArrayList<>();
		// get dao
		if (ac != null && cacheDao == null) {
			cacheDao = new CacheDao(ac);
		}
        // load histories
		if (cacheDao != null) {
			// This local list hides the histories field; the field is set by the caller from the
			// return value.
			ArrayList<History> histories = cacheDao.selectHistory(limit);
	        if (histories != null) {
	        	for (History temp : histories) {
	        		if (temp != null) {
	        			Category category = new Category(temp.getName(), temp.getCid(), temp.getSid(), temp.getFid());
	        			category.setFlag("history");
	        			temps.add(category);
	        		}
	        	}
	        	if (temps != null && temps.size() > 0) {
	    			Category category = new Category("你逛過的分區", "title");
	            	category.setFlag("title");
	            	temps.add(0, category);
	    		}
	        }
		}
        return temps;
	}
	
	/**
	 * Blocks on call.execute, so it must run off the main thread, as it does in loadDataAPI. It
	 * returns null when ac is null, when the meta code is not 200, or when any exception is
	 * caught. Otherwise it returns the items with a title row in front, or null or an empty list
	 * when the response has no items.
	 */
	public ArrayList<Category> loadSuggestions() {
		// check activity alive
		if (ac != null) {
	    	// get API host
	    	String host = new StringBuilder()
	    						.append(getString(R.string.web_service_http))
			    				.append("://")
			    				.append(getString(R.string.web_service_host_v2))
			    				.toString();
	    	// params
	    	HashMap<String, String> params = new HashMap<>();
	    	params.put("ver", "1.4");
	    	params.put("lang", "zh-TW");
	    	params.put("app_ver", BasicTools.getAPPVersion(ac));
	    	if (!TextUtils.isEmpty(token)) {
	    		params.put("token", token);
	    	}
	    	// new the retrofit instance
	    	Retrofit retrofit = new Retrofit.Builder()
										.baseUrl(host)
										.addConverterFactory(GsonConverterFactory.create())
										.client(RetrofitTools
												.getOkHttpClient())
										.build();
			try {
	    		InterestedInInterface api = retrofit.create(InterestedInInterface.class);
	    		Call<ResponseBody> call = api.loadInterestedInList(params);
				Response<ResponseBody> response = call.execute();
				// A null body throws here, and that lands in the generic catch, so the method
				// returns null.
				String json = response.body().string();
				// The same JSON is parsed twice: first as APIRes to check the meta code, then as
				// InterestedIn to reach the items.
				APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
				if (res != null && res.getMeta() != null 
						 && res.getMeta().getCode() == 200) {
					ArrayList<Category> list = null;
					InterestedIn interestedIn = M01GSON.getGson().fromJson(json, InterestedIn.class);
					if (interestedIn != null) {
						InterestedInResponse interestedInResponse = interestedIn.getResponse();
						if (interestedInResponse != null) {
							InterestedInList interestedInList = interestedInResponse.getCategories();
							if (interestedInList != null) {
								list = interestedInList.getItems();
							}
						}
					}
					if (list != null && list.size() > 0) {
						Category category = new Category("猜你喜歡", "title");
						category.setFlag("title");
						list.add(0, category);
					}
					return list;
				}
			} catch (IOException e) {
				// GA event
				BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/suggestions", e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {
				// GA event
				BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/suggestions", e.getMessage());
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * The stages run in order: categories are added to list; history is built and placed at index
	 * 0 above them; suggestions go in at index histories.size(), between history and categories.
	 * Each loading stage runs on an io thread and each list update on the main thread, so list is
	 * only changed on the main thread. The final order is history title and rows, suggestion title
	 * and rows, then the menu.
	 */
	private void loadDataAPI() {
		if (exists == null) {
			exists = new ArrayList<>();
		}
		// This load keeps its own exists, so a stopped load still running on an io thread
		// can't add to the next load's list.
		final ArrayList<String> exists = this.exists;
		// rxjava and retrofit for online data
		loadDataSubscribe = Observable.just(0)
				// load categories
				.map(new Func1<Integer, ArrayList<Category>>() {
					@Override
					public ArrayList<Category> call(Integer i) {
						// The value from Observable.just is ignored; it only starts the chain.
						return loadCategories();
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				// update UI for categories
				.map(new Func1<ArrayList<Category>, Boolean>() {
					@Override
					public Boolean call(ArrayList<Category> temps) {
						// list can be null only before onCreateView has run; it is made here so
						// addAll has a target.
						if (list == null) {
							list = new ArrayList<>();
						}
						if (temps != null && temps.size() > 0) {
							list.addAll(temps);
						}
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						return true;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				// load history data
				.map(new Func1<Boolean, ArrayList<Category>>() {
					@Override
					public ArrayList<Category> call(Boolean isLoaded) {
						// In search mode this stage returns null, so nothing is placed at the top.
						ArrayList<Category> temps = null;
						// explain the query must empty
						if (TextUtils.isEmpty(keyword)) {
							// analysis the exists data for remove duplicate
							if (favorites != null && favorites.size() > 0
									 && exists != null) {
								// Favorites that have no type or an unknown type add no key and so
								// hide no history row.
								for (Favorite favorite : favorites) {
									if (favorite != null && favorite.getCategory() != null) {
										Category temp = favorite.getCategory();
										if ("forum".equals(temp.getType())) {
											exists.add(new StringBuilder().append("2_").append(temp.getId()).toString());
										} else if ("subcategory".equals(temp.getType())) {
											exists.add(new StringBuilder().append("1_").append(temp.getId()).toString());
										} else if ("category".equals(temp.getType())) {
											exists.add(new StringBuilder().append("0_").append(temp.getId()).toString());
										}
									}
								}
							}
							// load history
							if (favorites != null && favorites.size() > 0) {
								// The limit is raised by one for each favorite, so that after
								// dropping history rows that are already favorites up to six may
								// still remain; with 3 favorites the limit is 9.
								histories = loadHistory(favorites.size() + 6);
							} else {
								histories = loadHistory(6);
							}
							// remove duplicate
							if (histories != null && histories.size() > 0
									 && exists != null && exists.size() > 0) {
								String temp = null;
								ArrayList<Category> needRemoves = new ArrayList<>();
								for (Category category : histories) {
									temp = null;
									// History rows are keyed by their most specific id, fid before
									// sid before cid. A row with none of the three, such as the
									// title row, gets a null key, which is neither matched nor
									// added.
									if (!TextUtils.isEmpty(category.getFid())) {
										temp = new StringBuilder().append("2_").append(category.getFid()).toString();
									} else if (!TextUtils.isEmpty(category.getSid())) {
										temp = new StringBuilder().append("1_").append(category.getSid()).toString();
									} else if (!TextUtils.isEmpty(category.getCid())) {
										temp = new StringBuilder().append("0_").append(category.getCid()).toString();
									}
									// Keys are added as rows are kept, so a second history row
									// with the same key is also removed.
									if (exists.contains(temp)) {
										needRemoves.add(category);
									} else if (!TextUtils.isEmpty(temp)) {
										exists.add(temp);
									}
								}
								if (needRemoves != null && needRemoves.size() > 0) {
									histories.removeAll(needRemoves);
								}
							}
							// remove rest data
							if (histories != null && histories.size() > 7) {
								// Keeps the first 7 rows, which is the title plus six history
								// rows.
								histories.subList(7, histories.size()).clear();
							}
							// explain the category must not only title
							if (histories != null && histories.size() <= 1) {
								// A size of one means only the title is left, so the section is
								// dropped.
								histories.clear();
							}
							temps = histories;
						}
						return temps;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				// update UI for histories data
				.map(new Func1<ArrayList<Category>, Boolean>() {
					@Override
					public Boolean call(ArrayList<Category> temps) {
						if (list == null) {
							list = new ArrayList<>();
						}
						if (temps != null && temps.size() > 0) {
							// Inserted at index 0 so history sits above the categories added by
							// the first stage.
							list.addAll(0, temps);
						}
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						return true;
					}})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				// load suggestions data
				.map(new Func1<Boolean, ArrayList<Category>>() {
					@Override
					public ArrayList<Category> call(Boolean isLoaded) {
						ArrayList<Category> temps = null;
						// explain the query must empty
						if (TextUtils.isEmpty(keyword)) {
							// Network call on an io thread; a null result skips filtering and adds
							// nothing.
							temps = loadSuggestions();
							// remove exist data
							if (temps != null && temps.size() > 0
									&& exists != null && exists.size() > 0) {
								String temp = null;
								ArrayList<Category> needRemoves = new ArrayList<>();
								for (Category category : temps) {
									temp = null;
									// Suggestions are keyed by their type and id, unlike history
									// rows, which are keyed by fid, sid or cid.
									if ("forum".equals(category.getType())) {
										temp = new StringBuilder().append("2_").append(category.getId()).toString();
									} else if ("subcategory".equals(category.getType())) {
										temp = new StringBuilder().append("1_").append(category.getId()).toString();
									} else if ("category".equals(category.getType())) {
										temp = new StringBuilder().append("0_").append(category.getId()).toString();
									}
									if (exists.contains(temp)) {
										needRemoves.add(category);
									} else if (!TextUtils.isEmpty(temp)) {
										exists.add(temp);
									}
								}
								if (needRemoves != null && needRemoves.size() > 0) {
									temps.removeAll(needRemoves);
								}
							}
							// remove rest data
							if (temps != null && temps.size() > 8) {
								// Keeps the first 8 rows, which is the title plus seven
								// suggestions.
								temps.subList(8, temps.size()).clear();
							}
							// explain the category must not only title
							if (temps != null && temps.size() == 1) {
								temps = null;
							}
						}
						return temps;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				// update UI
				.subscribe(new Subscriber<ArrayList<Category>>() {
					@Override
					public void onCompleted() {
						// do nothing now
					}
					
					// Errors from any stage end here; the rows already added stay on screen.
					@Override
					public void onError(Throwable e) {
						// printStackTrace
						e.printStackTrace();
					}
					
					@Override
					public void onNext(ArrayList<Category> temps) {
						if (list == null) {
							list = new ArrayList<>();
						}
						if (temps != null && temps.size() > 0) {
							// The check makes sure index histories.size() is valid: with a title
							// and 3 history rows and 30 rows in list, suggestions go in at index
							// 4, right under the history. With no history they go to the top.
							if (histories != null && histories.size() > 0
									 && list.size() > histories.size() - 1) {
								list.addAll(histories.size(), temps);
							} else {
								list.addAll(0, temps);
							}
						}
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}
				});
	}
	
	/**
	 * The id, the type and the token must all be non-empty, or no request is sent, apiRes stays
	 * null and the generic failure toast is shown. On code 200 the row at position is removed, and
	 * so is the history title if that row was the last history row. position is the one captured
	 * when the row was bound.
	 */
	public void addFavorite(final Category category, final int position) {
		// relocate the object
		if (dao == null && ac != null) {
			dao = new M01Dao(ac);
		}
		// check
		if (category != null && dao != null) {
			// rxjava and retrofit for online data
			Observable.just(0)
					// add favorite
					.map(new Func1<Integer, APIRes>() {
						@Override
						public APIRes call(Integer i) {
							APIRes apiRes = null;
							// exec add favorite
							if (category != null && !TextUtils.isEmpty(category.getId())
									 && !TextUtils.isEmpty(category.getType())
									 && !TextUtils.isEmpty(token)) {
								// set the params
								HashMap<String, String> params = new HashMap<>();
								params.put("ver", "1.4");
								params.put("lang", "zh-TW");
								params.put("app_ver", BasicTools.getAPPVersion(ac));
								params.put("token", token);
								// The service takes a JSON array as a string; for id "5" and type
								// "forum" this builds [{"id":"5","type":"forum"}].
								params.put("categories", new StringBuilder()
																.append("[").append("{\"id\":").append("\"")
																.append(category.getId()).append("\"")
																.append(",\"type\":").append("\"")
																.append(category.getType()).append("\"").append("}]").toString());
								// new retrofit
								Retrofit retrofit = new Retrofit.Builder()
														.baseUrl(apiHost)
														.addConverterFactory(GsonConverterFactory.create())
														.client(RetrofitTools.getOkHttpClient())
														.build();
								try {
									// get API
									FavoriteInterface api = retrofit.create(FavoriteInterface.class);
									// init call and get response
									Call<APIRes> call = api.addFavorite(params);
									// upload result for UI handle
									apiRes = call.execute().body();
								} catch (IOException e) {
									// GA event
									BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", e.getMessage());
									e.printStackTrace();
								} catch (Exception e) {
									// GA event
									BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", e.getMessage());
									e.printStackTrace();
								}
							}
							// refresh all favorites
							if (ac != null) {
								// Runs on the io thread after the add attempt, whether or not it
								// worked, so the shared favorites match the server.
								HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
								favorites = HomeActivity.keepUserFavorites;
							}
							return apiRes;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					// update UI
					.subscribe(new Subscriber<APIRes>() {
						@Override
						public void onCompleted() {
							// do nothing now
						}
						
						@Override
						public void onError(Throwable e) {
							// printStackTrace
							e.printStackTrace();
						}
						
						@Override
						public void onNext(APIRes response) {
							if (response != null && response.getMeta() != null
									 && response.getMeta().getCode() == 200) {
								// keep new last init time for favorite changed
								KeepParamTools.setLastInitTime();
								// update UI
								if (list != null && list.size() > position
										 && adapter != null) {
									// The item is read back by position and then removed by
									// object, from both histories and list.
									Category item = list.get(position);
									boolean isRemoveFirst = false;
									ArrayList<Category> temps = new ArrayList<>();
									// remove the history data if necessary
									if (histories != null && histories.contains(item)) {
										// 有兩筆資料(第一筆為 title)，移除了一筆後，需要移除第一筆的 title
										if (histories.size() == 2) {
											// History rows sit at the top of list, so index 0 is
											// the history title row.
											isRemoveFirst = true;
											temps.add(list.get(0));
										}
										histories.remove(item);
									}
									// add the item remove list
									temps.add(item);
									// remove the items
									if (temps.size() > 0) {
										// removeAll matches by equals, so a history item and, when
										// needed, the title go in one call.
										list.removeAll(temps);
									}
									// move the position
									if (adapter != null) {
										// The title is removed at 0 after the item at position,
										// because position is greater than 0 in that case.
										adapter.notifyItemRemoved(position);
										if (isRemoveFirst) {
											adapter.notifyItemRemoved(0);
										}
										// Rebinds the rows from position on, so their click
										// listeners capture their new positions; without this a
										// later tap would act on the wrong row.
										adapter.notifyItemRangeChanged(position, adapter.getItemCount());
									}
								}
								// show result
								if (ac != null && category != null
										&& !TextUtils.isEmpty(category.getName())) {
									Toast.makeText(ac, new StringBuilder().append(category.getName()).append("已加入我的分區").toString(), Toast.LENGTH_LONG).show();
								}
							} else if (response != null && response.getMeta() != null
									&& response.getMeta().getError() != null) {
								// The server's error message is put into the formatted failure
								// string.
								String message = response.getMeta().getError().getMessage();
								if (ac != null) {
									Toast.makeText(ac, ac.getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
								}
							} else {
								if (ac != null) {
									Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
								}
							}
						}
					});
		}
	}
	
	/**
	 * Holder for a tappable category row; click is the view that gets the listener that adds a
	 * favorite.
	 */
	class M01MenuHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public View click;

		public M01MenuHolder(View view) {
			super(view);
			if (view != null) {
				title = (TextView) view.findViewById(R.id.title);
				click = view.findViewById(R.id.click);
			}
		}
	}
	
	/**
	 * Holder for a section heading, also used for level-zero menu rows.
	 */
	class M01TitleHolder extends RecyclerView.ViewHolder {
		public TextView title;

		public M01TitleHolder(View view) {
			super(view);
			if (view != null) {
				title = (TextView) view.findViewById(R.id.title);
			}
		}
	}
	
	/**
	 * Used for view type 0, which getItemViewType returns only when list is null or the position
	 * is past its end.
	 */
	class M01EmptyHolder extends RecyclerView.ViewHolder {
		public TextView title;

		public M01EmptyHolder(View view) {
			super(view);
			if (view != null) {
				title = (TextView) view.findViewById(R.id.title);
			}
		}
	}

	/**
	 * Has three view types: 1 for headings, 2 for tappable rows, 0 for the empty holder.
	 */
	private class Adapter extends RecyclerView.Adapter<ViewHolder> {
		
		@Override
		public int getItemCount() {
			return list != null ? list.size() : 0;
		}
		
		@Override
		public int getItemViewType(int position) {
			// Level-zero menu rows and title rows become type 1, with no click action; deeper menu
			// rows, history rows and any other flag, including suggestions, become type 2.
			int type = 0;
			if (list != null && list.size() > position) {
				Category c = list.get(position);
				if ("menu".equals(c.getFlag())) {
					if (c.getLevel() != 0) {
						type = 2;
					} else {
						type = 1;
					}
				} else if ("title".equals(c.getFlag())) {
					type = 1;
				} else if ("history".equals(c.getFlag())) {
					type = 2;
				} else {
					type = 2;
				}
			}
			return type;
		}
		
		@Override
		public void onBindViewHolder(ViewHolder viewHolder, final int position) {
			// The holder class decides the binding; only M01MenuHolder rows get a click listener.
			if (list != null && list.size() > position) {
				if (viewHolder instanceof M01TitleHolder) {
					M01TitleHolder vh = (M01TitleHolder) viewHolder;
					final Category category = list.get(position);
					if (category != null) {
						if (!TextUtils.isEmpty(category.getName())) {
							vh.title.setText(category.getName());
						} else {
							vh.title.setText("");
						}
					}
				} else if (viewHolder instanceof M01MenuHolder) {
					M01MenuHolder vh = (M01MenuHolder) viewHolder;
					final Category category = list.get(position);
					if (category != null) {
						if (!TextUtils.isEmpty(category.getName())) {
							vh.title.setText(category.getName());
						} else {
							vh.title.setText("");
						}
						// set the click event
						vh.click.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (category != null) {
									// relocate the type if necessary
									if (!"category".equals(category.getType())
									 		 && !"subcategory".equals(category.getType())
									 		 && !"forum".equals(category.getType())) {
										// History rows carry fid, sid and cid but no usable type,
										// so the most specific id is moved into id and the type
										// set to match, the same order used for history keys,
										// before addFavorite needs both. This changes the Category
										// object held in list.
										if (!TextUtils.isEmpty(category.getFid())) {
											category.setId(category.getFid());
											category.setType("forum");
										} else if (!TextUtils.isEmpty(category.getSid())) {
											category.setId(category.getSid());
											category.setType("subcategory");
										} else if (!TextUtils.isEmpty(category.getCid())) {
											category.setId(category.getCid());
											category.setType("category");
										}
									}
									// add this category to favorites
									addFavorite(category, position);
								}
							}
						});
					}
				} else if (viewHolder instanceof M01EmptyHolder) {
					M01EmptyHolder vh = (M01EmptyHolder) viewHolder;
					final Category category = list.get(position);
					if (category != null) {
						if (!TextUtils.isEmpty(category.getName())) {
							vh.title.setText(category.getName());
						} else {
							vh.title.setText("");
						}
					}
				}
			}
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup container, int type) {
			ViewHolder holder;
			// The day or night layout is chosen from isNite when the holder is made; heading text
			// is sized font - 4 and row text font - 2, so the default font of 18 gives 14 and 16.
			if (type == 1) {
				View view;
				if (isNite) {
					view = LayoutInflater.from(ac).inflate(R.layout.black_category_control_title_item, container, false);
				} else {
					view = LayoutInflater.from(ac).inflate(R.layout.light_category_control_title_item, container, false);
				}
				TextView title = (TextView) view.findViewById(R.id.title);
				title.setTextSize(font - 4);
				holder = new M01TitleHolder(view);
			} else if (type == 2) {
				View view;
				if (isNite) {
					view = LayoutInflater.from(ac).inflate(R.layout.black_category_control_item, container, false);
				} else {
					view = LayoutInflater.from(ac).inflate(R.layout.light_category_control_item, container, false);
				}
				TextView title = (TextView) view.findViewById(R.id.title);
				title.setTextSize(font - 2);
				holder = new M01MenuHolder(view);
			} else {
				View view;
				view = LayoutInflater.from(ac).inflate(R.layout.empty_item, container, false);
				TextView title = (TextView) view.findViewById(R.id.title);
				title.setTextSize(font - 2);
				holder = new M01EmptyHolder(view);
			}
			return holder;
		}
	}
}
