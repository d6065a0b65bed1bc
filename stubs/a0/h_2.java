package a0;

/**
 * Facade for the renamed Compose static holder a0.h_2 (material3 token constants): j = the default icon
 * size, 24.dp (IconTokens.Size, material3 Icon's DefaultIconSizeModifier), as Dp's float.
 */
public final class h_2 {
    private h_2() {}

    public static final float j = 24f;
}
