package slidemenu;

import java.util.Objects;

/**
 * Gap class: what the tour slide menu's header shows (name or the sign-in label, avatar, unread
 * messages, login state), handed to MenuComposables.MenuHeader. A value: equal states give equal
 * headers, so an unchanged reload is not redrawn.
 */
public final class HeaderState {
    public final String username;
    public final int unreadMessageCount;
    public final String avatarUrl;
    public final boolean isLoggedIn;

    public HeaderState(String username, int unreadMessageCount, String avatarUrl, boolean isLoggedIn) {
        this.username = username;
        this.unreadMessageCount = unreadMessageCount;
        this.avatarUrl = avatarUrl;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderState)) {
            return false;
        }
        HeaderState other = (HeaderState) o;
        // All four fields take part. username and avatarUrl may be null, and Objects.equals treats
        // two nulls as equal.
        return unreadMessageCount == other.unreadMessageCount && isLoggedIn == other.isLoggedIn
                && Objects.equals(username, other.username) && Objects.equals(avatarUrl, other.avatarUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same four fields as equals, so equal states hash alike.
        return Objects.hash(username, unreadMessageCount, avatarUrl, isLoggedIn);
    }
}
