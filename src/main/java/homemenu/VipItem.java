package homemenu;

/**
 * Gap class: the home menu's VIP banner row (a singleton). MenuViewModel adds it for a signed-in
 * member without VIP; the menu screen shows it with showVipBanner.
 */
public final class VipItem implements HomeMenuItem {

  /**
   * This is the only instance. equals is identity, so the menu can test for it by comparing with
   * INSTANCE.
   */
  public static final VipItem INSTANCE = new VipItem();

  private VipItem() {
  }
}
