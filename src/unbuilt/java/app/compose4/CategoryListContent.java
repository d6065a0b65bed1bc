/*
 * Emits one SelectableChip per entry of items, in list order, and each chip is selected when its
 * position equals the pager's current page. The kind field picks how entries are read. Kinds 0, 2
 * and 4 take plain strings, kind 1 takes Config titles, kind 3 takes PageCounter labels with
 * counts, and any other kind takes Category objects. Every chip gets a click callback that the
 * composer remembers and rebuilds only when the host scope, the pager state or the chip index
 * changes. The same PagerState drives the selected test and is handed to the callback, so the
 * highlight follows the pager.
 */
package app.compose4;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import app.background2.SelectableChip;
import app.composables.ads.UiHelpers;
import app.forum.category.CategoryActionContent;
import app.ui.common.SettingsContentLambda;

import kotlinx.coroutines.CoroutineScope;

import core.Config;
import core.PageCounter;
import kotlin.Unit;

import layout.ComposeUtils;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import ui.ColorPalette;
import androidx.compose.ui.Modifier;

/**
 * Row of selectable chips, one per item; {@code kind} selects the item type and its label.
 */
public final class CategoryListContent implements Function2 {
    /**
     * Chooses the branch of invoke and so the element type expected in items; an element of
     * another type fails with ClassCastException at its cast.
     */
    public final int kind;
    /**
     * Stored by reference, not copied, so changes to the list show on the next composition.
     */
    public final List items;
    /**
     * Read through getCurrentPage to decide which chip is selected, and passed to every click
     * callback and, in kinds 0, 2, 3 and 4, to the label content as well.
     */
    public final PagerState selection;
    public final CoroutineScope hostScope;
    /**
     * Packed color value handed to each chip's label content; kind 3 also passes it to the chip
     * itself as a color argument.
     */
    public final long color;

