/*
 * Shows a market commodity's specifications and the exchange offers for it in a single-column list
 * inside a centred, full-width dialog. newInstance puts the commodity into the arguments bundle,
 * and onCreate reads it back. onCreateView then inflates a night or light layout, wraps the
 * commodity in a fresh ExchangeCommoditiesModel and calls init. init attaches an
 * ExchangeCommoditiesAdapter, which starts loading, only when an activity is present and the user
 * is logged in. onStart sizes and clears the window background once the dialog exists.
 */
package com.valnolio.android.forum.market.content.dialog;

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
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.content.dialog.adapter.ExchangeCommoditiesAdapter;
import com.valnolio.android.forum.market.content.dialog.model.ExchangeCommoditiesModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class ExchangeCommoditiesDialog extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;

    private RecyclerView recycler;
    private FrameLayout errorPage;

    private ExchangeCommoditiesAdapter adapter;
    private ExchangeCommoditiesModel model;

    /**
     * Stays null when the fragment has no arguments; the adapter's loader then returns early and
     * the list stays empty.
     */
    private MarketCommodity commodity = null;

    private Activity ac;

    /**
     * The commodity travels in the arguments bundle, which the framework keeps when it recreates
     * the fragment, so onCreate can read it again after a restore.
     */
    public static ExchangeCommoditiesDialog newInstance(MarketCommodity entity) {
        Bundle args = new Bundle();
        args.putParcelable("commodity", entity);

        ExchangeCommoditiesDialog fragment = new ExchangeCommoditiesDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            commodity = bundle.getParcelable("commodity");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        // Window features must be requested before the dialog's content is set, so this runs right
        // after the base dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Full width with height wrapping the list; the transparent background leaves only
                // the inflated layout's own drawing visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view;
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_market_wish_commodity_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_wish_commodity_dialog, container, false);
        }

        recycler = view.findViewById(R.id.recycler);
        errorPage = view.findViewById(R.id.error_page);

        ac = getActivity();
        // A new model is built each time the view is created, so offers fetched by an earlier view
        // are not reused.
        model = new ExchangeCommoditiesModel(ac);
        model.setCommodity(commodity);
        init();
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    private void init() {
        // When the user is not logged in, no adapter is attached and the recycler shows nothing.
        if (ac == null || model == null || !AccountTools.isLogin(ac)) {
            return;
        }

        adapter = new ExchangeCommoditiesAdapter(ac, model);
        // A span count of 1 gives one row per line.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
