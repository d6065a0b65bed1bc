package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Gap class: the home screen's view model, observed by HomeActivity through HomeDataObserver.
 * homeLiveData: the category list behind the tabs (filled by applyItems from the favourites load);
 * favoriteLiveData: the minimum app version the remote config asks for (ViewModelCallback);
 * unreadLiveData: the start dialog to show, as HomeActivity posts it into dialogTypeData.
 */
public final class HomeViewModel extends AndroidViewModel {

    public final MutableLiveData<List> homeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> favoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<DialogType> dialogTypeData = new MutableLiveData<>();
    public final LiveData<DialogType> unreadLiveData = dialogTypeData;

    public HomeViewModel(Application application) {
        super(application);
    }

    /** Takes the loaded category items; a failed load (null) gives an empty list. */
    public static void applyItems(HomeViewModel viewModel, ArrayList items) {
        viewModel.homeLiveData.setValue(items == null ? new ArrayList() : items);
    }
}
