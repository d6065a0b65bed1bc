/*
 * Shows a centered, untitled dialog with a single category spinner whose choice is written to a
 * FilterCategoryInterface callback. onCreateView inflates the layout and loads the top categories
 * on an io thread, putting an "all" entry at index 0. On the main thread it then sets the spinner
 * to the callback's current category and wires the buttons. Each selection reaches the callback
 * immediately; confirm then calls changeFilter and dismisses, while cancel only dismisses. The
 * callback has to be set before the load completes, or nothing gets wired.
 */
package com.valnolio.android.forum.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.daos.CategoryDao;
import com.valnolio.android.forum.databinding.FilterCategoryDialogFragmentBinding;
import com.valnolio.android.forum.dialog.adapter.CategoryAdapter;
import com.valnolio.android.forum.dialog.interfaces.FilterCategoryInterface;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class FilterCategoryDialog extends DialogFragment {
    private Activity activity = null;
    private FilterCategoryDialogFragmentBinding binding = null;
    private Dialog                              dialog  = null;

    private FilterCategoryInterface filterInterface = null;
    private CategoryAdapter         categoryAdapter = null;

    private ArrayList<Category> categories = null;

    /**
     * The arguments Bundle is always empty; nothing is read back from it.
     */
    public static FilterCategoryDialog newInstance() {
        Bundle bundle = new Bundle();

        FilterCategoryDialog fragment = new FilterCategoryDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // The feature is requested right after the dialog is built, before any content is set on
        // its window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding  = FilterCategoryDialogFragmentBinding.inflate(getLayoutInflater());
        activity = getActivity();

        // The 0 only starts the chain. The database read runs on an io thread; the spinner is
        // built on the main thread with the categories list filled by InitData.
        Observable.just(0)
            .observeOn(Schedulers.io())
            .map(new InitData())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new InitAdapter());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window exists only after the dialog is built. It is sized to its content, centered,
        // and given a transparent background.
        this.dialog = getDialog();

        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity is assigned in onCreateView, which runs before onResume.
        UtilGA.SendScreenName(activity, "/dialog/filter_category", null);
    }

    public void setFilterInterface(FilterCategoryInterface fi) {
        this.filterInterface = fi;
    }

    private void initCategoryAdapter(Category category) {
        if (activity == null || binding == null) {
            return;
        }
        else if (UtilTools.getSize(categories, 0) <= 0) {
            return;
        }

        // Index 0 is the "all" entry, so a null category or an unmatched id selects it. If several
        // ids match, the last one wins.
        int c = 0;
        for (int i = 0; i < categories.size(); i++) {
            Category category1 = categories.get(i);

            if (category1 != null && category != null && category1.getId() != null) {
                if (category1.getId().equals(category.getId())) {
                    c = i;
                }
            }
        }

        try {
            categoryAdapter = new CategoryAdapter(activity, categories);
            binding.category.setAdapter(categoryAdapter);
            binding.category.setSelection(c);
            binding.category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (activity != null && filterInterface != null && categoryAdapter != null) {
                        // Ignores positions beyond the adapter's item count.
                        if (categoryAdapter.getCount() > position) {
                            Category sc = categoryAdapter.getItem(position);
                            // The chosen category is written to the callback at once, without
                            // waiting for confirm.
                            filterInterface.setCategory(sc);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            categoryAdapter.notifyDataSetChanged();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills categories off the main thread. It returns false only when there is no activity.
     */
    private class InitData implements Function<Integer, Object> {
        @Override
        public Object apply(Integer integer) {
            if (activity == null) {
                return false;
            }

            initCategory();
            return true;
        }

        private void initCategory() {
            try {
                String    allName = activity.getString(R.string.search_select_categories_all);
                CategoryDao dao   = new CategoryDao(activity);

                // A failure here or in the insert is caught, leaving categories null or without
                // the "all" entry. With a null list, initCategoryAdapter returns early.
                categories = dao.selectTopCategoryList();
                categories.add(0, new Category("0", allName, "forum"));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class InitAdapter extends UtilDoObjUI {
        @Override
        public void onNext(Object o) {
            super.onNext(o);

            // Without a callback by the time the data arrives, the spinner and buttons are never
            // wired.
            if (activity == null || binding == null || filterInterface == null) {
                return;
            }

            initCategoryAdapter(filterInterface.getCategory());

            binding.confirm.setOnClickListener(view -> confirm());
            binding.cancel.setOnClickListener(view -> dismissDialog());
        }

        private void confirm() {
            if (activity == null || filterInterface == null) {
                return;
            }

            // Applies the category the spinner listener already stored in the callback, then
            // closes the dialog.
            filterInterface.changeFilter();
            dismissDialog();
        }

        private void dismissDialog() {
            if (activity == null) {
                return;
            }

            try {
                // Allowing state loss lets the dismiss succeed even after the activity has saved
                // its state.
                dismissAllowingStateLoss();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
