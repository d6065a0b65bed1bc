/*
 * A dialog that lets the user pick a year and apply it as the event filter. onCreateView inflates
 * the layout and, on an I/O thread, builds year strings from 2016 up to the current year. Back on
 * the main thread, InitAdapter fills the spinner, preselects the filter's year and wires the
 * confirm and cancel buttons. Picking a spinner item writes the year straight into the
 * FilterInterface, and confirm then calls changeFilter so the owner reloads before the dialog
 * closes. setFilterInterface has to be called before the background step finishes; otherwise
 * InitAdapter returns without setting up the spinner or the buttons.
 */
package com.valnolio.android.forum.activities.event.dialog;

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

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.activities.event.interfaces.FilterInterface;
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

public class EventDialog extends DialogFragment {

    private Activity ac;
    private EventDialogFragmentBinding binding;
    private Dialog dialog;
    /**
     * Year labels. InitData builds them on a background thread and initYearAdapter reads them on
     * the main thread.
     */
    private ArrayList<String> years = null;
    private FilterInterface filterInterface = null;
    private SpinnerAdapter yearAdapter = null;

    public static EventDialog newInstance() {
        Bundle bundle = new Bundle();
        EventDialog f = new EventDialog();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar before any content is attached to the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = EventDialogFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The emitted 0 is ignored; the chain only serves to run InitData off the main thread and
        // then InitAdapter on it.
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

        dialog = getDialog();
        Window window = null;
        if (dialog != null)
            window = dialog.getWindow();

        if ((dialog != null) && (window != null)) {
            window.setGravity(Gravity.CENTER);
            // Wrap-content size, centred, with a transparent window background so only the
            // layout's own drawing shows.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/filter", null);
    }

    public void setFilterInterface(FilterInterface filterInterface) {
        this.filterInterface = filterInterface;
    }

    private void initYearAdapter(final int year) {
        // Returns if the years were never built (no activity) or the list is empty.
        if ((ac == null) || binding == null || UtilTools.getSize(years, 0) <= 0) return;
        // The filter's current year wins over the argument; InitAdapter passes
        // filterInterface.getYear(), so both are the same here.
        final int defaultYear = (filterInterface != null) ? filterInterface.getYear() : year;
        try {
            yearAdapter = new SpinnerAdapter(ac, years);
            binding.year.setAdapter(yearAdapter);
            // The year is looked up by its text; with labels "2016" to "2025" and defaultYear
            // 2020, this selects index 4.
            binding.year.setSelection(years.indexOf(String.valueOf(defaultYear)));
            binding.year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int selectItem, long l) {
                    // Ignores positions past the adapter's end, as well as a missing filter.
                    if ((ac == null) || (filterInterface == null) || (yearAdapter == null) || (yearAdapter.getCount() <= selectItem))
                        return;
                    String select = yearAdapter.getItem(selectItem);
                    // The year is stored as soon as it is picked, falling back to 2025 if the text
                    // doesn't parse; no reload happens until confirm.
                    filterInterface.setYear(UtilTools.getInt(select, 2025));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            yearAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class InitData implements Function<Integer, Object> {
        @Override
        public Object apply(Integer integer) {
            // Without an activity, years stays null, so initYearAdapter later returns early.
            if (ac == null) return new Object();
            // The current year comes from formatting the clock as "yyyy" and parsing it, with 2025
            // as the fallback; for 2025 the loop yields "2016" to "2025", ten entries.
            int today = UtilTools.getInt(new SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis()), 2025);
            years = new ArrayList<>();
            for (int i = 2016; i <= today; i++) {
                years.add(String.valueOf(i));
            }
            return new Object();
        }
    }

    private class InitAdapter extends UtilDoObjUI {

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            // Without a filter to read and write, neither the spinner nor the buttons are set up.
            if ((ac == null) || binding == null || filterInterface == null) return;
            initYearAdapter(filterInterface.getYear());
            binding.confirm.setOnClickListener(view -> {
                confirm();
            });
            binding.cancel.setOnClickListener(view -> {
                // Cancel only closes the dialog; a year already picked stays stored in the filter
                // and is used on the next reload.
                dismissDialog();
            });
        }

        private void confirm() {
            if ((ac == null) || (filterInterface == null)) return;
            // The year was already written on selection, so confirm only needs to trigger the
            // reload.
            filterInterface.changeFilter();
            dismissDialog();
        }

        private void dismissDialog() {
            if (ac == null) return;
            try {
                // dismissAllowingStateLoss avoids the exception that plain dismiss throws after
                // the host's state has been saved.
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
