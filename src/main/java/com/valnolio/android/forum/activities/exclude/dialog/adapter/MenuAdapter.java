/*
 * Shows a forum category tree in a RecyclerView and lets the user pick a forum to exclude. The
 * constructor asks CategoryTools for the top categories. The LoadCategory consumer filters the
 * result, swaps it in as the row list and redraws. Each row's category type chooses a view-type
 * code, then a view holder, then a fresh controller at bind time, and that controller sends clicks
 * back through clickView with the row's position. Clicking a forum sends an "add" exclude request
 * and, on success, posts an ExcludeEvent on EventBus; clicking any other row reloads the list with
 * that category's full tree.
 */
package com.valnolio.android.forum.activities.exclude.dialog.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.exclude.dialog.event.ExcludeEvent;
import com.valnolio.android.forum.activities.exclude.dialog.viewcontroller.MenuCategoryController;
import com.valnolio.android.forum.activities.exclude.dialog.viewcontroller.MenuEmptyController;
import com.valnolio.android.forum.activities.exclude.dialog.viewcontroller.MenuForumController;
import com.valnolio.android.forum.activities.exclude.dialog.viewcontroller.MenuSubCategoryController;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuEmptyViewHolder;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuSubCategoryViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 選單區配接器
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickInterface{

    /**
     * Used for the CategoryTools, for each holder and controller, and as the context for the API
     * call and its error toast.
     */
    private final Activity ac;
    private final CategoryTools tools;
    private ArrayList<Category> list;
    /**
     * The four view-type codes only need to be distinct; getItemViewType produces them and
     * onCreateViewHolder maps each one back to a holder class.
     */
    private final int MENU_EMPTY = 10000;
    private final int MENU_CATEGORY = 10001;
    private final int MENU_SUBCATEGORY = 10002;
    private final int MENU_FORUM = 10003;
    /**
     * Set only in onAttachedToRecyclerView; until then LoadCategory ignores every result, so the
     * list stays empty.
     */
    private RecyclerView recycler = null;

    public MenuAdapter(Activity ac) {
        this.ac = ac;
        // Category loading goes through this helper, and its results come back to the LoadCategory
        // consumers passed to it.
        this.tools = new CategoryTools(ac,false);
        this.list = new ArrayList<>();

        //分類列表
        this.tools.runSelectTopCategories(new LoadCategory());
    }

    @Override
    public int getItemCount() {
        // Kept null-tolerant because getCategory and onBindViewHolder both bound-check against
        // this count.
        return this.list != null ? this.list.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recycler = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // The type string picks the row layout, and any unrecognised type, such as an empty one,
        // falls through to the placeholder row.
        Category category = getCategory(position);
        switch (category.getType()){
            case "category":
                return MENU_CATEGORY;
            case "subcategory":
                return MENU_SUBCATEGORY;
            case "forum":
                return MENU_FORUM;
            default:
                return MENU_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips positions past the current list, which can happen if the list was swapped while a
        // bind was pending.
        if(this.getItemCount() > position) {
            Category myBean = this.list.get(position);
            // Dispatch goes by holder class, which matches the view type chosen in
            // onCreateViewHolder. A controller is built per bind with this adapter as its
            // ClickInterface, so its clicks report this bind's position.
            if(holder instanceof MenuCategoryViewHolder) {
                MenuCategoryController controller = new MenuCategoryController(this.ac,(MenuCategoryViewHolder)holder,this,position);
                controller.fillData(myBean);
            }else if(holder instanceof MenuSubCategoryViewHolder) {
                MenuSubCategoryController controller = new MenuSubCategoryController(this.ac,(MenuSubCategoryViewHolder)holder,this,position);
                controller.fillData(myBean);
            }else if (holder instanceof MenuForumViewHolder) {
                MenuForumController controller = new MenuForumController(this.ac,(MenuForumViewHolder)holder,this,position);
                controller.fillData(myBean);
            }else if(holder instanceof MenuEmptyViewHolder){
                MenuEmptyController controller = new MenuEmptyController(this.ac,(MenuEmptyViewHolder)holder,this,position);
                controller.fillData(myBean);
            }
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case MENU_CATEGORY:
                return MenuCategoryViewHolder.newInstance(this.ac,parent);
            case MENU_SUBCATEGORY:
                return MenuSubCategoryViewHolder.newInstance(this.ac,parent);
            case MENU_FORUM:
                return MenuForumViewHolder.newInstance(this.ac,parent);
            // The default case mirrors the default in getItemViewType, so unknown types get the
            // placeholder holder.
            default:
                return MenuEmptyViewHolder.newInstance(this.ac,parent);
        }
    }

    @Override
    public void clickView(View view, int position) {

        // Any click arriving without an activity, tools or view is ignored.
        if(this.ac == null || tools == null || view == null ) return;

        // The position comes from the controller at bind time and may be out of range after the
        // list changed; getCategory then returns null and the click is dropped.
        Category category = getCategory(position);
        if(category == null ) return;

        // Only forum rows trigger the exclude request; categories and subcategories act as
        // navigation.
        if("forum".equals(category.getType())) {
            AccountPostAPIV6 apiv6 = new AccountPostAPIV6(this.ac);
            apiv6.postExcludeForumMGT("add",category.getId(),new UtilDoUI(){
                @Override
                public void onNext(DefaultMetaBean defaultMetaBean) {
                    super.onNext(defaultMetaBean);

                    int check = RetrofitToolsV6.getCheckCode(defaultMetaBean);
                    // Codes 200 and 201 count as success, and the event carries the clicked
                    // category to whatever listens on the default EventBus. Any other code shows
                    // the server's error message in a long toast and posts nothing.
                    if(check == 200 || check == 201){

                        EventBus.getDefault().post(new ExcludeEvent(category));

                    }else {
                        String error = RetrofitToolsV6.getErrorMessage(defaultMetaBean);
                        Toast.makeText(ac,error, Toast.LENGTH_LONG).show();
                    }

                }
            });

        }else {
            // A new consumer replaces the whole row list with the tree loaded for the clicked
            // category, so the menu drills into it.
            LoadCategory apiLoad = new LoadCategory();
            this.tools.runSelectFullCategoryListByCategory(category, apiLoad);
        }
    }

    public Category getCategory(int position) {
        // Returns null instead of throwing for a position at or beyond the list size.
        return this.getItemCount() <= position ? null : this.list.get(position);
    }

    /**
     * 取得分類列表
     */
    private class LoadCategory implements Consumer<ArrayList<Category>> {

        /**
         * Receives each category list loaded by CategoryTools, whether from the constructor or
         * from a drill-down click.
         */
        @Override
        public void accept(ArrayList<Category> categories) {
            if(ac == null || recycler == null ) return;

            // A null or empty result keeps the current rows rather than blanking the menu.
            if(!UtilTools.isEmpty(categories)){
                ArrayList<Category> tList = new ArrayList<>();
                for (int index=0;index<categories.size();index++){
                    Category category = categories.get(index);

                    //非版面
                    if(!"forum".equals(category.getType())) {
                        tList.add(category);
                    }else {
                        //排除版面 601 及 790
                        if(!"601".equals(category.getId()) && !"790".equals(category.getId())){
                            tList.add(category);
                        }
                    }
                }
                // The list is replaced rather than edited in place, and the full refresh is needed
                // because row count and types may all change.
                list = tList;
                notifyDataSetChanged();
            }
        }
    }
}
