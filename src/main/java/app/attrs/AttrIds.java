package app.attrs;

/**
 * Attribute resource ids.
 */
public abstract class AttrIds {

    /**
     * The array reference is final, but any caller can still change its elements.
     */
    public static final int[] values = {2130968845, 2130968846};
}
