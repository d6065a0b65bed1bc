/*
 * Hosts one text-context-menu session at a time and renders it through the supplied composable
 * config. collect wraps each SessionSource in a fresh ClosableChannel and runs a block under a
 * MutatorMutex. renderContent reads the current channel from valueState, which starts null. While
 * it is null nothing is drawn; otherwise config receives the channel, its source and the content.
 */
package app.compose.session;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.android.recaptcha.internal.c7_2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionHost implements SessionCollector {
    public final ComposableLambda config;
    public final MutatorMutex mutex;
    /**
     * Snapshot state, so a renderContent composition that reads it recomposes when the value
     * changes.
     */
    public final MutableState valueState;

    public SessionHost(ComposableLambda config2) {
        this.config = config2;
        this.mutex = new MutatorMutex();
        this.valueState = ComposeStates.mutableStateOf(null);
    }

    @Override
    public final Object collect(SessionSource sessionSource, SuspendLambda suspendLambda) {
        Object result;
        ClosableChannel closableChannel = new ClosableChannel(sessionSource);
        c7_2 block = new c7_2(this, closableChannel, null, 4);
        MutatorMutex mutex = this.mutex;
        mutex.getClass();
        // MutatorMutex.mutate cancels any running mutation of equal or lower priority. With
        // Default on every call, a new collection replaces the previous session's block.
        Object scoped = mutex.mutate(MutatePriority.Default, block, suspendLambda);
        // The caller gets either the suspension marker, so it suspends, or Unit once the block has
        // finished. The second check returns the same value either way.
        if (scoped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = scoped;
        } else {
            result = Unit.INSTANCE;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(Function0 content, Composer composer, int changed) {
        int changedFlag;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(723898654);
        // Records whether this host instance changed since the last composition; dirty merges that
        // bit into the caller's flags.
        if (composerImpl.changed(this)) {
            changedFlag = 32;
        } else {
            changedFlag = 16;
        }
        int dirty = changed | changedFlag;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ClosableChannel closableChannel = (ClosableChannel) this.valueState.getValue();
            // No active session: the group ends early but still registers a restart lambda, so a
            // later state change can recompose it.
            if (closableChannel == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentLambda(this, content, changed, 0));
                    return;
                }
                return;
            }
            SessionSource sessionSource = closableChannel.source;
            Integer num = 384;
            this.config.invoke(closableChannel, sessionSource, content, composerImpl, num);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new ContentLambda(this, content, changed, 1));
        }
    }
}
