/*
 * Static helpers for an Android forum app. They cover preference setup and a tap debounce, view
 * lookup, animation and theme-easing helpers, and accessibility collection info for Compose
 * semantics nodes. They also cover WorkManager enum conversions and byte serialization, a
 * JSON-driven copy of preference values into a Bundle, and Compose rendering of a topic screen and
 * popular-topic rows. The methods share little state: the preference handles set by
 * initPreferences and read by getScreenMode, the last accepted tap time, the alpha fallback flag
 * and the cached arrow icon. The int converters and the byte serializers come in pairs whose
 * formats must stay in step.
 */
package app.forum.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.webkit.WebView;

import androidx.work.impl.utils.SerialExecutorImpl;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import sb.r_2;

import adsconfig.AdsLogConfig;

import logging.ErrorLogger;

import adsruntime.AdsRuntime;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.channels.Channel;

import app.tasks3.IntFunction;

import kotlin.io.CloseableKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.google.common.base.CharMatcher;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.ol_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Photos;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.TaskBlock;
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;
import com.valnolio.android.forum.widget.common.list.TopicListWidgetItem;

import app.composables.ads.UiHelpers;

import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.CoroutineStart;

import app.categorycache.DisplaySettings;

import draw.ClipModifier;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.Orientation;

import graphics.AppTheme;
import graphics.ColorOffset;
import graphics.ShapeDefaults;

import images.AsyncImages;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;

import lazy.LazyStates;
import androidx.compose.foundation.lazy.LazyListState;

import leaves.LeafDefaults;
import leaves.LeafFactory;
import androidx.glance.appwidget.EmittableIgnoreResult;
import leaves.LeafRestart;

import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.ScaffoldLayout;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import app.background2.TextComposable;
import material.TopBarDefaults;

import nested.NestedScrollModifier;

import androidx.work.impl.utils.NetworkRequest28;
import androidx.work.impl.utils.NetworkRequestCompat;

import node.NodeSetters;

import androidx.glance.EmittableWithChildren;
import androidx.glance.Applier;
import androidx.glance.Emittable;

import nodeutil.NodeUpdates;

import offsets.TimeoutMillis;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;

import parsing.CollectionUtils;

import androidx.core.graphics.PathParser.PathDataNode;

import androidx.core.graphics.PathParser;

import platform.LocalContext;

import app.forum.compose.ItemCallbackAction;
import app.forum.compose.TopicInvokeAction;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticKeys;
import androidx.compose.ui.semantics.SemanticsNode;

import app.settings.ui.SettingsCallbacks;

import shapes.CornerShapes;

import shared.SharedUtils;

import androidx.compose.ui.unit.IntOffset;

import errors.CollectionErrors;

import app.dalmelio.DalmeLioViewModel;

import app.ui.ComposeContentLambda;
import app.ui.StateContent;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.text.StringsKt;

import okhttp3.TlsVersion;

import app.async.TopBarContent;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.PathDefaults;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

