package app.forum;

import j1.m_2;

import rz.a_2;
import rz.p_2;

public final class ToolbarLambda implements p_2 {
    public final String label;
    public final float width;
    public final p_2 content;
    public final a_2 onAction;
    public final int flags;

    public ToolbarLambda(String str, float f, p_2 function2, a_2 function0, int i11) {
        this.label = str;
        this.width = f;
        this.content = function2;
        this.onAction = function0;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the stored arguments to KeywordTextField. Bit 0 is always set on flags before
        // they go through j1.s_2.C.
        SearchComposablesKt.KeywordTextField(this.label, this.width, this.content, this.onAction, (m_2) obj, j1.s_2.C(this.flags | 1));
        return dz.s_2.a;
    }
}
