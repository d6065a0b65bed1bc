/*
 * Supplies the content lambda for one menu title row. invoke takes a Composer and a changed-bits
 * Integer and emits a single UiHelpers.ToggleRow. The row's text is e10.d_2.P applied to a string
 * resource picked by index, and the stored onClick and TopAppBarScrollBehavior are passed straight
 * through. Index 0 to 3 pick title_bonus, leaderboard_title, home_menu_events and
 * title_push_notification, and any other value picks home_menu_news. Only index 3 passes true as
 * the fourth ToggleRow argument.
 */
package app.compose4;

import com.valnolio.android.forum.R;

import app.composables.ads.UiHelpers;

import kotlin.Unit;

import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

/**
 * index, onClick and modifier are fixed at construction, so a given instance renders the same row
 * on every composition.
 */
public final class MenuTitleContent implements Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Holds a TopAppBarScrollBehavior, which is handed to ToggleRow as its third argument right
     * after onClick.
     */
    public final TopAppBarScrollBehavior modifier;

    public MenuTitleContent(kotlin.jvm.functions.Function0 onClick, TopAppBarScrollBehavior modifier, int index) {
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // fallback is never reassigned, so each ternary below reduces to valid = (changed & 3) !=
        // 2.
        boolean fallback = false;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // index selects which menu title row is shown
        switch (index) {
            case 0:
                {
                    // Example: changed 2 gives valid false and flags 0, so shouldExecute alone
                    // decides whether to skip. changed 3 gives 3 & 3 = 3, so valid is true and
                    // flags is 1.
                    boolean valid = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        UiHelpers.ToggleRow(e10.d_2.P(R.string.title_bonus, impl), onClick, modifier, false, null, impl, 3072, 16);
                    } else {
                        // When shouldExecute returns false, skipToGroupEnd keeps the row emitted
                        // earlier instead of recomposing it.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    boolean valid = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        UiHelpers.ToggleRow(e10.d_2.P(R.string.leaderboard_title, impl), onClick, modifier, false, null, impl, 3072, 16);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    boolean valid = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        UiHelpers.ToggleRow(e10.d_2.P(R.string.home_menu_events, impl), onClick, modifier, false, null, impl, 3072, 16);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    boolean valid = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        // This arm passes true as ToggleRow's fourth argument, while each of the
                        // other four arms passes false.
                        UiHelpers.ToggleRow(e10.d_2.P(R.string.title_push_notification, impl), onClick, modifier, true, null, impl, 3072, 16);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean valid = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        UiHelpers.ToggleRow(e10.d_2.P(R.string.home_menu_news, impl), onClick, modifier, false, null, impl, 3072, 16);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
