/*
 * Declares a subtype of Source that adds no members of its own.
 */
package app.supplier;

public interface ExtendedSource extends Source {
}
