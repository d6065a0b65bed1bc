/*
 * Shows a three-level category tree as one flat RecyclerView list and hands the chosen level-2
 * category back to the hosting activity. section loads a category's children from M01Dao on an io
 * thread. Back on the main thread it splices them into the shared list right after the clicked
 * row, or rebuilds the list from the first-level entries when there is no cid. Row clicks open a
 * category (section) or close it (RemoveTask strips its loaded children back out of the list). The
 * adapter starts the first load from its constructor, so ac and dao must be set before it is
 * created.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoogleSearchFilterFragment  extends Mobile01Fragment implements  SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private Adapter adapter;
    /**
     * Index where the next loaded batch is inserted, one past the clicked row; section sets it
     * before the background load and onNext reads it afterwards.
     */
    private int newPosition = 0;
    /**
     * Flattened rows of every open level; indentation comes only from each Category's level, not
     * from nesting in this list.
     */
    private ArrayList<Category> list;
    private M01Dao dao;
    private Activity ac;

    public GoogleSearchFilterFragment() {
    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static GoogleSearchFilterFragment newInstance() {
        Bundle args = new Bundle();
        GoogleSearchFilterFragment fragment = new GoogleSearchFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.recyclerview_fragment, container, false);

        // Must be assigned before the Adapter is constructed below, because the adapter's
        // constructor starts a load and its view holders inflate through ac.
        ac = getActivity();

        dao = new M01Dao(ac);
        swipe = (SwipeRefreshLayout) v.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        recycler = (RecyclerView) v.findViewById(R.id.recycler);
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        // Constructing the Adapter calls section(0, null), so the first-level list starts loading
        // here rather than waiting for a swipe.
        recycler.setAdapter(adapter = new Adapter());

        if(BasicTools.isThemeBlack(ac)){
            recycler.setBackgroundResource(R.color.mockup_black_background1);
        }else{
            recycler.setBackgroundResource(R.color.mockup_light_background1);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen path through BasicTools on every resume, not only on the first
        // display.
        BasicTools.initGaScreenNames(ac, "/search_categories?");

    }

    @Override
    public void onRefresh() {
        // A null category takes the first-level branch, which clears and reloads the whole list.
        section(0, null);
    }

    public void section(final int position, final Category category){
        final String categoryCid = category != null ? category.getCid() : null ;
        final String categorySid = category != null ? category.getSid() : null ;

        // Example: clicking the row at index 3 gives newPosition 4, so its children appear
        // directly beneath it; a refresh gives 1.
        newPosition = position + 1;

        Observable.just(position)
                .map(new Func1<Integer, ArrayList>() {
                    @Override
                    public ArrayList call(Integer position) {
                        // Guards against a null dao on the io thread by creating one from ac.
                        if(dao==null) dao = new M01Dao(ac);

                        ArrayList<Category> temp;
                        // Picks the query from which ids are present: cid and sid give the deepest
                        // entries, cid alone gives the next level, neither gives the first level.
                        if(!TextUtils.isEmpty(categoryCid) && !TextUtils.isEmpty(categorySid)) {
                            temp = dao.selectFidCategoriesByCidSid(categoryCid, categorySid);
                        } else if(!TextUtils.isEmpty(categoryCid)) {
                            // When a cid has no sid entries, the fallback below loads its deepest
                            // entries directly by cid, so a category can skip the middle level.
                            temp = dao.selectSidCategories(categoryCid);

                            if(temp==null ||  temp.size() == 0) {
                                temp = dao.selectFidCategoriesByCid(categoryCid);
                            }
                        } else {
                            //第一層
                            temp = dao.selectCidCategories();

                            //刪除 看版列表
                            if(temp!=null && temp.size()>1){
                                // Only the final entry is checked, and only when more than one
                                // entry exists; it is dropped when it carries a non-empty URL.
                                Category tempCate = temp.get(temp.size()-1);
                                if(!TextUtils.isEmpty(tempCate.getUrl())) temp.remove(temp.size()-1);
                            }
                        }

                        // Storing the children on the parent lets RemoveTask find exactly these
                        // rows when the category is closed later.
                        if(category != null && temp != null) category.setCates(temp);
                        return temp;
                    }
                })
                .subscribeOn(Schedulers.io())//排程的執行緒
                .observeOn(AndroidSchedulers.mainThread())//觀察者所在的執行緒
                .subscribe(new Subscriber<ArrayList>() {
                    @Override
                    public void onNext(ArrayList temp) {
                        //第一層
                        if(TextUtils.isEmpty(categoryCid)){
                            // Runs whenever the request had no cid, including refresh and the
                            // first load, so the list is rebuilt from scratch instead of growing.
                            if(list == null){
                                list = new ArrayList<>();
                            }else {
                                list.clear();
                            }
                        }
                        // Inserts at newPosition when rows follow it, else appends; e.g. a 3-row
                        // list with newPosition 4 appends at index 3.
                        if(list.size()>newPosition){
                            list.addAll(newPosition, temp);
                        }else{
                            list.addAll(list.size(), temp);
                        }

                        // newPosition-1 is the clicked row, so the view scrolls to the category
                        // just opened (row 0 after a refresh).
                        if(recycler!=null) recycler.smoothScrollToPosition(newPosition-1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        // Posting to the view stops the refresh spinner on the view's own message
                        // queue.
                        if(swipe != null){
                            swipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });
                        }

                        // The list was changed in onNext; the adapter is told only here, once the
                        // single emitted batch has completed.
                        if(adapter != null) adapter.notifyDataSetChanged();
                    }
                });
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts the initial first-level load as soon as the adapter exists.
         */
        public Adapter() {
            section(0, null);
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type; the layout choice is made per theme in onCreateViewHolder
            // instead.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view;
            M01ViewHolder holder;

            // The night flag chooses the black or light row layout; both are bound by the same
            // M01ViewHolder.
            if(KeepParamTools.isNite(ac)){
                view = LayoutInflater.from(ac).inflate(R.layout.black_search_categories_item, parent, false);
                holder = new M01ViewHolder(view);
            }else {
                view = LayoutInflater.from(ac).inflate(R.layout.search_categories_item, parent, false);
                holder = new M01ViewHolder(view);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            if(viewHolder != null && getItemCount()>position){
                final Category category  = list.get(position);
                if(category!=null && viewHolder != null) {
                    if (viewHolder instanceof M01ViewHolder) {
                        final M01ViewHolder holder = (M01ViewHolder) viewHolder;

                        // Indents by level: 0 px at level 0, 24 px at level 1, 48 px at any deeper
                        // level.
                        if(category.getLevel() == 0)
                            holder.title.setPadding(0, 16, 0, 16);
                        else if(category.getLevel() == 1)
                            holder.title.setPadding(24, 16, 0, 16);
                        else
                            holder.title.setPadding(48, 16, 0, 16);


                        if(!TextUtils.isEmpty(category.getName())){
                            holder.title.setText(category.getName());
                        }else{
                            holder.title.setText("");
                        }

                        // The arrow icon shows only for categories with children, but stays
                        // INVISIBLE rather than GONE so titles keep the same alignment.
                        if(category.getChild()>0){
                            holder.icon.setVisibility(View.VISIBLE);
                        }else{
                            holder.icon.setVisibility(View.INVISIBLE);
                        }


                        // Only an open first-level row is highlighted green with the up arrow,
                        // header and border; open deeper rows use the plain styling.
                        if(category.isOpen() && category.getLevel()==0){
                            holder.title.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                            holder.icon.setImageResource(R.drawable.forum_menu_up_green);
                            holder.header.setVisibility(View.VISIBLE);
                            holder.border.setVisibility(View.VISIBLE);
                        }else{
                            if(KeepParamTools.isNite(ac)){
                                holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                            }else {
                                holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                            }
                            holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
                            holder.header.setVisibility(View.INVISIBLE);
                            holder.border.setVisibility(View.INVISIBLE);
                        }

                        holder.title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A title click on a level-2 row ends the screen, passing the
                                // category under the "category" extra with RESULT_OK to the
                                // caller.
                                if(ac != null && category!=null && category.getLevel()==2){
                                    Intent intent = new Intent();

                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("category", category);
                                    intent.putExtras(bundle);

                                    ac.setResult(Activity.RESULT_OK, intent);
                                    ac.finish();
                                }else if(!category.isOpen()){
                                    category.setOpen(true);
                                    section(position, category);
                                }else{
                                    category.setOpen(false);
                                    // Closing removes the rows that section stored on this
                                    // category through setCates.
                                    new RemoveTask(category).execute();
                                }
                            }
                        });

                        holder.icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Icon clicks only toggle, so level-2 rows with children can still
                                // expand from here.
                                if(!category.isOpen()){
                                    category.setOpen(true);
                                    section(position, category);
                                }else{
                                    category.setOpen(false);
                                    new RemoveTask(category).execute();
                                }
                            }
                        });
                    }
                }
            }
        }

        @Override
        public int getItemCount()
        {
            // Reports zero rows until the first load has created the list.
            return list != null ? list.size() : 0;
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView icon;
            public LinearLayout header, border;

            public M01ViewHolder(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.title);
                icon = (ImageView) view.findViewById(R.id.icon);
                header = (LinearLayout ) view.findViewById(R.id.header);
                border = (LinearLayout ) view.findViewById(R.id.border);

                // Applies the user's font size from KeepParamTools to every row title at creation.
                title.setTextSize(KeepParamTools.font(ac));
            }
        }

        /**
         * Removes a closed category's child rows from the shared list.
         */
        class RemoveTask extends AsyncTask<Void, Void, Void> {

            private Category category;

            public RemoveTask(Category category){
                this.category = category;

            }

            @Override
            protected Void doInBackground(Void... params) {
                // No background work is done; the task only serves to run onPostExecute on the
                // main thread.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(list != null && category!=null && list!=null){
                    ArrayList<Category> temp = category.getCates();

                    if(temp!=null) {
                        // A first-level category may have open children, so their loaded rows (the
                        // grandchildren) are removed first, collapsing the whole branch at once.
                        if(category.getLevel()==0){
                            for(Category cate: temp){
                                ArrayList<Category> temp2 = cate.getCates();
                                if(temp2!=null) list.removeAll(temp2);
                            }
                        }

                        // removeAll matches with equals, so any row equal to a stored child is
                        // removed, wherever it sits in the list.
                        list.removeAll(temp);
                    }
                }
                // The removal runs here on the main thread, so the adapter is told about the new
                // list right after it.
                notifyDataSetChanged();
            }
        };
    }
}
