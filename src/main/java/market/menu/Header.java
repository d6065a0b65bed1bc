/*
 * Menu item wrapping the header's HeaderState. Equality and hash delegate to that state, so a
 * rebuilt Header compares equal unless the login flag, username, avatar or unread count changed.
 */
package market.menu;

public final class Header implements MenuItem {
    public final HeaderState state;

    public Header(HeaderState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Header) {
                Header other = (Header) o;
                if (state.equals(other.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(state=" + state + ")";
    }
}
