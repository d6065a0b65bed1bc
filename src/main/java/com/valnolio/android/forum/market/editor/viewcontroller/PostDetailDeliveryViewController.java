/*
 * Renders one editable row per delivery option of the editor model's commodity into the delivery
 * box and keeps each row bound to its MarketStoreSettingDelivery object. fillData stores the model
 * and then inflates the rows. Each row gets a fee watcher that parses typed text into the
 * delivery's fee, and a switch listener that flips the delivery's enabled flag and redraws the
 * switch icon. Layouts and switch drawables are picked from the night setting read once in the
 * constructor.
 */
package com.valnolio.android.forum.market.editor.viewcontroller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.editor.model.EditorModel;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.List;

public class PostDetailDeliveryViewController {
    private Activity ac;
    private LayoutInflater inflater = null;
    private FormatParamTools paramTools = null;
    /**
     * Holds the KeepParamTools.isNight result; when true the black layouts and drawables are used,
     * otherwise the light ones.
     */
    private boolean isLight = false;
    private EditorModel model = null;
    private LinearLayout deliveriesBox;
    private LinearLayout deliveryBox;

    public PostDetailDeliveryViewController(Activity ac, LayoutInflater inflater, LinearLayout deliveriesBox) {
        this.ac = ac;
        this.inflater = inflater;
        paramTools = new FormatParamTools(ac);
        isLight = KeepParamTools.isNight(ac);
        this.deliveriesBox = deliveriesBox;
        // The row container is looked up inside the passed box, so deliveriesBox must contain a
        // view with id delivery_box.
        deliveryBox = deliveriesBox.findViewById(R.id.delivery_box);
    }

    public void fillData(EditorModel model) {
        if (ac == null || inflater == null || model == null) {
            return;
        }

        this.model = model;

        // The model must be stored first, since initDeliveries reads the deliveries from it.
        initDeliveries(inflater);
    }

    private void initDeliveries(LayoutInflater inflater) {
        if (ac == null || model == null || inflater == null) {
            return;
        }
        List<MarketStoreSettingDelivery> deliveries = model.getCommodity().getDeliveries();
        int tid = isLight ? R.layout.black_market_post_delivery_item : R.layout.light_market_post_delivery_item;
        // A null deliveries list yields no rows; null entries are skipped inside initDelivery.
        for (int i = 0; deliveries != null && i < deliveries.size(); i++) {
            initDelivery(inflater, tid, deliveries.get(i));
        }
        deliveryBox.requestLayout();
    }

    private void initDelivery(LayoutInflater inflater, int tid, MarketStoreSettingDelivery delivery) {
        if (inflater == null || delivery == null) {
            return;
        }

        View layout = inflater.inflate(tid, null, false);
        deliveryBox.addView(layout);

        TextView deliveryTitle = layout.findViewById(R.id.delivery_title);
        EditText deliveryFee = layout.findViewById(R.id.delivery_fee);
        ImageView deliverySwitch = layout.findViewById(R.id.delivery_open);

        // Listeners are attached before the fields are filled, so the setText below already runs
        // the fee watcher once and writes the parsed fee back into the delivery.
        deliveryFee.addTextChangedListener(new DeliveryFee(delivery));
        deliverySwitch.setOnClickListener(new DeliverySwitch(deliverySwitch, delivery));

        deliveryTitle.setText(paramTools.delivery(delivery.getTitle()));
        deliveryFee.setText(String.valueOf(delivery.getFee()));

        // Sets the icon from the current enabled flag; the switch listener calls this again after
        // each toggle.
        initDeliveryEnable(deliverySwitch, delivery);
    }

    private void initDeliveryEnable(ImageView imageView, MarketStoreSettingDelivery delivery) {
        if (imageView == null || delivery == null) {
            return;
        }
        int on = isLight ? R.drawable.black_market_store_setting_switch_open : R.drawable.light_market_store_setting_switch_open;
        int off = isLight ? R.drawable.black_market_store_setting_switch_close : R.drawable.light_market_store_setting_switch_close;
        if (delivery.isEnabled()) {
            imageView.setImageResource(on);
        } else {
            imageView.setImageResource(off);
        }
    }

    private class DeliveryFee extends UtilTextWatch {
        private MarketStoreSettingDelivery delivery = null;

        public DeliveryFee(MarketStoreSettingDelivery delivery) {
            this.delivery = delivery;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ac == null || delivery == null) {
                return;
            }
            // Text that UtilTools.getInt cannot read falls back to the default 0 given here, so
            // clearing the field sets the fee to 0.
            int price = UtilTools.getInt(s.toString(), 0);
            delivery.setFee(price);
        }
    }

    private class DeliverySwitch implements View.OnClickListener {
        private ImageView open = null;
        private MarketStoreSettingDelivery delivery = null;

        public DeliverySwitch(ImageView open, MarketStoreSettingDelivery delivery) {
            this.open = open;
            this.delivery = delivery;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || open == null || delivery == null) {
                return;
            }
            // Flips the flag, then redraws the same ImageView; e.g. an enabled delivery becomes
            // disabled and shows the close drawable.
            delivery.setEnabled(!delivery.isEnabled());
            initDeliveryEnable(open, delivery);
        }
    }

}
