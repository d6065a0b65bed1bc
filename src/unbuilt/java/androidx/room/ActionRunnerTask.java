package androidx.room;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Gap of the project's own, written from its callers: an R8-merged Kotlin function reference
 * (FunctionReferenceImpl of arity 0) that R8 placed in this package. The only file that builds it,
 * TwoStepCodeGeneratorActivity.screenContent, passes kind 6 with the activity, its class, "finish" and
 * "finish()V" (first int 0, last int 6, read here as the kind): the back callback {@code activity::finish}.
 * Kinds that no file constructs are left out.
 */
public final class ActionRunnerTask extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * Only arity through flags reach super; the int before kind is dropped.
     */
    public ActionRunnerTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 6 do nothing and still return Unit.
        if (kind == 6) {
            ((Activity) this.receiver).finish();
        }
        return Unit.INSTANCE;
    }
}
