/*
 * Receives the favorites loaded for CategoryViewModel.fetchCategories and then starts the category
 * fetch for one category. onNext rebuilds the view model's favorite key list and its
 * key-to-favorite-id map. It then runs a CategoryFetcher on the io scheduler and delivers the
 * result on the main thread to TaskHandler, or an error to MultiModeHandler. onError ends the
 * loading phase and publishes an ErrorState. The favorite fields are replaced before the category
 * fetch is subscribed, so its handlers see the new ones.
 */
package app.category3;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import app.categorycache.CategoryCache;
import app.config2.MultiModeHandler;
import app.dispatch5.TaskHandler;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.helpers.CategoryFetcher;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesLoadSubscriber
  extends ErrorLoggingSubscriber
{
  public final CategoryViewModel viewModel;
  public final CategoryCache repository;
  public final Category category;
  
  public CategoriesLoadSubscriber(CategoryViewModel paramCategoryViewModel, CategoryCache paramCategoryCache, Category paramCategory)
  {
    super(0);
    viewModel = paramCategoryViewModel;
    repository = paramCategoryCache;
    category = paramCategory;
  }
  
  public final void onError(Throwable paramThrowable)
  {
    paramThrowable.printStackTrace();
    CategoryViewModel localViewModel = viewModel;
    // Clearing the flag lets a later fetchCategories call start again, since that method returns
    // at once while the flag is set.
    localViewModel.loading = false;
    MutableStateFlow localMutableStateFlow = localViewModel.categoriesState;
    String str = paramThrowable.getMessage();
    // A throwable without a message falls back to the localized generic loading error.
    if (str == null) {
      str = localViewModel.application.getString(R.string.error_loading_data);
    }
    ErrorState localErrorState = new ErrorState(str);
    localMutableStateFlow.setValue(localErrorState);
  }
  
  public final void onNext(Object paramObject)
  {
    ArrayList localList = (ArrayList)paramObject;
    CategoryViewModel localViewModel = viewModel;
    // A null or empty favorites list sets both fields to null rather than leaving the previous
    // values in place.
    if ((localList != null) && (!localList.isEmpty()))
    {
      ArrayList localArrayList = new ArrayList();
      HashMap localHashMap = new HashMap();
      int i = localList.size();
      int j = 0;
      while (j < i)
      {
        Object localObject = localList.get(j);
        j++;
        Favorite localFavorite = (Favorite)localObject;
        Category localCategory = localFavorite.getCategory();
        // Favorites without a category are skipped and get no key.
        if (localCategory == null) {
          continue;
        }
        // Favorites are keyed by flag (or type for normal categories) and id
        String str = (Intrinsics.areEqual(localCategory.getFlag(), "normal") ? localCategory.getType() : localCategory.getFlag()) + "_" + localCategory.getId();
        // With flag "normal", type "forum" and id "7" the key is "forum_7"; with flag "x" and id
        // "7" it is "x_7". A repeated key appears twice in the list, while the map keeps the last
        // favorite id.
        localArrayList.add(str);
        localHashMap.put(str, localFavorite.getId());
      }
      localViewModel.favoriteKeys = localArrayList;
      localViewModel.favoriteIds = localHashMap;
    }
    else
    {
      localViewModel.favoriteKeys = null;
      localViewModel.favoriteIds = null;
    }
    CategoryFetcher localCategoryFetcher = new CategoryFetcher(5, repository, category);
    Observable localObservable = new ObservableFromCallable(localCategoryFetcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    TaskHandler localTaskHandler = new TaskHandler(3, localViewModel);
    MultiModeHandler localMultiModeHandler = new MultiModeHandler(10, localViewModel);
    LambdaObserver localObserver = new LambdaObserver(localTaskHandler, localMultiModeHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    localObservable.subscribe(localObserver);
    // Tracked so that clearing myDisposables (see CategoryViewModel.d) disposes this observer,
    // after which no result or error is delivered.
    localViewModel.myDisposables.add(localObserver);
  }
}
