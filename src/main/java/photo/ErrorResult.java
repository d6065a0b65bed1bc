/*
 * Immutable download state that carries an error message. Equality, hash and text form depend only
 * on message, so message must be non-null whenever equals or hashCode runs.
 */
package photo;

/**
 * 錯誤狀態
 */
public final class ErrorResult implements DownloadState {
    public final String message;

    public ErrorResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        return this.message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return strings.Strings.concat("Error(message=", this.message, ")");
    }
}
