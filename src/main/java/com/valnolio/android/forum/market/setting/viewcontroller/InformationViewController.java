/*
 * Binds the store's description, payment info, sender name and sender phone into the four text
 * fields of an information row. Each later edit is written back into the model's store setting.
 * fillData fills the fields first and only then attaches one TextChange watcher per field. Each
 * watcher is tagged with a key that selects which setter to call.
 */
package com.valnolio.android.forum.market.setting.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.market.setting.model.StoreSettingModel;
import com.valnolio.android.forum.market.setting.viewholder.InformationViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

public class InformationViewController {

    /**
     * Set on the first call to fillData that passes its checks, so later calls on the same
     * controller instance do nothing.
     */
    private boolean done = false;
    private final Activity ac;
    private final InformationViewHolder holder;

    public InformationViewController(Activity ac, InformationViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(StoreSettingModel model, MarketStoreSetting storeSetting) {
        if (ac!=null && model!=null && this.holder!=null && storeSetting!=null && !done) {
            done = true;

            String description = storeSetting.getDescription();
            String paymentInfo = storeSetting.getPaymentInfo();
            String senderName = storeSetting.getSenderName();
            String senderPhone = storeSetting.getSenderPhone();
            Mobile01UiTools.setText(this.holder.description, description, false);
            Mobile01UiTools.setText(this.holder.paymentInfo, paymentInfo, false);
            Mobile01UiTools.setText(this.holder.senderName, senderName, false);
            Mobile01UiTools.setText(this.holder.senderPhone, senderPhone, false);

            // Watchers are attached only after the fields are filled, so the initial fill is not
            // fed back through them into the model.
            this.holder.description.addTextChangedListener(new TextChange("description", model));
            this.holder.paymentInfo.addTextChangedListener(new TextChange("payment_info", model));
            this.holder.senderName.addTextChangedListener(new TextChange("sender_name", model));
            this.holder.senderPhone.addTextChangedListener(new TextChange("sender_phone", model));
        }
    }

    /**
     * Watcher for one field. type is compared against the four keys in the switch, and a key
     * matching none of them changes no field before the store object is set back.
     */
    private class TextChange extends UtilTextWatch {
        private final String type;
        private final StoreSettingModel model;

        public TextChange(String type, StoreSettingModel model) {
            this.type = type;
            this.model = model;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if(ac!=null && this.model!=null && !TextUtils.isEmpty(this.type)) {
                // Reads the model's current store object on every change, rather than the object
                // that was passed to fillData.
                MarketStoreSetting storeSetting = this.model.getStoreSetting();
                // The whole current text replaces the stored value each time; typing 'b' after 'a'
                // stores 'ab'.
                String text = s.toString();
                switch (this.type) {
                    case "description": {
                        storeSetting.setDescription(text);
                        break;
                    }
                    case "payment_info": {
                        storeSetting.setPaymentInfo(text);
                        break;
                    }
                    case "sender_name": {
                        storeSetting.setSenderName(text);
                        break;
                    }
                    case "sender_phone": {
                        storeSetting.setSenderPhone(text);
                        break;
                    }
                }
                // Stores the same object back into the model, since the setter calls above already
                // changed it in place.
                this.model.setStoreSetting(storeSetting);
            }
        }
    }
}
