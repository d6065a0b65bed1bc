package com.google.android.gms.internal.ads;

/**
 * Gap of the project's own (no file of the first commit holds it): an R8-merged view-binding holder
 * that R8 put in the Google Mobile Ads package. TagUserDialogFragment builds it from the views of
 * tag_user_dialog_fragment in the order (root, background, delete, root, keyword, progress,
 * recycler, search) and reads them as b the root, c background, d delete, e the root again,
 * f keyword, g progress, h recycler, a search.
 * WishContentActivity also inflates it through a static c(LayoutInflater) with a = its content
 * include and b the CoordinatorLayout root; which layout that is no file shows, so c is left out.
 */
public final class d00_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    /**
     * a is the last parameter, so argument positions do not follow field letters. Reordering
     * arguments silently swaps views.
     */
    public d00_2(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
