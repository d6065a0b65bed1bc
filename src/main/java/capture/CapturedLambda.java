package capture;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gap class (R8-merged lambda, written from its caller CountryCodeFragment): the owner producers of a
 * fragment's viewModels() delegate. Kind 18 gives the captured fragment itself; kind 19 invokes the
 * captured producer and gives its result as the ViewModelStoreOwner.
 */
public final class CapturedLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object captured;

    public CapturedLambda(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // Only kind 18 is special. Every other kind treats captured as a Function0 producer.
        switch (this.kind) {
            case 18:
                return (Fragment) this.captured;
            default:
                // The producer's result must be a ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                return (ViewModelStoreOwner) ((Function0) this.captured).invoke();
        }
    }
}
