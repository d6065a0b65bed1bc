package homemenu;

/**
 * Gap class: the home menu's ad row (a singleton). MenuViewModel adds it when ads are shown; the
 * menu screen shows it with showAdItem.
 */
public final class AdMenuItem implements HomeMenuItem {

  /**
   * This is the only instance. equals is identity, so the menu can test for it by comparing with
   * INSTANCE.
   */
  public static final AdMenuItem INSTANCE = new AdMenuItem();

  private AdMenuItem() {
  }
}
