/*
 * Launches one activity under Robolectric from system properties, follows each explicit activity
 * it starts in turn, then dumps the last screen's view tree and saves a PNG of it. start builds
 * the intent from the action, a launcher lookup when no activity is named, the data URI and the
 * string extras. It runs each activity through setup and lets the main looper run for the settle
 * time before reading the screen. print walks the decor view depth first and uses idName to label
 * each view.
 */
package com.valnolio.android.forum.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, the way a launcher, link or notification would:
 * the manifest's launcher activity, or the one named by -Dactivity, with -Daction, -Ddata and
 * -Dextras=key=value,key=value. Lets the main looper settle, prints each visible view
 * (id, class, text) and saves target/screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        String name = System.getProperty("activity", "");
        // With no -Dactivity, the first launcher activity the package manager finds in the app's
        // own package is used; if none is declared, get(0) throws.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            name = found.get(0).activityInfo.name;
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // Each pair is split at its first '=', so "tab=2,q=a=b" yields tab "2" and q "a=b". Pairs
        // with no '=' or an empty key are skipped, including the single empty string from an unset
        // property, and every value is put as a String.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // -Dsettle gives the idle time in seconds, 5 when unset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("settle", 5)));
        Activity shown = controller.get();
        // getNextStartedActivity hands back each recorded startActivity intent once. The loop
        // follows only intents with an explicit component and stops at the first implicit one, or
        // when nothing more was started.
        Intent next = shadowOf(shown).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            System.out.println("started: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("settle", 5)));
            next = shadowOf(shown).getNextStartedActivity();
        }
        System.out.println("screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        print(root, 0);
        // A decor view that was never laid out has zero size and gets no screenshot. The file goes
        // to target/ under the working directory, which FileOutputStream does not create.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("saved: " + out.getAbsolutePath());
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with all of its children; each level of depth
     * adds two spaces of indent.
     */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + id + " " + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    /**
     * Ids with no resource entry, such as generated ones, make the lookup throw and are printed in
     * hex instead, e.g. id 255 as 0xff.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(view.getId());
        }
    }
}
