/*
 * Provides static helpers for reading and writing the default SharedPreferences, hiding the soft
 * keyboard, MD5 hex digests, OkHttp header checks, Room statement binding and transactions, a
 * component dependency-cycle check, width-pattern ranking, perspective grid sampling, and small
 * list and string utilities. Three static caches are filled lazily on first use and then reused:
 * the two date formats, the anchor script text with its loaded flag, and the error icon. T
 * validates every header name with i and every value with k before building Headers, and D ranks
 * width patterns through the binomial helper m. No static method calls the abstract members.
 */
package com.bumptech.glide;

import app.compose2.y_2;
import app.compose2.z_2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.room.d1_2;
import androidx.room.p0_2;
import androidx.room.q0_2;
import androidx.room.s0_2;

import com.valnolio.android.forum.R;

import d00.b0_2;
import kotlinx.coroutines.Deferred;

import kotlin.collections.EmptyList;

import androidx.compose.ui.graphics.Shape;
import g2.u_2;

import ig.t1_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import m2.g0_2;

import org.json.JSONObject;


import androidx.glance.appwidget.CornerRadiusModifier;

public abstract class f_2 {
    /**
     * Cache for x; null until its first call builds the icon.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector a_4;
    /**
     * Format with time, created by E(true) and shared by every later caller.
     */
    public static SimpleDateFormat b;
    public static SimpleDateFormat c;
    /**
     * Script text loaded by J; only meaningful once e is true, and holds "" after a failed read.
     */
    public static String d;
    /**
     * Set by J before the asset is read, so a failed load is never retried.
     */
    public static boolean e;

    /**
     * Index of the last element; an empty list gives -1.
     */
    public static int A(List list) {
        return list.size() - 1;
    }

