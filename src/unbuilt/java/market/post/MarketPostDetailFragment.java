/*
 * Shows the detail step of posting a market commodity. It reads a CheckoutInfo from the arguments
 * under "model", inflates a dark or light layout and attaches three helpers to it: a price and
 * date form controller, a specification section and a delivery list. The platform calls onCreate
 * before onCreateView, so the model is already set when the views are built. When a model exists,
 * onCreateView pushes the commodity's mode, prices, dates, switches, specifications and deliveries
 * into those views and wires the action button. onLoaded does nothing.
 */
package market.post;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callbacks2.ActionCallback;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import app.forum.tasks.JsonEncoder;
import app.listeners.ClickDispatcher;
import app.listeners.DatePickListener;
import app.listeners.MarketClickListener;
import app.listeners.MarketFormController;
import app.listeners.MarketTextWatcher;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.tools.LazyLoadFragment;
import com.valnolio.android.forum.tools.ThemeUtils;

import market.checkout2.CheckoutInfo;
import delivery.DeliveryBoxHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MarketPostDetailFragment extends LazyLoadFragment
        implements ActionCallback {
  public FragmentActivity activity;
  public MarketFormController bidHelper;
  public JsonEncoder specHelper;
  public DeliveryBoxHelper deliveryHelper;
  /**
   * Stays null when the fragment has no arguments or no "model" entry; onCreateView then only
   * builds the layout and helpers and fills nothing.
   */
  public CheckoutInfo model;
  public TextView actionButton;
  public LinearLayout specsBox;
  public LinearLayout deliveriesBox;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getArguments();
    if (extras != null) model = (CheckoutInfo) extras.getParcelable("model");
  }

  @Override
  public final View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState
  ) {
    // Dereferences the inflater so that a null one fails here with NullPointerException before any
    // inflation.
    inflater.getClass();
    View view;
    if (ThemeUtils.isThemeBlack(getActivity())) view = inflater.inflate(
            R.layout.black_market_post_detail_layout,
            container,
            false
    );
    else view = inflater.inflate(
            R.layout.light_market_post_detail_layout,
            container,
            false
    );
    // Same dereference for the inflated view, before any lookups on it.
    view.getClass();
    actionButton = view.findViewById(R.id.button);
    specsBox = view.findViewById(R.id.specs_box);
    deliveriesBox = view.findViewById(R.id.deliveries_box);
    activity = getActivity();
    // The controller is given this same view, so it finds its inputs in whichever themed layout
    // was chosen.
    bidHelper = new MarketFormController(activity, getLayoutInflater(), view);

    LayoutInflater specInflater = getLayoutInflater();
    View specContainer = specsBox;
    // JsonEncoder is configured field by field: children gets the activity, config the inflater,
    // writingName the dark-theme flag and writer the specs box; owner and type get that box's
    // spec_box list and spec_add button, and discriminatorValue starts null.
    JsonEncoder specs = new JsonEncoder();
    specs.discriminatorValue = null;
    specs.children = activity;
    specs.config = specInflater;
    specs.writingName = ThemeUtils.isThemeBlack(activity);
    specs.writer = specContainer;
    specs.owner = (LinearLayout) specContainer.findViewById(R.id.spec_box);
    specs.type = (ImageView) specContainer.findViewById(R.id.spec_add);
    specHelper = specs;

    LayoutInflater deliveryInflater = getLayoutInflater();
    View deliveryContainer = deliveriesBox;
    // The delivery helper gets the activity, an inflater, a FormatParamTools built from the
    // activity, the theme flag and the delivery_box list.
    DeliveryBoxHelper deliveries = new DeliveryBoxHelper();
    deliveries.activity = activity;
    deliveries.inflater = deliveryInflater;
    deliveries.nameMapper = new FormatParamTools(activity);
    deliveries.darkTheme = ThemeUtils.isThemeBlack(activity);
    deliveries.deliveryBox =
            (LinearLayout) deliveryContainer.findViewById(R.id.delivery_box);
    deliveryHelper = deliveries;

    // Everything below reads the model, so a fragment without one shows an unfilled form.
    CheckoutInfo info = model;
    if (info != null) {
      MarketFormController form = bidHelper;
      if (form != null) {
        form.model = info;
        MarketCommodity commodity = info.getCommodity();
        DateFormat dateFormat = form.dateFormat;
        EditText buyoutPriceInput = form.buyoutPriceInput;
        EditText startPriceInput = form.startPriceInput;
        EditText incrementInput = form.incrementInput;
        if (form.activity != null && form.inflater != null && form.model != null) {
          // Bid price fields only apply to auctions
          if ("buy".equals(commodity.getMode())
                  || "preorder".equals(commodity.getMode())) {
            form.incrementLabel.setVisibility(View.GONE);
            incrementInput.setVisibility(View.GONE);
            form.startPriceLabel.setVisibility(View.GONE);
            startPriceInput.setVisibility(View.GONE);
            buyoutPriceInput.setVisibility(View.GONE);
            form.buyoutPriceLabel.setVisibility(View.GONE);
          }
          if (!"bid".equals(commodity.getMode())) {
            form.bidOnlyBox.setVisibility(View.GONE);
          }
          // Visibility by mode: "bid" keeps the price fields and bidOnlyBox but hides buyOnlyBox;
          // "buy" hides the price fields and bidOnlyBox; "preorder" hides all three groups; any
          // other mode hides only bidOnlyBox. A null mode matches none of the equals checks.
          if ("bid".equals(commodity.getMode())
                  || "preorder".equals(commodity.getMode())) {
            form.buyOnlyBox.setVisibility(View.GONE);
          }
          // A missing price or bid is replaced with a new empty object, so the inputs show its
          // default values instead of failing.
          MarketPrice price;
          if (commodity.getPrice() != null) price = commodity.getPrice();
          else price = new MarketPrice();
          MarketBid bid;
          if (price.getBid() != null) bid = price.getBid();
          else bid = new MarketBid();
          // Text is set before the watchers are attached, so this initial fill does not trigger
          // them.
          startPriceInput.setText(String.valueOf(bid.getInitial()));
          incrementInput.setText(String.valueOf(bid.getIncrement()));
          buyoutPriceInput.setText(String.valueOf(bid.getReserve()));
          startPriceInput.addTextChangedListener(
                  new MarketTextWatcher(1, form, startPriceInput));
          incrementInput.addTextChangedListener(
                  new MarketTextWatcher(1, form, incrementInput));
          buyoutPriceInput.addTextChangedListener(
                  new MarketTextWatcher(1, form, buyoutPriceInput));
          form.refresh();
          // Dates are stored on the commodity in seconds
          TextView startTimeView = form.startTimeView;
          // With no start date, neither the text nor the picker listener is set here, so tapping
          // this view opens nothing.
          if (form.startDate != null) {
            MarketCommodity updated = form.model.getCommodity();
            // Integer division truncates: a date of 90,500 ms since the epoch is stored as 90
            // seconds.
            updated.setStartTime(form.startDate.getTime() / 1000L);
            form.model.commodity = updated;
            startTimeView.setText(dateFormat.format(form.startDate));
            // The picker gets 1 for the start date and 0 for the end date below.
            startTimeView.setOnClickListener(new DatePickListener(form, 1));
          }
          TextView endTimeView = form.endTimeView;
          if (form.endDate != null) {
            MarketCommodity updated = form.model.getCommodity();
            updated.setEndTime(form.endDate.getTime() / 1000L);
            form.model.commodity = updated;
            endTimeView.setText(dateFormat.format(form.endDate));
            endTimeView.setOnClickListener(new DatePickListener(form, 0));
          }
          ImageView primarySwitch = form.exchangeSwitch;
          if (form.model.getCommodity().isExchange()) {
            primarySwitch.setImageResource(
                    R.drawable.light_market_store_setting_switch_open);
          } else {
            primarySwitch.setImageResource(
                    R.drawable.light_market_store_setting_switch_close);
          }
          primarySwitch.setOnClickListener(new ClickDispatcher(1, form));
          ImageView secondarySwitch = form.earlyCloseSwitch;
          if (form.model.getCommodity().isEarlyClose()) {
            secondarySwitch.setImageResource(
                    R.drawable.light_market_store_setting_switch_open);
          } else {
            secondarySwitch.setImageResource(
                    R.drawable.light_market_store_setting_switch_close);
          }
          secondarySwitch.setOnClickListener(new ClickDispatcher(1, form));
        }
      }
      // Needs the activity and inflater set above; if either is missing, the spec section is left
      // untouched.
      JsonEncoder encoder = specHelper;
      if (encoder != null && encoder.children != null && encoder.config != null) {
        // The model is handed over before rendering, which reads the commodity from it.
        encoder.discriminatorName = info;
        // Auctions hide the whole specs box instead of rendering specifications.
        if ("bid".equals(info.getCommodity().getMode())) {
          ((LinearLayout) encoder.writer).setVisibility(View.GONE);
        } else {
          encoder.renderSpecifications();
        }
      }
      DeliveryBoxHelper helper = deliveryHelper;
      if (helper != null && helper.activity != null) {
        LayoutInflater itemInflater = (LayoutInflater) helper.inflater;
        if (itemInflater != null) {
          LinearLayout box = (LinearLayout) helper.deliveryBox;
          // A null delivery list makes the loop run zero times, and null entries are skipped, so
          // the box only gets rows for real deliveries.
          List list = info.getCommodity().getDeliveries();
          int layout = helper.darkTheme
                  ? R.layout.black_market_post_delivery_item
                  : R.layout.light_market_post_delivery_item;
          for (int index = 0; list != null && index < list.size(); index++) {
            MarketStoreSettingDelivery delivery =
                    (MarketStoreSettingDelivery) list.get(index);
            if (delivery != null) {
              View item = itemInflater.inflate(layout, null, false);
              // Each row is added to the box before its fields are filled.
              box.addView(item);
              TextView titleView = item.findViewById(R.id.delivery_title);
              TextView feeView = (EditText) item.findViewById(R.id.delivery_fee);
              ImageView openView = item.findViewById(R.id.delivery_open);
              // The watcher and the click listener are given the delivery object itself, not a
              // copy of its values.
              feeView.addTextChangedListener(
                      new MarketTextWatcher(0, helper, delivery));
              openView.setOnClickListener(
                      new MarketClickListener(helper, openView, delivery, 0));
              // Map the delivery type code to its display label
              String title = delivery.getTitle();
              if (TextUtils.isEmpty(title)) {
                title = null;
              } else {
                // "free" and "free-delivery" both show 免費寄送, and "face-to-face" and
                // "payment-upon-pickup" both show 面交自取. Unknown codes are shown as they are. An
                // empty title becomes null, which leaves the TextView blank.
                switch (title) {
                  case "postal-mail":
                    title = "郵寄";
                    break;
                  case "courier-delivery":
                    title = "宅配/快遞";
                    break;
                  case "free-delivery":
                  case "free":
                    title = "免費寄送";
                    break;
                  case "convenience-store-pickup":
                    title = "超商取貨";
                    break;
                  case "face-to-face":
                  case "payment-upon-pickup":
                    title = "面交自取";
                    break;
                  default:
                    break;
                }
              }
              titleView.setText(title);
              feeView.setText(String.valueOf(delivery.getFee()));
              // Sets the open indicator from the delivery after its text is filled.
              helper.updateView(openView, delivery);
            }
          }
          // Requests one layout pass after all rows are added.
          box.requestLayout();
        }
      }
      TextView button = actionButton;
      if (button != null) {
        // Action 18 is dispatched with this fragment. The listener is only attached when a model
        // exists, so without one the button does nothing.
        button.setOnClickListener(new ClickDispatcher(18, this));
      }
    }
    return view;
  }

  /**
   * No lazy-load work; all setup happens in onCreateView.
   */
  @Override
  public final void onLoaded() {
  }
}
