package androidx.browser.customtabs;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Stand-in for androidx.browser's CustomTabsSession (androidx.browser is not served here). Only
 * the two members the R8 copy of CustomTabsIntent.Builder(session) in app/core2/ItemActionState reads:
 * the custom-tabs service component and the session's callback binder. No service is bound.
 */
public final class CustomTabsSession {
    private final IBinder binder;
    private final ComponentName componentName;

    public CustomTabsSession(IBinder binder, ComponentName componentName) {
        this.binder = binder;
        this.componentName = componentName;
    }

    public IBinder getBinder() {
        return binder;
    }

    public ComponentName getComponentName() {
        return componentName;
    }
}
