/*
 * Shows a tree of forum categories as one flat RecyclerView list that expands and collapses in
 * place. section loads one level from M01Dao on an io thread, then splices the rows into the
 * shared list on the main thread, right after the tapped row. It also stores those rows on the
 * parent category, so RemoveTask can take them out again later. Tapping a level-2 title returns
 * that category to the hosting activity as its result and closes it; tapping any other title, or
 * any arrow, toggles the row's children. Pull-to-refresh and the adapter's construction both
 * reload the top level, replacing the list.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchCategoriesFragment extends Mobile01Fragment implements
		SwipeRefreshLayout.OnRefreshListener {

	private Activity ac;
	private M01Dao dao;
	private AQuery raq;
	private Adapter adapter;
	private SwipeRefreshLayout swipe;
	private RecyclerView recycler;
	private ArrayList<Category> list;

	/**
	 * This is only a default; onCreateView replaces it with the saved setting, and row titles use
	 * font + 4.
	 */
	private int font = 18;
	private boolean isNite = false;

	/**
	 * Insertion index for the rows of the latest section call: one past the tapped row, read when
	 * results arrive on the main thread.
	 */
	private int newPosition = 0;

	public static SearchCategoriesFragment newInstance() {
		Bundle bundle = new Bundle();
		SearchCategoriesFragment fragment = new SearchCategoriesFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.recyclerview_fragment,
				container, false);

		ac = getActivity();
		raq = new AQuery(layout);
		dao = new M01Dao(ac);
		font = BasicTools.getFontSize(ac);
		isNite = BasicTools.isThemeBlack(ac);

		swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
		swipe.setOnRefreshListener(this);
		recycler = (RecyclerView) raq.id(R.id.recycler).getView();
		recycler.setLayoutManager(new LinearLayoutManager(ac));
		// Constructing the adapter starts the first top-level load through section(0, null), so ac
		// and dao are set before this line.
		recycler.setAdapter(adapter = new Adapter());

		if (BasicTools.isThemeBlack(ac)) {
			recycler.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			recycler.setBackgroundResource(R.color.mockup_light_background1);
		}

		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		BasicTools.initGaScreenNames(ac, "/search_categories?");
	}

	@Override
	public void onRefresh() {
		// A refresh with no category takes the top-level branch, which clears and refills the
		// list.
		section(0, null);
	}

	/**
	 * Loads the children of the row at position, or the top level when category is null; cid alone
	 * or cid with sid picks the level.
	 */
	public void section(final int position, final Category category) {
		String tid = null;
		String mid = null;
		if (category != null) {
			tid = category.getCid();
			mid = category.getSid();
		}
		final String cid = tid;
		final String sid = mid;

		// Example: tapping row 3 gives newPosition 4, so in a ten-row list the children go in at
		// index 4 and the view scrolls back to row 3. If row 3 is the last row, size 4 is not
		// above 4, so they are appended and land at the same index.
		newPosition = position + 1;
		// map runs on the io scheduler and the subscriber on the main thread, so the list and
		// views are only changed on the UI thread.
		Observable.just(position).map(new Func1<Integer, ArrayList>() {

			@Override
			public ArrayList call(Integer index) {

				if (dao == null) {
					dao = new M01Dao(ac);
				}

				ArrayList<Category> temp = null;
				// With both ids it loads the leaves for that pair; with cid only it loads its sid
				// level, falling back to leaves directly under cid when that level is empty.
				if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
					temp = dao.selectFidCategoriesByCidSid(cid, sid);
				} else if (!TextUtils.isEmpty(cid)) {
					temp = dao.selectSidCategories(cid);
					if (temp == null || temp.size() == 0) {
						temp = dao.selectFidCategoriesByCid(cid);
					}
				} else {

					// A top-level load replaces the whole list; the clear runs on the main thread.
					temp = dao.selectCidCategories();
					// The last entry of the top level is dropped whenever there are at least two.
					if (temp != null && temp.size() > 1) {
						temp.remove(temp.size() - 1);
					}
				}

				if (category != null && temp != null) {
					// Keeping the children on the parent is what lets RemoveTask find and remove
					// exactly these rows on collapse.
					category.setCates(temp);
				}

				return temp;
			}

		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList>() {

			@Override
			public void onNext(ArrayList temp) {
				// Same test as the top-level branch above.
				if (TextUtils.isEmpty(cid)) {
					if (list == null) {
						list = new ArrayList<Category>();
					} else {
						list.clear();
					}
				}
				if (list.size() > newPosition) {
					list.addAll(newPosition, temp);
				} else {
					list.addAll(list.size(), temp);
				}
				if (recycler != null) {
					recycler.smoothScrollToPosition(newPosition - 1);
				}
			}

			@Override
			public void onError(Throwable e) {
				// Failures are only printed.
				e.printStackTrace();
			}

			@Override
			public void onCompleted() {
				// Runs once, after the single item from Observable.just; the spinner reset is
				// posted to the view's queue before the whole list is redrawn.
				if (swipe != null)
					swipe.post(new Runnable() {

						@Override
						public void run() {
							swipe.setRefreshing(false);
						}
					});

				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public Adapter() {
			section(0, null);
		}

		@Override
		public int getItemCount() {
			return list != null ? list.size() : 0;
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		class M01ViewHolder extends RecyclerView.ViewHolder {

			public TextView title;
			public ImageView icon;
			public LinearLayout header;
			public LinearLayout border;

			public M01ViewHolder(View view) {
				super(view);
				title = (TextView) view.findViewById(R.id.title);
				icon = (ImageView) view.findViewById(R.id.icon);
				header = (LinearLayout) view.findViewById(R.id.header);
				border = (LinearLayout) view.findViewById(R.id.border);
				// setTextSize without a unit takes scaled pixels, so titles are four units above
				// the user's font size.
				title.setTextSize(font + 4);
			}
		}

		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
				final int position) {

			// Skips binding when the position is past the current list, which can shrink between
			// layout passes.
			if (viewHolder == null || getItemCount() <= position) {
				return;
			}

			final Category category = list.get(position);
			if (category == null) {
				return;
			}

			if (viewHolder != null && viewHolder instanceof M01ViewHolder) {
				final M01ViewHolder holder = (M01ViewHolder) viewHolder;

				// Indent by depth in pixels: 0 for level 0, 24 for level 1 and 48 for level 2 or
				// deeper.
				if (category.getLevel() == 0) {
					holder.title.setPadding(0, 16, 0, 16);
				} else if (category.getLevel() == 1) {
					holder.title.setPadding(24, 16, 0, 16);
				} else {
					holder.title.setPadding(48, 16, 0, 16);
				}

				if (!TextUtils.isEmpty(category.getName())) {
					holder.title.setText(category.getName());
				} else {
					holder.title.setText("");
				}

				if (category.getChild() > 0) {
					holder.icon.setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE rather than GONE keeps the arrow's space, so titles stay aligned
					// whether or not a row has children.
					holder.icon.setVisibility(View.INVISIBLE);
				}

				// Only an open level-0 row gets the green title, up arrow, header and border; open
				// level-1 rows keep the plain look.
				if (category.isOpen() && category.getLevel() == 0) {
					holder.title.setTextColor(ContextCompat.getColor(ac,
							R.color.new_green_color));
					holder.icon
							.setImageResource(R.drawable.forum_menu_up_green);

					holder.header.setVisibility(View.VISIBLE);
					holder.border.setVisibility(View.VISIBLE);
				} else {
					if (isNite) {
						holder.title.setTextColor(ContextCompat.getColor(ac,
								R.color.mockup_black_font_title));
					} else {
						holder.title.setTextColor(ContextCompat.getColor(ac,
								R.color.mockup_light_font_title));
					}
					holder.icon
							.setImageResource(R.drawable.forum_menu_down_gray);

					holder.header.setVisibility(View.INVISIBLE);
					holder.border.setVisibility(View.INVISIBLE);
				}

				holder.title.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Leaf categories are returned to the caller; others expand or collapse
						if (ac != null && category != null && category.getLevel() == 2) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putParcelable("category", category);
							intent.putExtras(bundle);
							// The chosen leaf goes back under the "category" key with RESULT_OK,
							// and the host activity closes.
							ac.setResult(Activity.RESULT_OK, intent);
							ac.finish();
							
						} else if (!category.isOpen()) {
							category.setOpen(true);
							section(position, category);
						} else {
							category.setOpen(false);
							new RemoveTask(category).execute();
						}
					}
				});

				holder.icon.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Unlike the title, the arrow always toggles, even on a level-2 row.
						if (!category.isOpen()) {
							category.setOpen(true);
							section(position, category);
						} else {
							category.setOpen(false);
							new RemoveTask(category).execute();
						}
					}
				});
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
				int viewType) {
			RecyclerView.ViewHolder viewHolder = null;
			if (isNite) {
				View view = LayoutInflater.from(ac).inflate(
						R.layout.black_search_categories_item, viewGroup,
						false);
				viewHolder = new M01ViewHolder(view);
			} else {
				View view = LayoutInflater.from(ac).inflate(
						R.layout.search_categories_item, viewGroup, false);
				viewHolder = new M01ViewHolder(view);
			}
			return viewHolder;
		}

		/**
		 * Does no background work; it only defers the removal to onPostExecute on the main thread.
		 */
		class RemoveTask extends AsyncTask<Void, Void, Void> {

			private Category category;

			public RemoveTask(Category category) {
				this.category = category;
			}

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				if (list != null && category != null && list != null) {
					ArrayList<Category> temp = category.getCates();
					if (temp != null) {
						// Collapsing a top-level row first removes its grandchildren, taken from
						// each child's own cached list, then the children; deeper levels are not
						// walked.
						if (category.getLevel() == 0) {
							for (Category cate : temp) {
								ArrayList<Category> temp2 = cate.getCates();
								if (temp2 != null) {
									list.removeAll(temp2);
								}
							}
						}
						list.removeAll(temp);
					}
				}
				// Runs on the main thread after the removal, refreshing the rows.
				Adapter.this.notifyDataSetChanged();
			}
		}
	}
}
