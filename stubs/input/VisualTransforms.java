package input;

import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Facade for the renamed Compose static holder input.VisualTransforms: NONE / none =
 * VisualTransformation.Companion.getNone() (the identity transformation).
 */
public final class VisualTransforms {
    private VisualTransforms() {}

    public static final VisualTransformation NONE = VisualTransformation.Companion.getNone();

    public static final VisualTransformation none = VisualTransformation.Companion.getNone();
}
