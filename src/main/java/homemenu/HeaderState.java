/*
 * Immutable snapshot for the menu header: login flag, display name, optional avatar URL and three
 * unread counters. Equality and hashing cover every field, so a change in any count gives an
 * unequal header.
 */
package homemenu;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderState {

  public final boolean isLoggedIn;
  public final String username;
  public final String avatarUrl;
  public final int unreadMessageCount;
  public final int unreadNotificationCount;
  public final int unreadAttendableCount;

  /**
   * Parameter order differs from field order: the three counts come first and isLoggedIn last, so
   * swapped arguments of the same type still compile; buildMenu passes message, unread and notice
   * counts in that order.
   */
  public HeaderState(int unreadMessageCount, int unreadNotificationCount, int unreadAttendableCount, String username, String avatarUrl, boolean isLoggedIn) {
    this.isLoggedIn = isLoggedIn;
    this.username = username;
    this.avatarUrl = avatarUrl;
    this.unreadMessageCount = unreadMessageCount;
    this.unreadNotificationCount = unreadNotificationCount;
    this.unreadAttendableCount = unreadAttendableCount;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HeaderState)) {
      return false;
    }
    HeaderState headerState = (HeaderState) obj;
    // username is dereferenced and must be non-null; avatarUrl may be null, and buildMenu passes
    // null when logged out.
    return this.isLoggedIn == headerState.isLoggedIn && this.username.equals(headerState.username) && Intrinsics.areEqual(this.avatarUrl, headerState.avatarUrl) && this.unreadMessageCount == headerState.unreadMessageCount && this.unreadNotificationCount == headerState.unreadNotificationCount && this.unreadAttendableCount == headerState.unreadAttendableCount;
  }

  @Override // java.lang.Object
  public int hashCode() {
    int i2 = (Boolean.hashCode(this.isLoggedIn) * 31) + this.username.hashCode();
    String str = this.avatarUrl;
    // A null avatarUrl adds 0 to the hash, keeping it consistent with equals.
    return (((((((i2 * 31) + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.unreadMessageCount)) * 31) + Integer.hashCode(this.unreadNotificationCount)) * 31) + Integer.hashCode(this.unreadAttendableCount);
  }

  @Override // java.lang.Object
  public String toString() {
    return "HeaderState(isLoggedIn=" + this.isLoggedIn + ", username=" + this.username + ", avatarUrl=" + this.avatarUrl + ", unreadMessageCount=" + this.unreadMessageCount + ", unreadNotificationCount=" + this.unreadNotificationCount + ", unreadAttendableCount=" + this.unreadAttendableCount + ')';
  }
}
