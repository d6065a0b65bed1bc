package h;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Facade for the renamed static holder h.b_2 (androidx.activity PickMultipleVisualMedia companion):
 * a() = PickMultipleVisualMedia.getMaxItems (internal in activity, so Java hands it on: the photo
 * picker's limit on API 33+, else Integer.MAX_VALUE), the default maxItems of PickVisualMediaRequest.Builder.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a() {
        return ActivityResultContracts.PickMultipleVisualMedia.Companion.getMaxItems$activity();
    }
}
