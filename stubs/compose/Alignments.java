package compose;

import androidx.compose.ui.Alignment;

/**
 * Facade for the renamed Compose holder compose.Alignments: the Alignment.Companion values its
 * callers read (start = Alignment.Start, centerVertically = Alignment.CenterVertically,
 * top = Alignment.Top).
 */
public final class Alignments {
    private Alignments() {}

    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
}
