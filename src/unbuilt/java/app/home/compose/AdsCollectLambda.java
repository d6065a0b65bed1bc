package app.home.compose;

import j1.n2_2;

/**
 * Runs action only if condition holds true when the body runs.
 */
public final class AdsCollectLambda extends jz.i_2 implements rz.p_2 {
    public final int arity;
    public final rz.a_2 action;
    public final n2_2 condition;

    public AdsCollectLambda(rz.a_2 action, n2_2 condition, hz.c_2 continuation, int arity) {
        super(2, continuation);
        this.arity = arity;
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final hz.c_2 create(Object value, hz.c_2 continuation) {
        // create passes the current arity to the new instance so it keeps its selector.
        switch (arity) {
            case 0:
                return new AdsCollectLambda(action, condition, continuation, 0);
            case 1:
                return new AdsCollectLambda(action, condition, continuation, 1);
            case 2:
                return new AdsCollectLambda(action, condition, continuation, 2);
            default:
                return new AdsCollectLambda(action, condition, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a d00.z_2, or the cast throws.
        AdsCollectLambda lambda = (AdsCollectLambda) this.create((d00.z_2) scope, (hz.c_2) continuation);
        dz.s_2 unit = dz.s_2.a;
        // The body runs synchronously on a fresh instance, and unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.G(result);
        // A null condition value throws when unboxed.
        if ((Boolean) this.condition.getValue()) {
            this.action.invoke();
        }

        return dz.s_2.a;
    }
}
