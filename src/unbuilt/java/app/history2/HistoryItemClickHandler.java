/*
 * Turns a tap on a history entry into a screen launch, with one class serving two callbacks chosen
 * by the branch number given at construction. HistoryScreenContent builds branch 0 to open the
 * entry itself and branch 1 to open its category, both bound to the same HistoryActivity. Each
 * launch path uses the activity's activity field as the Intent context, throwing
 * UninitializedPropertyAccessException while it is still null, and starts the target from the
 * HistoryActivity. When it does not throw, the callback returns Unit, and an entry that matches no
 * path launches nothing.
 */
package app.history2;

import android.content.Intent;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;

import kotlin.Unit;

import app.utils.CollectionUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import text.StringFormatter;

public final class HistoryItemClickHandler implements Function1 {
    public final int branch;
    /**
     * Starts every launch; its own activity field supplies the Intent context.
     */
    public final HistoryActivity activity;

    public HistoryItemClickHandler(HistoryActivity historyActivity, int i) {
        this.branch = i;
        this.activity = historyActivity;
    }

    // Branch 0 opens the tapped topic or tour; any other branch opens its category listing.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        HistoryActivity historyActivity = this.activity;
        // The argument must be a PopularTopicsTopicsItem or the cast throws ClassCastException;
        // after the cast it is read only through TopicBean accessors.
        TopicBean popularTopicsTopicsItem = (PopularTopicsTopicsItem) obj;
        switch (i) {
            case 0:
                int i2 = HistoryActivity.DEFAULT_VALUE;
                // getClass throws NullPointerException for a null item, so nothing below runs on
                // null.
                popularTopicsTopicsItem.getClass();
                Category categoryC = popularTopicsTopicsItem.getCategory();
                // A tour id wins over the category: with 0 passed as the fallback, tour id "12"
                // gives 12 > 0 and opens the tour, while "0" or a negative value falls through to
                // the category check.
                if (CollectionUtils.parseIntSafe(popularTopicsTopicsItem.getTourId(), 0) > 0) {
                    // The tour page address is the fixed prefix followed by the raw tour id
                    // string, and it travels under the link_tour key.
                    String strB = StringFormatter.concat("https://site.example/tourdetail.php?id=", popularTopicsTopicsItem.getTourId());
                    HistoryActivity historyActivity2 = historyActivity.activity;
                    if (historyActivity2 != null) {
                        Intent intent = new Intent(historyActivity2, (Class<?>) TourActivity.class);
                        intent.putExtra("link_tour", strB);
                        historyActivity.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                } else if (categoryC != null) {
                    HistoryActivity historyActivity3 = historyActivity.activity;
                    if (historyActivity3 != null) {
                        Intent intent2 = new Intent(historyActivity3, (Class<?>) TopicDetailActivity.class);
                        intent2.putExtra("fid", categoryC.getId());
                        // The topic id is parsed to a long with 0 as the fallback, and it is sent
                        // as tid next to the category id sent as fid.
                        intent2.putExtra("tid", CollectionUtils.parseLongSafe(popularTopicsTopicsItem.getId(), 0L));
                        historyActivity.startActivity(intent2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                }
                return unit;
            default:
                int i3 = HistoryActivity.DEFAULT_VALUE;
                popularTopicsTopicsItem.getClass();
                Category categoryC2 = popularTopicsTopicsItem.getCategory();
                // Unlike branch 0, a missing category ends this path before the tour check, so a
                // tour entry without a category opens nothing.
                if (categoryC2 != null) {
                    if (CollectionUtils.parseIntSafe(popularTopicsTopicsItem.getTourId(), 0) > 0) {
                        HistoryActivity historyActivity4 = historyActivity.activity;
                        if (historyActivity4 != null) {
                            // A tour entry opens TourActivity with no extras here, not the tour
                            // page address built in branch 0.
                            historyActivity.startActivity(new Intent(historyActivity4, (Class<?>) TourActivity.class));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                    } else {
                        HistoryActivity historyActivity5 = historyActivity.activity;
                        if (historyActivity5 != null) {
                            Intent intent3 = new Intent(historyActivity5, (Class<?>) ListingActivity.class);
                            String strA = categoryC2.getType();
                            if (strA != null) {
                                // The hash comparison only narrows the candidate; the equals call
                                // after it decides, so a different string with a colliding hash
                                // still gets no extra.
                                int iHashCode = strA.hashCode();
                                if (iHashCode != 50511102) {
                                    if (iHashCode != 97619233) {
                                        // subcategory sends its id as sid, forum as fid and
                                        // category as cid; a null or any other type adds no id
                                        // extra, but the listing still starts below.
                                        if (iHashCode == 1300380478 && strA.equals("subcategory")) {
                                            intent3.putExtra("sid", categoryC2.getId());
                                        }
                                    } else if (strA.equals("forum")) {
                                        intent3.putExtra("fid", categoryC2.getId());
                                    }
                                } else if (strA.equals("category")) {
                                    intent3.putExtra("cid", categoryC2.getId());
                                }
                            }
                            historyActivity.startActivity(intent3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                    }
                }
                return unit;
        }
    }
}
