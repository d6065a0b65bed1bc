/*
 * Shows a pull-to-refresh list of forum topics, fetched from one of three endpoints depending on
 * the popular flag, the category id and the forum id. onCreateView sets up the views, reads
 * preferences, requests ads and the first page, and registers for EventBus events. Replies arrive
 * through response(). Topic JSON is parsed on a background ParseJson task, which fills the
 * featured array and advances offset; its onPostExecute then appends rows to list and refreshes
 * the adapter. The adapter draws an optional featured block at position 0, then topic rows with
 * ads mixed in, and asks for the next page while rows are being bound. The offset, done, loading
 * and reload flags carry the paging state shared by these steps.
 */
package com.valnolio.android.forum.activities.topics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.FeaturedTopicsActivity;
import com.valnolio.android.forum.ad.M01AD;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.event.SortByEvent;
import com.valnolio.android.forum.event.TrackerEvent;
import com.valnolio.android.forum.gson.M01GSON;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicsFragment extends Fragment implements
		M01AQIF,
		SwipeRefreshLayout.OnRefreshListener {

	// UI
	private Activity activity = null;
	/**
	 * AQuery over the inflated fragment layout, used only to find the swipe and recycler views.
	 */
	private AQuery rootQuery = null;
	private SwipeRefreshLayout swipe = null;
	private RecyclerView recycler = null;
	private Adapter adapter = null;

	// API
	private M01AQ api = null;
	/**
	 * Topic rows shown after the featured block; ParseJson.onPostExecute appends each page and
	 * empties the list first when reload is set.
	 */
	private ArrayList<PopularTopicsTopicsItem> list = null;
	/**
	 * Holds exactly three items once set, and from then on the adapter adds one extra position 0
	 * for the featured block.
	 */
	private PopularTopicsTopicsItem[] featured = null;

	// FLAGS
	private int offset = 1;
	/**
	 * Set when the API answers 204, which stops the adapter from asking for more pages until
	 * onRefresh clears it.
	 */
	private boolean done = false;
	/**
	 * True from the moment a request is sent until parsing ends or the request fails, so the
	 * adapter does not send duplicate page requests.
	 */
	private boolean loading = false;
	/**
	 * Tells the next onPostExecute to drop the old rows before appending; onResume refreshes again
	 * while it is still set.
	 */
	private boolean reload = false;
	private String cid = null;
	private String sid = null;
	private String fid = null;
	private boolean popular = false;

	// FLAGS
	private int limit = 16 + 16;
	/**
	 * Replaced in onCreateView by the saved TOPIC_SORTBY preference and later by SortByEvent.
	 */
	private String sort = "replytime";

	// DATA
	private int width = 0;
	/**
	 * Multiplier for every Glide override size; kept at 1 or more.
	 */
	private int dpi = 1;
	private boolean isAutoLoadImage = true;

	// DATA FROM SP
	private int font = 18;

	// AD
	private ArrayList<M01AD> ad1List = null;
	/**
	 * Ad lists filled by the 2027 reply; null means not loaded yet.
	 */
	private ArrayList<M01AD> ad3List = null;

	/**
	 * Arguments are passed in through newInstance, not through this constructor.
	 */
	public TopicsFragment() {
	}

	/**
	 * @param cid
	 * @param sid
	 * @param fid
	 * @return A new instance of TopicsFragment.
	 */
	public static TopicsFragment newInstance(final String cid,
			final String sid,
			final String fid) {
		// Leaves out the popular flag, so onCreate reads it as false.
		final Bundle args = new Bundle();
		args.putString("cid", cid);
		args.putString("sid", sid);
		args.putString("fid", fid);
		final TopicsFragment fragment = new TopicsFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * @param isPopular
	 * @param cid
	 * @param sid
	 * @param fid
	 * @return A new instance of TopicsFragment.
	 */
	public static TopicsFragment newInstance(final boolean isPopular,
			final String cid,
			final String sid,
			final String fid) {
		// Same as the three-argument factory, but also stores the popular flag that selects the
		// populartopics endpoint.
		final Bundle args = new Bundle();
		args.putString("cid", cid);
		args.putString("sid", sid);
		args.putString("fid", fid);
		args.putBoolean("popular", isPopular);
		final TopicsFragment fragment = new TopicsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments the ids stay null and popular stays false, which makes loadTopics fall
		// into the category branch.
		final Bundle args = getArguments();
		if (args != null) {
			cid = args.getString("cid");
			sid = args.getString("sid");
			fid = args.getString("fid");
			popular = args.getBoolean("popular", false);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle savedInstanceState) {

		final View view = inflater.inflate(
				R.layout.topics_fragment,
				container,
				false);

		activity = getActivity();
		rootQuery = new AQuery(view);
		api = new M01AQ(this);
		// Screen width, used to size each featured image at one third of it.
		width = BasicTools.getMonitorWidthDpi(activity);
		font = BasicTools.getFontSize(activity);

		sort = BasicTools.getStringSP(activity, "TOPIC_SORTBY");
		// Falls back to replytime when no sort preference is saved.
		sort = TextUtils.isEmpty(sort) ? "replytime" : sort;

		swipe = (SwipeRefreshLayout) rootQuery.id(R.id.swipe).getView();
		swipe.setOnRefreshListener(this);
		// A dpi of zero or less is replaced by 1 so image override sizes stay positive.
		dpi = BasicTools.getDpi(activity) <= 0 ? 1 : BasicTools.getDpi(activity);
		isAutoLoadImage = BasicTools.getBooleanSP(activity, getString(R.string.key_auto_load_image));

		list = new ArrayList<>();
		final LinearLayoutManager lm = new LinearLayoutManager(activity);
		lm.setOrientation(LinearLayoutManager.VERTICAL);
		recycler = (RecyclerView) rootQuery.id(R.id.recycler).getView();
		recycler.setLayoutManager(lm);
		recycler.setAdapter(adapter = new Adapter());
		
		if (BasicTools.isThemeBlack(activity)) {
			recycler.setBackgroundResource(R.color.new_light_black_color);
		} else {
			recycler.setBackgroundResource(R.color.color_white);
		}
		
		if (swipe != null) {
			// Posted so the spinner is switched on after layout; response failure or onPostExecute
			// switches it off.
			swipe.post(new Runnable() {

				@Override
				public void run() {
					swipe.setRefreshing(true);
				}
			});
		}

		if (activity != null && this != null) {
			final boolean isVIP = BasicTools.getBooleanSP(activity, "user_vip");
			// Ads are requested only for non-VIP users while either list is missing; the result
			// comes back as the 2027 reply.
			if (!isVIP && (ad1List == null || ad3List == null)) {
				new BasicTools.LoadNewAD(TopicsFragment.this, 2027).execute();
			}
		}

		// The first page uses offset 1 with reload false, so its rows are appended to the empty
		// list.
		loadTopics();

		// Guards against registering twice; onDestroy unregisters.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (reload) {
			onRefresh();
		}
	}

	@Override
	public void onRefresh() {
		// Resets paging to page 1. reload makes onPostExecute replace the old rows instead of
		// adding to them, and loading is cleared so the new request is not blocked.
		offset = 1;
		done = false;
		loading = false;
		reload = true;
		loadTopics();
		EventBus.getDefault().post(new TrackerEvent("Topics List", "Refreshed the list", ""));
	}
	
	@Override
	public Activity activity() {
		return activity;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(SortByEvent event) {
		// An empty sort value is ignored. The value is saved so later instances start with it, and
		// the list is reloaded from page 1.
		if (activity != null && event != null && !TextUtils.isEmpty(event.getSort())) {
			BasicTools.setStringSP(activity, "TOPIC_SORTBY", event.getSort());
			sort = event.getSort();
			onRefresh();
		}
	}

	@Override
	public void response(final int api, final int status, final int code, final Object object) {
		// Request code 1020 covers all three topic endpoints. A failed or empty reply clears
		// loading and the spinner but leaves the current rows in place.
		switch (api) {
		case 1020:
			if (status == M01AQ.API_STATUS_SUCCESS && object != null) {
				new ParseJson(object).execute();
			} else {
				loading = false;
				if (swipe != null) {
					swipe.setRefreshing(false);
				}
			}
			break;
		case 2027:
			// The ad reply is a map keyed ad1 and ad3; a missing key keeps the list already held.
			@SuppressWarnings("all")
			HashMap<String, ArrayList<M01AD>> ads = (HashMap<String, ArrayList<M01AD>>) object;
			if (ads != null && ads.containsKey("ad1")) ad1List = ads.get("ad1");
			if (ads != null && ads.containsKey("ad3")) ad3List = ads.get("ad3");
			// Rebinds the rows so ad slots that were hidden can show the newly loaded ads.
			if (adapter != null) adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	/**
	 * Chooses the endpoint. With popular set and a cid, it asks for popular topics by category
	 * with no limit, offset or sort, so only one page is shown. With no fid, it lists by category
	 * and subcategory. Otherwise it lists by forum id. The token is added only for a logged-in
	 * user, and loading is set only when the api object exists.
	 */
	public void loadTopics() {
		if (api != null) {
			if (popular && !TextUtils.isEmpty(cid)) {
				StringBuffer params = new StringBuffer();
				params.append("&lang=zh-TW&ver=1.1");
				params.append("&category_id=").append(cid);

				if (BasicTools.isLogin(activity)) {
					params.append("&token=").append(BasicTools.getToken(activity));
				}

				api.getV2(1020, 0, "v2/categories/populartopics", params.toString());
			} 

			else if (TextUtils.isEmpty(fid)) {
				StringBuffer params = new StringBuffer();
				params.append("&lang=zh-TW&ver=1.1&limit=").append(limit);
				params.append("&category_id=").append(cid);
				params.append("&subcategory_id=").append(sid);

				if (BasicTools.isLogin(activity)) {
					params.append("&token=").append(BasicTools.getToken(activity));
				}

				// offset counts pages, starting at 1 and moved forward by ParseJson, not rows.
				if (offset > 0) {
					params.append("&offset=").append(offset);
				}

				if (!TextUtils.isEmpty(sort)) {
					params.append("&sort=").append(sort);
				}

				api.getV2(1020, 0, "v2/categories/topics", params.toString());
			} else {
				StringBuffer params = new StringBuffer();
				params.append("&lang=zh-TW&ver=1.1&limit=").append(limit);
				params.append("&forum_id=").append(fid);

				if (BasicTools.isLogin(activity)) {
					params.append("&token=").append(BasicTools.getToken(activity));
				}

				if (offset > 0) {
					params.append("&offset=").append(offset);
				}

				if (!TextUtils.isEmpty(sort)) {
					params.append("&sort=").append(sort);
				}

				api.getV2(1020, 0, "v2/topics/list", params.toString());
			}
			loading = true;
		}
	}

	/**
	 * Parse Json.
	 */
	private class ParseJson extends AsyncTask<Void, Void, ArrayList<PopularTopicsTopicsItem>> {

		/**
		 * Raw reply handed over by response(); it is parsed only if it is a JSONObject.
		 */
		private Object object = null;

		public ParseJson(final Object object) {
			this.object = object;
		}

		@Override
		protected ArrayList<PopularTopicsTopicsItem> doInBackground(Void... params) {

			// Stays null when the reply is not JSON, its code is not accepted, or it has no topics
			// items; a null result adds nothing to the list.
			ArrayList<PopularTopicsTopicsItem> temps = null;

			if (object != null && object instanceof JSONObject) {

				final JSONObject json = (JSONObject) object;

				int check = 0;
				if (api != null && ((check = api.codeV2(json)) == 200)
						|| check == 204) {

					if (check == 204) {
						// A 204 code still lets any rows in the body be parsed, but it ends
						// paging.
						done = true;
					}

					try {
						if (!json.isNull("response")) {
							// Featured topics are read only for forum lists (fid set) and only
							// when at least three come back; only the first three are kept. Fewer
							// than three leaves featured as it was.
							if (!TextUtils.isEmpty(fid)
									&& json.getJSONObject("response").has("featured")
									&& json.getJSONObject("response").getJSONObject("featured").has("items")) {

								String text = json.getJSONObject("response").getJSONObject("featured").getJSONArray("items").toString();
								Type type = new TypeToken<ArrayList<PopularTopicsTopicsItem>>() {
								}.getType();
								ArrayList<PopularTopicsTopicsItem> items = M01GSON.getGson().fromJson(text, type);

								if (items != null && items.size() >= 3) {
									featured = new PopularTopicsTopicsItem[3];
									for (int i = 0; i < items.size() && i < 3; i++) {
										featured[i] = items.get(i);
									}
								}
							}

							if (json.getJSONObject("response").has("topics")
									&& json.getJSONObject("response").getJSONObject("topics").has("items")) {
								String text = json.getJSONObject("response").getJSONObject("topics").getJSONArray("items").toString();
								Type type = new TypeToken<ArrayList<PopularTopicsTopicsItem>>() {
								}.getType();
								ArrayList<PopularTopicsTopicsItem> items = M01GSON.getGson().fromJson(text, type);

								// offset moves forward only when the last item's id is non-empty
								// and all digits; for example, a page ending with id "98765" moves
								// offset from 1 to 2, while a non-numeric id leaves it unchanged.
								if (items != null && items.size() > 0) {
									String temp = items.get(items.size() - 1).getId();
									if (!TextUtils.isEmpty(temp)
											&& TextUtils.isDigitsOnly(temp)) {
										offset = offset + 1;
									}
									temps = new ArrayList<>();
									temps.addAll(items);
								}
							}
						}
					} catch (JSONException e) {
						// A parse error is only logged; rows parsed before the error are returned
						// as they stand, otherwise null.
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Cleared on the background thread for any JSON reply, so the adapter may ask for
				// the next page once parsing has finished.
				loading = false;
			}
			return temps;
		}

		@Override
		protected void onPostExecute(ArrayList<PopularTopicsTopicsItem> temps) {
			super.onPostExecute(temps);
			// Runs on the UI thread. A pending refresh empties the list here, only once the new
			// page is ready, so the old rows stay visible until then; the list is created if it is
			// null.
			if (reload) {
				reload = false;
				if (list != null) {
					list.clear();
				} else {
					list = new ArrayList<>();
				}
			}
			if (temps != null && list != null) {
				list.addAll(temps);
			}

			// One full rebind covers both appended rows and a changed featured block.
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}

			if (swipe != null) {
				swipe.setRefreshing(false);
			}
		}
	}

	/**
	 * Adapter for the featured block and the topic rows.
	 */
	private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

		@Override
		public int getItemCount() {
			// One extra item for the featured block; for example, 32 topics plus a featured set
			// gives 33.
			int count = featured != null ? 1 : 0;
			return list != null ? list.size() + count : count + 0;
		}

		@Override
		public void onBindViewHolder(M01ViewHolder holder, final int position) {

			// Featured
			final int count = featured != null ? 1 : 0;

			// View Holder
			if (holder != null && getItemCount() > position) {
				// Featured
				if (position == 0 && featured != null && featured.length == 3) {

					// Every holder inflates both the featured block and a topic row, so each bind
					// shows one and hides the other; the row's click area is hidden here.
					holder.aq.id(R.id.featured).visible();
					holder.aq.id(R.id.featured_box).visible();
					holder.aq.id(R.id.click).gone();

					// Index 0, 1 and 2 map to the view ids ending in 1, 2 and 3.
					for (int i = 0; i < featured.length; i++) {

						int titleId = R.id.featured_title1;
						int imageId = R.id.featured_image1;
						int clickId = R.id.featured_click1;

						switch (i) {
						case 1:
							titleId = R.id.featured_title2;
							imageId = R.id.featured_image2;
							clickId = R.id.featured_click2;
							break;
						case 2:
							titleId = R.id.featured_title3;
							imageId = R.id.featured_image3;
							clickId = R.id.featured_click3;
							break;
						default:
							break;
						}

						final PopularTopicsTopicsItem item = featured[i];

						if (!TextUtils.isEmpty(item.getTitle())) {
							holder.aq.id(titleId).text(item.getTitle());
						} else {
							holder.aq.id(titleId).clear();
						}
						if (item.getPhotos() != null
								&& item.getPhotos().getItems() != null
								&& item.getPhotos().getItems().size() > 0) {

							String link = item.getPhotos().getItems().get(0);
							// Image is sized to one third of the screen width and 180 high, both
							// multiplied by dpi.
							Glide.with(activity)
									.load(link)
									.override((width / 3) * dpi, dpi * 180)
									.into(holder.aq.id(imageId).visible().getImageView());

						} else {
							holder.aq.id(imageId).clear();
						}
						// Opens the topic. fid is passed only for forum categories and tid only
						// for an all-digit id; an item without a category does nothing.
						holder.aq.id(clickId).clicked(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								if (item != null && item.getCategory() != null) {
									Category cate = item.getCategory();
									Intent intent = new Intent(activity,
											ContentActivity.class);

									if (cate != null && "forum".equals(cate.getType())) {
										intent.putExtra("fid", String.valueOf(cate.getId()));
									}

									if (!TextUtils.isEmpty(item.getId())
											&& TextUtils.isDigitsOnly(item.getId())) {
										intent.putExtra("tid", Long.parseLong(item.getId()));
									}

									if (!TextUtils.isEmpty(item.getTitle())) {
										intent.putExtra("title", item.getTitle());
									}

									startActivity(intent);
								}
							}
						});
					}

					// Opens the full featured list only for an all-digit forum id.
					holder.aq.id(R.id.featured_more).clicked(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (!TextUtils.isEmpty(fid) && TextUtils.isDigitsOnly(fid)) {
								Intent intent = new Intent(activity, FeaturedTopicsActivity.class);
								intent.putExtra("fid", fid);
								startActivity(intent);
							}
						}
					});
				} else {
					// Normal topic row: the featured views are hidden because this holder may have
					// shown them before.
					holder.aq.id(R.id.featured).gone();
					holder.aq.id(R.id.featured_box).gone();
					holder.aq.id(R.id.click).visible();

					// The list index is shifted past the featured item; with featured present,
					// position 1 reads list[0].
					final PopularTopicsTopicsItem item = (list != null && list.size() > position - count) ? list.get(position - count) : null;

					if (!TextUtils.isEmpty(item.getTitle())) {
						holder.aq.id(R.id.popular_title).text(item.getTitle());
					} else {
						holder.aq.id(R.id.popular_title).clear();
					}
					// The reply count and its icon are shown only when above zero.
					if (item.getReplyCount() > 0) {
						holder.aq.id(R.id.popular_count).visible().text(String.valueOf(item.getReplyCount()));
						holder.aq.id(R.id.popular_count_icon).visible();
					} else {
						holder.aq.id(R.id.popular_count).gone().clear();
						holder.aq.id(R.id.popular_count_icon).gone();
					}

					ArrayList<String> photos;
					// Thumbnail only when auto image loading is on and the topic has photos; first
					// photo, at 88 by 64 times dpi.
					if (isAutoLoadImage && item.getPhotos() != null
							&& (photos = item.getPhotos().getItems()).size() > 0) {
						Glide.with(activity)
								.load(photos.get(0))
								.override(dpi * 88, dpi * 64)
								.into(holder.aq.id(R.id.icon).visible().getImageView());
					} else {
						holder.aq.id(R.id.icon).gone().clear();
					}

					final User user = item.getUser();
					if (user != null) {
						String avatar;
						if (!TextUtils.isEmpty(item.getUser().getProfileImage())) {
							// Profile image path is appended to the image server string; without
							// one, the bundled default avatar is shown.
							avatar = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
							Glide.with(activity)
									.load(avatar)
									.override(dpi * 20, dpi * 20)
									.into(holder.aq.id(R.id.popular_avatar).visible().getImageView());
						} else {
							Glide.with(activity)
									.load(R.drawable.profileimage)
									.override(dpi * 20, dpi * 20)
									.into(holder.aq.id(R.id.popular_avatar).visible().getImageView());
						}

						if (!TextUtils.isEmpty(item.getUser().getUsername())) {
							holder.aq.id(R.id.popular_username).text(item.getUser().getUsername());
						} else {
							holder.aq.id(R.id.popular_username).clear();
						}
					} else {
						holder.aq.id(R.id.popular_avatar).clear();
						holder.aq.id(R.id.popular_username).clear();
					}

					// updatedAt is in seconds and is turned into milliseconds for the relative
					// "time ago" text shown in the category view.
					if (item.getUpdatedAt() > 0) {
						String s = DateUtils.getRelativeTimeSpanString(
								item.getUpdatedAt() * 1000L,
								System.currentTimeMillis(),
								DateUtils.SECOND_IN_MILLIS).toString();
						holder.aq.id(R.id.popular_category).text(s);
					} else {
						holder.aq.id(R.id.popular_category).clear();
					}

					// Same extras as the featured click, plus favorite=1 for a topic marked as
					// favorite.
					holder.aq.id(R.id.click).clicked(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (item != null && item.getCategory() != null) {
								Category cate = item.getCategory();
								Intent intent = new Intent(activity, ContentActivity.class);

								if (cate != null && "forum".equals(cate.getType())) {
									intent.putExtra("fid", String.valueOf(cate.getId()));
								}

								if (!TextUtils.isEmpty(item.getId())
										&& TextUtils.isDigitsOnly(item.getId())) {
									intent.putExtra("tid", Long.parseLong(item.getId()));
								}

								if (!TextUtils.isEmpty(item.getTitle())) {
									intent.putExtra("title", item.getTitle());
								}

								if (item.isFavorite()) {
									intent.putExtra("favorite", 1);
								}

								startActivity(intent);
							}
						}
					});

					holder.aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							if (item != null && item.getCategory() != null) {
								Category cate = item.getCategory();

								// Last page at ten replies per page, rounded up: 25 replies give
								// page 3, 30 give 3, and 9 give page 1.
								int last = 1;
								int reply = item.getReplyCount();

								if (reply >= 10) {
									if (reply % 10 > 0) {
										last = (reply / 10) + 1;
									} else {
										last = (reply / 10);
									}
								}

								Intent intent = new Intent(activity, ContentActivity.class);

								if (cate != null && "forum".equals(cate.getType())) {
									intent.putExtra("fid", String.valueOf(cate.getId()));
								}

								if (!TextUtils.isEmpty(item.getId())
										&& TextUtils.isDigitsOnly(item.getId())) {
									intent.putExtra("tid", Long.parseLong(item.getId()));
								}

								if (!TextUtils.isEmpty(item.getTitle())) {
									intent.putExtra("title", item.getTitle());
								}

								if (item.isFavorite()) {
									intent.putExtra("favorite", 1);
								}

								// The page extra is added only past the first page.
								if (last > 1) {
									intent.putExtra("page", last);
								}

								startActivity(intent);

								if (!TextUtils.isEmpty(item.getId())) {
									EventBus.getDefault().post(new TrackerEvent("Topics List", "Long pressed to last page", item.getId()));
								}

								// Returning true consumes the long press so no normal click
								// follows.
								return true;
							}
							return false;
						}
					});

					// An ad slot appears on every 12th adapter position while any ad list is
					// loaded. Position 12 takes a random ad from ad3List at 200 high; every other
					// multiple of 12 takes one from ad1List at 80 high. An empty list leaves
					// the slot without an ad.
					if (position % 12 == 0 && (ad1List != null || ad3List != null)) {
						holder.aq.id(R.id.ad_view_glide).visible();
						final int size, type;
						final M01AD ad;
						if (position == 12) {
							size = ad3List == null ? 0 : ad3List.size();
							ad = size == 0 ? null : ad3List.get((int) (Math.random() * size));
							type = 3;
						} else {							
							size = ad1List == null ? 0 : ad1List.size();
							ad = size == 0 ? null : ad1List.get((int) (Math.random() * size));
							type = 1;
						}

						// The slot stays visible but keeps its old image when no ad is picked or
						// the ad has no image.
						if (ad != null && !TextUtils.isEmpty(ad.getImage())) {

							if (type == 3) {
								Glide.with(activity)
										.load(ad.getImage())
										.into(holder.aq.id(R.id.ad_view_glide).height(200).getImageView());
							} else {
								Glide.with(activity)
										.load(ad.getImage())
										.into(holder.aq.id(R.id.ad_view_glide).height(80).getImageView());
							}

							holder.aq.id(R.id.ad_view_glide).visible().clicked(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Clicks are reported only for ads with a URL and a positive
									// id; a logged-in user's id is added before the click request
									// is sent, then the URL is opened in a viewer.
									if (!TextUtils.isEmpty(ad.getUrl()) && ad.getId() > 0) {
										String link = "&method=ad_click"
												+ "&id=" + ad.getId();
										if (BasicTools.getUserId(activity) > 0) {
											link = link + "&uid=" + BasicTools.getUserId(activity);
										}
										new M01AQ(TopicsFragment.this).get(M01AQ.CLICK_AD, 0, link);

										Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getUrl()));
										startActivity(intent);
									}
								}
							});

							// A page view is recorded each time the slot is bound with an ad,
							// including when a scrolled-away row is bound again.
							if (activity != null && ad != null && ad.getId() > 0) {
								new CacheDao(activity).insertPageView(ad.getId());
							}
						}
					} else {
						// Hidden explicitly because recycled holders may still show an ad from an
						// earlier position.
						holder.aq.id(R.id.ad_view_glide).gone();
					}

					/**
					 * Check if has more page.
					 */
					if (!popular && list != null && list.size() == ((limit / 2) + position - count) && !done && !loading) {
						// Next page trigger for non-popular lists. With limit 32, no featured
						// block and 32 rows, it fires when position 16 is bound; done and loading
						// block repeat requests.
						loadTopics();
					}
				}
			}
		}

		@Override
		public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view;

			// Layout follows the theme. Titles use the font preference and secondary texts are 4
			// smaller; for example, font 18 gives 14.
			if (BasicTools.isThemeBlack(activity)) {
				view = LayoutInflater.from(activity)
				.inflate(R.layout.black_topics_fragment_item, parent, false);
			} else {
				view = LayoutInflater.from(activity)
				.inflate(R.layout.light_topics_fragment_item, parent, false);
			}

			((TextView) view.findViewById(R.id.popular_title)).setTextSize(font);
			((TextView) view.findViewById(R.id.popular_count)).setTextSize(font - 4);
			((TextView) view.findViewById(R.id.popular_username)).setTextSize(font - 4);
			((TextView) view.findViewById(R.id.popular_category)).setTextSize(font - 4);
			((TextView) view.findViewById(R.id.featured_title1)).setTextSize(font);
			((TextView) view.findViewById(R.id.featured_title2)).setTextSize(font);
			((TextView) view.findViewById(R.id.featured_title3)).setTextSize(font);
			((TextView) view.findViewById(R.id.featured_topics)).setTextSize(font - 4);
			((TextView) view.findViewById(R.id.featured_more)).setTextSize(font - 4);

			return new M01ViewHolder(view);
		}

		/**
		 * Holds one AQuery per item view, reused each time the holder is bound.
		 */
		class M01ViewHolder extends RecyclerView.ViewHolder {
			public AQuery aq;

			public M01ViewHolder(View itemView) {
				super(itemView);
				aq = new AQuery(itemView);
			}
		}
	}
}
