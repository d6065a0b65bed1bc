/*
 * Holds one AdSession in a final field that only the constructor sets.
 */
package app.tracking;

import ads.AdSession;

public final class ValueHolder {
    public final AdSession value;

    public ValueHolder(AdSession value) {
        this.value = value;
    }
}
