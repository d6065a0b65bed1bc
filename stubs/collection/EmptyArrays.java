package collection;

/**
 * Facade for the renamed androidx.collection static holder collection.EmptyArrays (one caller,
 * app/actions/StateUpdateAction, the read R8 left before building a MutableObjectList): OBJECTS =
 * androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS (the library's shared empty Object[]).
 */
public final class EmptyArrays {
    private EmptyArrays() {}

    public static final Object[] OBJECTS = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
}
