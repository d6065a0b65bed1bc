package app.settings;

import androidx.compose.runtime.Composer;

import app.background2.TextComposable;
import app.reporting.AppSettingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Gap class, written from its caller app/settings/SettingsScreenKt2.AccountSettingsSection:
 * the trailingContent block (RowScope, Composer, changed) that SettingItemHeader composes at the
 * end of each account row, after its title. kind 0 is the nickname row (settings.username), 1 the
 * email row (settings.email), 2 the mobile row (settings.phoneNumber). The value is drawn in
 * subtitleColor at fontSize + 1, the size and colour that SettingItem gives its own value text.
 */
public final class AccountValueContent implements Function3 {
    public final AppSettingsUiState settings;
    public final long subtitleColor;
    public final float fontSize;
    public final int kind;

    public AccountValueContent(AppSettingsUiState settings, long subtitleColor, float fontSize, int kind) {
        this.settings = settings;
        this.subtitleColor = subtitleColor;
        this.fontSize = fontSize;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // shouldExecute decides from the changed bits whether this group must run. When it says
        // no, the skip branch keeps the value drawn last time.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Any kind other than 0 or 1 shows phoneNumber. For example, kind 2 and kind 7 both
            // show the mobile number.
            String value = this.kind == 0 ? this.settings.username : this.kind == 1 ? this.settings.email : this.settings.phoneNumber;
            // The text size is one more than fontSize, so 14 gives 15.
            TextComposable.text(value, null, this.subtitleColor, com.bumptech.glide.d_2.v(this.fontSize + 1, 4294967296L), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262122);
        } else {
            // Skipping the group leaves its earlier content in place. This keeps the composer's
            // group structure intact when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
