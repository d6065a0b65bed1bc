/*
 * Bottom-docked dialog that lets the user place a bid on a commodity passed in through its
 * arguments bundle. onCreate reads the commodity, onCreateView inflates the views and fills them
 * through init, and onStart stretches the window across the bottom of the screen with a
 * transparent background. Tapping the button checks the typed amount against the same minimum that
 * init prefills, then dismisses the dialog and posts the bid. PostUI reports success, or the
 * server's error, as a toast.
 */
package com.valnolio.android.forum.market.content.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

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
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class BidDialog extends DialogFragment implements View.OnClickListener {

    private Activity ac;
    private Dialog dialog;

    /**
     * Stores the commodity as a parcelable under the key "commodity", which onCreate reads back.
     * Because it travels in the fragment arguments, it is still available when the fragment is
     * recreated.
     */
    public static BidDialog newInstance(MarketCommodity commodity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("commodity", commodity);

        BidDialog dialog = new BidDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    private MarketCommodity commodity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, commodity stays null and both init and button return early.
        if (arguments != null) {
            commodity = arguments.getParcelable("commodity");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed on the dialog's window. requestFeature has to run before
        // content is added to that window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Gravity, size and background are applied in onStart, once the dialog exists.
        // Match-parent width, wrap-content height and bottom gravity dock the dialog at the screen
        // bottom, and the transparent background lets the layout's own shape show.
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


    private ImageView cover;
    private ImageView avatar;
    private TextView username;
    private TextView title;
    private TextView increment;
    private TextView price;
    private TextView status;
    private EditText bidPirce;
    private TextView button;

    private FormatParamTools paramTools;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView;
        // Night mode selects a separate layout, so both layouts must define every id looked up
        // below.
        if (KeepParamTools.isNight(getActivity())) {
            rootView = inflater.inflate(R.layout.black_market_bid_dialog, container, false);
        } else {
            rootView = inflater.inflate(R.layout.light_market_bid_dialog, container, false);
        }

        cover = rootView.findViewById(R.id.cover);
        avatar = rootView.findViewById(R.id.avatar);
        username = rootView.findViewById(R.id.username);
        title = rootView.findViewById(R.id.title);
        increment = rootView.findViewById(R.id.increment);
        price = rootView.findViewById(R.id.price);
        status = rootView.findViewById(R.id.status);
        bidPirce = rootView.findViewById(R.id.bid_pirce);
        button = rootView.findViewById(R.id.button);

        // ac and paramTools must be set before init runs, because init reads both.
        ac = getActivity();
        paramTools = new FormatParamTools(ac);

        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.button) {
            button();
        }
    }

    private void init() {
        // Every read below depends on the price carrying a bid block. Without one, the views keep
        // their layout defaults and the button never gets its listener, so nothing can be
        // submitted.
        if (ac == null || commodity == null || commodity.getPrice() == null || commodity.getPrice().getBid() == null) {
            return;
        }

        MarketSeller user = commodity.getUser();

        Mobile01UiTools.setText(this.username, user.getUsername());
        Mobile01UiTools.setImage(ac, this.avatar, user.getProfileImage(), R.drawable.mobile01_image);

        Mobile01UiTools.setText(this.title, commodity.getTitle());
        Mobile01UiTools.setImage(ac, this.cover, commodity.getCover(), R.drawable.mobile01_image);

        // The status text is shown only when the commodity is not selling, using the formatter's
        // label for that status.
        if (!"selling".equals(commodity.getCommodityStatus())) {
            Mobile01UiTools.setText(this.status, paramTools.status(commodity.getCommodityStatus()));
        } else {
            Mobile01UiTools.setText(this.status, "");
        }


        MarketBid bid = commodity.getPrice().getBid();

        String increment = "出價 (出價增額 " + MarketUITools.getFormatPrice(ac, bid.getIncrement()) + ")";
        Mobile01UiTools.setText(this.increment, increment);

        String price = "目前出價：" + MarketUITools.getFormatPrice(ac, bid.getPrice());
        Mobile01UiTools.setText(this.price, price);

        // 最低出價
        int minBid = miniPrice(bid);

        // The entry is prefilled with the lowest acceptable bid, so the user can submit it
        // unchanged.
        Mobile01UiTools.setNumberText(this.bidPirce, minBid, true);

        button.setOnClickListener(this);
    }

    /**
     * The base is the current price when it is non-zero and at least the initial price; otherwise
     * it is the initial price. The increment is added, or 1 when the increment is 0, and the
     * result is raised to limitPrice if that is higher. For example, price 0, initial 500,
     * increment 50, limit 0 gives 550, and price 800, initial 500, increment 0, limit 1000 gives
     * 1000.
     */
    private int miniPrice(MarketBid bid) {
        // 最低出價：目前出價（或起標價）加上增額，且不低於 limitPrice
        int limitPrice = bid.getLimitPrice();

        int statringPrice = bid.getPrice() != 0 && bid.getPrice() >= bid.getInitial() ? bid.getPrice() : bid.getInitial();
        int statringIncrement = bid.getIncrement() == 0 ? 1 : bid.getIncrement();

        return Math.max((statringPrice + statringIncrement), limitPrice);
    }

    private void button() {
        if (ac == null || commodity == null || commodity.getPrice() == null || commodity.getPrice().getBid() == null) {
            return;
        }

        // Status is checked again at submit time, not only when the dialog was filled.
        if (!"selling".equals(commodity.getCommodityStatus())) {
            Toast.makeText(ac, "抱歉，目前無法競標此商品", Toast.LENGTH_LONG).show();
            return;
        }

        MarketBid bid = commodity.getPrice().getBid();
        // The amount is parsed from the entry, with 0 passed as the fallback value.
        int bidPirce = UtilTools.getInt(this.bidPirce.getText().toString(), 0);

        // 最低出價
        int miniPrice = miniPrice(bid);
        // The same miniPrice used for the prefill is applied here, so the prefilled amount always
        // passes this check.
        if (bidPirce < miniPrice) {
            Toast.makeText(this.ac, "最低出價金額為 $" + miniPrice, Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog is dismissed only once the amount passes, so a too-low bid can be corrected
        // in place.
        try {
            // The keyboard is hidden while the entry view is still attached.
            // dismissAllowingStateLoss does not throw when state has already been saved, and any
            // other exception is only logged, so the post below still runs.
            BasicTools.hideKeyboard(ac, this.bidPirce);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The post is sent after dismissal, so its result is reported through the activity rather
        // than the dialog's views.
        new MarketPostAPIV6(this.ac).postAddBids(commodity.getId(), bidPirce, new PostUI());
    }

    /**
     * Callback for the bid post. Only onNext is overridden; other events keep UtilDoUI's handling.
     */
    private class PostUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean value) {
            if (ac == null) {
                return;
            }

            int checkCode = RetrofitToolsV6.getCheckCode(value);

            // Codes 200 and 201 both count as success. Any other code shows the server's message,
            // or the generic load-failed string when that message is empty.
            if (checkCode == 200 || checkCode == 201) {
                // checked
                Toast.makeText(ac, R.string.label_done, Toast.LENGTH_LONG).show();
            } else {
                String errorMessage = RetrofitToolsV6.getErrorMessage(value);
                String message = TextUtils.isEmpty(errorMessage) ? ac.getString(R.string.message_load_failed) : errorMessage;

                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
