/*
 * Home-screen state holding loaded HomeData; equality and hash delegate to that data, so two
 * successes with equal sections are equal.
 */
package homemenu;

public final class SuccessState implements HomeState {

  public final HomeData data;

  public SuccessState(HomeData homeData) {
    this.data = homeData;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SuccessState)) {
      return false;
    }
    // data must be non-null for equals and hashCode.
    return this.data.equals(((SuccessState) obj).data);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.data.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    return "Success(data=" + this.data + ')';
  }
}
