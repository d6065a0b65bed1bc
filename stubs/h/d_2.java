package h;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Facade for the renamed static holder h.d_2: a = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
 * (the object instance), the default tab of PickVisualMediaRequest.Builder.
 */
public final class d_2 {
    private d_2() {
    }

    public static final ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab a =
            ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
}
