/*
 * Home-screen state for a finished load, wrapping one CateHomeData and delegating equals and
 * hashCode to it, so two states match only when every home list matches.
 */
package app.home;

public final class SuccessState implements HomeState {
    public final CateHomeData data;

    public SuccessState(CateHomeData data) {
        // data must be non-null, because equals and hashCode dereference it.
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SuccessState) {
                SuccessState that = (SuccessState) o;
                if (this.data.equals(that.data)) return true;
                else return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
