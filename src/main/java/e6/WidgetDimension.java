package e6;

/**
 * Gap: a widget corner dimension made by CollectionUtils.makeDpValue: kind 2 means value is in dp.
 */
public final class WidgetDimension {
    /**
     * Unit tag for value. Kind 2 marks value as dp, and nothing in this class checks the kind.
     */
    public final int kind;
    public final float value;

    public WidgetDimension(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
