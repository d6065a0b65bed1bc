/*
 * A one-argument callback for SavedTopicsActivity chosen by kind: kind 0 opens the given saved
 * topic group in OfflineTopicActivity, any other kind shows its String argument as a short toast.
 * Both paths return Unit.
 */
package offline;

import android.content.Intent;
import android.widget.Toast;

import com.valnolio.android.forum.activities.offline.OfflineTopicActivity;
import com.valnolio.android.forum.activities.offline.SavedTopicsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedTopicsAction implements Function1 {
    public final int kind;
    public final SavedTopicsActivity activity;

    public SavedTopicsAction(SavedTopicsActivity savedTopicsActivity, int i) {
        this.kind = i;
        this.activity = savedTopicsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SavedTopicsActivity savedTopicsActivity = this.activity;
        switch (i) {
            case 0:
                OfflineTopicGroup offlineTopicGroup = (OfflineTopicGroup) obj;
                int i2 = SavedTopicsActivity.DEFAULT_VALUE;
                Intent intent = new Intent(savedTopicsActivity, OfflineTopicActivity.class);
                // The extra keys are the ones OfflineTopicFragment reads from its arguments;
                // status, counts, file size and retry fields are not passed on.
                intent.putExtra("offline_tid", offlineTopicGroup.tid);
                intent.putExtra("offline_fid", offlineTopicGroup.fid);
                // initialPage goes out as offline_page, so the reader opens on the group's initial
                // page and not on its retry page.
                intent.putExtra("offline_page", offlineTopicGroup.initialPage);
                intent.putExtra("offline_total_page", offlineTopicGroup.totalPage);
                intent.putExtra("offline_all", offlineTopicGroup.all);
                intent.putExtra("offline_only_show_user", offlineTopicGroup.onlyShowUser);
                // displayTitle is sent instead of title, so a blank title arrives as the derived
                // fallback and a padded one arrives trimmed.
                intent.putExtra("offline_title", offlineTopicGroup.displayTitle);
                intent.putExtra("offline_author", offlineTopicGroup.author);
                intent.putExtra("offline_category_name", offlineTopicGroup.categoryName);
                savedTopicsActivity.startActivity(intent);
                return unit;
            default:
                String str = (String) obj;
                int i3 = SavedTopicsActivity.DEFAULT_VALUE;
                Toast.makeText(savedTopicsActivity, str, Toast.LENGTH_SHORT).show();
                return unit;
        }
    }
}
