/*
 * Immutable toast effect holding the text to show, with equality and hashing based on that text
 * alone.
 */
package app.reporting;

import v6.Strings;

/**
 * ShowToastText.
 * 透過提供的字串顯示 toast 訊息的操作。
 *
 * @property message 字串，toast 訊息
 */
public final class ShowToastText implements ToastEffect {
    public final String message;

    /**
     * 顯示吐司 text.
     *
     * @param message 字串，要顯示給用戶的 toast 訊息
     */
    public ShowToastText(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The type check runs first, so the cast below never sees a non-ShowToastText object,
            // including null.
            if (!(obj instanceof ShowToastText)) {
                return false;
            }
            // Two instances with equal text compare equal and share a hash code.
            if (!this.message.equals(((ShowToastText) obj).message)) {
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
