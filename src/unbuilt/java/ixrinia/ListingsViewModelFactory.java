/*
 * Builds CommodityListViewModel instances for a ViewModelProvider, passing in the application and
 * category given here. Any other requested class is rejected through
 * SettingsCallbacks.throwIllegalArgumentMessage.
 */
package ixrinia;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valnolio.android.forum.bean.Category;

import app.settings.ui.SettingsCallbacks;

public final class ListingsViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;
    public final Category category;

    public ListingsViewModelFactory(Application application, Category category) {
        this.application = application;
        this.category = category;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(CommodityListViewModel.class)) {
            return new CommodityListViewModel(application, category);
        }

        SettingsCallbacks.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }
}
