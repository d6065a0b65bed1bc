/*
 * Last step of loading an existing commodity into EditorActivity. It needs a live activity and a
 * post model. The listing is copied into the post model only for a MarketCommodityResponse whose
 * status is 200 or 204, and the editor is shown after that check whatever its result.
 */
package app.market4;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodityResponse;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import market.checkout2.CheckoutInfo;

/*
 * Receives the commodity response and passes its listing to the post model.
 */
public final class CommodityUploadSubscriber extends BeanSubscriber {
    public final EditorActivity activity;

    public CommodityUploadSubscriber(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        // getClass() throws NullPointerException on a null bean before any other work.
        metaBean.getClass();
        if (activity.activity == null) {
            return;
        }
        CheckoutInfo postModel = activity.postModel;
        if (postModel == null) {
            return;
        }
        
        MarketCommodityResponse response = null;
        if (metaBean instanceof MarketCommodityResponse) {
            response = (MarketCommodityResponse) metaBean;
        }
        
        int statusCode = ApiHelper.getStatusCode(metaBean);
        if (response != null && response.getResponse() != null && (statusCode == 200 || statusCode == 204)) {
            postModel.setListing(response.getResponse().getListing());
        }
        
        // Error statuses reach this line too, so the editor then opens with whatever listing
        // postModel already held.
        EditorActivity.showEditor(activity);
    }

    @Override
    public void onNext(Object s) {
        onMetaBean((DefaultMetaBean) s);
    }
}
