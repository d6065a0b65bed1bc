/*
 * Shared singleton whose static block reads ConfigProvider.DEFAULT, which initializes that class
 * once this one loads.
 */
package app.dispatch4;

import app.config2.ConfigProvider;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    static {
        Object config = ConfigProvider.DEFAULT;
    }
}
