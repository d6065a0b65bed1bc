package app.settings

import androidx.annotation.StringRes

/**
 * Gap class: one tab of the settings screen, as SettingsScreenKt builds its settingsItems list
 * (VIP, account, app settings, support); titleRes is the string resource shown as the tab's title.
 */
data class SettingsTab(@StringRes @JvmField val titleRes: Int)
