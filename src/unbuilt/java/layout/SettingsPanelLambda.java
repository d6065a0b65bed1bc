package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.settings.SettingsScreenKt2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/settings/SettingsScreenKt2.f (the full-screen web page under a title bar) hands to
 * endRestartGroup().updateScope. A restart re-runs f with the same arguments and the caller's
 * changed bits with the force bit set, as every Compose restart block does.
 */
public final class SettingsPanelLambda implements Function2 {
    public final String title;
    public final String url;
    public final Map headers;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    public SettingsPanelLambda(String title, String url, Map headers, Function0 onBack, Modifier modifier, int changed) {
        this.title = title;
        this.url = url;
        this.headers = headers;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        // The replay uses the title, url, headers and callbacks captured at the first call, so the
        // same page is drawn again. Bit 0 in changed forces the body to rerun.
        SettingsScreenKt2.f(title, url, headers, onBack, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
