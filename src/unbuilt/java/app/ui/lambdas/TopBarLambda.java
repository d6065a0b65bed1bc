/*
 * Function2 that serves as one of two composable bodies, chosen by variant at construction. The
 * first constructor gives variant 0, which fills a bar with three composable slots: a
 * TitleContentLambda search title, a navigation icon given onBack, and an action icon given
 * onSearch. The second constructor gives variant 1, which forwards all fields to
 * SignupScreenKt.SignupForm. The untyped subject and handler fields hold query and onQueryChange
 * for variant 0, or the view model and form state for variant 1, and invoke casts them back
 * according to variant.
 */
package app.ui.lambdas;

import actions.ActionIconContent;

import app.signup.SignupScreenKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.material3.TopAppBarColors;
import app.background2.g9_2;
import app.background2.t_2;

import g2.u_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import navigation.NavigationIconContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import signup.form.SignupFormState;
import signup.form.SignupViewModel;

public final class TopBarLambda implements Function2 {
    public final int variant;
    public final long backgroundColor;
    public final long textColor;
    public final kotlin.jvm.functions.Function0 onSearch;
    /**
     * Holds query for variant 0 and the SignupViewModel for variant 1; a type that does not match
     * variant fails with ClassCastException in invoke.
     */
    public final Object subject;
    /**
     * Holds onQueryChange for variant 0 and the SignupFormState for variant 1.
     */
    public final Object handler;
    public final kotlin.jvm.functions.Function0 onClear;
    public final long contentColor;
    public final kotlin.jvm.functions.Function0 onBack;
    public final long iconColor;

    public TopBarLambda(long backgroundColor, long textColor, kotlin.jvm.functions.Function0 onSearch, String query, Function1 onQueryChange,
            kotlin.jvm.functions.Function0 onClear, long contentColor, kotlin.jvm.functions.Function0 onBack, long iconColor) {
        variant = 0;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.onSearch = onSearch;
        subject = query;
        this.handler = onQueryChange;
        this.onClear = onClear;
        this.contentColor = contentColor;
        this.onBack = onBack;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int selected = variant;
        Unit unit = Unit.INSTANCE;
        Object handler = this.handler;
        Object subject = this.subject;
        // Only 0 selects the bar; every other variant value takes the signup branch.
        switch (selected) {
            case 0:
                {
                    String query = (String) subject;
                    Function1 onQueryChange = (Function1) handler;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Low two bits equal to 2 are the one case that lets the composer skip; e.g. a
                    // mask of 6 leaves 2 there, so shouldCompose is false.
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        float defaultHeight = g9_2.a;
                        TopAppBarColors colors = g9_2.c(u_2.h, 0L, composerImpl, 62);
                        androidx.compose.foundation.layout.WindowInsets insets = f0.c_2.i(0);
                        kotlin.jvm.functions.Function0 searchAction;
                        long tint;
                        // searchAction and tint are assigned inside the argument list, so the same
                        // onSearch reaches both the title and the action icon, and iconColor tints
                        // both icons.
                        t_2.b(t1.d_2.e(77181830, new TitleContentLambda(backgroundColor, textColor,
                                searchAction = this.onSearch, query, onQueryChange, this.onClear, contentColor),
                                composerImpl), null,
                                t1.d_2.e(853429384, new NavigationIconContent(onBack, tint = this.iconColor, 8),
                                        composerImpl),
                                t1.d_2.e(-62617423, new ActionIconContent(searchAction, tint, 4), composerImpl), 0.0F,
                                insets, colors, composerImpl, 3462);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SignupViewModel viewModel = (SignupViewModel) subject;
                    SignupFormState formState = (SignupFormState) handler;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The boxed mask above is only null-checked; instead of forwarding it, the
                    // result of j1.s_2.C(1) is passed on.
                    int updatedChanged = j1.s_2.C(1);
                    SignupScreenKt.SignupForm(viewModel, formState, this.onSearch, this.onClear, onBack,
                            backgroundColor, textColor, contentColor, this.iconColor, composer, updatedChanged);
                    return unit;
                }
        }
    }

    public TopBarLambda(SignupViewModel viewModel, SignupFormState formState, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onClear,
            kotlin.jvm.functions.Function0 onBack, long backgroundColor, long textColor, long contentColor, long iconColor, int flags) {
        // Fixes the signup branch; viewModel and formState take the subject and handler slots.
        variant = 1;
        subject = viewModel;
        this.handler = formState;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onBack = onBack;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
    }
}
