/*
 * Two constants, INJECTING and READY, with no fields or behavior of their own.
 */
package app.forum.ui;

public enum InjectionState {
    INJECTING,
    READY;

    InjectionState() {
    }
}
