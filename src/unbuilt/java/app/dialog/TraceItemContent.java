/*
 * Composes the body of one traced-store entry. It emits a column node holding the seller name, the
 * optional store description and the date. Nested inside that column is a row node holding a
 * delete label. Each node follows the same sequence: start a reusable node, create or reuse it,
 * then write the policy, the locals, the key hash and the modifier in that order. Every text size
 * comes from baseSize. The delete button's click uses a remembered StateValueSetter over the
 * showDialog state, which it shares with the caller.
 */
package app.dialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.User;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import app.background2.s8_2;

import g2.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import j1.s_2;

import androidx.compose.ui.text.font.FontWeight;

import outlines.SpacerHelpers;

import kotlin.jvm.functions.Function3;

import app.forum.compose.StateValueSetter;

import app.composables.ads.UiHelpers;

import v6.Strings;

import z.o_2;

import z1.n_2;

/**
 * Body of one trace entry; the delete button only flips showDialog, and the confirmation dialog is
 * drawn by the caller.
 */
public final class TraceItemContent implements kotlin.jvm.functions.Function3 {
    public final User user;
    public final float baseSize;
    public final MarketStoresMyTrace trace;
    public final String date;
    /**
     * This is the same state object TraceItem reads to decide whether to draw its dialog.
     */
    public final MutableState showDialog;

    public TraceItemContent(User user, float baseSize, MarketStoresMyTrace trace, String date, MutableState showDialog) {
        this.user = user;
        this.baseSize = baseSize;
        this.trace = trace;
        this.date = date;
        this.showDialog = showDialog;
    }

    // A column with name, description and date, followed by a row holding the delete button.
    @Override
    public final Object invoke(Object obj, Object composerObj, Object flagsObj) {
        Composer targetComposer = (Composer) composerObj;
        int topLevelFlags = (Integer) flagsObj;
        // changed is false only when the 0x11 bits are exactly 16. For example, flags 16 allow a
        // skip, while 0 or 1 give true.
        boolean changed = (topLevelFlags & 0x11) != 16;
        int skipFlag = topLevelFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) targetComposer;
        if (composerImpl.shouldExecute(changed, skipFlag)) {
            androidx.compose.ui.Modifier modifierCompanion = n_2.a;

            androidx.compose.ui.Modifier columnModifier = f0.c_2.z(f2_2.c(modifierCompanion, 1.0F), 14);
            // The measure policy is computed before the node starts, because it is written into
            // the node right after creation.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);

            // The composite key hash, locals, policy and modifier are written into the layout node
            // after it is created or reused.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = z1.a_2.c(composerImpl, columnModifier);

            // The same node factory is used for the row below.
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // This is paired with the second endNode at the end, which closes the column.
            composerImpl.startReusableNode();

            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // The row below reuses these four keys and the setter, writing them in the same order.
            kotlin.jvm.functions.Function2 policyKey = y2.g_2.f;
            s_2.A(composerImpl, columnPolicy, policyKey);

            kotlin.jvm.functions.Function2 localMapKey = y2.g_2.e;
            s_2.A(composerImpl, localMap, localMapKey);

            Integer keyHashObj = keyHash;
            kotlin.jvm.functions.Function2 keyHashKey = y2.g_2.g;
            s_2.A(composerImpl, keyHashObj, keyHashKey);

            kotlin.jvm.functions.Function1 keyHashSetter = y2.g_2.h;
            s_2.w(composerImpl, keyHashSetter);

            kotlin.jvm.functions.Function2 modifierKey = y2.g_2.d;
            s_2.A(composerImpl, materializedColumn, modifierKey);

            String name = user.getUsername();
            // A null username shows as empty text.
            String username = name == null ? "" : name;

            long titleColor = UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
            float size = baseSize;
            // Text sizes derive from baseSize: title -1, description -3, date and button -4; e.g.
            // 16 gives 15, 13 and 12.
            long titleSize = com.bumptech.glide.d_2.v(size - 1, 4294967296L);

            // The same bold weight is reused for the delete label.
            FontWeight fontWeight = FontWeight.Companion.getBold();
            s8_2.b(username, null, titleColor, titleSize, fontWeight, 0L,
                    null, null, 0L, 2, false, 1, 0, null, composerImpl, 1572864, 24960, 241578);

            // The value 4 sets the spacer heights, feeds the button's background shape and
            // padding, and is subtracted to get the small text size.
            float spacing = 4;
            f0.c_2.h(composerImpl, f2_2.d(modifierCompanion, spacing));

            MarketStoresMyTrace storeTrace = trace;
            String description = storeTrace.getStoreDesc();
            // The description and its spacer appear only when the text is non-empty; both branches
            // close at p(false) below.
            if (description != null && description.length() != 0) {
                composerImpl.startReplaceGroup(-984959774);
                // This reads the getter again instead of reusing description, so it relies on the
                // getter returning the same non-empty text.
                String safeDesc = storeTrace.getStoreDesc();

                s8_2.b(safeDesc, null, UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl),
                        com.bumptech.glide.d_2.v(size - 3, 4294967296L), null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, composerImpl, 0, 24960, 241642);

                // The trailing spacer exists only with a description, so the date sits one spacer
                // below the title when there is none.
                f0.c_2.h(composerImpl, f2_2.d(modifierCompanion, spacing));
            } else {
                composerImpl.startReplaceGroup(-994423547);
            }
            composerImpl.endReplaceGroup();

