/*
 * Menu item with no state of its own: all BigButton instances are equal, hash to the
 * market_menu_home string id and print that id, so the menu treats any two as the same entry.
 */
package market.menu;

import com.valnolio.android.forum.R;

import bytes.HashCombiner;

public final class BigButton implements MenuItem {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof BigButton;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.market_menu_home);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("BigButton(titleResId=", R.string.market_menu_home, ")");
    }
}
