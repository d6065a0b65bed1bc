/*
 * Dialog that lets the user pick a year from a spinner and hands the choice to a
 * YearFilterInterface. When the view is built, the year list is created on an io thread, and the
 * spinner and buttons are then set up on the main thread. Each selection calls setYear at once;
 * confirm then calls changeFilter and closes, while cancel only closes. setFilterInterface has to
 * be called before the view is created, because the main-thread step returns without wiring
 * anything while the interface is null.
 */
package com.valnolio.android.forum.activities.user_activity.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.activities.user_activity.interfaces.YearFilterInterface;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.EventDialogFragmentBinding;
import com.valnolio.android.forum.dialog.adapter.SpinnerAdapter;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class YearFilterDialog extends DialogFragment {

    private Dialog dialog;
    private Activity ac;
    private EventDialogFragmentBinding binding;
    /**
     * Filled by InitData on a background thread and read only after the hop to the main thread, so
     * the spinner receives the complete list.
     */
    private ArrayList<String> years = null;
    private YearFilterInterface filterInterface = null;
    private SpinnerAdapter yearAdapter = null;

    public static YearFilterDialog newInstance() {
        final Bundle args = new Bundle();
        final YearFilterDialog fragment = new YearFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return this.dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = EventDialogFragmentBinding.inflate(getLayoutInflater());
        this.ac = getActivity();
        // A single dummy value drives the chain: InitData runs on Schedulers.io(), then
        // InitAdapter runs on the main thread.
        Observable.just(0).observeOn(Schedulers.io()).map(new InitData()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InitAdapter());
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
        final Window window = this.dialog != null ? this.dialog.getWindow() : null;
        if(this.dialog != null && window != null){
            window.setGravity(Gravity.CENTER);
            // Wrapping both dimensions sizes the window to the spinner and buttons, and the
            // transparent background leaves only the layout visible.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this.ac, "/dialog/filter", null);
    }

    public void setFilterInterface(YearFilterInterface filterInterface) {
        this.filterInterface = filterInterface;
    }

    private void initYearAdapter(final int year) {
        // Does nothing until the years list exists and holds at least one entry.
        if(this.ac == null || this.binding == null || UtilTools.getSize(this.years, 0) <= 0)
            return;
        int y = year;
        // The interface's stored year overrides the year argument whenever an interface is set;
        // InitAdapter passes that same value, so the two agree.
        if(this.filterInterface != null)
            y = this.filterInterface.getYear();
        try {
            this.yearAdapter = new SpinnerAdapter(this.ac, this.years);
            this.binding.year.setAdapter(this.yearAdapter);
            // The spinner starts on the string equal to the stored year, matched by its text form.
            this.binding.year.setSelection(this.years.indexOf(String.valueOf(y)));
            this.binding.year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long l) {
                    // Each selection writes the year to the interface straight away, before
                    // confirm, and cancel does not undo it.
                    if (YearFilterDialog.this.ac != null && YearFilterDialog.this.filterInterface != null && YearFilterDialog.this.yearAdapter != null) {
                        // Ignores any position beyond the adapter's count.
                        if (YearFilterDialog.this.yearAdapter.getCount() > position) {
                            final String sYear = YearFilterDialog.this.yearAdapter.getItem(position);
                            YearFilterDialog.this.filterInterface.setYear(UtilTools.getInt(sYear, 2025));
                        }
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {
                }
            });

            // Any exception from building the spinner is printed and not rethrown.
            this.yearAdapter.notifyDataSetChanged();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the year strings from 2016 through the current year inclusive, giving currentYear -
     * 2015 entries; the returned Object only signals the next step. With a null ac the list is
     * left untouched.
     */
    private class InitData implements Function<Integer, Object> {

        @Override
        public Object apply(final Integer integer) {
            if(YearFilterDialog.this.ac == null)
                return new Object();

            // The current year is read by formatting the clock with a four-digit year pattern and
            // parsing that text back to an int.
            final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy", Locale.TAIWAN);
            final int currentYear = UtilTools.getInt(sdf1.format(System.currentTimeMillis()), 2025);

            YearFilterDialog.this.years = new ArrayList<>();
            for(int i = 2016; i <= currentYear; i++) {
                YearFilterDialog.this.years.add(String.valueOf(i));
            }
            return new Object();
        }
    }

    private class InitAdapter extends UtilDoObjUI {
        @Override
        public void onNext(@NonNull final Object o) {
            super.onNext(o);
            // Returns before wiring the buttons unless ac, binding and the interface are all set,
            // which leaves confirm and cancel without listeners.
            if(YearFilterDialog.this.ac == null || YearFilterDialog.this.binding == null || YearFilterDialog.this.filterInterface == null)
                return;
            YearFilterDialog.this.initYearAdapter(YearFilterDialog.this.filterInterface.getYear());
            YearFilterDialog.this.binding.confirm.setOnClickListener(view -> this.confirm());
            YearFilterDialog.this.binding.cancel.setOnClickListener(view -> this.dismissDialog());
        }

        /**
         * changeFilter runs before the dismiss, so the host applies the year that the last
         * selection already stored through setYear.
         */
        private void confirm() {
            if(YearFilterDialog.this.ac == null || YearFilterDialog.this.filterInterface == null)
                return;
            YearFilterDialog.this.filterInterface.changeFilter();
            this.dismissDialog();
        }

        /**
         * Allowing state loss lets the dismiss go through even after the host has saved its state;
         * exceptions are printed.
         */
        private void dismissDialog() {
            if(YearFilterDialog.this.ac == null)
                return;
            try {
                dismissAllowingStateLoss();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