            // The date was already formatted by the caller as yyyy/MM/dd, and it is shown as
            // given.
            String safeDate = date;

            long dateColor = UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl);
            // The small size reuses spacing, so changing the spacing also changes the date and
            // button text size.
            float smallSize = size - spacing;

            s8_2.b(safeDate, null, dateColor, com.bumptech.glide.d_2.v(smallSize, 4294967296L), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);

            // The row is placed after an 8-unit spacer and spans the full width.
            androidx.compose.ui.Modifier rowModifier = SpacerHelpers.spacerThenFillWidth(modifierCompanion, 8, composerImpl, modifierCompanion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(f0.h_2.b, z1.b_2.j, composerImpl, 6);

            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = z1.a_2.c(composerImpl, rowModifier);

            // The row node is opened inside the still-open column, which is why two endNode calls
            // close this body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // A single helper call writes the key hash and applies the setter, instead of the two
            // separate calls the column uses.
            s_2.A(composerImpl, rowPolicy, policyKey);
            s_2.A(composerImpl, rowLocalMap, localMapKey);
            Strings.applyCompositeKeyHash(rowKeyHash, composerImpl, keyHashKey, composerImpl, keyHashSetter);
            s_2.A(composerImpl, materializedRow, modifierKey);

            // The label text comes from the label_delete string resource.
            String deleteText = e10.d_2.P(R.string.label_delete, composerImpl);

            long btnTextColor = com.bumptech.glide.g_2.j(R.color.color_white, composerImpl);
            // The button text uses the same small size as the date, for example 12 when baseSize
            // is 16.
            long btnTextSize = com.bumptech.glide.d_2.v(smallSize, 4294967296L);

            // The button background uses the market_alert_color resource, drawn over a shape built
            // from the spacing value.
            androidx.compose.ui.Modifier btnBackground = o_2.e(d2.h_2.b(modifierCompanion, n0.e_2.a(spacing)),
                    com.bumptech.glide.g_2.j(R.color.market_alert_color, composerImpl), b0_2.b);

            // The setter is created once, so the button keeps the same click instance across
            // recompositions.
            Object nextValue = composerImpl.rememberedValue();
            if (nextValue == l_2.a) {
                nextValue = new StateValueSetter(showDialog, 3);
                composerImpl.updateRememberedValue(nextValue);
            }

            // The click modifier is applied to the background before padding, so the padded area
            // is clickable too.
            androidx.compose.ui.Modifier clickableBtn = o_2.j(btnBackground, false, null, (kotlin.jvm.functions.Function0) nextValue, 15);

            androidx.compose.ui.Modifier paddedBtn = f0.c_2.A(clickableBtn, 12, spacing);

            s8_2.b(deleteText, paddedBtn, btnTextColor, btnTextSize, fontWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1572864, 0, 262056);

            // The first close ends the row and the second ends the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When the body is skipped, both nodes and their texts are kept from the previous
            // composition.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
