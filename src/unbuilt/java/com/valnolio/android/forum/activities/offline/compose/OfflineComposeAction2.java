/*
 * Zero-argument action whose kind picks one of four effects. Kind 0 calls onNavigate with 1 and
 * then onClose. Kinds 1 and 2 ask an OfflineTopicViewModel to save the request held by a success
 * state or a missing-request state. Any other kind sets a MutableState to false and then hands a
 * BackgroundTaskCoroutine for the list view model to d00.b0_2.A. first and second are untyped, so
 * each branch casts them, and a mismatch throws ClassCastException.
 */
package com.valnolio.android.forum.activities.offline.compose;

import app.background.BackgroundTaskCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.offline.MissingRequestState;
import app.offline.OfflineListViewModel;
import app.offline.OfflineTopicSuccess;
import app.offline.OfflineTopicViewModel;

public final class OfflineComposeAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public OfflineComposeAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onNavigate = (Function1) this.first;
                Function0 onClose = (Function0) this.second;
                // The value 1 goes to onNavigate before onClose runs, so the navigation target is
                // set before the caller's close step.
                onNavigate.invoke(1);
                onClose.invoke();
                break;
            }
            case 1:
                ((OfflineTopicViewModel) this.first).saveTopic(((OfflineTopicSuccess) this.second).request);
                break;
            case 2:
                ((OfflineTopicViewModel) this.first).saveTopic(((MissingRequestState) this.second).request);
                break;
            default: {
                OfflineListViewModel offlineListViewModel = (OfflineListViewModel) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                d00.b0_2.A(androidx.lifecycle.v0_2.i(offlineListViewModel), null, null, new BackgroundTaskCoroutine(offlineListViewModel, null, 23), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
