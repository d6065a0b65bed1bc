/*
 * Supplies one of two values from a ViewModelStoreOwner held in a Lazy, chosen by kind: its
 * ViewModelStore, or its default creation extras. The owner is read through the Lazy on every
 * call, so instances that share one Lazy read the same owner.
 */
package app.compose.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ViewModelOwnerLambda(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Owners that do not offer a default factory give CreationExtras.Empty instead of
                // failing.
                return viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
