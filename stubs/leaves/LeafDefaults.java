package leaves;

/**
 * Facade for the renamed Compose holder leaves.LeafDefaults: R8's leftover read of the static factory
 * of Glance's IgnoreResult (IgnoreResultKt$IgnoreResult$1.INSTANCE) in ViewFinder.renderPlaceholder,
 * which keeps it in an unused local. The one member read stands as 0.
 */
public final class LeafDefaults {
    private LeafDefaults() {}

    public static final int SIZE = 0;
}
