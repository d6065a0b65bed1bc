package slidemenu;

/**
 * Gap class: a plain tour slide menu row, a title the menu shows and MenuViewModel.navigateTo
 * maps to its screen.
 */
public final class Button2 implements SlideMenuItem {
    public final int titleResId;

    public Button2(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Button2 && titleResId == ((Button2) o).titleResId);
    }

    @Override
    public int hashCode() {
        return titleResId;
    }
}
