package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for androidx.browser's CustomTabsIntent (androidx.browser is not served here). Only
 * what the R8 copy of CustomTabsIntent.Builder.build() in app/core2/ItemActionState (kind 17, getAction)
 * makes: the VIEW intent and the start-animation options bundle. Nothing is launched.
 */
public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
