/*
 * Coroutine body with two modes chosen by kind. Mode 0 looks up cached categories for the view
 * model's forum, category and sort order and returns them. Any other mode starts an article fetch
 * whose results reach the view model through a PagedTopicsObserver. The view model's fields are
 * read when the body runs, not when the lambda is created.
 */
package app.home;

import app.categorycache.CategoryCache;
import com.bumptech.glide.d_2;
import com.valnolio.android.forum.bean.Categories;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final HomeViewModel viewModel;

    public CategoryLoadLambda(HomeViewModel homeViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        // Kind 0 stays 0 and every other kind becomes 1, which the later switches treat like any
        // non-zero value.
        switch (i) {
            case 0:
                return new CategoryLoadLambda(homeViewModel, continuation, 0);
            default:
                return new CategoryLoadLambda(homeViewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            // Only mode 0 passes back the body's result; other modes discard it and return Unit.
            case 0:
                return ((CategoryLoadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                CategoryLoadLambda categoryLoadLambda = (CategoryLoadLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                categoryLoadLambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                d_2.G(obj);
                Categories categories = null;
                try {
                    // requireNonNull sits inside the try, so a missing application, like any
                    // exception from the lookup, yields null instead of failing the coroutine.
                    categories = new CategoryCache(Objects.requireNonNull(homeViewModel.getApplication()), false).findCategories(homeViewModel.forumId, homeViewModel.categoryId, homeViewModel.sortOrder);
                } catch (Exception e) {
                    // leave categories null when the lookup fails
                }
                return categories;
            default:
                d_2.G(obj);
                PagedTopicsObserver observer = new PagedTopicsObserver(homeViewModel);
                // The current yearState value is cast to String. The body returns Unit right after
                // this call, and any results reach the view model only through the observer.
                homeViewModel.repository.getArticles(homeViewModel.forumId, homeViewModel.categoryId, homeViewModel.sortOrder, (String) homeViewModel.yearState.getValue(), homeViewModel.page, observer);
                return Unit.INSTANCE;
        }
    }
}
