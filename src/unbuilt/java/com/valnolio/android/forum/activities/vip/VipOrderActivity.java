/*
 * Shows the VIP order screen and holds a Play Billing connection for it. onCreate binds the views,
 * builds a BillingClient that reports purchases to VipPurchaseHandler and allows pending one-time
 * purchases, then starts the connection with a MultiCallbackAdapter. onDestroy ends that
 * connection and clears the client, adapter and activity references. showError then returns early,
 * because activity is null.
 */
package com.valnolio.android.forum.activities.vip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.bumptech.glide.h_2;

import webbridge.MultiCallbackAdapter;
import app.account.request.AccountController;
import vip.billing.VipPurchaseHandler;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.BaseActivity;

public final class VipOrderActivity extends BaseActivity {
    public static final int $stable = 0;
    public ImageView closeButton;
    public LinearLayout container;
    public LinearLayout progressView;

    public TextView messageView;

    public VipOrderActivity activity;

    public BillingClient billingClient;
    public AccountController adapter;

    public String period = "month";

    /** The plan the user picked; no purchase passes here, so it stays null. */
    public com.android.billingclient.api.ProductDetails selectedProduct;

    public final VipPurchaseHandler purchaseListener = new VipPurchaseHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so it already holds false while the base onCreate
        // runs.
        reloadOnResume = false;

        super.onCreate(savedInstanceState);

        this.setMainLayout(R.layout.vip_order);

        messageView = findViewById(R.id.message);
        closeButton = findViewById(R.id.close);
        container = findViewById(R.id.container);
        progressView = findViewById(R.id.progress);

        activity = this;
        adapter = new AccountController(this, 1);

        // activity was assigned just above, so this block always runs here.
        if (activity != null) {
            MultiCallbackAdapter listener = new MultiCallbackAdapter(this);

            BillingClient client = BillingClient.newBuilder(activity)
                    .setListener(purchaseListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            billingClient = client;
            // startConnection returns at once; the setup result reaches the listener later.
            client.startConnection(listener);

            if (closeButton != null) closeButton.setOnClickListener(view -> {
                if (activity == null) return;
                activity.finish();
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (billingClient != null) {
            // Ending the connection before nulling the field releases the billing service binding
            // once; the field is nulled even when no client was built.
            billingClient.endConnection();
        }
        billingClient = null;
        adapter = null;
        activity = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        h_2.a(activity);
    }

    public final void showError(final String message) {
        final Context context = activity;
        if (context == null) {
            return;
        }
        // A null or empty message changes nothing, so the progress view stays visible. Otherwise
        // the message shows in red and progress is hidden.
        if (!TextUtils.isEmpty(message)) {
            if (messageView != null) {
                messageView.setTextColor(context.getColor(R.color.color_red));
            }

            if (messageView != null) {
                messageView.setText(message);
            }

            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
        }
    }
}
