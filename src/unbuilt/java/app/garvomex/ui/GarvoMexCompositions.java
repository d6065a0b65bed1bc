package app.garvomex.ui;

import app.account.edit.ComposeScreenLambdas;

import t1.c_2;

public abstract class GarvoMexCompositions {

    /**
     * Created once when the class loads and shared by every use. It wraps ComposeScreenLambdas
     * kind 16.
     */
    public static final c_2 lambdaCache;

    static {
        ComposeScreenLambdas content = new ComposeScreenLambdas(16);
        lambdaCache = new c_2(content, false, 2003447913);
    }
}
