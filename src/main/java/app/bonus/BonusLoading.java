package app.bonus;

/**
 * Gap of the project's own: the loading state of the bonus item list, the R8 name of
 * BonusTopicsUiState.Loading (a data object: one INSTANCE). Written from its users,
 * app/bonus/BonusViewModel (sets BonusLoading.INSTANCE before a request) and
 * app/compose4/StateContentRenderer (shows the progress indicator for it).
 */
public final class BonusLoading implements BonusResult {
    public static final BonusLoading INSTANCE = new BonusLoading();

    /**
     * With a private constructor, INSTANCE is the only value, so readers can compare by identity.
     */
    private BonusLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
