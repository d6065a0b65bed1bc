/*
 * Implements b0.b1 for a SavedPageMissingContent by running a drag block inside anchoredDrag at
 * UserInput priority. a wraps the block in a MultiSourceContinuation bound to this handler. It
 * returns COROUTINE_SUSPENDED unchanged and turns any other result into Unit.
 */
package app.forum.lambdas;

import kotlin.Unit;
import iz.CoroutineSingletons;

public final class GestureHandler implements b0.b1 {


    public final SavedPageMissingContent state;
    public final b0.m_2 dragHandler;

    public GestureHandler(SavedPageMissingContent savedpagemissingcontent) {
        this.state = savedpagemissingcontent;
        this.dragHandler = new b0.m_2(2, savedpagemissingcontent);
    }

    @Override
    public final Object a(androidx.room.o_2 block, b0.t0_2 completion) {
        MultiSourceContinuation sourcecontinuation = new MultiSourceContinuation(this, block, null);
        z.h1_2 priority = z.h1_2.UserInput;
        Object obj = this.state.anchoredDrag(priority, sourcecontinuation, completion);
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
