/*
 * Shows the user's forum categories in a single-column list that can be reordered by dragging up
 * or down, and posts the new order back on save. onCreateView builds the model and adapter before
 * init wires the list, so both exist before any drag or load. Loading goes through the adapter,
 * which calls startAPI and endAPI on this fragment to toggle the spinner and the empty page.
 * Pull-to-refresh is turned off and swiping does nothing.
 */
package com.valnolio.android.forum.activities.settings.sort_category;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.sort_category.adapter.SortCategoryAdapter;
import com.valnolio.android.forum.activities.settings.sort_category.model.SortCategoryModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

public class SortCategoryFragment extends ForumControlFragment implements UtilDone {
    private Activity ac;
    private ListingFragmentBinding binding;
    private SortCategoryAdapter adapter = null;
    private SortCategoryModel model;
    private ItemTouchHelper itemTouchHelper;

    public static SortCategoryFragment newInstance() {
        Bundle args = new Bundle();
        SortCategoryFragment fragment = new SortCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The model is shared: the adapter reorders it on each drag and save serialises the same
        // instance, so the saved order is the order the list currently shows.
        model = new SortCategoryModel();
        adapter = new SortCategoryAdapter(ac, this, model);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void scrollToTop() {
        // binding is null after onDestroyView, so calls that arrive once the view is gone are
        // ignored.
        if (binding == null) return;
        if (binding.recycler.getAdapter() != null)
            if (binding.recycler.getAdapter().getItemCount() > 0)
                binding.recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList();
    }

    @Override
    public void startAPI() {
        if (binding == null) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        if (ac == null || model == null || binding == null) return;
        binding.onloadingProgress.setVisibility(View.GONE);
        // Decides on the empty page from the model's categories and the response meta, after
        // LoadUI has already filled or cleared the model.
        UITools.showEmpty(model.getCategories(), bean, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    public void save() {
        if (ac == null || model == null) return;
        // The model's current order is sent as JSON, and the reply is handled by
        // UpdateSortCategory.
        String categoriesJson = model.save();

        AccountPostAPIV6 postAPIV6 = new AccountPostAPIV6(ac);
        postAPIV6.postUpdateSortCategory(categoriesJson, new UpdateSortCategory());
    }

    private void init() {
        if (binding == null) return;
        binding.swipe.setEnabled(false);
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 1);//每行一個
        binding.recycler.setLayoutManager(gridLayoutManager);

        binding.recycler.setAdapter(adapter);
        // Only up and down drags are allowed, and the swipe flags are 0, so onSwiped never fires.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // onMove can fire several times during one drag, each time with the positions as
                // they are then, so the model is updated step by step.
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                adapter.onItemMove(fromPosition, toPosition);
                // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking
                // the dragged view at its new position.
                return true;

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };

        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recycler);
    }

    private class UpdateSortCategory extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean o) {
            super.onNext(o);
            // The success toast appears only when toastError returns true; otherwise the handler
            // stops there.
            if (!Mobile01UiTools.toastError(ac, o)) return;
            Toast.makeText(ac, R.string.settings_sort_category_save_success, Toast.LENGTH_LONG).show();
        }
    }
}
