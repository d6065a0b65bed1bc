/*
 * A Function2 composable body that draws one of three settings pieces chosen by kind: a divider
 * from a Modifier payload, a column with a description string and two action rows bound to a
 * MutableState payload, or a section title from a String payload. Every branch uses width and
 * duration. Each branch casts payload to the type its kind expects, so a mismatched payload fails
 * with ClassCastException only when invoke runs.
 */
package app.background2;

import app.checkout.MarketScreens;
import com.valnolio.android.forum.R;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.Arrangements;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import node.LayoutNodeKeys;
import resources.StringResources;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.settings.SettingsScreenKt2;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class SettingsContent implements Function2 {

    // 0: divider, 1: e-mail newsletter setting block, otherwise: section title
    public final int kind;

    public final float width;

    public final long duration;

    public final Object payload;

    /**
     * Always builds the kind 1 block; the state must hold a non-null Boolean, since invoke unboxes
     * its value for both rows.
     */
    public SettingsContent(float width, long duration, MutableState payload) {


        this.kind = 1;
        this.width = width;
        this.duration = duration;
        this.payload = payload;
    }

    /**
     * The fourth argument is ignored. The payload must be a Modifier when kind is 0 and a String
     * for any kind other than 0 or 1.
     */
    public SettingsContent(Object payload, float width, long duration, int unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.width = width;
        this.duration = duration;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (this.kind) {

            case 0: {

                Composer composer = (Composer) p0;

                ((Number) p1).intValue();

                int changedFlags = ComposeStates.updateChangedFlags(1);

                DividerComposables.Divider((Modifier) this.payload, this.width, this.duration, composer, changedFlags);
                break;
            }
            case 1: {

                MutableState enabled = (MutableState) this.payload;

                // Unlike the other branches, p1 is cast to Integer, so any other Number type
                // throws ClassCastException here.
                int changed = (Integer) p1;

                // Low two bits equal to 2 mean no parameter change was reported, and shouldExecute
                // then decides whether the body can be skipped; e.g. 2 gives false while 0 or 3
                // give true.
                boolean done = (changed & 3) != 2;

                ComposerImpl $composer = (ComposerImpl) p0;

                if (!$composer.shouldExecute(done, changed & 1)) {
                    $composer.skipToGroupEnd();

                    break;
                }

                androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangements.top, AlignmentHolder.start, $composer, 0);

                int hash = Long.hashCode($composer.getCompositeKeyHashCode());

                CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();

                Modifier modifier = ModifierComposer.materialize($composer, ColorPalette.INSTANCE);

                // startReusableNode opens a node that endNode closes after the last child, so
                // every emit in between becomes a child of this column; createNode runs only while
                // inserting on first composition, otherwise the existing node is reused.
                $composer.startReusableNode();

                if ($composer.getInserting()) {

                    $composer.createNode(LayoutNodeKeys.nodeFactory);

                } else {

                    $composer.useNode();
                }

                ComposeStates.set($composer, measurePolicy, LayoutNodeKeys.setMeasurePolicy);

                ComposeStates.set($composer, compositionLocalMap, LayoutNodeKeys.setLocals);

                ComposeStates.set($composer, hash, LayoutNodeKeys.setKeyHash);

                ComposeStates.applyUpdate($composer, LayoutNodeKeys.nodeUpdate);

                ComposeStates.set($composer, modifier, LayoutNodeKeys.setModifier);

                String description = StringResources.stringResource(R.string.new_setting_general_edm_description, $composer);

                TextComposable.Text(description, null, 0L, com.bumptech.glide.d_2.v(this.width - 2, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262126);

                String enableLabel = StringResources.stringResource(R.string.new_setting_general_edm_enable, $composer);

                boolean enabledState = (Boolean) enabled.getValue();

                // rememberedValue returns the EMPTY marker on first composition, so each
                // StateSetter is created once and then reused, giving ActionRow the same callback
                // object on every recomposition; the two remember reads are matched by position,
                // so their order must stay fixed.
                Object onEnable = $composer.rememberedValue();

                Object composerEmpty = ComposerConstants.EMPTY;

                if (onEnable == composerEmpty) {

                    onEnable = new StateSetter(enabled, 21);

                    $composer.updateRememberedValue(onEnable);
                }

                SettingsScreenKt2.ActionRow(enableLabel, enabledState, (Function0) onEnable, this.duration, this.width, $composer, 384);

                String disableLabel = StringResources.stringResource(R.string.new_setting_general_edm_disable, $composer);

                // The disable row's selected flag is the negation of the enable row's, so with the
                // state true the first row is selected and the second is not.
                boolean disabledState = !(Boolean) enabled.getValue();

                Object onDisable = $composer.rememberedValue();

                if (onDisable == composerEmpty) {

                    onDisable = new StateSetter(enabled, 22);

                    $composer.updateRememberedValue(onDisable);
                }

                SettingsScreenKt2.ActionRow(disableLabel, disabledState, (Function0) onDisable, this.duration, this.width, $composer, 384);

                $composer.endNode();

                break;
            }
            default: {

                Composer composer = (Composer) p0;

                ((Number) p1).intValue();

                int changedFlags = ComposeStates.updateChangedFlags(1);

                MarketScreens.SectionTitle((String) this.payload, this.width, this.duration, composer, changedFlags);
            }
        }

        return Unit.INSTANCE;
    }
}
