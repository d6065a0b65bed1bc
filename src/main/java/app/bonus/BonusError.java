package app.bonus;

/**
 * Gap of the project's own: the error state of the bonus item list, the R8 name of
 * BonusTopicsUiState.Error (message may be null). Written from its reader,
 * app/compose4/StateContentRenderer, which shows message and falls back to message_load_failed
 * when it is null.
 */
public final class BonusError implements BonusResult {
    /**
     * No equals is declared, so two BonusError objects with the same message are not equal.
     */
    public final String message;

    public BonusError(String message) {
        this.message = message;
    }
}
