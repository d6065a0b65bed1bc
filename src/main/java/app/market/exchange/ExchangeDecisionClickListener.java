/*
 * Turns a view click into a decision on one exchange item: variant 0 calls handleExchange on the
 * presenter with true, and every other variant calls it with false.
 */
package app.market.exchange;

import android.view.View;

import app.exchange.ExchangeItemListener;

import com.valnolio.android.forum.bean.MarketExchangeItem;

public final class ExchangeDecisionClickListener implements View.OnClickListener {
    public final int variant;
    public final ExchangeItemListener presenter;
    public final MarketExchangeItem exchangeItem;

    public ExchangeDecisionClickListener(ExchangeItemListener exchangeItemListener, MarketExchangeItem exchangeItem, int variant) {
        this.variant = variant;
        this.presenter = exchangeItemListener;
        this.exchangeItem = exchangeItem;
    }

    @Override
    public final void onClick(View view) {
        // The view is not used, and the item reaches the presenter exactly as it was given to the
        // constructor.
        switch (this.variant) {
            case 0:
                MarketExchangeItem exchangeItem = this.exchangeItem;
                this.presenter.handleExchange(exchangeItem, true);
                break;
            default:
                MarketExchangeItem exchangeItem2 = this.exchangeItem;
                this.presenter.handleExchange(exchangeItem2, false);
                break;
        }
    }
}
