/*
 * Static helpers fall into a few groups: links, request parameters, numbers, parcels, widgets and
 * app setup. Link strings are normalised into LinkAction objects, or turned into explicit or VIEW
 * intents, and query strings are read into HashMaps. Other helpers fill parameter maps and parse
 * numbers, falling back to a default on bad input. The parcel writers share one framing rule:
 * writeObjectHeader must come first, and the position it returns must be handed to writeObjectEnd,
 * which goes back and fills in the payload length. Glance and Compose helpers build widget
 * modifiers, render once per widget size and cache one vector icon in the static moreVertIcon.
 * Other helpers assemble a Glide registry and a WorkManagerImpl, and subclasses supply the three
 * abstract hooks, one of which invokeSafely wraps.
 */
package app.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.room.p0_2;
import androidx.work.impl.WorkDatabase;

import base.BaseActivity;

import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.ol_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.internal.ads.xd0;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.valnolio.android.forum.R;

import androidx.compose.ui.graphics.SolidColor;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import androidx.compose.ui.geometry.GeometryUtilsKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import com.valnolio.android.forum.firebase.LinkAction;

import app.log.Logger2;

import androidx.compose.ui.graphics.vector.VectorKt;

import com.bumptech.glide.load.model.DirectResourceLoader;

import n1.k0_2;

import app.ads3.o0_2;
import app.ads3.w2_2;

import y5.p1_2;
import y5.FallbackWidgetSize;
import y5.RenderWidgetSizeRestart;
import androidx.glance.appwidget.SizeMode;
import androidx.glance.CompositionLocalsKt;

/**
 * Nearly every member is static and needs no instance; only invokeSafely and the three abstract
 * methods belong to a subclass instance, and invokeSafely's error wrapping is built around
 * processRequest.
 */
public abstract class CollectionUtils {

    /**
     * Cache for getMoreVertIcon: it stays null until the first call. Any call that sees null
     * builds a new vector and stores it here, with no locking.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector moreVertIcon;

    public static LinkAction parseLinkAction(String target, boolean decodeFirst, boolean markRedirected) {
        if (TextUtils.isEmpty(target)) return null;
        String current = target;
        // At most two Uri.decode passes, stopping as soon as a pass changes nothing. For example
        // "%252F" becomes "%2F" and then "/", while plain text leaves after the first pass. A
        // third layer of encoding stays encoded.
        if (decodeFirst) {
            for (int attempt = 0; attempt < 2; attempt++) {
                String decoded = Uri.decode(current);
                if (TextUtils.equals(decoded, current)) break;
                current = decoded;
            }
        }
        // A bare relative target gets a leading slash so Uri.parse reads it as a path and not an
        // opaque string. For example "topicdetail.php?t=5" becomes "/topicdetail.php?t=5". Strings
        // that contain "://" or already start with "/" are left alone.
        String trimmed = current.trim();
        if (!TextUtils.isEmpty(trimmed) && !trimmed.contains("://") && !trimmed.startsWith("/")) {
            trimmed = "/".concat(trimmed);
        }
        // Whitespace-only input becomes empty here and returns null before any parsing is tried.
        if (TextUtils.isEmpty(trimmed)) return null;
        try {
            Uri uri = Uri.parse(trimmed);
            // The app's own scheme is handed over whole. getLinkActionFromUri may itself unwrap an
            // app-redirect link by calling back into this method.
            if ("m01".equals(uri.getScheme())) {
                LinkAction schemeAction = getLinkActionFromUri(uri);
                // The redirected flag is only set on a non-null result, so a failed lookup still
                // returns null.
                if (schemeAction != null && markRedirected) {
                    schemeAction.redirected = true;
                }
                return schemeAction;
            }
            String host = uri.getHost();
            // Only these three exact host strings are matched; any other subdomain falls through
            // to the generic rewrite below.
            if ("forum.example".equals(host) || "m.forum.example".equals(host) || "www.forum.example".equals(host)) {
                LinkAction hostAction = getLinkActionForHost(uri);
                if (hostAction != null && markRedirected) {
                    hostAction.redirected = true;
                }
                return hostAction;
            }
            // If the URI has no last segment, the whole path is tried instead. Either value is
            // then stripped of leading slashes and a ".php" suffix.
            String lastPathSegment = uri.getLastPathSegment();
            if (TextUtils.isEmpty(lastPathSegment)) {
                lastPathSegment = uri.getPath();
            }
            if (!TextUtils.isEmpty(lastPathSegment)) {
                while (lastPathSegment.startsWith("/")) {
                    lastPathSegment = lastPathSegment.substring(1);
                }
                if (lastPathSegment.endsWith(".php")) {
                    lastPathSegment = lastPathSegment.substring(0, lastPathSegment.length() - 4);
                }
            } else {
                lastPathSegment = null;
            }
            if (TextUtils.isEmpty(lastPathSegment)) {
                return null;
            }
            // The query and fragment are copied in their encoded forms, so the rebuilt URI decodes
            // them only once, when it is read.
            StringBuilder builder = new StringBuilder("m01://" + lastPathSegment);
            String encodedQuery = uri.getEncodedQuery();
            if (!TextUtils.isEmpty(encodedQuery)) {
                builder.append("?");
                builder.append(encodedQuery);
            }
            String encodedFragment = uri.getEncodedFragment();
            if (!TextUtils.isEmpty(encodedFragment)) {
                builder.append("#");
                builder.append(encodedFragment);
            }
            // The LinkAction's name is the cleaned segment, and its redirected flag is
            // markRedirected as given.
            return new LinkAction(Uri.parse(builder.toString()), lastPathSegment, markRedirected);
        } catch (Exception e) {
            Logger2.errorWithCause(e, "LinkTools.getTargetLinkAction 失敗");
            return null;
        }
    }

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    public static boolean isArrayListEmpty(ArrayList arrayList) {
        return arrayList == null || arrayList.size() == 0;
    }

    /**
     * Same rule as isArrayListEmpty, for any List.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * True on Android 10 (API 29) and later.
     */
    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Does nothing when activity is null or url is empty. Branches are tested in order with plain
     * substring checks, and the first match wins. Forum pages map to explicit activities in the
     * app's own package, plain image links start nothing, and anything else goes to an ACTION_VIEW
     * intent.
     */
    public static void openLink(Activity activity, String url) {
        Intent intent;
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Because this is a substring test, a wrapper URL that merely contains this text still
        // lands here. parseQueryParams then reads the parameters from the wrapped link in its "q"
        // parameter.
        if (url.contains("forum.example/topicdetail.php")) {
            // "f" is passed as a raw string. "t" and "p" are only added when non-empty and made of
            // digits only, so "12a" or "-1" is skipped and never converted.
            HashMap params = parseQueryParams(url);
            intent = new Intent().setClassName(activity, "com.valnolio.android.forum.activities.content.TopicDetailActivity");
            if (params.containsKey("f")) {
                intent.putExtra("fid", (String) params.get("f"));
            }
            if (params.containsKey("t") && !TextUtils.isEmpty((CharSequence) params.get("t")) && TextUtils.isDigitsOnly((CharSequence) params.get("t"))) {
                intent.putExtra("tid", Long.parseLong((String) params.get("t")));
            }
            if (params.containsKey("p") && !TextUtils.isEmpty((CharSequence) params.get("p")) && TextUtils.isDigitsOnly((CharSequence) params.get("p"))) {
                intent.putExtra("page", Integer.parseInt((String) params.get("p")));
            }
        } else if (url.contains("forum.example/forumtopic.php")) {
            HashMap params = parseQueryParams(url);
            intent = new Intent().setClassName(activity, "com.valnolio.android.forum.activities.forum.TopicsActivity");
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing TopicsActivity in the task come forward,
            // with the activities above it finished, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (params.containsKey("c")) {
                intent.putExtra("cid", (String) params.get("c"));
            }
            if (params.containsKey("s")) {
                intent.putExtra("sid", (String) params.get("s"));
            }
            if (params.containsKey("f")) {
                intent.putExtra("fid", (String) params.get("f"));
            }
        } else if (url.contains("forum.example/topiclist.php")) {
            // This branch builds exactly the same intent and extras as the forumtopic.php branch
            // above.
            HashMap params = parseQueryParams(url);
            intent = new Intent().setClassName(activity, "com.valnolio.android.forum.activities.forum.TopicsActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (params.containsKey("c")) {
                intent.putExtra("cid", (String) params.get("c"));
            }
            if (params.containsKey("s")) {
                intent.putExtra("sid", (String) params.get("s"));
            }
            if (params.containsKey("f")) {
                intent.putExtra("fid", (String) params.get("f"));
            }
        } else if (url.contains("forum.example/userinfo.php")) {
            HashMap params = parseQueryParams(url);
            intent = new Intent().setClassName(activity, "com.valnolio.android.forum.activities.member.MemberActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The "uid" extra is only added when "id" is all digits; otherwise MemberActivity
            // starts without it.
            String userId = (String) params.get("id");
            if (!TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)) {
                intent.putExtra("uid", Long.parseLong(userId));
            }
        } else if (url.contains("forum.example/userattend.php")) {
            HashMap params = parseQueryParams(url);
            intent = new Intent().setClassName(activity, "com.valnolio.android.forum.activities.user_activity.AttendActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (params.containsKey("id")) {
                // When the "id" key is present, "id" is always added, falling back to 0 for a bad
                // value. "uid" and "time" are added only when they parse to a positive long. For
                // example "uid=abc" is dropped, while "id=abc" is sent as 0.
                intent.putExtra("id", parseLongSafe((String) params.get("id"), 0L));
            }
            if (params.containsKey("uid") && parseLongSafe((String) params.get("uid"), 0L) > 0) {
                intent.putExtra("uid", parseLongSafe((String) params.get("uid"), 0L));
            }
            if (params.containsKey("time") && parseLongSafe((String) params.get("time"), 0L) > 0) {
                intent.putExtra("time", parseLongSafe((String) params.get("time"), 0L));
            }
            if (params.containsKey("data")) {
                intent.putExtra("data", (String) params.get("data"));
            }
        } else if (url.contains("forum.example/profile.php")) {
            // The settings screen takes no parameters from the URL.
            intent = new Intent().setClassName(activity, "com.valnolio.android.forum.activities.settings.AppSettingsActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
            intent = null;
        } else {
            // Any other link goes to the system as a VIEW intent, so a browser or another app may
            // handle it.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        }
        if (intent != null) {
            // A failed start, such as no activity matching the intent, is logged and not rethrown.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                Logger2.errorWithCause(e, "LinkTools.link 失敗");
            }
        }
    }

