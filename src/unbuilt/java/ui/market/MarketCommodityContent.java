/*
 * Composes the inner layout of one market commodity card, built by CommodityItem and handed to the
 * card as its content. Every value it shows arrives through the constructor already derived
 * (subtitle, formatted price, editable, closed and showClose flags), so invoke only lays them out:
 * a padded outer column, a top row with a rounded cover beside a weighted text column, then a row
 * of action labels drawn through ActionLabel. Each layout node is opened with startReusableNode,
 * configured through the node setters and closed with endNode in strict nesting. Each optional
 * label sits in its own replaceable group, and click actions are kept in remembered slots.
 */
package ui.market;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;

import compose.Alignments;
import compose.ColorPalette;
import compose.ComposedModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import helpers.LayoutShortcuts;

import images.Image;

import androidx.compose.runtime.CompositionLocalMap;

import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopeWeights;
import layout.Rows;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import layout.ViewComposables;

import material.StatusLambda;
import material.TextComposables;

import nodes.NodeSetters;

import app.market.orders.CommodityLaunchAction;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.StringResources_androidKt;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import shape.AdComposables;

import strings.Strings;

import app.composables.ads.UiHelpers;

import app.ui.compose2.StateToggleAction;

import typography.TextDefaults;

/**
 * Body of the commodity card: a column holding a top row (cover, title, subtitle, price) and an
 * action row. The closed field receives CommodityItem's closable flag.
 */
public final class MarketCommodityContent implements Function3 {
    /**
     * Supplies the cover and title, and is one of the two instances compared before the edit
     * action is rebuilt.
     */
    public final MarketCommodity commodity;
    /**
     * Every text size here is derived from this value by subtracting a fixed amount.
     */
    public final float baseSize;
    public final String subtitle;
    /**
     * May be null; it is then drawn as empty text.
     */
    public final String priceText;
    public final boolean editable;
    /**
     * Only read when the edit label is shown, where it is paired with commodity to build the edit
     * action.
     */
    public final Context context;
    public final String status;
    /**
     * Read only in the "selling" branch of the status switch, where it decides whether the closed
     * label appears.
     */
    public final boolean closed;
    /**
     * Wrapped in a StatusLambda for the status labels, with code 7 for the selling label and 6 for
     * the closed label.
     */
    public final Function1 onStatusClick;
    public final boolean showClose;
    /**
     * Handed to the close action on first composition only; later instances passed here do not
     * replace the remembered action.
     */
    public final MutableState closeState;

    /**
     * Stores the arguments as they are, with no null checks; the null handling is done in invoke.
     */
    public MarketCommodityContent(MarketCommodity commodity, float baseSize, String subtitle, String priceText, boolean editable, Context context, String status, boolean closed, Function1 onStatusClick, boolean showClose, MutableState closeState) {
        this.commodity = commodity;
        this.baseSize = baseSize;
        this.subtitle = subtitle;
        this.priceText = priceText;
        this.editable = editable;
        this.context = context;
        this.status = status;
        this.closed = closed;
        this.onStatusClick = onStatusClick;
        this.showClose = showClose;
        this.closeState = closeState;
    }

