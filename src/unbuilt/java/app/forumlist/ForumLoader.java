/*
 * Runs two background jobs for the forum list screen as one coroutine body, chosen by mode. Mode 0
 * reads the root categories from the local category database, puts an "All" entry first and
 * publishes the list to the view model's refreshState. Mode 1 builds a year-month string from the
 * view model's states and asks forumApi for the news list, and TopicsCallback receives the result.
 * invoke makes a fresh instance through create and runs invokeSuspend at once; neither branch
 * suspends, so each call finishes in one pass.
 */
package app.forumlist;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import app.categories.CategoryDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

public final class ForumLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ForumViewModel viewModel;

    public ForumLoader(ForumViewModel forumViewModel, Continuation continuation, int mode) {
        super(2, continuation);
        viewModel = forumViewModel;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 maps to 1, so for modes 0 and 1 the copy runs the same branch as
        // the receiver.
        switch(mode) {
            case 0:
                return new ForumLoader(viewModel, continuation, 0);
            default:
                return new ForumLoader(viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope)obj;
                Continuation continuation = (Continuation)obj2;
                final ForumLoader forumLoader = (ForumLoader) create(coroutineScope, continuation);

                Unit unit = Unit.INSTANCE;
                forumLoader.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope)obj;
                Continuation continuation = (Continuation)obj2;
                final ForumLoader forumLoader = (ForumLoader) create(coroutineScope, continuation);

                Unit unit = Unit.INSTANCE;
                forumLoader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch(mode) {
            case 0: {
                com.bumptech.glide.d_2.G(object);
                
                // requireNonNull below throws if the context is null, and the catch block handles
                // that exception along with database failures.
                Context context = viewModel.getApplication();
                try {
                    // Load categories.
                    var catDb = new CategoryDatabase(Objects.requireNonNull(context));
                    ArrayList<Category> categories = catDb.findRoots();
                    // A null result from findRoots is treated as no categories, so the published
                    // list still holds the "All" entry alone.
                    if (categories == null) {
                        categories = new ArrayList<>();
                    }
                    
                    // Add "All" category at index 0.
                    categories.add(0, new Category("0", context.getString(R.string.search_select_categories_all), "forum"));
                    
                    // Publish categories.
                    viewModel.refreshState.setValue(categories);
                } catch (Exception e) {
                    // Failures are only logged. refreshState then keeps its previous value, which
                    // starts as an empty list.
                    e.printStackTrace();
                }

                return Unit.INSTANCE;
            }
            default: {
                com.bumptech.glide.d_2.G(object);
                // Pads the month to two digits. For example, year 2025 and month 3 give "2025" +
                // "03" = "202503".
                DecimalFormat df = new DecimalFormat("00");
                Object year = viewModel.yearState.getValue();
                String monthStr = df.format(viewModel.monthState.getValue());
                String dateStr = year + monthStr;
                Category selectedCat = (Category) viewModel.selectedCategoryState.getValue();
                // When no category is selected, the folder id is passed as null.
                String folderId = selectedCat != null ? selectedCat.getId() : null;
                
                // Fetch the latest data.
                TopicsCallback callback = new TopicsCallback(viewModel);
                viewModel.forumApi.getNewsList(2, dateStr, folderId, callback);

                return Unit.INSTANCE;
            }
        }
    }
}
