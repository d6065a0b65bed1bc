/*
 * Marker interface implemented by SuccessResult and ErrorResult, the outcomes stored in an
 * exclusions state.
 */
package app.forum.state;

public interface ExcludeResult
{
}
