package tabs;

import android.os.LocaleList;

/**
 * Facade for the renamed static holder tabs.LocaleProvider: androidx.browser CustomTabsIntent's
 * Api24Impl.getDefaultLocale(), the Accept-Language value of a custom tab (app/core2/ItemActionState
 * getAction): the first adjusted default locale as a language tag, null when there is none.
 */
public final class LocaleProvider {
    private LocaleProvider() {}

    public static String current() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
