/*
 * Lists the signed-in user's notifications with pull-to-refresh and opens the screen each one
 * points at. Building the Adapter in onCreateView starts the first loadNotify(false) through
 * M01AQ. The reply arrives in response() under api 1011, which rebuilds the list from
 * response.updates.items and switches between the list and an empty view. Pull-to-refresh and an
 * UnreadNotifyEvent both cancel the pending request and reload with a read timestamp. Tapping a
 * row marks it read locally and posts its ids to the mark-read endpoint (api 2032). It then starts
 * ContentActivity, TopicsActivity, MemberActivity or a message screen, depending on the target
 * type.
 */
package com.valnolio.android.forum.activities.messages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.NotifyEntitiesItem;
import com.valnolio.android.forum.bean.NotifyItem;
import com.valnolio.android.forum.bean.NotifyTargetItem;
import com.valnolio.android.forum.bean.NotifyTargetObjectItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.UnreadNotifyEvent;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.CircleImageView;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyFragment extends Mobile01Fragment implements M01AQIF, SwipeRefreshLayout.OnRefreshListener {

	private Activity ac;
	private AQuery raq;
	private M01AQ m01;

	private SwipeRefreshLayout swipe;
	private RecyclerView recycler;

	/**
	 * This is a default text size in sp, replaced in onCreateView by the user's font setting.
	 */
	private int font = 18;
	/**
	 * This multiplier sizes avatars as 20 * dpi pixels. onCreateView keeps it at 1 or more.
	 */
	private int dpi = 1;

	private Adapter adapter;
	private ArrayList<NotifyItem> list;

	public NotifyFragment() {

	}

	public static NotifyFragment newInstance() {
		NotifyFragment fragment = new NotifyFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.recyclerview_fragment, container, false);

		ac = getActivity();
		raq = new AQuery(layout);
		m01 = new M01AQ(this);

		font = BasicTools.getFontSize(ac);
		// A non-positive value becomes 1 so the avatar size is never zero. For example, getDpi
		// returning 3 gives a 60 by 60 avatar.
		dpi = BasicTools.getDpi(ac) <= 0 ? 1 : BasicTools.getDpi(ac);

		swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
		swipe.setOnRefreshListener(this);

		// The list must exist before the Adapter is built on the next lines. The Adapter's
		// constructor starts a load, and getItemCount reads this list.
		list = new ArrayList<>();

		recycler = (RecyclerView) raq.id(R.id.recycler).getView();
		recycler.setLayoutManager(new LinearLayoutManager(ac));
		recycler.setAdapter(adapter = new Adapter());

		if (BasicTools.isThemeBlack(ac)) {
			recycler.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			recycler.setBackgroundResource(R.color.mockup_light_background1);
		}

		// 註冊EventBus
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		return layout;
	}

	@Subscribe
	public void onEvent(UnreadNotifyEvent event) {
		// Only read-all events trigger work. The reload sends read_timestamp so the server can
		// mark everything up to now as read.
		if (event != null && event.isReadall()) {
			if (m01 != null) {
				m01.cancel();
			}
			loadNotify(true);
		}
	}

	@Override
	public void onRefresh() {
		if (m01 != null)
			m01.cancel();
		loadNotify(true);
	}

	@Override
	public Activity activity() {
		return ac;
	}

	@Override
	public void response(int api, int status, int code, Object object) {
		// Only the notification list reply (1011) is handled. Replies to setRead's mark-read post
		// (2032) are ignored here.
		if (api == 1011) {
			if (status == M01AQ.API_STATUS_SUCCESS && object != null) {
				JSONObject json = (JSONObject) object;
				if (list != null) {
					// The list is cleared and redrawn before parsing. A reply that fails to parse
					// therefore leaves an empty list and the empty view.
					list.clear();
				} else {
					list = new ArrayList<>();
				}
				if (adapter != null)
					adapter.notifyDataSetChanged();

				int check = 0;
				// && binds tighter than ||, so this reads as (m01 != null && (check = codeV2) ==
				// 200) || check == 204. If m01 is null, check stays 0 and the branch is skipped.
				// Both 200 and 204 are accepted.
				if (m01 != null && (check = m01.codeV2(json)) == 200 || check == 204) {
					try {
						// Each nested key is checked first, so a reply without
						// response.updates.items leaves the list empty. Other parse errors are
						// caught below.
						if (!json.isNull("response") && json.getJSONObject("response").has("updates") && json.getJSONObject("response").getJSONObject("updates").has("items")) {
							String items = json.getJSONObject("response").getJSONObject("updates").getJSONArray("items").toString();
							Type tp = new TypeToken<ArrayList<NotifyItem>>(){}.getType();
							ArrayList<NotifyItem> response = M01GSON.getGson().fromJson(items, tp);
							if (response != null && response.size() > 0) {
								list.addAll(response);
							}
						}

					} catch (JSONException e){
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (adapter != null)
						adapter.notifyDataSetChanged();
				}
			}

			// 停止下拉更新
			if (swipe != null) {
				// The posted Runnable stops the spinner from the view's message queue. This runs
				// whether the reply succeeded or not.
				swipe.post(new Runnable() {
					@Override
					public void run() {
						swipe.setRefreshing(false);
					}
				});
			}

			// An empty list hides the swipe container, including after a failed load. While it is
			// hidden, pull-to-refresh cannot be used until a later load returns items.
			if (list != null && list.size() > 0) {
				raq.id(R.id.swipe).visible();
				raq.id(R.id.empty_content).gone();
			} else {
				raq.id(R.id.swipe).gone();
				raq.id(R.id.empty_content).visible();
			}
		}
	}

	// 載入通知，readall 時一併送出已讀時間
	public void loadNotify(boolean readall) {
		if (m01 != null) {
			StringBuffer params = new StringBuffer();
			params.append("&lang=zh-TW&ver=1.1");

			if (readall)
				params.append("&").append("read_timestamp").append("=").append(System.currentTimeMillis() / 1000);
			if (BasicTools.isLogin(ac))
				params.append("&").append("token").append("=").append(BasicTools.getToken(ac));

			m01.getV2(1011, 0, "v2/updates/notifications", params.toString());
		}
	}

	/**
	 * The ids are joined with commas, and the regex strips the trailing one. For example,
	 * ["a","b"] builds "a,b," and sends ids=a,b. Nothing is posted for a null or empty list, but
	 * the adapter refresh below still runs.
	 */
	public void setRead(ArrayList<String> ids) {
		if (m01 != null && ids != null && ids.size() > 0) {
			String stringIds = "";
			for (String id : ids) {
				stringIds += id + ",";
			}
			HashMap<String, Object> params = new HashMap<>();
			params.put("lang", "zh-TW");
			params.put("ver", "1.1");
			params.put("token", BasicTools.getToken(ac));
			params.put("ids", stringIds.replaceAll(",$", ""));

			m01.postV2(2032, 0, "v2/updates/marknotificationsread", params);
		}

		// 部分項目已讀，先刷新以立即反應
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

		/**
		 * Constructing the adapter starts the first load without a read timestamp. m01 must
		 * already be set when this runs, which onCreateView ensures by creating m01 first.
		 */
		public Adapter() {
			loadNotify(false);
		}

		@Override
		public Adapter.M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(ac).inflate(R.layout.notify_fragment_item, parent, false);

			TextView title = (TextView) view.findViewById(R.id.title);
			TextView time = (TextView) view.findViewById(R.id.time);

			// Text sizes and colours are applied once per created view, not per bind. For example,
			// a font of 18 gives an 18sp title and a 14sp time.
			if (BasicTools.isThemeBlack(ac)) {
				title.setTextSize(font);
				title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
				time.setTextSize(font - 4);
				time.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
			}else{
				title.setTextSize(font);
				title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
				time.setTextSize(font - 4);
				time.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
			}

			return new M01ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(M01ViewHolder holder, int position) {
			if (holder != null && getItemCount() > position) {
				final NotifyItem item = list.get(position);

				// 已讀與未讀背景
				if (!item.isUnread()) {
					if (BasicTools.isThemeBlack(ac)) {
						holder.click.setBackgroundResource(R.color.mockup_black_background1);
					}else{
						holder.click.setBackgroundResource(R.color.mockup_light_background1);
					}
				} else {
					if (BasicTools.isThemeBlack(ac)) {
						holder.click.setBackgroundResource(R.color.mockup_black_background3);
					}else{
						holder.click.setBackgroundResource(R.color.mockup_light_background3);
					}
				}

				// 有效內容
				String origString = item.getText();
				if (!TextUtils.isEmpty(origString)) {
					SpannableString str = new SpannableString(origString);

					if (item != null && item.getEntities() != null) {
						ArrayList<NotifyEntitiesItem> entities = item.getEntities();
						for (int i = 0; i < entities.size(); i++) {
							NotifyEntitiesItem entity = entities.get(i);
							ArrayList<Integer> indices = entity.getIndices();
							// Each entity's indices are [start, length], and that range of the
							// text is made bold. A range reaching the end is clamped. For example,
							// with text length 10 and indices [6,5], 11 ≥ 10 makes span 4, so
							// characters 6 to 9 become bold.
							if (indices != null && indices.size() == 2) {
								int start = indices.get(0);
								int span = indices.get(1);

								// 超出文字區域處理
								if (start + span >= origString.length()) {
									span = origString.length() - start;
								}
								StyleSpan span_main = new StyleSpan(Typeface.BOLD);
								str.setSpan(span_main, start, start + span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
						}
					}

					holder.title.setText(str);
				} else {
					holder.title.setText("");
				}


				// 頭像處理
				if (!TextUtils.isEmpty(item.getImage())) {
					// Both branches request a 20 * dpi pixel image. A notification without an
					// image URL shows the default profile drawable instead.
					Glide.with(ac).load(item.getImage()).override(20 * dpi, 20 * dpi).into(holder.avatar);
				} else {
					Glide.with(ac).load(R.drawable.profileimage).override(20 * dpi, 20 * dpi).into(holder.avatar);
				}

				// 時間
				if (item.getCreatedAt() > 0) {
					// createdAt is in seconds and is scaled to milliseconds. The result is a
					// relative phrase measured against the current time, with a resolution down to
					// seconds.
					String timeString = DateUtils.getRelativeTimeSpanString(item.getCreatedAt() * 1000, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
					holder.time.setText(timeString);
				} else {
					holder.time.setText("");
				}

				// A new listener is set on every bind, so a recycled row always acts on the item
				// it currently shows. An item with no target ignores the tap and stays unread.
				holder.click.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item != null && item.getTarget() != null) {

							// 改變狀態
							item.setUnread(false);
							setRead(item.getIds());

							// 前往目的
							NotifyTargetItem target = item.getTarget();
							NotifyTargetObjectItem targetObject = target.getTargetObject();
							String targetType = target.getType();
							if (!TextUtils.isEmpty(targetType) && targetObject != null) {
								// A post target needs a tid above 0 and a category. fid is added
								// only for forum categories, and page only when it is above 0.
								if ("post".equals(targetType) && targetObject.getTid() > 0 && targetObject.getCategory() != null) {
									Category cate = targetObject.getCategory();

									Intent intent = new Intent(ac, ContentActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									if ("forum".equals(cate.getType())) {
										intent.putExtra("fid", String.valueOf(cate.getId()));
									}
									if (targetObject.getPage() > 0) {
										intent.putExtra("page", targetObject.getPage());
									}
									intent.putExtra("tid", targetObject.getTid()); // 原本ContentActivity的參數
									startActivity(intent);
								} else if ("topic".equals(targetType) && targetObject.getCategory() != null) {
									Category cate = targetObject.getCategory();

									Intent intent = new Intent(ac, TopicsActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									// 照著順序, 找到正確連結
									if ("forum".equals(cate.getType())) {
										intent.putExtra("fid", String.valueOf(cate.getId()));
									} else if ("subcategory".equals(cate.getType())) {
										intent.putExtra("sid", String.valueOf(cate.getId()));
									} else if ("category".equals(cate.getType())) {
										intent.putExtra("cid", String.valueOf(cate.getId()));
									}

									// 判斷是否有 name 字樣
									if (!TextUtils.isEmpty(cate.getName())) {
										intent.putExtra("name", cate.getName());
									}

									startActivity(intent);
								} else if ("user".equals(targetType) && targetObject.getId() > 0) {
									Intent intent = new Intent(ac, MemberActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									intent.putExtra("uid", targetObject.getId());
									startActivity(intent);
								} else if ("message".equals(targetType)) {
									if (targetObject != null && targetObject.getId() > 0) {
										Intent intent = new Intent(ac, MessageActivity.class);
										intent.putExtra("folder", "inbox");
										intent.putExtra("id", targetObject.getId());
										startActivity(intent);
									} else {
										Intent intent = new Intent(ac, MessagesListActivity.class);
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						}
					}
				});

			}
		}

		@Override
		public int getItemCount() {
			return list != null ? list.size() : 0;
		}

		/**
		 * The holder keeps the row's views. click is the RelativeLayout that receives both the
		 * read or unread background and the tap listener.
		 */
		class M01ViewHolder extends RecyclerView.ViewHolder {

			private TextView title;
			private TextView time;
			private CircleImageView avatar;
			private RelativeLayout click;
			public M01ViewHolder(View itemView) {
				super(itemView);
				title = (TextView) itemView.findViewById(R.id.title);
				time = (TextView) itemView.findViewById(R.id.time);
				avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
				click = (RelativeLayout) itemView.findViewById(R.id.click);
			}
		}
	}

}
