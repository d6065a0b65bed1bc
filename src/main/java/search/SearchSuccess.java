/*
 * Holds the rows of a successful search and a more-pages flag as a value type; its equality, hash
 * and text form come from both fields.
 */
package search;

import java.util.ArrayList;

public final class SearchSuccess implements SearchState {
  public final ArrayList items;
  public final boolean hasMore;

  public SearchSuccess(ArrayList items, boolean hasMore) {
    this.items = items;
    this.hasMore = hasMore;
  }

  @Override
  public final boolean equals(Object other) {
    // An identical instance skips the field checks; any other object must be a SearchSuccess whose
    // item list is equal and whose flag matches.
    if (this != other) {
      if (!(other instanceof SearchSuccess)) {
        return false;
      }
      SearchSuccess searchSuccess = (SearchSuccess) other;
      if (!this.items.equals(searchSuccess.items) || this.hasMore != searchSuccess.hasMore) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Equal lists and flags give equal sums here, which keeps the hash consistent with equals.
    return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
  }

  @Override
  public final String toString() {
    ArrayList arrayList = this.items;
    boolean z = this.hasMore;
    StringBuilder sb = new StringBuilder("Success(items=");
    sb.append(arrayList);
    sb.append(", hasMore=");
    sb.append(z);
    sb.append(")");
    return sb.toString();
  }
}
