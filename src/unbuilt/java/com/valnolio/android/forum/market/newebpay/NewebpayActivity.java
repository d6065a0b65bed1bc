/*
 * Shows a payment page in a WebView for the order passed in the intent's "order" extra. onCreate
 * picks a dark or light layout and binds the toolbar and WebView. It sets the WebView to run
 * JavaScript with DOM storage, no cache and no mixed content, and gives it a ContentWebViewClient
 * that holds the same order. It then posts the order's trade info, with a NewebpayResponseHandler
 * built on this activity as the callback.
 */
package com.valnolio.android.forum.market.newebpay;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.web.ContentWebViewClient;

import com.valnolio.android.forum.retrofitV6.api.NewebpayPostAPIV6;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.market.MarketBasicActivity;
import market.payment.NewebpayResponseHandler;
import com.valnolio.android.forum.tools.AppConfig;

public class NewebpayActivity extends MarketBasicActivity {
    public static final int $stable = 0;
    public ImageView backButton;
    public TextView titleView;
    public WebView webView;
    public NewebpayActivity activity;
    public OrderBean order;

    public String serviceUrl = null;
    public String merchantId = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (AppConfig.isThemeBlack(this)) {
            setMainLayout(R.layout.black_preview_layout);
        } else {
            setMainLayout(R.layout.light_preview_layout);
        }

        backButton = findViewById(R.id.toolbar_back_button);
        titleView = findViewById(R.id.toolbar_title);
        webView = findViewById(R.id.webview);

        activity = this;

        // This is null when the intent has no "order" extra. The WebView client then receives
        // null, and the trade-info request at the end is skipped through the catch.
        order = getIntent().getParcelableExtra("order");

        // init value
        serviceUrl = activity.getString(R.string.newebpay_service_url);
        merchantId = activity.getString(R.string.newebpay_merchant_id);

        backButton.setOnClickListener(v -> finish());
        titleView.setText("藍新交易");

        if (activity != null && webView != null) {
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(true);
            // WebView timers are shared by the whole process, so a pause made by another screen
            // would otherwise still hold here.
            webView.resumeTimers();

            if (AppConfig.isThemeBlack(activity)) {
                webView.setBackgroundColor(activity.getColor(R.color.mockup_black_background4));
            }

            WebSettings webSettings = webView.getSettings();
            // Every load goes to the network, so the page is never served from the WebView cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            // Any http subresource requested by an https page is blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            webView.setTransitionGroup(true);
            webView.setScrollbarFadingEnabled(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new ContentWebViewClient(activity, webView, order));
        }

        // Any exception in this block, including a null order or null payment, is only printed,
        // and then no trade-info request is sent.
        try {
            MarketStoreSettingPayments payment = order.getPayment();

            // Sends the order's id, total and title with the payment method's name. The order's
            // payment must be non-null, or getName throws into the catch.
            new NewebpayPostAPIV6(activity).postNewebpayTradeInfo(order.getId(), order.getTotal(), order.getTitle(), payment.getName(), new NewebpayResponseHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
