/*
 * Menu row at the top of the list wrapping a HeaderState; equality and hash delegate entirely to
 * that state.
 */
package homemenu;

public final class Header implements HomeMenuItem {

  public final HeaderState state;

  public Header(HeaderState state) {
    this.state = state;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Header)) {
      return false;
    }
    // state must be non-null for equals and hashCode to work.
    return this.state.equals(((Header) obj).state);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.state.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    return "Header(state=" + this.state + ')';
  }
}
