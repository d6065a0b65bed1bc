package app.profile2;

/**
 * Gap class written from its callers (CommodityObserver): a state of the UiState2 flow that carries no data.
 */
public final class Loading implements UiState2 {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
