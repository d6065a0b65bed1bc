/*
 * Marker type for the outcome of a topics load: success or error.
 */
package app.home;

public interface Result {
}
