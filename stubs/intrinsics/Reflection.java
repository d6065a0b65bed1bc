package intrinsics;

import kotlin.reflect.KClass;

/**
 * Facade for the renamed Kotlin stdlib holder intrinsics.Reflection (kotlin.jvm.internal.Reflection): a member taking a Class
 * is getOrCreateKotlinClass, the KClass that viewModels()/ViewModelLazy take.
 */
@SuppressWarnings("rawtypes")
public final class Reflection {
    private Reflection() {}

    /** The reflection factory Reflection uses when kotlin-reflect is absent (callers only null-check it). */
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}
