/*
 * Immutable menu divider row naming a label resource and whether a manage control is shown beside
 * it.
 */
package homemenu;

public final class Driver implements HomeMenuItem {

  public final int nameResId;
  public final boolean showManageButton;

  /**
   * buildMenu creates two of these: the personal section passes true, the forum section false.
   */
  public Driver(int nameResId, boolean showManageButton) {
    this.nameResId = nameResId;
    this.showManageButton = showManageButton;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Driver)) {
      return false;
    }
    Driver driver = (Driver) obj;
    return this.nameResId == driver.nameResId && this.showManageButton == driver.showManageButton;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Hash mixes the label id and flag with the factor 31, matching equals field for field.
    return (Integer.hashCode(this.nameResId) * 31) + Boolean.hashCode(this.showManageButton);
  }

  @Override // java.lang.Object
  public String toString() {
    return "Driver(nameResId=" + this.nameResId + ", showManageButton=" + this.showManageButton + ')';
  }
}
