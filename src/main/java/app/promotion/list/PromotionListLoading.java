package app.promotion.list;

/**
 * Gap class written from its callers (PromotionListObserver): a state of the PromotionListState flow that carries no data.
 */
public final class PromotionListLoading implements PromotionListState {
    /**
     * There is one shared instance, comparable by reference.
     */
    public static final PromotionListLoading INSTANCE = new PromotionListLoading();

    private PromotionListLoading() {
    }
}
