/*
 * Factory that ViewModelProvider uses to build a PhotoShareViewModel. It passes the application,
 * photo list, source key and starting page captured at construction.
 */
package photo;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

/**
 * 照片 ViewModel Factory
 */
public final class PhotoViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final ArrayList photoList;
    public final String sourceKey;
    public final int startPage;

    public PhotoViewModelFactory(Application application, ArrayList arrayList, String transitionKey, int i) {
        this.application = application;
        this.photoList = arrayList;
        this.sourceKey = transitionKey;
        this.startPage = i;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Accepts PhotoShareViewModel or any supertype of it, ViewModel included.
        if (modelClass.isAssignableFrom(PhotoShareViewModel.class)) {
            String key = this.sourceKey;
            int page = this.startPage;
            Application app = this.application;
            ArrayList photos = this.photoList;
            return new PhotoShareViewModel(app, photos, key, page);
        }
        // Any other class is reported with this message. The null return is reached only if that
        // call returns.
        app.settings.ui.SettingsCallbacks.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }
}
