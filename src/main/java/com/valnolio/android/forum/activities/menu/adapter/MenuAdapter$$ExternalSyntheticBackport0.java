/*
 * An empty final class with no fields or methods.
 */
package com.valnolio.android.forum.activities.menu.adapter;

public final class MenuAdapter$$ExternalSyntheticBackport0 {
}
