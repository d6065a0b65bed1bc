package jsonwriter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.json.internal.WriteModeKt;

/**
 * Facade for the renamed static holder jsonwriter.WriteModes: kotlinx.serialization's top-level JSON writer
 * helpers as app.forum.tasks.JsonEncoder (R8's copy of StreamingJsonEncoder) calls them.
 * switchMode(descriptor, json) = Json.switchMode(descriptor) (WriteModeKt); validateDescriptor(descriptor, json)
 * = the namingStrategy(descriptor, json) lookup that getJsonElementName makes before it falls back to the
 * plain element name, which is what R8 left of it (its result unused).
 */
public final class WriteModes {
    private WriteModes() {}

    public static WriteMode switchMode(SerialDescriptor descriptor, Json json) {
        return WriteModeKt.switchMode(json, descriptor);
    }

    public static void validateDescriptor(SerialDescriptor descriptor, Json json) {
        JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
