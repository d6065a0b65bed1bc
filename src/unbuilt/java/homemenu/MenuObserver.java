/*
 * Routes a list result to one of two view models by mode. Mode 0 stores the list as favorites and
 * starts a background category load whose results and errors are handed to consumers bound to the
 * same MenuViewModel. Any other mode passes the list straight to HomeViewModel.applyItems. On
 * error only mode 1 has its own path; every other mode, mode 0 included, uses the base handling.
 */
package homemenu;

import androidx.fragment.app.r_2;
import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import io.reactivex.rxjava3.core.Observable;
import errors.ErrorIncludeHelper;
import app.fragment.ComposeAdFragment;
import menuload.CategoryLoadTask;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import viewmodel.HomeViewModel;

import java.util.ArrayList;

/**
 * One subscriber type serving two owners. mode decides how owner is cast: 0 means a MenuViewModel
 * receiving favorites; any other mode means a HomeViewModel receiving items.
 */
public final class MenuObserver extends ErrorLoggingSubscriber {

  public final int mode;
  public final AndroidViewModel owner;

  public MenuObserver(AndroidViewModel lifecycleOwner, int mode) {
    super(0);
    this.mode = mode;
    this.owner = lifecycleOwner;
  }

  @Override
  public void onError(Throwable th) {
    switch (this.mode) {
      case 1:
        th.printStackTrace();
        // null is passed so the home view model receives the failure in place of a list.
        HomeViewModel.applyItems((HomeViewModel) this.owner, null);
        return;
      default:
        super.onError(th);
        return;
    }
  }

  @Override
  public final void onNext(Object obj) {
    switch (this.mode) {
      case 0:
        ArrayList arrayList = (ArrayList) obj;
        MenuViewModel menuViewModel = (MenuViewModel) this.owner;
        // Favorites are stored before the load starts, so they are in place for any later menu
        // build.
        menuViewModel.favorites = arrayList;
        Category currentSelection = ComposeAdFragment.category;
        // With no category selected, a fresh Category is passed to the load task instead of null.
        if (currentSelection == null) {
          currentSelection = new Category();
        }
        Category exposedItem = currentSelection;
        ObservableFromCallable observable = new ObservableFromCallable(new CategoryLoadTask(2, menuViewModel, exposedItem));
        // The task runs on the IO scheduler and its result is delivered on the Android main
        // thread.
        Observable observable2 = observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorIncludeHelper onNextConsumer = new ErrorIncludeHelper(17, menuViewModel);
        r_2 onErrorConsumer = new r_2(12, menuViewModel);
        LambdaObserver consumer = new LambdaObserver(onNextConsumer, onErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable2.subscribe(consumer);
        // Registering the observer lets MenuViewModel.onCleared cancel a load still in flight.
        menuViewModel.disposables.add(consumer);
        return;
      default:
        // Cast is valid only when owner is a HomeViewModel.
        ArrayList arrayList2 = (ArrayList) obj;
        HomeViewModel.applyItems((HomeViewModel) this.owner, arrayList2);
        return;
    }
  }
}
