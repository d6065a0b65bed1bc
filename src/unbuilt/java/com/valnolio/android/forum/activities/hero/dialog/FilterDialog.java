/*
 * A year-and-month picker shown as a dialog fragment. The lower bounds come from the arguments and
 * the layout is chosen by night mode. An Rx chain then builds the option lists on an IO thread and
 * wires the two spinners on the main thread. Each spinner choice is written straight into the
 * shared FilterDateInterface, and confirming calls its changeFilter before dismissing. The
 * interface must be set through setFilterInterface before that chain reaches the main thread, or
 * the spinners and buttons are never set up.
 */
package com.valnolio.android.forum.activities.hero.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.BlackFilterDateDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightFilterDateDialogFragmentBinding;
import com.valnolio.android.forum.dialog.adapter.SpinnerAdapter;
import com.valnolio.android.forum.dialog.interfaces.FilterDateInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class FilterDialog extends DialogFragment {
  private LinearLayout oLayout = null;
  private M01Spinner oYear = null;
  private M01Spinner oMonth = null;
  private TextView oCancel = null;
  private TextView oConfirm = null;

  private Dialog dialog = null;

  private Activity ac = null;

  private FilterDateInterface filterInterface = null;

  private LightFilterDateDialogFragmentBinding lightBinding;
  private BlackFilterDateDialogFragmentBinding blackBinding;

  private SpinnerAdapter yearAdapter = null;
  private SpinnerAdapter monthAdapter = null;

  private ArrayList<String> months = null;
  private ArrayList<String> years = null;

  /**
   * Lower bounds of the lists: years run from year up to the current year, and months from month
   * up to 12. onCreate overwrites both from the arguments.
   */
  private int year = 2003;
  private int month = 1;

  /**
   * Passes the bounds through the argument bundle so they survive the fragment being recreated;
   * onCreate reads them back under the same keys.
   */
  public static FilterDialog newInstance(int year, int month) {
    Bundle args = new Bundle();
    args.putInt("year", year);
    args.putInt("month", month);
    FilterDialog fragment = new FilterDialog();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      year = bundle.getInt("year", 2003);
      month = bundle.getInt("month", 1);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = super.onCreateDialog(savedInstanceState);
    // Removes the title bar from the dialog window; onCreateView asks for the same feature again
    // through the dialog.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    // Both layouts are inflated, but only the one matching night mode is returned. The o-prefixed
    // fields then point at its views, so later code does not depend on which one was chosen.
    lightBinding = LightFilterDateDialogFragmentBinding.inflate(getLayoutInflater());
    blackBinding = BlackFilterDateDialogFragmentBinding.inflate(getLayoutInflater());

    ac = getActivity();

    if (KeepParamTools.isNight(ac)) {
      oLayout = blackBinding.getRoot();
      oYear = blackBinding.year;
      oMonth = blackBinding.month;
      oCancel = blackBinding.cancel;
      oConfirm = blackBinding.confirm;
    } else {
      oLayout = lightBinding.getRoot();
      oYear = lightBinding.year;
      oMonth = lightBinding.month;
      oCancel = lightBinding.cancel;
      oConfirm = lightBinding.confirm;
    }

    // Builds the lists off the main thread, then switches back to the main thread for the spinner
    // work, since views may only be touched there.
    Observable.just(0)
              .observeOn(Schedulers.io())
              .map(new InitData())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new InitAdapter());

    return oLayout;
  }

  @Override
  public void onStart() {
    super.onStart();

    dialog = getDialog();

    Window window = null;

    if (dialog != null) {
      window = dialog.getWindow();
    }

    // safety check
    if (dialog == null || window == null) {
      return;
    }

    // Centers a wrap-content window with a transparent background, so only the inflated layout's
    // own shape shows.
    window.setGravity(Gravity.CENTER);
    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @Override
  public void onResume() {
    super.onResume();
    UtilGA.SendScreenName(ac, "/dialog/filter_all", null);
  }

  public void setFilterInterface(FilterDateInterface filterInterface) {
    this.filterInterface = filterInterface;
  }

  private class InitData implements io.reactivex.rxjava3.functions.Function<Integer, Object> {
    @Override
    public Object apply(Integer integer) {

      if (ac == null) {
        return new Object();
      }

      initMonth();
      initYear();

      return new Object();
    }

    private void initMonth() {
      months = new ArrayList<>();

      // With month 3 this gives "3" to "12", ten entries; with month 1 it gives all twelve.
      for (int i = month ; i <= 12 ; i++) {
        months.add(String.valueOf(i));
      }
    }

    private void initYear() {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy", Locale.TAIWAN);
      // The current year is formatted as a four-digit string and parsed, with 2025 passed as the
      // fallback. With year 2004 and a current year of 2025 the list holds 22 entries, and it is
      // empty if year is later than the current one.
      int y = UtilTools.getInt(inputFormat.format(System.currentTimeMillis()), 2025);

      years = new ArrayList<>();

      for (int i = year ; i <= y ; i++) {
        years.add(String.valueOf(i));
      }
    }
  }

  private class InitAdapter extends UtilDoObjUI {

    /**
     * Stops before any wiring if the interface is missing, which leaves the buttons without
     * listeners. Otherwise it fills both spinners with the interface's current values preselected.
     */
    @Override
    public void onNext(Object o) {
      super.onNext(o);

      if (ac == null || oConfirm == null || oCancel == null || filterInterface == null) {
        return;
      }

      initYearAdapter(filterInterface.getYear());
      initMonthAdapter(filterInterface.getMonth());

      oConfirm.setOnClickListener((view) -> confirm());
      oCancel.setOnClickListener((view) -> dismissDialog());
    }

    /**
     * The spinners have already pushed each choice into the interface, so confirming only tells it
     * to apply the filter.
     */
    private void confirm() {
      if (ac == null || filterInterface == null) {
        return;
      }

      filterInterface.changeFilter();

      dismissDialog();
    }

    private void dismissDialog() {
      if (ac == null) {
        return;
      }

      // dismissAllowingStateLoss lets the dialog close even after the activity's state was saved;
      // any exception is printed rather than thrown.
      try {
        dismissAllowingStateLoss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void initYearAdapter(int selectedYear) {
    // Skips when there is no year list, for example when InitData returned early.
    if (ac == null || oYear == null || UtilTools.getSize(years, 0) <= 0) {
      return;
    }

    // When an interface is set, its current year replaces the passed value.
    if (filterInterface != null) {
      selectedYear = filterInterface.getYear();
    }

    try {
      yearAdapter = new SpinnerAdapter(ac, years);
      oYear.setAdapter(yearAdapter);

      // indexOf yields -1 when the selected year is not among the options, for example a year
      // before the lower bound.
      oYear.setSelection(years.indexOf(String.valueOf(selectedYear)));

      oYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
          // Ignores positions past the adapter's end. Otherwise it parses the chosen label and
          // stores it, with 2025 passed as the fallback.
          if (ac == null || filterInterface == null || yearAdapter == null || yearAdapter.getCount() <= position) {
            return;
          }

          String str = yearAdapter.getItem(position);

          filterInterface.setYear(UtilTools.getInt(str, 2025));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      });

      yearAdapter.notifyDataSetChanged();
    } catch (Exception ignored) {

    }
  }

  private void initMonthAdapter(int selectedMonth) {
    // Follows the same steps as initYearAdapter for months, with 12 passed as the parse fallback.
    if (ac == null || oMonth == null || UtilTools.getSize(months, 0) <= 0) {
      return;
    }

    if (filterInterface != null) {
      selectedMonth = filterInterface.getMonth();
    }

    try {
      monthAdapter = new SpinnerAdapter(ac, months);

      oMonth.setAdapter(monthAdapter);
      // A month below the lower bound, for example 2 when the list starts at 3, yields index -1.
      oMonth.setSelection(months.indexOf(String.valueOf(selectedMonth)));

      oMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
          if (ac == null || filterInterface == null || monthAdapter == null || monthAdapter.getCount() <= position) {
            return;
          }

          String str = monthAdapter.getItem(position);

          filterInterface.setMonth(UtilTools.getInt(str, 12));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      });

      monthAdapter.notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
