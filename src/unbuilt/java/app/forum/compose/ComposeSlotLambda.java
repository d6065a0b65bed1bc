/*
 * Bundles many small two-argument lambdas behind one Function2 and picks the body by the integer
 * given at construction. Most bodies are composable slots: they take a Composer and an Integer of
 * changed flags, then either draw one text, icon or image built from a string resource and a theme
 * color, or skip the group when the composer allows it. Other bodies build string keys for list
 * items from an index and an item, return a topic group's key, pass a Boolean through, or add an
 * element to a coroutine context. Every composable body returns Unit.INSTANCE, and each key body
 * returns its key, so the caller must pair each id with the argument types its body expects.
 */
package app.forum.compose;

import androidx.room.SessionUtils;

import kotlin.Unit;

import app.bids.AdItem2;
import app.bids.BidItem;
import app.bids.BidOrAd;

import com.bumptech.glide.ImagePainter;
import com.bumptech.glide.ResultUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineSavedComposeKt;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.ReportItem;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import fonts.TextDefaults;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function2;

import graphics.Color;
import graphics.SolidColor;

import iconcache.IconCache;

import icons.ButtonIcons;

import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ModifierFactory;

import androidx.compose.runtime.CompositionLocalMap;

import app.market.orders.MarketReviewScreensKt;

import material.IconComposable;
import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeComposeKeys;

import offline.OfflineTopicGroup;

import path.PathBuilder;

import app.forum.helper.ViewFinder;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.settings.ui.SettingsCallbacks;

import slidemenu.SlideMenuItem;

import strings.StringResUtils;

import app.composables.ads.UiHelpers;

import ui.Alignment;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorKt;

/**
 * Instances hold no other state, so classId alone decides the behavior. An id paired with the
 * wrong argument types fails with ClassCastException at one of the casts, and any id below 0 or
 * above 28 falls through to the default branch.
 */
public final class ComposeSlotLambda implements Function2 {
    // Selects which lambda body invoke runs
    public final int classId;

    /**
     * Stores the body selector as given; no range check is made here.
     */
    public ComposeSlotLambda(int i) {
        this.classId = i;
    }

