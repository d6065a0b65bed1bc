/*
 * Copies the text of a form field into a backing object on each text change, so the object always
 * holds the latest input. fieldId says which field this watcher serves and kind picks the target
 * type. Kind 0 and the default kind match fieldId against the username, phone, mobile, zip and
 * address view ids. Kind 1 matches indices 0 to 3 against a VendorItem's company, contact, fee and
 * square-feet setters.
 */
package market2;

import android.app.Activity;

import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;

import app.market2.MarketCheckoutState;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.tools.TextWatcherAdapter;

import com.valnolio.android.forum.market.bid_checkout.viewcontroller.BuyViewController;

import app.forum.popup.RequestWrapper;

public final class FormFieldWatcher extends TextWatcherAdapter {

    public final int        kind;
    public final Object     target;
    /**
     * Holds a view id for kind 0 and the default kind, and a plain index from 0 to 3 for kind 1.
     */
    public final int        fieldId;

    public FormFieldWatcher(Object target, int fieldId, int kind) {
        this.kind = kind;
        this.target = target;
        this.fieldId = fieldId;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind;
        int fieldId;
        Object target;
        kind = this.kind;
        fieldId = this.fieldId;
        target = this.target;
        // kind picks the target: 0 checkout form state, 1 vendor item by field index, otherwise address form
        switch (kind) {
            case 0: {
                RequestWrapper wrapper;
                MarketCheckoutState value;
                String text;
                // For kind 0 the target must be a RequestWrapper. For the default branch it must
                // be a BuyViewController. Any other type throws ClassCastException.
                wrapper = (RequestWrapper) target;
                value = (MarketCheckoutState) wrapper.secondary;
                // When the wrapper has no Activity or no checkout state, the text is dropped.
                if ((Activity) wrapper.primary != null && value != null) {
                    text = s.toString();
                    // An id matching none of the five fields changes nothing. The whole
                    // CharSequence is copied on every change, not only the edited range.
                    if (fieldId == R.id.username) {
                        value.text1 = text;
                    } else if (fieldId == R.id.phone) {
                        value.text2 = text;
                    } else if (fieldId == R.id.mobile) {
                        value.text3 = text;
                    } else if (fieldId == R.id.zip) {
                        value.text4 = text;
                    } else if (fieldId == R.id.address) {
                        value.text5 = text;
                    }
                }
                return;
            }
            case 1: {
                VendorItem vendor;
                vendor = (VendorItem) target;
                // Indices outside 0 to 3 are ignored. There is no null guard here, so a null
                // target would throw.
                if (fieldId == 0) {
                    vendor.setCompany(s.toString());
                } else if (fieldId == 1) {
                    vendor.setContact(s.toString());
                } else if (fieldId == 2) {
                    vendor.setFee(s.toString());
                } else if (fieldId == 3) {
                    vendor.setSquareFeet(s.toString());
                }
                return;
            }
            default: {
                BuyViewController holder;
                BidCheckoutModel data;
                String text;
                holder = (BuyViewController) target;
                data = holder.model;
                // Uses the same guard as kind 0: text is stored only when the controller has both
                // an ac and a model.
                if (holder.ac != null && data != null) {
                    text = s.toString();
                    if (fieldId == R.id.username) {
                        data.setUsername(text);
                    } else if (fieldId == R.id.phone) {
                        data.setPhone(text);
                    } else if (fieldId == R.id.mobile) {
                        data.setMobile(text);
                    } else if (fieldId == R.id.zip) {
                        data.setZip(text);
                    } else if (fieldId == R.id.address) {
                        data.setAddress(text);
                    }
                }
            }
        }
    }
}
