package d00;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Facade for the renamed static holder d00.BuildersKt (the same R8-merged kotlinx.coroutines holder as d00.b0_2,
 * named after kotlinx.coroutines.BuildersKt by the renamer in functions/DispatchLambda). A = launch$default,
 * handed on to d00.b0_2.A (kotlinx.coroutines.BuildersKt.launch with Kotlin's defaults for the masked arguments).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return b0_2.A(scope, context, start, block, mask);
    }
}
