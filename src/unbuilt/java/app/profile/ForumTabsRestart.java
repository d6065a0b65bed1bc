/*
 * Captures one call's arguments to ForumComposables.ForumTabs, namely profileState, j, i, thirteen
 * click callbacks and the call's changed bits, so that invoke can later call ForumTabs again with
 * exactly those values. Nothing is computed or changed between construction and invoke; every
 * field is handed straight back in the order ForumTabs takes it.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.profile2.MemberViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/profile/ForumComposables.ForumTabs hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class ForumTabsRestart implements Function2 {
    public final MemberViewModel profileState;
    public final long j;
    public final int i;
    public final Function0 onBackClick;
    public final Function0 onRefresh;
    public final Function0 onBrowseClick;
    public final Function0 onMyGroupsClick;
    public final Function0 onFieldSummaryClick;
    public final Function0 onCaptureClick;
    public final Function0 onPostedIssuesClick;
    public final Function0 onEditEntryClick;
    public final Function0 onClearEntryClick;
    public final Function0 onTopicClick;
    public final Function0 onEventClick;
    public final Function0 onTourGuideClick;
    public final Function0 onTourClick;
    /**
     * These are the changed bits of the original call. Invoke ORs in bit 0 before
     * updateChangedFlags, so for example 6 (binary 110) is passed on as 7 (binary 111).
     */
    public final int changed;

    /**
     * The parameters follow ForumTabs' own order, so the caller can hand over its arguments as
     * they are; adding a parameter to ForumTabs needs a matching field here.
     */
    public ForumTabsRestart(MemberViewModel profileState, long j, int i, Function0 onBackClick, Function0 onRefresh, Function0 onBrowseClick, Function0 onMyGroupsClick, Function0 onFieldSummaryClick, Function0 onCaptureClick, Function0 onPostedIssuesClick, Function0 onEditEntryClick, Function0 onClearEntryClick, Function0 onTopicClick, Function0 onEventClick, Function0 onTourGuideClick, Function0 onTourClick, int changed) {
        this.profileState = profileState;
        this.j = j;
        this.i = i;
        this.onBackClick = onBackClick;
        this.onRefresh = onRefresh;
        this.onBrowseClick = onBrowseClick;
        this.onMyGroupsClick = onMyGroupsClick;
        this.onFieldSummaryClick = onFieldSummaryClick;
        this.onCaptureClick = onCaptureClick;
        this.onPostedIssuesClick = onPostedIssuesClick;
        this.onEditEntryClick = onEditEntryClick;
        this.onClearEntryClick = onClearEntryClick;
        this.onTopicClick = onTopicClick;
        this.onEventClick = onEventClick;
        this.onTourGuideClick = onTourGuideClick;
        this.onTourClick = onTourClick;
        this.changed = changed;
    }

    /**
     * The changed value Compose passes to the restart is unboxed and dropped, because the stored
     * bits are used instead; a non-Integer value here would throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        // Each field goes back in its original position, with j as the long and i as the int, so a
        // misordered field would call ForumTabs with another callback in that slot.
        ForumComposables.ForumTabs(profileState, j, i, onBackClick, onRefresh, onBrowseClick, onMyGroupsClick, onFieldSummaryClick, onCaptureClick, onPostedIssuesClick, onEditEntryClick, onClearEntryClick, onTopicClick, onEventClick, onTourGuideClick, onTourClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
