package com.google.android.gms.internal.ads;

/**
 * Gap of the project's own (no file of the first commit holds it): an R8-merged holder that R8
 * put in the Google Mobile Ads package. Its only constructing caller, MapDialog (user whisper
 * editor), builds it with kind 2 as the view binding of google_map_dialog_fragment: b the
 * LinearLayout root, c back_button, d cancel, e confirm, f the WebView container, g location,
 * h the open CheckBox, i the search EditText, j search_button, k_2 the title EditText.
 * Its other kinds are built by no file, so they are left out.
 */
public final class p10_2 {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k_2;

    /**
     * There is no field a, kind comes last, and k_2 takes the tenth argument. All fields are
     * final, so a built binding never changes.
     */
    public p10_2(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k_2, int kind) {
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k_2 = k_2;
    }
}
