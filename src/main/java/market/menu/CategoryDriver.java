/*
 * Menu item with no fields: any two CategoryDriver instances are equal, and its hash and text both
 * come from the label_market_category string id, so it behaves as one fixed entry.
 */
package market.menu;

import com.valnolio.android.forum.R;

import bytes.HashCombiner;

public final class CategoryDriver implements MenuItem {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof CategoryDriver;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.label_market_category);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("CategoryDriver(nameResId=", R.string.label_market_category, ")");
    }
}
