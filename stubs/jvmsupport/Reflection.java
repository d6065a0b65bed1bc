package jvmsupport;

import kotlin.reflect.KClass;

/**
 * Facade for the renamed Kotlin stdlib holder jvmsupport.Reflection (kotlin.jvm.internal.Reflection): a member taking a Class
 * is getOrCreateKotlinClass, the KClass that viewModels()/ViewModelLazy take.
 */
@SuppressWarnings("rawtypes")
public final class Reflection {
    private Reflection() {}

    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
