package com.google.android.recaptcha.internal;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Facade for the renamed static holder com.google.android.recaptcha.internal.ComposeThrows (a Compose helper
 * R8 outlined under a reCAPTCHA name, not reCAPTCHA code): noBranch(composer, key, flag) = what the Compose compiler
 * emits for a composable `when` with no matching branch: startReplaceGroup(key), endReplaceGroup(), then
 * NoWhenBranchMatchedException for the caller to throw. The constant flag its one caller passes (false) selects
 * nothing here. Caller: app/profile/PostActionsContent (a UiState outside the four it draws).
 */
public final class ComposeThrows {
    private ComposeThrows() {
    }

    public static RuntimeException noBranch(Composer composer, int key, boolean flag) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
