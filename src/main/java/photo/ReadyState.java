/*
 * View state that holds the Intent to launch next. equals and hashCode delegate to the Intent, so
 * intent must be non-null.
 */
package photo;

import android.content.Intent;

/**
 * 就緒狀態，帶有要啟動的 Intent
 */
public final class ReadyState implements ViewState {
    public final Intent intent;

    public ReadyState(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ReadyState) && this.intent.equals(((ReadyState) other).intent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(intent=" + this.intent + ")";
    }
}
