// Stand-in for jf.l_2, the shrinker's name for a library's repackaged Dagger DoubleCheck (that
// library's runtime is not served here): b(provider) wraps a javax.inject.Provider so that get()
// asks it once and then hands back the same instance, as app.version.Delegate(Context) chains it.
package jf;

import javax.inject.Provider;

public final class l_2 implements Provider {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider provider;
    private volatile Object instance = UNINITIALIZED;

    private l_2(Provider provider) {
        this.provider = provider;
    }

    public static l_2 b(Provider provider) {
        if (provider instanceof l_2) {
            return (l_2) provider;
        }
        return new l_2(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A reentrant get() overwrites here; Dagger's DoubleCheck throws on a
                    // differing result.
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
