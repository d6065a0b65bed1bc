package e6;

/**
 * Gap: a widget corner dimension made by CollectionUtils.makeDpValue: kind 2 means value is in dp.
 */
public final class p_2 {
    public final int kind;
    public final float value;

    public p_2(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
