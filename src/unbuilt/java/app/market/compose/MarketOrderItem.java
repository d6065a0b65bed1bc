/*
 * Draws one market order card when invoked with a composition scope, a Composer and change flags,
 * reading all data from fields captured at construction. A padded outer column holds a header row,
 * the order title and a footer row. The header nests a clickable seller row (avatar and nickname),
 * then a weighted spacer and the formatted order date. The footer holds a weighted details column
 * with the total price and a status badge, then, when the order can be reviewed or its review
 * edited, a bordered label wired to onClickAction. The six startNode calls and six endNode calls
 * must stay paired in nesting order.
 */
package app.market.compose;

import android.content.Context;

import avatar.AvatarComposable;

import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.MarketSeller;

import draw.ModifierBackground;

import font.FontStyles;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import graphics.AppTheme;
import graphics.ShapeDefaults;

import hashing.Strings;

import helpers.ComposeHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.compose.ui.Alignment;
import layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposeUtils;
import androidx.compose.ui.Alignment.Horizontal;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import layout.RowWeight;

import androidx.compose.runtime.CompositionLocalMap;

import node.LayoutNodeKeys;

import androidx.compose.ui.graphics.painter.Painter;

import resources.StringResources;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Updater;

import shapes.ShapeFactory;

import app.background2.TextComposable;

import app.composables.ads.UiHelpers;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment.Vertical;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

/**
 * Fields are final, so invoke sees the same inputs on every composition; new values need a new
 * instance.
 */
public final class MarketOrderItem implements Function3 {
    public final MarketOrder order;
    /**
     * Base text size; every text on the card subtracts 2 to 5 from it.
     */
    public final float sizeDp;
    /**
     * A positive id enables the seller click, and the id is also a key for the remembered click
     * action.
     */
    public final long orderId;
    public final Context context;
    /**
     * Formats the order time after it is converted from seconds to milliseconds.
     */
    public final SimpleDateFormat dateFormat;
    public final MarketSeller seller;
    public final Function0 onClickAction;
    public final String totalPrice;
    public final String statusText;

    public MarketOrderItem(MarketOrder order, float sizeDp, long orderId, Context context, SimpleDateFormat dateFormat, MarketSeller seller, Function0 onClickAction, String totalPrice, String statusText) {
        this.order = order;
        this.sizeDp = sizeDp;
        this.orderId = orderId;
        this.context = context;
        this.dateFormat = dateFormat;
        this.seller = seller;
        this.onClickAction = onClickAction;
        this.totalPrice = totalPrice;
        this.statusText = statusText;
    }

