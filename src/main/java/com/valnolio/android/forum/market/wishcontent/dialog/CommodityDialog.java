/*
 * Shows a centered, title-less dialog that lists the offers for one wish item passed in through
 * the fragment arguments. onCreate reads the item. onCreateView inflates a night or day layout,
 * builds a CommoditiesModel that holds the item, and then calls init, which attaches a
 * CommoditiesAdapter whose constructor requests the first page at once. After each page response
 * the adapter calls endAPI, which passes the model's offer list and the response metadata to
 * UITools.showEmpty along with the error page view. When the user is not logged in, init returns
 * before creating the adapter, so nothing is loaded.
 */
package com.valnolio.android.forum.market.wishcontent.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.market.wishcontent.dialog.adapter.CommoditiesAdapter;
import com.valnolio.android.forum.market.wishcontent.dialog.model.CommoditiesModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

/**
 * The adapter gets this dialog as its APIDone callback, so endAPI runs after every page response.
 */
public class CommodityDialog extends DialogFragment implements
        View.OnClickListener,
        CommoditiesAdapter.APIDone {
    /**
     * Set in onCreateView; while it is null, endAPI returns without touching the views.
     */
    private Activity activity;

    /**
     * Read from the "market_wish" argument. If no arguments were set it stays null, and the
     * adapter's getList then returns without sending any request.
     */
    private WelveVan welveVan = null;

    private Dialog dialog;

    private RecyclerView recycler;
    private FrameLayout errorPage;
    private CommoditiesAdapter adapter;

    /**
     * Shared with the adapter: the adapter writes each response page into it, and endAPI reads its
     * offer list to decide whether to show the empty state.
     */
    private CommoditiesModel model;

    /**
     * Stores the item as a Parcelable under the same key that onCreate reads, so the dialog gets
     * it back when the system recreates the fragment from its arguments.
     */
    public static CommodityDialog newInstance(WelveVan welveVan) {
        Bundle args = new Bundle();
        args.putParcelable("market_wish", welveVan);

        CommodityDialog fragment = new CommodityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            welveVan = args.getParcelable("market_wish");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the window's content is set, so it is done
        // here, right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Width fills the screen, height wraps the content, and the transparent background lets
        // the inflated layout's own background show through.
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
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v;
        // Both layouts must provide the recycler and error_page ids that are looked up below.
        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_market_wish_commodity_dialog, container, false);
        } else {
            v = inflater.inflate(R.layout.light_market_wish_commodity_dialog, container, false);
        }

        recycler = v.findViewById(R.id.recycler);
        errorPage = v.findViewById(R.id.error_page);
        activity = getActivity();
        // The model must hold the item before init runs, because the adapter constructor requests
        // page one from that item straight away.
        model = new CommoditiesModel(activity);
        model.setWelveVan(welveVan);
        init();
        return v;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {
        if (activity == null) {
            return;
        }
        // Runs after every page, not only the first, so the error page reflects the offers
        // gathered so far, together with the empty-commodity text and icon.
        UITools.showEmpty(
                model.getWishOffers(),
                metaBean,
                errorPage,
                R.string.market_menu_market_wish_empty_commodity,
                R.drawable.empty_error_icon
        );
    }

    private void init() {
        if (model == null) {
            return;
        }
        // Without a login no adapter is attached, so the list stays empty and endAPI is never
        // called.
        if (!AccountTools.isLogin(activity)) {
            return;
        }

        adapter = new CommoditiesAdapter(
                activity,
                this,
                model
        );

        // A grid with one column lays the offers out as a single vertical list.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(activity, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(activity)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
