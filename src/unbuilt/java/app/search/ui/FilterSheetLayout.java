/*
 * Composes a bar through t_2.b, coloured by a TopAppBarColors that g9_2.c builds from $surface. It
 * fills three composable slots: a SearchTextField, a ThemedSectionLambda over $topBar and a
 * StateContentRenderer over $bottomBar. $textSecondary and $onDismiss are shared by the first and
 * third slots. The whole body runs only when the composer decides this group must execute.
 */
package app.search.ui;

import app.forum.compose2.ThemedSectionLambda;

import app.compose4.StateContentRenderer;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.material3.TopAppBarColors;
import app.background2.g9_2;
import app.background2.t_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSheetLayout implements Function2 {
    public final long $surface;
    public final long $onSurface;
    public final FocusRequester $headlineStyle;
    public final long $textSecondary;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final String $title;
    public final Function1 $itemContent;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final long $outlineVariant;
    public final kotlin.jvm.functions.Function0 $topBar;
    public final kotlin.jvm.functions.Function0 $bottomBar;

    public FilterSheetLayout(
            long $surface,
            long $onSurface,
            FocusRequester $headlineStyle,
            long $textSecondary,
            kotlin.jvm.functions.Function0 $onDismiss,
            String $title,
            Function1 $itemContent,
            kotlin.jvm.functions.Function0 $onConfirm,
            long $outlineVariant,
            kotlin.jvm.functions.Function0 $topBar,
            kotlin.jvm.functions.Function0 $bottomBar
    ) {
        this.$surface = $surface;
        this.$onSurface = $onSurface;
        this.$headlineStyle = $headlineStyle;
        this.$textSecondary = $textSecondary;
        this.$onDismiss = $onDismiss;
        this.$title = $title;
        this.$itemContent = $itemContent;
        this.$onConfirm = $onConfirm;
        this.$outlineVariant = $outlineVariant;
        this.$topBar = $topBar;
        this.$bottomBar = $bottomBar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits decide skipping. With changed = 2, shouldRender is false and forceFlag
        // is 0, so the composer may reuse the previous output. With changed = 3, shouldRender is
        // true and the body runs.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            TopAppBarColors colors = g9_2.c(this.$surface, 0L, composerImpl, 62);
            // The value from f0.c_2.i(0) fills the WindowInsets argument of t_2.b.
            androidx.compose.foundation.layout.WindowInsets sheetState = f0.c_2.i(0);
            long textSecondary = this.$textSecondary;
            kotlin.jvm.functions.Function0 onDismiss = this.$onDismiss;
            // Arguments go to SearchTextField by position: $onSurface becomes its $surfaceVariant,
            // $headlineStyle its FocusRequester, $onDismiss its $onFocused, $title its $query,
            // $itemContent its $onQueryChange, $onConfirm its $onClearQuery and $outlineVariant
            // its $textDisabled.
            t_2.b(t1.d_2.e(-1794679440, new SearchTextField(this.$onSurface, this.$headlineStyle, textSecondary, onDismiss, this.$title, this.$itemContent, this.$onConfirm, this.$outlineVariant), composerImpl), null,
                    t1.d_2.e(108984238, new ThemedSectionLambda(this.$topBar, textSecondary, 7), composerImpl), t1.d_2.e(1520404005, new StateContentRenderer(2, textSecondary, onDismiss, this.$bottomBar), composerImpl), 0.0F,
                    sheetState, colors, composerImpl, 3462);
        } else {
            // Reached only when shouldExecute declines, so the group's earlier content is kept as
            // it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
