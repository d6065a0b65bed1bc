package app.config2;

import io.reactivex.rxjava3.functions.Function;

/**
 * Gap class (R8-merged; kind selects the body). The case written here is the one the welcome chain
 * uses: 21 marks a finished startup request (the emoji list) as done for the next step, TRUE for
 * whatever the request returned; a null result fails. The other kinds belong to their callers'
 * parts.
 */
public final class ItemTypeFunction implements Function {

    public final int kind;

    public ItemTypeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 21:
                // getClass() throws NullPointerException on a null result, so the chain fails
                // there; any non-null value maps to TRUE.
                result.getClass();
                return Boolean.TRUE;
            default:
                // Unknown kinds throw rather than answering a default.
                throw new IllegalStateException("ItemTypeFunction kind " + kind);
        }
    }
}
