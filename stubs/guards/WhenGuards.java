package guards;

/**
 * Facade for the renamed R8 outline holder guards.WhenGuards (app/composables/ads/SettingsLambda's
 * cart-row key lambda): noMatch() = throw kotlin.NoWhenBranchMatchedException() (the else branch
 * Kotlin adds to an exhaustive when over the sealed cart row).
 */
public final class WhenGuards {
    private WhenGuards() {}

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
