package slidemenu;

import java.util.Objects;

/** Gap class: the tour slide menu's first row, carrying its HeaderState. */
public final class Header implements SlideMenuItem {
    public final HeaderState state;

    public Header(HeaderState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the states are equal, so an unchanged header row compares equal after a
        // reload.
        return this == o || (o instanceof Header && Objects.equals(state, ((Header) o).state));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(state);
    }
}
