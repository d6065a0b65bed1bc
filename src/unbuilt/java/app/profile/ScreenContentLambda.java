/*
 * Builds a Compose content function for ForumTabs: the constructor captures a member view model,
 * topic id, page and a set of Function0 callbacks, and each invoke passes those captured values
 * together with the current Composer. Nothing is mutated after construction, so every call
 * forwards identical arguments.
 */
package app.profile;

import app.profile2.MemberViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

/**
 * Holds a screen's state, topic id, page and callbacks, and hands them unchanged to ForumTabs each
 * time it is invoked.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * All fields are final and assigned only in the constructor; callers may read them directly.
     */
    public final MemberViewModel state;
    public final long topicId;
    public final int page;
    public final Function0 onLoad;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function0 onCopy;
    public final Function0 onReply;
    public final Function0 onLike;
    public final Function0 onQuote;
    public final Function0 onReport;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onPageChange;

    /**
     * flags is accepted but not stored, so it has no effect on later calls.
     */
    public ScreenContentLambda(MemberViewModel state, long topicId, int page, Function0 onLoad, Function0 onRetry, Function0 onRefresh, Function0 onBack, Function0 onShare, Function0 onCopy, Function0 onReply, Function0 onLike, Function0 onQuote, Function0 onReport, Function0 onDelete, Function0 onEdit, Function0 onPageChange, int flags) {
        this.state = state;
        this.topicId = topicId;
        this.page = page;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onQuote = onQuote;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onPageChange = onPageChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, otherwise the casts
        // throw ClassCastException; the Integer is unboxed but its value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MemberViewModel state = this.state;
        long topicId = this.topicId;
        int page = this.page;
        Function0 onLoad = this.onLoad;
        Function0 onRetry = this.onRetry;
        Function0 onRefresh = this.onRefresh;
        Function0 onBack = this.onBack;
        Function0 onShare = this.onShare;
        Function0 onCopy = this.onCopy;
        Function0 onReply = this.onReply;
        Function0 onLike = this.onLike;
        Function0 onQuote = this.onQuote;
        Function0 onReport = this.onReport;
        Function0 onDelete = this.onDelete;
        Function0 onEdit = this.onEdit;
        Function0 onPageChange = this.onPageChange;
        // The flags are derived from the constant 1, not from the incoming Integer, so the
        // caller's value never reaches ForumTabs.
        int changedFlags = ComposeStates.updateChangedFlags(1);
        // Arguments follow the constructor's parameter order, with the composer and flags appended
        // last; reordering the callbacks here would wire them to the wrong actions.
        ForumComposables.ForumTabs(state, topicId, page, onLoad, onRetry, onRefresh, onBack, onShare, onCopy, onReply, onLike, onQuote, onReport, onDelete, onEdit, onPageChange, composer, changedFlags);
        // Unit is returned on every call, as the Function2 contract expects.
        return Unit.INSTANCE;
    }
}
