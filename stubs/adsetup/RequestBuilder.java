package adsetup;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.valnolio.android.forum.ad.ADTool;
import com.valnolio.android.forum.bean.ADParam;

/**
 * Facade for the renamed static holder adsetup.RequestBuilder: R8's copy of the app's built
 * {@code ADTool.getAdRequest(Activity, ADParam)}. Its one caller (app/main/TaggedDelegate kind 5, the
 * R8-inlined {@code FullAdTools.initAdViews} of HomeActivity's full-screen ad) builds the banner request
 * there, as the built FullAdTools does.
 */
public final class RequestBuilder {
    private RequestBuilder() {}

    public static AdManagerAdRequest build(Activity ac, ADParam param) {
        return ADTool.getAdRequest(ac, param);
    }
}
