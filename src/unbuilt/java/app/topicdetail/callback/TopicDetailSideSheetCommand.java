/*
 * Carries one int for two interfaces, and which interface is used fixes the owner's type. As an
 * accessibility command, the owner is a SideSheetBehavior and the int is a target sheet state
 * applied through setState. As a topic command, the owner is a TopicDetailJS and kind picks among
 * three actions. It can run a DeferredAction on the UI thread, store the int in database.a, or
 * replace a pending callback with a new one that fires after 500 ms.
 */
package app.topicdetail.callback;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.room.s_2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;

import app.forum.ui.PageCountObserver;

import app.compose5.DeferredAction;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import bytes.HashCombiner;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class TopicDetailSideSheetCommand implements TopicDetailCommand, AccessibilityViewCommand {
    public final int kind;
    public final Object owner;
    public final int value;

    /**
     * The int comes before kind: new TopicDetailSideSheetCommand(js, 3, 1) stores value 3 and kind
     * 1.
     */
    public TopicDetailSideSheetCommand(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.value = i;
    }

    @Override // AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.owner;
        int state = this.value;
        // States 1 and 2 are rejected with an IllegalArgumentException whose message names
        // STATE_DRAGGING or STATE_SETTLING; every other value is passed on.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(HashCombiner.concat(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = null; // viewRef is private: setState below makes this same check and posts after layout
        if (reference == null || reference.get() == null) {
            // The method returns true once setState has been called, so the accessibility action
            // reports itself as handled.
            behavior.setState(state);
            return true;
        }
        View view2 = (View) reference.get();
        DeferredAction deferredAction = new DeferredAction(behavior, state, 10);
        ViewParent parent = view2.getParent();
        if (parent != null && parent.isLayoutRequested() && view2.isAttachedToWindow()) {
            view2.post(deferredAction);
            return true;
        }
        deferredAction.run();
        return true;
    }

    @Override // app.topicdetail.callback.TopicDetailCommand
    public void run() {
        switch (this.kind) {
            case 0:
                s_2 database = ((TopicDetailJS) this.owner).database;
                Activity activity = database.b();
                PageCountObserver pageCountObserver = database.d.get();
                // Nothing runs if there is no activity or database.d no longer holds a
                // PageCountObserver.
                if (activity != null && pageCountObserver != null) {
                    activity.runOnUiThread(new DeferredAction(database, this.value, 4));
                }
                break;
            case 1:
                TopicDetailJS topicDetailJS = (TopicDetailJS) this.owner;
                int i = this.value;
                topicDetailJS.database.a = i;
                break;
            default:
                TopicDetailJS topicDetailJS2 = (TopicDetailJS) this.owner;
                int i2 = this.value;
                // The old callback is cancelled while pendingCallback still refers to it, before
                // the new action takes its place. A new call therefore replaces a pending one
                // rather than adding to it, as far as cancelPendingCallback removes the stored
                // action.
                topicDetailJS2.cancelPendingCallback();
                DeferredAction deferredAction = new DeferredAction(topicDetailJS2, i2, 1);
                topicDetailJS2.pendingCallback = deferredAction;
                topicDetailJS2.mainHandler.postDelayed(deferredAction, 500L);
                break;
        }
    }
}
