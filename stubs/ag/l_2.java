package ag;

/**
 * Facade for the renamed static holder ag.l_2: R8's outlined throws that com.bumptech.glide.f_2
 * calls, each built from the pieces its call line passes.
 * f(toIndex, size, ") is greater than size (", "toIndex (") = Kotlin collections' rangeCheck for toIndex
 * (IndexOutOfBoundsException "toIndex (t) is greater than size (s).", as CollectionsKt.subList checks);
 * q(type, ".", "Multiple components provide ") = Firebase components' CycleDetector for two providers of one
 * value type (IllegalArgumentException "Multiple components provide T.");
 * k(key, " was used multiple times ", "Key ") = Compose SaveableStateHolder's check that a key is provided once
 * (app/gesture/UiEffectHandler; IllegalArgumentException, as requirePrecondition throws).
 */
public final class l_2 {
    private l_2() {
    }

    public static void f(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }

    public static void k(Object key, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }

    public static void q(Object type, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + type + suffix);
    }
}
