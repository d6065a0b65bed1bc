package u3;

/**
 * Facade for the renamed compose box of TextAlign (R8 kept the boxed class under this name): the decompiled
 * Text calls build it as {@code new u3.k(3)} for the textAlign slot. The Text facades hand it on to the real
 * {@code androidx.compose.ui.text.style.TextAlign} through {@link TextAligns#real(Object)}.
 */
public final class k {
    /** TextAlign's value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    public final int value;

    public k(int value) {
        this.value = value;
    }
}
