package expanded;

/**
 * Gap class (no first-commit file holds it): a numeric block of a GS1 DataBar Expanded field, two
 * digits (10 meaning FNC1) and the bit position after them, as app.ui.binding.ActivityBinding
 * (kind 25) builds and reads it. It stands for ZXing's package-private DecodedNumeric.
 */
public final class BlockResult {
    public final int newPosition;
    public final int firstDigit;
    public final int secondDigit;

    /**
     * There is no range check here, whereas ZXing's DecodedNumeric throws FormatException for a
     * digit outside 0 to 10.
     */
    public BlockResult(int newPosition, int firstDigit, int secondDigit) {
        this.newPosition = newPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }
}