import androidx.core.view.ViewCompat;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.Constraints.ContentUriTrigger;
import androidx.work.WorkInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public abstract class ViewFinder {
    public static boolean initialized;
    /**
     * Process-wide switch: starts true, and the first NoSuchMethodError from the compat alpha
     * calls turns it off for every later call from any caller.
     */
    public static boolean useNativeAlpha = true;
    public static SharedPreferences defaultPrefs = null;
    public static SharedPreferences.Editor prefsEditor = null;
    public static SharedPreferences forumPrefs = null;
    /**
     * Elapsed-realtime timestamp of the last tap that isDebounced accepted; one value is shared by
     * every caller in the process.
     */
    public static long lastClickTime;
    public static void initPreferences(Context context){
        // Each handle is created at most once, so repeated calls are cheap and keep the objects
        // from the first call.
        try {
            // defaultPrefs and prefsEditor are assigned together, so once defaultPrefs is non-null
            // prefsEditor is its editor.
            if (defaultPrefs == null) {
                defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                prefsEditor = defaultPrefs.edit();
            }
            if(forumPrefs == null){
                forumPrefs = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
                forumPrefs.edit();
            }
        } catch (Exception e) {
            // A failure is only printed, which can leave the fields null; getScreenMode then
            // returns null instead of throwing.
            e.printStackTrace();
        }
    }

    public static boolean isDebounced() {
        // elapsedRealtime counts from boot and is not changed by wall-clock adjustments, so the
        // 600 ms gap cannot go negative when the user changes the clock.
        long clickTime = SystemClock.elapsedRealtime();
        // Rejected taps do not move lastClickTime. Taps at 0, 400 and 700 ms give false, true and
        // false: 700 is measured against the accepted tap at 0.
        if (clickTime - lastClickTime < 600) {
            return true;
        }
        // Only an accepted tap restarts the 600 ms window.
        lastClickTime = clickTime;
        return false;
    }

    public static boolean isInRange(double input, int min, int max) {
        // Half-open range: min is included and max is not, so isInRange(5.0, 0, 5) is false and
        // isInRange(0.0, 0, 5) is true.
        return input >= min && input < max;
    }

    public void setViewAlpha(View v, float alpha) {
        // The compat call is tried first; if it throws NoSuchMethodError, the flag flips and the
        // platform setter below still applies the value in the same call.
        if (useNativeAlpha) {
            try {
                ViewCompat.setAlpha(v, alpha);
            } catch (NoSuchMethodError e) {
                useNativeAlpha = false;
            }
        }

        if (!useNativeAlpha) {
            v.setAlpha(alpha);
        }

    }

    public float getViewAlpha(View v) {
        if (useNativeAlpha) {
            try {
                return ViewCompat.getAlpha(v);
            } catch (NoSuchMethodError e) {
                useNativeAlpha = false;
            }
        }
        // Reached only after the catch has cleared the flag, so the view's own getAlpha supplies
        // the result.
        return useNativeAlpha ? 0.0F : v.getAlpha();
    }

    public static void ensureParentDirectory(File file) throws IOException {
        // The canonical path resolves "." and ".." first, so the parent checked is the real one; a
        // root path has no parent and nothing is done.
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            // The result of mkdirs is ignored because it is false when the directory already
            // exists; the isDirectory check alone decides whether to fail.
            if (!parentFile.isDirectory()) {
                SettingsCallbacks.failForFile("Unable to create parent directories of ", file);
                return;
            }
        }
    }

    public static void clearOfflineStorage(Context context){
        ol_2 e7 = ol_2.e7;
        // The database is deleted only when the flag read through r_2 for e7 is true and a context
        // is present; the store calls below run either way.
        if ((Boolean) r_2.e.c.a(e7) && context != null) {
            context.deleteDatabase("OfflineUpload.db");
        }

        try {
            jx0 firstStore;
            lx0 secondStore;
            mx0 thirdStore;
            firstStore = kx0.f(context);
            secondStore = lx0.f(context);
            thirdStore = mx0.g(context);
            // The two c calls on the first store each hold the kx0 class lock, first with false
            // and then with true; the order and locking are kept as written.
            synchronized(kx0.class) {
                firstStore.c(false);
            }

            synchronized(kx0.class) {
                firstStore.c(true);
            }

            secondStore.g();
            thirdStore.o();
        } catch (IOException e) {
            // An IOException from any store call stops the remaining calls and is reported under a
            // fixed label instead of being thrown.
            AdsRuntime.INSTANCE.errorReporter.report("clearStorageOnIdlessMode", e);
        }
    }

    public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader = WebView.getWebViewClassLoader();
        // The class is looked up through WebView's own class loader without running its static
        // initializer. The no-argument static method is then invoked with a null receiver; any
        // reflection failure propagates to the caller.
        Class<?> cls = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        Method method = cls.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler)method.invoke(null);
    }

    public static Field reflectField = null;
    public static Method reflectMethod = null;
    public static boolean reflectionChecked = false;
    /**
     * Cache for getKeyboardArrowDownIcon; null until the first call builds the vector.
     */
    public static ImageVector keyboardArrowDownIcon = null;

    // Cubic ease-in-out over the given duration, scaled to the given change.
    public static float easeInOutCubic(float time, float change, float duration) {
        // t is time in half-durations. With change 10 and duration 1: time 0.25 gives t 0.5 and 5
        // × 0.125 = 0.625; time 0.5 gives t 1 and goes to the second half, returning 5; time 1
        // returns 10.
        float t = time / (duration / 2);
        float v = change / 2.0f;
        if (t < 1) {
            // First half: accelerating cubic from 0 up to half the change.
            return v * t * t * t + 0.0f;
        }
        // Second half: t2 runs from -1 to 0, so (t2³ + 2) rises from 1 to 2 and the result ends at
        // the full change.
        float t2 = t - 2;
        return (t2 * t2 * t2 + 2) * v + 0.0f;
    }

    public static View findDescendantById(View parent, int id) {
        // Views that cannot have children yield null.
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each direct child's subtree is searched in child order, and the first hit wins; the
            // parent itself is never matched, unlike calling findViewById on the parent.
            View findViewById = viewGroup.getChildAt(i).findViewById(id);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    // Sums the horizontal and vertical gaps between neighbouring nodes and reports
    // whether the vertical total is smaller than the horizontal one.
    public static boolean isNotAlignedVertically(ArrayList<SemanticsNode> nodes) {
        // With fewer than two nodes the method skips all of this and returns true.
        if (nodes.size() >= 2) {
            List list;
            if (nodes.size() <= 1) {
                list = EmptyList.INSTANCE;
            } else {
                ArrayList gaps = new ArrayList<>();
                SemanticsNode prev = nodes.get(0);
                int last = nodes.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    SemanticsNode curr = nodes.get(i);
                    // Each neighbour pair gives the absolute gap between left edges and between
                    // top edges. Nodes at lefts 0, 100, 200 and tops 0, 0, 0 give two pairs with
                    // xOffset 100 and yOffset 0.
                    float xOffset = Math.abs(prev.getBoundsInRoot().getLeft()
                            - curr.getBoundsInRoot().getLeft());
                    float yOffset = Math.abs(prev.getBoundsInRoot().getTop()
                            - curr.getBoundsInRoot().getTop());
                    // The x gap's float bits fill the high 32 bits and the y gap's bits fill the
                    // low 32; the mask stops a negative int from sign-extending into the high
                    // half.
                    long packed = (long) Float.floatToRawIntBits(xOffset) << 32 | Float.floatToRawIntBits(yOffset) & 0xffffffffL;
                    gaps.add(new TimeoutMillis(packed));
                    prev = curr;
                }
                list = gaps;
            }
            long total;
            // A single gap is used as is. Otherwise the packed values are folded left to right
            // with TimeoutMillis.plus, starting from the first one.
            if (list.size() == 1) {
                total = ((TimeoutMillis) CollectionsKt.first(list)).value;
            } else {
                if (list.isEmpty()) {
                    CollectionErrors.unsupported("Empty collection can't be reduced.");
                }
                Object acc = CollectionsKt.first(list);
                for (int i = 1; i < list.size(); i++) {
                    long next = ((TimeoutMillis) list.get(i)).value;
                    acc = new TimeoutMillis(TimeoutMillis.plus(((TimeoutMillis) acc).value, next));
                }
                total = ((TimeoutMillis) acc).value;
            }
            // The high half of the folded value is read back as a float and compared with the low
            // half. The result is true only when the low-half float is strictly smaller; a tie
            // returns false.
            float xOffset2 = Float.intBitsToFloat((int) (total >> 32));
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < xOffset2)) {
                return false;
            }
        }
        return true;
    }

    public static ImageVector getKeyboardArrowDownIcon() {
        ImageVector imageVector = keyboardArrowDownIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // A 24 by 24 viewport. The path below traces a downward chevron: from (7.41, 8.59) to (12,
        // 13.17), then by (4.59, -4.58) to (16.59, 8.59), to (18, 10), by (-6, 6) to (12, 16), by
        // (-6, -6) to (6, 10), and by (1.41, -1.41) back to the start.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        ColorOffset colorFilter2 = new ColorOffset(AppTheme.BLACK);
        ArrayList newArray = new ArrayList(32);
        newArray.add(new MoveTo(7.41f, 8.59f));
        newArray.add(new LineTo(12.0f, 13.17f));
        newArray.add(new RelativeLineTo(4.59f, -4.58f));
        newArray.add(new LineTo(18.0f, 10.0f));
        newArray.add(new RelativeLineTo(-6.0f, 6.0f));
        newArray.add(new RelativeLineTo(-6.0f, -6.0f));
        newArray.add(new RelativeLineTo(1.41f, -1.41f));
        newArray.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, newArray, 0, colorFilter2);
        ImageVector b1 = builder.build();
        // Later calls return this same instance instead of rebuilding the vector.
        keyboardArrowDownIcon = b1;
        return b1;
    }

    public static final int extractAxisValue(IntOffset granularity, Orientation orientation) {
        // The packed offset carries x in the high 32 bits and y in the low 32. Packed
        // 0x0000000A00000014 yields 20 for Vertical and 10 for any other orientation.
        return (int) (orientation == Orientation.Vertical ? granularity.getPackedValue() & 4294967295L : granularity.getPackedValue() >> 32);
    }

    public static boolean isCssFunction(String value, String function) {
        // Both the "name(" prefix and a trailing ")" are required, so "cubic-bezier(0,0,1,1)"
        // matches "cubic-bezier" but "cubic-bezier(0,0" does not.
        return value.startsWith(function.concat("(")) && value.endsWith(")");
    }

    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList<Animator> animations) {
        // The longest start delay plus duration wins. Animators with (delay 100, duration 200) and
        // (0, 250) give 300.
        long playTime = 0;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animations.get(i);
            playTime = Math.max(playTime, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(playTime);
        // A no-op animator of that length is inserted at the front of the caller's list, which the
        // set then plays together. The set therefore runs for at least playTime, and the caller's
        // list grows by one item.
        animations.add(0, animator);
        animatorSet.playTogether(animations);
    }

    public static int resolveThemeInt(Context context, int attrResId, int defaultValue) {
        TypedValue computeStart = PreferenceHelper.resolveTypedValue(context.getTheme(), attrResId);
        // A missing value, or one whose type code differs from the one checked here, yields
        // defaultValue; only a match returns the raw data word.
        if (computeStart == null || computeStart.type != 16) {
            return defaultValue;
        }
        return computeStart.data;
    }

    public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        // An attribute that the theme does not define falls back to the caller's interpolator.
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return defaultInterpolator;
        }
        // Any type other than the expected string type is reported through SettingsCallbacks.fail
        // and yields null.
        if (typedValue.type != 3) {
            SettingsCallbacks.fail("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
            return null;
        }
        String interpolatorString = String.valueOf(typedValue.string);
        // A string that is neither a cubic-bezier(...) nor a path(...) form is loaded as an
        // interpolator resource by its resource id.
        if (!isCssFunction(interpolatorString, "cubic-bezier") && !isCssFunction(interpolatorString, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isCssFunction(interpolatorString, "cubic-bezier")) {
            // The 13 characters of "cubic-bezier(" and the closing parenthesis are cut off before
            // splitting on commas. "cubic-bezier(0.4, 0, 0.2, 1)" gives four parts, and parseFloat
            // ignores the spaces around each one.
            String[] precision = interpolatorString.substring(13, (interpolatorString.length() - 1)).split(",");
            if (true == (precision.length == 4)) {
                // The four numbers are passed as x1, y1, x2, y2; each must lie in 0..1 or
                // parseControlPoint throws.
                return new PathInterpolator(parseControlPoint(0, precision), parseControlPoint(1, precision), parseControlPoint(2, precision), parseControlPoint(3, precision));
            }
            // Any count other than four is reported with the count and yields null.
            IntFunction.failWithCount(precision.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
            return null;
        } else if (isCssFunction(interpolatorString, "path")) {
            // The 5 characters of "path(" and the closing parenthesis are stripped, leaving
            // SVG-style path data.
            String data = interpolatorString.substring(5, (interpolatorString.length() - 1));
            Path path = new Path();
            // Parse errors while turning the nodes into a Path are caught below and reported with
            // the data string, returning null.
            PathDataNode[] commands = PathParser.createNodesFromPathData(data);
            try {
                PathParser.nodesToPath(commands, path);
            } catch (RuntimeException e) {
                SettingsCallbacks.failWithCause("Error in parsing " + data, e);
                return null;
            }
            return new PathInterpolator(path);
        } else {
            SettingsCallbacks.fail("Invalid motion easing type: " + interpolatorString);
            return null;
        }
    }

    public static float parseControlPoint(int controlPointIndex, String[] interpolatorParsed) {
        // A non-numeric part throws NumberFormatException. The range check covers all four points,
        // so a y value such as 1.2 throws IllegalArgumentException even though it is only an
        // overshoot.
        float value = Float.parseFloat(interpolatorParsed[controlPointIndex]);
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }

    public static final void applyCollectionItemInfo(SemanticsNode semanticsNode, AccessibilityNodeInfoCompat info) {
        SemanticsConfiguration config = semanticsNode.getConfig();
        SemanticsPropertyKey itemInfoKey = SemanticKeys.ITEM_INFO;
        Object existing = SemanticsConfigurationKt.getOrNull(config, itemInfoKey);
        // Explicit item info on the node wins: its row and column indices and spans are copied,
        // with selected taken from the node and false when absent.
        if (existing != null) {
            androidx.compose.ui.semantics.CollectionItemInfo item = (androidx.compose.ui.semantics.CollectionItemInfo) existing;
            Object itemSelected = SemanticsConfigurationKt.getOrNull(semanticsNode.getConfig(), SemanticKeys.SELECTED);
            info.unwrap().setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(item.getRowIndex(), item.getRowSpan(), item.getColumnIndex(), item.getColumnSpan(), false, ((Boolean) (itemSelected == null ? Boolean.FALSE : itemSelected)).booleanValue()));
            return;
        }
        // Without explicit info, an index is derived only for a node whose parent is a group and
        // which has the selected property itself; each failed check returns with info unchanged.
        SemanticsNode parent = semanticsNode.getParent();
        if (parent == null) {
            return;
        }
        SemanticsConfiguration config2 = parent.getConfig();
        SemanticsPropertyKey groupKey = SemanticKeys.GROUP;
        Object group = SemanticsConfigurationKt.getOrNull(config2, groupKey);
        if (group == null) {
            return;
        }
        SemanticsConfiguration config3 = parent.getConfig();
        SemanticsPropertyKey collectionInfoKey = SemanticKeys.COLLECTION_INFO;
        CollectionInfo shape = (CollectionInfo) SemanticsConfigurationKt.getOrNull(config3, collectionInfoKey);
        // A parent whose collection info has a negative row or column count is skipped; a parent
        // with no collection info is allowed.
        if (shape != null && (shape.getRowCount() < 0 || shape.getColumnCount() < 0)) {
            return;
        }
        SemanticsConfiguration config4 = semanticsNode.getConfig();
        SemanticsPropertyKey selectedKey = SemanticKeys.SELECTED;
        if (!config4.contains(selectedKey)) {
            return;
        }
        ArrayList list = new ArrayList<>();
        List children = parent.getReplacedChildren$ui();
        int size = children.size();
        int before = 0;
        // The siblings that have the selected property are gathered, and those placed before this
        // node are counted by layout place order. For three tabs, the third one gets before = 2.
        for (int i = 0; i < size; i++) {
            SemanticsNode child = (SemanticsNode) children.get(i);
            SemanticsConfiguration childConfig = child.getConfig();
            if (childConfig.contains(SemanticKeys.SELECTED)) {
                list.add(child);
                // Place order, not child position, gives the index, so the count follows the order
                // in which nodes were placed.
                if (child.getLayoutNode$ui().getPlaceOrder$ui() < semanticsNode.getLayoutNode$ui().getPlaceOrder$ui()) {
                    before++;
                }
            }
        }
        if (!list.isEmpty()) {
            boolean b = isNotAlignedVertically(list);
            // When isNotAlignedVertically reports true the siblings form one row and before
            // becomes the column; otherwise they form one column. The third of three side-by-side
            // tabs becomes row 0, column 2, with spans of 1.
            int rowIndex = b ? 0 : before;
            int columnIndex = b ? before : 0;
            SemanticsConfiguration config5 = semanticsNode.getConfig();
            Object selected = SemanticsConfigurationKt.getOrNull(config5, SemanticKeys.SELECTED);
            AccessibilityNodeInfo.CollectionItemInfo obtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1,
                    columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
            info.unwrap().setCollectionItemInfo(obtain);
        }
    }

    public static String getScreenMode() {
        // Returns null until initPreferences has set defaultPrefs, and also when the key is
        // absent.
        if(defaultPrefs != null)return defaultPrefs.getString("screen_mode", null);
        return null;
    }
    public static void logDebug(String str) {
        // Messages are written only when the platform allows this tag at the given level, so the
        // string is built but may never reach the log.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", str);
        }
    }

    public static void logWarning(String str) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", str);
        }
    }

    public static final int workStateToInt(WorkInfo.State state) {
        // Ordinals 0 to 5 map to themselves, which round-trips with toWorkState as long as the
        // enum's declaration order matches that method's table. Any other ordinal is reported and
        // yields 0.
        int ordinal = (state).ordinal();
        if (ordinal == 0) return 0;
        if (ordinal == 1) return 1;
        if (ordinal == 2) return 2;
        if (ordinal == 3) return 3;
        if (ordinal == 4) return 4;
        int i = 5;
        if (ordinal != 5) {
            SettingsCallbacks.failUnmatched();
            return 0;
        }
        return i;
    }

    public static final int networkTypeToInt(NetworkType networkType) {
        int i;
        int ordinal = networkType.ordinal();
        if (ordinal == 0) return 0;
        if (ordinal == 1) return 1;
        if (ordinal == 2) return 2;
        if (ordinal == 3) return 3;
        // Ordinals 0 to 4 map to themselves. Code 5 is produced only for TEMPORARILY_UNMETERED on
        // Android R or later; anything else is reported and yields 0.
        if (ordinal == 4) {
            return 4;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            i = (networkType == NetworkType.TEMPORARILY_UNMETERED ) ? 5 : -1;
        } else {
            i = -1;
        }
        if (i == 5) {
            return 5;
        }
        IntFunction.failConversion(networkType, " to int", "Could not convert ");
        return 0;
    }

    public static final WorkInfo.State toWorkState(int value) {
        // Inverse of workStateToInt: stored codes 0 to 5 map back to states, and any other value
        // is reported and yields null.
        if (value == 0) return WorkInfo.State.ENQUEUED;
        if (value == 1) return WorkInfo.State.RUNNING;
        if (value == 2) return WorkInfo.State.SUCCEEDED;
        if (value == 3) return WorkInfo.State.FAILED;
        if (value == 4) return WorkInfo.State.BLOCKED;
        if (value == 5) return WorkInfo.State.CANCELLED;
        SettingsCallbacks.fail(SharedUtils.describe("Could not convert ", value, " to State"));
        return null;
    }

    public static final NetworkType toNetworkType(int i) {
        if (i == 0) return NetworkType.NOT_REQUIRED;
        if (i == 1) return NetworkType.CONNECTED;
        if (i == 2) return NetworkType.UNMETERED;
        if (i == 3) return NetworkType.NOT_ROAMING;
        if (i == 4) return NetworkType.METERED;
        // Code 5 is accepted only on Android R or later, which matches networkTypeToInt writing 5
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && i == 5) {
            return NetworkType.TEMPORARILY_UNMETERED;
        }
        SettingsCallbacks.fail(SharedUtils.describe("Could not convert ", i, " to NetworkType"));
        return null;
    }

    public static final BackoffPolicy toBackoffPolicy(int i) {
        // Only 0 and 1 are valid codes; any other value is reported and yields null.
        if (i == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffPolicy.LINEAR;
        }
        SettingsCallbacks.fail(SharedUtils.describe("Could not convert ", i, " to BackoffPolicy"));
        return null;
    }

    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int i) {
        // Same scheme as toBackoffPolicy: 0 and 1 map to the two policies, and other values yield
        // null after the report.
        if (i == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        SettingsCallbacks.fail(SharedUtils.describe("Could not convert ", i, " to OutOfQuotaPolicy"));
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and is erased at run time, so the original throwable
        // propagates unchanged. The RuntimeException return type lets call sites write throw
        // rethrow(t), ending the path for Java's flow checks.
        throw (T) th;
    }

    public static void logIfNegative(long value, String message) {
        // Zero passes; only strictly negative values are reported.
        if (value < 0) {
            SettingsCallbacks.fail(message);
        }
    }

    public static TlsVersion parseTlsVersion(String tlsVersion) {
        // The switch narrows by hash and each case confirms with equals, so another string with
        // the same hash falls through to the failure below. A null argument throws
        // NullPointerException on hashCode.
        switch (tlsVersion.hashCode()) {
            case 79201641:
                if (tlsVersion.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (tlsVersion.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case -503070503:
                if (tlsVersion.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (tlsVersion.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (tlsVersion.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
        }
        SettingsCallbacks.fail("Unexpected TLS version: ".concat(tlsVersion));
        return null;
    }

    public static Bundle jsonToBundle(Context context, String jsonString) {
        JSONArray jSONArray;
        // Empty or null input and malformed JSON both give Bundle.EMPTY; a parse error is also
        // logged.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                jSONArray = new JSONArray(jsonString);
            } catch (JSONException jSONException) {
                int level = AdsLogConfig.level;
                ErrorLogger.logError("JSON parsing error", jSONException);
                jSONArray = null;
            }
        } else {
            jSONArray = null;
        }
        if (jSONArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jsonObject = jSONArray.optJSONObject(i);
            // Each element names a Bundle key (bk), a preference location (sk) and a value type.
            String string = jsonObject.optString("bk");
            String string2 = jsonObject.optString("sk");
            int type = jsonObject.optInt("type", -1);
            int i2;
            // Type 0, 1 and 2 become 1, 2 and 3. Any other type becomes 0, and such entries are
            // skipped together with ones that have an empty key or location.
            if (type != 0) {
                if (type == 1) {
                    i2 = 2;
                } else if (type == 2) {
                    i2 = 3;
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 1;
            }
            if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2) && i2 != 0) {
                // sk "name" reads from the default preferences, and "file/name" reads key name
                // from the named preferences file; three or more segments read nothing.
                List array = com.google.common.base.Splitter.on(CharMatcher.is('/')).splitToList(string2);
                Object obj;
                if (array.size() <= 2 && !array.isEmpty()) {
                    SharedPreferences prefs;
                    String name;
                    if (array.size() == 1) {
                        prefs = PreferenceManager.getDefaultSharedPreferences(context);
                        name = (String) array.get(0);
                    } else {
                        prefs = context.getSharedPreferences((String) array.get(0), Context.MODE_PRIVATE);
                        name = (String) array.get(1);
                    }
                    obj = prefs.getAll().get(name);
                } else {
                    obj = null;
                }
                if (obj != null) {
                    // Kind 1 copies only String values, kind 2 copies Integer, Long or Float, and
                    // kind 3 copies Boolean. A stored value of any other type is skipped, so
                    // {"bk":"uid","sk":"user_prefs/id","type":1} with an Integer 7 stored gives
                    // putInt("uid", 7).
                    int ordinal = i2 - 1;
                    if (ordinal == 0) {
                        if (obj instanceof String) {
                            bundle.putString(string, (String) obj);
                        }
                    } else if (ordinal == 1) {
                        if (obj instanceof Integer) {
                            bundle.putInt(string, (Integer) obj);
                        } else if (obj instanceof Long) {
                            bundle.putLong(string, (Long) obj);
                        } else if (obj instanceof Float) {
                            bundle.putFloat(string, (Float) obj);
                        }
                    } else if (obj instanceof Boolean) {
                        bundle.putBoolean(string, (Boolean) obj);
                    }
                }
            }
        }
        return bundle;
    }

    public static final String getStringRes(int id, Composer composer) {
        ProvidableCompositionLocal resourcesKey = LocalContext.RESOURCES;
        // The Composer must be a ComposerImpl because of the cast; the Resources come from the
        // composition local, so reads follow the composition's configuration.
        Resources res = (Resources) ((ComposerImpl) composer).consume(resourcesKey);
        String string = res.getString(id);
        return string;
    }

    public static final String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        ProvidableCompositionLocal resourcesKey = LocalContext.RESOURCES;
        Resources res = (Resources) ((ComposerImpl) composer).consume(resourcesKey);
        // The format arguments are copied before being passed as varargs.
        String string = res.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public static ListenableFuture launchAsync(CoroutineContext scope, Function2 function) {
        // Wraps the block in a TaskBlock with DEFAULT start and hands it to DisplaySettings.toTask
        // for the future.
        return DisplaySettings.toTask(new TaskBlock(scope, CoroutineStart.DEFAULT, function));
    }

    public static final ListenableFuture loadFlowAsync(SerialExecutorImpl category, String str, Function0 function0) {
        return DisplaySettings.toTask(new TaskBlock(category, str, function0, 7));
    }

    public static final NetworkRequestCompat deserializeNetworkRequest(byte[] bytes) throws IOException {
        // An empty array decodes to a wrapper holding null, which matches serializeNetworkRequest
        // writing no bytes for a null request.
        if (bytes.length == 0) {
            return new NetworkRequestCompat(null);
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        NetworkRequestCompat holder;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            try {
                // Layout: a transport count, the transports, a capability count, then the
                // capabilities. This order must match serializeNetworkRequest exactly.
                int readInt = objectInputStream.readInt();
                int[] transports = new int[readInt];
                for (int i = 0; i < readInt; i++) {
                    transports[i] = objectInputStream.readInt();
                }
                int readInt2 = objectInputStream.readInt();
                int[] capabilities = new int[readInt2];
                for (int i2 = 0; i2 < readInt2; i2++) {
                    capabilities[i2] = objectInputStream.readInt();
                }
                // The factory takes capabilities before transports, the reverse of the read order.
                holder = NetworkRequest28.INSTANCE.createNetworkRequestCompat$work_runtime_release(capabilities, transports);
            } catch (Throwable th) {
                // On failure each stream is closed with the original error kept, then the error is
                // rethrown; on success both are closed normally.
                CloseableKt.closeFinally(objectInputStream, th);
                throw th;
            }
            objectInputStream.close();
        } catch (Throwable th2) {
            CloseableKt.closeFinally(inputStream, th2);
            throw th2;
        }
        inputStream.close();
        return holder;
    }

    public static final void renderPlaceholder(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A restart group is opened so this call can be recomposed by itself through the scope
        // registered at the end.
        composerImpl.startRestartGroup(1257244356);
        // With no incoming flags and a skipping composer the group is skipped whole; otherwise one
        // leaf node is emitted.
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int leafSize = LeafDefaults.SIZE;
            composerImpl.startReplaceableGroup(-1115894518);
            composerImpl.startReplaceableGroup(1886828752);
            // The node can only be emitted into a tree managed by Applier; any other applier
            // throws.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeStates.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                // A new leaf is created only while inserting; on recomposition the existing node
                // is reused.
                composerImpl.createNode(new LeafFactory(0, 1));
            } else {
                composerImpl.useNode();
            }
            SharedUtils.endNodes(composerImpl, true, false, false);
        }
        // The returned scope is null when nothing was read that could change; otherwise it reruns
        // this function with the same flags.
        ScopeUpdateScope x = composerImpl.endRestartGroup();
        if (x != null) {
            x.updateScope(new LeafRestart(i));
        }
    }

    public static final void renderTopicSection(DalmeLioViewModel viewModel, String title, Function1 onTopicClick, Function1 onRetry, Function0 onBack, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1039909842);
        // Each of the five parameters adds one of two bits: the higher bit when the composer
        // reports it changed, the lower bit otherwise.
        int changed = i | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onTopicClick) ? 256 : 128) | (composerImpl.changedInstance(onRetry) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBack) ? 16384 : 8192);
        // The mask 0x2493 is 9363, and 9362 is the sum of the five "unchanged" bits. When all five
        // parameters are unchanged and bit 1 of i is clear, the test is false and the body can be
        // skipped.
        if (composerImpl.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            // The topic list and loading flag come from the view model's flows as state, so new
            // emissions trigger recomposition.
            MutableState topicsState = ComposeStates.collectAsState(viewModel.topicsFlow, composerImpl);
            MutableState loadingState = ComposeStates.collectAsState(viewModel.loadingFlow, composerImpl);
            LazyListState listState = LazyStates.rememberListState(composerImpl);
            long backgroundColor = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior scrollBehavior = TopBarDefaults.rememberScrollBehavior(composerImpl);
            NestedScrollConnection scrollConnection = scrollBehavior.getNestedScrollConnection();
            // The scaffold's modifier joins the top-bar nested-scroll connection with onBack. The
            // top bar gets the title, onBack and scroll behaviour, and the body lambda gets the
            // list state, both callbacks and both state holders.
            ScaffoldLayout.scaffold(
                    UiHelpers.withAction(NestedScrollModifier.apply(ColorPalette.INSTANCE, scrollConnection, null), onBack),
                    (Function2) ComposableLambdas.composableLambda(-1293941526, new TopBarContent(title, onBack, scrollBehavior, 1), composerImpl),
                    null, null, null, 0, backgroundColor, 0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(2069662015, new StateContent(
                            viewModel, loadingState, listState, onTopicClick, onRetry, topicsState), composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a lambda that reruns this function with the same arguments when its scope is
        // invalidated.
        ScopeUpdateScope x = composerImpl.endRestartGroup();
        if (x != null) {
            x.updateScope(new ComposeContentLambda(viewModel, title, onTopicClick, onRetry, onBack, i));
        }
    }

    public static final void renderPopularTopicItem(PopularTopicsTopicsItem item, Function1 onItemClick, Function1 onCategoryClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2029807621);
        // Same bit scheme as renderTopicSection, for three parameters.
        int changed = i | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedInstance(onCategoryClick) ? 256 : 128);
        // 0x93 is 147 and 146 is the sum of the three "unchanged" bits, so the row is skipped only
        // when nothing changed and bit 1 is clear.
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // All text sizes below are offsets from this base: badge base minus 6, title minus 3,
            // meta text minus 5. A base of 16 gives 10, 13 and 11.
            float density = UiHelpers.baseFontSize(composerImpl.consume(LocalContext.CONTEXT), composerImpl);
            // Dates show as year/month/day in the device locale.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.themeColor(R.attr.subtitleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long stickyColor = com.bumptech.glide.g_2.j(R.color.color_sticky, composerImpl);
            long announcementColor = com.bumptech.glide.g_2.j(R.color.color_announcement, composerImpl);

            Modifier.Companion modifier = ColorPalette.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // (changed & 0x70) == 32 means onItemClick was reported changed, so the remembered
            // click action is rebuilt when the callback or the item changes, or when nothing is
            // stored yet.
            boolean itemChanged = (changed & 0x70) == 32 | composerImpl.changedInstance(item);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (itemChanged || remembered == empty) {
                remembered = new ItemCallbackAction(onItemClick, item, 2);
                composerImpl.updateRememberedValue(remembered);
            }

            // The whole row, at full width, is one click target that runs the remembered item
            // action.
            Modifier testTag = ModifierBuilder.clickable(fillWidth, false, null, (Function0) remembered, 15);
            float f = 8;
            Modifier testTag2 = ModifierFactory.padding(testTag, 16, f);

            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, AlignmentHolder.TOP, composerImpl, 0);

            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, testTag2);
            Function0 constructor = NodeSetters.CONSTRUCTOR;

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeStates.update(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            ComposeStates.update(composerImpl, locals, setLocals);
            Integer hashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeStates.update(composerImpl, hashValue, setKeyHash);
            Function1 onAttach = NodeSetters.ON_ATTACH;
            ComposeStates.initialize(composerImpl, onAttach);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeStates.update(composerImpl, materialized, setModifier);

            // A weighted column takes the width the thumbnail leaves, holding the title row, a
            // spacer and the meta row.
            Modifier weighted = modifier.then(new LayoutWeightElement(1.0f, true));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.columnPolicy(Arrangements.TOP, AlignmentHolder.START, composerImpl, 0);

            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier m2 = ModifierComposer.materialize(composerImpl, weighted);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeStates.update(composerImpl, measurePolicy, setMeasurePolicy);
            ComposeStates.update(composerImpl, locals2, setLocals);
            NodeUpdates.setKeyHash(hash2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeStates.update(composerImpl, m2, setModifier);

            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            // The title row centres a badge and the title vertically.
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            int intProgress = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap viewportMapping = composerImpl.getCurrentCompositionLocalMap();
            Modifier asState = ModifierComposer.materialize(composerImpl, modifier);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeStates.update(composerImpl, titleRowPolicy, setMeasurePolicy);
            ComposeStates.update(composerImpl, viewportMapping, setLocals);
            NodeUpdates.setKeyHash(intProgress, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeStates.update(composerImpl, asState, setModifier);

            // Sticky and announcement items get a bordered badge; sticky wins when both flags are
            // set. Each branch opens its own replace group key so the composer can tell the two
            // shapes apart.
            if (!item.isSticky() && !item.isAnnouncement()) {
                composerImpl.startReplaceGroup(616732585);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(624984444);
                Pair label;
                if (item.isSticky()) {
                    Integer labelRes = R.string.type_sticky;
                    AppTheme labelTheme = new AppTheme(stickyColor);
                    label = new Pair(labelRes, labelTheme);
                } else {
                    Integer labelRes = R.string.type_announcement;
                    AppTheme labelTheme = new AppTheme(announcementColor);
                    label = new Pair(labelRes, labelTheme);
                }
                int intValue = ((Number) label.getFirst()).intValue();
                long labelColor = ((AppTheme) label.getSecond()).value;
                String labelText = getStringRes(intValue, composerImpl);
                float f6 = 6;
                // The badge's label color also draws its border, and a 6-unit spacer separates it
                // from the title.
                float labelSize = density - f6;
                long v1 = com.bumptech.glide.d_2.v(labelSize, 4294967296L);
                long v2 = com.bumptech.glide.d_2.v(labelSize, 4294967296L);
                float f4 = 1;
                float f3 = 4;
                TextComposable.text(labelText,
                        ModifierFactory.padding(ModifierBuilder.border(modifier, f4, labelColor, CornerShapes.rounded(f3)), f3, f4),
                        labelColor, v1, null, 0L, null, null, v2, 0, false, 0, 0, null, composerImpl, 0, 0, 260072);
                ModifierFactory.spacer(composerImpl, SizeModifiers.width(modifier, f6));
                composerImpl.endReplaceGroup();
            }

            String title = item.getTitle();
            String dateText = "";
            // A null title shows as an empty string.
            String titleText = title == null ? "" : title;
            TextComposable.text(titleText, null, titleColor,
                    com.bumptech.glide.d_2.v(density - 3, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 0, 24960, 241642);
            // Closes the title row; each endNode here must pair with a startReusableNode above, or
            // the node tree goes out of step.
            composerImpl.endNode();
            float f6 = 6;
            ModifierFactory.spacer(composerImpl, SizeModifiers.height(modifier, f6));

            androidx.compose.ui.layout.MeasurePolicy rowFlow = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);

            int staticsHolder = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap img = composerImpl.getCurrentCompositionLocalMap();

            Modifier testTag5 = ModifierComposer.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeStates.update(composerImpl, rowFlow, setMeasurePolicy);
            ComposeStates.update(composerImpl, img, setLocals);
            NodeUpdates.setKeyHash(staticsHolder, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeStates.update(composerImpl, testTag5, setModifier);

            // Without a category nothing is drawn. Otherwise its name, with "" for null, is drawn
            // green and clickable, followed by a separator dot.
            Category c = item.getCategory();
            if (c == null) {
                composerImpl.startReplaceGroup(1457223436);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1457223437);
                String categoryName = c.getName();
                if (categoryName == null) {
                    categoryName = "";
                }
                float smallSize = density - 5;
                long v1 = com.bumptech.glide.d_2.v(smallSize, 4294967296L);
                // (changed & 0x380) == 256 means onCategoryClick was reported changed, which
                // rebuilds the category action.
                boolean categoryChanged = (changed & 0x380) == 256 | composerImpl.changedInstance(item);
                Object rememberedCategory = composerImpl.rememberedValue();
                if (categoryChanged || rememberedCategory == empty) {
                    rememberedCategory = new ItemCallbackAction(onCategoryClick, item, 3);
                    composerImpl.updateRememberedValue(rememberedCategory);
                }

                TextComposable.text(categoryName,
                        ModifierBuilder.clickable(modifier, false, null, (Function0) rememberedCategory, 15), greenColor,
                        v1, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262120);
                TextComposable.text(" \u2027 ", null, subtitleColor,
                        com.bumptech.glide.d_2.v(smallSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262122);
                composerImpl.endReplaceGroup();
            }

            User user = item.getUser();
            String userName;
            if (user != null) {
                userName = user.getUsername();
            } else {
                userName = null;
            }

            // Both branches open a group, and the single endReplaceGroup after the branch closes
            // whichever one was opened.
            if (userName == null) {
                composerImpl.startReplaceGroup(1457766463);
            } else {
                composerImpl.startReplaceGroup(1457766464);
                float smallSize = density - 5;

                TextComposable.text(userName, null, subtitleColor,
                        com.bumptech.glide.d_2.v(smallSize, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, composerImpl, 0, 24960, 241642);

                TextComposable.text(" \u2027 ", null, subtitleColor,
                        com.bumptech.glide.d_2.v(smallSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262122);
            }

            composerImpl.endReplaceGroup();

            try {
                // createdAt is read as seconds and multiplied by 1000 for Date. Zero or negative
                // values show no date, and any exception while formatting is ignored, leaving the
                // date empty.
                long publishedAt = item.getCreatedAt();
                if (publishedAt > 0) {
                    dateText = simpleDateFormat.format(new Date(publishedAt * 1000));
                }
            } catch (Exception unused) {
            }
            if (dateText.length() > 0) {
                composerImpl.startReplaceGroup(1458578447);
                TextComposable.text(dateText, null, subtitleColor,
                        com.bumptech.glide.d_2.v(density - 5, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
            } else {
                composerImpl.startReplaceGroup(1447670322);
            }
            composerImpl.endReplaceGroup();

            // A flexible spacer pushes the reply count to the row's end.
            ModifierFactory.spacer(composerImpl, modifier.then(new LayoutWeightElement(1.0f, true)));
            if (item.getReplyCount() > 0) {
                composerImpl.startReplaceGroup(1458890152);
                TextComposable.text(String.valueOf(item.getReplyCount()), null, subtitleColor,
                        com.bumptech.glide.d_2.v(density - 5, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
                ModifierFactory.spacer(composerImpl, SizeModifiers.width(modifier, 2));

                TextComposable.text(getStringRes(R.string.label_reply, composerImpl), null, subtitleColor,
                        com.bumptech.glide.d_2.v(density - f6, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
            } else {
                composerImpl.startReplaceGroup(1447670322);
            }

            composerImpl.endReplaceGroup();
            // These two endNode calls close the meta row and then the weighted column, in that
            // order.
            composerImpl.endNode();
            composerImpl.endNode();

            // Only the first photo URL is used; a null holder, a null or empty list, or an empty
            // URL skips the thumbnail.
            Photos photos = item.getPhotos();
            ArrayList urls;
            String photoUrl;
            if (photos != null && (urls = photos.getItems()) != null) {
                photoUrl = (String) CollectionsKt.firstOrNull(urls);
            } else {
                photoUrl = null;
            }
            // The thumbnail is 80 units square with rounded corners and a themed background, and
            // the same drawable serves as both of its fallback images.
            if (!TextUtils.isEmpty(photoUrl)) {
                composerImpl.startReplaceGroup(-817630643);
                ModifierFactory.spacer(composerImpl, SizeModifiers.width(modifier, 12));

                AsyncImages.image(photoUrl,
                        ModifierBuilder.background(ClipModifier.clip(SizeModifiers.size(modifier, 80), CornerShapes.rounded(f)),
                                UiHelpers.themeColor(R.attr.colorOnBackground, composerImpl),
                                ShapeDefaults.RECTANGLE), com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl),
                        com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl), composerImpl, 36912);
            } else {
                composerImpl.startReplaceGroup(-829481757);
            }

            composerImpl.endReplaceGroup();
            // Closes the outer clickable row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope x3 = composerImpl.endRestartGroup();
        if (x3 != null) {
            x3.updateScope(new TopicInvokeAction(item, onItemClick, onCategoryClick, i, 1));
        }
    }

    public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
        // The set keeps insertion order, so triggers come back in the order they were written.
        LinkedHashSet set = new LinkedHashSet<>();
        // Empty input gives an empty set, matching serializeUriSet writing no bytes for an empty
        // set.
        if (bytes.length == 0) {
            return set;
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
                try {
                    // Layout: a count, then for each trigger its URI as UTF and its descendants
                    // flag, as serializeUriSet writes them.
                    int readInt = objectInputStream.readInt();
                    for (int i = 0; i < readInt; i++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean readBoolean = objectInputStream.readBoolean();
                        set.add(new ContentUriTrigger(Objects.requireNonNull(uri), readBoolean));
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(objectInputStream, th);
                    throw th;
                }
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th2) {
            CloseableKt.closeFinally(inputStream, th2);
            throw th2;
        }
        inputStream.close();
        return set;
    }

    public static final byte[] serializeNetworkRequest(NetworkRequestCompat networkRequest) {
        try {
            // A null wrapped request serializes to an empty array, which deserializeNetworkRequest
            // reads back as a null request.
            NetworkRequest request = (NetworkRequest) networkRequest.getWrapped();
            if (request == null) {
                return new byte[0];
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                try {
                    int[] transports;
                    // From Android S the request lists its transports and capabilities directly.
                    // Earlier versions probe a fixed list of ids with hasTransport and
                    // hasCapability, so only ids in those lists survive, written in list order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        transports = request.getTransportTypes();
                    } else {
                        int[] knownTransports = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < 10; i++) {
                            int transport = knownTransports[i];
                            if (request.hasTransport(transport)) {
                                list.add(Integer.valueOf(transport));
                            }
                        }
                        transports = CollectionsKt.toIntArray(list);
                    }
                    int[] capabilities;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        capabilities = request.getCapabilities();
                    } else {
                        int[] knownCapabilities = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21,
                                15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < 30; i++) {
                            int capability = knownCapabilities[i];
                            if (request.hasCapability(capability)) {
                                list.add(Integer.valueOf(capability));
                            }
                        }
                        capabilities = CollectionsKt.toIntArray(list);
                    }

                    // Transports are written before capabilities, each prefixed by its count,
                    // matching the read order in deserializeNetworkRequest.
                    objectOutputStream.writeInt(transports.length);
                    int length = transports.length;
                    for (int i = 0; i < length; i++) {
                        objectOutputStream.writeInt(transports[i]);
                    }
                    objectOutputStream.writeInt(capabilities.length);
                    int length2 = capabilities.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        objectOutputStream.writeInt(capabilities[i2]);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(objectOutputStream, th);
                    throw th;
                }
                objectOutputStream.close();
            } catch (Throwable th2) {
                CloseableKt.closeFinally(outputStream, th2);
                throw th2;
            }
            outputStream.close();
            byte[] byteArray = outputStream.toByteArray();
            return byteArray;
        } catch (Throwable thrown) {
            // Every failure, including IOException, leaves through rethrow, so the method declares
            // no checked exception.
            throw rethrow(thrown);
        }
    }

    public static TopicListWidgetItem toTopicListWidgetItem(PopularTopicsTopicsItem popularTopicsTopicsItem) {
        TopicBean topic = popularTopicsTopicsItem.getTopic();
        String id;
        // Fields come from the nested topic when present and fall back to the item's own. A
        // missing topic id uses the item id.
        if (topic == null || (id = topic.getId()) == null) {
            id = popularTopicsTopicsItem.getId();
        }
        long v = CollectionUtils.toLongOrDefault(id, 0L);
        String str3 = null;
        // An id that does not parse, or parses to zero or less, yields null, so callers must
        // handle a missing widget item.
        if (v <= 0) {
            return null;
        }
        String u;
        if (topic == null || (u = topic.getTitle()) == null) {
            u = popularTopicsTopicsItem.getTitle();
        }
        // The title is trimmed, and an empty result is replaced by a fixed placeholder. Topic null
        // with item title "  Hi " gives "Hi".
        String obj = StringsKt.trim(u == null ? "" : u).toString();
        String str = obj.length() == 0 ? "（無標題）" : obj;
        Category c;
        if (topic == null || (c = topic.getCategory()) == null) {
            c = popularTopicsTopicsItem.getCategory();
        }
        String g;
        // A missing category or category id becomes "0", and a missing name becomes "".
        if (c == null || (g = c.getId()) == null) {
            g = "0";
        }
        if (c != null) {
            str3 = c.getName();
        }
        String str4 = str3 == null ? "" : str3;
        // Date and reply count follow the same topic-first rule, but there is no null check on the
        // values: if a topic exists its values are used as they are.
        long publishedAt = topic != null ? topic.getCreatedAt() : popularTopicsTopicsItem.getCreatedAt();
        int replyCount = topic != null ? topic.getReplyCount() : popularTopicsTopicsItem.getReplyCount();
        return new TopicListWidgetItem(v, g, str, str4, publishedAt, replyCount);
    }

    public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
        // Walks from the view toward the root and returns the first owner stored under the
        // saved-state tag; the start view itself is checked first.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (owner != null) {
                return owner;
            }

            // The disjoint parent lets the walk cross from a separately attached tree into its
            // host; a parent that is not a View ends the walk with null.
            ViewParent parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = (View) null;
            }
        }
        return null;
    }

    public static final byte[] serializeUriSet(Set set) {
        try {
            // An empty set writes no bytes at all, not even a count.
            if (set.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                try {
                    // The count is followed by URI string and descendants flag per trigger; the
                    // set must hold only ContentUriTrigger items or the loop's cast fails.
                    objectOutputStream.writeInt(set.size());
                    for (ContentUriTrigger trigger : (Set<ContentUriTrigger>) set) {
                        objectOutputStream.writeUTF(trigger.getUri().toString());
                        objectOutputStream.writeBoolean(trigger.isTriggeredForDescendants());
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(objectOutputStream, th);
                    throw th;
                }
                objectOutputStream.close();
            } catch (Throwable th2) {
                CloseableKt.closeFinally(outputStream, th2);
                throw th2;
            }
            outputStream.close();
            byte[] byteArray = outputStream.toByteArray();
            return byteArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final boolean containsLeaf(Emittable node) {
        // A depth-first search that succeeds on the first EmittableIgnoreResult found at any
        // depth.
        if (node instanceof EmittableIgnoreResult) {
            return true;
        }
        // Nodes with children recurse into each child in order; an empty child list, or a node
        // without children, yields false.
        if (node instanceof EmittableWithChildren) {
            ArrayList children = (ArrayList) ((EmittableWithChildren) node).getChildren();
            if (children == null || !children.isEmpty()) {
                int size = children.size();
                int i = 0;
                while (i < size) {
                    Object obj = children.get(i);
                    i++;
                    if (containsLeaf((Emittable) obj)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static BufferedChannel createChannel(int capacity, int i, BufferOverflow onBufferOverflow) {
        // Bit 1 of i replaces capacity with 0 and bit 2 replaces onBufferOverflow with SUSPEND, so
        // i = 3 always gives BufferedChannel(0).
        if ((i & 1) != 0) {
            capacity = 0;
        }
        if ((i & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // -2 with SUSPEND uses the library's default capacity; with any other overflow policy it
        // becomes a one-slot channel with that policy.
        if (capacity == -2) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                Object marker = Channel.Factory;
                return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
            }
            return new ConflatedBufferedChannel(1, onBufferOverflow, null);
        }
        // -1 is allowed only with SUSPEND, and becomes one slot that drops the oldest value; any
        // other policy is reported and yields null.
        if (capacity == -1) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }
            SettingsCallbacks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // Integer.MAX_VALUE makes an unbounded buffer whatever the policy. Other positive sizes
        // keep SUSPEND in a plain buffer or use the given policy, so (5, 0, DROP_OLDEST) gives a
        // five-slot dropping channel.
        if (!(capacity == 0)) {
            if (!(capacity != Integer.MAX_VALUE)) {
                return new BufferedChannel(Integer.MAX_VALUE, null);
            }
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(capacity, null);
            } else {
                return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
            }
        }
        // Capacity 0 with SUSPEND is a buffer of size 0; with another policy it is widened to one
        // slot so that policy can apply.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            return new BufferedChannel(0, null);
        } else {
            return new ConflatedBufferedChannel(1, onBufferOverflow, null);
        }

    }

    // The names callers use for the lookups and string reads above.

    public static View findChildViewById(View parent, int id) {
        return findDescendantById(parent, id);
    }

    public static View findChildView(View parent, int id) {
        return findDescendantById(parent, id);
    }

    public static boolean isRepeatedClick() {
        // Calling this records an accepted tap just like isDebounced, so it cannot be used as a
        // read-only check.
        return isDebounced();
    }

    public static String string(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String P(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        // Formatting follows getFormattedString, including the copy of the argument array.
        return getFormattedString(id, formatArgs, composer);
    }
}
