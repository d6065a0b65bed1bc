/*
 * Result of a successful photo load: the photo list, the page to open first and whether the grid
 * layout is on. Two instances are equal only when all three fields match, and copy builds a new
 * instance from an existing one.
 */
package photo;

import com.google.android.recaptcha.internal.g1_2;

import java.util.List;

/**
 * 載入成功狀態
 */
public final class LoadSuccess implements LoadResult {
    public final List photos;
    public final int initialPage;
    public final boolean isGridMode;

    public LoadSuccess(List list, int i, boolean z) {
        this.photos = list;
        this.initialPage = i;
        this.isGridMode = z;
    }

    /**
     * Bit 1 of i keeps state2's photos instead of list, and bit 4 keeps state2's isGridMode
     * instead of z. initialPage always comes from state2. Example: copy(s, newList, false, 4)
     * gives newList, s.initialPage and s.isGridMode.
     */
    public static LoadSuccess copy(LoadSuccess state2, List list, boolean z, int i) {
        if ((i & 1) != 0) list = state2.photos;
        int i2 = state2.initialPage;
        if ((i & 4) != 0) z = state2.isGridMode;
        return new LoadSuccess(list, i2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadSuccess) {
                LoadSuccess other = (LoadSuccess) obj;
                if (this.photos.equals(other.photos) && this.initialPage == other.initialPage && this.isGridMode == other.isGridMode) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.lang.Boolean.hashCode(this.isGridMode) + bytes.HashCombiner.addInt(this.initialPage, this.photos.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(photos=");
        sb.append(this.photos);
        sb.append(", initialPage=");
        sb.append(this.initialPage);
        sb.append(", isGridMode=");
        return g1_2.appendAndClose(sb, this.isGridMode, ")");
    }
}
