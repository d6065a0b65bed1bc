package app.account;

/**
 * Gap enum written from its callers: which reset request succeeded. The activity handler switches on the
 * ordinal: VerificationCodeLoaded (0) only resets the state, PasswordReset (1) shows a toast,
 * VerificationCodeSent (2) shows the timed dialog.
 */
public enum ResetStage {
    /**
     * Order matters: the handler switches on the ordinal, so moving a constant changes its effect.
     */
    VerificationCodeLoaded,
    PasswordReset,
    VerificationCodeSent
}
