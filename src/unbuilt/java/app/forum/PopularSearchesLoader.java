/*
 * Coroutine body tied to a search view model: create builds a fresh copy holding the same view
 * model, invoke makes that copy and runs invokeSuspend on it once with Unit, and invokeSuspend
 * does the work for the chosen variant. Nothing in the body suspends, so the whole job finishes
 * within the invoke call.
 */
package app.forum;

import android.content.Context;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import search.SearchResultObserver;
import search.SearchViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * Two variants. Variant 0 requests the popular searches list. Any other variant calls
 * loadTopics(false, false) on the view model.
 */
public final class PopularSearchesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 picks the request branch; every other value takes the default branch in create,
     * invoke and invokeSuspend.
     */
    public final int variant;
    public final SearchViewModel presenter;

    /**
     * The arity of 2 passed to super matches invoke, which takes a scope and a continuation.
     */
    public PopularSearchesLoader(SearchViewModel searchViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.presenter = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero variant becomes 1 in the copy. A loader built with variant 5 yields a copy
        // with variant 1, which still runs the reload branch.
        switch (this.variant) {
            case 0:
                return new PopularSearchesLoader(this.presenter, continuation, 0);
            default:
                return new PopularSearchesLoader(this.presenter, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                {
                    // invoke runs the body at once. The body never suspends, so the result is
                    // always Unit.
                    PopularSearchesLoader loader = (PopularSearchesLoader) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    // This branch repeats case 0 step for step, so only invokeSuspend tells the
                    // two variants apart.
                    PopularSearchesLoader loader = (PopularSearchesLoader) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.presenter;
        switch (variant) {
            case 0:
                {
                    com.bumptech.glide.d_2.G(obj);
                    ForumApi forumApi = searchViewModel.api;
                    // The response goes to this observer, not to the return value, which is Unit
                    // either way.
                    SearchResultObserver searchResultObserver = new SearchResultObserver(searchViewModel, 1);
                    // The context from the api object both builds the base parameters and goes
                    // into the ForumRequest.
                    Context context = forumApi.context;
                    HashMap map = ApiHelper.baseParams(context);
                    // Only the base parameters are sent with this request.
                    ApiClient.call("forum/topics/popularsearches.php",
                            new RequestWrapper(new ForumRequest(forumApi, context, map, 2)), searchResultObserver);
                    return unit;
                }
            default:
                com.bumptech.glide.d_2.G(obj);
                // Both flags are passed as false, and the view model handles whatever result the
                // reload produces.
                searchViewModel.loadTopics(false, false);
                return unit;
        }
    }
}
