/*
 * Takes a scope and a wrapped value, reads a long from the second argument through AppTheme.value,
 * and returns the int from ColorPalette.toArgb for that long, or Boolean.FALSE for 16.
 */
package app.forum.mapping;

public final class NullableLongMapper implements kotlin.jvm.functions.Function2 {
public static final NullableLongMapper INSTANCE = new NullableLongMapper();

@Override
public final Object invoke(Object first, Object second) {
androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
long color = graphics.AppTheme.value(second);
// The value 16 is saved as false instead of being converted.
if (color == 16L) {
return Boolean.FALSE;
}
return graphics.ColorPalette.toArgb(color);
}
}
