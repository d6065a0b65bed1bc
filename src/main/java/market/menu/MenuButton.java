/*
 * Menu item for a navigation button, naming its target by string resource id and recording whether
 * login is needed. MarketMenuViewModel.navigateToMenuItem consumes both fields.
 */
package market.menu;

import bytes.HashCombiner;

public final class MenuButton implements MenuItem {
    public final int titleResId;
    public final boolean needLogin;

    // needLogin is true unless bit 4 of flags is set
    public MenuButton(int titleResId, int flags) {
        // Examples: flags 6 gives 6 & 4 = 4, so needLogin is false; flags 2 gives 2 & 4 = 0, so
        // needLogin is true.
        boolean needLogin = (flags & 4) == 0;
        this.titleResId = titleResId;
        this.needLogin = needLogin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuButton) {
                MenuButton other = (MenuButton) o;
                if (titleResId == other.titleResId && needLogin == other.needLogin) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combineInt(0, Integer.hashCode(titleResId) * 31, 31);
        return Boolean.hashCode(needLogin) + result;
    }

    @Override
    public final String toString() {
        // The text prints the label Button and a fixed badgeCount of 0, neither of which is a
        // field.
        return "Button(titleResId=" + titleResId + ", badgeCount=0, needLogin=" + needLogin + ")";
    }
}
