/*
 * Sends the user's answer on an exchange to the server when a dialog button is pressed. It builds
 * the common parameters for the activity and adds the item's id, its ex_id and the agree flag. It
 * then passes everything to ApiClient.request wrapped in a MarketActionRequest. The reply goes to
 * a ResponseSubscriber bound to the presenter.
 */
package app.market.exchange;

import android.app.Activity;
import android.content.DialogInterface;

import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.exchange.ExchangeItemListener;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import network.ApiClient;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.bean.MarketExchangeItem;

import java.util.HashMap;

public final class ExchangeAgreeDialogListener implements DialogInterface.OnClickListener {
    public final MarketExchangeItem exchangeItem;
    public final Activity activity;
    public final boolean agreed;
    public final ExchangeItemListener presenter;

    public ExchangeAgreeDialogListener(MarketExchangeItem exchangeItem, Activity activity, boolean agreed, ExchangeItemListener exchangeItemListener) {
        this.exchangeItem = exchangeItem;
        this.activity = activity;
        this.agreed = agreed;
        this.presenter = exchangeItemListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        long id = this.exchangeItem.getId();
        long exId = this.exchangeItem.getExId();
        MarketRequester marketRequester = new MarketRequester(this.activity, 1);
        ResponseSubscriber responseSubscriber = new ResponseSubscriber(11, this.presenter);
        HashMap map = ApiHelper.buildCommonParams(this.activity);
        // Both ids go through putLongIfAtLeast with 1L as the bound.
        CollectionUtils.putLongIfAtLeast(map, "id", id, 1L);
        CollectionUtils.putLongIfAtLeast(map, "ex_id", exId, 1L);
        // String.valueOf turns the flag into "true" or "false", so this value is never empty.
        CollectionUtils.putStringIfNotEmpty(map, "agree", String.valueOf(this.agreed));
        ApiClient.request("market/listings/agree_exchange.php", new RequestWrapper(new MarketActionRequest(marketRequester, this.activity, map, 13)), responseSubscriber);
    }
}
