package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Facade for the renamed Compose static holder semantics.PropertyKeys (androidx.compose.ui.semantics.SemanticsProperties
 * under the name this file gives it). PRIORITY is the traversalIndex key: its caller reads entry 11 of the
 * delegated-property table with it, which is traversalIndex.
 */
public final class PropertyKeys {
    private PropertyKeys() {}

    /** SemanticsProperties.TraversalIndex. */
    public static final SemanticsPropertyKey<Float> PRIORITY = SemanticsProperties.INSTANCE.getTraversalIndex();
}
