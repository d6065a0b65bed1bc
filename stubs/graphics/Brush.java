package graphics;

/**
 * Facade for graphics.Brush, the box R8 kept SolidColor under: {@code new Brush(color)} holds the packed colour of a
 * solid fill; the facades that take it build SolidColor(Color(value)) (see vector.PackedColorFill).
 */
public final class Brush implements vector.PackedColorFill {
    public final long value;

    public Brush(long value) {
        this.value = value;
    }

    @Override
    public long packedColor() {
        return value;
    }
}
