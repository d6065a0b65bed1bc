/*
 * Another empty class whose instances carry nothing but their type.
 */
package com.valnolio.android.forum.event;

public class ThemeChangeEvent {

}
