/*
 * A `RuntimeException` that only holds a message. The public constructor forwards the message
 * through the private constructor to the superclass.
 */
package com.valnolio.android.forum.common.telemetry;

import androidx.annotation.Keep;

@Keep
final class SanitizedTelemetryEnvelope$TransportTelemetryException extends RuntimeException {
    // The int argument is not used.
    public SanitizedTelemetryEnvelope$TransportTelemetryException(String message, int marker) {
        this(message);
    }

    private SanitizedTelemetryEnvelope$TransportTelemetryException(String message) {
        super(message);
    }
}
