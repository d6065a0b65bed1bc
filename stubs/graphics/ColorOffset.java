package graphics;

/**
 * Facade for graphics.ColorOffset, the box R8 kept SolidColor under: {@code new ColorOffset(color)} holds the packed colour of a
 * solid fill; the facades that take it build SolidColor(Color(value)) (see vector.PackedColorFill).
 */
public final class ColorOffset implements vector.PackedColorFill {
    public final long value;

    public ColorOffset(long value) {
        this.value = value;
    }

    @Override
    public long packedColor() {
        return value;
    }
}
