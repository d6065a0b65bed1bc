package market.listing;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import market.post.MarketPostDetailFragment;

/**
 * Gap of the project's own, written from its callers: the R8-merged response subscriber built
 * as new ListingResponseSubscriber(kind, target).
 * kind 12 (ClickDispatcher, MarketPostDetailFragment's bid.php / buy.php listing post): 200 or 201
 * toasts market_post_add_success and closes the editor activity; any other code shows the server's
 * message, or market_post_add_failed when it is empty, as the first-commit
 * market/editor/PostDetailFragment's PostUI does for the same two requests.
 */
public final class ListingResponseSubscriber extends BeanSubscriber {
    public final int kind;
    public final Object target;

    public ListingResponseSubscriber(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        // Only kind 12 has a handler; responses for any other kind are ignored.
        if (this.kind != 12) {
            return;
        }
        Activity activity = ((MarketPostDetailFragment) this.target).activity;
        // The fragment may have lost its activity before the response arrives. With nowhere to
        // toast or finish, the response is dropped.
        if (activity == null) {
            return;
        }
        int statusCode = ApiHelper.getMetaStatusCode(bean);
        // Both 200 and 201 count as success.
        if (statusCode == 200 || statusCode == 201) {
            Toast.makeText(activity, R.string.market_post_add_success, Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            String message = ApiHelper.getMetaDescription(bean);
            // isEmpty is true for both null and "", so the generic failure text shows in either
            // case.
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(activity, R.string.market_post_add_failed, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
