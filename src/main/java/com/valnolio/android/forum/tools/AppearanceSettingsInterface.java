/*
 * Callback contract for asking an implementer to reapply its toolbar theme.
 */
package com.valnolio.android.forum.tools;

public interface AppearanceSettingsInterface {

    void changeToolbarTheme();
}
