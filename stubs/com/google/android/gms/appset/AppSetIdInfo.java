// Stand-in for Play services' AppSetIdInfo (play-services-appset is not served here): the id and scope
// the Vpon SDK's AdIdRepository reads from a lookup result; the stand-in client never produces one.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    public static final int SCOPE_APP = 1;
    public static final int SCOPE_DEVELOPER = 2;

    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
