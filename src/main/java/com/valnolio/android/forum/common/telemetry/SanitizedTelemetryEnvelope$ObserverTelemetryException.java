/*
 * A `RuntimeException` that holds a message string and nothing else. Its public two-argument
 * constructor sends the message to the private one-argument constructor.
 */
package com.valnolio.android.forum.common.telemetry;

import androidx.annotation.Keep;

@Keep
final class SanitizedTelemetryEnvelope$ObserverTelemetryException extends RuntimeException {
    // The int argument is not used.
    public SanitizedTelemetryEnvelope$ObserverTelemetryException(String message, int marker) {
        this(message);
    }

    private SanitizedTelemetryEnvelope$ObserverTelemetryException(String message) {
        super(message);
    }
}
