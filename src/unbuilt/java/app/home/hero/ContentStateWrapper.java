/*
 * Stores every argument of one HeroSectionRenderer.HeroScreen call and repeats that call with
 * whichever composer invoke receives. The second invoke argument is ignored.
 */
package app.home.hero;

import androidx.compose.runtime.Composer;
import j1.s_2;

import app.forumlist.ForumResult;
import app.forumlist.ForumViewModel;

import kotlin.jvm.functions.Function2;

public final class ContentStateWrapper implements Function2 {
    public final ForumViewModel viewModel;
    public final ForumResult result;
    public final boolean compact;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    /**
     * Captured when the wrapper is built. invoke never changes it, so each call starts from the
     * same value.
     */
    public final int changedFlags;


    public ContentStateWrapper(ForumViewModel forumViewModel, ForumResult forumResult, boolean compact, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int changedFlags) {
        this.viewModel = forumViewModel;
        this.result = forumResult;
        this.compact = compact;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is OR-ed into the captured flags before s_2.C, so 4 becomes 5. The other arguments
        // reach HeroScreen unchanged.
        int updatedFlags = s_2.C(this.changedFlags | 1);
        // viewModel, result, compact and both actions are captured fields, so passing different
        // values needs a new wrapper.
        HeroSectionRenderer.HeroScreen(viewModel, result, compact, primaryAction, secondaryAction, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }

}
