/*
 * Shows a centered, untitled dialog where the user picks a year, a month and a category, and
 * passes each pick to a FilterAllInterface callback. onCreateView inflates the layout and starts
 * an RxJava chain. On an io thread it builds the month list (1 to 12), the year list (from the
 * argument year up to the current year) and the top categories, with an "all" entry at index 0. On
 * the main thread it then wires the spinners, which start at the callback's current values. Each
 * selection is written to the callback at once. Confirm then calls changeFilter and dismisses;
 * cancel only dismisses, leaving earlier selections in the callback. setFilterInterface has to be
 * called before the load finishes, because InitAdapter wires nothing without a callback.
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
import com.valnolio.android.forum.databinding.FilterAllDialogFragmentBinding;
import com.valnolio.android.forum.dialog.adapter.CategoryAdapter;
import com.valnolio.android.forum.dialog.adapter.SpinnerAdapter;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class FilterAllDialog extends DialogFragment {
    /**
     * Set in onCreateView and used as the null check that guards every later step.
     */
    private Activity activity = null;
    private FilterAllDialogFragmentBinding binding = null;
    private Dialog                         dialog  = null;

    private FilterAllInterface filterAllInterface = null;
    private SpinnerAdapter     yearAdapter        = null;
    private SpinnerAdapter     monthAdapter       = null;
    private CategoryAdapter    categoryAdapter    = null;

    private ArrayList<String>   months     = null;
    private ArrayList<String>   years      = null;
    private ArrayList<Category> categories = null;

    /**
     * First year of the year spinner's range; it is replaced by the argument read in onCreate.
     */
    private int year  = 2003;
    private final int month = 1;

    /**
     * The year goes into the arguments Bundle so it survives re-creation of the fragment and is
     * read back in onCreate.
     */
    public static FilterAllDialog newInstance(int year) {
        Bundle bundle = new Bundle();
        bundle.putInt("year", year);

        FilterAllDialog fragment = new FilterAllDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key. Arguments built without newInstance would
            // therefore start the year range at 0.
            this.year = bundle.getInt("year");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, which is why this happens as
        // soon as the dialog exists.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a container; the DialogFragment places the returned root in the dialog.
        binding  = FilterAllDialogFragmentBinding.inflate(getLayoutInflater());
        activity = getActivity();

        // The 0 only triggers the chain and is ignored. The category database read in map runs on
        // an io thread. The observeOn switch hands the lists filled there to InitAdapter, which
        // touches views on the main thread.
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

        // The window only exists once the dialog is built. It is sized to its content, centered,
        // and its default background is replaced with a transparent one.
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
        // activity was assigned in onCreateView, which runs before onResume.
        UtilGA.SendScreenName(activity, "/dialog/filter_all", null);
    }

    public void setFilterInterface(FilterAllInterface fi) {
        this.filterAllInterface = fi;
    }

    /**
     * y is only a fallback: a set callback's getYear replaces it. InitAdapter passes that same
     * value, so the two agree.
     */
    private void initYearAdapter(int y) {
        if (activity == null || binding == null) {
            return;
        }
        else if (UtilTools.getSize(years, 0) <= 0) {
            return;
        }

        int selectedYear = y;
        if (filterAllInterface != null) {
            selectedYear = filterAllInterface.getYear();
        }

        try {
            yearAdapter = new SpinnerAdapter(activity, years);
            binding.year.setAdapter(yearAdapter);
            // indexOf gives -1 when the year is outside the list, for example a callback year of
            // 2001 when the range starts at 2003. That -1 is passed to setSelection as it is.
            binding.year.setSelection(years.indexOf(String.valueOf(selectedYear)));
            binding.year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (activity != null && filterAllInterface != null && yearAdapter != null) {
                        // Ignores positions beyond the adapter's item count.
                        if (yearAdapter.getCount() > position) {
                            String y = yearAdapter.getItem(position);
                            filterAllInterface.setYear(UtilTools.getInt(y, 2025));
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            yearAdapter.notifyDataSetChanged();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, y holds a month; like the year version, a set callback's getMonth replaces
     * it.
     */
    private void initMonthAdapter(int y) {
        if (activity == null || binding == null) {
            return;
        }
        else if (UtilTools.getSize(months, 0) <= 0) {
            return;
        }

        int selectedMonth = y;
        if (filterAllInterface != null) {
            selectedMonth = filterAllInterface.getMonth();
        }

        try {
            monthAdapter = new SpinnerAdapter(activity, months);
            binding.month.setAdapter(monthAdapter);
            // Months are stored without padding ("1" to "12"), so month 3 matches the item "3".
            binding.month.setSelection(months.indexOf(String.valueOf(selectedMonth)));
            binding.month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (activity != null && filterAllInterface != null && monthAdapter != null) {
                        if (monthAdapter.getCount() > position) {
                            String y = monthAdapter.getItem(position);
                            filterAllInterface.setMonth(UtilTools.getInt(y, 12));
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            monthAdapter.notifyDataSetChanged();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCategoryAdapter(Category category) {
        if (activity == null || binding == null) {
            return;
        }
        else if (UtilTools.getSize(categories, 0) <= 0) {
            return;
        }

        // Defaults to index 0, the "all" entry inserted by initCategory, when the callback's
        // category is null or no id matches. If several ids match, the last one wins. For example,
        // a matching category at list index 4 gives c = 4.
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
                    if (activity != null && filterAllInterface != null && categoryAdapter != null) {
                        if (categoryAdapter.getCount() > position) {
                            Category sc = categoryAdapter.getItem(position);
                            filterAllInterface.setCategory(sc);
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
     * Runs on the io thread and fills the three shared lists. It returns false only when there is
     * no activity; InitAdapter below does not inspect that value itself.
     */
    private class InitData implements Function<Integer, Object> {
        @Override
        public Object apply(Integer integer) {
            if (activity == null) {
                return false;
            }

            initMonth();
            initYear();
            initCategory();
            return true;
        }

        private void initMonth() {
            months = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                months.add(String.valueOf(i));
            }
        }

        private void initYear() {
            // The current year comes from the system clock. For example, an argument of 2020 with
            // a current year of 2024 gives "2020" to "2024". An argument later than the current
            // year leaves the list empty, and initYearAdapter then returns without setting an
            // adapter.
            String  yyyy = new SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis());
            int lastYear = UtilTools.getInt(yyyy, 2025);

            years = new ArrayList<>();
            for (int i = year; i <= lastYear; i++) {
                years.add(String.valueOf(i));
            }
        }

        private void initCategory() {
            try {
                String    allName = activity.getString(R.string.search_select_categories_all);
                CategoryDao dao   = new CategoryDao(activity);

                // If this call or the insert fails, the exception is caught and categories stays
                // null (or is left without the "all" entry). With a null list, initCategoryAdapter
                // returns early.
                categories = dao.selectTopCategoryList();
                // The "all" entry has id "0" and is placed first, so it is the default selection.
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

            // With no callback set by the time the data arrives, neither the spinners nor the
            // buttons are wired, so the buttons do nothing.
            if (activity == null || binding == null || filterAllInterface == null) {
                return;
            }

            initYearAdapter(filterAllInterface.getYear());
            initMonthAdapter(filterAllInterface.getMonth());
            initCategoryAdapter(filterAllInterface.getCategory());

            binding.confirm.setOnClickListener(view -> confirm());
            binding.cancel.setOnClickListener(view -> dismissDialog());
        }

        private void confirm() {
            if (activity == null || filterAllInterface == null) {
                return;
            }

            // Tells the callback to apply the values that were already pushed into it by the
            // spinner listeners, then closes the dialog.
            filterAllInterface.changeFilter();
            dismissDialog();
        }

        private void dismissDialog() {
            if (activity == null) {
                return;
            }

            try {
                // Allowing state loss lets the dismiss go through even after the activity has
                // saved its state.
                dismissAllowingStateLoss();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
