package widget;

import android.content.Context;

import java.io.File;

import app.ui.binding.ActivityBinding;

/**
 * Gap of the project's own, written from its caller app.ui.binding.ActivityBinding: the two
 * lazy initializers of the default kind of ActivityBinding(Context, int), which is R8's copy of the
 * built com.valnolio.android.forum.widget.hero.GarvoMexRepository (loadWidgetBitmap's "topic_<id>.jpg"
 * files, GarvoMexReceiver's clearCache of "widget_cache"). Kind 0 (ActivityBinding.third) = the
 * `prefs` lazy, getSharedPreferences("hero_widget_prefs", MODE_PRIVATE); kind 1 (ActivityBinding.first)
 * = the `imagesDir` lazy, File(filesDir, "hero_widget_images") with mkdirs().
 */
public final class WidgetInit implements kotlin.jvm.functions.Function0 {
    public final ActivityBinding host;
    public final int kind;

    public WidgetInit(ActivityBinding host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // host.second is cast straight to Context, so any other value there throws
        // ClassCastException on the first invoke.
        Context context = (Context) this.host.second;
        // Only kind 0 gives the preferences. Every other kind, not just 1, gives the images
        // directory.
        if (this.kind == 0) {
            return context.getSharedPreferences("hero_widget_prefs", Context.MODE_PRIVATE);
        }
        File dir = new File(context.getFilesDir(), "hero_widget_images");
        // mkdirs also creates missing parents and returns false when the directory already exists.
        // Its result is not read, so the File is returned either way.
        dir.mkdirs();
        return dir;
    }
}
