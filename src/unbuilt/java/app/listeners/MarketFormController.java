package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;

import market.checkout2.CheckoutInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gap of the project's own, written from its callers: the bid/price part of the market post form that
 * market.post.MarketPostDetailFragment builds over light/black_market_post_detail_layout (the later build's
 * PostDetailViewController, which the first-commit market/editor/PostDetailFragment names beside
 * PostDetailSpecsViewController and PostDetailDeliveryViewController). The fragment fills the views from model;
 * MarketTextWatcher kind 1 writes the price fields back into model and ClickDispatcher kind 1 toggles the
 * exchange / early-close switches. Left out: refresh() and startDate/endDate's values (no file shows how the
 * dates are chosen), and DatePickListener (the date picker).
 */
public final class MarketFormController {
    public final FragmentActivity activity;
    public final LayoutInflater inflater;
    /** The post being edited; the fragment sets it before filling the form. */
    public CheckoutInfo model;
    /** Bid times are shown with date and time, as the market's bid list shows them. */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    /**
     * Null until a date is picked; nothing in this class sets either date.
     */
    public Date startDate;
    public Date endDate;

    /**
     * The three inputs pair with the three labels below in the same order: start price, increment,
     * buyout price.
     */
    public final EditText startPriceInput;
    public final EditText incrementInput;
    public final EditText buyoutPriceInput;
    public final TextView startPriceLabel;
    public final TextView incrementLabel;
    public final TextView buyoutPriceLabel;
    public final TextView startTimeView;
    public final TextView endTimeView;
    /** Shown only for "bid" posts (early close). */
    public final LinearLayout bidOnlyBox;
    /** Hidden for "bid" and "preorder" posts (exchange). */
    public final LinearLayout buyOnlyBox;
    public final ImageView exchangeSwitch;
    public final ImageView earlyCloseSwitch;

    /**
     * Each view is looked up once here. findViewById gives null for an id missing from the layout,
     * so every one of the twelve ids must be present.
     */
    public MarketFormController(FragmentActivity activity, LayoutInflater inflater, View view) {
        this.activity = activity;
        this.inflater = inflater;
        // Field names and ids differ: initial is the start price and reserve is the buyout price.
        startPriceInput = view.findViewById(R.id.initial);
        incrementInput = view.findViewById(R.id.increment);
        buyoutPriceInput = view.findViewById(R.id.reserve);
        startPriceLabel = view.findViewById(R.id.initial_title);
        incrementLabel = view.findViewById(R.id.increment_title);
        buyoutPriceLabel = view.findViewById(R.id.reserve_title);
        startTimeView = view.findViewById(R.id.start_date);
        endTimeView = view.findViewById(R.id.end_date);
        // Names and ids cross: the early-close container is bidOnlyBox and the exchange container
        // is buyOnlyBox.
        bidOnlyBox = view.findViewById(R.id.early_close_container);
        buyOnlyBox = view.findViewById(R.id.exchange_container);
        // These are ImageViews, not checkable widgets, so their on/off state is not kept by the
        // view.
        exchangeSwitch = view.findViewById(R.id.is_exchangable_switch);
        earlyCloseSwitch = view.findViewById(R.id.early_close_switch);
    }
}
