package g2;

/**
 * Facade for g2.q0_2, the box R8 kept SolidColor under: {@code new q0_2(color)} holds the packed
 * colour of a solid fill; the facades that take it build SolidColor(Color(value)) (see vector.PackedColorFill).
 */
public final class q0_2 implements vector.PackedColorFill {
    public final long value;

    public q0_2(long value) {
        this.value = value;
    }

    @Override
    public long packedColor() {
        return value;
    }
}
