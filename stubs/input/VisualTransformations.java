package input;

import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Facade for the renamed Compose static holder input.VisualTransformations: NONE =
 * VisualTransformation.Companion.getNone() (the identity transformation).
 */
public final class VisualTransformations {
    private VisualTransformations() {}

    public static final VisualTransformation NONE = VisualTransformation.Companion.getNone();
}
