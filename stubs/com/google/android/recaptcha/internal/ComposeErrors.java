package com.google.android.recaptcha.internal;

/**
 * Facade for com.google.android.recaptcha.internal.ComposeErrors, an R8-merged static holder (not a
 * reCAPTCHA class: R8 put the Compose compiler's unmatched-when helper there, as in g1_2.unexpectedState). Both
 * members are the unmatched branch of an exhaustive when in a composable: an empty replace group
 * under the branch's key, then the exception for the caller to throw. Callers: StateContentRenderer
 * (unexpectedState), SpecialEventStateContent (unmatchedBranch).
 */
public final class ComposeErrors {
    private ComposeErrors() {}

    public static kotlin.NoWhenBranchMatchedException unexpectedState(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        return g1_2.unexpectedState(composer, key, unused);
    }

    public static kotlin.NoWhenBranchMatchedException unmatchedBranch(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        return g1_2.unexpectedState(composer, key, unused);
    }
}
