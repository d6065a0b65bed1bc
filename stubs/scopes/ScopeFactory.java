// Facade for the renamed static holder scopes.ScopeFactory, as app/holder/ResourceHolder calls it:
// scopeOf(context) = kotlinx.coroutines' CoroutineScope(context) (CoroutineScopeKt.CoroutineScope).
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
