/*
 * Opens the market screen for any non-empty link. No query value reaches the Intent, so every path
 * routed here lands on the same screen without extras.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.market.MarketActivity;

public class LinkMarketDetail extends LinkUtil {

    public LinkMarketDetail(Activity ac) {
        super(ac);
    }

    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);

        Intent intent = new Intent(ac, MarketActivity.class);

        start(intent, isClearTop);
    }
}
