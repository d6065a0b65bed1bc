/*
 * Immutable row for one notification option, produced by the settings view model from server
 * option beans. Equality and hashing cover all five fields, so two items match only when key,
 * type, name, note and isEnabled all agree.
 */
package app.notification.settings;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

import text.Strings;

public final class NotificationSettingItem {
    public final String key;
    public final String type;
    public final String name;
    public final String note;
    public final boolean isEnabled;

    public NotificationSettingItem(String key, String type, String name, String note, boolean isEnabled) {
        this.key = key;
        this.type = type;
        this.name = name;
        this.note = note;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationSettingItem) {
                NotificationSettingItem item = (NotificationSettingItem) other;
                // key and type compare through Intrinsics.areEqual, which accepts null; name and
                // note use String.equals and so must be non-null, which toItems ensures by
                // substituting an empty string.
                if (Intrinsics.areEqual(key, item.key) && Intrinsics.areEqual(type, item.type) && name.equals(item.name)
                        && note.equals(item.note) && isEnabled == item.isEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        // A null type contributes 0 to the hash, matching its null-tolerant equality.
        String type = this.type;
        int combined = HashCombiner.combine(HashCombiner.combine((result + (type == null ? 0 : type.hashCode())) * 31, 31, name), 31, note);
        return Boolean.hashCode(isEnabled) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder("NotificationSettingItem(key=", key, ", type=", type, ", name=");
        g1_2.appendFour(builder, name, ", note=", note, ", isEnabled=");
        return g1_2.appendAndClose(builder, isEnabled, ")");
    }
}
