/*
 * A Function2 that replays one captured composable call, chosen by kind, from four Object slots
 * plus flags. Three constructors fix kind at 0, 4 and 2. The general constructor takes kind from
 * its last argument and suits kinds 1 and 3, whose invoke branches cast the slots accordingly.
 * invoke casts the composer and slots back, calls the target and returns Unit. Some constructors
 * store arguments in a different slot order from their parameter order, so each invoke branch must
 * follow the constructor's assignments, not its signature.
 */
package app.forum.lambdas;

import app.recommend.RecommendViewModel;
import app.recommend.TopicsResult;
import app.topic.ui.HomeScreens;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.session.ClosableChannel;

public final class CallbackInvoker implements Function2 {
    // 1. Master discriminator for the lambda category
    public final int kind;

    // 2. Slot for the first variable object
    public final Object first;

    // 3. Slot for the second variable object
    public final Object second;

    // 4. Slot for the third variable object
    public final Object third;

    // 5. Slot for the fourth variable object
    public final Object fourth;
    /**
     * Changed-bit mask from the creating call; each invoke branch forwards a value derived from it
     * through j1.s_2.C.
     */
    public final int flags;
    /**
     * Sets kind 0. The scroll request goes into fourth and the second lambda into third, matching
     * the casts in case 0.
     */
    public CallbackInvoker(z3.c0_2 config, androidx.compose.runtime.internal.ComposableLambda composablelambda, f1.e9_2 scrollrequest, androidx.compose.runtime.internal.ComposableLambda composablelambda2, int i) {
        // Explicitly inject the discriminator value
        kind = 0;

        this.first = config;
        this.second = composablelambda;
        this.third = composablelambda2;
        this.fourth = scrollrequest;
        this.flags = i;
    }

    /**
     * Case 1 expects a Boolean, any object, androidx.lifecycle.w_2 and a Function1 in first to
     * fourth. Case 3 expects TopicsResult, RecommendViewModel, Function0 and Function1. Any kind
     * outside 0–3 reaches the default branch, which casts for the Modifier layout. A slot of the
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public CallbackInvoker(Object app, Object appData, Object clearRequestHandler, Function1 clearCvRequest, int i, int i2) {
        this.kind = i2;
        this.first = app;
        this.second = appData;
        this.third = clearRequestHandler;
        this.fourth = clearCvRequest;
        this.flags = i;
    }

    /**
     * Sets kind 4, which is handled by the default branch. The lambda is stored in second and w_2
     * in third, the reverse of the parameter order.
     */
    public CallbackInvoker(androidx.compose.ui.Modifier uimodifier, z0.w_2 w_2, Function1 function1, androidx.compose.runtime.internal.ComposableLambda composablelambda, int i) {
        // Explicitly inject the discriminator value
        kind = 4;

        this.first = uimodifier;
        this.second = composablelambda;
        this.third = w_2;
        this.fourth = function1;
        this.flags = i;
    }
    /**
     * Sets kind 2. The channel goes into first and the composable lambda into second, the reverse
     * of the parameter order.
     */
    public CallbackInvoker(androidx.compose.runtime.internal.ComposableLambda channel, ClosableChannel tMS, Object initialWhisperList, Object whisperListFragment, int i) {
        // Explicitly inject the discriminator value
        kind = 2;

        this.first = tMS;
        this.second = channel;
        this.third = initialWhisperList;
        this.fourth = whisperListFragment;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts the slots back to the types its constructor stored.
        switch (this.kind) {
            case 0:
                z3.c0_2 context = (z3.c0_2) first;
                androidx.compose.runtime.internal.ComposableLambda sidebarContent = (androidx.compose.runtime.internal.ComposableLambda) second;
                f1.e9_2 listState = (f1.e9_2) fourth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;

                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                WhisperListFragment.renderLayout(context, sidebarContent, listState, content, c, j1.s_2.C(flags | 1));
                break;
            case 1:
                Boolean isLightScreen = (Boolean) first;
                Object onLightToggle = second;
                androidx.lifecycle.w_2 keyboardController = (androidx.lifecycle.w_2) third;
                Function1 scrollUp = (Function1) fourth;

                Composer c1 = (Composer) composer;
                ((Integer) changed).getClass();

                com.bumptech.glide.e_2.f(isLightScreen, onLightToggle, keyboardController, scrollUp, c1, j1.s_2.C(flags | 1));
                break;
            case 2:
                androidx.compose.runtime.internal.ComposableLambda content1 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                ClosableChannel tMS = (ClosableChannel) this.first;
                Composer c2 = (Composer) composer;
                ((Integer) changed).getClass();
                int changedd = j1.s_2.C(flags) | 1;
                content1.j(tMS, third, fourth, c2, changedd);
                break;
            case 3:
                TopicsResult topic = (TopicsResult) this.first;
                RecommendViewModel recommendVM = (RecommendViewModel) this.second;
                Function0 onRefresh = (Function0) this.third;
                Function1 onOpenWhisperScreen = (Function1) this.fourth;
                Composer c3 = (Composer) composer;
                ((Integer) changed).intValue();

                HomeScreens.renderContent(
                        topic,
                        recommendVM,
                        onRefresh,
                        onOpenWhisperScreen,
                        c3,
                        j1.s_2.C(flags | 1)
                );
                break;
            default:
                androidx.compose.ui.Modifier app1 = (androidx.compose.ui.Modifier) this.first;
                z0.w_2 appData1 = (z0.w_2) this.third;
                Function1 clearRequestHandler = (Function1) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda clearCvRequest = (androidx.compose.runtime.internal.ComposableLambda) this.second;

                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();

                z0.v0_2.c(app1, appData1, clearRequestHandler, clearCvRequest, composer1, j1.s_2.C(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
