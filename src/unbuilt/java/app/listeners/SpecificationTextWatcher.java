/*
 * Writes text from one specification row's edit field into that row's MarketSpecification,
 * choosing the field by view id, then places the specification in the commodity's specification
 * list. The list lives on the CheckoutInfo held in the encoder's discriminatorName, and the
 * commodity is written back after every change. Numeric fields are parsed with parseIntSafe using
 * 0 as the fallback. Nothing happens while the encoder's children is null or no view is bound.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.TextWatcherAdapter;

import app.forum.tasks.JsonEncoder;
import app.utils.CollectionUtils;
import market.checkout2.CheckoutInfo;

import java.util.ArrayList;

public final class SpecificationTextWatcher extends TextWatcherAdapter {
    public final JsonEncoder jsonEncoder;
    /**
     * The list slot this row aims for; it is used only while the list is long enough.
     */
    public final int index;
    public final View view;
    /**
     * The same object is changed on each edit, so edits to several fields of one row build up in
     * it.
     */
    public final MarketSpecification specification;

    public SpecificationTextWatcher(JsonEncoder jsonEncoder, int index, EditText editText, MarketSpecification specification) {
        this.jsonEncoder = jsonEncoder;
        this.index = index;
        this.view = editText;
        this.specification = specification;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        JsonEncoder jsonEncoder = this.jsonEncoder;
        if (jsonEncoder.children != null) {
            View view = this.view;
            if (view != null) {
                MarketSpecification marketSpecification = this.specification;
                // A new quantity is made even for title or price edits, but it is attached only
                // for count or limit.
                MarketQuantity quantity = marketSpecification.getQuantity() != null ? marketSpecification.getQuantity() : new MarketQuantity();
                String text = charSequence.toString();
                int id = view.getId();
                if (id == R.id.spec_title) {
                    marketSpecification.setDescription(text);
                } else if (id == R.id.spec_price) {
                    // Typing "250" sets the price to 250; text that does not parse gives the
                    // fallback 0.
                    int parseIntSafe = CollectionUtils.parseIntSafe(text, 0);
                    MarketPrice price = marketSpecification.getPrice();
                    if (price == null) {
                        price = new MarketPrice();
                    }
                    price.setPrice(parseIntSafe);
                    marketSpecification.setPrice(price);
                } else if (id == R.id.spec_count) {
                    quantity.setTotal(CollectionUtils.parseIntSafe(text, 0));
                    marketSpecification.setQuantity(quantity);
                } else if (id == R.id.spec_limit) {
                    quantity.setLimit(CollectionUtils.parseIntSafe(text, 0));
                    marketSpecification.setQuantity(quantity);
                }
                MarketCommodity commodity = ((CheckoutInfo) jsonEncoder.discriminatorName).getCommodity();
                ArrayList specification = commodity.getSpecification();
                // With no list yet, the first edited specification starts a new one.
                if (specification == null) {
                    specification = new ArrayList();
                }
                // When the list is long enough, the slot at index is replaced. Otherwise the spec
                // is appended unless this same spec is already in the list. For example, index 3
                // with a list of size 1 appends at position 1, so the stored position can differ
                // from index.
                if (specification.size() > this.index) {
                    specification.set(this.index, marketSpecification);
                } else if (!containsSame(specification, marketSpecification)) {
                    specification.add(marketSpecification);
                }
                // Writes the list and the commodity back, so the checkout holds the update even
                // when the getters made new objects.
                commodity.setSpecification(specification);
                ((CheckoutInfo) jsonEncoder.discriminatorName).commodity = commodity;
            }
        }
    }

    /**
     * Compares by identity (==), not equals, so a different specification with equal content still
     * counts as absent and is appended.
     */
    private static boolean containsSame(ArrayList list, Object item) {
        for (Object element : list) {
            if (element == item) {
                return true;
            }
        }
        return false;
    }
}