    /**
     * Chains onto the given modifier, with the same WidgetDimension instance used for all four
     * corner slots.
     */
    public static final androidx.glance.GlanceModifier applyCornerRadius(androidx.glance.GlanceModifier modifier, float value) {
        e6.WidgetDimension makeDpValue = makeDpValue(value);
        return modifier.then(new e6.CornerRadiiModifier(makeDpValue, makeDpValue, makeDpValue, makeDpValue));
    }

    /**
     * first goes to the first and third corners and second to the second and fourth, in the order
     * e6.CornerRadiiModifier takes them.
     */
    public static final androidx.glance.GlanceModifier applyCornerRadiusXY(androidx.glance.GlanceModifier modifier, float first, float second) {
        return modifier.then(new e6.CornerRadiiModifier(makeDpValue(first), makeDpValue(second), makeDpValue(first), makeDpValue(second)));
    }

    /**
     * Only the second of the four slots gets value; the other three are 0. The result starts a new
     * modifier instead of extending an existing one.
     */
    public static androidx.glance.GlanceModifier makeCornerRadius(float value) {
        e6.WidgetDimension makeDpValue = makeDpValue(0);
        e6.WidgetDimension makeDpValue2 = makeDpValue(value);
        e6.WidgetDimension makeDpValue3 = makeDpValue(0);
        e6.WidgetDimension makeDpValue4 = makeDpValue(0);
        return new e6.CornerRadiiModifier(makeDpValue, makeDpValue2, makeDpValue3, makeDpValue4);
    }

