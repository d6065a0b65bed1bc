// Stand-in for the Play Services ICancelToken stub class that the R8 copy in app/holder/ResourceHolder
// touches (reading a static int only to load the class) before it wraps a cancel-token binder with the real
// com.google.android.gms.common.internal.ICancelToken.Stub.
package internal;

public final class CancelTokenStub {
    public static int stubVersion;

    private CancelTokenStub() {
    }
}
