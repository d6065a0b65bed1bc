/*
 * Composable content with two modes, chosen by the constructor: one draws a text button labelled
 * by a SaveLabelContent, the other draws a category's name as text. The save flag drives the look
 * in both modes. In the first it is handed to the button and to its label; in the second it picks
 * green, emphasized text. okDisabledColor is the colour used when save is false.
 */
package app.forum.category;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import compat.StringResUtils;

import composition.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.background2.DividerComposables;
import app.background2.TextComposable;

import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import state.MutableStateLambda;

import text.FontWeights;

public final class CategoryActionContent implements Function2 {
    public final int kind;
    /**
     * Holds the MutableState when kind is 0 and the Category when kind is 1; invoke casts it
     * according to kind.
     */
    public final Object pendingSaveAction;
    public final boolean save;
    public final long okDisabledColor;

    /**
     * Selects the category-title mode (kind 1).
     */
    public CategoryActionContent(Category category, boolean z, long j) {
        this.kind = 1;
        this.pendingSaveAction = category;
        this.save = z;
        this.okDisabledColor = j;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long color = this.okDisabledColor;
        Object pendingSaveAction = this.pendingSaveAction;
        switch (kind) {
            case 0: {
                MutableState mutableState = (MutableState) pendingSaveAction;
                int changed = (Integer) o1;
                // The body is skipped only when bit 1 is set and force bit 0 is clear, meaning
                // nothing changed. Bit 0 is also passed on as the force flag.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composer = (ComposerImpl) o;
                if (composer.shouldExecute(shouldRun, force)) {
                    // The click handler is remembered by position at first composition and then
                    // reused; it wraps the MutableState from that first call.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new MutableStateLambda(mutableState, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    boolean save = this.save;
                    DividerComposables.textButton(onClick, null, save, null, null, null,
                            ComposableLambdas.remember(-395236840, new SaveLabelContent(save, color), composer),
                            composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Category category = (Category) pendingSaveAction;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int force = 1 & changed;
                ComposerImpl composer = (ComposerImpl) o;
                if (composer.shouldExecute(shouldRun, force)) {
                    String name = category.getName();
                    // A null name is shown as an empty title.
                    String title = name == null ? "" : name;
                    boolean save = this.save;
                    // With save true the title turns green and emphasized; otherwise it keeps
                    // okDisabledColor at regular weight. The empty replace group in the else
                    // branch gives that branch its own group key, apart from the one passed to
                    // colorRes.
                    if (save) {
                        color = StringResUtils.colorRes(composer, -1745554722, R.color.new_green_color, composer,
                                false);
                    } else {
                        composer.startReplaceGroup(-1745553340);
                        composer.endReplaceGroup();
                    }
                    TextComposable.text(title, null, color, 0L, save ? FontWeights.emphasized : FontWeights.regular,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Selects the save-button mode (kind 0).
     */
    public CategoryActionContent(boolean z, MutableState mutableState, long j) {
        this.kind = 0;
        this.save = z;
        this.pendingSaveAction = mutableState;
        this.okDisabledColor = j;
    }
}
