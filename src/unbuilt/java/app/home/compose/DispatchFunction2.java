/*
 * Gathers many small two-argument lambdas into one class, with an integer chosen at construction
 * picking which one invoke runs. Some variants build stable list item keys from a position and an
 * item. Some are composable bodies that either emit a text or icon row or skip their group. Others
 * read a value from a sheet or top app bar state, or forward an index to a method on the first
 * argument. The default variant compares its two arguments for equality.
 */
package app.home.compose;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.UploadedImageHistory;

import app.settings.ui.SettingsCallbacks;
import app.theme.ThemeAttrs;
import app.util.StringKeys;

import market.listings.AdItem2;
import market.listings.CommodityItem;
import market.listings.ListingItem;

import f0.f2_2;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.TopAppBarState;
import app.background2.s8_2;
import app.background2.w2_2;

import ig.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction2 implements Function2 {
    public final int variant;

    public DispatchFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is fixed per instance, so each instance always runs the same branch. The
        // casts inside each branch assume the caller passes the matching argument types and throw
        // ClassCastException otherwise.
        switch (variant) {
            // Cases 0 to 4 produce identical keys, e.g. index 3 with id 42 gives "topic_3_42".
            // When the id is null, the item's hashCode stands in, so two equal items without ids
            // share a key.
            case 0: {
                int intValue = (Integer) obj;
                TopicBean popularTopicsTopicsItem = (PopularTopicsTopicsItem) obj2;
                Object id2 = popularTopicsTopicsItem.getId();
                return "topic_" + intValue + "_" + String.valueOf(id2 == null ? Integer.valueOf(popularTopicsTopicsItem.hashCode()) : id2);
            }
            case 1: {
                int intValue2 = (Integer) obj;
                TopicBean popularTopicsTopicsItem2 = (PopularTopicsTopicsItem) obj2;
                Object id3 = popularTopicsTopicsItem2.getId();
                return "topic_" + intValue2 + "_" + String.valueOf(id3 == null ? Integer.valueOf(popularTopicsTopicsItem2.hashCode()) : id3);
            }
            case 2: {
                int intValue3 = (Integer) obj;
                TopicBean popularTopicsTopicsItem3 = (PopularTopicsTopicsItem) obj2;
                Object id4 = popularTopicsTopicsItem3.getId();
                return "topic_" + intValue3 + "_" + String.valueOf(id4 == null ? Integer.valueOf(popularTopicsTopicsItem3.hashCode()) : id4);
            }
            case 3: {
                int intValue4 = (Integer) obj;
                TopicBean popularTopicsTopicsItem4 = (PopularTopicsTopicsItem) obj2;
                Object id5 = popularTopicsTopicsItem4.getId();
                return "topic_" + intValue4 + "_" + String.valueOf(id5 == null ? Integer.valueOf(popularTopicsTopicsItem4.hashCode()) : id5);
            }
            case 4: {
                int intValue5 = (Integer) obj;
                TopicBean popularTopicsTopicsItem5 = (PopularTopicsTopicsItem) obj2;
                Object id6 = popularTopicsTopicsItem5.getId();
                return "topic_" + intValue5 + "_" + String.valueOf(id6 == null ? Integer.valueOf(popularTopicsTopicsItem5.hashCode()) : id6);
            }
            // Same scheme as the topic keys, but with a "selected_" prefix, so selected entries
            // never collide with plain topic keys in the same list.
            case 5: {
                int intValue6 = (Integer) obj;
                TopicBean popularTopicsTopicsItem6 = (PopularTopicsTopicsItem) obj2;
                Object id7 = popularTopicsTopicsItem6.getId();
                return "selected_" + intValue6 + "_" + String.valueOf(id7 == null ? Integer.valueOf(popularTopicsTopicsItem6.hashCode()) : id7);
            }
            // Empty composable body: it only honours the skip decision and emits nothing.
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Skip the group when nothing needs to be recomposed.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Here the id comes before the position, e.g. bid id 7 at index 2 gives "bid_7_2".
            case 7: {
                int intValue7 = (Integer) obj;
                BidsItemBean bidsItemBean = (BidsItemBean) obj2;
                return "bid_" + bidsItemBean.getId() + "_" + intValue7;
            }
            // Commodity rows are keyed as "commodity_<index>_<commodity id>", e.g. index 1 with id
            // 9 gives "commodity_1_9". Ad rows build their key from the index and the ad type
            // through StringKeys.join.
            case 8: {
                int intValue8 = (Integer) obj;
                ListingItem listingItem = (ListingItem) obj2;
                String key;
                if (listingItem instanceof CommodityItem) {
                    key = "commodity_" + intValue8 + "_" + ((CommodityItem) listingItem).commodity.getId();
                } else if (listingItem instanceof AdItem2) {
                    key = StringKeys.join("ad_", intValue8, ((AdItem2) listingItem).type, "_");
                } else {
                    // Any other ListingItem subtype goes to throwUnsupported. If that call
                    // returns, the key is null.
                    SettingsCallbacks.throwUnsupported();
                    key = null;
                }
                return key;
            }
            // Notice row: a localized notice string in the theme's subtitle color at size 13,
            // padded 16 horizontally and 10 vertically.
            case 9: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    String text = e10.d_2.P(R.string.note_uploaded_image_notice, composerImpl2);
                    long color = ThemeAttrs.color(R.attr.subtitleTextColor, composerImpl2);
                    long fontSize = com.bumptech.glide.d_2.r(13);
                    float horizontal = 16;
                    float vertical = 10;
                    s8_2.b(text, f0.c_2.C(z1.n_2.a, horizontal, vertical, horizontal, vertical), color, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            composerImpl2, 24624, 24960, 241640);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Upload row: an icon sized 22 followed by the localized upload label in the title
            // color.
            case 10: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = t1_2.C();
                    String text = e10.d_2.P(R.string.note_uploaded_image_upload, composerImpl3);
                    long color = ThemeAttrs.color(R.attr.titleTextColor, composerImpl3);
                    w2_2.b(icon, text, f2_2.k(z1.n_2.a, 22), color, composerImpl3, 384, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 11 to 14 each render one localized string with default text styling. Only the
            // string resource differs.
            case 11: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    s8_2.b(e10.d_2.P(R.string.note_uploaded_image_upload_from_device, composerImpl4), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    s8_2.b(e10.d_2.P(R.string.note_uploaded_image_upload_from_camera, composerImpl5), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int changed6 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                if (composerImpl6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    s8_2.b(e10.d_2.P(R.string.note_uploaded_image_delete_title, composerImpl6), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int changed7 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer7;
                if (composerImpl7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    s8_2.b(e10.d_2.P(R.string.note_uploaded_image_delete_message, composerImpl7), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The key prefers the image URL and falls back to the position when the URL is null.
            // For example, history id 5 with no URL at index 2 gives "uploaded_image_5_2".
            case 15: {
                Integer index = (Integer) obj;
                UploadedImageHistory uploadedImageHistory = (UploadedImageHistory) obj2;
                long historyId = uploadedImageHistory.getId();
                String imageUrl = uploadedImageHistory.getImageUrl();
                Object id = imageUrl != null ? (Object) imageUrl : (Object) index;
                return "uploaded_image_" + historyId + "_" + String.valueOf(id);
            }
            // Cases 16 and 17 match case 6: they emit nothing and only skip when allowed.
            case 16: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int changed8 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer8;
                if (!composerImpl8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int changed9 = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer9;
                if (!composerImpl9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 18 to 21 and 23 to 26 pass the Integer to one of four methods on the first
            // argument. The pairs 18/25, 19/24, 20/26 and 21/23 call the same method.
            case 18:
                return ((w2.o0_2) obj).X((Integer) obj2);
            case 19:
                return ((w2.o0_2) obj).s((Integer) obj2);
            case 20:
                return ((w2.o0_2) obj).c((Integer) obj2);
            case 21:
                return ((w2.o0_2) obj).k((Integer) obj2);
            case 22:
                // Only the second argument is read; the first is ignored.
                return ((SheetState) obj2).getCurrentValue();
            case 23:
                return ((w2.o0_2) obj).k((Integer) obj2);
            case 24:
                return ((w2.o0_2) obj).s((Integer) obj2);
            case 25:
                return ((w2.o0_2) obj).X((Integer) obj2);
            case 26:
                return ((w2.o0_2) obj).c((Integer) obj2);
            // The list order is fixed: height offset limit, then height offset, then content
            // offset. Callers comparing or restoring these values depend on that order.
            case 27: {
                Float[] values = new Float[3];
                TopAppBarState state = (TopAppBarState) obj2;
                values[0] = state.getHeightOffsetLimit();
                values[1] = state.getHeightOffset();
                values[2] = state.getContentOffset();
                return kotlin.collections.CollectionsKt.listOf(values);
            }
            // Question keys put the commodity id before the position, e.g. commodity 12 at index 0
            // gives "qa_12_0".
            case 28: {
                int intValue12 = (Integer) obj;
                MarketMyQuestion marketMyQuestion = (MarketMyQuestion) obj2;
                return "qa_" + marketMyQuestion.getCommodityId() + "_" + intValue12;
            }
            // Null-aware equality: two nulls compare equal, and otherwise the first argument's
            // equals decides.
            default:
                return Intrinsics.areEqual(obj, obj2);
        }
    }
}
