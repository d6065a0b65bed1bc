/*
 * Hosts a Compose photo viewer. onCreate enables edge-to-edge, applies a black theme and hidden
 * soft input, and reads the photo list, initial URL and initial page from the launching Intent. It
 * then builds a UnifiedPhotoViewModel through its Factory and sets the Compose content. A
 * storage-permission result for request code 1000 finishes a pending download: if granted, the
 * index in pendingPhotoIndex goes to the view model's downloadImage, and if denied a failure toast
 * is shown; either way the pending index ends up null.
 */
package com.valnolio.android.forum.activities.photo;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.EdgeToEdge;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NewPhoto;

import androidx.activity.compose.ComponentActivityKt;

import androidx.lifecycle.ViewModelProvider;

import com.valnolio.android.forum.common.UtilGA;

import errors.Errors;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.compose6.ContentLambda;

import com.valnolio.android.forum.activities.photo.viewmodel.UnifiedPhotoViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

public final class UnifiedPhotoActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreate; onRequestPermissionsResult throws if it is still null when a download
     * is pending.
     */
    public UnifiedPhotoViewModel viewModel;
    /**
     * The index of the photo waiting on storage permission, or null when no download is pending;
     * it is read and cleared in onRequestPermissionsResult.
     */
    public Integer pendingPhotoIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setTheme(R.style.StyleBlack);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Bundle extras = getIntent().getExtras();
        // Setting the class loader lets the Bundle unparcel NewPhoto objects. The extras can be
        // null when the Intent carries none.
        if (extras != null) {
            extras.setClassLoader(NewPhoto.class.getClassLoader());
        }
        ArrayList<NewPhoto> photos = getIntent().getParcelableArrayListExtra("photos");
        String initialUrl = getIntent().getStringExtra("initial_url");
        // This is -1 when the launching Intent has no initial_page extra.
        int initialPage = getIntent().getIntExtra("initial_page", -1);

        UnifiedPhotoViewModel.Factory factory = new UnifiedPhotoViewModel.Factory(Objects.requireNonNull(getApplication()), photos, initialUrl, initialPage);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        creationExtras.getClass();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(UnifiedPhotoViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // qualifiedName is null for local or anonymous classes, in which case creation stops with
        // illegalArgument and no content is set.
        if (qualifiedName != null) {
            // The prefix plus qualified name matches ViewModelProvider's default key, so the same
            // instance is returned to a recreated activity in this store.
            viewModel = (UnifiedPhotoViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            // Content is set only after viewModel is assigned, so the composable lambda can read
            // it.
            ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1313724015, true, new ContentLambda(4, this)));
            return;
        }
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen's name each time the activity resumes.
        UtilGA.SendScreenName(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1000) {
            // The permission is checked again through ContextCompat instead of reading
            // grantResults.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                if (pendingPhotoIndex != null) {
                    int index = pendingPhotoIndex;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The download starts only when permission is granted and an index is pending;
                    // otherwise nothing is requested.
                    viewModel.downloadImage(index);
                    pendingPhotoIndex = null;
                }
            } else {
                Toast.makeText(this, R.string.download_images_failed, Toast.LENGTH_SHORT).show();
                pendingPhotoIndex = null;
            }
        }
    }
}
