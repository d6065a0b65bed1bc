package keyed;

import app.ui.binding.ActivityBinding;

/**
 * Gap of the project's own, written from its one caller, app/core2/ItemActionState's Guava
 * MoreObjects.ToStringHelper copy (kind 11): the node buildAdapter appends, R8's
 * UnconditionalValueHolder. It is an ActivityBinding kind-3 node (first = name, second = value,
 * third = next) that toString prints even when its value is null.
 */
public final class KeyedBinding extends ActivityBinding {
    /**
     * kind and flag go straight to ActivityBinding. This subclass adds no state, only a distinct
     * type.
     */
    public KeyedBinding(int kind, boolean flag) {
        super(kind, flag);
    }
}
