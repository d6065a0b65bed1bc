/*
 * Saves and loads LayoutMessage values for the storage layer through the DataSerializer contract:
 * a shared default instance, a writer, and a parser. Parse failures are turned into
 * CorruptDataException.
 */
package app.glance.layout;

import androidx.glance.appwidget.protobuf.a0_2;
import androidx.glance.appwidget.protobuf.h_2;
import androidx.glance.appwidget.protobuf.l0_2;
import androidx.glance.appwidget.protobuf.o0_2;
import androidx.glance.appwidget.protobuf.q_2;
import androidx.glance.appwidget.protobuf.v_2;

import com.google.android.libraries.places.internal.rr_2;

import storage.CorruptDataException;
import storage.DataSerializer;

import java.io.FileInputStream;
import java.util.logging.Logger;

public final class ProtoSerializer implements DataSerializer {
    /**
     * One shared serializer and one default message are created once, when the class is
     * initialized.
     */
    public static final ProtoSerializer INSTANCE;
    public static final LayoutMessage DEFAULT_INSTANCE;

    static {
        ProtoSerializer protoSerializer = new ProtoSerializer();
        INSTANCE = protoSerializer;
        LayoutMessage defaultInstance = LayoutMessage.getDefaultInstance();
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // storage.DataSerializer
    public final Object getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // storage.DataSerializer
    public final void writeTo(Object obj, rr_2 output) {
        q_2 message = (LayoutMessage) obj;
        // The serialized size sets the buffer length below, before any bytes are written.
        int serializedSize = message.a(null);
        Logger logger = h_2.f;
        // The encoder buffer is capped at 4096 bytes; whatever remains buffered is flushed at the end
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        h_2 encoder = new h_2(output, bufferSize);
        l0_2 protobuf = l0_2.c;
        // The schema is looked up by the message's runtime class, and the message is written
        // through the encoder's existing writer or a new one around it.
        o0_2 schema = protobuf.a(message.getClass());
        a0_2 writer = encoder.a;
        schema.h(message, writer == null ? new a0_2(encoder) : writer);
        if (encoder.d > 0) {
            encoder.k();
        }
    }

    @Override // storage.DataSerializer
    public final Object parseFrom(FileInputStream fileInputStream) throws CorruptDataException {
        try {
            return LayoutMessage.parseFrom(fileInputStream);
        } catch (v_2 e) {
            throw new CorruptDataException("Cannot read proto.", e);
        }
    }
}
