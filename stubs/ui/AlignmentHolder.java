/*
 * Gives several aliases for each Alignment.Companion value, grouped as box, column and row
 * alignments and read once at class initialisation.
 */
package ui;

import androidx.compose.ui.Alignment;

/**
 * Facade for the renamed Compose holder ui.AlignmentHolder = Alignment.Companion. The cleaner named its
 * fields per call site; each hands on to the Alignment.Companion value its callers use (box, column or row).
 */
public final class AlignmentHolder {
    private AlignmentHolder() {}

    private static final Alignment.Companion A = Alignment.Companion;

    // Box alignments (Alignment)
    public static final Alignment center = A.getCenter();
    public static final Alignment CENTER = A.getCenter();
    public static final Alignment Center = A.getCenter();
    public static final Alignment WrapAlignment = A.getCenter();
    public static final Alignment indicatorAlignment = A.getCenter();
    public static final Alignment optionAlignment = A.getCenter();
    public static final Alignment TOP_START = A.getTopStart();
    public static final Alignment topStart = A.getTopStart();
    public static final Alignment TopStart = A.getTopStart();
    public static final Alignment defaultAlignment = A.getTopStart();
    public static final Alignment BOX_ALIGNMENT = A.getTopStart();
    public static final Alignment boxAlignment = A.getTopStart();
    public static final Alignment dialogAlignment = A.getTopStart();
    public static final Alignment topLocal = A.getTopStart();
    public static final Alignment topEnd = A.getTopEnd();
    public static final Alignment themeLocal = A.getTopEnd();
    public static final Alignment closeButtonAlignment = A.getTopEnd();
    /**
     * bottom and BOTTOM_CENTER are the box value BottomCenter, not the vertical Bottom.
     */
    public static final Alignment bottom = A.getBottomCenter();
    public static final Alignment BOTTOM_CENTER = A.getBottomCenter();

    // Column alignments (Alignment.Horizontal)
    public static final Alignment.Horizontal START = A.getStart();
    public static final Alignment.Horizontal start = A.getStart();
    public static final Alignment.Horizontal Start = A.getStart();
    public static final Alignment.Horizontal topVertically = A.getStart();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = A.getStart();
    /**
     * Despite its name, bottomStart is the horizontal Start, not the box value BottomStart;
     * topVertically is likewise Start.
     */
    public static final Alignment.Horizontal bottomStart = A.getStart();
    public static final Alignment.Horizontal centerHorizontally = A.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = A.getCenterHorizontally();
    public static final Alignment.Horizontal columnAlignment = A.getCenterHorizontally();
    public static final Alignment.Horizontal titleAlignment = A.getCenterHorizontally();
    public static final Alignment.Horizontal END = A.getEnd();

    // Row alignments (Alignment.Vertical)
    public static final Alignment.Vertical centerVertically = A.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = A.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = A.getCenterVertically();
    public static final Alignment.Vertical ROW_ALIGNMENT = A.getCenterVertically();
    public static final Alignment.Vertical rowAlignment = A.getCenterVertically();
    public static final Alignment.Vertical vertical = A.getCenterVertically();
    public static final Alignment.Vertical TOP = A.getTop();
    public static final Alignment.Vertical top = A.getTop();
    public static final Alignment.Vertical Top = A.getTop();
}
