package graphics;

/**
 * Facade for graphics.SolidFill, the box R8 kept SolidColor under: {@code new SolidFill(color)} holds the packed colour of a
 * solid fill; the facades that take it build SolidColor(Color(value)) (see vector.PackedColorFill).
 */
public final class SolidFill implements vector.PackedColorFill {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    @Override
    public long packedColor() {
        return value;
    }
}