    /**
     * Returns the MD5 digest of the string's bytes, in the platform default charset, as 32
     * lowercase hex digits. Null input or any exception gives null.
     */
    public static String B(String str) {
        if (str != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(str.getBytes());
                byte[] digestArray = messageDigest.digest();
                StringBuffer hexString = new StringBuffer();
                for (byte b : digestArray) {
                    // Rebuilds the unsigned byte value 0–255: byte -1 gives 127 + 128 = 255,
                    // written "ff"; byte 5 stays 5 and is padded to "05", so every byte yields
                    // exactly two digits.
                    int i = b & 127;
                    if (b < 0) {
                        i += 128;
                    }
                    hexString.append(i < 16 ? "0" : "");
                    hexString.append(Integer.toHexString(i));
                }
                return hexString.toString();
            } catch (Exception ex) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the view's real parent and falls back to a ViewParent stored in the
     * view_tree_disjoint_parent tag, so a view without a parent can still name one. Returns null
     * when neither exists.
     */
    public static final ViewParent C(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Ranks a width pattern among all patterns with the same element count and total width.
     * Patterns with an element wider than maxWidth are left out, and so are patterns with no
     * width-1 element when noNarrow is set. For each element, binomials from m count the patterns
     * that share the prefix and use a smaller width at that position. With maxWidth 8, {1,1} gives
     * 0 and {2,1} gives 1, because the only smaller pattern of total 3 is {1,2}.
     */
    public static int D(int[] widths, int maxWidth, boolean noNarrow) {
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        int elements = widths.length;
        int bar = 0;
        int value = 0;
        // One bit for each earlier element that is still at width 1. The bit is set when an
        // element starts and cleared once the inner loop moves it past width 1.
        int narrowMask = 0;
        while (true) {
            int lastBar = elements - 1;
            if (bar >= lastBar) {
                return value;
            }
            int barBit = 1 << bar;
            narrowMask |= barBit;
            int elementWidth = 1;
            while (elementWidth < widths[bar]) {
                int remaining = total - elementWidth;
                int barsLeft = elements - bar;
                int barsAfterNext = barsLeft - 2;
                int subValue = m(remaining - 1, barsAfterNext);
                // When no earlier element is narrow and the current one is already past width 1,
                // the patterns whose remaining elements are all at least 2 wide are subtracted for
                // noNarrow. They are subtracted only when enough width remains for such patterns
                // to exist.
                if (noNarrow && narrowMask == 0) {
                    int barsAfter = barsLeft - 1;
                    if (remaining - barsAfter >= barsAfter) {
                        subValue -= m(remaining - barsLeft, barsAfterNext);
                    }
                }
                // With more than one element after this one, each way an element could exceed
                // maxWidth is removed, weighted by the number of later positions it could take.
                // With only one element left, the single pattern that puts all the remaining width
                // there is dropped when that width exceeds maxWidth.
                if (barsLeft - 1 > 1) {
                    int lessValue = 0;
                    for (int width = remaining - barsAfterNext; width > maxWidth; width--) {
                        lessValue += m(remaining - width - 1, barsLeft - 3);
                    }
                    subValue -= (lastBar - bar) * lessValue;
                } else if (remaining > maxWidth) {
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~barBit;
            }
            // The element's width is consumed, so later elements are ranked within what remains.
            // The last element is never ranked because the total fixes its width.
            total -= elementWidth;
            bar++;
        }
    }

    /**
     * Returns cached formats in the Taiwan locale: "yyyy/MM/dd HH:mm" when withTime is set and
     * "yyyy/MM/dd" otherwise. Each format is built once, and every caller receives the same
     * instance.
     */
    public static SimpleDateFormat E(boolean withTime) {
        if (withTime) {
            if (b == null) {
                b = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            }
            return b;
        }
        if (c == null) {
            c = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        }
        return c;
    }

    /**
     * Reads a string from the default SharedPreferences; a null context or an absent key gives
     * null.
     */
    public static String F(Context context, String str) {
        if (context != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString(str, null);
        }
        return null;
    }

    /**
     * Hides the soft keyboard for the activity's window. It does nothing without a window, a
     * created decor view or an attached window token, since hideSoftInputFromWindow needs the
     * token. Any exception is printed, not thrown.
     */
    public static void H(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        try {
            // peekDecorView returns null instead of creating the decor view, so hiding the
            // keyboard never forces the window to be set up.
            View peekDecorView = activity.getWindow().peekDecorView();
            if (peekDecorView != null && peekDecorView.getWindowToken() != null) {
                // Moving focus to the decor view and then clearing it takes focus away from any
                // text field before the keyboard closes.
                peekDecorView.requestFocus();
                peekDecorView.clearFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like H but uses the given view's own window token, so the keyboard tied to that view's
     * window is the one hidden.
     */
    public static void I(Activity activity, View view) {
        if (activity == null || view == null || view.getWindowToken() == null) {
            return;
        }
        try {
            view.requestFocus();
            view.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the topic_detail_anchor.js asset text, reading it once and then serving it from d. A
     * null context returns "" without marking the load as done, so a later call with a context
     * still reads the asset.
     */
    public static String J(Context context) {
        if (e) {
            return d;
        }
        if (context == null) {
            return "";
        }
        // Set before reading, so if the read fails d becomes "" and later calls return "" without
        // trying again.
        e = true;
        Context applicationContext = context.getApplicationContext();
        // Try-with-resources closes the reader and the asset stream even when reading throws. The
        // text is decoded as UTF-8.
        try (InputStream stream = applicationContext.getAssets().open("content/topic_detail_anchor.js");
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                // readLine strips line endings, so each line gets '\n' added back, and a non-empty
                // asset always yields text ending in a newline.
                sb.append('\n');
            }
            d = sb.toString();
        } catch (IOException ex) {
            app.log.Logger2.errorWithCause(ex, "TopicDetailAnchorScript load topic_detail_anchor.js failed");
            d = "";
        }
        return d;
    }

    /**
     * Builds a JavaScript statement that calls the page's scroll-to-anchor function with the
     * anchor. The call runs only if the page defines that function, so on other pages the
     * statement does nothing. An empty or null anchor gives "".
     */
    public static String K(String anchor) {
        if (TextUtils.isEmpty(anchor)) {
            return "";
        }
        // JSONObject.quote escapes quotes, backslashes and control characters, so an anchor a"b
        // becomes the literal "a\"b" and stays one string argument.
        return "(function(){if(window.mobile01ScrollToAnchor){window.mobile01ScrollToAnchor(" + JSONObject.quote(anchor)
                + ");}})();";
    }

    /**
     * True when the code point's Unicode general category is one of the seven punctuation
     * categories: dash, start, end, connector, other, initial quote and final quote.
     */
    public static boolean L(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Joins the elements with "," on one line, indents every line by four spaces and appends "
     * }". For example, ["a","b"] gives "    a,b     }". N lays out the text the same way but ends
     * with "    },".
     */
    public static final String M(Collection collection) {
        return kotlin.text.StringsKt.prependIndent(kotlin.collections.CollectionsKt.joinToString((Iterable) collection, ",", "", "", -1, "...", null), "    ")
                .concat(kotlin.text.StringsKt.prependIndent(" }", "    "));
    }

    public static final String N(Collection collection) {
        return kotlin.text.StringsKt.prependIndent(kotlin.collections.CollectionsKt.joinToString((Iterable) collection, ",", "", "", -1, "...", null), "    ")
                .concat(kotlin.text.StringsKt.prependIndent("},", "    "));
    }

    /**
     * Asks the system to kill this app's own background processes. The call needs the
     * KILL_BACKGROUND_PROCESSES permission, and a SecurityException or any other exception is only
     * printed.
     */
    public static void O(androidx.appcompat.app.AppCompatActivity activity) {
        try {
            ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                activityManager.killBackgroundProcesses(activity.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an immutable one-element list; set or add on it throws
     * UnsupportedOperationException.
     */
    public static List P(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Non-empty input becomes a fixed-size list backed by the varargs array: set writes through to
     * the array, while add and remove throw. Empty input returns the shared EmptyList.
     */
    public static List Q(Object... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the value unchanged when fraction is NaN or at least 1, so a fraction of 1.5 changes
     * nothing. Otherwise it passes u_2.d(value) scaled by fraction, together with the original
     * value, to u_2.b.
     */
    public static final long R(float fraction, long value) {
        if (!Float.isNaN(fraction) && !(fraction >= 1.0F)) {
            return u_2.b(u_2.d(value) * fraction, value);
        }
        return value;
    }

    /**
     * Returns a new mutable ArrayList that is separate from the varargs array, unlike the list
     * from Q; b does the same.
     */
    public static ArrayList S(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * Builds OkHttp Headers from alternating names and values, trimming each entry, so ("Accept",
     * " text/html ") becomes Accept: text/html. An odd argument count or a null entry is reported
     * through hp.b_2.f, and null is returned.
     */
    public static okhttp3.Headers T(String... namesAndValues) {
        if (namesAndValues.length % 2 == 0) {
            // Trimming works on a clone, so the caller's array keeps what was passed.
            String[] copy = namesAndValues.clone();
            int length = copy.length;
            for (int i = 0; i < length; i++) {
                String str = copy[i];
                if (str == null) {
                    hp.b_2.f("Headers cannot be null");
                    return null;
                }
                copy[i] = kotlin.text.StringsKt.trim(str).toString();
            }
            // The loop visits indices 0, 2, … through last, checking each name with i and the
            // value after it with k.
            int last = t1_2.I(0, copy.length - 1, 2);
            if (last >= 0) {
                int index = 0;
                while (true) {
                    String name = copy[index];
                    String value = copy[index + 1];
                    i(name);
                    k(value, name);
                    if (index == last) {
                        break;
                    }
                    index += 2;
                }
            }
            // Headers.of receives the checked, trimmed copy.
            return okhttp3.Headers.of(copy);
        }
        hp.b_2.f("Expected alternating header names and values");
        return null;
    }

    /**
     * Normalizes a list by size. Empty gives the shared EmptyList, one element gives a new
     * immutable singleton, and larger lists come back as the same instance without copying.
     */
    public static final List U(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return P(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Accepts a toIndex from 0 to size inclusive. A larger toIndex is reported through ag.l_2.f,
     * and a negative one through hp.b_2.f with a message naming fromIndex 0.
     */
    public static final void V(int size, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            ag.l_2.f(toIndex, size, ") is greater than size (", "toIndex (");
            return;
        }
        hp.b_2.f("fromIndex (0) is greater than toIndex (" + toIndex + ").");
    }

    /**
     * Animates the image's rotation over 250 ms at constant speed: from 0 to 180 degrees when z is
     * true, and from 180 back to 0 otherwise. The start angle is fixed, so the current rotation is
     * ignored.
     */
    public static void W(ImageView imageView, boolean z) {
        float from = 180.0F;
        float to = 0.0F;
        if (z) {
            to = 180.0F;
            from = 0.0F;
        }
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{from, to});
        objectAnimatorOfFloat.setDuration(250L);
        objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        objectAnimatorOfFloat.start();
    }

    /**
     * Builds a width × height bit grid by sampling the image: cell (x, row) takes the image bit at
     * the transformed centre (x + 0.5, row + 0.5). Non-positive sizes throw NotFoundException, and
     * so do sample points that fall outside the image.
     */
    public static com.google.zxing.common.BitMatrix X(com.google.zxing.common.BitMatrix image, int width, int height, com.google.zxing.common.PerspectiveTransform transform) throws com.google.zxing.NotFoundException {
        if (width <= 0 || height <= 0) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
        com.google.zxing.common.BitMatrix bits = new com.google.zxing.common.BitMatrix(width, height);
        // Points hold x and y interleaved, so width 3 gives six floats: (0.5, r), (1.5, r), (2.5,
        // r) with r = row + 0.5.
        int max = width * 2;
        float[] points = new float[max];
        for (int row = 0; row < height; row++) {
            float rowCenter = row + 0.5F;
            for (int offset = 0; offset < max; offset += 2) {
                points[offset] = offset / 2 + 0.5F;
                points[offset + 1] = rowCenter;
            }
            // Both coordinates are divided by the same a13 * x + a23 * y + a33, which makes
            // the mapping projective rather than affine (PerspectiveTransform.transformPoints).
            transform.transformPoints(points);
            int last = max - 1;
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            // Points lying just outside the image are moved onto its border
            boolean nudged = true;
            // Scans inward from the left end only while each point needed moving. A point more
            // than one pixel outside fails at once, and one at exactly -1 or at the width or
            // height is clamped to 0 or to the last index. This scan leaves points in the middle
            // of the row unchecked.
            for (int offset = 0; offset < last && nudged; offset += 2) {
                int pointX = (int) points[offset];
                int yIndex = offset + 1;
                int pointY = (int) points[yIndex];
                if (pointX < -1 || pointX > imageWidth || pointY < -1 || pointY > imageHeight) {
                    throw com.google.zxing.NotFoundException.getNotFoundInstance();
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != imageWidth) {
                    nudged = false;
                } else {
                    points[offset] = imageWidth - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (pointY != imageHeight) {
                        continue;
                    }
                    points[yIndex] = imageHeight - 1;
                }
                nudged = true;
            }
            // Reset so that the scan from the right end always checks at least its last point.
            nudged = true;
            for (int offset = max - 2; offset >= 0 && nudged; offset -= 2) {
                int pointX = (int) points[offset];
                int yIndex = offset + 1;
                int pointY = (int) points[yIndex];
                if (pointX < -1 || pointX > imageWidth || pointY < -1 || pointY > imageHeight) {
                    throw com.google.zxing.NotFoundException.getNotFoundInstance();
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != imageWidth) {
                    nudged = false;
                } else {
                    points[offset] = imageWidth - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (pointY != imageHeight) {
                        continue;
                    }
                    points[yIndex] = imageHeight - 1;
                }
                nudged = true;
            }
            // An unchecked point that still lies outside makes image.get throw, and that exception
            // is turned into NotFoundException like the checks above.
            for (int offset = 0; offset < max; offset += 2) {
                try {
                    if (image.get((int) points[offset], (int) points[offset + 1])) {
                        bits.set(offset / 2, row);
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    throw com.google.zxing.NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    /**
     * Adds elevation to the ambient absolute elevation and provides the sum, together with
     * contentColor, to the content, which is wrapped by y_2 with the modifier, shape, color and
     * both elevations. With an ambient 2 dp and elevation 4 dp, the children see 6 dp. When
     * composition can skip this group, none of that runs.
     */
    public static final void a(androidx.compose.ui.Modifier modifier, Shape shape, long color, long contentColor, float elevation, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(174096871);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(shape) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128)
                | (composerImpl.changed(contentColor) ? 2048 : 1024) | (composerImpl.changed(null) ? 16384 : 8192);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal elevationLocal = androidx.compose.material.ElevationOverlayKt.getLocalAbsoluteElevation();
            float absoluteElevation = ((androidx.compose.ui.unit.Dp) composerImpl.consume(elevationLocal)).getValue() + elevation;
            values[0] = a1.f_2.a.a(new u_2(contentColor));
            values[1] = elevationLocal.provides(v3.Dps.box(absoluteElevation));
            j1.s_2.b(values, t1.d_2.e(-2004281689, new y_2(modifier, shape, color, absoluteElevation, elevation, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers z_2, which holds all the arguments, as the restart block, so this group can be
        // recomposed on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z_2(modifier, shape, color, contentColor, elevation, content, changed));
        }
    }

    public static ArrayList b(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * Writes a boolean to the default SharedPreferences. commit writes synchronously on the
     * calling thread, and its success result is ignored. A null context does nothing.
     */
    public static void b0(Context context, String str, boolean z) {
        if (context != null) {
            SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editorEdit.putBoolean(str, z);
            editorEdit.commit();
        }
    }

    /**
     * True when byteCount bytes match, starting at offset in first and at otherOffset in second;
     * byteCount 0 gives true. The caller must keep both ranges in bounds, or an
     * ArrayIndexOutOfBoundsException escapes.
     */
    public static final boolean c(int offset, int otherOffset, int byteCount, byte[] first, byte[] second) {
        for (int i = 0; i < byteCount; i++) {
            if (first[i + offset] != second[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the Deferred in an a4.l_2 future by registering a g2.o_2 completion handler on it. If
     * registration throws, the exception goes to future.a and the future is still returned.
     */
    public static a4.l_2 d(Deferred deferred) {
        a4.i_2 completer = new a4.i_2();
        completer.c = new a4.o_2();
        a4.l_2 future = new a4.l_2(completer);
        completer.b = future;
        completer.a = v6.a_2.class;
        try {
            deferred.invokeOnCompletion(new g2.o_2(6, completer, deferred));
            completer.a = "Deferred.asListenableFuture";
            return future;
        } catch (Exception ex) {
            future.a(ex);
            return future;
        }
    }

    public static void d0(Context context, String email) {
        if (context != null && !TextUtils.isEmpty(email)) {
            // '+' is swapped for ● because the entry is later used as a regular expression in
            // replaceAll, where '+' is a quantifier. The last replaceAll turns ● back into '+'.
            String current = email.toLowerCase().trim().replaceAll("\\+", "\u25cf") + ",";
            String saved = F(context, "last_email");
            if (!TextUtils.isEmpty(saved)) {
                String normalized = saved.toLowerCase().trim().replaceAll("\\+", "\u25cf");
                h0(context, "last_email",
                        v6.a_2.j(current).append(normalized.replaceAll(current, "")).toString().replaceAll("\u25cf", "\\+"));
                return;
            }
            h0(context, "last_email", current);
        }
    }

    // Returns the index of the key, or -(insertion point + 1) when absent
    public static int e(ArrayList list, Comparable key) {
        int size = list.size();
        V(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The sum is shifted unsigned, so the midpoint stays correct even when low + high
            // overflows int. For [1, 3, 5] and key 4, mid 1 moves low to 2, mid 2 moves high to 1,
            // and the result is -(2 + 1) = -3.
            int mid = low + high >>> 1;
            // compareValues orders null before any non-null value.
            int cmp = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) list.get(mid), key);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Makes each line of the TextView lineHeight pixels tall by adding the difference from the
     * font's recommended line spacing: metrics of 20 with lineHeight 28 add 8 px. A negative
     * lineHeight goes to hp.b_2.p instead.
     */
    public static void e0(TextView textView, int lineHeight) {
        if (lineHeight >= 0) {
            int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (lineHeight != fontMetricsInt) {
                textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0F);
            }
            return;
        }
        hp.b_2.p();
    }

    /**
     * Binds each argument by its runtime type; a null array binds nothing. Float widens to double,
     * every integral type binds as long, and Boolean binds as 1 or 0. Any other type throws
     * IllegalArgumentException naming its one-based index.
     */
    public static void f(androidx.sqlite.db.SupportSQLiteProgram statement, Object[] args) {
        if (args != null) {
            int length = args.length;
            int index = 0;
            while (index < length) {
                Object arg = args[index];
                // bind indices start at 1
                index++;
                if (arg == null) {
                    statement.bindNull(index);
                    continue;
                }
                if (arg instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) arg);
                    continue;
                }
                if (arg instanceof Float) {
                    statement.bindDouble(index, ((Number) arg).floatValue());
                    continue;
                }
                if (arg instanceof Double) {
                    statement.bindDouble(index, ((Number) arg).doubleValue());
                    continue;
                }
                if (arg instanceof Long) {
                    statement.bindLong(index, ((Number) arg).longValue());
                    continue;
                }
                if (arg instanceof Integer) {
                    statement.bindLong(index, ((Number) arg).intValue());
                    continue;
                }
                if (arg instanceof Short) {
                    statement.bindLong(index, ((Number) arg).shortValue());
                    continue;
                }
                if (arg instanceof Byte) {
                    statement.bindLong(index, ((Number) arg).byteValue());
                    continue;
                }
                if (arg instanceof String) {
                    statement.bindString(index, (String) arg);
                    continue;
                }
                if (!(arg instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                            + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
                statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            }
        }
    }

    /**
     * Writes a long synchronously with commit; a null context does nothing.
     */
    public static void f0(Context context, String str, long j) {
        if (context != null) {
            SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editorEdit.putLong(str, j);
            editorEdit.commit();
        }
    }

    /**
     * Starts at self.a.e and climbs through the enclosing layout nodes, visiting only nodes that
     * carry the 0x80000 bit. Delegating y2.k nodes are searched depth-first through a stack. The
     * first d3.a_2 found receives the node's coordinates and boundsProvider. An unattached node,
     * or no match, returns kotlin.Unit.INSTANCE. A suspending call returns its suspension marker.
     */
    public static final Object g(androidx.compose.ui.node.DelegatableNode node, kotlin.jvm.functions.Function0 boundsProvider, kotlin.coroutines.Continuation continuation) {
        // R8 had inlined the ancestor walk of BringIntoViewModifierNode.bringIntoView here.
        return androidx.compose.ui.relocation.BringIntoViewModifierNodeKt.bringIntoView(node, boundsProvider, continuation);
    }

    /**
     * Removes the key synchronously; a null context does nothing.
     */
    public static void g0(Context context, String str) {
        if (context != null) {
            SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editorEdit.remove(str);
            editorEdit.commit();
        }
    }

    /**
     * Returns the builder's build result, cast back to ListBuilder; p creates the builder with
     * room for 10 elements.
     */
    public static kotlin.collections.builders.ListBuilder h(kotlin.collections.builders.ListBuilder builder) {
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    /**
     * Writes a string synchronously. A null value is ignored and does not remove the key.
     */
    public static void h0(Context context, String str, String str2) {
        if (context != null && str2 != null) {
            SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editorEdit.putString(str, str2);
            editorEdit.commit();
        }
    }

    /**
     * A header name must be non-empty and use only visible ASCII, '!' through '~'; the first bad
     * character is reported through hp.b_2.r. The name "X Foo" reports "Unexpected char 0x20 at 1
     * in header name: X Foo".
     */
    public static void i(String name) {
        if (name.length() > 0) {
            int length = name.length();
            for (int index = 0; index < length; index++) {
                char charAt = name.charAt(index);
                if ('!' > charAt || charAt >= '\u007f') {
                    hp.b_2.r(okhttp3.internal.Util.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, index, name));
                    break;
                }
            }
            return;
        }
        hp.b_2.f("name is empty");
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and the
     * range fits within size. ORing the two tests both signs at once, and comparing size - offset
     * with byteCount avoids overflow in offset + byteCount. Size 10, offset 8 and byteCount 3 fail
     * because 2 < 3.
     */
    public static final void j(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(v6.a_2.f(byteCount, " byteCount=",
                    new StringBuilder("size=").append(size).append(" offset=").append(offset)));
        }
    }

    public static void j0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * A header value may also contain tab, but otherwise only ' ' through '~'. For the first bad
     * character, the message includes the value unless OkHttp treats the name as sensitive.
     */
    public static void k(String value, String name) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                hp.b_2.r(okhttp3.internal.Util.format("Unexpected char %#04x at %d in %s value", (int) charAt, index, name)
                        .concat(okhttp3.internal.Util.isSensitiveHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    public static void k0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Hex digits of the value without leading zeros
    public static final String l0(int value) {
        // Zero is handled here because the leading-zero skip below would otherwise leave an empty
        // string.
        if (value == 0) {
            return "0";
        }
        char[] digits = "0123456789abcdef".toCharArray();
        char[] chars = new char[8];
        // Each nibble is masked after the shift, so negative values work too: 0x1a gives "1a" and
        // -1 gives "ffffffff".
        chars[0] = digits[value >> 28 & 0xf];
        chars[1] = digits[value >> 24 & 0xf];
        chars[2] = digits[value >> 20 & 0xf];
        chars[3] = digits[value >> 16 & 0xf];
        chars[4] = digits[value >> 12 & 0xf];
        chars[5] = digits[value >> 8 & 0xf];
        chars[6] = digits[value >> 4 & 0xf];
        chars[7] = digits[value & 0xf];
        int start = 0;
        for (; start < 8 && chars[start] == '0'; start++) {}
        return new String(chars, start, 8 - start);
    }

    // Binomial coefficient of n over r
    public static int m(int n, int r) {
        // Multiplies from n down to one above the larger of r and n - r, dividing by 1, 2, 3 …
        // along the way. Each division is exact because a product of k consecutive integers is
        // divisible by k!. For m(5, 2): 5 / 1 = 5, then 5 · 4 / 2 = 10, so the result is 10.
        int minDenominator = n - r;
        int maxDenominator = r;
        if (minDenominator > maxDenominator) {
            minDenominator = r;
            maxDenominator = n - r;
        }
        int value = 1;
        int divisor = 1;
        for (; n > maxDenominator; n--) {
            value *= n;
            if (divisor <= minDenominator) {
                value /= divisor;
                divisor++;
            }
        }
        for (; divisor <= minDenominator; divisor++) {
            value /= divisor;
        }
        return value;
    }

    // Converts the value, read as unsigned, to double
    public static final double m0(long value) {
        // The top 53 bits convert to double exactly and scaling by 2048 is exact, so only the
        // final addition rounds. For example, -1 is read as 2^64 - 1, which rounds to
        // 1.8446744073709552E19.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Runs block directly when the database is in compatibility mode, open and already in a
     * transaction, or when the context lookup for s0_2.a finds nothing. Otherwise the block is
     * wrapped in q0_2. It runs on the dispatcher from the context's d1_2 element when there is
     * one. Without one, it runs as a task on the transaction executor, and the caller is suspended
     * on d00.m_2.
     */
    public static final Object n(RoomDatabase database, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        if (database.inCompatibilityMode$room_runtime_release() && database.isOpenInternal() && database.inTransaction()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().h0(s0_2.a) == null) {
            return block.invoke(continuation);
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = null;
        q0_2 transactionBlock = new q0_2(block, null, 0);
        d1_2 transactionElement = (d1_2) continuation.getContext().h0(d1_2.b);
        if (transactionElement != null) {
            dispatcher = transactionElement.a;
        }
        if (dispatcher != null) {
            return b0_2.L(dispatcher, transactionBlock, continuation);
        }
        d00.m_2 cancellable = new d00.m_2(1, d_2.t(continuation));
        cancellable.t();
        try {
            database.getTransactionExecutor().execute(new p0_2(cancellable, database, transactionBlock, 0));
        } catch (RejectedExecutionException e) {
            cancellable.h(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return cancellable.s();
    }

    public static final androidx.glance.GlanceModifier o(androidx.glance.GlanceModifier modifier, float radius) {
        return glancehelpers.GlanceLayouts.cornerRadius(modifier, radius);
    }

    public static kotlin.collections.builders.ListBuilder p() {
        return new kotlin.collections.builders.ListBuilder(10);
    }

    /**
     * True when current equals other, or when current is other inside one outer pair of
     * parentheses, with the inner text trimmed. "( a+b )" matches "a+b", while "(a)(b)" and
     * "((a))" do not match "a". An empty current is false unless other is also empty.
     */
    public static final boolean q(String current, String other) {
        if (current.equals(other)) {
            return true;
        }
        if (current.length() != 0) {
            int i = 0;
            int depth = 0;
            int index = 0;
            while (i < current.length()) {
                char charAt = current.charAt(i);
                int next = index + 1;
                if (index == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    // Depth returning to 0 before the last character means the first '(' closes
                    // early, so it does not enclose the whole string.
                    if (charAt == ')' && --depth == 0 && index != current.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                i++;
                index = next;
            }
            if (depth == 0) {
                return kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim(current.substring(1, current.length() - 1)).toString(), other);
            }
            return false;
        }
        return false;
    }

    /**
     * Checks zf.a_2 components for duplicate providers and dependency cycles. Each component
     * becomes one zf.f_2 node, listed under a zf.g_2 key for every type in its b list. A second
     * node under a key, coming from a component whose e is 0, is reported through ag.l_2.q and
     * ends the check.
     */
    public static void r(ArrayList components) {
        HashMap map = new HashMap<>(components.size());
        int size = components.size();
        int processed = 0;
        int index = 0;
        while (index < size) {
            Object item = components.get(index);
            index++;
            zf.a_2 component = (zf.a_2) item;
            zf.f_2 node = new zf.f_2(component);
            for (zf.p_2 type : component.b) {
                boolean isValue = component.e == 0;
                zf.g_2 key = new zf.g_2(type, !isValue);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set set = (Set) map.get(key);
                if (!set.isEmpty() && isValue) {
                    ag.l_2.q(type, ".", "Multiple components provide ");
                    return;
                }
                set.add(node);
            }
        }
        Iterator iterator = map.values().iterator();
        while (iterator.hasNext()) {
            for (zf.f_2 node : (Set<zf.f_2>) iterator.next()) {
                // Only dependencies whose c is 0 add edges: the node records each provider in its
                // b set, and each provider records the node in its c set. A key with no provider
                // adds nothing.
                for (zf.h_2 dependency : node.a.c) {
                    if (dependency.c == 0) {
                        Set set = (Set) map.get(new zf.g_2(dependency.a, dependency.b == 2));
                        if (set == null) {
                            continue;
                        }
                        for (zf.f_2 provider : (Set<zf.f_2>) set) {
                            node.b.add(provider);
                            provider.c.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        // Nodes with an empty c start a topological pass. Removing a node drops it from its
        // providers' c sets, and any provider whose c set becomes empty joins the queue.
        HashSet roots = new HashSet<>();
        for (zf.f_2 node : (HashSet<zf.f_2>) allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            zf.f_2 node = (zf.f_2) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (zf.f_2 dependent : (HashSet<zf.f_2>) node.b) {
                dependent.c.remove(node);
                if (dependent.c.isEmpty()) {
                    roots.add(dependent);
                }
            }
        }
        // When every component has been removed, there is no cycle. Otherwise, the nodes that
        // still have edges in both directions are listed in the zf.i_2 exception.
        if (processed == components.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (zf.f_2 node : (HashSet<zf.f_2>) allNodes) {
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cycle.add(node.a);
            }
        }
        throw new zf.i_2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 24);
    }

    public static void s(Activity activity, EditText editText) {
        if (activity != null && editText != null) {
            com.valnolio.android.forum.common.BasicTools.focusKeyboard(activity, editText);
        }
    }

    /**
     * For a non-empty collection, puts each element on its own line indented by four spaces, with
     * "    }," last: ["a","b"] gives "    \n    a,\n    b\n    },", since blank lines also receive
     * the indent. An empty collection gives " }".
     */
    public static final String t(Collection collection) {
        if (!collection.isEmpty()) {
            return kotlin.text.StringsKt.prependIndent(kotlin.collections.CollectionsKt.joinToString((Iterable) collection, ",\n", "\n", "\n", -1, "...", null), "    ").concat("},");
        }
        return " }";
    }

    /**
     * Returns the app's versionName, or "none" when the context or package information is missing
     * or the lookup throws.
     */
    public static String u(Context context) {
        if (context == null) {
            return "none";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(context.getPackageName(), 0) : null;
            return packageInfo != null ? packageInfo.versionName : "none";
        } catch (Exception e) {
            e.printStackTrace();
            return "none";
        }
    }

    /**
     * Reads a boolean that defaults to false when the key is absent; the context must not be null.
     */
    public static boolean v(Context context, String str) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str, false);
    }

    /**
     * Returns z when the context is null or the key is absent.
     */
    public static boolean w(Context context, String str, boolean z) {
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str, z) : z;
    }

    /**
     * Builds the 24×24 "Filled.Error" vector on the first call and caches it in a_4, so later
     * calls return the same instance. The path has three runs of commands, each ending with
     * path.a(), drawn with a single fill built from u_2.b.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector x() {
        androidx.compose.ui.graphics.vector.ImageVector icon = a_4;
        if (icon != null) {
            return icon;
        }
        m2.d_2 builder = new m2.d_2("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = g0_2.a;
        g2.q0_2 fill = new g2.q0_2(u_2.b);
        ha.b_2 path = new ha.b_2(1);
        path.h(12.0F, 2.0F);
        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.j(4.48F, 10.0F, 10.0F, 10.0F);
        path.j(10.0F, -4.48F, 10.0F, -10.0F);
        path.i(17.52F, 2.0F, 12.0F, 2.0F);
        path.a();
        path.h(13.0F, 17.0F);
        path.e(-2.0F);
        path.l(-2.0F);
        path.e(2.0F);
        path.l(2.0F);
        path.a();
        path.h(13.0F, 13.0F);
        path.e(-2.0F);
        path.f(11.0F, 7.0F);
        path.e(2.0F);
        path.l(6.0F);
        path.a();
        m2.d_2.a(builder, path.a, 0, fill);
        a_4 = builder.b();
        return a_4;
    }

    /**
     * Returns the text size from the key_font_size preference: 17 when the value is unset or not
     * all digits, capped at 28, plus 4 on large or extra-large screens. A saved "30" on a large
     * screen gives 32, and a null context gives 17.
     */
    public static int z(Context context) {
        int size = 17;
        if (context != null) {
            String string = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(context.getString(R.string.key_font_size), null);
            if (string != null && TextUtils.isDigitsOnly(string)) {
                size = Integer.valueOf(string);
            }
            if (size > 28) {
                size = 28;
            }
            if ((context.getResources().getConfiguration().screenLayout & 0xf) >= 3) {
                size += 4;
            }
        }
        return size;
    }

    public abstract float G(com.google.android.material.shape.MaterialShapeDrawable item);

    public abstract void Y(boolean value);

    public abstract void Z(boolean value);

    public abstract void a0(boolean value);

    public abstract void c0(boolean value);

    public abstract void i0(com.google.android.material.shape.MaterialShapeDrawable item, float offset);

    public abstract List l(String query, List items);

    public abstract InputFilter[] y(InputFilter[] filters);
}
