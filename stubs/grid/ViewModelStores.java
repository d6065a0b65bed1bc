package grid;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder grid.ViewModelStores (the renamer's guess; its one member
 * returns a LazyGridState): rememberViewModelHolder(composer) is rememberLazyGridState() with both
 * defaults, handed on to LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3).
 */
public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static LazyGridState rememberViewModelHolder(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
