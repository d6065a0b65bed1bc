/*
 * Shows a bottom-sheet style dialog for placing a bid on an auctioned market commodity. The
 * commodity comes from the "commodity" argument read in onCreate; onCreateView fills the seller's
 * name and avatar, the title, cover, status, increment and current price only when the commodity
 * has both a price and a bid. The bid field is pre-filled with minimumBid, and onClick recomputes
 * that same minimum to reject lower bids. An accepted bid dismisses the dialog and is posted to
 * the add_bids endpoint. onStart pins the window to the bottom at full width with a transparent
 * background.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.tools.AppConfig;

import app.forum.popup.RequestWrapper;

import app.account.request.MarketRequester;
import app.account.request.MarketActionRequest;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.market.tools.FormatParamTools;

import network.ApiClient;

import com.valnolio.android.forum.market.tools.MarketUITools;

import java.util.HashMap;

public class BidDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public FormatParamTools textHelper;
    public MarketCommodity commodity = null;

    public FragmentActivity host;

    public ImageView coverImage;
    public ImageView avatarImage;
    public TextView usernameText;
    public TextView titleText;
    public TextView incrementText;
    public TextView priceText;
    public TextView statusText;
    public EditText bidInput;
    public TextView bidButton;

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
            view = inflater.inflate(R.layout.black_market_bid_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_bid_dialog, container, false);
        }

        coverImage = (ImageView) view.findViewById(R.id.cover);
        avatarImage = (ImageView) view.findViewById(R.id.avatar);
        usernameText = (TextView) view.findViewById(R.id.username);
        titleText = (TextView) view.findViewById(R.id.title);
        incrementText = (TextView) view.findViewById(R.id.increment);
        priceText = (TextView) view.findViewById(R.id.price);
        statusText = (TextView) view.findViewById(R.id.status);
        bidInput = (EditText) view.findViewById(R.id.bid_pirce);
        bidButton = (TextView) view.findViewById(R.id.button);

        host = getActivity();
        textHelper = new FormatParamTools(host);

        // The views are filled only when price and bid data both exist; otherwise the button gets
        // no listener and the dialog does nothing on tap.
        if (host != null && commodity != null && commodity.getPrice() != null) {
            if (commodity.getPrice().getBid() != null) {
                MarketBid bid = commodity.getPrice().getBid();
                MarketSeller marketSeller = commodity.getUser();

                // commodity.getUser() is dereferenced without a check, so a commodity with bid
                // data must also carry its seller.
                Mobile01UiTools.setText(usernameText, marketSeller.getUsername(), false);
                Mobile01UiTools.setImage(host, avatarImage, marketSeller.getProfileImage(), R.drawable.mobile01_image);

                Mobile01UiTools.setText(titleText, commodity.getTitle(), false);
                Mobile01UiTools.setImage(host, coverImage, commodity.getCover(), R.drawable.mobile01_image);

                if (!"selling".equals(commodity.getCommodityStatus())) {
                    Mobile01UiTools.setText(statusText, textHelper.status(commodity.getCommodityStatus()), false);
                } else {
                    Mobile01UiTools.setText(statusText, "", false);
                }

                StringBuffer sb;

                sb = new StringBuffer();
                // With an increment of 50 this line reads "出價 (出價增額 " plus the formatted 50 and
                // ")".
                sb.append("出價").append(" (").append("出價增額 ").append(MarketUITools.getFormatPrice(host, bid.getIncrement())).append(")");
                Mobile01UiTools.setText(incrementText, sb.toString(), false);

                sb = new StringBuffer();
                sb.append("目前出價：");
                sb.append(MarketUITools.getFormatPrice(host, bid.getPrice()));
                Mobile01UiTools.setText(priceText, sb.toString(), false);

                int minBidPrice = minimumBid(bid);

                if (bidInput != null) {
                    // The pre-filled value is exactly the lowest amount onClick will accept, shown
                    // in fake bold.
                    bidInput.setText(String.valueOf(minBidPrice));
                    bidInput.getPaint().setFakeBoldText(true);
                }

                bidButton.setOnClickListener(this);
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

    /**
     * Returns the larger of the required floor (limit price) and one step above the current level.
     * The level is the current price when it is non-zero and at least the initial price, otherwise
     * the initial price, and an increment of 0 counts as 1. Example: price 500, initial 300,
     * increment 50, limit 0 gives max(550, 0) = 550; price 0, initial 300, increment 0, limit 400
     * gives max(301, 400) = 400.
     */
    static public int minimumBid(MarketBid bid) {
        int minimumBid = bid.getLimitPrice();

        int initialPriceCall = 0;
        if (bid.getPrice() != 0 && bid.getPrice() >= bid.getInitial()) {
            initialPriceCall = bid.getPrice();
        } else {
            initialPriceCall = bid.getInitial();
        }

        int minimumIncrement = 0;
        if (bid.getIncrement() == 0) {
            minimumIncrement = 1;
        } else {
            minimumIncrement = bid.getIncrement();
        }

        return Math.max(initialPriceCall + minimumIncrement, minimumBid);
    }

    @Override
    public void onClick(View v) {

        if(v != null && v.getId() == R.id.button) {

            // The same null guards as onCreateView are repeated, because a click must not reach
            // bid data that is missing.
            if(host == null || commodity == null || commodity.getPrice() == null || commodity.getPrice().getBid() == null)  {
                return;
            }

            if(!"selling".equals(commodity.getCommodityStatus())) {
                Toast.makeText(host, "抱歉，目前無法競標此商品", Toast.LENGTH_LONG).show();
                return;
            }

            MarketBid bid = commodity.getPrice().getBid();
            // Text that parses to 0 or falls back to 0 is compared like any other amount, so it
            // fails whenever the minimum is above 0.
            int bidPrice = CollectionUtils.parseIntSafe(bidInput.getText().toString(), 0);
            int minBidPrice = minimumBid(bid);
            if (bidPrice < minBidPrice) {
                // The toast quotes the recomputed minimum, for example "最低出價金額為 $550".
                Toast.makeText(host, "最低出價金額為 $" + minBidPrice, Toast.LENGTH_LONG).show();
                return;
            }

            // Closed only once the amount passes, so a rejected bid can be corrected in place.
            try {
                CommonUtils2.hideKeyboardFromView(host, bidInput);
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // host is read from the field after dismiss(), so the request still has the activity
            // as its context.
            MarketRequester requester = new MarketRequester(host, 1);
            long commodityId = commodity.getId();
            ResponseSubscriber resp = new ResponseSubscriber(1, BidDialog.this);

            HashMap params;
            params = ApiHelper.buildCommonParams(host);
            // Only id and price are added to the common parameters, each through a helper given a
            // minimum of 1.
            CollectionUtils.putLongIfAtLeast(params, "id", commodityId, 1L);
            CollectionUtils.putIntIfAtLeast(params, "price", bidPrice, 1);

            MarketActionRequest apiRequest = new MarketActionRequest(requester, host, params, 6);
            RequestWrapper request = new RequestWrapper(apiRequest);
            // The response goes to a ResponseSubscriber tagged 1, where the cart dialog's request
            // uses tag 0.
            ApiClient.post("market/listings/add_bids.php", request, resp);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        if (dialog != null) {

            Window w = dialog.getWindow();
            if (w != null) {
                // Same window setup as the cart dialog: bottom edge, full width, content height,
                // transparent background.
                w.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // transparent
                w.setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

}
