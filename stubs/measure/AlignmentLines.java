package measure;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/**
 * Facade for the renamed Compose holder measure.AlignmentLines: firstBaseline and FIRST_BASELINE (the cleaner's two names)
 * are both androidx.compose.ui.layout.FirstBaseline.
 */
public final class AlignmentLines {
    private AlignmentLines() {}

    public static final HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
    public static final HorizontalAlignmentLine FIRST_BASELINE = AlignmentLineKt.getFirstBaseline();
}
