/*
 * Outcome value that pairs a message with a success flag; equality and hashing use both fields.
 */
package reportstate;

public final class Result implements Outcome {
    public final boolean isSuccess;
    public final String message;

    /**
     * The message comes first in the arguments, but isSuccess is listed first in toString and
     * hashCode.
     */
    public Result(String message, boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj != this) == true) {
            if ((obj instanceof Result) != false) {
                if (this.isSuccess == ((Result)obj).isSuccess && message.equals(((Result)obj).message) == true) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so Result("", true) hashes to 1231*31 + 0 = 38161.
        return Boolean.hashCode(this.isSuccess) * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(isSuccess=" + this.isSuccess + ", message=" + this.message + ")";
    }
}
