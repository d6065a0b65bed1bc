package app.market.listener;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListSellerViewHolder;

import app.market.exchange.ExchangeAgreeDialogListener;
import app.market.exchanges.MyPairListAdapter;

/**
 * Gap of the project's own, written from its caller app.market.exchanges.MyPairListAdapter
 * (kind 12, the only kind any file constructs): the later build of the first-commit
 * ExchangesMyPairListSellerViewController for one seller pair row. The adapter binds the row once
 * (bound) and hands this to the row's clicks (ContentOpenClickListener reads activity,
 * ExchangeDecisionClickListener calls handleExchange). handleExchange is the first-commit button():
 * a confirm dialog whose positive button posts the answer (ExchangeAgreeDialogListener, the later
 * build of its agree_exchange lambda).
 */
public final class ExchangeItemListener implements app.exchange.ExchangeItemListener {
    public final int kind;
    public final FragmentActivity activity;
    public final ExchangesMyPairListSellerViewHolder holder;
    public final MyPairListAdapter adapter;
    /**
     * Set only after the null checks pass, so a bind with missing data can be retried.
     */
    public boolean bound;

    /**
     * Nothing is checked here; a null activity is tolerated later by handleExchange returning
     * early.
     */
    public ExchangeItemListener(FragmentActivity activity, ExchangesMyPairListSellerViewHolder holder, MyPairListAdapter adapter, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * One dialog handles both answers; accept selects the message and is passed unchanged to the
     * request.
     */
    @Override
    public final void handleExchange(MarketExchangeItem item, boolean accept) {
        // Without an activity there is no context for the dialog, and without an item nothing can
        // be answered, so nothing is shown or sent.
        if (this.activity == null || item == null) {
            return;
        }
        // Showing the dialog can throw once the activity is finishing; the error is only logged.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(R.string.market_title_seller_exchange);
            // accept only chooses the message; the title and buttons are the same for both
            // answers.
            if (accept) {
                builder.setMessage(R.string.market_exchange_dialog_approve_agree_description);
            } else {
                builder.setMessage(R.string.market_exchange_dialog_approve_disagree_description);
            }
            // Cancel has no listener, so it only closes the dialog and sends no request.
            builder.setNegativeButton(R.string.message_cancel, null);
            // The answer is sent only from this button. The listener receives the item, the
            // activity, the answer and this object.
            builder.setPositiveButton(R.string.message_confirm, new ExchangeAgreeDialogListener(item, this.activity, accept, this));
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