    /**
     * For composable slots obj is the Composer and obj2 the changed flags; for key bodies obj is
     * the item index and obj2 the item. Nothing checks which pairing arrives.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2, the first argument is false and the
                // composer may report that nothing needs redrawing, in which case the slot skips
                // its group instead of emitting the title text. The trailing int arguments go
                // through to the text call unchanged.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.clear_history, (ComposerImpl) composer), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, (ComposerImpl) composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Same skip rule as case 0; the content is an add icon whose description comes
                    // from the note_add string.
                    IconComposable.icon(ButtonIcons.addIcon(), ViewFinder.getStringRes(R.string.note_add, (ComposerImpl) composer2), null, 0L, (ComposerImpl) composer2, 0, 12);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                BidOrAd bidOrAd = (BidOrAd) obj2;
                // Bids and ads are keyed under different prefixes; for example a bid with id 15 at
                // index 2 gives bid_2_15.
                if (bidOrAd instanceof BidItem) {
                    return "bid_" + intValue3 + "_" + ((BidItem) bidOrAd).bid.getId();
                } else if (bidOrAd instanceof AdItem2) {
                    return StringResUtils.concat("ad_", intValue3, ((AdItem2) bidOrAd).type, "_");
                } else {
                    // Any other BidOrAd type goes to throwUnsupported; the null after it is what
                    // invoke returns if that call comes back.
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
            case 3:
                // Here the trace id comes first and the index last, the reverse of the bid key:
                // trace id 42 at index 3 gives trace_42_3.
                return "trace_" + ((MarketStoresMyTrace) obj2).getTraceId() + "_" + ((Integer) obj).intValue();
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer3).shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Hint-colored placeholder for the recommend reason field, under the same skip
                    // rule as case 0.
                    TextComposable.text(ViewFinder.getStringRes(R.string.recommend_reason_hint, (ComposerImpl) composer3), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, (ComposerImpl) composer3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer3, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer4).shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Hint-colored placeholder for the report comment field.
                    TextComposable.text(ViewFinder.getStringRes(R.string.report_comment_hint, (ComposerImpl) composer4), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, (ComposerImpl) composer4), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer4, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // The report key is built by concat from the prefix, the index and the report id,
                // and concat decides how the parts are laid out.
                return StringResUtils.concat("report_", ((Integer) obj).intValue(), ((ReportItem) obj2).getId(), "_");
            case 7:
                Composer composer5 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer5).shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Draws the profile QR code drawable, tinted through ColorPalette with 26.
                    // Case 28 emits the same image, so a change to one should be checked against
                    // the other.
                    ModifierBuilder.image(ImagePainter.painterResource(R.drawable.icon_profile_qrcode, 0, (ComposerImpl) composer5), null, ComposeUtils.tint(ColorPalette.INSTANCE, 26), null, null, 0.0f, null, (ComposerImpl) composer5, 440, 120);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // The key depends on SlideMenuItem.hashCode, so it changes whenever the hash does. The
                // index keeps equal hashes at different positions apart.
                return StringResUtils.concat("tour_menu_", ((Integer) obj).intValue(), ((SlideMenuItem) obj2).hashCode(), "_");
            case 9:
                Composer composer6 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer6).shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Bold order review title. Unlike case 0 it passes a font weight, and its
                    // first and last trailing ints differ from case 0's as well.
                    TextComposable.text(ViewFinder.getStringRes(R.string.market_title_order_review, (ComposerImpl) composer6), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, (ComposerImpl) composer6), 0L, TextDefaults.fontWeightBold, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer6, 1572864, 0, 262074);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer7 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer7).shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Review content hint at 13 sp in the subtitle color.
                    TextComposable.text(ViewFinder.getStringRes(R.string.market_review_content_hint, (ComposerImpl) composer7), null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, (ComposerImpl) composer7), ResultUtils.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer7, 24576, 0, 262122);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags value is read but never tested; Divider is always called, with
                // updateChangedFlags(1) as its changed argument.
                MarketReviewScreensKt.Divider(ComposeStates.updateChangedFlags(1), composer8);
                return Unit.INSTANCE;
            case 12:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // Emits nothing. When execution is allowed the body is empty, and otherwise it
                // skips to the group end, so the slot only takes up a group.
                if (!((ComposerImpl) composer9).shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer10).shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Refresh icon in the title color; its last int is 4 where case 1 passes 12.
                    IconComposable.icon(ButtonIcons.refreshIcon(), ViewFinder.getStringRes(R.string.offline_saved_refresh, (ComposerImpl) composer10), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, (ComposerImpl) composer10), (ComposerImpl) composer10, 0, 4);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!((ComposerImpl) composer11).shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    // Build the icon vector on first use and keep it cached
                    ImageVector imageVector = IconCache.openInNew;
                    // The null check means the path below is built only on the first call that
                    // finds the cache empty, and every later call draws the stored vector.
                    if (imageVector == null) {
                        // Default size and viewport are both 24 by 24, so the path coordinates
                        // below run in that grid.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i = VectorKt.EmptyPath;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // First subpath is the frame: it starts at the inner lower right corner
                        // (19,19), runs around with rounded outer corners, and leaves the top
                        // right open from x 12 across and down to y 12 for the arrow.
                        pathBuilder.moveTo(19.0f, 19.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineToRelative(-7.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.close();
                        // Second subpath is the arrow: from (14,3) over to the corner (21,3), with
                        // a diagonal from (17.59,5) down to the frame and a return to (19,6.41).
                        pathBuilder.moveTo(14.0f, 3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(3.59f);
                        pathBuilder.lineToRelative(-9.83f, 9.83f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.lineTo(19.0f, 6.41f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.horizontalLineToRelative(-7.0f);
                        pathBuilder.close();
                        // Both subpaths go into one path filled with solid black; the icon call
                        // below supplies its own color.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        imageVector = imageVectorBuilder.build();
                        IconCache.openInNew = imageVector;
                    }
                    // Open-original icon in the title color, drawing the cached vector.
                    IconComposable.icon(imageVector, ViewFinder.getStringRes(R.string.offline_saved_open_original, (ComposerImpl) composer11), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, (ComposerImpl) composer11), (ComposerImpl) composer11, 0, 4);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer12).shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Confirm title for refreshing saved content, with no color, size or weight
                    // passed.
                    TextComposable.text(ViewFinder.getStringRes(R.string.offline_saved_refresh_confirm_title, (ComposerImpl) composer12), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer12, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer13).shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Confirm message that goes with the title in case 15, styled the same way.
                    TextComposable.text(ViewFinder.getStringRes(R.string.offline_saved_refresh_confirm_message, (ComposerImpl) composer13), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer13, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer14).shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Page-jump title at 18 sp in medium weight.
                    TextComposable.text(ViewFinder.getStringRes(R.string.title_page_jump, (ComposerImpl) composer14), null, 0L, ResultUtils.sp(18), TextDefaults.fontWeightMedium, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer14, 1597440, 0, 262062);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer15;
                // Unlike the other slots, this one lays out a padded box by hand around its text,
                // so the node calls below must stay balanced.
                if (composerImpl.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    androidx.compose.ui.Alignment alignment = AlignmentHolder.topStart;
                    Modifier paddingModifier = ModifierFactory.padding(ColorPalette.INSTANCE, 0.0f, 8, 1);
                    MeasurePolicy rememberBoxMeasurePolicy = ComposableHelper.rememberBoxMeasurePolicy(alignment, false);
                    // The long composite key hash is folded to an int for the key hash setter
                    // below.
                    int i2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ModifierComposer.materializeModifier(composerImpl, paddingModifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = NodeComposeKeys.Constructor;
                    // startReusableNode must come before the node is created or reused, and it
                    // pairs with endNode after the child text. Dropping either one leaves the node
                    // open.
                    composerImpl.startReusableNode();
                    // While inserting, a fresh node comes from the Constructor factory; during
                    // recomposition the existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters run only after the node exists, and each writes one value into
                    // it under its NodeComposeKeys key.
                    ComposeStates.set(composerImpl, rememberBoxMeasurePolicy, NodeComposeKeys.SetMeasurePolicy);
                    ComposeStates.set(composerImpl, currentCompositionLocalMap, NodeComposeKeys.SetDensity);
                    ComposeStates.set(composerImpl, i2, NodeComposeKeys.SetCompositeKeyHash);
                    ComposeStates.setKeyHash(composerImpl, NodeComposeKeys.UpdateKeyHash);
                    ComposeStates.set(composerImpl, materializeModifier, NodeComposeKeys.SetModifier);
                    // The text is emitted between the node calls, so it becomes the box's child:
                    // 13 sp and bold.
                    TextComposable.text(ViewFinder.getStringRes(R.string.offline_saved_first_page, composerImpl), null, 0L, ResultUtils.sp(13), TextDefaults.fontWeightBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    composerImpl.endNode();
                } else {
                    // On this path no node is started, so no endNode is needed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer16).shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Delete-all icon in the title color, using the icon from SessionUtils.
                    IconComposable.icon(SessionUtils.getDeleteIcon(), ViewFinder.getStringRes(R.string.offline_saved_delete_all, (ComposerImpl) composer16), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, (ComposerImpl) composer16), (ComposerImpl) composer16, 0, 4);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer17).shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Confirm title for deleting a single item, with no styling passed.
                    TextComposable.text(ViewFinder.getStringRes(R.string.offline_saved_delete_confirm_title, (ComposerImpl) composer17), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer17, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer18).shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Confirm title for deleting everything, styled like case 20.
                    TextComposable.text(ViewFinder.getStringRes(R.string.offline_saved_delete_all_confirm_title, (ComposerImpl) composer18), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer18, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in case 11, the flags are read but never tested, and EmptyState always runs
                // with updateChangedFlags(1).
                OfflineSavedComposeKt.EmptyState(ComposeStates.updateChangedFlags(1), composer19);
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj).intValue();
                OfflineTopicGroup offlineTopicGroup = (OfflineTopicGroup) obj2;
                // The key is the group's own key field, whatever the index.
                return offlineTopicGroup.key;
            case 24:
                // Order id first, then index: order id 7 at index 0 gives order_7_0.
                return "order_" + ((MarketOrder) obj2).getId() + "_" + ((Integer) obj).intValue();
            case 25:
                // Returns the first argument as a Boolean and ignores the second.
                return (Boolean) obj;
            case 26:
                // Adds the element with CoroutineContext.plus, which replaces any element that has
                // the same key; case 27 has the same body.
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 27:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 28:
                Composer composer20 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!((ComposerImpl) composer20).shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                } else {
                    // Same tinted QR code image as case 7.
                    ModifierBuilder.image(ImagePainter.painterResource(R.drawable.icon_profile_qrcode, 0, (ComposerImpl) composer20), null, ComposeUtils.tint(ColorPalette.INSTANCE, 26), null, null, 0.0f, null, (ComposerImpl) composer20, 440, 120);
                }
                return Unit.INSTANCE;
            default:
                // The default expects the homemenu HomeMenuItem, not the slidemenu one used in case
                // 8. Keys start with "menu_" rather than "tour_menu_".
                return StringResUtils.concat("menu_", ((Integer) obj).intValue(), ((homemenu.HomeMenuItem) obj2).hashCode(), "_");
        }
    }

    /**
     * The first value is not stored, so only classId selects the body.
     */
    public ComposeSlotLambda(int ignored, int classId) {
        this.classId = classId;
    }
}
