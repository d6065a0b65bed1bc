package f0;

/**
 * Facade for the renamed Compose static holder f0.Arrangement = androidx.compose.foundation.layout.Arrangement:
 * Start = Arrangement.Start, Top = Arrangement.Top (the fields its callers read).
 */
public final class Arrangement {
    private Arrangement() {}

    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
