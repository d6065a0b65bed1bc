/*
 * Feeds the sort-category list from a SortCategoryModel. It fetches the category order, stores it
 * in the model, and binds each row through a new SortCategoryViewController. Drag moves are
 * applied to the model, so the order shown and the order later saved match. The UtilDone owner
 * gets startAPI before the request and endAPI once a response arrives.
 */
package com.valnolio.android.forum.activities.settings.sort_category.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.settings.sort_category.model.SortCategoryModel;
import com.valnolio.android.forum.activities.settings.sort_category.viewcontroller.SortCategoryViewController;
import com.valnolio.android.forum.activities.settings.sort_category.viewholder.SortCategoryViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SortCategory;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

public class SortCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AccountGetAPIV6 api;
    private final SortCategoryModel model;
    private final Activity ac;
    private final UtilDone utilDone;

    public SortCategoryAdapter(Activity ac, UtilDone utilDone, SortCategoryModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        this.api = new AccountGetAPIV6(ac);
    }

    @Override
    public int getItemCount() {
        if (model != null) return model.getSize();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || model == null || holder == null) return;
        Category category = model.getCategory(position);
        SortCategoryViewHolder viewHolder = (SortCategoryViewHolder) holder;
        // The controller receives the position along with the category, so rows rebound after a
        // move show their new index.
        new SortCategoryViewController(ac, viewHolder).fillData(position, category);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null) return null;
        return SortCategoryViewHolder.newInstance(ac, parent, viewType);
    }

    public void getList() {
        utilDone.startAPI();
        api.getSortCategory(new LoadUI());
        UtilGA.SendScreenName(ac);
    }

    public void onItemMove(int fromPosition, int toPosition) {
        if (model != null) {
            // The model moves first so that the rebinds triggered below read the new order.
            model.moveItem(fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            // Both end rows are rebound with a payload, e.g. moving row 3 to row 1 rebinds rows 3
            // and 1.
            notifyItemChanged(fromPosition, Boolean.TRUE);
            notifyItemChanged(toPosition, Boolean.TRUE);
        }
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean o) {
            // A response that is not a SortCategory becomes null here, yet is still passed to
            // setResponse when the check code is 200.
            SortCategory sortCategory = (o instanceof SortCategory ? (SortCategory) o : null);
            int checkCode = RetrofitToolsV6.getCheckCode(o);
            if (checkCode == 200) {
                model.setResponse(sortCategory);
            } else {
                model.clear();
            }
            // Called on success and failure alike, so the spinner is hidden once any response
            // reaches onNext.
            utilDone.endAPI(o);
        }

        @Override
        public void onComplete() {
            // The list redraws only on completion, after onNext has updated the model.
            notifyDataSetChanged();
        }
    }
}
