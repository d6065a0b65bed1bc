package app.background2;

import androidx.compose.runtime.SnapshotStateKt;

import app.settings.SettingsScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: the R8-merged remembered Function0 lambdas of app.settings.SettingsScreenKt,
 * written from that caller. Kind 10 is the settings pager's pageCount (rememberPagerState(initialPage) { .. }):
 * one page per tab of SettingsScreenKt.settingsItems. Kind 11 is the rememberSaveable initializer of
 * showTextSettings: the text-settings dialog starts hidden. No other kind is constructed by any file.
 */
public final class u5_2 implements Function0<Object> {
    public final int kind;

    public u5_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The current size of settingsItems, boxed; an empty list gives a pager with zero pages.
        if (kind == 10) {
            return SettingsScreenKt.settingsItems.size();
        }
        // Every kind other than 10 lands here, not only 11. Under structural equality, writing an
        // equal value counts as no change.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
