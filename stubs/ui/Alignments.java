/*
 * Gives aliases for Alignment.Companion box, column and row values, read once at class
 * initialisation.
 */
package ui;

import androidx.compose.ui.Alignment;

/**
 * Facade for the renamed Compose holder ui.Alignments = Alignment.Companion (fields named per call site by
 * the cleaner; each is the Alignment.Companion value of its callers' box, column or row).
 */
public final class Alignments {
    private Alignments() {}

    private static final Alignment.Companion A = Alignment.Companion;

    public static final Alignment TOP_START = A.getTopStart();
    public static final Alignment TopStart = A.getTopStart();
    public static final Alignment topStart = A.getTopStart();
    public static final Alignment boxAlignment = A.getTopStart();
    public static final Alignment tagAlignment = A.getTopStart();
    public static final Alignment TopCenter = A.getTopCenter();
    public static final Alignment CENTER = A.getCenter();
    public static final Alignment center = A.getCenter();
    public static final Alignment BOTTOM_CENTER = A.getBottomCenter();

    public static final Alignment.Horizontal START = A.getStart();
    public static final Alignment.Horizontal start = A.getStart();
    public static final Alignment.Horizontal Start = A.getStart();
    public static final Alignment.Horizontal horizontalStart = A.getStart();
    public static final Alignment.Horizontal CenterHorizontally = A.getCenterHorizontally();
    public static final Alignment.Horizontal columnAlignment = A.getCenterHorizontally();

    public static final Alignment.Vertical CENTER_VERTICALLY = A.getCenterVertically();
    public static final Alignment.Vertical centerVertically = A.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = A.getCenterVertically();
    public static final Alignment.Vertical verticalCenter = A.getCenterVertically();
    public static final Alignment.Vertical rowAlignment = A.getCenterVertically();
    public static final Alignment.Vertical TOP = A.getTop();
    public static final Alignment.Vertical verticalTop = A.getTop();
    /**
     * verticalBottom is the vertical Bottom, unlike the box value BOTTOM_CENTER above.
     */
    public static final Alignment.Vertical verticalBottom = A.getBottom();
}