    // Card body: seller header, order title, price and status column, optional review button.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only a masked value of exactly 16 marks the inputs as unchanged, e.g. changed 48 masks
        // to 16 and lets the composer skip, while 17 or 0 always run.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When skipped, the else branch jumps past this group so the previously emitted card stays
        // as it was.
        if (impl.shouldExecute(shouldRun, forceFlag)) {
            Modifier.Companion modifier = ColorPalette.instance;
            // The whole card fills the available width and is padded by 14.
            Modifier outerModifier = ModifierFactory.padding(ComposeUtils.fillMaxWidth(modifier, 1.0F), 14);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.top;
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.start;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, start, impl, 0);
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node below.
            int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierComposer.materialize(impl, outerModifier);
            Function0 constructor = LayoutNodeKeys.constructor;
            // Inserting means first composition at this position, so a new layout node is built
            // from the constructor; on recomposition the existing node is reused. This open is
            // closed by the last endNode at the bottom.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
            // Applies the column's measure policy, composition locals, key hash and modifier to
            // the current node in that order, each through its setter from LayoutNodeKeys.
            Updater.set(impl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.setLocals;
            Updater.set(impl, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = LayoutNodeKeys.setCompositeKeyHash;
            Updater.set(impl, columnHashValue, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 hashApplier = LayoutNodeKeys.hashApplier;
            Updater.applyHash(impl, hashApplier);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.setModifier;
            Updater.set(impl, columnModifier, setModifier);
            Modifier headerModifier = ComposeUtils.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = Arrangement.start;
            // The header row places children from the start and centers them vertically across the
            // full width.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowLayout.rowPolicy(rowStart, centerVertically, impl, 48);
            int headerHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierComposer.materialize(impl, headerModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, headerPolicy, setMeasurePolicy);
            Updater.set(impl, headerLocals, setLocals);
            // Applies the key hash with the same setter and applier that the column used in two
            // explicit steps above.
            Strings.setCompositeHash(headerHash, impl, setCompositeKeyHash, impl, hashApplier);
            Updater.set(impl, headerMaterialized, setModifier);
            long id = this.orderId;
            // A zero or negative order id turns the seller click off, e.g. id 0 still renders the
            // row but ignores taps.
            boolean clickEnabled = id > 0L;
            Context context = this.context;
            // Uses | so both changed calls always run; each records a value in the composer's slot
            // table, and skipping one would shift later comparisons.
            boolean invalid = impl.changed(context) | impl.changed(id);
            Object onSellerClick = impl.rememberedValue();
            // The click action is rebuilt only when context or id changed, or on first composition
            // while the slot still holds the empty marker; otherwise the stored instance is
            // reused, so clickable receives the same lambda.
            if (invalid || onSellerClick == Composer.Companion.getEmpty()) {
                onSellerClick = new ThemeAction(context, id, 0);
                impl.updateRememberedValue(onSellerClick);
            }
            Modifier sellerModifier = ModifierBuilder.clickable(modifier, clickEnabled, null, (Function0) onSellerClick, 14);
            androidx.compose.ui.layout.MeasurePolicy sellerPolicy = RowLayout.rowPolicy(rowStart, centerVertically, impl, 48);
            int sellerHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap sellerLocals = impl.getCurrentCompositionLocalMap();
            Modifier sellerMaterialized = ModifierComposer.materialize(impl, sellerModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, sellerPolicy, setMeasurePolicy);
            Updater.set(impl, sellerLocals, setLocals);
            Strings.setCompositeHash(sellerHash, impl, setCompositeKeyHash, impl, hashApplier);
            Updater.set(impl, sellerMaterialized, setModifier);
            MarketSeller seller = this.seller;
            // A missing seller gives a null avatar URL and, further down, an empty nickname.
            String avatarUrl = seller != null ? seller.getAvatarUrl() : null;
            // The same profile icon serves as both placeholder and error painter.
            Painter placeholder = h_2.E(R.drawable.profile_icon, 0, impl);
            Painter errorPainter = h_2.E(R.drawable.profile_icon, 0, impl);
            // The avatar is 36 units square, clipped to a circle.
            AvatarComposable.Avatar(avatarUrl, ModifierBackground.clip(ComposeUtils.size(modifier, 36), ShapeFactory.circle), placeholder, errorPainter, impl, 36912);
            float smallGap = 8;
            ModifierFactory.spacer(impl, ComposeUtils.height(modifier, smallGap));
            String nickname;
            if (seller != null) {
                nickname = seller.getNickname();
            } else {
                nickname = null;
            }
            String nameText = nickname == null ? "" : nickname;
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            float baseSize = this.sizeDp;
            // The nickname size is three below sizeDp, e.g. 16 gives 13; every text size here goes
            // through d_2.v with the same second argument.
            long nameSize = d_2.v(baseSize - 3, 4294967296L);
            FontStyles primary = FontStyles.primary;
            TextComposable.Text(nameText, null, titleColor, nameSize, primary, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0, 262058);
            // Closes the seller row, so the spacer and date that follow belong to the header row.
            impl.endNode();
            // Weight 1 takes all leftover header width, pushing the date to the end.
            ModifierFactory.spacer(impl, RowWeight.weight(modifier, 1.0F));
            MarketOrder order = this.order;
            // The order time is treated as seconds and multiplied by 1000 for Date, e.g. 60
            // becomes 60000 milliseconds.
            Date date = new Date(order.getOrderTime() * 1000);
            String dateText = this.dateFormat.format(date);
            // The date uses the subtitle colour at five below sizeDp, e.g. 16 gives 11.
            TextComposable.Text(dateText, null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl), d_2.v(baseSize - 5, 4294967296L),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);
            // Closes the header row; the title below sits directly in the outer column.
            impl.endNode();
            ModifierFactory.spacer(impl, ComposeUtils.width(modifier, 10));
            String title = order.getTitle();
            String titleText = title == null ? "" : title;
            long titleTextColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            // The title size is two below sizeDp, and the price value in the details column reuses
            // it.
            float titleSize = baseSize - 2;
            long titleSp = d_2.v(titleSize, 4294967296L);
            TextComposable.Text(titleText, ComposeUtils.fillMaxWidth(modifier, 1.0F), titleTextColor, titleSp, null, 0L, null, null, 0L, 2, false, 2, 0, null, impl, 48, 24960, 241640);
            float sectionGap = 12;
            // Adds a 12 unit gap before the footer row and makes that row fill the width.
            Modifier footerModifier = ComposeHelpers.spacerThenFillWidth(modifier, sectionGap, impl, modifier, 1.0F);
            // Footer children align to the top, so the details column and the optional review
            // label share a top edge.
            androidx.compose.ui.layout.MeasurePolicy footerPolicy = RowLayout.rowPolicy(rowStart, AlignmentHolder.top, impl, 48);
            int footerHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = impl.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ModifierComposer.materialize(impl, footerModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, footerPolicy, setMeasurePolicy);
            Updater.set(impl, footerLocals, setLocals);
            Strings.setCompositeHash(footerHash, impl, setCompositeKeyHash, impl, hashApplier);
            Updater.set(impl, footerMaterialized, setModifier);
            // Weight 1 lets the details column take the width the review label leaves, with 4
            // units between its rows.
            Modifier detailsModifier = RowWeight.weight(modifier, 1.0F);
            float spacing = 4;
            androidx.compose.ui.layout.MeasurePolicy detailsPolicy = LayoutFactory.columnPolicy(Arrangement.spacedBy(spacing), start, impl, 6);
            int detailsHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocals = impl.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ModifierComposer.materialize(impl, detailsModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, detailsPolicy, setMeasurePolicy);
            Updater.set(impl, detailsLocals, setLocals);
            Strings.setCompositeHash(detailsHash, impl, setCompositeKeyHash, impl, hashApplier);
            Updater.set(impl, detailsMaterialized, setModifier);
            // The total price label and value are passed with the market orange colour; a null
            // price shows as empty text.
            String totalLabel = StringResources.stringResource(R.string.market_order_label_total_price, impl);
            String price = this.totalPrice;
            String priceText = price == null ? "" : price;
            long orange = g_2.j(R.color.market_orange_color, impl);
            FontStyles secondary = FontStyles.secondary;
            // The label size subtracts the 4 unit spacing from sizeDp, e.g. 16 gives 12; the
            // status and review texts reuse it.
            float labelSize = baseSize - spacing;
            OrderComposables.DetailRow(totalLabel, priceText, orange, secondary, d_2.v(labelSize, 4294967296L), d_2.v(titleSize, 4294967296L),
                    impl, 3072);
            // The status row takes no extra modifier and centers the label and badge vertically.
            androidx.compose.ui.layout.MeasurePolicy statusPolicy = RowLayout.rowPolicy(rowStart, centerVertically, impl, 48);
            int statusHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = impl.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ModifierComposer.materialize(impl, modifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, statusPolicy, setMeasurePolicy);
            Updater.set(impl, statusLocals, setLocals);
            Strings.setCompositeHash(statusHash, impl, setCompositeKeyHash, impl, hashApplier);
            Updater.set(impl, statusMaterialized, setModifier);
            TextComposable.Text(StringResources.stringResource(R.string.market_order_label_status, impl), null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl),
                    d_2.v(labelSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0,
                    0, 262122);
            ModifierFactory.spacer(impl, ComposeUtils.height(modifier, smallGap));
            String status = this.statusText;
            String statusValue = status == null ? "" : status;
            long green = g_2.j(R.color.new_green_color, impl);
            long statusSize = d_2.v(labelSize, 4294967296L);
            // The badge background is the green colour at 10 percent alpha, clipped to corners
            // rounded by 4 so the tint follows that shape.
            Modifier badgeModifier = ModifierBuilder.background(ModifierBackground.clip(modifier, ShapeFactory.rounded(spacing)),
                    AppTheme.copyAlpha(0.1F, g_2.j(R.color.new_green_color, impl)), ShapeDefaults.rectangle);
            float borderWidth = 1;
            // The status text is drawn in full green over the tinted badge, padded by 6 and 1.
            TextComposable.Text(statusValue, ModifierFactory.paddingSymmetric(badgeModifier, 6, borderWidth), green, statusSize, primary, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0,
                    262056);
            // Closes the status row and then the details column; the footer row stays open for the
            // optional review label.
            impl.endNode();
            impl.endNode();
            // Each branch starts a replace group with its own key, so switching between no button
            // and a button replaces that part of the composition instead of reusing mismatched
            // slots; endReplaceGroup below closes whichever group opened.
            if (!order.isCanReview() && !order.isCanEditReview()) {
                impl.startReplaceGroup(186473300);
            } else {
                impl.startReplaceGroup(199349522);
                ModifierFactory.spacer(impl, ComposeUtils.height(modifier, sectionGap));
                int groupKey;
                int labelRes;
                // When both flags are true, adding a review wins over editing it.
                if (order.isCanReview()) {
                    // Distinct group keys keep the two label lookups in separate composition
                    // groups.
                    groupKey = -1794681384;
                    labelRes = R.string.market_review_add;
                } else {
                    groupKey = -1794679801;
                    labelRes = R.string.market_review_edit;
                }
                String reviewLabel = ComposeHelpers.groupedString(impl, groupKey, labelRes, impl, false);
                long reviewColor = g_2.j(R.color.new_green_color, impl);
                long reviewSize = d_2.v(labelSize, 4294967296L);
                // The review label gets a green border of width 1 with corners rounded by 4,
                // padding of 12 and 4, and onClickAction as its clickable action.
                TextComposable.Text(reviewLabel,
                        ModifierFactory.paddingSymmetric(ModifierBuilder.clickable(ModifierBuilder.border(ModifierBackground.clip(modifier, ShapeFactory.rounded(spacing)), borderWidth,
                        g_2.j(R.color.new_green_color, impl), ShapeFactory.rounded(spacing)), false, null, onClickAction, 15), sectionGap,
                        spacing), reviewColor, reviewSize, primary, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0, 262056);
            }
            impl.endReplaceGroup();
            // Closes the footer row, then the outer column opened at the top.
            impl.endNode();
            impl.endNode();
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            impl.skipToGroupEnd();
        }
        // Function3 requires a return value; Unit marks that the call exists only for the UI it
        // emits.
        return Unit.INSTANCE;
    }
}
