/*
 * Turns a tour id into a page link and opens it in TourActivity. caseIndex is fixed at
 * construction and only chooses the URL prefix. Both branches then check the host's ac property,
 * build an intent carrying the link and start it from the host activity.
 */
package app.tour.home;

import android.content.Intent;

import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import bytes.HashCombiner;

// Builds the tour list (case 0) or special event (case 1) link from an id and opens it in TourActivity with
// the link_tour extra.
public final class TourLinkOpener implements Function1 {
    public final int caseIndex;
    public final HomeActivity activity;

    public TourLinkOpener(HomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeActivity activity = this.activity;
        // The argument must be a boxed Long: another type throws ClassCastException and null
        // throws NullPointerException on unboxing.
        long longValue = (Long) obj;
        int stable = HomeActivity.DEFAULT_ID;
        // Every caseIndex other than 0 takes the special-event branch, not just 1.
        switch (this.caseIndex) {
            case 0:
                {
                    String url = HashCombiner.buildUrl(longValue, "https://tours.example/tourlist.php?cid=");
                    HomeActivity ac = activity.activity;
                    // Reading ac before it is set raises UninitializedPropertyAccessException, so
                    // no activity starts.
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    Intent intent = new Intent(ac, TourActivity.class);
                    // CLEAR_TOP closes activities above an existing TourActivity in the task
                    // instead of stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("link_tour", url);
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String url = HashCombiner.buildUrl(longValue, "https://tours.example/tourspecialevent.php?id=");
                    HomeActivity ac = activity.activity;
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    Intent intent2 = new Intent(ac, TourActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.putExtra("link_tour", url);
                    activity.startActivity(intent2);
                    return Unit.INSTANCE;
                }
        }
    }
}
