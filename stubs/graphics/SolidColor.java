package graphics;

/**
 * Facade for graphics.SolidColor, the box R8 kept SolidColor under: {@code new SolidColor(color)} holds the packed colour of a
 * solid fill; the facades that take it build SolidColor(Color(value)) (see vector.PackedColorFill).
 */
public final class SolidColor implements vector.PackedColorFill {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public long packedColor() {
        return value;
    }
}
