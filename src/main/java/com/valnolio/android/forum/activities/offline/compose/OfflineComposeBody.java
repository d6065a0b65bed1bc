/*
 * Composable lambda body that, when Compose does not skip it, remembers a StateSetterAction over
 * the shared MutableState and passes it to f1.u_2.q. Along with it goes content built from
 * OfflineButtonContent and the stored long. The kind field picks the variant: 0 uses
 * StateSetterAction tag 7 with OfflineButtonContent tag 6, and any other value uses tags 6 and 5.
 * All three fields are fixed at construction and nothing else is stored.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfflineComposeBody implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final long timestamp;

    public OfflineComposeBody(androidx.compose.runtime.MutableState state, long timestamp, int kind) {
        this.kind = kind;
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        long m = this.timestamp;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                // For flags 2, (2 & 3) is 2, so changed is false and the skip bit is 0. For flags
                // 3, changed is true and skip is 1. shouldExecute takes both and decides whether
                // to run the body or skip the whole group.
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    Object onClick = composerImpl.rememberedValue();
                    // The slot is compared only with j1.l_2.a and no input is checked, so the
                    // first StateSetterAction stored here stays remembered for this group even if
                    // a different MutableState is supplied later.
                    if (onClick == j1.l_2.a) {
                        onClick = new StateSetterAction(this.state, 7);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    f1.u_2.q((Function0) onClick, null, false, null, null, null, t1.d_2.e(-1825352166, new OfflineButtonContent(m, 6), composerImpl), composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i3 = (Integer) obj2;
                boolean changed = (i3 & 3) != 2;
                int skip = i3 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    Object onClick = composerImpl.rememberedValue();
                    if (onClick == j1.l_2.a) {
                        onClick = new StateSetterAction(this.state, 6);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    f1.u_2.q((Function0) onClick, null, false, null, null, null, t1.d_2.e(-912800121, new OfflineButtonContent(m, 5), composerImpl), composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
