/*
 * Shows a centered dialog listing entries for one market commodity through an OfferListAdapter in
 * a one-column grid. The commodity comes from the "commodity" argument read in onCreate and is
 * handed to the adapter inside a CommodityState built in onCreateView with 19 and false. The list
 * is attached only for a logged-in user with a live activity; otherwise the recycler has no
 * adapter. onStart centers the window at full width with a transparent background.
 */
package app.market.dialog;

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
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.SessionUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.AppConfig;

import market.CommodityState;

import app.market5.OfferListAdapter;

public class WishlistDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public MarketCommodity commodity = null;

    public FragmentActivity host;

    public FrameLayout errorPage;

    public RecyclerView recycler;

    public CommodityState requestParams;
    public OfferListAdapter wishAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            commodity = args.getParcelable("commodity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // 去除標題
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view;
        if (AppConfig.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_market_wish_commodity_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_wish_commodity_dialog, container, false);
        }

        recycler = view.findViewById(R.id.recycler);
        errorPage = view.findViewById(R.id.error_page);

        host = getActivity();

        // The state passed to the adapter starts with no selection and carries the commodity from
        // the arguments, which may be null.
        requestParams = new CommodityState(19, false);
        requestParams.selection = null;

        requestParams.commodity = commodity;

        // Without a login the recycler gets neither adapter nor layout manager, so nothing is
        // listed.
        if(host != null && SessionUtils.isLoggedIn(host)) {
            wishAdapter = new OfferListAdapter(host, requestParams);
            M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(1);

            recycler.setLayoutManager(gridLayoutManager);
            recycler.setAdapter(wishAdapter);

            // The recycler's background follows the same black or light theme check that chose the
            // layout.
            if (AppConfig.isThemeBlack(host)) {
                recycler.setBackgroundResource(R.color.mockup_black_background5);
            } else {
                recycler.setBackgroundResource(R.color.mockup_light_background5);
            }
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        Window w = dialog.getWindow();
        w.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        if (dialog != null) {

            Window w = dialog.getWindow();
            if (w != null) {
                // Unlike the cart and bid dialogs, this one is centered on screen rather than
                // pinned to the bottom.
                w.setGravity(Gravity.CENTER);
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // transparent
                w.setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

}
