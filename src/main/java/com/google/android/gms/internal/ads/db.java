package com.google.android.gms.internal.ads;

/**
 * Gap of the project's own (no file of the first commit holds it): an R8-merged holder that R8
 * put in the Google Mobile Ads package. Its kind 0, the only kind a first-commit file builds as a
 * view holder, is UserWhisperListActivity's view binding of user_whisper_list_activity (the
 * fields are set one by one after the lookups, in lookup order): a action_button, b avatar,
 * c pager, d points, e profile_vip, f summary, g tab, h tab_space, i the toolbar's binding,
 * j userid, k username. Its other roles (the Volley request queue that ads/volley builds with
 * (cache, network), and the Compose observer tracker that ComposeLambdaWrapper kind 10 reads)
 * are left out: no file shows their bodies.
 */
public final class db {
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
    public Object j;
    public Object k;

    /**
     * Only kind is set here. The letter fields stay null until the caller assigns them, so a read
     * before its lookup gives null.
     */
    public db(int kind) {
        this.kind = kind;
    }
}
