package app.account;

/**
 * Gap class written from its callers (FindEmailByPhoneAction): the phone lookup's result while a
 * request is out; while it holds, both submit branches do nothing.
 */
public final class FindEmailSentState implements RetrieveEmailResult {

    /**
     * The only instance; with no equals override, compare by identity against INSTANCE.
     */
    public static final FindEmailSentState INSTANCE = new FindEmailSentState();

    private FindEmailSentState() {
    }

    @Override
    public String toString() {
        return "Sending";
    }
}
