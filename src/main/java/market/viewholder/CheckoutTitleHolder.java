/*
 * Row holder for a checkout section title. Its create method inflates the black or the light
 * layout depending on the theme setting, then binds the title TextView from that layout.
 */
package market.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import recycler.ItemHolder;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

public final class CheckoutTitleHolder extends ItemHolder {

    public TextView title;

    public CheckoutTitleHolder(View view) {
        super(view);
    }

    public static CheckoutTitleHolder create(Activity activity, ViewGroup viewGroup) {
        // A null activity gives null instead of a holder, so callers must handle a null return.
        if (activity == null) {
            return null;
        }
        // With attachToRoot false, the row takes the parent's layout params but is not attached to
        // it here.
        View viewInflate = LayoutInflater.from(activity).inflate(AppConfig.isThemeBlack(activity) ? R.layout.black_market_checkout_title_item : R.layout.light_market_checkout_title_item, viewGroup, false);
        CheckoutTitleHolder checkoutTitleHolder = new CheckoutTitleHolder(viewInflate);
        checkoutTitleHolder.title = (TextView) viewInflate.findViewById(R.id.title);
        return checkoutTitleHolder;
    }
}
