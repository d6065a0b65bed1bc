package account;

/**
 * Gap class: the idle state of the change-password form, before the first submit hands the view
 * model a validation result.
 */
public final class ItemCallback implements ChangePasswordState {

    /**
     * The only instance; equality is identity, so test against INSTANCE.
     */
    public static final ItemCallback INSTANCE = new ItemCallback();

    private ItemCallback() {
    }
}