    /**
     * Adds 0.5 away from zero and then truncates toward zero, so halves round away from zero. For
     * example 2.5 gives 3, -2.5 gives -3, and -2.4 becomes -2.9, which truncates to -2.
     */
    public static int roundHalfUp(float value) {
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * The attribute is resolved against the activity's theme, following references. A resource id
     * becomes the background resource; otherwise the raw data is used as a color. An unresolved
     * attribute leaves resourceId and data at 0, so the background becomes color 0. Any exception
     * is printed and ignored.
     */
    public static void setBackgroundFromAttr(Activity activity, View view, int attr) {
        if (activity == null || view == null) {
            return;
        }
        try {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(attr, typedValue, true);
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                view.setBackgroundResource(resourceId);
            } else {
                view.setBackgroundColor(typedValue.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets padding from the card's current elevation, corner radius and two flags, and passes it
     * to commodityState.v as left, top, right, bottom. The background object is commodityState.b
     * and the card is commodityState.c.
     */
    public static void updateCardPadding(k0_2 commodityState, float elevation) {
        t.a_2 background = (t.a_2) commodityState.b;
        CardView cardView = (CardView) commodityState.c;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The fields e, f and g are only rewritten, and b(null) and invalidateSelf only called,
        // when elevation or one of the card's two flags differs from what is stored. An unchanged
        // call does no redraw work.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }
        // Without compat padding every side gets 0. The branch below reads the values just stored,
        // not the arguments.
        if (!cardView.getUseCompatPadding()) {
            commodityState.v(0, 0, 0, 0);
        } else {
            t.a_2 drawable = (t.a_2) commodityState.b;
            float elevationValue = drawable.e;
            float cornerRadius = drawable.a;
            float horizontal = elevationValue;
            // Horizontal padding is the elevation. When corner overlap is prevented, (1 - t.b_2.a)
            // times the corner radius is added to it.
            if (cardView.getPreventCornerOverlap()) {
                horizontal = (float) ((1.0d - t.b_2.a) * cornerRadius + elevationValue);
            } else {
                int shadowConstant = t.b_2.b;
            }
            // Vertical padding uses 1.5 times the elevation, plus the same corner term when
            // overlap is prevented. For example elevation 4 with overlap not prevented gives 4
            // across and 6 down.
            float vertical = elevationValue * 1.5f;
            if (cardView.getPreventCornerOverlap()) {
                vertical = (float) ((1.0d - t.b_2.a) * cornerRadius + (elevationValue * 1.5f));
            }
            // Both values are rounded up, so 4.2 becomes 5, and the same value is used for both
            // sides of each axis.
            int horizontalPadding = (int) Math.ceil(horizontal);
            int verticalPadding = (int) Math.ceil(vertical);
            commodityState.v(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }

    /**
     * Skips empty keys and values under minimum. The value is stored as its decimal string, so 0
     * with minimum 1 is skipped and 5 is stored as "5".
     */
    public static void putIntIfAtLeast(HashMap hashMap, String key, int value, int minimum) {
        if (TextUtils.isEmpty(key) || value < minimum) {
            return;
        }
        hashMap.put(key, String.valueOf(value));
    }

    /**
     * Long version of putIntIfAtLeast with the same rules: empty key or value below minimum means
     * no entry, else the decimal string.
     */
    public static void putLongIfAtLeast(HashMap hashMap, String key, long value, long minimum) {
        if (TextUtils.isEmpty(key) || value < minimum) {
            return;
        }
        hashMap.put(key, String.valueOf(value));
    }

    /**
     * Both an empty key and an empty or null value leave the map untouched, so an existing entry
     * under key is never cleared here.
     */
    public static void putStringIfNotEmpty(HashMap hashMap, String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        hashMap.put(key, value);
    }

    /** putStringIfNotEmpty under the name SuggestViewModel calls it by (same arguments). */
    public static void putIfNotEmpty(HashMap hashMap, String key, String value) {
        putStringIfNotEmpty(hashMap, key, value);
    }

    /** R8's outline of Kotlin's `toIntOrNull() ?: default` (ConstantProvider's year text). */
    public static int toIntOrDefault(String text, int defaultValue) {
        Integer value = kotlin.text.StringsKt.toIntOrNull(text);
        return value != null ? value : defaultValue;
    }

    /**
     * Each element goes under an indexed key. For example key "tags" with ["a","b"] gives
     * "tags[0]"="a" and "tags[1]"="b". A null array adds nothing, and null elements are stored as
     * null values.
     */
    public static void putStringArray(HashMap hashMap, String key, String[] values) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        int index = 0;
        while (values != null && index < values.length) {
            hashMap.put(key + "[" + index + "]", values[index]);
            index++;
        }
    }

    /**
     * Does nothing when the drawable is null or its elevation overlay is off. Otherwise it sums
     * getElevation over every View ancestor, stopping at the first parent that is not a View. The
     * sum is stored as the drawable's parent elevation, with a redraw only when the sum changed.
     */
    public static void syncParentElevation(View view, com.google.android.material.shape.MaterialShapeDrawable shapeDrawable) {
        com.google.android.material.shape.MaterialShapeDrawable overlay = shapeDrawable;
        if (overlay == null || !overlay.isElevationOverlayEnabled()) {
            return;
        }
        float elevation = 0.0f;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ((View) parent).getElevation();
        }
        com.google.android.material.shape.MaterialShapeDrawable shapeDrawableState = shapeDrawable;
        if (shapeDrawableState.getParentAbsoluteElevation() != elevation) {
            shapeDrawableState.setParentAbsoluteElevation(elevation);
            shapeDrawable.invalidateSelf();
        }
    }

    /**
     * The attribute is resolved with references followed, and typedValue.data is used as the color
     * whatever type it resolved to. An unresolved attribute leaves data at 0. Exceptions are
     * printed and ignored.
     */
    public static void setTextColorFromAttr(Activity activity, TextView textView, int attr) {
        if (activity == null || textView == null) {
            return;
        }
        try {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(attr, typedValue, true);
            textView.setTextColor(typedValue.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain int sum with Java wrap-around on overflow; an empty array gives 0.
     */
    public static int sumInts(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    /**
     * Returns Kotlin's empty list for size 0, a singleton for size 1, or an unmodifiable wrapper
     * around a fresh copy. Later changes to the argument therefore never show through the result.
     */
    public static final List toReadOnlyList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(arrayList));
        }
        return Collections.singletonList(kotlin.collections.CollectionsKt.first(arrayList));
    }

    /**
     * Maps with more entries are copied into a LinkedHashMap before wrapping, so the result keeps
     * the input's iteration order and does not follow later changes to it.
     */
    public static final Map toReadOnlyMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) kotlin.collections.CollectionsKt.first(map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * Every corner helper above builds its dimensions here, always with unit code 2.
     */
    public static final e6.WidgetDimension makeDpValue(float value) {
        return new e6.WidgetDimension(2, value);
    }

    /**
     * packed holds two float bit patterns: the high 32 bits for x and the low 32 bits, taken with
     * the mask, for y. Equal halves print as circular, for example both 2.0 giving
     * "CornerRadius.circular(2.0)". Anything else, including a NaN in either half since NaN never
     * equals itself, prints both values to one decimal place.
     */
    public static String cornerRadiusToString(long packed) {
        long high = packed >> 32;
        if (Float.intBitsToFloat((int) high) == Float.intBitsToFloat((int) (packed & 4294967295L))) {
            return "CornerRadius.circular(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) high), 1) + ")";
        }
        return "CornerRadius.elliptical(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) high), 1) + ", " + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 4294967295L)), 1) + ")";
    }

    /**
     * Composable that works out the set of widget sizes, then calls renderWidgetSize once per
     * distinct size. Single mode uses the given size. Exact mode reads the current app widget
     * options and uses size only as a fallback. Group starts and ends must stay paired as written,
     * because the composer replays them by position.
     */
    public static final void renderWidgetSizes(int changed, long size, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 content, SizeMode sizeMode) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1526030150);
        // Each argument adds one of a pair of bits: 4 or 2 for sizeMode, 32 or 16 for size, 256 or
        // 128 for content. Masking with 147 and comparing to 146, which is 128+16+2, lets the body
        // be skipped only when all three are unchanged and the composer is skipping.
        int flags = changed | (composerImpl.changed(sizeMode) ? 4 : 2) | (composerImpl.changed(size) ? 32 : 16) | (composerImpl.changed(content) ? 256 : 128);
        if ((flags & 147) != 146 || !composerImpl.getSkipping()) {
            List sizes;
            if (sizeMode instanceof SizeMode.Single) {
                composerImpl.startReplaceGroup(-1173540356);
                composerImpl.endReplaceGroup();
                sizes = kotlin.collections.CollectionsKt.listOf(ComposeValues.dpSize(size));
            } else {
                // Any SizeMode other than Single or Exact goes to ComposeValues.noWhenBranch and
                // returns at once.
                if (!(sizeMode instanceof SizeMode.Exact)) {
                    composerImpl.startReplaceGroup(-1173645715);
                    composerImpl.endReplaceGroup();
                    ComposeValues.noWhenBranch();
                    return;
                }
                composerImpl.startReplaceGroup(-1173538668);
                // On Android 12 (API 31) and later the options may carry an explicit list of sizes
                // under "appWidgetSizes".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    composerImpl.startReplaceGroup(-2019914396);
                    Bundle options = composerImpl.consume(androidx.glance.appwidget.CompositionLocalsKt.getLocalAppWidgetOptions());
                    composerImpl.startReplaceGroup(-1173535336);
                    boolean sizeChanged = composerImpl.changed(size);
                    Object remembered = composerImpl.rememberedValue();
                    // The fallback is only rebuilt when size changed or nothing was remembered
                    // yet. Otherwise the remembered object from the previous composition is
                    // reused.
                    if (sizeChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new FallbackWidgetSize(size);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 fallbackSize = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ArrayList parcelableArrayList = options.getParcelableArrayList("appWidgetSizes");
                    // Without a size list, all four min and max values must be nonzero. Otherwise
                    // one fallback size is used. Example: widths 100 and 200 with heights 50 and
                    // 150 give the two sizes (100,150) and (200,50).
                    if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
                        int minHeight = options.getInt("appWidgetMinHeight", 0);
                        int maxHeight = options.getInt("appWidgetMaxHeight", 0);
                        int minWidth = options.getInt("appWidgetMinWidth", 0);
                        int maxWidth = options.getInt("appWidgetMaxWidth", 0);
                        if (minHeight == 0 || maxHeight == 0 || minWidth == 0 || maxWidth == 0) {
                            sizes = kotlin.collections.CollectionsKt.listOf(fallbackSize.invoke());
                        } else {
                            sizes = kotlin.collections.CollectionsKt.listOf(new Object[]{ComposeValues.dpSize(ComposeValues.dpSizeOf(minWidth, maxHeight)), ComposeValues.dpSize(ComposeValues.dpSizeOf(maxWidth, minHeight))});
                        }
                    } else {
                        // Each SizeF in the options list becomes one entry, in list order.
                        ArrayList sizeList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parcelableArrayList, 10));
                        int count = parcelableArrayList.size();
                        for (int index = 0; index < count; index++) {
                            SizeF sizeF = (SizeF) parcelableArrayList.get(index);
                            sizeList.add(ComposeValues.dpSize(ComposeValues.dpSizeOf(sizeF.getWidth(), sizeF.getHeight())));
                        }
                        sizes = sizeList;
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2019826759);
                    Bundle options = composerImpl.consume(androidx.glance.appwidget.CompositionLocalsKt.getLocalAppWidgetOptions());
                    // Below API 31 each pairing is kept only when both of its values are nonzero.
                    // If both pairings are dropped, the given size is used alone.
                    int minHeight = options.getInt("appWidgetMinHeight", 0);
                    int maxWidth = options.getInt("appWidgetMaxWidth", 0);
                    Object firstSize = (minHeight == 0 || maxWidth == 0) ? null : ComposeValues.dpSize(ComposeValues.dpSizeOf(maxWidth, minHeight));
                    int maxHeight = options.getInt("appWidgetMaxHeight", 0);
                    int minWidth = options.getInt("appWidgetMinWidth", 0);
                    Object secondSize = (maxHeight == 0 || minWidth == 0) ? null : ComposeValues.dpSize(ComposeValues.dpSizeOf(minWidth, maxHeight));
                    sizes = kotlin.collections.ArraysKt.filterNotNull(new Object[]{firstSize, secondSize});
                    if (sizes.isEmpty()) {
                        sizes = kotlin.collections.CollectionsKt.listOf(ComposeValues.dpSize(size));
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Duplicates are removed while first-seen order is kept, so equal sizes are rendered
            // only once.
            Iterable sizesToRender = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(sizes));
            ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sizesToRender, 10));
            Iterator iterator = sizesToRender.iterator();
            while (iterator.hasNext()) {
                // The flags are remapped to renderWidgetSize's layout. sizeMode's bits 2 and 4
                // shift up to 16 and 32, content's bits 128 and 256 pass through unchanged, and
                // size's bits are dropped because each call gets its own size.
                renderWidgetSize(flags << 3 & 0x70 | flags & 0x380, ComposeValues.dpSizePacked(iterator.next()), composerImpl, content, sizeMode);
                results.add(kotlin.Unit.INSTANCE);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A restart scope exists only when this group read state. It is then given an object built
        // from the same four arguments, so a recomposition can run this group again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p1_2(changed, size, content, sizeMode));
        }
    }

    public static HashMap parseQueryParams(String url) {
        try {
            // URLs not starting with one of the four forum origins are treated as wrappers, and
            // the real link is taken from their "q" parameter; one without a "q" value is read as
            // it is.
            if (url.indexOf("https://forum.example/") != 0 && url.indexOf("https://m.forum.example/") != 0 && url.indexOf("https://www.forum.example/") != 0 && url.indexOf("https://apidemo.forum.example/") != 0) {
                String target = Uri.parse(url).getQueryParameter("q");
                if (!TextUtils.isEmpty(target)) {
                    url = target;
                }
            }
        } catch (Exception ignored) {
            // The url is used as given when it cannot be unwrapped.
        }
        HashMap params = new HashMap();
        try {
            // An opaque URI such as "mailto:x" makes getQueryParameterNames throw; that is logged,
            // and the map collected so far, possibly empty, is returned.
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        } catch (Exception e) {
            Logger2.errorWithCause(e, "LinkTools.urlToParam 失敗");
        }
        return params;
    }

    /**
     * Composable that reads the current LocalColors value into theme, unless the defaults are
     * being skipped, and then provides theme to content. Its restart scope captures the same
     * arguments so the group can be recomposed later.
     */
    public static final void provideThemeContent(androidx.glance.color.ColorProviders theme, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1977781714);
        // Bit 2 is forced on before masking, so only bit 16 of changed and the composer's skipping
        // state decide whether the body is skipped.
        if (((changed | 2) & 19) != 18 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                theme = composerImpl.consume(CompositionLocalsKt.getLocalColors());
            }
            composerImpl.endDefaults();
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{CompositionLocalsKt.getLocalColors().provides(theme)}, (kotlin.jvm.functions.Function2) content, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b2.e_2(theme, content, changed, 2));
        }
    }

    /**
     * A null bundle writes nothing at all, not even a header, so the field is simply absent for
     * the reader.
     */
    public static void writeBundleField(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Composable that provides size as LocalSize and runs content inside a composable lambda, so
     * code below it reads this particular size. The argument's change state is worked out the same
     * way as in renderWidgetSizes.
     */
    public static final void renderWidgetSize(int changed, long size, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 content, SizeMode sizeMode) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-53921383);
        int flags = (composerImpl.changed(size) ? 4 : 2) | changed;
        // sizeMode's change state is only checked when the caller left both of its bits, 16 and
        // 32, clear; otherwise the caller's bits are used as passed.
        if ((changed & 48) == 0) {
            int maskedFlags = changed & 64;
            flags |= composerImpl.changed(sizeMode) ? 32 : 16;
        }
        if (((flags | (composerImpl.changed(content) ? 256 : 128)) & 147) != 146 || !composerImpl.getSkipping()) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{((androidx.compose.runtime.ProvidableCompositionLocal) CompositionLocalsKt.getLocalSize()).provides(ComposeValues.dpSize(size))}, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1209815847, true, new p1_2(content, size, sizeMode)), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderWidgetSizeRestart(changed, size, content, sizeMode));
        }
    }

    /**
     * Same framing as writeBundleField: a null array writes no header and no payload.
     */
    public static void writeByteArrayField(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeByteArray(bytes);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Turns each element into a Bundle, with its a field as "event_type" and its b field as
     * "event_timestamp". Output order matches input order, and an empty list gives an empty list.
     */
    public static final ArrayList toBundleEvents(ArrayList events) {
        ArrayList bundles = new ArrayList();
        int size = events.size();
        int index = 0;
        while (index < size) {
            jf.q_2 event = (jf.q_2) events.get(index);
            index++;
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", event.a);
            bundle.putLong("event_timestamp", event.b);
            bundles.add(bundle);
        }
        return bundles;
    }

    /**
     * The payload is the count followed by each inner array in order. A null outer array writes
     * nothing.
     */
    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] arrays) {
        if (arrays == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        int length = arrays.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            parcel.writeByteArray(arrays[index]);
        }
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Reads a presence int first: 0 means null and nothing more is read, any other value hands the
     * parcel to creator.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * A null binder leaves the field out entirely.
     */
    public static void writeBinderField(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * getDimension returns pixels, so dividing by density gives dp. For example a 16dp dimension
     * at density 2 is 32 / 2 = 16. Elements must be Numbers holding dimension resource ids; an
     * empty list gives 0.
     */
    public static final float sumDimensions(List list, Resources resources) {
        float total = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            total += resources.getDimension(((Number) iterator.next()).intValue()) / resources.getDisplayMetrics().density;
        }
        return total;
    }

    /**
     * A null array writes no header; otherwise the array is written between the header and the
     * length fill-in.
     */
    public static void writeIntArrayField(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeIntArray(values);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * If the future is already done its value is returned at once. An ExecutionException is
     * unwrapped so the caller sees the original cause. Otherwise a cancellable continuation is
     * created, and a listener built from the future and continuation is attached on a direct
     * executor. Cancelling the coroutine cancels the future without interrupting it.
     */
    public static final Object awaitFuture(com.google.common.util.concurrent.ListenableFuture future, kotlin.coroutines.Continuation continuation) {
        try {
            com.google.common.util.concurrent.ListenableFuture delegate = future;
            try {
                if (delegate.isDone()) {
                    return future.get();
                }
            } catch (Exception e) {
                if (!(e instanceof ExecutionException)) {
                    throw e;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                NullPointerException missingCause = new NullPointerException();
                kotlin.jvm.internal.Intrinsics.checkNotNull(cause);
                throw missingCause;
            }
            kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            delegate.addListener(new a4.FutureToContinuation(0, future, cancellable), androidx.concurrent.futures.DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(cause -> { future.cancel(false); return kotlin.Unit.INSTANCE; });
            // Returns either the value, if already resumed, or the coroutine suspension marker,
            // which tells the caller to wait for the resume.
            return cancellable.getResult();
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked cause escape without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the count and then each element. Elements are unboxed, so the list must hold non-null
     * Integers.
     */
    public static void writeIntList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(((Integer) list.get(index)).intValue());
        }
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * On Android 13 (API 33) and later the image permission is READ_MEDIA_IMAGES; earlier versions
     * use READ_EXTERNAL_STORAGE, and both paths need CAMERA too. If either is missing, both are
     * requested with request code 100 and false is returned. The answer arrives later in the
     * activity's permission callback, so callers must try again after it.
     */
    public static boolean hasMediaPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, 100);
                return false;
            }
            return true;
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 100);
            return false;
        }
        return true;
    }

    /**
     * flags is passed straight to writeToParcel; a null value writes nothing.
     */
    public static void writeParcelableField(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Overflow can only happen when a and b have the same sign and the sum's sign differs from
     * them. Example: Long.MAX_VALUE + 1 wraps negative, so it throws; 5 + (-7) never can.
     */
    public static long checkedAdd2(long a, long b) {
        long sum = a + b;
        if (((a ^ b) < 0 | (a ^ sum) >= 0)) {
            return sum;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
    }

    /**
     * A null string writes no header, which is different from writing a null string value.
     */
    public static void writeStringField(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeString(value);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Null sorts before any non-null value. The same reference, including two nulls, gives 0
     * without calling compareTo.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Same framing as the other writers; a null array is left out.
     */
    public static void writeStringArrayField(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeStringArray(values);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Builds a Glide Registry from the Glide instance's pools and application context, registering
     * parsers, decoders, encoders, model loaders, rewinders and transcoders. Within one type pair,
     * Glide tries appended entries in the order they were added, so the order here sets priority.
     * Image header parsers go in first because the decoders below are built from the registered
     * list.
     */
    public static com.bumptech.glide.Registry createGlideRegistry(com.bumptech.glide.Glide glide, ArrayList modules) {
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        Context glideContext = glide.getContext();
        Context applicationContext = glideContext.getApplicationContext();
        Map experiments = new HashMap();
        com.bumptech.glide.Registry registry = new com.bumptech.glide.Registry();
        Class byteArrayClass = byte[].class;
        com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser firstEntry = new com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser();
        com.bumptech.glide.Registry entries = registry;
        synchronized (entries) {
            entries.register(firstEntry);
        }
        com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser secondEntry = new com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser();
        com.bumptech.glide.Registry entries2 = registry;
        synchronized (entries2) {
            entries2.register(secondEntry);
        }
        Resources resources = applicationContext.getResources();
        List registeredEntries = registry.getImageHeaderParsers();
        com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder animationDecoder = new com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder(applicationContext, registeredEntries, pool, arrayPool);
        com.bumptech.glide.load.ResourceDecoder parcelDecoder = com.bumptech.glide.load.resource.bitmap.VideoDecoder.parcel(pool);
        com.bumptech.glide.load.resource.bitmap.Downsampler downsampler = new com.bumptech.glide.load.resource.bitmap.Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), pool, arrayPool);
        com.bumptech.glide.load.ResourceDecoder streamDecoder;
        com.bumptech.glide.load.ResourceDecoder bufferDecoder;
        // The ImageDecoder-based bitmap decoders are used only when this experiment key is
        // present; otherwise both the buffer and stream decoders wrap the shared Downsampler.
        if (experiments.containsKey("EnableImageDecoderForBitmaps")) {
            com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder firstDecoder = new com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder();
            bufferDecoder = new com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder();
            streamDecoder = firstDecoder;
        } else {
            com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder firstDecoder = new com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder(downsampler);
            streamDecoder = new com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder(downsampler, arrayPool);
            bufferDecoder = firstDecoder;
        }
        registry.append("Animation", InputStream.class, Drawable.class, com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder.streamDecoder(registeredEntries, arrayPool));
        registry.append("Animation", ByteBuffer.class, Drawable.class, com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder.byteBufferDecoder(registeredEntries, arrayPool));
        com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder uriDrawableDecoder = new com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder(applicationContext);
        com.bumptech.glide.load.resource.bitmap.BitmapEncoder bitmapEncoder = new com.bumptech.glide.load.resource.bitmap.BitmapEncoder(arrayPool);
        com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder bitmapTranscoder = new com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder();
        com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder animationTranscoder = new com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.append(ByteBuffer.class, new com.bumptech.glide.load.model.ByteBufferEncoder());
        registry.append(InputStream.class, new com.bumptech.glide.load.model.StreamEncoder(arrayPool));
        registry.append("Bitmap", ByteBuffer.class, Bitmap.class, bufferDecoder);
        registry.append("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        // When the build fingerprint is "robolectric", the ParcelFileDescriptor bitmap decoder and
        // its rewinder are left out.
        String fingerprint = Build.FINGERPRINT;
        if (!"robolectric".equals(fingerprint)) {
            registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder(downsampler));
        }
        registry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, com.bumptech.glide.load.resource.bitmap.VideoDecoder.asset(pool));
        registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelDecoder);
        com.bumptech.glide.load.model.UnitModelLoader.Factory unitFactory = com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance();
        registry.append(Bitmap.class, Bitmap.class, unitFactory);
        registry.append("Bitmap", Bitmap.class, Bitmap.class, new com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder());
        registry.append(Bitmap.class, bitmapEncoder);
        registry.append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, bufferDecoder));
        registry.append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, streamDecoder));
        registry.append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, parcelDecoder));
        registry.append(BitmapDrawable.class, new com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder(pool, bitmapEncoder));
        registry.append("Animation", InputStream.class, com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.StreamGifDecoder(registeredEntries, animationDecoder, arrayPool));
        registry.append("Animation", ByteBuffer.class, com.bumptech.glide.load.resource.gif.GifDrawable.class, animationDecoder);
        registry.append(com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.GifDrawableEncoder());
        registry.append(com.bumptech.glide.gifdecoder.GifDecoder.class, com.bumptech.glide.gifdecoder.GifDecoder.class, unitFactory);
        registry.append("Bitmap", com.bumptech.glide.gifdecoder.GifDecoder.class, Bitmap.class, new com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder(pool));
        registry.append("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.append("legacy_append", Uri.class, Bitmap.class, new com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder(uriDrawableDecoder, pool));
        registry.register(new com.bumptech.glide.load.resource.bytes.ByteBufferRewinder.Factory());
        registry.append(File.class, ByteBuffer.class, new com.bumptech.glide.load.model.ByteBufferFileLoader.Factory());
        registry.append(File.class, InputStream.class, new com.bumptech.glide.load.model.FileLoader.StreamFactory());
        registry.append("legacy_append", File.class, File.class, new com.bumptech.glide.load.resource.file.FileDecoder());
        registry.append(File.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.FileLoader.FileDescriptorFactory());
        registry.append(File.class, File.class, unitFactory);
        registry.register(new com.bumptech.glide.load.data.InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(fingerprint)) {
            registry.register(new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder.Factory());
        }
        // Each resource loader is registered for both int.class and Integer.class, so a resource
        // id model matches whether it is looked up by primitive or boxed class.
        com.bumptech.glide.load.model.ModelLoaderFactory intToStream = DirectResourceLoader.inputStreamFactory(applicationContext);
        com.bumptech.glide.load.model.ModelLoaderFactory intToAssetFd = DirectResourceLoader.assetFileDescriptorFactory(applicationContext);
        com.bumptech.glide.load.model.ModelLoaderFactory intToDrawable = DirectResourceLoader.drawableFactory(applicationContext);
        Class<Integer> intClass = int.class;
        registry.append(intClass, InputStream.class, intToStream);
        registry.append(Integer.class, InputStream.class, intToStream);
        registry.append(intClass, AssetFileDescriptor.class, intToAssetFd);
        registry.append(Integer.class, AssetFileDescriptor.class, intToAssetFd);
        registry.append(intClass, Drawable.class, intToDrawable);
        registry.append(Integer.class, Drawable.class, intToDrawable);
        registry.append(Uri.class, InputStream.class, com.bumptech.glide.load.model.ResourceUriLoader.newStreamFactory(applicationContext));
        registry.append(Uri.class, AssetFileDescriptor.class, com.bumptech.glide.load.model.ResourceUriLoader.newAssetFileDescriptorFactory(applicationContext));
        com.bumptech.glide.load.model.ResourceLoader.UriFactory intToUri = new com.bumptech.glide.load.model.ResourceLoader.UriFactory(resources);
        com.bumptech.glide.load.model.ResourceLoader.AssetFileDescriptorFactory intToResourceFd = new com.bumptech.glide.load.model.ResourceLoader.AssetFileDescriptorFactory(resources);
        com.bumptech.glide.load.model.ResourceLoader.StreamFactory intToResourceStream = new com.bumptech.glide.load.model.ResourceLoader.StreamFactory(resources);
        registry.append(Integer.class, Uri.class, intToUri);
        registry.append(intClass, Uri.class, intToUri);
        registry.append(Integer.class, AssetFileDescriptor.class, intToResourceFd);
        registry.append(intClass, AssetFileDescriptor.class, intToResourceFd);
        registry.append(Integer.class, InputStream.class, intToResourceStream);
        registry.append(intClass, InputStream.class, intToResourceStream);
        registry.append(String.class, InputStream.class, new com.bumptech.glide.load.model.DataUrlLoader.StreamFactory());
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.DataUrlLoader.StreamFactory());
        registry.append(String.class, InputStream.class, new com.bumptech.glide.load.model.StringLoader.StreamFactory());
        registry.append(String.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.FileDescriptorFactory());
        registry.append(String.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.AssetFileDescriptorFactory());
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.AssetUriLoader.StreamFactory(applicationContext.getAssets()));
        registry.append(Uri.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.AssetUriLoader.FileDescriptorFactory(applicationContext.getAssets()));
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader.Factory(applicationContext));
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader.Factory(applicationContext));
        // MediaStore URI loaders are added only on Android 10 (API 29) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.stream.QMediaStoreUriLoader.InputStreamFactory(applicationContext));
            registry.append(Uri.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.stream.QMediaStoreUriLoader.FileDescriptorFactory(applicationContext));
        }
        boolean containsKey = experiments.containsKey("UseMediaStoreOpenFileApisIfPossible");
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.UriLoader.StreamFactory(contentResolver));
        registry.append(Uri.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.UriLoader.FileDescriptorFactory(contentResolver));
        registry.append(Uri.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.UriLoader.AssetFileDescriptorFactory(contentResolver));
        registry.append(Uri.class, InputStream.class, new com.bumptech.glide.load.model.UrlUriLoader.StreamFactory());
        registry.append(URL.class, InputStream.class, new com.bumptech.glide.load.model.stream.UrlLoader.StreamFactory());
        registry.append(Uri.class, File.class, new com.bumptech.glide.load.model.MediaStoreFileLoader.Factory(applicationContext));
        registry.append(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Factory());
        registry.append(byteArrayClass, ByteBuffer.class, new com.bumptech.glide.load.model.ByteArrayLoader.ByteBufferFactory());
        registry.append(byteArrayClass, InputStream.class, new com.bumptech.glide.load.model.ByteArrayLoader.StreamFactory());
        registry.append(Uri.class, Uri.class, unitFactory);
        registry.append(Drawable.class, Drawable.class, unitFactory);
        registry.append("legacy_append", Drawable.class, Drawable.class, new com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder());
        // Transcoders turn decoded resources into displayable drawables or byte arrays. The
        // Drawable transcoder reuses the bitmap and GIF transcoders made above.
        registry.register(Bitmap.class, BitmapDrawable.class, new com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder(resources));
        registry.register(Bitmap.class, byteArrayClass, bitmapTranscoder);
        registry.register(Drawable.class, byteArrayClass, new DrawableBytesTranscoder(pool, bitmapTranscoder, animationTranscoder));
        registry.register(com.bumptech.glide.load.resource.gif.GifDrawable.class, byteArrayClass, animationTranscoder);
        com.bumptech.glide.load.ResourceDecoder bufferParcelDecoder = com.bumptech.glide.load.resource.bitmap.VideoDecoder.byteBuffer(pool);
        registry.append("legacy_append", ByteBuffer.class, Bitmap.class, bufferParcelDecoder);
        registry.append("legacy_append", ByteBuffer.class, BitmapDrawable.class, new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, bufferParcelDecoder));
        Iterator iterator = modules.iterator();
        if (iterator.hasNext()) {
            throw new NullPointerException(String.valueOf(iterator.next()));
        }
        return registry;
    }

    /**
     * writeStringList handles the list's own length; a null list is left out.
     */
    public static void writeStringListField(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        parcel.writeStringList(list);
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * 1 selects cut corners, matching Material's CornerFamily.CUT; any other value, including
     * unknown ones, selects rounded corners.
     */
    public static com.google.android.material.shape.CornerTreatment createLayoutStrategy(int cornerFamily) {
        if (cornerFamily == 1) {
            return new com.google.android.material.shape.CutCornerTreatment();
        }
        return new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /**
     * Writes the count and then each element: 0 for null, or a length slot followed by the
     * element's bytes. The 1 is only a placeholder that is overwritten by the payload size once it
     * is known. For example, a 12-byte element ends up as 12 followed by those 12 bytes.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelableArr[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Builds the WorkManager graph in order. The task executor wraps the configuration's executor,
     * and the database is created on its serial executor. The trackers and processor are built on
     * those, and both schedulers share the database, processor and executor. The bare getClass
     * calls throw at once if their value is null. A boolean resource decides whether the test
     * database is used.
     */
    public static final WorkManagerImpl createWorkManager(Context context, androidx.work.Configuration configuration) {
        androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor taskExecutor = new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor());
        WorkDatabase.Companion workDatabaseCompanion = WorkDatabase.Companion;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SerialExecutorImpl queryExecutor = taskExecutor.getSerialTaskExecutor();
        queryExecutor.getClass();
        androidx.work.Clock clock = configuration.getClock();
        boolean useTestDatabase = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        workDatabaseCompanion.getClass();
        WorkDatabase database = workDatabaseCompanion.create(applicationContext, queryExecutor, clock, useTestDatabase);
        androidx.work.impl.constraints.trackers.Trackers trackers = new androidx.work.impl.constraints.trackers.Trackers(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        Processor processor = new Processor(context.getApplicationContext(), configuration, taskExecutor, database);
        List schedulers = java.util.Arrays.asList(new androidx.work.impl.background.systemjob.SystemJobScheduler(context, database, configuration), new androidx.work.impl.background.greedy.GreedyScheduler(context, configuration, trackers, processor, new androidx.work.impl.WorkLauncherImpl(processor, taskExecutor), taskExecutor));
        return new WorkManagerImpl(context.getApplicationContext(), configuration, taskExecutor, database, schedulers, processor, trackers);
    }

    /**
     * Same layout as writeParcelableArray, but every element is written with flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int writeObjectHeader = writeObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeObjectEnd(parcel, writeObjectHeader);
    }

    /**
     * Euclidean distance in double precision. For example (0,0) and (3,4) give 5.
     */
    public static float distanceBetweenPoints(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Saves the thread's StrictMode policy, allows disk reads and writes while callable runs, and
     * restores the saved policy in finally, even if callable throws. Any throwable is passed to
     * wb.j_2.d and iu.a(context).f, and null is returned.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable throwable) {
            wb.j_2.d("Unexpected exception.", throwable);
            iu.a(context).f("StrictModeUtil.runWithLaxStrictMode", throwable);
            return null;
        }
    }

    /**
     * Integer version of distanceBetweenPoints. For example (1,1) and (4,5) give 5.
     */
    public static float distanceBetweenIntPoints(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Packs two 16-bit values into one int, with high in the upper half. low must fit in 16 bits
     * or its extra bits spill into high's half. For example low 5 and high 8 give 0x00080005.
     */
    public static void writeTwoShorts(Parcel parcel, int low, int high) {
        parcel.writeInt(low | (high << 16));
    }

    public static final boolean isEqualLong(long first, long second) {
        return first == second;
    }

    /**
     * ORs id with 0xffff0000, which sets the upper 16 bits, so id must fit in the low 16 bits. A 0
     * placeholder follows, and the position just after it is returned, where the payload starts.
     * writeObjectEnd must later receive that position.
     */
    public static int writeObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static LinkAction getLinkActionFromUri(Uri uri) {
        if (TextUtils.isEmpty(uri.getAuthority()) || TextUtils.isEmpty(uri.getScheme())) {
            return null;
        }
        LinkAction appRedirectAction = getAppRedirectAction(uri);
        if (appRedirectAction == null) {
            return new LinkAction(uri, uri.getAuthority(), false);
        }
        return appRedirectAction;
    }

    /**
     * Maps the nine known requester type strings to their digit and returns any other string
     * unchanged; null or empty gives "unspecified".
     */
    public static String requesterTypeLabel(String type) {
        if (TextUtils.isEmpty(type)) {
            return "unspecified";
        }
        switch (type) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return type;
        }
    }

    /**
     * Only an app-scheme URI with authority "app-redirect" qualifies. Its "link" parameter is
     * already decoded by getQueryParameter, so it is parsed again without decoding, with the
     * result marked as redirected.
     */
    public static LinkAction getAppRedirectAction(Uri uri) {
        if (uri == null || !"m01".equals(uri.getScheme())) {
            return null;
        }
        if (!"app-redirect".equals(uri.getAuthority())) {
            return null;
        }
        return parseLinkAction(uri.getQueryParameter("link"), false, true);
    }

    /**
     * Returns "unspecified" only when request or request.c is null; a bundle without the key gives
     * null.
     */
    public static String getQueryInfoType(w2_2 request) {
        Bundle extras;
        return (request == null || (extras = request.c) == null) ? "unspecified" : extras.getString("query_info_type");
    }

    /**
     * Empty or null input and unparseable text both give 0.0. Otherwise Double.parseDouble's rules
     * apply, so "1e3" gives 1000.0.
     */
    public static double parseDoubleSafe(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                return Double.parseDouble(value);
            }
            return 0.0d;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0d;
        }
    }

    /**
     * Goes back to the placeholder four bytes before start, writes the payload length, and returns
     * to the end. For example a header returning 8 followed by 20 bytes of payload leaves position
     * 28 and stores 20 at offset 4.
     */
    public static void writeObjectEnd(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Only digit strings are parsed, so "-3" or "1.5" give fallback. A digit string past int range
     * throws NumberFormatException, which is caught, so the result is fallback too.
     */
    public static int parseIntSafe(String value, int fallback) {
        try {
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                return Integer.parseInt(value);
            }
            return fallback;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * Prefers the AdMob adapter's nested bundle when present, otherwise the top-level bundle. The
     * nine known strings map to 1 and 3 through 10; a missing, empty or unknown value gives 2.
     */
    public static int getRequesterTypeCode(Bundle bundle) {
        Bundle adapterBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        String string = (adapterBundle != null ? adapterBundle : bundle).getString("query_info_type");
        if (!TextUtils.isEmpty(string)) {
            switch (string) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
                default:
                    break;
            }
        }
        return 2;
    }

    /**
     * Needs a host and a path. Any path other than "/edmredir.php" becomes a LinkAction named by
     * that path. An edmredir link is unwrapped from its "url" parameter and named by the target's
     * path, which can be null if the target has no path.
     */
    public static LinkAction getLinkActionForHost(Uri uri) {
        if (TextUtils.isEmpty(uri.getHost()) || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        if (!"/edmredir.php".equals(uri.getPath())) {
            try {
                return new LinkAction(uri, uri.getPath(), false);
            } catch (Exception e) {
                Logger2.errorWithCause(e, "LinkTools.getLinkAction 失敗");
                return null;
            }
        }
        String queryParameter = uri.getQueryParameter("url");
        if (TextUtils.isEmpty(queryParameter)) {
            return null;
        }
        try {
            Uri target = Uri.parse(queryParameter);
            return new LinkAction(target, target.getPath(), false);
        } catch (Exception e) {
            Logger2.errorWithCause(e, "LinkTools.getLinkAction edmredir 失敗");
            return null;
        }
    }

    /**
     * Returns without doing anything unless the Boolean read through sb.r_2.e.c.a(ol_2.Q7) is
     * true. Otherwise it hands mx.a's execute a p0_2 built from reporter, action and extras, so
     * this method does not wait for that work.
     */
    public static void logEventAsync(xd0 reporter, String action, Pair... extras) {
        if (!((Boolean) sb.r_2.e.c.a(ol_2.Q7)).booleanValue()) {
            return;
        }
        mx.a.execute(new p0_2(reporter, action, extras, 13));
    }

    /**
     * Long version of parseIntSafe: only digit strings are parsed, and out-of-range or bad input
     * gives fallback.
     */
    public static long parseLongSafe(String value, long fallback) {
        try {
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                return Long.parseLong(value);
            }
            return fallback;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * response.s set gives 2. Otherwise the request's s and U fields decide the code: neither
     * present gives 1, both give 5, only s gives 3, only U gives 4.
     */
    public static int getAdResponseType(cq0 response) {
        if (response.s) {
            return 2;
        }
        w2_2 request = response.d;
        o0_2 requestInfo = request.s;
        String adString = request.U;
        if (requestInfo == null && adString == null) {
            return 1;
        }
        if (requestInfo != null && adString != null) {
            return 5;
        }
        if (requestInfo != null) {
            return 3;
        }
        return 4;
    }

    /**
     * A Long is returned as is and a String is parsed. Anything else gives 0, as do a missing key,
     * a null bundle, an unparseable string and other stored types, Integer included.
     */
    public static long getLongFromBundle(String key, Bundle bundle) {
        try {
            if (bundle.containsKey(key)) {
                Object value = bundle.get(key);
                if (value instanceof Long) {
                    return ((Long) value).longValue();
                }
                if (value instanceof String) {
                    return Long.parseLong((String) value);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Builds the vector once and stores it in moreVertIcon for later calls. It is a 24 by 24 black
     * icon of three closed circles of radius 2, centred at x 12 and y 6, 12 and 18. For example
     * the first path starts at (12,8), the bottom of the top circle.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getMoreVertIcon() {
        androidx.compose.ui.graphics.vector.ImageVector imageVector = moreVertIcon;
        if (imageVector != null) {
            return imageVector;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeValues.vectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeValues.solidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000));
        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
        pathBuilder.moveTo(12.0f, 8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 16.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        ComposeValues.addPath(builder, pathBuilder.getNodes(), 0, fill);
        androidx.compose.ui.graphics.vector.ImageVector built = builder.build();
        moreVertIcon = built;
        return built;
    }

    /**
     * Rounds by adding 0.5 and truncating. For example density 1.5 and 3dp give 4.5 + 0.5 = 5. If
     * reading the display metrics throws, dp is truncated as if density were 1.
     */
    public static int dpToPx(Context baseActivity, float dp) {
        try {
            return Float.valueOf(0.5f + (baseActivity.getResources().getDisplayMetrics().density * dp)).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return Float.valueOf(dp).intValue();
        }
    }

    /**
     * Null and empty both give 0; otherwise the list's size.
     */
    public static int sizeOrZero(ArrayList arrayList) {
        return (arrayList == null || arrayList.size() == 0) ? 0 : arrayList.size();
    }

    /**
     * A NullPointerException from processRequest is rethrown unchanged. Fatal errors are rethrown
     * by throwIfFatal. Any other throwable goes to RxJavaPlugins.onError and is then thrown as the
     * cause of a new NullPointerException, so callers only see unchecked exceptions.
     */
    public void invokeSafely(io.reactivex.rxjava3.core.Observer request) {
        try {
            processRequest(request);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(throwable);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
    }

    public abstract void applyTypeface(Typeface typeface, boolean flag);

    /**
     * Called only through invokeSafely here, which decides how its failures reach the caller.
     */
    public abstract void processRequest(io.reactivex.rxjava3.core.Observer request);

    public abstract void setLevel(int level);

    // R8's outline of Kotlin's `toIntOrNull() ?: default` (written from its callers
    // SearchResultClickAction and MarketActivity); a null text gives the default.
    public static int toInt(String text, int defaultValue) {
        // toIntOrNull accepts a leading sign, so "-7" gives -7, while "7.0" or a number beyond int
        // range gives defaultValue.
        Integer value = text != null ? kotlin.text.StringsKt.toIntOrNull(text) : null;
        return value != null ? value : defaultValue;
    }

    // `toLongOrNull() ?: default`, as toInt above.
    public static long toLong(String text, long defaultValue) {
        // A null text also gives defaultValue; "12" gives 12 and "x" gives defaultValue.
        Long value = text != null ? kotlin.text.StringsKt.toLongOrNull(text) : null;
        return value != null ? value : defaultValue;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so thrown leaves unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
