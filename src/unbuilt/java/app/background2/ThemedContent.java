package app.background2;

public final class ThemedContent implements rz.p_2 {
    public final long color;
    public final rz.a_2 onClick;
    public final boolean enabled;
    public final boolean selected;

    public ThemedContent(long color, rz.a_2 onClick, boolean enabled, boolean selected, int i) {
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        j1.m_2 composer = (j1.m_2) p;
        ((Integer) p1).getClass();
        // The incoming int is only type-checked. A fixed value from j1.s_2.C(1) is passed on
        // instead.
        PositionCalculator.render(color, onClick, this.enabled, this.selected, composer, j1.s_2.C(1));
        return dz.s_2.a;
    }
}
