package g0;

/**
 * Facade for the renamed Compose holder g0.a_2 (R8 kept foundation-layout's inline-class helper under this
 * name): the decompiled RowScope/ColumnScope weight checks call {@code g0.a_2.a("invalid weight; ...")}.
 * Hands on to androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
