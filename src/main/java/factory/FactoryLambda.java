package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gap class (R8-merged lambda, written from its caller CountryCodeFragment): the factory producer of a
 * fragment's viewModels() delegate (kind 6). It gives the lazily held owner's default factory, or the
 * fragment's own default factory when the owner has none.
 */
public final class FactoryLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;
    public final Object owner;

    /**
     * owner must be a Lazy of a ViewModelStoreOwner and fragment a Fragment. The casts fail only
     * when invoke runs, not here.
     */
    public FactoryLambda(int kind, Object fragment, Object owner) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The Lazy is read at each invoke, so the owner is resolved when a factory is first asked
        // for, not when the lambda is built.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        // An owner without HasDefaultViewModelProviderFactory, or one whose default factory is
        // null, falls back to the fragment's own default factory.
        HasDefaultViewModelProviderFactory withFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory factory = withFactory != null ? withFactory.getDefaultViewModelProviderFactory() : null;
        return factory != null ? factory : ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
    }
}
