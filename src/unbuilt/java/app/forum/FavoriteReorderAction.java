/*
 * Holds two actions, chosen by variant. Variant 0 commits a text value: it stores the text, clears
 * a flag, hides the software keyboard and passes the text to a callback. Any other variant
 * finishes a drag over a list of Favorite items. It moves the item from the start index to the end
 * index in the view model's success state, tells the server the item's new neighbour, and then
 * resets the drag state. The generic fields hold different types per variant and are cast back in
 * invoke.
 */
package app.forum;

import android.content.Context;

import com.valnolio.android.forum.bean.Favorite;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.forum.popup.RequestWrapper;
import app.api.helper.ApiHelper;
import network.ApiClient;
import app.ui.topics.MetaResponseObserver;
import app.ui.topics.SuccessState;
import app.ui.topics.TopicsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FavoriteReorderAction implements Function0 {
    public final int variant;
    public final Object payload;
    /**
     * Variant 0 holds a keyboard controller or null. Other variants hold a MutableIntState with
     * the drag's start index, which is -1 when unset.
     */
    public final Object startHolder;
    /**
     * Variant 0 holds a Function1 that receives the text. Other variants hold a MutableIntState
     * with the drop index, which is -1 when unset.
     */
    public final Object endHolder;
    /**
     * Variant 0 holds the text state. Other variants hold an int state that is reset to -1 when
     * the drag ends.
     */
    public final MutableState firstState;
    /**
     * Variant 0 holds a Boolean state that is set to false. Other variants hold a float state that
     * is reset to 0.
     */
    public final MutableState secondState;

    public FavoriteReorderAction(Object payload, Object startHolder, Object endHolder, MutableState firstState,
            MutableState secondState, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.startHolder = startHolder;
        this.endHolder = endHolder;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) this.payload;
                    this.firstState.setValue(text);
                    secondState.setValue(Boolean.FALSE);
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.startHolder;
                    // A null controller skips the hide; the callback still runs, after both states
                    // have been written.
                    if (keyboardController != null) {
                        ((DelegatingSoftwareKeyboardController) keyboardController).hide();
                    }
                    ((Function1) this.endHolder).invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableIntState toIndex = (MutableIntState) this.endHolder;
                    MutableIntState fromIndex = (MutableIntState) this.startHolder;
                    // -1 means no index was recorded. A drop on the start position does nothing
                    // except the final reset.
                    if (fromIndex.getIntValue() != -1 && toIndex.getIntValue() != -1 && fromIndex.getIntValue() != toIndex.getIntValue()) {
                        TopicsViewModel topicsViewModel = (TopicsViewModel) this.payload;
                        int from = fromIndex.getIntValue();
                        int to = toIndex.getIntValue();
                        MutableStateFlow stateFlow = topicsViewModel.state;
                        Object value = stateFlow.getValue();
                        SuccessState successState;
                        // If the state is not a SuccessState, nothing is reordered or sent.
                        if (value instanceof SuccessState) {
                            successState = (SuccessState) value;
                        } else {
                            successState = null;
                        }
                        if (successState != null) {
                            Object items = successState.items;
                            // The work is done on a copy, so the list held by the current state is
                            // not changed in place; the new SuccessState is built from the copy.
                            ArrayList list = new ArrayList<>((Collection) items);
                            // An index out of range, a null id or an id that does not parse as a
                            // number ends the work here, with no state change and no request.
                            if (from >= 0 && to >= 0 && from < list.size() && to < list.size()) {
                                Favorite favorite = (Favorite) list.get(from);
                                Favorite favorite2 = (Favorite) list.get(to);
                                String id = favorite.getId();
                                if (id != null) {
                                    Long longOrNull = kotlin.text.StringsKt.toLongOrNull(id);
                                    if (longOrNull != null) {
                                        long movedId = longOrNull;
                                        String id2 = favorite2.getId();
                                        if (id2 != null) {
                                            Long longOrNull2 = kotlin.text.StringsKt.toLongOrNull(id2);
                                            if (longOrNull2 != null) {
                                                long aheadId = longOrNull2;
                                                // Shift the items between both positions, then put the moved one in place
                                                if (from < to) {
                                                    // Example with [A, B, C, D]: moving 1 to 3, the
                                                    // items at 2 and 3 shift left to give [A, C, D, D],
                                                    // then B lands at 3 for [A, C, D, B]. Moving 3 to 1,
                                                    // the loop copies down from 3 to 2 to give [A, B, B,
                                                    // C], then D lands at 1 for [A, D, B, C].
                                                    int next;
                                                    for (int index = from; index < to; index = next) {
                                                        next = index + 1;
                                                        list.set(index, list.get(next));
                                                    }
                                                } else {
                                                    int lower = to + 1;
                                                    if (lower <= from) {
                                                        int index = from;
                                                        while (true) {
                                                            list.set(index, list.get(index - 1));
                                                            if (index == lower) {
                                                                break;
                                                            }
                                                            index--;
                                                        }
                                                    }
                                                }
                                                list.set(to, favorite);
                                                Object current;
                                                // The loop repeats until compareAndSet succeeds, and
                                                // the reordered list replaces whatever state is
                                                // current. The UI gets the new order before the
                                                // server request is sent.
                                                do {
                                                    current = stateFlow.getValue();
                                                } while (!stateFlow.compareAndSet(current, new SuccessState(list)));
                                                long behindId;
                                                // Only one neighbour is sent. Moving down (from <
                                                // to) sends the id of the item that was at the drop
                                                // position as ahead_id; moving up sends it as
                                                // behind_id. In the example moving 1 to 3, ahead_id
                                                // is D's id.
                                                if (from < to) {
                                                    behindId = 0L;
                                                } else {
                                                    behindId = aheadId;
                                                }
                                                if (from >= to) {
                                                    aheadId = 0L;
                                                }
                                                ForumApi forumApi = topicsViewModel.repository;
                                                MetaResponseObserver metaResponseObserver =
                                                        new MetaResponseObserver(topicsViewModel, 1);
                                                Context context = forumApi.context;
                                                HashMap map = ApiHelper.baseParams(context);
                                                map.put("favorcat_id", String.valueOf(movedId));
                                                // A neighbour id of 0 or less is left out of the
                                                // request.
                                                if (aheadId > 0L) {
                                                    map.put("ahead_id", String.valueOf(aheadId));
                                                }
                                                if (behindId > 0L) {
                                                    map.put("behind_id", String.valueOf(behindId));
                                                }
                                                // The MetaResponseObserver over the view model
                                                // receives the reply. The base parameters are built
                                                // from the repository's context.
                                                ApiClient.call("forum/favorcat/queue.php",
                                                        new RequestWrapper(new ForumPostRequest(forumApi, context, map, 18)),
                                                        metaResponseObserver);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((MutableIntState) this.firstState).setIntValue(-1);
                    // Together with the lines around it, this reset runs on every path, including
                    // the early exits above, so the next drag starts from unset indexes.
                    toIndex.setIntValue(-1);
                    fromIndex.setIntValue(-1);
                    ((MutableFloatState) secondState).setFloatValue(0.0F);
                    return Unit.INSTANCE;
                }
        }
    }
}
