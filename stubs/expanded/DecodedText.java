package expanded;

/**
 * Gap class (no first-commit file holds it): the result of decoding one general-purpose field of
 * a GS1 DataBar Expanded symbol, as app.ui.binding.ActivityBinding (kind 25) builds and reads it.
 * It stands for ZXing's package-private DecodedInformation: the position after the field, the
 * decoded text, and an optional pending digit that belongs at the head of the next field.
 */
public final class DecodedText {
    public final int newPosition;
    public final String text;
    public final boolean hasRemaining;
    public final int remainingValue;

    public DecodedText(int newPosition, String text) {
        this.newPosition = newPosition;
        this.text = text;
        this.hasRemaining = false;
        this.remainingValue = 0;
    }

    public DecodedText(int newPosition, int remainingValue, String text) {
        this.newPosition = newPosition;
        this.text = text;
        this.hasRemaining = true;
        this.remainingValue = remainingValue;
    }
}
