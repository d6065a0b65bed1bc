/*
 * Shows a confirmation dialog for an exchange item when a view is clicked. Variant 0 asks about
 * checkout and any other variant about cancelling. Both dialogs share one title and the same two
 * buttons. Confirming hands the host and item to ExchangeConfirmListener with 0 or 1 to match the
 * dialog shown.
 */
package app.market.exchange;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.core2.ItemActionState;
import app.log.Logger2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketExchangeItem;

public final class ExchangeDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final ItemActionState host;
    public final MarketExchangeItem exchangeItem;

    public ExchangeDialogClickListener(ItemActionState host, MarketExchangeItem exchangeItem, int variant) {
        this.variant = variant;
        this.host = host;
        this.exchangeItem = exchangeItem;
    }

    @Override
    public final void onClick(View view) {
        MarketExchangeItem exchangeItem = this.exchangeItem;
        ItemActionState host = this.host;
        switch (this.variant) {
            case 0:
                try {
                    // holder must be an Activity; otherwise the cast throws inside the try, and
                    // the exception is only logged.
                    Activity activity = (Activity) host.holder;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.market_title_seller_exchange);
                    builder.setMessage(R.string.market_exchange_dialog_checkout_description);
                    // With a null listener, cancel just closes the dialog with no further action.
                    builder.setNegativeButton(R.string.message_cancel, null);
                    builder.setPositiveButton(R.string.message_confirm, new ExchangeConfirmListener(host, exchangeItem, 0));
                    builder.create().show();
                    return;
                } catch (Exception e) {
                    Logger2.errorWithCause(e, "show exchange checkout dialog failed");
                    return;
                }
            default:
                try {
                    Activity activity2 = (Activity) host.holder;
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity2);
                    builder2.setTitle(R.string.market_title_seller_exchange);
                    builder2.setMessage(R.string.market_exchange_dialog_cancel_description);
                    builder2.setNegativeButton(R.string.message_cancel, null);
                    // Variant 1 goes with the cancel message, while the checkout branch passes 0.
                    builder2.setPositiveButton(R.string.message_confirm, new ExchangeConfirmListener(host, exchangeItem, 1));
                    builder2.create().show();
                    return;
                } catch (Exception e2) {
                    Logger2.errorWithCause(e2, "show exchange cancel dialog failed");
                    return;
                }
        }
    }
}
