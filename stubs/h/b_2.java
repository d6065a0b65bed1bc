package h;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import com.valnolio.android.forum.bean.TopicItem;

import java.util.ArrayList;

/**
 * Facade for the renamed static holder h.b_2 (androidx.activity PickMultipleVisualMedia companion):
 * a() = PickMultipleVisualMedia.getMaxItems (internal in activity, so Java hands it on: the photo
 * picker's limit on API 33+, else Integer.MAX_VALUE), the default maxItems of PickVisualMediaRequest.Builder.
 * c(intent) = R8's API-33 outline of Intent.getParcelableArrayListExtra("headlines", TopicItem.class), read by
 * HeadlinesActivity on API 34+ (the list HomeScreen.kt puts there is HomeData.headlines: List<TopicItem>).
 */
public final class b_2 {
    private b_2() {
    }

    public static int a() {
        return ActivityResultContracts.PickMultipleVisualMedia.Companion.getMaxItems$activity();
    }

    public static ArrayList<TopicItem> c(Intent intent) {
        return intent.getParcelableArrayListExtra("headlines", TopicItem.class);
    }
}
