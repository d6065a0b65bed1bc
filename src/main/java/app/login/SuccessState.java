/*
 * Stateless login success marker: all instances are equal, hash to 0 and print a null message.
 */
package app.login;

public final class SuccessState implements LoginState {
    @Override
    public final String toString() {
        return "Success(message=null)";
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuccessState;
    }
}
