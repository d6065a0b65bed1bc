/*
 * Shows a dialog listing commodities for a wish passed in the fragment arguments. onCreate reads
 * the wish, then onCreateView inflates a light or black layout, builds a CommoditiesModel holding
 * that wish and, only when the r0_2.y check passes, binds an InviteWishOfferAdapter over that
 * model to the RecyclerView. onCreateDialog and onStart shape the window: no title, centred, full
 * width and transparent.
 */
package app.norrario;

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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.r0_2;

import com.valnolio.android.forum.market.wish.model.CommoditiesModel;
import app.wishlist.InviteWishOfferAdapter;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

public class WelveVanCommodityDialog extends DialogFragment implements View.OnClickListener {

    public WelveVan welveVan = null;

    public RecyclerView recyclerView;

    public FrameLayout errorPage;

    public FragmentActivity activity;

    public InviteWishOfferAdapter adapter;

    public CommoditiesModel wishRequest;

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this bundle, welveVan stays null and the request below carries a null wish.
        Bundle intent = getArguments();
        if (intent != null) {
            // The key "market_wish" must match the one the caller used when building the
            // arguments.
            welveVan = intent.getParcelable("market_wish");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView;

        // Both layouts must define views with the ids recycler and error_page, or those fields
        // stay null and the later recyclerView calls throw.
        if(AppConfig.isThemeBlack(getActivity())) {
            rootView = inflater.inflate(R.layout.black_market_wish_commodity_dialog, container, false);
        } else {
            rootView = inflater.inflate(R.layout.light_market_wish_commodity_dialog, container, false);
        }

        recyclerView = rootView.findViewById(R.id.recycler);
        errorPage = rootView.findViewById(R.id.error_page);

        activity = getActivity();

        // A new model is built each time the view is created, with its response cleared before the
        // wish is set, so the adapter starts from no response.
        wishRequest = new CommoditiesModel(activity);
        wishRequest.setResponse(null);
        wishRequest.setWelveVan(welveVan);

        // the list is only set up for a logged-in user
        if (r0_2.y(activity)) {
            // The adapter receives this fragment and the same model built above.
            adapter = new InviteWishOfferAdapter(activity, this, wishRequest);
            M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(1);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

            // The background repeats the theme check so the list matches the layout chosen
            // earlier.
            if(AppConfig.isThemeBlack(activity)) {
                recyclerView.setBackgroundResource(R.color.mockup_black_background5);
            } else {
                recyclerView.setBackgroundResource(R.color.mockup_light_background5);
            }
        }

        return rootView;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The field is set again from getDialog in onStart.
        dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();

        dialog = getDialog();

        // safety check
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Full width with height wrapping the content; the transparent drawable lets the
                // layout's own background show instead of the default dialog frame.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

    }

    /**
     * Clicks routed here are ignored.
     */
    @Override
    public final void onClick(View v) {
    }

}
