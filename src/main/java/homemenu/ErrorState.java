/*
 * Home-screen state carrying a message to show instead of content; HomeSubscriber uses it for both
 * empty and failed loads.
 */
package homemenu;

public final class ErrorState implements HomeState {

  public final String message;

  public ErrorState(String message) {
    this.message = message;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ErrorState)) {
      return false;
    }
    // message must be non-null, since equals and hashCode dereference it.
    return this.message.equals(((ErrorState) obj).message);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.message.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    return "Error(message=" + this.message + ')';
  }
}
