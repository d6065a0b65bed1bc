/*
 * A lazy supplier keyed by kind. Kind 0 opens the private SharedPreferences file
 * hero_widget_prefs, and any other kind returns the hero_widget_images directory under the app's
 * files dir, creating it first. Both take their Context by casting holder.second.
 */
package app.garvomex.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.binding.ActivityBinding;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class GarvoMexStorage implements Function0 {
    public final ActivityBinding holder;
    public final int kind;

    public GarvoMexStorage(ActivityBinding activityBinding, int kind) {
        this.kind = kind;
        holder = activityBinding;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            File imagesDir = new File(
                    ((Context) holder.second).getFilesDir(), "hero_widget_images"
            );
            imagesDir.mkdirs();
            return imagesDir;
        }

        Context context = (Context) holder.second;
        SharedPreferences prefs = context.getSharedPreferences("hero_widget_prefs", Context.MODE_PRIVATE);
        return prefs;
    }
}
