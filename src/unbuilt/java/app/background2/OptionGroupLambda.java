/*
 * One Function2 class serves three composable bodies, chosen by classId, which is fixed by
 * whichever constructor ran; items and target are stored as Object and cast back in each case.
 * Case 0 replays a ModifierRow render with the force bit set. Case 1 emits a vertical layout node
 * with one ActionRow per (id, label) pair, marking the row whose id matches the shared int state.
 * Case 2 remembers a LazyListContent built from the list, padding, callback and color, and hands
 * it to a LazyColumn.
 */
package app.background2;

import app.topiclist.ads.TourActionLambda;
import app.forum.lambdas.ComposeHelpers;
import app.settings.SettingsScreenKt2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.Alignments;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import actions.LazyListContent;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class OptionGroupLambda implements Function2 {
    /**
     * Holds 0, 1 or 2; invoke switches on it, so it must agree with the runtime types held in
     * items and target.
     */
    public final int classId;
    public final long color;
    public final float padding;
    public final Object items;
    public final Object target;

    /**
     * classId 0: items is a ModifierRow and target a Modifier. The trailing int is not stored.
     */
    public OptionGroupLambda(ModifierRow modifierRow, Modifier uiModifier, float f, long j, int i) {
        this.classId = 0;
        this.items = modifierRow;
        this.target = uiModifier;
        this.padding = f;
        this.color = j;
    }

    /**
     * classId 2: items is the list passed to LazyListContent, and target is the Function1 passed
     * along with it.
     */
    public OptionGroupLambda(List list, float f, Function1 function1, long j) {
        this.classId = 2;
        this.items = list;
        this.padding = f;
        this.target = function1;
        this.color = j;
    }

    /**
     * classId 1: items must contain Pair values whose first element is a Number id and whose
     * second is a String label; target is the selected-id state that each row's click lambda
     * receives.
     */
    public OptionGroupLambda(List list, long j, float f, MutableIntState intState) {
        this.classId = 1;
        this.items = list;
        this.color = j;
        this.padding = f;
        this.target = intState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                ModifierRow row = (ModifierRow) this.items;
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only the force bit is passed, so the row renders instead of skipping; the
                // incoming int is not used.
                int changedFlags = ComposeStates.updateChangedFlags(1);
                row.render(modifier, this.padding, this.color, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Iterable options = (List) this.items;
                MutableIntState selection = (MutableIntState) this.target;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // Same skip rule as elsewhere: the body is skipped only when the low two bits
                // equal 2 and bit 0 is clear.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z, i)) {
                    // Children are stacked from the top and centered horizontally.
                    androidx.compose.ui.layout.MeasurePolicy layoutmeasurepolicy = LayoutFactory.rememberMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentHolder.centerHorizontally, composerImpl, 0);
                    int l = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap provider = composerImpl.getCurrentCompositionLocalMap();
                    Modifier m2 = ModifierComposer.materialize(composerImpl, ColorPalette.Empty);
                    NodeComposeKeys.Constructor.getClass();
                    Function0 composemodifierop = LayoutNodeKeys.Constructor;
                    // Node order matters: start the node, create it on first insertion or reuse
                    // the existing one, then set the measure policy, locals, key hash, init block
                    // and modifier, emit the children, and end the node.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composemodifierop);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.set(composerImpl, layoutmeasurepolicy, LayoutNodeKeys.SetMeasurePolicy);
                    ComposeStates.set(composerImpl, provider, LayoutNodeKeys.SetResolvedCompositionLocals);
                    ComposeStates.set(composerImpl, l, LayoutNodeKeys.SetCompositeKeyHash);
                    ComposeStates.init(composerImpl, LayoutNodeKeys.InitBlock);
                    ComposeStates.set(composerImpl, m2, LayoutNodeKeys.SetModifier);
                    composerImpl.startReplaceableGroup(-742424250);
                    for (Pair option : (Iterable<Pair>) options) {
                        int id = ((Number) option.getFirst()).intValue();
                        String str = (String) option.getSecond();
                        // Every row whose id equals the current state value is marked selected;
                        // with duplicate ids several rows are marked, and if none match, none are.
                        boolean selected = selection.getIntValue() == id;
                        // The click lambda is rebuilt only when this slot's id changes or nothing
                        // is stored yet; for example, rows with ids 3 and 5 in the same order keep
                        // their stored lambdas.
                        boolean idChanged = composerImpl.changed(id);
                        Object value = composerImpl.rememberedValue();
                        if (idChanged || value == Composer.Companion.getEmpty()) {
                            value = new TourActionLambda(id, selection, 1);
                            composerImpl.updateRememberedValue(value);
                        }
                        SettingsScreenKt2.ActionRow(str, selected, (Function0) value, this.color, this.padding, composerImpl, 0);
                    }
                    // Closes the replaceable group opened before the loop; it must be closed
                    // before endNode.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.items;
                Function1 function1 = (Function1) this.target;
                Composer composer3 = (Composer) obj;
                int i2 = (Integer) obj2;
                boolean z = (i2 & 3) != 2;
                int i = i2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z, i)) {
                    // Using non-short-circuit | makes every changed call run each time; each call
                    // consumes a slot, so skipping one would misalign the later reads.
                    boolean listChanged = composerImpl3.changedInstance(list);
                    float f = this.padding;
                    boolean z2 = listChanged | composerImpl3.changed(f) | composerImpl3.changed(function1);
                    long j = this.color;
                    boolean z3 = z2 | composerImpl3.changed(j);
                    Object content = composerImpl3.rememberedValue();
                    // A new LazyListContent is built when the list instance, padding, callback or
                    // color changed; otherwise the remembered one is reused.
                    if (z3 || content == Composer.Companion.getEmpty()) {
                        content = new LazyListContent(list, f, function1, j);
                        composerImpl3.updateRememberedValue(content);
                    }
                    // All other LazyColumn parameters get null or false, with 511 (nine low bits
                    // set) as the default mask.
                    ComposeHelpers.LazyColumn(null, null, null, null, null, null, false, null, (Function1) content, composerImpl3, 0, 511);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
