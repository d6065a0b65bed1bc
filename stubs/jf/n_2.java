// Stand-in for jf.n_2, the shrinker's name for a library's repackaged Dagger InstanceFactory (that
// library's runtime is not served here): a javax.inject.Provider that always hands back the
// instance it was made with, as app.version.Delegate(Context) wraps its Context.
package jf;

import javax.inject.Provider;

public final class n_2 implements Provider {
    private final Object instance;

    /**
     * Accepts null; Dagger's InstanceFactory.create throws on a null instance.
     */
    public n_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
