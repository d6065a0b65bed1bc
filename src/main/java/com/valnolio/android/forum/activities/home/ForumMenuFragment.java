/*
 * Shows the forum sections for one cid as a grid and hands the section a user taps back to the
 * hosting activity as its result. The cid arrives through the argument bundle. onCreateView builds
 * a 12-column grid and an adapter whose constructor starts loadForum, which reads the categories
 * on an io thread and then, on the main thread, stores them in the shared list and refreshes the
 * adapter. Each row's category level picks its view type, which sets both its layout and its width
 * in the grid, while the night setting from KeepParamTools picks light or dark layouts and
 * backgrounds.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 論壇入口介面
 */
public class ForumMenuFragment extends Mobile01Fragment {

    /**
     * Screen name sent to analytics in onResume, with "?" appended, so the reported path is
     * "/forum_menu?".
     */
    private final String thisScreenName = "/forum_menu";

    /**
     * Hosting activity, set in onCreateView and used for layouts, settings, the database and
     * returning the result, so most of the code needs the view to have been created first.
     */
    private Activity ac;
    /**
     * Database access created in onCreateView; loadForum creates it again if it is still null when
     * the query runs.
     */
    private M01Dao dao;


    /**
     * The cid goes in the argument bundle rather than a field so it is restored when the framework
     * recreates the fragment; onCreate reads it back.
     */
    public static ForumMenuFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        ForumMenuFragment fragment = new ForumMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ForumMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments cid stays null and the category query runs with a null cid.
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.forum_menu_fragment, container, false);
        // ac and dao must be set before the adapter is built below, because the adapter
        // constructor starts loadForum and the holders read ac.
        ac = getActivity();
        dao = new M01Dao(ac);

        // 設定GridLayoutManager
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 12);
        // The grid has 12 columns: forum-level items take 3, so four share a row, while every
        // other item takes all 12. Example: a category then six forums gives one full row, a row
        // of four forums and a row with the last two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = 12;
                // Before the adapter exists every position counts as full width.
                if(adapter != null) {
                    int type = adapter.getItemViewType(position);
                    switch (type) {
                        case VIEW_LEVEL_FORUM: // 子項目(有多個文章):
                            span = 3;
                            break;
                    }
                }
                return span;
            }
        });

        // 初始化Items
        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(gridLayoutManager);
        // The adapter constructor has already started the load, and its results later refresh the
        // adapter through this field.
        recycler.setAdapter(adapter = new Adapter());
        return layout;
    }

    /**
     * Null until onCreateView builds it; the span lookup and the load's completion check it before
     * use.
     */
    private Adapter adapter;


    @Override
    public void onResume() {
        super.onResume();
        // The background is set again on each resume so a night-mode change made elsewhere shows
        // here; the check skips it when no view was created.
        if (ac != null) {
            if (KeepParamTools.isNight(ac)) {
                recycler.setBackgroundResource(R.color.mockup_black_background1);
            } else {
                recycler.setBackgroundResource(R.color.mockup_light_background1);
            }
        }
        BasicTools.initGaScreenNames(ac, thisScreenName+ "?");
    }

    /**
     * Written by loadForum on the main thread and read by the adapter for its size and items; null
     * means nothing is loaded yet and gives zero rows.
     */
    public ArrayList<Object> list = null;

    /**
     * Each call runs the category query once and replaces the whole list instead of adding to it.
     */
    public void loadForum() {
        // just(0) only supplies one trigger value; the mapped function ignores it and does the
        // database work.
        Observable.just(0)
                .map(new Func1<Integer, ArrayList>() {
                    @Override
                    public ArrayList call(Integer position) {
                        if (dao == null) {
                            dao = new M01Dao(ac);
                        }
                        // The result is never null, only empty when the query gives null or no
                        // rows, so the adapter then shows zero rows.
                        ArrayList<Object> temps = new ArrayList<>();
                        ArrayList<Category> categories = dao.selectCategoriesByCid(cid);
                        if(categories != null && categories.size() > 0){
                            temps.addAll(categories);
                        }
                        return temps;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList>() {
                    // onNext only stores the list, and onCompleted, which follows it, refreshes
                    // the adapter; observeOn keeps both on the main thread where the adapter reads
                    // the list.
                    @Override
                    public void onNext(ArrayList temps) {
                        list = temps;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed query the list keeps its previous value and the adapter is
                        // not refreshed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        if(adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private RecyclerView recycler;
    private String cid = null;
    /**
     * Types 0, 1 and 2 match the category levels; VIEW_EMPTY covers everything else.
     */
    private final int VIEW_LEVEL_CATEGORY       = 0;
    private final int VIEW_LEVEL_SUBCATEGORY    = 1;
    private final int VIEW_LEVEL_FORUM          = 2;
    private final int VIEW_EMPTY                = 10;

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        /**
         * Building an adapter starts a load, so each new adapter queries the database again.
         */
        public Adapter(){
            loadForum();
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Null entries, non-Category objects, levels other than 0 to 2 and positions past the
            // end all become VIEW_EMPTY. Example: a Category with level 3 shows as the full-width
            // empty row.
            if(list != null && getItemCount() > position){
                Object object = list.get(position);
                if(object != null && object instanceof Category){
                    Category category = (Category) object;
                    if(category.getLevel() == 0) {
                        return VIEW_LEVEL_CATEGORY;
                    } else if(category.getLevel() == 1) {
                        return VIEW_LEVEL_SUBCATEGORY;
                    } else if(category.getLevel() == 2){
                        return VIEW_LEVEL_FORUM;
                    }
                }
            }
            return VIEW_EMPTY;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if(viewHolder != null && getItemCount() > position) {
                Object object = list.get(position);
                if(object instanceof Category) {
                    Category category = (Category) object;
                    OnCategoryClick clickListener = new OnCategoryClick(category);
                    // The holder class, not the item level, picks the branch; they agree because
                    // onCreateViewHolder built the holder from the same view type.
                    if (viewHolder instanceof M01CategoryHolder) { // 有子項目-標題:
                        M01CategoryHolder holder = (M01CategoryHolder) viewHolder;
                        // The title prefers the original name, then the name, and otherwise is
                        // cleared so a recycled holder keeps no earlier title.
                        if(!TextUtils.isEmpty(category.getOriginalName())) {
                            holder.title.setText(category.getOriginalName());
                        } else if(!TextUtils.isEmpty(category.getName())) {
                            holder.title.setText(category.getName());
                        } else {
                            holder.title.setText("");
                        }
                    } else if (viewHolder instanceof M01SubCategoryHolder) { // 子項目標題:
                        M01SubCategoryHolder holder = (M01SubCategoryHolder) viewHolder;
                        if(!TextUtils.isEmpty(category.getOriginalName())) {
                            holder.title.setText(category.getOriginalName());
                        } else if(!TextUtils.isEmpty(category.getName())) {
                            holder.title.setText(category.getName());
                        } else {
                            holder.title.setText("");
                        }
                    } else if (viewHolder instanceof M01ForumHolder) { // 有子項目-子項目_帖子:
                        M01ForumHolder holder = (M01ForumHolder) viewHolder;
                        if(!TextUtils.isEmpty(category.getOriginalName())) {
                            holder.title.setText(category.getOriginalName());
                        } else if(!TextUtils.isEmpty(category.getName())) {
                            holder.title.setText(category.getName());
                        } else {
                            holder.title.setText("");
                        }
                        // Only forum-level items are clickable; category and subcategory rows get
                        // no listener even though one is built for every Category.
                        holder.title.setOnClickListener(clickListener);
                    }
                }
                // This sits outside the Category check, so non-Category entries and categories of
                // other levels also show the app name.
                if (viewHolder instanceof M01EmptyHolder) { // 無子項目-標題:
                    M01EmptyHolder holder = (M01EmptyHolder) viewHolder;
                    holder.title.setText(R.string.app_name);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder mHolder = null;
            // The night setting is read when the holder is created, so holders already built keep
            // their layout until the list recreates them.
            if (viewType == VIEW_LEVEL_CATEGORY) {
                View view;
                if (KeepParamTools.isNight(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_forum_menu_category_more_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_forum_menu_category_more_item, parent, false);
                }
                mHolder = new M01CategoryHolder(view);
            } else if (viewType == VIEW_LEVEL_SUBCATEGORY) {
                View view;
                if (KeepParamTools.isNight(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_forum_menu_subcategory_more_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_forum_menu_subcategory_more_item, parent, false);
                }
                mHolder = new M01SubCategoryHolder(view);
            } else if (viewType == VIEW_LEVEL_FORUM) {
                View view;
                if (KeepParamTools.isNight(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_subcategory_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_subcategory_item, parent, false);
                }
                mHolder = new M01ForumHolder(view);
            } else {
                // The empty row uses the same layout in light and dark modes.
                View view = LayoutInflater.from(ac).inflate(R.layout.empty_item, parent, false);
                mHolder = new M01EmptyHolder(view);
            }
            return mHolder;
        }


        /**
         * Text sizes are offsets from the user's font setting: with a setting of 18 the bold title
         * is 16, and setTextSize(float) treats it as sp.
         */
        class M01EmptyHolder extends RecyclerView.ViewHolder {
            public TextView title;

            public M01EmptyHolder(View view){
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                title.getPaint().setFakeBoldText(true);
                title.setTextSize(KeepParamTools.font(ac)-2);
            }
        }

        class M01ForumHolder extends RecyclerView.ViewHolder {
            public TextView title;

            public M01ForumHolder(View view){
                super(view);
                // The forum text view uses the id menu, and its size is the font setting minus 4.
                title = (TextView) view.findViewById(R.id.menu);
                title.setTextSize(KeepParamTools.font(ac)-4);
            }
        }

        class M01SubCategoryHolder extends RecyclerView.ViewHolder {
            public LinearLayout click;
            public TextView title;
            public TextView subtitle;

            /**
             * As in the category holder, the bold title is the font setting minus 2 and the
             * subtitle minus 4; with a setting of 18 they are 16 and 14.
             */
            public M01SubCategoryHolder(View view){
                super(view);
                click = (LinearLayout) view.findViewById(R.id.click);
                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);

                title.getPaint().setFakeBoldText(true);
                title.setTextSize(KeepParamTools.font(ac)-2);
                subtitle.setTextSize(KeepParamTools.font(ac)-4);
            }
        }

        class M01CategoryHolder extends RecyclerView.ViewHolder {
            public LinearLayout click;
            public TextView title;
            public TextView subtitle;

            public M01CategoryHolder(View view){
                super(view);
                click = (LinearLayout) view.findViewById(R.id.click);
                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);

                title.getPaint().setFakeBoldText(true);
                title.setTextSize(KeepParamTools.font(ac)-2);
                subtitle.setTextSize(KeepParamTools.font(ac)-4);
            }
        }

        /**
         * Returns the tapped category to the activity that started this screen: it shows a toast
         * with the category name, puts the Category under the "category" extra, sets RESULT_OK and
         * finishes the activity.
         */
        private class OnCategoryClick implements View.OnClickListener {

            private Category category;

            public OnCategoryClick(Category category) {
                this.category = category;
            }

            @Override
            public void onClick(View view) {
                // Without the activity or a category the tap does nothing and the screen stays
                // open.
                if(ac != null && category != null) {
                    Toast.makeText(ac, "您選擇的建議分區為:"+category.getName(), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    ac.setResult(Activity.RESULT_OK, intent);
                    ac.finish();
                }
            }
        }
    }
}
