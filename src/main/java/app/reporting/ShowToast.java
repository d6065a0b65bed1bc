/*
 * Immutable settings action carrying a toast message, compared and hashed by that message alone.
 */
package app.reporting;

import v6.Strings;

/**
 * ShowToast.
 * 表示顯示 toast 操作
 *
 * @property message 字串，要顯示的 toast 訊息
 */
public final class ShowToast implements SettingsAction {
    public final String message;

    /**
     * Show 吐司.
     *
     * @param message 字串，要顯示的文字。
     */
    public ShowToast(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal only when the other object is a ShowToast with an equal
            // message, which keeps equals in step with hashCode.
            if (!(obj instanceof ShowToast) || !this.message.equals(((ShowToast) obj).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.wrap("ShowToast(message=", this.message, ")");
    }
}
