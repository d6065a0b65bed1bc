/*
 * A search-result row for an ad slot that holds only its ad type; its equality, hash and text form
 * all come from that one int.
 */
package search;

import bytes.HashCombiner;

public final class AdItem2 implements SearchRow {
  public final int type;

  public AdItem2(int type) {
    this.type = type;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AdItem2)) {
      return false;
    }
    AdItem2 that = (AdItem2) other;
    // Type alone decides equality, so two ad rows with the same type compare equal wherever they
    // sit in a list.
    return this.type == that.type;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.type);
  }

  @Override
  public final String toString() {
    return HashCombiner.concat("Ad(type=", this.type, ")");
  }
}
