package semantics;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Facade for the renamed Compose static holder semantics.SemanticsSetters (the property setters of
 * androidx.compose.ui.semantics.SemanticsPropertiesKt under the name this file gives it). Only the members called.
 */
public final class SemanticsSetters {
    private SemanticsSetters() {}

    /** SemanticsPropertyReceiver.progressBarRangeInfo = info. */
    public static void setProgress(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, info);
    }
}
