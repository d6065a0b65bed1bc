package sz;

import kotlin.reflect.KClass;

/**
 * Facade for the renamed Kotlin stdlib holder sz.w_2 (kotlin.jvm.internal.Reflection): a member taking a Class
 * is getOrCreateKotlinClass, the KClass that viewModels()/ViewModelLazy take.
 */
@SuppressWarnings("rawtypes")
public final class w_2 {
    private w_2() {}

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
