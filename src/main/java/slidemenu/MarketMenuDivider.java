package slidemenu;

/** Gap class: the section title row (label_mega_category) above the tour regions. */
public final class MarketMenuDivider implements SlideMenuItem {
    /**
     * The row carries no data, so one shared instance serves the menu.
     */
    public static final MarketMenuDivider INSTANCE = new MarketMenuDivider();

    private MarketMenuDivider() {
    }
}
