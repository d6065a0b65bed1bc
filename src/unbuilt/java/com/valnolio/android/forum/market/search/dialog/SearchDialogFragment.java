/*
 * Lets the user pick a market search filter, made of a mode, a sort key and an order, from radio
 * buttons in an alert dialog. The current values arrive as newInstance arguments, are read in
 * onCreate, and are used in onCreateDialog to check the matching buttons. Checking a button
 * rewrites the mode, sort or order string. Only the positive button passes the three strings to
 * SearchInterface.setFilter, and cancel drops them. The strings change only while both ac and
 * searchInterface are set, so setSearchInterface has to be called before the user changes a
 * button.
 */
package com.valnolio.android.forum.market.search.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.search.interfaces.SearchInterface;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class SearchDialogFragment extends DialogFragment implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private Activity ac;

    /**
     * Four mode buttons, and onClick unchecks the other three by hand so that only one stays
     * checked.
     */
    private RadioButton radioAll;
    private RadioButton radioBuy;
    private RadioButton radioBid;
    private RadioButton radioPreorder;

    /**
     * The sort buttons, which sort maps to price, start or time.
     */
    private RadioButton radioPrice;
    private RadioButton radioStart;
    private RadioButton radioTime;

    private RadioButton radioDesc;
    private RadioButton radioAsc;

    private SearchInterface searchInterface = null;

    /**
     * Defaults used when no arguments were given, and also the fallback values read in onCreate.
     */
    private String mode = "all";
    private String sort = "time";
    private String order = "desc";

    public static SearchDialogFragment newInstance(String mode, String sort, String order) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        args.putString("sort", sort);
        args.putString("order", order);

        SearchDialogFragment fragment = new SearchDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString falls back to the default only for a missing or null entry. An
            // empty string passes through, and initFilter then checks nothing.
            mode = args.getString("mode", "all");
            sort = args.getString("sort", "time");
            order = args.getString("order", "desc");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> param = new HashMap<>();
        // Logs the dialog as a screen view with an empty parameter map.
        MarketGA.SendScreenName(ac, "/dialog/search", param);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity is used without a null check, so the dialog must be attached here. The
        // layout is inflated with no parent because the AlertDialog hosts it through setView.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v;

        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_search_dialog_fragment, null);
        } else {
            v = inflater.inflate(R.layout.light_search_dialog_fragment, null);
        }

        radioAll = v.findViewById(R.id.radio_all);
        radioBuy = v.findViewById(R.id.radio_buy);
        radioBid = v.findViewById(R.id.radio_bid);
        radioPreorder = v.findViewById(R.id.radio_preorder);
        radioPrice = v.findViewById(R.id.radio_price);
        radioStart = v.findViewById(R.id.radio_start);
        radioTime = v.findViewById(R.id.radio_time);
        radioDesc = v.findViewById(R.id.radio_desc);
        radioAsc = v.findViewById(R.id.radio_asc);

        // ac is set before initView, which returns without wiring anything while ac is null.
        ac = getActivity();

        initView();

        // The negative button has no listener, so cancelling leaves the caller's filter unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.label_done, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, null);

        builder.setView(v);
        return builder.create();
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface d, int i) {
            // With no interface to call, the selection goes nowhere.
            if (ac == null || searchInterface == null) {
                return;
            }
            searchInterface.setFilter(mode, sort, order);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // Handles only the mode buttons and keeps exactly one of the four checked. The mode string
        // itself is updated by onCheckedChanged, not here.
        int id = view.getId();
        if (id == R.id.radio_all) {
            radioAll.setChecked(true);
            radioBuy.setChecked(false);
            radioBid.setChecked(false);
            radioPreorder.setChecked(false);
        } else if (id == R.id.radio_buy) {
            radioAll.setChecked(false);
            radioBuy.setChecked(true);
            radioBid.setChecked(false);
            radioPreorder.setChecked(false);
        } else if (id == R.id.radio_bid) {
            radioAll.setChecked(false);
            radioBuy.setChecked(false);
            radioBid.setChecked(true);
            radioPreorder.setChecked(false);
        } else if (id == R.id.radio_preorder) {
            radioAll.setChecked(false);
            radioBuy.setChecked(false);
            radioBid.setChecked(false);
            radioPreorder.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecks are ignored, so each group's value follows only the button that became checked.
        if (!isChecked) {
            return;
        }

        CompoundButton v = compoundButton;
        int id = v.getId();

        // Each id is matched to its group, and mode, sort or order then turns it into a string.
        if (id == R.id.radio_all || id == R.id.radio_bid
                || id == R.id.radio_buy || id == R.id.radio_preorder) {
            mode(id);
        } else if (id == R.id.radio_price || id == R.id.radio_start || id == R.id.radio_time) {
            sort(id);
        } else if (id == R.id.radio_desc || id == R.id.radio_asc) {
            order(id);
        }
    }

    private void initView() {
        if (ac == null) {
            return;
        }

        // Only the mode buttons get a click listener, while all nine get the checked-change
        // listener.
        radioAll.setOnClickListener(this);
        radioBuy.setOnClickListener(this);
        radioBid.setOnClickListener(this);
        radioPreorder.setOnClickListener(this);

        radioAll.setOnCheckedChangeListener(this);
        radioBuy.setOnCheckedChangeListener(this);
        radioBid.setOnCheckedChangeListener(this);
        radioPreorder.setOnCheckedChangeListener(this);

        radioPrice.setOnCheckedChangeListener(this);
        radioStart.setOnCheckedChangeListener(this);
        radioTime.setOnCheckedChangeListener(this);

        radioDesc.setOnCheckedChangeListener(this);
        radioAsc.setOnCheckedChangeListener(this);

        // initFilter runs after the listeners are attached, so its setChecked calls also pass
        // through onCheckedChanged. They write back the same strings, or nothing while
        // searchInterface is null.
        initFilter();
    }

    private void initFilter() {
        // If any of the three values is empty, no button in any group is checked. A value that
        // matches no case leaves its own group untouched.
        if (TextUtils.isEmpty(mode) || TextUtils.isEmpty(sort) || TextUtils.isEmpty(order)) {
            return;
        }

        switch (mode) {
            case "all":
                radioAll.setChecked(true);
                radioBuy.setChecked(false);
                radioBid.setChecked(false);
                radioPreorder.setChecked(false);
                break;
            case "buy":
                radioAll.setChecked(false);
                radioBuy.setChecked(true);
                radioBid.setChecked(false);
                radioPreorder.setChecked(false);
                break;
            case "bid":
                radioAll.setChecked(false);
                radioBuy.setChecked(false);
                radioBid.setChecked(true);
                radioPreorder.setChecked(false);
                break;
            case "preorder":
                radioAll.setChecked(false);
                radioBuy.setChecked(false);
                radioBid.setChecked(false);
                radioPreorder.setChecked(true);
                break;
        }

        // Only the chosen sort button is set here, and the others keep whatever state the layout
        // gives them.
        switch (sort) {
            case "time":
                radioTime.setChecked(true);
                break;
            case "start":
                radioStart.setChecked(true);
                break;
            case "price":
                radioPrice.setChecked(true);
                break;
        }

        switch (order) {
            case "desc":
                radioDesc.setChecked(true);
                break;
            case "asc":
                radioAsc.setChecked(true);
                break;
        }
    }

    private void mode(int id) {
        // While ac or searchInterface is null, the buttons can still change but mode keeps its
        // earlier value.
        if (ac == null || searchInterface == null) {
            return;
        }

        if (id == R.id.radio_all) {
            mode = "all";
        } else if (id == R.id.radio_buy) {
            mode = "buy";
        } else if (id == R.id.radio_bid) {
            mode = "bid";
        } else if (id == R.id.radio_preorder) {
            mode = "preorder";
        }
    }

    private void sort(int id) {
        // The same guard as mode, and an id outside this group leaves sort unchanged.
        if (ac == null || searchInterface == null) {
            return;
        }

        if (id == R.id.radio_time) {
            sort = "time";
        } else if (id == R.id.radio_start) {
            sort = "start";
        } else if (id == R.id.radio_price) {
            sort = "price";
        }
    }

    private void order(int id) {
        // The same guard again, so order changes only while both ac and searchInterface are set.
        if (ac == null || searchInterface == null) {
            return;
        }

        if (id == R.id.radio_desc) {
            order = "desc";
        } else if (id == R.id.radio_asc) {
            order = "asc";
        }
    }

    /**
     * This is the target for setFilter and also gates mode, sort and order, so it must be set
     * before the user can change a button.
     */
    public void setSearchInterface(SearchInterface searchInterface) {
        this.searchInterface = searchInterface;
    }
}