    /**
     * Parameters arrive in a different order than the fields are declared; each one is stored
     * unchanged.
     */
    public CategoryListContent(int kind0, long color0, CoroutineScope hostScope0, List items0, PagerState selection0) {
        kind = kind0;
        items = items0;
        selection = selection0;
        hostScope = hostScope0;
        color = color0;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                // When (flags & 3) equals 2 the caller reports no changed input, and the composer
                // may then skip this group and jump to its end instead of emitting chips again.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Position counter from 0, matching pager page indices; j holds the next value
                    // so col stays correct for the whole body of the loop.
                    int col = 0;
                    for (Object item : items) {
                        int j = col + 1;
                        // This branch is taken only if the counter has wrapped negative after more
                        // than Integer.MAX_VALUE entries, and it ends by throwing.
                        if (col < 0) {
                            f_2.k0();
                            throw null;
                        } else {
                            String label = (String) item;
                            // For example, with the pager on page 2 only the third chip (col 2) is
                            // selected.
                            boolean selected = selection.getCurrentPage() == col;
                            Modifier modifier = ComposeUtils.sizedModifier(ColorPalette.INSTANCE, 50);
                            boolean scopeChanged = composer.changedInstance(hostScope);
                            // The non-short-circuit | makes both checks run on every composition,
                            // so each one records its current value even when the scope has
                            // already changed.
                            boolean stateChanged = scopeChanged | composer.changed(selection);
                            boolean indexChanged = composer.changed(col);
                            Object it = composer.rememberedValue();
                            // The callback is built on first composition, when the slot is still
                            // Empty, or when scope, pager state or index changed; otherwise the
                            // remembered instance is reused.
                            if (stateChanged || indexChanged || (it == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                                PagerState sel = selection;
                                CoroutineScope scope = hostScope;
                                // The last argument selects the callback variant; each kind passes
                                // its own number (0, 2, 3, 6, 7, 8).
                                it = new OfflineWebView(scope, sel, col, 0);
                                composer.updateRememberedValue(it);
                            }
                            // The fixed integer key gives this composable lambda a stable identity
                            // across recompositions; the label content reads the same pager state
                            // and index as the chip.
                            SelectableChip.chip(selected, (Function0) it, modifier, false, ComposableLambdas.composableLambda(933127969, new ItemContentLambda(label, selection, col, color, 0), composer), 0L, 0L, composer, 0x6180, 0x1e8);
                            col = j;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    // Skipped path: nothing is emitted and the slots from the previous composition
                    // stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Resolved once per composition and shared by every chip in this kind.
                    long greenColor = g_2.j(R.color.new_green_color, composer);
                    int col = 0;
                    for (Object item : items) {
                        int j = col + 1;
                        if (col < 0) {
                            f_2.k0();
                            throw null;
                        } else {
                            // Chip text comes from the Config's title field.
                            String label = ((Config) item).title;
                            boolean selected = selection.getCurrentPage() == col;
                            boolean scopeChanged = composer.changedInstance(hostScope);
                            boolean stateChanged = scopeChanged | composer.changed(selection);
                            boolean indexChanged = composer.changed(col);
                            Object lambda = composer.rememberedValue();
                            if (stateChanged || indexChanged || (lambda == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                                PagerState sel = selection;
                                CoroutineScope scope = hostScope;
                                lambda = new OfflineWebView(scope, sel, col, 2);
                                composer.updateRememberedValue(lambda);
                            }
                            // This content is given the selected state and both colors directly,
                            // rather than the pager state.
                            SettingsContentLambda content = new SettingsContentLambda(label, selected, greenColor, color, 0);
                            // Passes a null modifier where every other kind passes the 50-size
                            // modifier.
                            SelectableChip.chip(selected, (Function0) lambda, null, false, ComposableLambdas.composableLambda(1624486555, content, composer), 0L, 0L, composer, 0x6000, 0x1ec);
                            col = j;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                // Same flow as kind 0, but with callback variant 3 and content variant 1.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int col = 0;
                    for (Object item : items) {
                        int j = col + 1;
                        if (col < 0) {
                            f_2.k0();
                            throw null;
                        } else {
                            String label = (String) item;
                            boolean selected = selection.getCurrentPage() == col;
                            Modifier modifier = ComposeUtils.sizedModifier(ColorPalette.INSTANCE, 50);
                            boolean scopeChanged = composer.changedInstance(hostScope);
                            boolean stateChanged = scopeChanged | composer.changed(selection);
                            boolean indexChanged = composer.changed(col);
                            Object it = composer.rememberedValue();
                            if (stateChanged || indexChanged || (it == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                                PagerState sel = selection;
                                CoroutineScope scope = hostScope;
                                it = new OfflineWebView(scope, sel, col, 3);
                                composer.updateRememberedValue(it);
                            }
                            SelectableChip.chip(selected, (Function0) it, modifier, false, ComposableLambdas.composableLambda(392062800, new ItemContentLambda(label, selection, col, color, 1), composer), 0L, 0L, composer, 0x6180, 0x1e8);
                            col = j;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                // Kind 3 adds a count suffix to each label and gives the chip explicit colors.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int col = 0;
                    for (Object item : items) {
                        int j = col + 1;
                        if (col < 0) {
                            f_2.k0();
                            throw null;
                        } else {
                            PageCounter entry = (PageCounter) item;
                            String label = entry.label;
                            // The count is unboxed, so a null count throws NullPointerException
                            // here.
                            int count = entry.count.intValue();
                            // For example, label "Inbox" with count 3 becomes "Inbox (3)"; with
                            // count 0 or below the label is unchanged.
                            if (count > 0) {
                                label = (label + " (" + count + ")");
                            }
                            boolean selected = selection.getCurrentPage() == col;
                            // The theme's title text color is looked up for each chip and passed
                            // to the chip together with color.
                            long onSurface = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
                            Modifier modifier = ComposeUtils.sizedModifier(ColorPalette.INSTANCE, 50);
                            boolean scopeChanged = composer.changedInstance(hostScope);
                            boolean stateChanged = scopeChanged | composer.changed(selection);
                            boolean indexChanged = composer.changed(col);
                            Object lambda = composer.rememberedValue();
                            if (stateChanged || indexChanged || (lambda == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                                PagerState sel = selection;
                                CoroutineScope scope = hostScope;
                                lambda = new OfflineWebView(scope, sel, col, 6);
                                composer.updateRememberedValue(lambda);
                            }
                            // Unlike the other kinds, the two color arguments are real values
                            // instead of 0L, and the content lambda is built with the already
                            // suffixed label.
                            SelectableChip.chip(selected, (Function0) lambda, modifier, false, ComposableLambdas.composableLambda(1261282501, new ItemContentLambda(selection, col, color, label), composer), color, onSurface, composer, 0x6180, 0x128);
                            col = j;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                // Same flow as kind 0, but with callback variant 7 and content variant 3.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int col = 0;
                    for (Object item : items) {
                        int j = col + 1;
                        if (col < 0) {
                            f_2.k0();
                            throw null;
                        } else {
                            String label = (String) item;
                            boolean selected = selection.getCurrentPage() == col;
                            Modifier modifier = ComposeUtils.sizedModifier(ColorPalette.INSTANCE, 50);
                            boolean scopeChanged = composer.changedInstance(hostScope);
                            boolean stateChanged = scopeChanged | composer.changed(selection);
                            boolean indexChanged = composer.changed(col);
                            Object it = composer.rememberedValue();
                            if (stateChanged || indexChanged || (it == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                                PagerState sel = selection;
                                CoroutineScope scope = hostScope;
                                it = new OfflineWebView(scope, sel, col, 7);
                                composer.updateRememberedValue(it);
                            }
                            SelectableChip.chip(selected, (Function0) it, modifier, false, ComposableLambdas.composableLambda(-527852477, new ItemContentLambda(label, selection, col, color, 3), composer), 0L, 0L, composer, 0x6180, 0x1e8);
                            col = j;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 lands here and expects Category elements.
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int col = 0;
                    for (Object item : items) {
                        int j = col + 1;
                        if (col < 0) {
                            f_2.k0();
                            throw null;
                        } else {
                            Category category = (Category) item;
                            boolean selected = selection.getCurrentPage() == col;
                            Modifier modifier = ComposeUtils.sizedModifier(ColorPalette.INSTANCE, 50);
                            boolean scopeChanged = composer.changedInstance(hostScope);
                            boolean stateChanged = scopeChanged | composer.changed(selection);
                            boolean indexChanged = composer.changed(col);
                            Object lambda = composer.rememberedValue();
                            if (stateChanged || indexChanged || (lambda == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                                PagerState sel = selection;
                                CoroutineScope scope = hostScope;
                                lambda = new OfflineWebView(scope, sel, col, 8);
                                composer.updateRememberedValue(lambda);
                            }
                            // The whole Category is passed to the content along with the selected
                            // state and color, so that content decides what to show.
                            CategoryActionContent content = new CategoryActionContent(category, selected, color);
                            SelectableChip.chip(selected, (Function0) lambda, modifier, false, ComposableLambdas.composableLambda(798182712, content, composer), 0L, 0L, composer, 0x6180, 0x1e8);
                            col = j;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
