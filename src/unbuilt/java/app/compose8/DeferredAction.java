/*
 * Binds a callback and one argument into a no-argument action whose mode decides how the argument
 * is cast and what is done with it. Most modes pass the argument, or one field of it, to a
 * Function1. Mode 5 passes two fields to a Function2. Mode 3 sends a closing request for a market
 * commodity through the presenter's application, and mode 6 opens ContentActivity from a
 * ListingsActivity.
 */
package app.compose8;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.forum.popup.RequestWrapper;

import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;

import app.utils.CollectionUtils;

import java.util.HashMap;

import bidding.Presenter;
import bidding.PresenterCallback;

import market3.CommodityItem;

import app.market.listings2.CommodityRow;

import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageItemUiState;

import tour.list.TourEventItemUiState;

import market.store.DeliveryItem;
import market.store.PaymentItem;

import app.api.helper.ApiHelper;

import network.ApiClient;

public final class DeferredAction implements Function0 {

    /**
     * Selects the branch in invoke; modes 0 to 10 are handled explicitly and any other value takes
     * the Video branch.
     */
    public final int mode;
    /**
     * A Function1, a Function2, a Presenter or a ListingsActivity depending on mode; a mismatch
     * with the mode fails with ClassCastException when invoked.
     */
    public final Object callback;
    public final Object argument;

    public DeferredAction(int mode, Object callback, Object argument) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Forwards the commodity held by the CommodityItem rather than the item itself, as
            // mode 1 does for a CommodityRow.
            case 0:
                ((Function1) callback).invoke(((CommodityItem) argument).commodity);
                return Unit.INSTANCE;
            case 1:
                ((Function1) callback).invoke(((CommodityRow) argument).commodity);
                return Unit.INSTANCE;
            case 2:
                ((Function1) callback).invoke((PromotionItem) argument);
                return Unit.INSTANCE;
            case 3:
                Presenter presenter = (Presenter) callback;
                long id = ((MarketCommodity) argument).getId();
                Application application = presenter.application;
                // getClass throws NullPointerException on a null application before any request is
                // built.
                application.getClass();
                MarketRequester marketRequester = new MarketRequester(application, 1);
                PresenterCallback eVar = new PresenterCallback(presenter, application, 1);
                // Starts from ApiHelper's common parameters and adds the commodity id under "id"
                // through putLongIfAtLeast with a floor of 1. The response goes to a
                // PresenterCallback for this presenter.
                HashMap buildCommonParams = ApiHelper.buildCommonParams(application);
                CollectionUtils.putLongIfAtLeast(buildCommonParams, "id", id, 1L);
                ApiClient.request("market/bid_auction_closed.php", new RequestWrapper(new MarketActionRequest(marketRequester, application, buildCommonParams, 9)), eVar);
                return Unit.INSTANCE;
            case 4:
                ((Function1) callback).invoke((TopicItem) argument);
                return Unit.INSTANCE;
            case 5:
                Function2 function2 = (Function2) callback;
                TourEventItemUiState item = (TourEventItemUiState) argument;
                // The Function2 receives the event id first and the topic id second.
                function2.invoke(item.id, item.topicId);
                return Unit.INSTANCE;
            case 6:
                Context listingsActivity = (ListingsActivity) callback;
                Intent intent = new Intent(listingsActivity, ContentActivity.class);
                ListingsPageItemUiState.Commodity listingItem = (ListingsPageItemUiState.Commodity) argument;
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing ContentActivity in the task to the
                // top and finishes those above it, instead of stacking another.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", listingItem.getData().getId());
                listingsActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 7:
                ((Function1) callback).invoke((Topic) argument);
                return Unit.INSTANCE;
            case 8:
                ((Function1) callback).invoke((SpecialEventItem) argument);
                return Unit.INSTANCE;
            // Modes 9 and 10 forward only the item id.
            case 9:
                ((Function1) callback).invoke(((DeliveryItem) argument).id);
                return Unit.INSTANCE;
            case 10:
                ((Function1) callback).invoke(((PaymentItem) argument).id);
                return Unit.INSTANCE;
            default:
                ((Function1) callback).invoke((Video) argument);
                return Unit.INSTANCE;
        }
    }
}
