package app.reporting;

/**
 * Gap class: effects that show a toast (e.g. ShowToastText).
 */
public interface ToastEffect {
}
