/*
 * Restart lambda for SessionHost.renderContent. Compose stores it via updateScope and invokes it
 * to recompose that group with the same content. Both switch values take the same path. The
 * incoming changed argument is only cast and null-checked, which throws on null or a non-Integer.
 * The flags are recomputed from 7 on every call.
 */
package app.compose.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final Function0 $content;
    public final int $switching;
    public final SessionHost this$0;

    public ContentLambda(SessionHost sessionHost, Function0 content, int changed, int switching) {
        this.$switching = switching;
        this.this$0 = sessionHost;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switching = this.$switching;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (switching) {
            case 0:
                int flags = ComposeStates.updateChangedFlags(7);
                this.this$0.renderContent(this.$content, composer, flags);
                break;
            default:
                int flags2 = ComposeStates.updateChangedFlags(7);
                this.this$0.renderContent(this.$content, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
