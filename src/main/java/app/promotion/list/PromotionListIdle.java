package app.promotion.list;

/**
 * Gap class written from its callers (PromotionListViewModel): a state of the PromotionListState flow that carries no data.
 */
public final class PromotionListIdle implements PromotionListState {
    /**
     * This is the single instance. The constructor is private so no other exists.
     */
    public static final PromotionListIdle INSTANCE = new PromotionListIdle();

    private PromotionListIdle() {
    }
}
