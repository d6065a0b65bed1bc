/*
 * A callable reference that supplies a value according to kind. It reads the receiver's current
 * State value, except for kind 6, which returns the receiver's simple class name. describe returns
 * the instance itself as its descriptor. get and invoke share the same dispatch, so both calling
 * styles give the same result.
 */
package app.background2;

import app.supplier.ValueDescriptor;
import app.supplier.ValueSupplier;
import intrinsics.CallableReference;
import intrinsics.Reflection;
import androidx.compose.runtime.State;

public final class StateValueProvider extends CallableReference implements ValueSupplier {
    public final int kind;

    /**
     * The flags argument is passed to the superclass last, after the receiver, owner, name and
     * signature.
     */
    public StateValueProvider(int flags, int kind, Class owner, Object receiverObj, String name, String signature) {
        super(receiverObj, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final ValueDescriptor describe() {
        // Dereferences Reflection.factory, which throws if it is null, before returning this.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // Kind 6 returns the receiver's simple class name. Every other kind requires the receiver
        // to be an State and returns its current value; anything else throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return this.receiver.getValue();
            case 1:
                return this.receiver.getValue();
            case 2:
                return this.receiver.getValue();
            case 3:
                return this.receiver.getValue();
            case 4:
                return this.receiver.getValue();
            case 5:
                return this.receiver.getValue();
            case 6:
                return this.receiver.getClass().getSimpleName();
            default:
                return this.receiver.getValue();
        }
    }

    @Override
    public final Object invoke() {
        // Matches get case for case; any change to one switch must also be made in the other.
        switch (this.kind) {
            case 0:
                return this.receiver.getValue();
            case 1:
                return this.receiver.getValue();
            case 2:
                return this.receiver.getValue();
            case 3:
                return this.receiver.getValue();
            case 4:
                return this.receiver.getValue();
            case 5:
                return this.receiver.getValue();
            case 6:
                return this.receiver.getClass().getSimpleName();
            default:
                return this.receiver.getValue();
        }
    }
}
