/*
 * No-argument click handler shared by two screens. Kind 0 sets a Boolean state to false and asks
 * the topic view model to save a request. Any other kind clears a state to null and passes a new
 * SaveTopicCoroutine, built from the list view model and a topic group, to d00.b0_2.A. owner and
 * argument are cast by kind, so the creator must pair them.
 */
package com.valnolio.android.forum.activities.offline.compose;

import androidx.lifecycle.v0_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.offline.OfflineListViewModel;
import app.offline.OfflineTopicViewModel;
import viewmodels.SaveTopicCoroutine;

import offline.OfflineSaveRequest;
import offline.OfflineTopicGroup;

public final class OfflineActionCallback
        implements Function0 {
    public final int kind;
    public final androidx.lifecycle.AndroidViewModel owner;
    public final Object argument;
    public final MutableState state;

    public OfflineActionCallback(androidx.lifecycle.AndroidViewModel viewModel, Object argument, MutableState state, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OfflineTopicViewModel topicViewModel = (OfflineTopicViewModel) this.owner;
                OfflineSaveRequest actionState = (OfflineSaveRequest) this.argument;
                // Here state holds a Boolean, and it is set to false before saveTopic is called,
                // so the UI change is written before the save starts.
                state.setValue(Boolean.FALSE);
                topicViewModel.saveTopic(actionState);
                break;
            default:
                OfflineListViewModel listViewModel = (OfflineListViewModel) this.owner;
                OfflineTopicGroup topic = (OfflineTopicGroup) this.argument;
                // In this branch state holds a nullable value that is cleared to null. getClass
                // throws on a null view model before it is used for v0_2.i and the coroutine.
                state.setValue(null);
                listViewModel.getClass();
                d00.b0_2.A(v0_2.i(listViewModel), null, null, new SaveTopicCoroutine(listViewModel, topic, null, 0), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
