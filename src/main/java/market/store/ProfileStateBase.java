package market.store;

/**
 * Gap interface: the store settings screen's state (StoreSettings when loaded).
 */
public interface ProfileStateBase {
}
