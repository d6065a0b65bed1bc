package home;

/**
 * Gap class: home state when loading failed, with the error text that the home screen shows
 * (HomeDataCallback makes it; ScreenContentLambda reads message).
 */
public final class HomeError implements HomeResult {
    public final String message;

    public HomeError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeError)) {
            return false;
        }
        String other = ((HomeError) obj).message;
        // Two null messages are equal, and hashCode gives 0 for null, keeping it consistent with
        // equals.
        return message == null ? other == null : message.equals(other);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "HomeError(message=" + message + ")";
    }
}
