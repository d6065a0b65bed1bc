/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package com.valnolio.android.forum.event;

public class ShowKeywordEvent {

}
