package slidemenu;

/**
 * Gap class: a plain tour slide menu row, a title the menu shows and MenuViewModel.navigateTo
 * maps to its screen.
 */
public final class Button implements SlideMenuItem {
    public final int titleResId;

    public Button(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public boolean equals(Object o) {
        // Rows with the same title id are equal.
        return this == o || (o instanceof Button && titleResId == ((Button) o).titleResId);
    }

    @Override
    public int hashCode() {
        // hashCode is the title id itself, which is consistent with equals.
        return titleResId;
    }
}
