/*
 * Exposes two public static arrays of attribute ids, three and thirteen entries long; their
 * elements stay writable by any caller.
 */
package app.ucrop.ui;

/** Attribute id arrays for styled attribute reads. */
public abstract class CropAttrs {
    public static final int[] aspectAttrs = {2130970191, 2130970192, 2130970193};

    public static final int[] gestureAttrs = {2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204, 2130970205, 2130970206};
}
