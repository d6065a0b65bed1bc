/*
 * Immutable menu screen state: the ordered rows to render and whether a load is in progress.
 */
package homemenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuUiState {
    public final List items;
    public final boolean isLoading;

    /**
     * z becomes isLoading; refresh passes true with the old rows, buildMenu false with the new
     * rows.
     */
    public MenuUiState(List items, boolean z) {
        // getClass() on items throws NullPointerException for a null list, so a constructed state
        // holds non-null items, which hashCode relies on.
        items.getClass();
        this.items = items;
        this.isLoading = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuUiState)) {
            return false;
        }
        MenuUiState menuUiState = (MenuUiState) obj;
        return Intrinsics.areEqual(this.items, menuUiState.items) && this.isLoading == menuUiState.isLoading;
    }

    @Override
    public int hashCode() {
        return (this.items.hashCode() * 31) + Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        return "MenuUiState(items=" + this.items + ", isLoading=" + this.isLoading + ')';
    }
}
