package viewmodelowner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Facade for the renamed Compose holder viewmodelowner.OwnerLocals: current(composer) hands on to
 * LocalViewModelStoreOwner.current (the @Composable getter, LocalViewModelStoreOwner.INSTANCE.getCurrent).
 */
public final class OwnerLocals {
    private OwnerLocals() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
