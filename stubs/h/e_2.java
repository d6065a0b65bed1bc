package h;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Facade for the renamed static holder h.e_2: a = ActivityResultContracts.PickVisualMedia.ImageAndVideo
 * (the object instance), the default media type of PickVisualMediaRequest.Builder.
 */
public final class e_2 {
    private e_2() {
    }

    public static final ActivityResultContracts.PickVisualMedia.ImageAndVideo a =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
