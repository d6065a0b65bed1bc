/*
 * Fragment showing a pull-to-refresh list of news items, optionally limited to the category id
 * given to newInstance and to a year-month chosen through updateDate. onCreateView builds the
 * views and adapter and makes the first request. Every load goes through loadDataAPI: its callback
 * swaps the list field and notifies the adapter, and its completion hides the loading indicators.
 * The adapter reads that list field directly, so replacing the reference is how new data reaches
 * the rows. Tapping a row opens the topic detail screen for the item's topic.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	private Activity ac;
	private RecyclerView recycler = null;
	private SwipeRefreshLayout swipe = null;
	private Adapter adapter = null;
	public ArrayList<PopularTopicsNewsItem> list = null;
	private int font = 18;
	private float floatDPI = 1f;
	/**
	 * Stays null when the no-argument newInstance was used, and is passed unchanged to
	 * getNewsList.
	 */
	private String categoryId = null;
	private View layout = null;

	public static NewsFragment newInstance() {
		Bundle args = new Bundle();
		NewsFragment fragment = new NewsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static NewsFragment newInstance(String categoryId) {
		Bundle args = new Bundle();
		args.putString("category_id", categoryId);
		NewsFragment fragment = new NewsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public NewsFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			categoryId = getArguments().getString("category_id");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		layout = inflater.inflate(R.layout.topics_fragment, container, false);
		// ac, layout, font and the adapter are set only here, so loadDataAPI returns early if it
		// is called before the view exists.
		ac = getActivity();
		font = KeepParamTools.font(ac);

		// 開啟下拉更新功能
		swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
		swipe.setOnRefreshListener(this);

		floatDPI = BasicTools.getFloatDpi(ac);

		list = new ArrayList<>();

		recycler = (RecyclerView) layout.findViewById(R.id.recycler);
		recycler.setLayoutManager(new M01LinearLayoutManager(ac));
		adapter = new Adapter();
		recycler.setAdapter(adapter);
		boolean isNight = KeepParamTools.isNight(ac);
		if (isNight) {
			recycler.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			recycler.setBackgroundResource(R.color.mockup_light_background1);
		}

		// list was just replaced with an empty list, so this first load shows the
		// onloading_progress indicator rather than progress_bar.
		loadDataAPI(null);
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each resume sends the screen name "/news" with p set to "1".
		HashMap<String, String> para = new HashMap<>();
		para.put("p", "1");
		ForumGA.SendScreenName(ac, "/news", para);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onRefresh() {
		loadDataAPI(null);
	}

	/**
	 * A one-digit month is zero-padded and appended after the year, so month "3" becomes "03". If
	 * either part is empty, the date filter is dropped and the unfiltered list loads.
	 */
	public void updateDate(String year, String month) {
		if(!TextUtils.isEmpty(year)&&!TextUtils.isEmpty(month)) {
			loadDataAPI(year + (month.length() < 2
					? "0" + month
					: month));
		}else {
			loadDataAPI(null);
		}
	}

	public void loadDataAPI(final String date){
		if (ac == null) {
			return;
		}

		if (layout == null) {
			return;
		}

		// A list that already has rows keeps them on screen and shows progress_bar. An empty list
		// shows onloading_progress instead.
		if(list!=null&&list.size()!=0) {
			layout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
		}else {
			layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
		}

		new ForumGetAPIV6(ac).getNewsList(2, date, categoryId, new UtilDoUI() {
			@Override
			public void onNext(DefaultMetaBean item) {
				super.onNext(item);
				// Returns without touching the list when the activity or adapter was never set.
				if(NewsFragment.this.ac==null || adapter == null) {
					return;
				}

				int checkCode = RetrofitToolsV6.getCheckCode(item);
				// On a 200 ForumTopics response, the list is replaced only when news is present;
				// if news or the response is missing, the old rows stay. Any other code or result
				// type empties the list and shows the no-data toast.
				if (checkCode == 200 && item instanceof ForumTopics) {
					ForumTopics response = (ForumTopics) item;
					if (response.getResponse() != null) {
						if (response.getResponse().getNews() != null) {
							list = response.getResponse().getNews().getItems();
						}
					}
				} else {
					list = new ArrayList<PopularTopicsNewsItem>();
					Toast.makeText(ac, R.string.message_load_nodata, Toast.LENGTH_LONG).show();
				}

				adapter.notifyDataSetChanged();
				Mobile01UiTools.updateSwipe(swipe, false);
			}

			@Override
			public void onCompleted() {
				super.onCompleted();

				if (layout == null) {
					return;
				}

				// Both indicators are hidden because either one may have been shown at the start
				// of the load.
				layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
				layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
			}
		});
	}

	private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

		public Adapter() {
		}

		@Override
		public Adapter.M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View layout = null;
			// Night mode picks the dark or light row layout when each holder is created, so
			// holders that already exist keep the layout they were inflated with.
			boolean isNight = KeepParamTools.isNight(ac);
			if (isNight) {
				layout = LayoutInflater.from(ac).inflate(R.layout.black_news_fragment_item, parent, false);
			} else {
				layout = LayoutInflater.from(ac).inflate(R.layout.light_news_fragment_item, parent, false);
			}

			TextView title = (TextView) layout.findViewById(R.id.title);
			// The title uses the saved font size and the category one point less, for example 18
			// and 17 with the field's initial value.
			title.setTextSize(font);

			TextView category = (TextView) layout.findViewById(R.id.category);
			category.setTextSize(font - 1);

			return new M01ViewHolder(layout);
		}

		@Override
		public void onBindViewHolder(Adapter.M01ViewHolder holder, int position) {

			if (holder == null) {
				return;
			}

			// Positions at or beyond the current list size are skipped.
			if (getItemCount() <= position) {
				return;
			}

			PopularTopicsNewsItem item = list.get(position);

			// The cover loads only when auto-load is enabled and a cover URL exists; otherwise the
			// icon is hidden.
			if (KeepParamTools.isAutoLoadImage(ac) && !TextUtils.isEmpty(item.getCover())) {
				String imageUrl = item.getCover();
				holder.icon.setVisibility(View.VISIBLE);
				// The target size is 88 by 64 scaled by floatDPI and truncated to int. For
				// example, floatDPI 1.5 gives 132 by 96.
				RequestOptions options = new RequestOptions()
						.override(Float.valueOf(88 * floatDPI).intValue(),
								Float.valueOf(64 * floatDPI).intValue());
				Glide.with(ac)
						.load(imageUrl)
						.apply(options)
						.into(holder.icon);
			} else {
				holder.icon.setVisibility(View.GONE);
			}

			// title
			if (!TextUtils.isEmpty(item.getTitle())) {
				holder.title.setText(item.getTitle());
			} else {
				holder.title.setText("");
			}

			// category
			Category c = item.getCategory();
			if (c != null && !TextUtils.isEmpty(c.getName())) {
				holder.category.setText(c.getName());
			} else {
				holder.category.setText("");
			}

			// A new listener is made on every bind, so a recycled row opens the item currently
			// bound to it.
			OnClick click = new OnClick(item);
			holder.click.setOnClickListener(click);
		}

		@Override
		public int getItemCount() {
			return list != null ? list.size() : 0;
		}

		class OnClick implements View.OnClickListener {
			private PopularTopicsNewsItem item;

			public OnClick(PopularTopicsNewsItem item) {
				this.item = item;
			}

			@Override
			public void onClick(View v) {
				if(item == null) {
					return;
				}

				// Nothing opens unless the item has a topic with a category. fid goes in only for
				// "forum" categories, converted to a string, and tid only when the topic id is
				// above 0.
				Topic topic = item.getTopic();
				if (topic != null) {
					Category category = topic.getCategory();
					if (category != null) {
						Intent mIntent = new Intent(ac, TopicDetailActivity.class);
						if ("forum".equals(category.getType())) {
							mIntent.putExtra("fid", category.getId() + "");
						}

						if (topic.getId() > 0L) {
							mIntent.putExtra("tid", topic.getId());
						}

						if (!TextUtils.isEmpty(item.getTitle())) {
							mIntent.putExtra("title", item.getTitle());
						}

						// Started from the fragment itself, with no transition override.
						startActivity(mIntent);
					}
				}
			}
		}

		class M01ViewHolder extends RecyclerView.ViewHolder {
			ImageView icon;
			TextView category;
			TextView title;
			View click;

			public M01ViewHolder(View layout) {
				super(layout);
				click = layout.findViewById(R.id.click);
				icon = (ImageView) layout.findViewById(R.id.icon);
				category = (TextView) layout.findViewById(R.id.category);
				title = (TextView) layout.findViewById(R.id.title);
			}
		}

	}
}
