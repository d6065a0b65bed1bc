/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.valnolio.android.forum.activities.forum;

public interface ContentFragmentInterface {

}
