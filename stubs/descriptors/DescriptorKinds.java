package descriptors;

import kotlinx.serialization.descriptors.PolymorphicKind;

/**
 * Facade for the renamed static holder descriptors.DescriptorKinds: the kotlinx.serialization polymorphic
 * SerialKind objects that app.forum.tasks.JsonEncoder (R8's copy of StreamingJsonEncoder) compares a
 * descriptor's kind with: OPEN_POLYMORPHIC = PolymorphicKind.OPEN, SEALED_POLYMORPHIC = PolymorphicKind.SEALED.
 */
public final class DescriptorKinds {
    private DescriptorKinds() {}

    public static final PolymorphicKind.OPEN OPEN_POLYMORPHIC = PolymorphicKind.OPEN.INSTANCE;
    public static final PolymorphicKind.SEALED SEALED_POLYMORPHIC = PolymorphicKind.SEALED.INSTANCE;
}
