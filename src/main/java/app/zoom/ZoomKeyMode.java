/*
 * Selects whether mouse-wheel zoom is off, always on, or on only while a given modifier key is
 * held.
 */
package app.zoom;

public enum ZoomKeyMode {
    Disabled,
    Enabled,
    EnabledWithCtrlKey,
    EnabledWithShiftKey,
    EnabledWithAltKey,
    EnabledWithMetaKey
}
