/*
 * Lists the categories that match a keyword and hands the one the user taps back to the host
 * activity. search queries the DAO on the io scheduler, then swaps `list` and redraws the
 * RecyclerView on the main thread; the adapter's rows read `list`. A tap calls select, which turns
 * the category into a level, an id and cid/sid/fid off the main thread. It then finishes the host
 * activity with that category as a RESULT_OK extra under "category". onCreateView must run before
 * search or select, because they use the adapter, recycler and activity it sets up.
 */
package com.valnolio.android.forum.activities.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InterestedInSearchKeywordFragment extends Mobile01Fragment {

    private AQuery raq;
    private Activity ac;
    private M01Dao dao1;
    /**
     * Starts at 18 but is replaced in onCreateView. It is applied to each row title only when the
     * row's holder is constructed.
     */
    private int font = 18; /* 字型大小 */
    private Adapter adapter;
    /**
     * Read in onCreateViewHolder to choose the black or light row layout, and in onResume to
     * colour the list background.
     */
    private boolean isNite = false;
    private RecyclerView recycler;
    /**
     * Stays null until the first search finishes; getItemCount counts null as zero rows.
     */
    private ArrayList<Category> list = null;

    public static InterestedInSearchKeywordFragment newInstance() {
        Bundle args = new Bundle();

        InterestedInSearchKeywordFragment fragment = new InterestedInSearchKeywordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public InterestedInSearchKeywordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.interested_in_search_fragment_layout, container, false);
        ac = getActivity();
        raq = new AQuery(layout);
        // Created here; select and search each rebuild it if it is still null when their io work
        // runs.
        dao1 = new M01Dao(ac);
        // 字型大小
        font = BasicTools.getFontSize(ac);
        isNite = BasicTools.isThemeBlack(ac);
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        // The adapter is kept in a field so that the search callbacks can notify it after `list`
        // is replaced.
        recycler.setAdapter(adapter = new Adapter());
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Font and theme are read again on resume. Rows already built keep the text size they were
        // constructed with, while the background follows the current theme.
        font = BasicTools.getFontSize(ac);
        isNite = BasicTools.isThemeBlack(ac);
        if(isNite) {
            recycler.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background1);
        }
        // Reports the screen name through BasicTools each time the fragment becomes visible.
        BasicTools.initGaScreenNames(ac, "/menu?");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Picks the level and id in three ways. An explicit type of category, subcategory or forum
     * wins first. If cid, sid and fid are all empty, the category's own level is used. Otherwise
     * the deepest non-empty id among fid, sid and cid is taken. For example, type null, cid "3"
     * and empty sid and fid give level 0 and id "3", then cid "3" with sid and fid null. The map
     * always returns a new Category, even for a null input, so onNext always finishes the activity
     * unless an error is raised.
     */
    private void select(final Category category) {
        Observable.just(0).map(new Func1<Integer, Category>() {

                    @Override
                    public Category call(Integer count) {
                        // The DAO is only rebuilt when an activity is still attached to build it
                        // with.
                        if (dao1 == null && ac != null) {
                            dao1 = new M01Dao(ac);
                        }
                        Category temp = new Category();
                        if (category != null) {
                            temp.setName(category.getName());
                            if("category".equals(category.getType()) || "subcategory".equals(category.getType()) || "forum".equals(category.getType())) {
                                if("category".equals(category.getType())) {
                                    temp.setLevel(0);
                                    temp.setId(category.getId());
                                } else if("subcategory".equals(category.getType())) {
                                    temp.setLevel(1);
                                    temp.setId(category.getId());
                                } else if("forum".equals(category.getType())) {
                                    temp.setLevel(2);
                                    temp.setId(category.getId());
                                }
                            } else if (  TextUtils.isEmpty(category.getCid()) &&
                                         TextUtils.isEmpty(category.getSid()) &&
                                         TextUtils.isEmpty(category.getFid())   ) {
                                if(category.getLevel() == 0) {
                                    temp.setLevel(0);
                                    temp.setId(category.getId());
                                } else if(category.getLevel() == 1) {
                                    temp.setLevel(1);
                                    temp.setId(category.getId());
                                } else if (category.getLevel() == 2) {
                                    temp.setLevel(2);
                                    temp.setId(category.getId());
                                }
                            } else {
                                if(!TextUtils.isEmpty(category.getFid())) {
                                    temp.setLevel(2);
                                    temp.setId(category.getFid());
                                } else if(!TextUtils.isEmpty(category.getSid())) {
                                    temp.setLevel(1);
                                    temp.setId(category.getSid());
                                } else if(!TextUtils.isEmpty(category.getCid())) {
                                    temp.setLevel(0);
                                    temp.setId(category.getCid());
                                }
                            }
                            // A forum needs both parents. The cid and sid are copied only when the
                            // lookup returns exactly two ids; otherwise they stay as a new
                            // Category leaves them.
                            if(temp.getLevel() == 2) {
                                String[] ids = dao1.selectCidSidByFid(temp.getId());
                                if(ids != null && ids.length == 2) {
                                    temp.setCid(ids[0]);
                                    temp.setSid(ids[1]);
                                    temp.setFid(temp.getId());
                                }
                            } else if(temp.getLevel() == 1) {
                                // A subcategory looks up its parent category id, clears fid, and
                                // uses its own id as sid.
                                temp.setCid(dao1.selectCidBySid(temp.getId()));
                                temp.setSid(temp.getId());
                                temp.setFid(null);
                            } else if(temp.getLevel() == 0) {
                                temp.setCid(temp.getId());
                                temp.setSid(null);
                                temp.setFid(null);
                            }
                        }
                        return temp;
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Category>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only printed; no result is set and the activity stays open.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Category category) {
                        if(category != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("category", category);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            // The result must be set before finish so that the caller receives it.
                            ac.setResult(Activity.RESULT_OK, intent);
                            ac.finish();
                        }
                    }

                });
    }

    /**
     * --------------------------------------------------
     * 過濾
     * --------------------------------------------------
     * Param(keywrod):　過濾關鍵字
     */
    public void search(final String keywrod) {
        // Runs the keyword query on the io scheduler and delivers the rows on the main thread.
        // Each call starts a new subscription, so overlapping searches each replace `list` when
        // they finish.
        Observable.just(0).map(new Func1<Integer, ArrayList<Category>>() {

                    @Override
                    public ArrayList<Category> call(Integer number) {
                        if (dao1 == null) {
                            dao1 = new M01Dao(ac);
                        }
                        if (!TextUtils.isEmpty(keywrod)) {
                            // The rows are loaded on the io thread; the list the adapter reads
                            // is only swapped on the main thread in onNext.
                            return dao1.selectCategories(keywrod);
                        } else {
                            // An empty list instead of null, so getItemCount sees 0 rather than
                            // a stale size.
                            return new ArrayList<Category>();
                        }
                    }

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Category>>() {

                    @Override
                    public void onCompleted() {
                        // The list has already been swapped and redrawn in onNext.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<Category> result) {
                        // The adapter reads this field directly. Replacing the reference and then
                        // notifying redraws every row from the new result.
                        list = result;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (recycler != null) {
                            // Returns to the top so that a new result is not shown scrolled
                            // partway down.
                            recycler.smoothScrollToPosition(0);
                        }
                    }

                });
    }

    /**
     * --------------------------------------------------
     *
     * 表列版型
     *
     * --------------------------------------------------
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // The layout is fixed when a holder is created. Holders that are recycled keep the
            // theme they were inflated with.
            if (isNite) {
                View view = LayoutInflater.from(ac)
                        .inflate(R.layout.black_search_drawer_menu_item, parent, false);
                holder = new M01ViewHolder(view);
            } else {
                View view = LayoutInflater.from(ac)
                        .inflate(R.layout.light_search_drawer_menu_item, parent, false);
                holder = new M01ViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Guards against a position beyond the current list, since `list` can be replaced
            // between layout and bind.
            if (holder != null && getItemCount() > position) {
                final Category category = list.get(position);
                if (category != null && holder != null && holder instanceof M01ViewHolder) {
                    final M01ViewHolder m01ViewHolder = (M01ViewHolder) holder;
                    if(!TextUtils.isEmpty(category.getName())) {
                        m01ViewHolder.title.setText(category.getName());
                    } else {
                        // Recycled holders would otherwise keep showing the previous row's name.
                        m01ViewHolder.title.setText("");
                    }
                    // The listener is set again on each bind so that it captures the category now
                    // shown in this row.
                    m01ViewHolder.menubox.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            select(category);
                        }

                    });
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type lets every holder be reused for any row.
            return 0;
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public LinearLayout border;
            public LinearLayout menubox;

            public M01ViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                border = (LinearLayout) view.findViewById(R.id.border);
                menubox = (LinearLayout) view.findViewById(R.id.menubox);
                // The text size is set once per holder, from `font` as it was at construction.
                title.setTextSize(font);
            }
        }
    }

}
