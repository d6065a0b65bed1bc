package app.home.hero;

import j1.m_2;
import j1.s_2;

import app.forumlist.ForumResult;
import app.forumlist.ForumViewModel;

import rz.p_2;

public final class ContentStateWrapper implements p_2 {
    public final ForumViewModel viewModel;
    public final ForumResult result;
    public final boolean compact;
    public final rz.a_2 primaryAction;
    public final rz.a_2 secondaryAction;
    public final int changedFlags;


    public ContentStateWrapper(ForumViewModel forumViewModel, ForumResult forumResult, boolean compact, rz.a_2 function0, rz.a_2 function02, int changedFlags) {
        this.viewModel = forumViewModel;
        this.result = forumResult;
        this.compact = compact;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // Bit 1 is OR-ed into the captured flags before s_2.C, so 4 becomes 5. The other arguments
        // reach HeroScreen unchanged.
        int updatedFlags = s_2.C(this.changedFlags | 1);
        HeroSectionRenderer.HeroScreen(viewModel, result, compact, primaryAction, secondaryAction, composer, updatedFlags);
        return dz.s_2.a;
    }

}
