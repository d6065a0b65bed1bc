/*
 * Declares an empty final class with no members or behavior.
 */
package app.garvomex.ui;

public final class GarvoMexPlaceholder {
}
