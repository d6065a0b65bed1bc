/*
 * Lists the items of one home section, using a single row layout for the whole section, chosen
 * from its header. The constructor reads the section's item list once. getItemViewType maps the
 * header to a type id, and onCreateViewHolder builds the matching holder. onBindViewHolder then
 * hands each item to the view controller that matches the holder's class.
 */
package com.valnolio.android.forum.activities.tour.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.home.viewcontroller.HomeCategoryViewController;
import com.valnolio.android.forum.activities.tour.home.viewcontroller.HomeContentViewController;
import com.valnolio.android.forum.activities.tour.home.viewcontroller.HomeEventViewController;
import com.valnolio.android.forum.activities.tour.home.viewcontroller.HomeHeadlineViewController;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeCategoriesViewHolder;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeContentViewHolder;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeEventViewHolder;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeHeadlineViewHolder;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class HomeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_HEADLINE = 1000;
    private final int TYPE_CONTENT = 1001;
    private final int TYPE_CATEGORY = 1002;
    private final int TYPE_EVENT = 1003;
    private final Activity ac;
    private final ArrayList<ContentBean> list;
    private final HomeBean.ContentsBean content;

    public HomeContentAdapter(Activity ac, HomeBean.ContentsBean content) {
        this.ac = ac;
        this.content = content;
        // A null section gives a null list, which getItemCount reports as zero rows.
        list = content != null ? content.getItems() : null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if(content == null){
            return TYPE_CONTENT;
        }else if("新聞".equals(content.getHeader())) {
            return TYPE_HEADLINE;
        }else if("分類".equals(content.getHeader())) {
            return TYPE_CATEGORY;
        }else if("活動".equals(content.getHeader())) {
            return TYPE_EVENT;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int p = holder.getLayoutPosition();
        // Nothing is bound when the activity is null or UtilTools.isEmpty reports the list empty,
        // so holders keep whatever they showed before.
        if (ac == null || UtilTools.isEmpty(list)) {
            return;
        }
        ContentBean data = null;
        // A layout position past the end of the list leaves data null, and that null is still
        // passed to the controller.
        if(list.size() > p) {
            data = list.get(p);
        }

        // The controller is picked by holder class, so it follows whichever holder
        // onCreateViewHolder built for the row's type.
        if (holder instanceof HomeContentViewHolder) {
            HomeContentViewHolder myHolder = (HomeContentViewHolder) holder;
            HomeContentViewController controller = new HomeContentViewController(ac, myHolder);
            controller.fillData(data);
        }else if (holder instanceof HomeEventViewHolder) {
            HomeEventViewHolder myHolder = (HomeEventViewHolder) holder;
            HomeEventViewController controller = new HomeEventViewController(ac, myHolder);
            controller.fillData(data);
        }else if (holder instanceof HomeHeadlineViewHolder) {
            HomeHeadlineViewHolder myHolder = (HomeHeadlineViewHolder) holder;
            HomeHeadlineViewController controller = new HomeHeadlineViewController(ac, myHolder);
            controller.fillData(data);
        }else if (holder instanceof HomeCategoriesViewHolder) {
            HomeCategoriesViewHolder myHolder = (HomeCategoriesViewHolder) holder;
            HomeCategoryViewController controller = new HomeCategoryViewController(ac, myHolder);
            controller.fillData(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            return HomeContentViewHolder.newInstance(ac, parent);
        }else if (viewType == TYPE_EVENT) {
            return HomeEventViewHolder.newInstance(ac, parent);
        }else if (viewType == TYPE_CATEGORY) {
            return HomeCategoriesViewHolder.newInstance(ac, parent);
        } else {
            return HomeHeadlineViewHolder.newInstance(ac, parent);
        }
    }
}
