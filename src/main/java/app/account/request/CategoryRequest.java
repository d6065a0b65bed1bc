package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.activities.tour.entities.CategoriesBean;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.TourServiceV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

import network.ApiRequest;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Gap of the project's own, written from its caller TourActivity (the tour link router):
 * an R8-merged read request of the tour service. Kind 1 (the only kind any file constructs) is
 * tour/categories.php with only the shared parameters, parsed as CategoriesBean for
 * tour.CategoriesObserver, as the first-commit TourGetAPIV6.getCategories sends it (token and
 * service fetched on each call). The helper the caller hands in plays no part in that call.
 */
public final class CategoryRequest extends ApiRequest {
    public final Object helper;
    public final int kind;

    public CategoryRequest(Object helper, Context context, HashMap params, int kind) {
        // The base class gets the reply type and the parameter map; execute() itself returns only
        // the raw JSON text.
        super(context, CategoriesBean.class, params);
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final String execute() {
        Context ctx = ctx();
        // Read on each call, so a token changed after construction is still sent.
        String token = AccountTools.getToken(ctx);
        TourServiceV6 service = RxToolsV6.getTourServiceV6(ctx);
        // Neither kind nor helper affects the request; only the token and params() go out.
        Call<ResponseBody> call = service.getCategories(token, params());
        return RxToolsV6.getJson(ctx, call);
    }
}
