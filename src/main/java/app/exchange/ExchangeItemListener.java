package app.exchange;

import com.valnolio.android.forum.bean.MarketExchangeItem;

/**
 * Gap class: the exchange list's presenter as the row click listeners see it; handleExchange takes
 * the user's decision on one exchange item (true accepts, false declines).
 */
public interface ExchangeItemListener {

    /**
     * Called with the row's item; the boolean is the whole decision, with no third outcome.
     */
    void handleExchange(MarketExchangeItem item, boolean accept);
}
