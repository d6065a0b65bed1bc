package app.bonus;

/**
 * Gap of the project's own: the empty state of the bonus item list, the R8 name of
 * BonusTopicsUiState.Empty (a data object: one INSTANCE; it covers a failed check code as well as
 * an empty list). Written from its reader, app/compose4/StateContentRenderer, which shows the
 * centred empty-state text for it.
 */
public final class BonusEmpty implements BonusResult {
    public static final BonusEmpty INSTANCE = new BonusEmpty();

    /**
     * With a private constructor, INSTANCE is the only value, so readers can compare by identity.
     */
    private BonusEmpty() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
