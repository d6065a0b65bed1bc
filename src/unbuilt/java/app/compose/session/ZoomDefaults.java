package app.compose.session;

import runtime.IdleState;

import app.compose.viewmodel.ConstantProvider;

/**
 * Both specs are built from the same ConstantProvider(12) argument.
 */
public abstract class ZoomDefaults {
    public static final IdleState springSpec = new IdleState(new ConstantProvider(12));
    public static final IdleState tweenSpec = new IdleState(new ConstantProvider(12));
}
