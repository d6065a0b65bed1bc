package market.menu;

/**
 * Gap class: the separator row of the market menu, between its button groups. The menu grid's span lookup
 * (app/category/ui/ComposeSlotContent variant 25) gives it the full two columns, as Header and BigButton.
 * Stateless: one shared instance.
 */
public final class MenuSection implements MenuItem {
    /**
     * It has no fields, so one instance serves every separator row in the grid.
     */
    public static final MenuSection INSTANCE = new MenuSection();

    private MenuSection() {
    }
}
