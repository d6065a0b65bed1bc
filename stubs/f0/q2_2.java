package f0;

import java.util.WeakHashMap;

/**
 * Facade for the renamed foundation-layout holder f0.q2_2 (WindowInsetsHolder's companion). Its one caller,
 * app/settings/GeneralSettingsContent, reads w (the companion's private viewMap) only where R8 inlined
 * `WindowInsets.navigationBars` and never uses the value; Java can't reach the private map, so w is an empty map
 * that nothing reads or fills.
 */
public final class q2_2 {
    private q2_2() {}

    public static final WeakHashMap w = new WeakHashMap();
}
