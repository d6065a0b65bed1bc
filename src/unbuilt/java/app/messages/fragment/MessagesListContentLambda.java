/*
 * Supplies Compose content for the messages list screen in one of two roles, chosen by kind. Kind
 * 0 wraps the screen in MaterialTheme and passes a remembered copy of this class with kind 1 as
 * the theme's content. Kind 1 draws InboxTabs from the activity's view model together with a
 * callback bound to the activity. Both roles read the composer change flags in p1 and skip their
 * group when the composer allows it.
 */
package app.messages.fragment;

import com.valnolio.android.forum.activities.messages.MessagesListActivity;

import media.bitmap.ComposeCallbackLambda;

import composition.ComposableLambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.inbox.InboxViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.background2.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.forum.ui2.MessageComposeKt;

public final class MessagesListContentLambda implements Function2 {
    /**
     * Host activity; kind 1 reads its viewModel, and the remembered callback is rebuilt when this
     * instance changes.
     */
    public final MessagesListActivity activity;
    /**
     * Selects the role: 0 for the theme wrapper, and any other value for the tabs.
     */
    public final int kind;

    public MessagesListContentLambda(MessagesListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;
        MessagesListActivity activity = this.activity;
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        switch (kind) {
            case 0:
                // If the low two bits of the flags equal 2 (for example 2 or 6), needsSrc is false
                // and shouldExecute may skip; for 0, 1 or 3 the body runs.
                boolean needsSrc = (intValue & 3) != 2 ? true : flag;
                int k = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsSrc, k)) {
                    MaterialThemeKt.MaterialTheme(
                            null,
                            null,
                            null,
                            ComposableLambdas.rememberLambda(
                                    2012230712,
                                    new MessagesListContentLambda(activity, 1),
                                    impl
                            ),
                            impl,
                            3072
                    );
                } else {
                    // Skipping still has to close the group so the composer's group structure
                    // stays in step.
                    impl.skipToGroupEnd();
                }
                return unit;
            default:
                boolean flag2 = (intValue & 3) != 2;
                int k2 = intValue & 1;
                ComposerImpl impl2 = (ComposerImpl) composer;
                if (impl2.shouldExecute(flag2, k2)) {
                    InboxViewModel model = activity.viewModel;
                    if (model != null) {
                        // The callback is reused across recompositions and rebuilt only when the
                        // activity instance changed or nothing has been stored yet.
                        boolean changed = impl2.changedInstance(activity);
                        Object next = impl2.rememberedValue();
                        if (changed || next == Composer.Companion.getEmpty()) {
                            next = new ComposeCallbackLambda(8, activity);
                            impl2.updateRememberedValue(next);
                        }
                        MessageComposeKt.InboxTabs(model, (Function0) next, impl2, 0);
                    } else {
                        // This call throws, so the throw null below never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    impl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
