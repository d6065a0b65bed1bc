/*
 * Wraps a loaded typeface as a read-only Compose State: the constructor sets the value once, and
 * every result is flagged cacheable.
 */
package app.dispatch4;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceResult implements State {

    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
        this.value = typeface;
        this.cacheable = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
