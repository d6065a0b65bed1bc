/*
 * Shows a centered dialog whose list is driven by an ExchangeCommoditiesModel built around the
 * commodity passed in. The commodity goes through the fragment arguments into onCreate, and
 * onCreateView hands it to a new model before calling init. For a logged-in user, init connects a
 * single-column RecyclerView to an ExchangeCommoditiesAdapter over that model and picks a
 * background for the night or light theme.
 */
package com.valnolio.android.forum.market.commodity.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.commodity.dialog.adapter.ExchangeCommoditiesAdapter;
import com.valnolio.android.forum.market.commodity.dialog.model.ExchangeCommoditiesModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

public class ExchangeCommoditiesDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.error_page)
    FrameLayout errorPage;

    /**
     * Null until onCreate reads it from the arguments, and passed to the model as is, even when
     * still null.
     */
    private MarketCommodity commodity = null;


    private Dialog dialog;
    private Activity ac;
    private ExchangeCommoditiesAdapter adapter;
    private ExchangeCommoditiesModel model;

    public static ExchangeCommoditiesDialog newInstance(MarketCommodity commodity) {
        Bundle args = new Bundle();
        args.putParcelable("commodity", commodity);
        ExchangeCommoditiesDialog fragment = new ExchangeCommoditiesDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            commodity = args.getParcelable("commodity");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Centers the window at full width and content height over a transparent window background.
     */
    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v;
        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_market_wish_commodity_dialog, container, false);
        } else {
            v = inflater.inflate(R.layout.light_market_wish_commodity_dialog, container, false);
        }
        ButterKnife.bind(this, v);

        ac = getActivity();
        // The model gets the activity and the commodity before init builds the adapter from it.
        model = new ExchangeCommoditiesModel(ac);
        model.setCommodity(commodity);
        init();

        return v;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns early without an activity or model; for a user who is not logged in, the recycler
     * gets no layout manager or adapter here.
     */
    private void init() {
        if (ac == null || model == null) return;

        if (BasicTools.isLogin(ac)) {
            adapter = new ExchangeCommoditiesAdapter(ac, model);
            // A span count of 1 puts one item on each row.
            M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(adapter);
            // The background color follows the same night setting that chose the layout in
            // onCreateView.
            if (KeepParamTools.isNight(ac)) {
                recycler.setBackgroundResource(R.color.mockup_black_background5);
            } else {
                recycler.setBackgroundResource(R.color.mockup_light_background5);
            }
        }
    }
}
