/*
 * Shows a paged feed of recent forum topics in a RecyclerView, as either cards or compact list
 * rows, with optional ad rows, pull-to-refresh and automatic loading of the next page while
 * scrolling. onCreateView reads display and user settings, builds the adapter and starts the first
 * load. loadDataAPI fetches one page on an io thread, using the id of the last topic it received
 * as the cursor for the next page, and appends the results to the shared list on the main thread.
 * onBindViewHolder starts the next load when the bound row is about half a page from the end.
 * onRefresh bumps a generation counter so that results from older loads are dropped.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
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
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsList;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements scroll-to-top for its host and acts as the swipe layout's refresh listener; all list
 * state lives here and the inner Adapter reads it directly.
 */
public class RecentFragment extends Fragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Base analytics screen name; the display mode is appended as a query, and the same value is
	 * passed as FROM_SCREEN_VIEW to every activity opened from a row.
	 */
	private final String thisScreenName = "/home/recent";
	private Activity ac;
	private AQuery raq;
	private RecyclerView recycler = null;
	private SwipeRefreshLayout swipe = null;
	private Adapter adapter = null;
	/**
	 * Rows backing the adapter, ad placeholders included; loadDataAPI adds to it only on the main
	 * thread, in onNext.
	 */
	private ArrayList<PopularTopicsTopicsItem> list  = null;

	/**
	 * Set when the API returns check code 204; while true, onBindViewHolder starts no further page
	 * loads, until onRefresh clears it.
	 */
	private boolean done    = false;
	/**
	 * Set in the io-thread map of loadDataAPI and cleared on the main thread, so a bind cannot
	 * start a second load while one is running.
	 */
	private boolean loading = false;
	/**
	 * Makes the next loadDataAPI clear the list before fetching; onRefresh sets it and loadDataAPI
	 * resets it at once.
	 */
	private boolean reload  = false;
	private boolean tablet  = false;

	/**
	 * Page size sent to the API; limit/2 also sets how early the next page is requested in
	 * onBindViewHolder.
	 */
	private int limit  = 20;
	/**
	 * Counts pages received; it only drives analytics, since paging itself follows max.
	 */
	private int page   = 1;
	private int font   = 18;
	/**
	 * Display density factor used to size avatars; onCreateView forces it to at least 1.
	 */
	private int dpi    = 1;
	private DisplayMetrics dm   = null;

	/**
	 * Display and account flags read from preferences in onCreateView; onResume reads all but
	 * isAutoLoadImage again.
	 */
	private boolean isAutoLoadImage = true;
	private boolean isLogin = false;
	private boolean isNite  = false;
	private boolean isShowAd= false;

	/**
	 * Most recently bound ad views, kept so the fragment's lifecycle methods can resume, pause and
	 * destroy them.
	 */
	private PublisherAdView adView = null;
	private PublisherAdView adViewLarge = null;

	/**
	 * Screen width from BasicTools.getMonitorWidthDpi, used to decide tablet layout and to work
	 * out tabletPadding.
	 */
	private int displayWidth = 0;
	/**
	 * Horizontal padding applied to card and list rows in tablet layout, never below 48.
	 */
	private int tabletPadding = 0;

	/**
	 * Handed to the scroll listener in onCreateView, so it must be set before the view is created
	 * to take effect.
	 */
	private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

	/**
	 * True for compact list rows and false for cards; read from the FEED_LIST_TYPE preference.
	 */
	private boolean isList = false;
	/**
	 * Creates the fragment with an empty argument bundle.
	 */
	public static RecentFragment newInstance() {
		Bundle args = new Bundle();
		RecentFragment fragment = new RecentFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 * Paging cursor: the id of the last topic in the previous response, or null to fetch from the
	 * newest.
	 */
	private String max = null;
	/**
	 * Access token sent with ad-click reports; re-read in onResume.
	 */
	private String token = null;
	/**
	 * Bumped by each refresh; a load captures it at start and ignores its results if it has
	 * changed since.
	 */
	private volatile int generation = 0;

	/**
	 * Inflates the layout, loads settings, decides tablet layout and padding, wires the swipe and
	 * recycler views, then starts the first page load.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View layout = inflater.inflate(R.layout.topics_fragment, container, false);

		ac = getActivity();
		raq = new AQuery(layout);

		font = KeepParamTools.font(ac);
		token = BasicTools.getToken(ac);
		isLogin = BasicTools.isLogin(ac);
		isNite  = KeepParamTools.isNite(ac);
		isShowAd = KeepParamTools.isShowAD(ac);
		displayWidth = BasicTools.getMonitorWidthDpi(ac);
		dm = getResources().getDisplayMetrics();
		tablet = KeepParamTools.isTablet(ac);
		isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");

		// wide screens and landscape orientation are laid out as tablet
		if (displayWidth >= 480)
		{
			tablet = true;
		}
		else
		{
			// When the width is under 480, the preference decides tablet layout, and failing that,
			// landscape orientation does: for example 1920x1080 pixels gives tablet, 1080x1920
			// does not.
			if (dm == null || tablet)
			{

			}
			else
			{
				if (dm.heightPixels > dm.widthPixels)
					tablet = false;
				else
					tablet = true;
			}
		}

		if (tablet)
		{
			// Content takes 60% of the width and the rest is split evenly as side padding. A width
			// of 1000 gives temp 600, so the padding is (1000-600)/2 = 200; a width of 700 gives
			// temp 420, so the padding falls back to 48.
			int temp = Double.valueOf(displayWidth * 0.6).intValue();
			if (temp > 480)
				tabletPadding = (displayWidth - temp) / 2;
			else
				tabletPadding = 48;

			if (tabletPadding <= 48)
				tabletPadding = 48;
		}

		swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
		swipe.setOnRefreshListener(this);

		isAutoLoadImage = BasicTools.getBooleanSP(ac, getString(R.string.key_auto_load_image));
		// Calls getDpi again rather than reusing the first result; zero or negative values become
		// 1 so avatar sizes stay positive.
		dpi = BasicTools.getDpi(ac) <= 0 ? 1 : BasicTools.getDpi(ac);

		list    = new ArrayList<>();
		recycler = (RecyclerView) raq.id(R.id.recycler).getView();
		recycler.setLayoutManager(new LinearLayoutManager(ac));
		recycler.setAdapter(adapter = new Adapter());
		// The listener receives whatever mobile01ScrollChangeInterface holds at this moment;
		// setting it later does not reach this listener.
		recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));
		if (isNite)
		{
			recycler.setBackgroundResource(R.color.mockup_black_background5);
		}
		else
		{
			recycler.setBackgroundResource(R.color.mockup_light_background5);
		}

		// The first load runs with reload false and an empty list, so it only shows the progress
		// view and fetches from a null cursor.
		loadDataAPI();
		return layout;
	}

	/**
	 * Resumes any tracked ad views, re-reads the login, theme, ad and tablet settings, runs a
	 * pending refresh and logs the screen view for the current mode.
	 */
	@Override
	public void onResume()
	{
		super.onResume();

		if (adView != null)
		{
			try
			{
				adView.resume();
			}
			catch (Exception ex)
			{

			}
		}

		if (adViewLarge != null)
		{
			try
			{
				adViewLarge.resume();
			}
			catch (Exception ex)
			{

			}
		}

		token = BasicTools.getToken(ac);
		isLogin = BasicTools.isLogin(ac);
		isNite = KeepParamTools.isNite(ac);
		isShowAd = KeepParamTools.isShowAD(ac);
		tablet = KeepParamTools.isTablet(ac);

		// The tablet preference wins; otherwise landscape orientation makes the layout tablet.
		// Only rows inflated after this point pick up the change.
		if (dm != null && !tablet)
		{
			if (dm.heightPixels > dm.widthPixels)
				tablet = false;
			else
				tablet = true;
		}

		// reload is only left true if a refresh was requested without its load having started; in
		// that case the feed restarts from the first page.
		if (reload)
		{
			onRefresh();
		}

		// GA
		if (isList)
			BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", 1);
		else
			BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", 1);			
	}

	/**
	 * Pauses the tracked ad views before the fragment pauses; failures from the ad library are
	 * ignored.
	 */
	@Override
	public void onPause()
	{
		if (adView != null)
		{
			try
			{
				adView.pause();
			}
			catch (Exception ex)
			{

			}
		}
		if (adViewLarge != null)
		{
			try
			{
				adViewLarge.pause();
			}
			catch (Exception ex)
			{

			}
		}
		super.onPause();
	}

	/**
	 * Destroys the tracked ad views and drops the references; the fields are nulled only when
	 * destroy does not throw.
	 */
	@Override
	public void onDestroy()
	{
		if (adView != null)
		{
			try
			{
				adView.destroy();
				adView = null;
			}
			catch (Exception ex)
			{

			}
		}

		if (adViewLarge != null)
		{
			try
			{
				adViewLarge.destroy();
				adViewLarge = null;
			}
			catch (Exception ex)
			{

			}
		}

		super.onDestroy();
	}

	/**
	 * Smooth-scrolls only when the adapter has rows, so an empty feed is left alone.
	 */
	@Override
	public void scrollToTop()
	{
		if (recycler != null && recycler.getAdapter() != null
				&& recycler.getAdapter().getItemCount() > 0)
			recycler.smoothScrollToPosition(0);
	}

	@Override
	public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface)
	{
		this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
	}

	/**
	 * Re-reads the display mode and rebinds; because getItemViewType depends on isList, existing
	 * rows are recreated with the other layout.
	 */
	public void changeMode()
	{
		isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	/**
	 * Resets paging (page 1, null cursor, done and loading cleared) and marks reload so
	 * loadDataAPI empties the list. Incrementing generation makes any load still running discard
	 * its result.
	 */
	@Override
	public void onRefresh()
	{
		isLogin = BasicTools.isLogin(ac);
		generation++;
		done    = false;
		loading = false;
		reload  = true;
		page    = 1;
		max     = null;
		loadDataAPI();
	}

	/**
	 * Fetches the next page off the main thread and appends it to list on the main thread. The
	 * network call and ad insertion run in the map on Schedulers.io; onNext appends and counts the
	 * page, and onCompleted or onError clear the loading state and hide the progress views.
	 */
	private void loadDataAPI()
	{
		// The full-screen progress view is shown only when there are no rows yet; later pages load
		// silently.
		if (ac != null && raq != null
				&& (list == null || list.size() == 0))
			raq.id(R.id.onloading_progress).visible();

		// On a refresh the old rows are cleared and the adapter told at once, before the request
		// starts, so the recycler never binds rows that are about to disappear.
		if (reload)
		{
			reload = false;

			if (list != null)
				list.clear();
			else
				list = new ArrayList<>();

			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
		else if (list == null)
		{
			list = new ArrayList<>();

			if (adapter != null)
				adapter.notifyDataSetChanged();
		}

		// Captured generation for this load; every callback below compares it with the current one
		// and stops on a mismatch.
		final int gen = generation;
		Observable.just(0).map(new Func1<Integer, ArrayList<PopularTopicsTopicsItem>>()
		{
			@Override
			public ArrayList<PopularTopicsTopicsItem> call(Integer integer)
			{
				// loading is set on the io thread and cleared on the main thread in onCompleted
				// or onError.
				loading = true;

				// GA
				if (page > 1)
				{
					// Pages after the first are logged as extra screen views with the page number,
					// in the same mode naming as onResume.
					if (isList)
						BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", page);
					else
						BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", page);
				}

				// Requests limit topics older than the max cursor; a null max asks for the newest.
				TopicsList response = RetrofitTools.loadRecentAPI(ac, 0, limit, max);
				// A refresh started during the request makes this result stale; returning null
				// lets onNext and onCompleted ignore it.
				if (gen != generation)
					return null;
				ArrayList<PopularTopicsTopicsItem> items = null;
				if (response != null)
				{
					// A 204 check code marks the end of the feed. The response's notifications are
					// still passed on below.
					if (RetrofitTools.getCheckCode(response) == 204)
						done = true;

					RetrofitTools.updateNotification(response.getNotifications());

					// Only a response with a topics block yields rows; any other case returns
					// null, and onNext then adds nothing.
					if (response.getResponse() != null && response.getResponse().getTopics() != null)
					{
						items = response.getResponse().getTopics().getItems();
						if (items.size() > 0)
						{
							// The cursor comes from the last real topic, read before any ad
							// placeholder is appended, so the next request continues after it.
							PopularTopicsTopicsItem item = items.get(items.size()-1);
							max = item.getId();

							if (isShowAd)
							{
								// On the first page (list still empty) a small ad is put at the
								// top and a large ad at the bottom; later pages get one small ad
								// at the end. With 20 topics, page one becomes 22 rows and each
								// later page adds 21.
								if (list != null && list.size() == 0)
								{
									item = new PopularTopicsTopicsItem();
									item.setAd(true);
									item.setAdType(8);
									items.add(0, item);

									item = new PopularTopicsTopicsItem();
									item.setAd(true);
									item.setAdType(9);
									items.add(item);
								}
								else
								{
									item = new PopularTopicsTopicsItem();
									item.setAd(true);
									item.setAdType(8);
									items.add(item);
								}
							}
						}
						else
						{
							// An empty page returns null, so nothing is appended, and the cursor
							// is left as it was.
							items = null;
						}
					}
				}
				return items;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<PopularTopicsTopicsItem>>()
		{
			@Override
			public void onCompleted()
			{
				// Stale loads return without touching the flags or views, since a newer load now
				// owns them.
				if (gen != generation)
					return;
				loading = false;
				if (swipe != null)
				{
					// Stopping the refresh spinner is posted to the swipe view's queue rather than
					// called directly.
					swipe.post(new Runnable()
					{
						@Override
						public void run()
						{
							swipe.setRefreshing(false);
						}
					});
				}

				if (raq != null)
					raq.id(R.id.onloading_progress).gone();

				if (adapter != null)
					adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Throwable e)
			{
				e.printStackTrace();
				if (gen != generation)
					return;
				loading = false;
				if (swipe != null)
					swipe.setRefreshing(false);
				if (raq != null)
					raq.id(R.id.onloading_progress).gone();
			}

			@Override
			public void onNext(ArrayList<PopularTopicsTopicsItem> items)
			{
				// Results of a superseded load are dropped here, so they never mix with rows from
				// the newer load.
				if (gen != generation)
					return;
				// page counts every page received, including empty ones, so analytics page numbers
				// keep rising even after the feed has ended.
				page++;
				if (items != null)
					list.addAll(items);
			}
		});
	}

	/**
	 * Adds or removes the topic from the user's followed topics on an io thread. On success it
	 * flips the favorite flag of the row at position and rebinds that row. The return value is
	 * always false because the result arrives asynchronously.
	 */
	private boolean switchFollowTopic(final boolean isAdd, final long tid, final int position)
	{
		Observable.just(isAdd).map(new Func1<Boolean, Boolean>()
		{
			@Override
			public Boolean call(Boolean isAdd)
			{
                return RetrofitTools.switchFollowTopic(ac, isAdd, tid);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>()
		{
			@Override
			public void onCompleted()
			{

			}

			@Override
			public void onError(Throwable e)
			{
				e.printStackTrace();
			}

			@Override
			public void onNext(Boolean isSuccess)
			{
				// position was captured when the row was bound; the bounds checks skip the update
				// if the list has since shrunk below it.
				if (isSuccess && adapter != null
						&& adapter.getItemCount() > position
						&& list != null && list.size() > position)
				{
					PopularTopicsTopicsItem item = list.get(position);
					if (item != null)
					{
						item.setFavorite(!item.isFavorite());
					}
					adapter.notifyItemChanged(position);
				}
			}
		});
		return false;
	}

	/**
	 * Turns list into rows: view types 8 and 9 are small and large ad slots, 10 is a topic card
	 * and 11 a compact topic row. Binding a row close to the end of the list also starts the next
	 * page load.
	 */
	private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		/**
		 * Decides which language BasicTools.formatSampleTime formats the compact timestamps in.
		 */
		private boolean isZh = true;
		public Adapter()
		{
			super();

			try
			{
				// Any failure while reading the default locale leaves the Chinese default in
				// place.
				isZh = "zh".equals(Locale.getDefault().getLanguage());
			}
			catch (Exception ex)
			{

			}
		}

		/**
		 * Holder for a small ad slot; onBindViewHolder stores its ad view in the fragment's adView
		 * field.
		 */
		class AdmobViewHolder extends RecyclerView.ViewHolder
		{
			public PublisherAdView adView;
			public AdmobViewHolder(View itemView)
			{
				super(itemView);
				adView = (PublisherAdView) itemView.findViewById(R.id.adView);
			}
		}

		/**
		 * Holder for a large ad slot, tracked in adViewLarge.
		 */
		class AdmobLargeViewHolder extends RecyclerView.ViewHolder
		{
			public PublisherAdView adView;
			public AdmobLargeViewHolder(View itemView)
			{
				super(itemView);
				adView = (PublisherAdView) itemView.findViewById(R.id.adView);
			}
		}

		/**
		 * Card row holder; an AQuery bound to the item view gives access to its child views by id.
		 */
		class M01CardViewHolder extends RecyclerView.ViewHolder
		{
			public AQuery aq = null;
			public M01CardViewHolder(View itemView)
			{
				super(itemView);
				aq = new AQuery(itemView);
			}
		}

		/**
		 * Compact list row holder, built the same way as the card holder.
		 */
		class M01ListViewHolder extends RecyclerView.ViewHolder
		{
			public AQuery aq = null;
			public M01ListViewHolder(View itemView)
			{
				super(itemView);
				aq = new AQuery(itemView);
			}
		}

		@Override
		public int getItemCount()
		{
			return list != null ? list.size() : 0;
		}

		/**
		 * Position 0 is always a small ad slot while ads are enabled, whatever item sits there.
		 * Other ad placeholders use their stored ad type; topics become 10 for cards or 11 for
		 * compact rows.
		 */
		@Override
		public int getItemViewType(int position)
		{
			int type = 10;
			if (isShowAd && position == 0)
			{
				type = 8;
			}
			else
			{
				PopularTopicsTopicsItem item = null;
				
				if (getItemCount() > position)
					item = list.get(position);
				
				if (item != null && item.isAd())
					type = item.getAdType();
				else 
				{
					if (!isList)
						type = 10;
					else
						type = 11;
				}
			}
			return type;
		}

		/**
		 * Binds by holder type. Ad holders start an ad request and, for logged-in users, report ad
		 * opens. Topic holders fill text, image, counts and click targets from the item at
		 * position, with card-only parts skipped in list mode. Every bind then checks whether the
		 * next page is due.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
		{
            // Each bind replaces the tracked ad view, so only the last bound slot of each size is
            // paused, resumed and destroyed by the fragment.
            if (viewHolder instanceof AdmobLargeViewHolder) {
                adViewLarge = ((AdmobLargeViewHolder) viewHolder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .build();

                // The large slot asks for a fixed 320x200 ad size; the small slot uses whatever
                // size its layout declares.
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);

                // Ad opens are reported only with a login and a non-empty token, and the listener
                // checks the token again when the ad is opened.
                if (isLogin && !TextUtils.isEmpty(token)) {
                    adViewLarge.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (ac != null && adViewLarge != null) {
                                String id = adViewLarge.getAdUnitId();
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if (viewHolder instanceof AdmobViewHolder) {
                adView = ((AdmobViewHolder) viewHolder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .build();

                adView.loadAd(adRequest);

                if (isLogin && !TextUtils.isEmpty(token)) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (ac != null && adView != null) {
                                String id = adView.getAdUnitId();
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if (viewHolder instanceof M01CardViewHolder || viewHolder instanceof M01ListViewHolder) {
                AQuery aq = null;
                if (viewHolder instanceof M01CardViewHolder) {
                    M01CardViewHolder holder = (M01CardViewHolder) viewHolder;
                    aq = holder.aq;
                } else {
                    M01ListViewHolder holder = (M01ListViewHolder) viewHolder;
                    aq = holder.aq;
                }

                // The position check guards against a stale position after the list was cleared by
                // a refresh.
                if (aq != null && getItemCount() > position) {
                    final PopularTopicsTopicsItem item = list.get(position);
                    boolean hasIcon = false;
                    // Only cards show a topic photo; when image auto-loading is off or the topic
                    // has no photos, the photo box and image are hidden and cleared, so a recycled
                    // view does not keep the previous picture.
                    if (!isList) {
                        if (isAutoLoadImage && item.getPhotos() != null) {
                            ArrayList<String> photos = item.getPhotos().getItems();
                            if (photos.size() > 0) {
                                String link = photos.get(0);
                                // Rewrites the size text in the photo URL from 320x240 to 960x720
                                // before loading.
                                link = link.replaceAll("320x240", "960x720");
                                aq.id(R.id.feed_icon_box).visible();

                                // In tablet layout the image view and the decoded bitmap are both
                                // fixed at 460x276; on phones the view's own size is used.
                                if (tablet) {
                                    Glide.with(ac).load(link).override(460, 276).into(aq.id(R.id.feed_icon).visible().width(460).height(276).getImageView());
                                } else {
                                    Glide.with(ac).load(link).into(aq.id(R.id.feed_icon).visible().getImageView());
                                }
                                hasIcon = true;
                            } else {
                                aq.id(R.id.feed_icon_box).gone();
                                aq.id(R.id.feed_icon).gone().clear();
                                hasIcon = false;
                            }
                        } else {
                            aq.id(R.id.feed_icon_box).gone();
                            aq.id(R.id.feed_icon).gone().clear();
                            hasIcon = false;
                        }
                    }

                    if (!TextUtils.isEmpty(item.getTitle())) {
                        aq.id(R.id.feed_title).text(item.getTitle());
                    } else {
                        aq.id(R.id.feed_title).clear();
                    }

                    // Tapping the category opens the topic list, with the id sent under cid, sid
                    // or fid depending on the category type; any other type sends no id.
                    final Category cate = item.getCategory();
                    if (cate != null && !TextUtils.isEmpty(cate.getName())) {
                        aq.id(R.id.feed_category).text(cate.getName());

                        aq.id(R.id.feed_category).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent it = new Intent(ac, TopicsActivity.class);
                                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                if ("category".equals(cate.getType())) {
                                    it.putExtra("cid", cate.getId());
                                } else if ("subcategory".equals(cate.getType())) {
                                    it.putExtra("sid", cate.getId());
                                } else if ("forum".equals(cate.getType())) {
                                    it.putExtra("fid", cate.getId());
                                }
                                startActivity(it);
                            }
                        });
                    } else {
                        aq.id(R.id.feed_category).clear();
                    }

                    // updatedAt is in seconds. Compact rows show "username ‧ formatted time";
                    // cards show a relative span, e.g. a value 90 seconds before now gives roughly
                    // "1 minute ago" in the device language.
                    if (item.getUpdatedAt() > 0) {
                        if (isList) {
                            StringBuffer description = new StringBuffer();
                            if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getUsername())) {
                                description.append(item.getUser().getUsername());
                                description.append(" ‧ ");
                            }

                            description.append(BasicTools.formatSampleTime(isZh, item.getUpdatedAt()));
                            BasicTools.formatSampleTime(isZh, item.getUpdatedAt());
                            aq.id(R.id.feed_time).text(description.toString());
                        } else {
                            String timeText = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt() * 1000, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
                            aq.id(R.id.feed_time).text(timeText);
                        }
                    } else {
                        aq.id(R.id.feed_time).text("");
                    }

                    // The count block is hidden only when a topic has neither replies nor views.
                    if (item.getReplyCount() > 0 || item.getViewCount() > 0) {
                        aq.id(R.id.count).visible();
                    } else {
                        aq.id(R.id.count).gone();
                    }


                    // Compact rows show a bare count next to an icon; cards use the feed_responses
                    // string. Tapping the reply button opens the thread at its last page.
                    if (item.getReplyCount() > 0) {
                        if (isList) {
                            aq.id(R.id.feed_response_icon).visible();
                            aq.id(R.id.feed_response).visible().text(String.valueOf(item.getReplyCount()));
                        } else {
                            aq.id(R.id.feed_response).visible().text(getString(R.string.feed_responses, String.valueOf(item.getReplyCount())));
                        }

                        aq.id(R.id.feed_response_button).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (item != null && item.getCategory() != null) {
                                    Category cate = item.getCategory();

                                    int reply = item.getReplyCount();
                                    int last = 1;

                                    // Works out the last reply page at ten replies per page,
                                    // rounding up: 25 replies give 3, 30 give 3, and anything
                                    // under 10 gives 1.
                                    if (reply >= 10) {
                                        if (reply % 10 > 0)
                                            last = (reply / 10) + 1;
                                        else
                                            last = reply / 10;
                                    }

                                    Intent it = new Intent(ac, ContentActivity.class);
                                    it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    it.putExtra("recommend", true);
                                    it.putExtra("gotolast", true);

                                    if (cate != null && "forum".equals(cate.getType())) {
                                        it.putExtra("fid", String.valueOf(cate.getId()));
                                    }

                                    // The topic id is passed as a long only when it is all digits,
                                    // so a non-numeric id leaves tid out instead of throwing.
                                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                        it.putExtra("tid", Long.parseLong(item.getId()));
                                    }

                                    if (!TextUtils.isEmpty(item.getTitle())) {
                                        it.putExtra("title", item.getTitle());
                                    }

                                    if (item.isFavorite()) {
                                        it.putExtra("favorite", 1);
                                    }

                                    // page is left out for single-page threads, so the content
                                    // screen uses its own default.
                                    if (last > 1) {
                                        it.putExtra("page", last);
                                    }

                                    startActivity(it);
                                }
                            }
                        });
                    } else {
                        if (isList)
                            aq.id(R.id.feed_response_icon).gone();

                        aq.id(R.id.feed_response).invisible().text("");
                    }

                    // Summary, avatar and username appear only on cards. The summary is hidden
                    // when a photo is shown, so a card shows one or the other.
                    if (!isList) {
                        if (!TextUtils.isEmpty(item.getSummary())) {
                            aq.id(R.id.feed_subtitle).text(item.getSummary());
                        } else {
                            aq.id(R.id.feed_subtitle).clear();
                        }

                        if (hasIcon) {
                            aq.id(R.id.feed_subtitle).gone();
                        } else {
                            aq.id(R.id.feed_subtitle).visible();
                        }

                        final User user = item.getUser();
                        if (user != null) {
                            if (!TextUtils.isEmpty(item.getUser().getProfileImage())) {
                                // Avatars are loaded from the image server prefix plus the profile
                                // path, or from the bundled placeholder, sized dpi*20 square: at
                                // dpi 3 that is 60x60.
                                String avatar = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
                                Glide.with(ac).load(avatar).override(dpi * 20, dpi * 20).into(aq.id(R.id.feed_avatar).getImageView());
                            } else {
                                Glide.with(ac).load(R.drawable.profileimage).override(dpi * 20, dpi * 20).into(aq.id(R.id.feed_avatar).getImageView());
                            }

                            if (!TextUtils.isEmpty(item.getUser().getUsername())) {
                                aq.id(R.id.feed_username).text(item.getUser().getUsername());

                                aq.id(R.id.feed_username).clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The member screen opens only for users with a positive
                                        // id.
                                        if (user != null && user.getId() > 0) {
                                            Intent it = new Intent(ac, MemberActivity.class);
                                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            it.putExtra("uid", user.getId());
                                            startActivity(it);
                                        }
                                    }
                                });
                            } else {
                                aq.id(R.id.feed_username).clear();
                            }
                        } else {
                            aq.id(R.id.feed_avatar).clear();
                            aq.id(R.id.feed_username).clear();
                        }
                    }

                    // The favorite icon shows the current state in the day or night style; tapping
                    // it asks switchFollowTopic for the opposite state, and only for numeric topic
                    // ids.
                    if (!isList) {
                        if (item.isFavorite()) {
                            if (isNite) {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorited_nite);
                            } else {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorited);
                            }

                            aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (item != null) {
                                        String tid = item.getId();
                                        if (!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                            switchFollowTopic(false, Long.parseLong(tid), position);
                                        }
                                    }
                                }
                            });
                        } else {
                            if (isNite) {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorite_nite);
                            } else {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorite);
                            }

                            aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (item != null) {
                                        String tid = item.getId();
                                        if (!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                            switchFollowTopic(true, Long.parseLong(tid), position);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    // Sharing is offered only for titled topics in a forum-type category, because
                    // the share link needs both the forum id and the topic id.
                    if (item != null && !TextUtils.isEmpty(item.getTitle())
                            && cate != null && "forum".equals(cate.getType())) {
                        aq.id(R.id.feed_share).visible().clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StringBuffer share = new StringBuffer();
                                share.append(item.getTitle()).append("\n");
                                share.append("http://www.valnolio.com/topicdetail.php?f=").append(cate.getId());
                                share.append("&t=").append(item.getId());

                                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.label_share));
                                intent.putExtra(android.content.Intent.EXTRA_TEXT, share.toString());
                                startActivity(intent);

                                if (ac != null)
                                    BasicTools.sendGaEvent(ac, "Share", "Shared form Home RecentFragment", share.toString());
                            }
                        });
                    } else {
                        aq.id(R.id.feed_share).gone();
                    }

                    // A tap opens the thread from the start; a long press (below) opens it at the
                    // last page, using the same rounding as the reply button. Rows whose topic has
                    // no category do neither.
                    aq.id(R.id.click).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item != null && item.getCategory() != null) {
                                Category cate = item.getCategory();

                                Intent it = new Intent(ac, ContentActivity.class);
                                it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                it.putExtra("recommend", true);

                                if (cate != null && "forum".equals(cate.getType())) {
                                    it.putExtra("fid", String.valueOf(cate.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                    it.putExtra("tid", Long.parseLong(item.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getTitle())) {
                                    it.putExtra("title", item.getTitle());
                                }

                                if (item.isFavorite()) {
                                    it.putExtra("favorite", 1);
                                }

                                startActivity(it);
                            }
                        }
                    });

                    aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (item != null && item.getCategory() != null) {
                                Category cate = item.getCategory();

                                int reply = item.getReplyCount();
                                int last = 1;

                                if (reply >= 10) {
                                    if (reply % 10 > 0)
                                        last = (reply / 10) + 1;
                                    else
                                        last = reply / 10;
                                }

                                Intent it = new Intent(ac, ContentActivity.class);
                                it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                it.putExtra("recommend", true);
                                it.putExtra("gotolast", true);

                                if (cate != null && "forum".equals(cate.getType())) {
                                    it.putExtra("fid", String.valueOf(cate.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                    it.putExtra("tid", Long.parseLong(item.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getTitle())) {
                                    it.putExtra("title", item.getTitle());
                                }

                                if (item.isFavorite()) {
                                    it.putExtra("favorite", 1);
                                }

                                if (last > 1) {
                                    it.putExtra("page", last);
                                }

                                startActivity(it);
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }

            // Starts the next load when the bound position is exactly limit/2 rows before the end.
            // With 22 rows the load starts when position 12 is bound. Ad rows count toward the
            // size, and done and loading prevent repeated or pointless requests.
            if (list != null && list.size() == limit/2+position && !done && !loading)
                loadDataAPI();
        }

		/**
		 * Inflates by view type: 8 and 9 are ad layouts, 10 a card in the day or night theme, and
		 * any other type a compact row. Font sizes derive from the user's base font, so rows
		 * created after a font change use the new size.
		 */
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
		{
			RecyclerView.ViewHolder holder = null;
			if (viewType == 8) // ad
			{
				View v = LayoutInflater.from(ac).inflate(R.layout.adview, viewGroup, false);
				holder = new AdmobViewHolder(v);
			}
			else if (viewType == 9) // ad large
			{
				View v = LayoutInflater.from(ac).inflate(R.layout.adview_large, viewGroup, false);
				holder = new AdmobLargeViewHolder(v);
			}
			else if (viewType == 10)
			{
				View v = null;

				if (tablet){
					if (isNite)
						v = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, viewGroup, false);
					else
						v = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, viewGroup, false);

					// Tablet cards pad each section by tabletPadding on both sides and 4 on top
					// and bottom. The photo box wraps its content so the 460-wide image is not
					// stretched.
					v.findViewById(R.id.feed_profile).setPadding(tabletPadding, 4, tabletPadding, 4);
					v.findViewById(R.id.feed_title).setPadding(tabletPadding, 4, tabletPadding, 4);
					v.findViewById(R.id.feed_subtitle).setPadding(tabletPadding, 4, tabletPadding, 4);
					v.findViewById(R.id.feed_count).setPadding(tabletPadding, 4, tabletPadding, 4);
					if (!isList) {
						v.findViewById(R.id.feed_icon_box).setPadding(tabletPadding, 4, tabletPadding, 4);
						if (tablet)
							v.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
						else
							v.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
					}
				} else {
					if (isNite)
						v = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, viewGroup, false);
					else
						v = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, viewGroup, false);
				}

				((TextView) v.findViewById(R.id.feed_subtitle)).setTextSize(font);
				((TextView) v.findViewById(R.id.feed_username)).setTextSize(font - 2);
				((TextView) v.findViewById(R.id.feed_category)).setTextSize(font - 2);
				((TextView) v.findViewById(R.id.feed_time)).setTextSize(font - 4);
				((TextView) v.findViewById(R.id.feed_response)).setTextSize(font - 4);
				((TextView) v.findViewById(R.id.feed_ratings)).setTextSize(font - 4);
				// With the default font of 18 a card uses 20 bold for the title, 18 for the
				// summary, 16 for the username and category, and 14 for time, replies and ratings.
				TextView title = ((TextView) v.findViewById(R.id.feed_title));
				title.setTextSize(font + 2);
				title.getPaint().setFakeBoldText(true);
				holder = new M01CardViewHolder(v);
			}
			else
			{
				// Compact rows put the tablet padding on the content container, with 24 on top.
				View v = null;
				if (tablet)
				{
					if (isNite)
						v = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, viewGroup, false);
					else
						v = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, viewGroup, false);

					v.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
				}
				else
				{
					if (isNite)
						v = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, viewGroup, false);
					else
						v = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, viewGroup, false);
				}

				((TextView) v.findViewById(R.id.feed_title)).setTextSize(font - 2);
				// Secondary text is font-4, capped at 16: a font of 18 gives 14, while 22 gives
				// 16, not 18.
				int temp = (font - 4) <= 16 ? font - 4 : 16;
				((TextView) v.findViewById(R.id.feed_category)).setTextSize(temp);
				((TextView) v.findViewById(R.id.feed_time)).setTextSize(temp);
				((TextView) v.findViewById(R.id.feed_response)).setTextSize(temp);
				holder = new M01ListViewHolder(v);
			}
			return holder;
		}
	}
}
