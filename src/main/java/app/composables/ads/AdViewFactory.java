/*
 * Callbacks for hosting an AdManagerAdView: switchId 0 builds the view from a Context and switchId
 * 1 tears one down, chosen by the order of the constructor's arguments. The build path inflates a
 * layout picked from the ad type and the activity's theme. It makes the view with id driver
 * visible and hands the ad view to AdTools.scheduleAdLoad. The release path resets the view, drops
 * it from AdTools.adViews and sends it the destroy action.
 */
package app.composables.ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdViewFactory implements Function1 {
    public final int switchId;
    public final int adType;
    public final AdTools tools;

    /**
     * The (int, AdTools) order selects the build branch, and the (AdTools, int) order below
     * selects the release branch.
     */
    public AdViewFactory(int n2, AdTools adTools) {
        this.switchId = 0;
        this.adType = n2;
        this.tools = adTools;
    }

    public AdViewFactory(AdTools adTools, int n2) {
        this.switchId = 1;
        this.tools = adTools;
        this.adType = n2;
    }

    @Override
    public final Object invoke(Object object) {
        int n2 = this.switchId;
        int n3 = this.adType;
        AdTools adTools = this.tools;
        switch (n2) {
            case 0: {
                Activity activity;
                Context context = (Context) object;
                // This throws NullPointerException on a null context before anything is inflated.
                context.getClass();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                // This default is kept when the context is not an Activity, since the theme check
                // needs one. For an Activity, TYPE_AD_TYPE3 with a black theme gives
                // black_ad_item3. A type not listed uses the item1 large layout in its black or
                // light form.
                int n5 = R.layout.light_ad_item1_large;
                if (activity != null) {
                    boolean bl2 = AppConfig.isThemeBlack(activity);
                    if (n3 == AdTools.TYPE_AD_TYPE1) {
                        if (bl2) {
                            n5 = R.layout.black_ad_item1_large;
                        }
                    } else if (n3 == AdTools.TYPE_AD_TYPE2) {
                        n5 = bl2 ? R.layout.black_ad_item2 : R.layout.light_ad_item2;
                    } else if (n3 == AdTools.TYPE_AD_TYPE3) {
                        n5 = bl2 ? R.layout.black_ad_item3 : R.layout.light_ad_item3;
                    } else if (n3 == AdTools.TYPE_AD_TYPE4) {
                        n5 = bl2 ? R.layout.black_ad_item4 : R.layout.light_ad_item4;
                    } else if (bl2) {
                        n5 = R.layout.black_ad_item1_large;
                    }
                }
                View view = LayoutInflater.from(context).inflate(n5, null);
                AdManagerAdView adManagerAdView = (AdManagerAdView) view.findViewById(R.id.adView);
                View view2 = view.findViewById(R.id.driver);
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                adTools.scheduleAdLoad(n3, adManagerAdView, null);
                return view;
            }
            default: {
                View view = (View) object;
                UiHelpers.resetView(view);
                AdManagerAdView adManagerAdView = (AdManagerAdView) view.findViewById(R.id.adView);
                SparseArray sparseArray = adTools.adViews;
                // When the layout has no adView, nothing is removed or destroyed and the view is
                // only reset.
                if (adManagerAdView != null) {
                    // The entry is removed only while it still points at this exact view, so a
                    // newer view registered under the same ad type stays in place.
                    if (sparseArray.get(n3) == adManagerAdView) {
                        sparseArray.remove(n3);
                    }
                    AdTools.adAction("destroy", adManagerAdView);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
