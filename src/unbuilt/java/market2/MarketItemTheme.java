/*
 * Holds shared resources for checkout list rows. These are the activity, a MarketRequester and
 * FormatParamTools built from it, the row's view holder and the delivery settings. It also holds
 * colour resource ids, chosen once when the object is built from the app's black-theme setting.
 * QuantityClickListener reads the activity, loader and holder from here.
 */
package market2;

import android.app.Activity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.tools.AppConfig;

import com.valnolio.android.forum.market.tools.FormatParamTools;

import app.account.request.MarketRequester;

import com.valnolio.android.forum.market.checkout.viewholder.CheckoutListingViewHolder;

public final class MarketItemTheme {

    public final Activity       activity;
    public final MarketRequester loader;
    public final CheckoutListingViewHolder listener;
    public final MarketStoreSettingDelivery delivery;
    public final FormatParamTools cache;
    public final int titleColor;
    public final int subtitleColor;
    public final int backgroundColor;
    public final int secondaryBackgroundColor;
    public final int accentColor;

    public MarketItemTheme(
        Activity activity,
        CheckoutListingViewHolder listener,
        MarketStoreSettingDelivery delivery
    ) {
        boolean isDark;
        this.activity = activity;
        this.loader = new MarketRequester(activity, 1);
        this.listener = listener;
        this.delivery = delivery;
        this.cache = new FormatParamTools(activity);
        isDark = AppConfig.isThemeBlack(activity);
        // These fields hold resource ids, not resolved colours, and being final they keep the
        // theme that was active at construction.
        this.titleColor = isDark ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        this.subtitleColor = isDark ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
        this.backgroundColor = isDark ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
        this.secondaryBackgroundColor = isDark ? R.color.mockup_black_background2 : R.color.mockup_light_background2;
        // The accent is the same in both themes.
        this.accentColor = R.color.market_orange_color;
    }
}
