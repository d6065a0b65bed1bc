/*
 * Shows a dialog with two spinners for picking a year and a month, and reports the choice through
 * NewsInterface.filterEvent. newInstance puts the preselected year and month into the arguments,
 * and onCreate reads them back. onCreateDialog then binds the views, fills both spinners and wires
 * the buttons. The host must call setInterface before the dialog view is built, because initButton
 * leaves the buttons without listeners when no interface is set. Cancel reports with false and
 * confirm with true, each passing the selected texts, and both then dismiss the dialog.
 */
package com.valnolio.android.forum.activities.news.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.news.interfaces.NewsInterface;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.M01TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FilterDialog extends DialogFragment {

    /**
     * Spinner adapter over its own copy of the strings. The base ArrayAdapter is given no items,
     * so the count and item lookups are overridden to read the copy instead.
     */
    public class SpinnerAdapter extends ArrayAdapter<String> {

        private ArrayList<String> list = null;
        private LayoutInflater inflater = null;

        public SpinnerAdapter(Context context, ArrayList<String> list) {
            super(context, R.layout.forum_dropdown_item);

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The copy means later changes to the caller's list do not reach the spinner.
            this.list = new ArrayList<>(list);
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return initItem(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return initItem(position, convertView, parent);
        }

        /**
         * Shared by the closed view and the dropdown view. It reuses convertView when one is
         * given, else inflates forum_dropdown_item, and sets the text of text1 only for a position
         * inside the list.
         */
        private View initItem(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.forum_dropdown_item,
                        parent, false);
            }

            CheckedTextView ct = convertView
                    .findViewById(android.R.id.text1);
            if (list != null && list.size() > position) {
                ct.setText(list.get(position));
            }

            return convertView;
        }

        @Override
        public String getItem(int position) {
            // Returns null instead of throwing when position is at or past the size
            // UtilTools.getSize reports, e.g. position 12 in the twelve-month list.
            if (UtilTools.getSize(list, 0) <= position) return null;

            return list.get(position);
        }
    }

    @BindView(R.id.year)
    M01Spinner year;

    @BindView(R.id.month)
    M01Spinner month;

    @BindView(R.id.cancel)
    M01TextView cancel;

    @BindView(R.id.confirm)
    M01TextView confirm;

    private NewsInterface newsInterface = null;
    private SpinnerAdapter yearAdapter = null;
    private SpinnerAdapter monthAdapter = null;
    private Activity ac = null;

    /**
     * Preselection taken from the arguments; null or empty means the spinner falls back to the
     * current date.
     */
    private String fromYear = null;
    private String fromMonth = null;

    public static FilterDialog newInstance(String pYear, String pMonth) {

        Bundle lBundle = new Bundle();
        lBundle.putString("year", pYear);
        lBundle.putString("month", pMonth);

        FilterDialog lFD = new FilterDialog();
        lFD.setArguments(lBundle);
        return lFD;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        Bundle lBundle = getArguments();
        if (lBundle != null) {
            fromYear = lBundle.getString("year", null);
            fromMonth = lBundle.getString("month", null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view fields must be bound before initYear and initMonth use them, and ac is set
        // first because both adapters are built with it.
        View dialogView = getActivity().getLayoutInflater().inflate(
                R.layout.news_filter_dialog, null);
        ButterKnife.bind(this, dialogView);
        this.ac = getActivity();

        initYear();
        initMonth();
        initButton();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(dialogView);

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> maps = new HashMap<>();
        // A screen view is sent each time the dialog resumes, with no extra parameters.
        ForumGA.SendScreenName(ac, "/dialog/news/filter", maps);
    }

    private void initYear() {

        // The current year is formatted with the Taiwan locale, and 2022 is used if
        // UtilTools.getInt cannot read it.
        String lNowYear = new SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis());
        int iYear = UtilTools.getInt(lNowYear, 2022);

        int lSetYear = iYear;
        int startYear = 2003; //2003年開始
        if (!TextUtils.isEmpty(fromYear)) {
            lSetYear = UtilTools.getInt(fromYear, 2022);
        }

        // Entries run from 2003 through the current year; if the current year is 2024, that is 22
        // entries and "2024" sits at index 21.
        ArrayList<String> lYearList = new ArrayList<>();
        for (int i = startYear; i <= iYear; i++) {
            lYearList.add(String.valueOf(i));
        }

        try {
            yearAdapter = new SpinnerAdapter(ac, lYearList);
            year.setAdapter(yearAdapter);
            // indexOf gives -1 when the preselected year is not in the list, e.g. 2000. The call
            // sits inside the try block, whose catch only prints the exception.
            year.setSelection(lYearList.indexOf(String.valueOf(lSetYear)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMonth() {

        // MM yields a two-digit month such as "07". It is turned into an int so that
        // String.valueOf gives "7", matching the list entries, which carry no leading zero.
        String lNowMonth = new SimpleDateFormat("MM", Locale.TAIWAN).format(System.currentTimeMillis());
        int lMonth = UtilTools.getInt(lNowMonth, 1);

        int lSetMonth = lMonth;
        if (!TextUtils.isEmpty(fromMonth)) {
            lSetMonth = UtilTools.getInt(fromMonth, 1);
        }

        ArrayList<String> lMonthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            String lData = String.valueOf(i);
            lMonthList.add(lData);
        }

        try {
            monthAdapter = new SpinnerAdapter(ac, lMonthList);
            month.setAdapter(monthAdapter);
            month.setSelection(lMonthList.indexOf(String.valueOf(lSetMonth)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each guard returns before any listener is set, so setInterface must come before
     * onCreateDialog for the buttons to react.
     */
    private void initButton() {
        if (ac == null) return;
        if (newsInterface == null) return;
        if (year == null) return;
        if (month == null) return;

        cancel.setOnClickListener(view -> {

            // Selections are read at click time, so the reported values are whatever the spinners
            // show then; getItem yields null for a position outside the list.
            int lYearPosition = year.getSelectedItemPosition();
            int lMonthPosition = month.getSelectedItemPosition();

            try {
                String lYear = yearAdapter.getItem(lYearPosition);
                String lMonth = monthAdapter.getItem(lMonthPosition);

                newsInterface.filterEvent(false, lYear, lMonth);
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        confirm.setOnClickListener(view -> {

            int lYearPosition = year.getSelectedItemPosition();
            int lMonthPosition = month.getSelectedItemPosition();

            try {
                String lYear = yearAdapter.getItem(lYearPosition);
                String lMonth = monthAdapter.getItem(lMonthPosition);

                // true marks the confirm path, against false from cancel. dismissAllowingStateLoss
                // closes the dialog even if the host's state has already been saved.
                newsInterface.filterEvent(true, lYear, lMonth);
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Only an interface set before onCreateDialog gets the buttons wired; after that, a new one
     * replaces the callback the existing listeners call.
     */
    public void setInterface(NewsInterface pI) {
        newsInterface = pI;
    }

}
