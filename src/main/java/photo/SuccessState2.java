package photo;

import com.google.android.recaptcha.internal.g1_2;

import java.util.List;

/**
 * 載入成功狀態
 */
public final class SuccessState2 implements LoadResult {
    public final List photos;
    public final int initialPage;
    public final boolean isGridMode;

    public SuccessState2(List list, int i, boolean z) {
        this.photos = list;
        this.initialPage = i;
        this.isGridMode = z;
    }

    public static SuccessState2 copy(SuccessState2 state2, List list, boolean z, int i) {
        if ((i & 1) != 0) list = state2.photos;
        int i2 = state2.initialPage;
        if ((i & 4) != 0) z = state2.isGridMode;
        return new SuccessState2(list, i2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessState2) {
                SuccessState2 other = (SuccessState2) obj;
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
        return g1_2.s(sb, this.isGridMode, ")");
    }
}
