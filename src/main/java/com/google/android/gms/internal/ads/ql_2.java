package com.google.android.gms.internal.ads;

/**
 * Gap of the project's own (no file of the first commit holds it): an R8-merged holder that R8
 * put in the Google Mobile Ads package. Its callers build it with kind 0 and fill the plain
 * fields a to i: the note editor's view binding (a root, b the WebView container, c the search
 * bar, d search close, e search keyword, f search next, g search previous, h search result,
 * i the title view), the tour DetailActivity's views, and a set of AppController's dependencies.
 */
public final class ql_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    /**
     * Only kind is set. Fields a to i stay null until assigned, and each caller gives them its own
     * meaning.
     */
    public ql_2(int kind) {
        this.kind = kind;
    }
}
