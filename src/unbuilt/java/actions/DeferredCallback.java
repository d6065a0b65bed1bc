/*
 * Runs one deferred action chosen by kind, using a target and a payload fixed at construction.
 * Kind 0 and any kind outside 0 to 3 treat the payload as a list and call a function with the
 * entry at index. Kinds 1 to 3 need a MutableState payload and always end by setting it to false.
 * Kinds 2 and 3 write index into a view model's monthState and reload.
 */
package actions;

import app.forumlist.ForumViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.home2.HeadlineItem;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.recommend.RecommendViewModel;

public final class DeferredCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * This constructor suits kind 0 and the default kind; the default branch also casts the
     * payload to an ArrayList of HeadlineItem, so any other List type fails there.
     */
    public DeferredCallback(kotlin.Function function, List list, int i, int i2) {
        this.kind = i2;
        this.target = function;
        this.payload = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(((List) this.payload).get(this.index));
                break;
            case 1: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
                MutableState mutableState = (MutableState) this.payload;
                function1.invoke(String.valueOf(this.index));
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                RecommendViewModel recommendViewModel = (RecommendViewModel) this.target;
                MutableState mutableState = (MutableState) this.payload;
                MutableStateFlow mutableStateFlow = recommendViewModel.monthState;
                int current = ((Number) mutableStateFlow.getValue()).intValue();
                int i = this.index;
                // Example: with monthState 3 and index 3 nothing reloads and only the state is set
                // to false; with index 5, monthState becomes 5 and loadRecommendArticles(false)
                // runs.
                if (current != i) {
                    mutableStateFlow.setValue(i);
                    recommendViewModel.loadRecommendArticles(false);
                }
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                ForumViewModel forumViewModel = (ForumViewModel) this.target;
                MutableState mutableState2 = (MutableState) this.payload;
                MutableStateFlow mutableStateFlow2 = forumViewModel.monthState;
                Integer numValueOf = this.index;
                mutableStateFlow2.getClass();
                // Unlike kind 2, this branch sets the value and calls refresh(false) even when the
                // month is already equal to index.
                mutableStateFlow2.setValue(numValueOf);
                forumViewModel.refresh(false);
                mutableState2.setValue(Boolean.FALSE);
                break;
            }
            default: {
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.target;
                ArrayList items = (ArrayList) this.payload;
                int i = this.index;
                function2.invoke(((HeadlineItem) items.get(i)).id, ((HeadlineItem) items.get(i)).topicId);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor suits kinds 1 to 3, whose branches cast the payload to MutableState and the
     * target to a function or view model.
     */
    public DeferredCallback(Object obj, int i, MutableState mutableState, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
        this.payload = mutableState;
    }
}
