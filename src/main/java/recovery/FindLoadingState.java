package recovery;

import app.account.RetrieveEmailResult;

/**
 * Gap class written from its callers (FindEmailByPhoneViewModel, the find-email activity's handler):
 * the phone lookup's idle result, the view model's first state and the one each handled result is
 * reset to.
 */
public final class FindLoadingState implements RetrieveEmailResult {

    /**
     * One instance, reset to after each handled result, so identity tests see the idle state.
     */
    public static final FindLoadingState INSTANCE = new FindLoadingState();

    private FindLoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
