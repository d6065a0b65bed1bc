package expanded;

/**
 * Gap class (no first-commit file holds it): one character read from a GS1 DataBar Expanded
 * field and the bit position after it, as app.ui.binding.ActivityBinding (kind 25) builds it.
 * It stands for ZXing's package-private DecodedChar; '$' is the FNC1 marker that ends a field.
 */
public final class DecodedChar {
    public final char value;
    public final int newPosition;

    public DecodedChar(char value, int newPosition) {
        this.value = value;
        this.newPosition = newPosition;
    }
}