    /**
     * The first argument is never read; the second is the composer and the third carries the
     * change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Skips only when bit 4 is set and bit 0 (forced) is clear.
        boolean shouldRun = (intValue & 0x11) != 16;
        // Bit 0 is passed separately so a forced run happens even when the other flags say nothing
        // changed.
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // On a skip, skipToGroupEnd leaves the previously composed nodes in place and the whole
        // body below is bypassed.
        if (composerImpl.shouldExecute(shouldRun, force)) {
            // Base modifier that each modifier chain below starts from.
            androidx.compose.ui.Modifier.Companion left = ColorPalette.INSTANCE;
            // The column fills the card width with 14 units of padding on every side of its
            // content.
            Modifier columnModifier = ViewComposables.padded(ComposeUtils.fillMaxWidth(left, 1.0F), 14);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            // The composer's long key hash is narrowed to an int before it is stored on the node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            // One node factory is shared by all four layout nodes, so the column, both rows and
            // the text column are created the same way.
            Function0 factory = NodeSetters.constructor;
            // A node is created while inserting and reused otherwise. The setters below must then
            // run in this order: measure policy, locals, key hash, modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeStates.set(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeStates.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeStates.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            // Runs after the key hash has been set, so it applies the value just stored.
            ComposeStates.updateKeyHash(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = NodeSetters.setModifier;
            ComposeStates.set(composerImpl, columnMaterialized, setModifier);

            // Top row: cover image and text column
            androidx.compose.ui.Modifier rowModifier = ComposeUtils.fillMaxWidth(left, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
            // Vertical centring lines the 72-unit cover up against the middle of the text column,
            // whichever of the two is taller.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, rowLocalMap, setLocalMap);
            // Takes the same key-hash setter and apply function that the outer column used in two
            // separate calls.
            Strings.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, rowMaterialized, setModifier);
            MarketCommodity marketCommodity = this.commodity;
            String cover = marketCommodity.getCover();
            // Placeholder and error image use the same drawable, so a failed load looks like an
            // empty cover.
            Painter placeholder = com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composerImpl);
            Painter errorImage = com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composerImpl);
            // Fixed square cover, so every card's text column starts at the same horizontal
            // offset.
            androidx.compose.ui.Modifier imageSize = ComposeUtils.size(left, 72);
            // The value 4 is reused as the corner radius, the spacer height under the title and
            // the amount taken off the label text size.
            float corner = 4;
            // The cover is clipped to rounded corners before it is drawn, so the placeholder is
            // rounded too.
            Image.RemoteImage(cover, draw.ClipModifiers.clipWith(imageSize, AdComposables.rounded(corner)), placeholder, errorImage, composerImpl, 36912);
            ViewComposables.spacer(composerImpl, ComposeUtils.width(left, 12));
            // Weight 1 lets the text column take all of the row width left after the 72-unit cover
            // and the 12-unit gap.
            Modifier textModifier = RowScopeWeights.weight(left, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy textPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifiers.materialize(composerImpl, textModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, textPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, textLocalMap, setLocalMap);
            Strings.applyKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, textMaterialized, setModifier);
            String title = marketCommodity.getTitle();
            // A null title is drawn as empty text.
            String titleText = title == null ? "" : title;
            // The title colour comes from the theme attribute, so it follows the active theme.
            long themeColor = UiHelpers.getScrim(R.attr.titleTextColor, composerImpl);
            float size = this.baseSize;
            // Sizes derive from the base size, e.g. base 16 gives title and price 15, subtitle 13
            // and action labels 12.
            float titleSize = size - 1;
            TextComposables.Text(titleText, null, themeColor, com.bumptech.glide.d_2.v(titleSize, 4294967296L), TextDefaults.medium, 0L, null, null, 0L, 2, false, 2, 0,
                    null, composerImpl, 1572864, 24960, 241578);
            ViewComposables.spacer(composerImpl, ComposeUtils.height(left, corner));
            long subtitleColor = UiHelpers.getScrim(R.attr.subtitleTextColor, composerImpl);
            long subtitleSize = com.bumptech.glide.d_2.v(size - 3, 4294967296L);
            TextComposables.Text(subtitle, null, subtitleColor, subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
            // Two units separate the subtitle from the price, half the gap under the title.
            ViewComposables.spacer(composerImpl, ComposeUtils.height(left, 2));
            String price = priceText;
            // A null price text is drawn as empty.
            String str2 = price == null ? "" : price;
            // The price reuses the title size but is semi-bold and in the fixed green resource
            // colour.
            TextComposables.Text(str2, null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                    com.bumptech.glide.d_2.v(titleSize, 4294967296L), TextDefaults.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1572864, 0, 262058);
            // Closes the text column and then the top row, matching the two nodes started above.
            composerImpl.endNode();
            composerImpl.endNode();

            // Bottom row: action labels aligned to the end
            float gap = 8;
            // The gap of 8 sets the row's spacing and is reused as the width of the spacer between
            // labels.
            Modifier actionsModifier = LayoutShortcuts.spacedFillWidth(left, gap, composerImpl, left, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.top, composerImpl, 0);
            int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifiers.materialize(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, actionsPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, actionsLocalMap, setLocalMap);
            Strings.applyKeyHash(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, actionsMaterialized, setModifier);
            // The weighted spacer takes the free width so the labels sit at the end of the row.
            ViewComposables.spacer(composerImpl, RowScopeWeights.weight(left, 1.0F));
            boolean showEdit = editable;
            // Sentinel that a remembered slot returns when nothing has been stored yet; each
            // remember below compares against it.
            Object empty = Composer.Companion.getEmpty();
            // Both branches open a replaceable group so the group structure stays identical
            // whatever the branch; the empty branch key -777082812 is shared by every "nothing
            // shown" case below.
            if (showEdit) {
                composerImpl.startReplaceableGroup(-764432456);
                String editLabel = StringResources_androidKt.stringResource(R.string.label_edit, composerImpl, 0);
                long labelSize = com.bumptech.glide.d_2.v(size - corner, 4294967296L);
                Context ctx = context;
                // The non-short-circuit | makes both comparisons run every time, because each one
                // records its value in the composer and skipping one would shift the slots read
                // afterwards.
                boolean zChanged = composerImpl.changedInstance(ctx) | composerImpl.changedInstance(marketCommodity);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue == empty) {
                    // Rebuilt when the context or commodity instance changes; code 3 differs from
                    // the 2 used for the card's own click action.
                    objRememberedValue = new CommodityLaunchAction(ctx, marketCommodity, 3);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                // Label size is base minus 4, e.g. base 16 gives 12.
                MarketViewsKt.ActionLabel(editLabel, R.color.new_green_color, labelSize, (Function0) objRememberedValue, null, composerImpl, 0);
                // The trailing gap is emitted only inside this branch, so a hidden edit label
                // leaves no gap.
                ViewComposables.spacer(composerImpl, ComposeUtils.width(left, gap));
            } else {
                composerImpl.startReplaceableGroup(-777082812);
            }
            composerImpl.endReplaceGroup();
            String str3 = status;
            Function1 statusClick = this.onStatusClick;
            // status must not be null, because a switch on a null String throws
            // NullPointerException. Closed, pending and sold-out items get the selling label; a
            // selling item gets the closed label only when closed is true; other statuses get
            // nothing.
            switch (str3) {
                case "closed":
                case "pending":
                case "sold-out": {
                    // Each status branch opens its group before any label is composed, and closes
                    // it before break.
                    composerImpl.startReplaceableGroup(-763266422);
                    String sellingLabel = StringResources_androidKt.stringResource(R.string.market_management_status_selling, composerImpl, 0);
                    long labelSize = com.bumptech.glide.d_2.v(size - corner, 4294967296L);
                    // The status action is rebuilt only when the callback changes.
                    boolean zChanged = composerImpl.changed(statusClick);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new StatusLambda(statusClick, 7);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    MarketViewsKt.ActionLabel(sellingLabel, R.color.new_green_color, labelSize, (Function0) objRememberedValue, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case "selling": {
                    composerImpl.startReplaceableGroup(-763741993);
                    // When selling but not closed, an empty group keeps the nesting depth the same
                    // as the labelled case.
                    if (closed) {
                        composerImpl.startReplaceableGroup(-763707955);
                        String closedLabel = StringResources_androidKt.stringResource(R.string.market_management_status_closed, composerImpl, 0);
                        long labelSize = com.bumptech.glide.d_2.v(size - corner, 4294967296L);
                        boolean zChanged = composerImpl.changed(statusClick);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new StatusLambda(statusClick, 6);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        // The alert colour sets the closed label apart from the green selling
                        // label.
                        MarketViewsKt.ActionLabel(closedLabel, R.color.market_alert_color, labelSize, (Function0) objRememberedValue, null, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceableGroup(-777082812);
                    }
                    composerImpl.endReplaceGroup();
                    // Ends the inner closed-label group and then the selling group.
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    // The empty group gives an unknown status the same group structure as a known
                    // status with no label.
                    composerImpl.startReplaceableGroup(-777082812);
                    composerImpl.endReplaceGroup();
                    break;
            }
            // The spacer comes first so the gap only appears when the close label does.
            if (showClose) {
                composerImpl.startReplaceableGroup(-762855889);
                ViewComposables.spacer(composerImpl, ComposeUtils.width(left, gap));
                String stringRes = StringResources_androidKt.stringResource(R.string.market_management_status_close, composerImpl, 0);
                long labelSize = com.bumptech.glide.d_2.v(size - corner, 4294967296L);
                // Remembered without a key, so this action keeps the closeState seen on first
                // composition.
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == empty) {
                    // Code 4 selects the toggle behaviour on the shared closeState flag.
                    objRememberedValue = new StateToggleAction(closeState, 4);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                // 3072 equals 0xc00, which sets the onClick bits so ActionLabel does not compare
                // this action.
                MarketViewsKt.ActionLabel(stringRes, R.color.market_orange_color, labelSize, (Function0) objRememberedValue, null, composerImpl, 3072);
            } else {
                composerImpl.startReplaceableGroup(-777082812);
            }
            // Closes whichever of the two groups the showClose test opened.
            composerImpl.endReplaceGroup();
            // Closes the action row and then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reuses the earlier output when nothing relevant changed and no forced run was
            // requested.
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit, as a Kotlin function type that produces no value requires.
        return Unit.INSTANCE;
    }
}
