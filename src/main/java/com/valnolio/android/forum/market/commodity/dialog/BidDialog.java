/*
 * Shows a bottom-anchored dialog where the user bids on one market commodity and sends the bid to
 * the server. The commodity travels through the fragment arguments: newInstance stores it and
 * onCreate reads it back. onCreateView inflates a night or light layout, binds the views and calls
 * init to fill them. init and button() both take the lowest acceptable amount from miniPrice, so
 * the prefilled value and the check always agree. A valid bid closes the dialog, and PostUI later
 * shows the server result as a toast.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

/**
 * The bound view fields are package-private so the ButterKnife binding class can assign them
 * directly.
 */
public class BidDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.cover)
    ImageView cover;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.username)
    M01TextView username;

    @BindView(R.id.title)
    M01TextView title;

    @BindView(R.id.increment)
    M01TextView increment;

    @BindView(R.id.price)
    M01TextView price;

    @BindView(R.id.status)
    M01TextView status;

    @BindView(R.id.bid_pirce)
    EditText bidPirce;

    @BindView(R.id.button)
    TextView button;


    /**
     * Read from the arguments in onCreate and null if none were set, which makes init and button()
     * return early.
     */
    private MarketCommodity commodity;
    private Dialog dialog;
    private FormatParamTools paramTools;
    /**
     * Captured in onCreateView; PostUI also reads it when the response arrives, after the dialog
     * has been dismissed.
     */
    private Activity ac;

    public static BidDialog newInstance(MarketCommodity commodity) {
        Bundle args = new Bundle();
        args.putParcelable("commodity", commodity);
        BidDialog fragment = new BidDialog();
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
     * Anchors the window to the bottom edge at full width and content height, and replaces the
     * default window background with a transparent one.
     */
    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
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
            v = inflater.inflate(R.layout.black_market_bid_dialog, container, false);
        }else {
            v = inflater.inflate(R.layout.light_market_bid_dialog, container, false);
        }
        ButterKnife.bind(this, v);

        ac = getActivity();

        // Must exist before init, which uses it to turn a status other than selling into display
        // text.
        paramTools = new FormatParamTools(ac);
        init();

        return v;
    }

    /**
     * Only the submit button is routed here, and its listener is set at the end of init, so if
     * init returns early the button does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == null) return;

        if (v.getId() == R.id.button) {
            button();
        }
    }

    private void init() {
        // Any missing commodity, price or bid data leaves every view as it was inflated.
        if (ac == null || commodity == null || commodity.getPrice() == null || commodity.getPrice().getBid() == null) return;

        MarketSeller user = commodity.getUser();

        Mobile01UiTools.setText(username, user.getUsername());
        Mobile01UiTools.setImage(ac, avatar, user.getProfileImage(), R.drawable.mobile01_image);

        Mobile01UiTools.setText(title, commodity.getTitle());
        Mobile01UiTools.setImage(ac, cover, commodity.getCover(), R.drawable.mobile01_image);

        // A commodity still on sale shows an empty status line; any other status is mapped to text
        // by FormatParamTools.
        if(!"selling".equals(commodity.getCommodityStatus())) {
            String statusString = paramTools.status(commodity.getCommodityStatus());
            Mobile01UiTools.setText(status, statusString);
        }else {
            Mobile01UiTools.setText(status, "");
        }

        MarketBid bid = commodity.getPrice().getBid();

        // The labels read "bid (bid increment …)" and "current bid: …", with amounts formatted by
        // MarketUITools.
        String tempString = "出價 (出價增額 " + MarketUITools.getFormatPrice(ac, bid.getIncrement()) + ")";
        Mobile01UiTools.setText(increment, tempString);

        tempString = "目前出價：" + MarketUITools.getFormatPrice(ac, bid.getPrice());
        Mobile01UiTools.setText(price, tempString);

        // Prefills the input with the lowest amount that button() will accept.
        int miniPrice = miniPrice(bid);
        Mobile01UiTools.setNumberText(bidPirce, miniPrice, true);

        button.setOnClickListener(this);
    }

    /**
     * The lowest allowed bid is one increment above the current bid, or above the starting price
     * when there is no usable bid, and never below the bid's limit price. With price 0, initial
     * 500, increment 50 and limit 0 the result is 500 + 50 = 550. Price 800 with increment 0 gives
     * 801, and a limit of 1000 raises either result to 1000.
     */
    private int miniPrice(MarketBid bid) {
        int bidLimitPrice = bid.getLimitPrice();

        int price = bid.getPrice();
        int initial = bid.getInitial();
        // A current price of 0, or one below the starting price, falls back to the starting price.
        int basePrice = (price != 0 && price >= initial) ? price : initial;

        int increment = bid.getIncrement();
        // An increment of 0 is treated as 1, so the result is strictly above the base price.
        if (increment == 0) increment = 1;
        int tempPrice = basePrice + increment;
        return Math.max(tempPrice, bidLimitPrice);
    }

    /**
     * Checks the typed amount and, when it passes, closes the dialog and posts the bid.
     */
    private void button() {
        if (ac == null || commodity == null || commodity.getPrice() == null || commodity.getPrice().getBid() == null) return;

        // A commodity that is not selling is refused with a toast saying it cannot be bid on now,
        // and the dialog stays open.
        if(!"selling".equals(commodity.getCommodityStatus())) {
            Toast.makeText(ac, "抱歉，目前無法競標此商品", Toast.LENGTH_LONG).show();
            return;
        }

        MarketBid bid = commodity.getPrice().getBid();

        // The amount the user typed, parsed through UtilTools.getInt with 0 as the fallback
        // argument.
        int bidLimitPrice = UtilTools.getInt(bidPirce.getText().toString(), 0);
        int miniPrice = miniPrice(bid);
        // In the example above, a typed 500 would be refused with a toast naming $550 as the
        // minimum.
        if (bidLimitPrice < miniPrice) {
            Toast.makeText(ac, "最低出價金額為 $" + miniPrice, Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog is closed only once the amount passes, so a rejected amount can be
        // corrected in place.
        try {
            // The keyboard is hidden before dismissing while the input view is still shown;
            // failures here are only logged, so the request below is still sent.
            BasicTools.hideKeyboard(ac, bidPirce);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request is sent after dismissal, and its outcome comes back to PostUI.
        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        api.postAddBids(commodity.getId(), bidLimitPrice, new PostUI());
    }

    /**
     * Turns the bid response into a toast, using the activity captured before dismissal.
     */
    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            if (ac == null) return;

            int code = RetrofitToolsV6.getCheckCode(bean);
            // Both 200 and 201 count as success.
            if (code == 200 || code == 201) {
                Toast.makeText(ac, R.string.label_done, Toast.LENGTH_LONG).show();
            } else {
                // The server's error message is shown when present, otherwise the generic
                // load-failed string.
                String errorString = RetrofitToolsV6.getErrorMessage(bean);
                if (TextUtils.isEmpty(errorString))
                    errorString = ac.getString(R.string.message_load_failed);
                Toast.makeText(ac, errorString, Toast.LENGTH_LONG).show();
            }

        }
    }
}
