/*
 * Marker interface with no members; ErrorResult2 and SuccessResult2 implement it.
 */
package app.home;

public interface TopicsResult {

}
