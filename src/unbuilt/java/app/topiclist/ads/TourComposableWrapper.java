/*
 * Restart callback that reruns a composable with arguments captured when it was built. Kind 0
 * calls TourComposables.renderTourList, and any other kind calls ProfileRenderer.renderProfile.
 * renderTourList registers a kind 0 instance as its restart scope, so the composer can re-enter
 * one page's list without recomposing the caller.
 */
package app.topiclist.ads;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import profile.ProfileContentUtils;
import profile.ProfileRenderer;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

import topiclist.data.TopicListViewModel;

public final class TourComposableWrapper implements Function2 {
    public final int kind;
    public final Object state;
    public final int index;
    public final Object callback;
    public final Object tools;
    public final int changedFlags;

    public TourComposableWrapper(Object state, int index, Object callback, Object tools, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.callback = callback;
        this.tools = tools;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    TopicListViewModel topicListViewModel = (TopicListViewModel) state;
                    Function2 onSelect = (Function2) callback;
                    AdTools adTools = (AdTools) tools;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Setting the low bit before updateChangedFlags asks the callee to run.
                    // renderTourList passes flags & 1 to shouldExecute as its force argument.
                    int flags = ComposeStates.updateChangedFlags(changedFlags | 1);
                    TourComposables.renderTourList(topicListViewModel, index, onSelect, adTools, composer, flags);
                    break;
                }
            default:
                {
                    // In the profile case, callback holds the ProfileContentUtils and tools holds
                    // the content lambda, so the field names do not match their roles here.
                    ProfileContentUtils profileContentUtils = (ProfileContentUtils) callback;
                    ComposableLambda composableLambda = (ComposableLambda) tools;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = ComposeStates.updateChangedFlags(changedFlags | 1);
                    ProfileRenderer.renderProfile(state, index, profileContentUtils, composableLambda, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
