package jvm;

import kotlin.reflect.KClass;

/**
 * Facade for the renamed Kotlin stdlib holder jvm.Reflection (kotlin.jvm.internal.Reflection): a member taking a Class
 * is getOrCreateKotlinClass, the KClass that viewModels()/ViewModelLazy take.
 */
@SuppressWarnings("rawtypes")
public final class Reflection {
    private Reflection() {}

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
