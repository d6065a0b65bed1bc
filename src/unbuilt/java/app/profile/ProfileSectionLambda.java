/*
 * Supplies the content lambda for a LazyColumn, listing either profile photos or activity items.
 * The constructor fixes the branch: the UiState one sets 0 and the ActivitiesSuccess one sets 1.
 * The callback field accordingly holds a Function1 or a Context. Each branch passes
 * LazyListScope.items the list size, a key mapping, a content-type accessor and a
 * ProfileItemsRenderer wrapped in a tracked ComposableLambdaImpl.
 */
package app.profile;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.profile2.ActivitiesSuccess;
import app.profile2.PhotosSuccess;
import app.profile2.UiState;

public final class ProfileSectionLambda implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final Object callback;
    public final long entityId;
    public final Object source;


    public ProfileSectionLambda(ActivitiesSuccess activitiesSuccess, Context context, long entityId) {
        this.branch = 1;
        this.source = activitiesSuccess;
        this.callback = context;
        this.entityId = entityId;
    }

    public ProfileSectionLambda(UiState uiState, long entityId, kotlin.jvm.functions.Function1 callback) {
        this.branch = 0;
        this.source = uiState;
        this.entityId = entityId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        Object listener = this.callback;
        Object state = this.source;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // The UiState is cast to PhotosSuccess, so any other UiState subtype makes this
                // branch throw ClassCastException.
                ArrayList arrayList = ((PhotosSuccess) ((UiState) state)).photos;
                keyselectors.KeySelectorLambda keySelector = new keyselectors.KeySelectorLambda(18);
                // items receives this count directly, so an empty photo list adds no rows and
                // never calls the key, type or renderer lambdas.
                int size = arrayList.size();
                adapters.ItemTypeLookup keyMapping = new adapters.ItemTypeLookup(29, keySelector, arrayList);
                app.forum.compose.IndexedListAccessor contentType = new app.forum.compose.IndexedListAccessor(1, arrayList);
                // The renderer is given the same list that the key and content-type accessors
                // index into, so index i names the same element for key, type and content.
                ProfileItemsRenderer profileItemsRenderer = new ProfileItemsRenderer(arrayList, this.entityId, (kotlin.jvm.functions.Function1) listener);
                LazyColumn.items(size, keyMapping, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, profileItemsRenderer));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                List list = ((ActivitiesSuccess) state).items;
                keyselectors.KeySelectorLambda keySelector2 = new keyselectors.KeySelectorLambda(21);
                int size2 = list.size();
                adapters.ItemTypeLookup keyMapping2 = new adapters.ItemTypeLookup(2, keySelector2, list);
                app.forum.compose.IndexedListAccessor itemType = new app.forum.compose.IndexedListAccessor(3, list);
                // The callback field is cast to Context here, which matches the ActivitiesSuccess
                // constructor that stored a Context. The only other constructor always sets branch
                // 0, so this cast is never reached with a Function1.
                ProfileItemsRenderer profileItemsRenderer2 = new ProfileItemsRenderer(list, (Context) listener, this.entityId);
                LazyColumn2.items(size2, keyMapping2, itemType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, profileItemsRenderer2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
