package uicore;

import androidx.compose.ui.Alignment;

/**
 * Facade for the renamed Compose holder uicore.Alignments: the Alignment.Companion constants it names
 * (top, centerVertically, start, topStart).
 */
public final class Alignments {
    private Alignments() {}

    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}
