package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the renamed boundary.BoundaryInterfaceReflectionUtil (the first commit's boundary.DeviceUtils), androidx.webkit's BoundaryInterfaceReflectionUtil
 * (org.chromium.support_lib_boundary.util, not served here), for webbridge/MultiCallbackAdapter's web-message
 * listener: castTo(clazz, handler) = castToSuppLibClass, the boundary interface as a dynamic proxy over the
 * WebView's invocation handler (null stays null). Nothing here reaches a WebView by itself.
 */
public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {}

    public static Object castTo(Class clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(), new Class[]{clazz}, handler));
    }
}
