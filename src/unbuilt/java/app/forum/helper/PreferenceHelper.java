/*
 * Gathers static helpers the forum app shares: preference access, probing of local media files and
 * content URIs, JSON conversion between JsonReader/JsonWriter, org.json and Bundle, okhttp header
 * merging, index checks, theme attribute lookups, a Glance widget tree pass and several Compose
 * bodies. The JSON readers call each other for nested arrays and objects, and the writers do the
 * same. normalizeRootNode runs its steps in a fixed order: it wraps the root's children, then sets
 * fill sizes, then maps the nodes. The only shared state used is a lazily built arrow icon kept in
 * a static field.
 */
package app.forum.helper;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.room.r0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.vp0;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;

import androidx.glance.action.Action;
import androidx.glance.action.LambdaAction;
import androidx.glance.action.ActionModifier;

import com.google.common.util.concurrent.AbstractFuture;
import animation.Replacement;
import animation.WaiterNode;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.ApiException;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.core.graphics.ColorUtils;

import app.categorycache.DisplaySettings;

import app.forum.compose.ComposeBlock;

import app.composables.ads.UiHelpers;

import kotlinx.coroutines.ExceptionsKt;

import androidx.glance.unit.Dimension;
import androidx.glance.unit.Dimension.Fill;
import androidx.glance.unit.Dimension.Wrap;

import files.AppFiles;

import foundation.ClickableModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.gestures.Orientation;

import graphics.AppTheme;
import graphics.ColorOffset;

import okhttp3.Headers;

import okhttp3.Headers;

import interaction.ValueLambda;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposeUtils;
import layout.ModifierFactory;
import layout.RowLayout;

import androidx.compose.ui.layout.MeasureScope;

import logging.ErrorLogger;

import material.SheetComposable;
import app.background2.TextComposable;

import app.ui.message.MessageActionLambda;
import message.MessageMoreItem;
import app.ui.message.MessageMoreState;
import app.ui.message.MessageTextLambda;

import migration.MigrationPaths;

import forum.model.MediaExtraInfo;

import modifiers.GlanceModifiers;

import androidx.glance.Applier;
import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceModifier;
import androidx.glance.EmittableWithChildren;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.profile.MemberMenuItems;
import app.profile.PostActionsContent;
import app.profile.SortMenuItem;

import androidx.compose.runtime.SlotWriter;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.forum.compose2.ThemedSectionLambda;

import app.settings.ui.SettingsCallbacks;

import androidx.compose.runtime.SlotWriter;

import strings.StringConcat;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.text.StringsKt;

import androidx.glance.appwidget.EmittableSizeBox;
import tree.NodeTransform;
import tree.PropertyKeys;
import androidx.glance.appwidget.RemoteViewsRoot;

import kotlin.Pair;

import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import uinode.NodeSetters;

import app.util4.EmptyStateUtils;

import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.PathNodes;

import volley.ItemTypeFunction;

import widgets.ComposableBlock;
import androidx.glance.layout.EmittableBox;
import androidx.glance.layout.Alignment;
import widgets.ScopeHolder;
import widgets.Slots;

/**
 * Static members are called without an instance. The abstract methods at the end have no body here
 * and are supplied by subclasses.
 */
public abstract class PreferenceHelper {
    public static ArrayList pendingItems;
    /**
     * Null until getKeyboardArrowUpIcon first builds the icon. Later calls return this same
     * instance.
     */
    public static ImageVector cachedIcon;

    /**
     * A null context gives a null result instead of throwing, so callers must check. Otherwise it
     * returns the private FORUM_PREFERENCES file.
     */
    public static SharedPreferences getForumPreferences(Context context) {
        return context == null ? null : context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * A null context passes straight through as a null editor. Changes made on the returned editor
     * are only saved once that editor is applied or committed.
     */
    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        SharedPreferences preferences = getForumPreferences(context);
        return preferences == null ? null : preferences.edit();
    }

    /**
     * Fills width, height, the rotation string and the duration for a local path or content URI.
     * HTTP URLs skip probing and get an empty MediaExtraInfo. A failure while probing is printed
     * and leaves the fields not yet set at their defaults, so callers cannot tell a failed read
     * from a missing value.
     */
    public static MediaExtraInfo readVideoInfo(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (!EmptyStateUtils.isHttpUrl(path)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                if (EmptyStateUtils.isContentUri(path)) {
                    retriever.setDataSource(context, Uri.parse(path));
                } else {
                    retriever.setDataSource(path);
                }

                String rotation = retriever.extractMetadata(24);
                int width;
                int height;
                // Only the exact strings 90 and 270 swap the axes; null, 180 or any other value
                // keeps the order as read. Example: a clip read as 1920 by 1080 with rotation 90
                // ends up with width 1080 and height 1920.
                if (!TextUtils.equals("90", rotation) && !TextUtils.equals("270", rotation)) {
                    width = AppFiles.parseInt(retriever.extractMetadata(18));
                    height = AppFiles.parseInt(retriever.extractMetadata(19));
                } else {
                    // rotated video: the reported width and height are swapped
                    height = AppFiles.parseInt(retriever.extractMetadata(18));
                    width = AppFiles.parseInt(retriever.extractMetadata(19));
                }

                info.width = width;
                info.height = height;
                info.orientation = rotation;
                // The duration is parsed as a long, so very long values do not overflow an int.
                info.duration = AppFiles.parseLong(retriever.extractMetadata(9));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception releaseError) {
                    releaseError.printStackTrace();
                }

            }
        }

        return info;
    }

    /**
     * Returns false for each hop-by-hop name listed here, compared without regard to case, and
     * true for every other name. A null name matches none of them and also gives true.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * True only when the height is strictly more than three times the width. Example: 100 by 301
     * is extreme, 100 by 300 is not. A zero or negative side is never extreme. width * 3 overflows
     * int for widths above about 715 million.
     */
    public static boolean isAspectRatioExtreme(int width, int height) {
        if (width > 0 && height > 0) {
            return height > width * 3;
        } else {
            return false;
        }
    }

    public static final boolean canScrollBy(androidx.compose.foundation.pager.PagerState state, float delta) {
        // a reversed layout uses the negated delta, otherwise the current main axis position
        float value = state.getLayoutInfo().getReverseLayout() ? -delta : getMainAxisPosition(state);
        return !(value > 0.0F);
    }

    /**
     * Scales the foreground's own alpha by alphaFactor and rounds it before compositing over the
     * background. Example: alpha 200 with factor 0.5 becomes 100, and that half-transparent color
     * is then blended.
     */
    public static int blendColorAlpha(int background, float alphaFactor, int foreground) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round((float) Color.alpha(foreground) * alphaFactor)), background);
    }

    /**
     * first must be as long as second or exactly one character longer; any other pair goes to the
     * error helper. Characters alternate, starting with first: abc and xy give axbyc. A null
     * argument throws at length().
     */
    public static String interleave(String first, String second) {
        if (first.length() - second.length() >= 0 && first.length() - second.length() <= 1) {
            // The capacity is the exact output length, so the builder never grows.
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for (int index = 0; index < first.length(); ++index) {
                char firstChar = first.charAt(index);
                builder.append(firstChar);
                // This check covers the case where first is one character longer: its last
                // character is appended without a partner.
                if (second.length() > index) {
                    char secondChar = second.charAt(index);
                    builder.append(secondChar);
                }
            }

            return builder.toString();
        } else {
            SettingsCallbacks.throwIllegalArgumentMessage("Invalid input received");
            return null;
        }
    }

    /**
     * Moves the WorkManager database and its companion files from the default database folder to
     * the no-backup folder by renaming them. Nothing happens unless the main database file exists.
     * Each getClass() call works as a null check that throws NullPointerException.
     */
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        if (databasePath.exists()) {
            WorkLogger().debug(MigrationPaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File defaultDatabasePath = context.getDatabasePath("androidx.work.workdb");
            defaultDatabasePath.getClass();
            File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            noBackupFilesDir.getClass();
            String[] extraFiles = MigrationPaths.DATABASE_EXTRA_FILES;
            // Sizes the map for the number of suffixes, with a floor of 16.
            int capacity = MapsKt.mapCapacity(extraFiles.length);
            Map<File, File> paths = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String suffix : extraFiles) {
                paths.put(new File(defaultDatabasePath.getPath() + suffix), new File(noBackupFilesDir.getPath() + suffix));
            }

            Map<File, File> migrationPaths;
            // With no suffixes only the main file is moved. Otherwise the main file is inserted
            // last, so the LinkedHashMap renames its companion files before it.
            if (paths.isEmpty()) {
                migrationPaths = Collections.singletonMap(defaultDatabasePath, noBackupFilesDir);
                migrationPaths.getClass();
            } else {
                LinkedHashMap<File, File> allPaths = new LinkedHashMap<>(paths);
                allPaths.put(defaultDatabasePath, noBackupFilesDir);
                migrationPaths = allPaths;
            }

            for (Map.Entry<File, File> entry : migrationPaths.entrySet()) {
                File source = entry.getKey();
                File destination = entry.getValue();
                if (source.exists()) {
                    // An existing destination only produces a warning; renameTo then decides
                    // whether it is replaced.
                    if (destination.exists()) {
                        WorkLogger().warning(MigrationPaths.TAG, "Over-writing contents of " + destination);
                    }

                    // A failed rename is only logged at debug level. The loop goes on with the
                    // next pair and nothing is thrown.
                    String message = source.renameTo(destination) ? "Migrated " + source + "to " + destination
                            : "Renaming " + source + " to " + destination + " failed";
                    WorkLogger().debug(MigrationPaths.TAG, message);
                }
            }
        }

    }

    /**
     * Looks up WorkManager's shared logger on each call rather than keeping it in a field.
     */
    private static androidx.work.Logger WorkLogger() {
        return androidx.work.Logger.get();
    }

    /**
     * Makes each size box, or otherwise the root itself, hold exactly one child by moving several
     * or zero children into a new EmittableBox. Example: a root with three plain children ends up
     * with one box holding those three. It then runs the size pass before the mapping pass. The
     * casts require the child lists to be ArrayLists; any other list type throws
     * ClassCastException.
     */
    public static final void normalizeRootNode(RemoteViewsRoot root) {
        ArrayList children = (ArrayList) root.getChildren();
        // item groups are normalized one by one, any other root content is wrapped as a whole
        boolean allGroups = !children.isEmpty();
        if (allGroups) {
            for (Object child : children) {
                if (!(child instanceof EmittableSizeBox)) {
                    allGroups = false;
                    break;
                }
            }
        }

        // A size box that already has exactly one child keeps it unwrapped. Zero or several
        // children get a wrapper.
        if (allGroups) {
            for (Object child : children) {
                ArrayList groupChildren = (ArrayList) ((EmittableSizeBox) child).getChildren();
                if (groupChildren.size() != 1) {
                    EmittableWithChildren container = new EmittableBox();
                    CollectionsKt.addAll(container.getChildren(), groupChildren);
                    // Clearing after the copy moves the children into the wrapper instead of
                    // leaving them in two places.
                    groupChildren.clear();
                    groupChildren.add(container);
                }
            }
        } else if (children.size() != 1) {
            EmittableWithChildren container = new EmittableBox();
            CollectionsKt.addAll(container.getChildren(), children);
            children.clear();
            children.add(container);
        }

        resolveNodeProperties(root);
        mapNodesRecursively(root);
    }

    /**
     * Works bottom-up: children are handled first, so their fill sizes are final before this node
     * reads them. A node whose width or height is wrap, or unset, becomes fill on that axis when
     * any direct child fills it. Example: a wrapped column holding one fill-width text gains a
     * fill width.
     */
    public static final void resolveNodeProperties(EmittableWithChildren node) {
        ArrayList children = (ArrayList) node.getChildren();
        for (Object child : children) {
            if (child instanceof EmittableWithChildren) {
                resolveNodeProperties((EmittableWithChildren) child);
            }
        }

        // a wrapped size becomes a fill size when any child fills that axis
        ValueWrapperCheck:
        {
            // The fold returns the width modifier found on the node, or null when there is none. A
            // missing width counts as wrap.
            androidx.glance.layout.WidthModifier width = (androidx.glance.layout.WidthModifier) node.getModifier().foldIn(null, PropertyKeys.FIND_WIDTH);
            Dimension wrap = Wrap.INSTANCE;
            if ((width != null ? width.getWidth() : wrap) instanceof Wrap) {
                for (Object child : children) {
                    androidx.glance.layout.WidthModifier childWidth = (androidx.glance.layout.WidthModifier) ((Emittable) child).getModifier().foldIn(null, PropertyKeys.FIND_CHILD_WIDTH);
                    if ((childWidth != null ? childWidth.getWidth() : null) instanceof Fill) {
                        node.setModifier(node.getModifier().then(new androidx.glance.layout.WidthModifier(Fill.INSTANCE)));
                        // The labeled break leaves the width block at the first child that fills,
                        // so the width modifier is added at most once. The code then goes on to
                        // the height check.
                        break ValueWrapperCheck;
                    }
                }
            }
        }

        androidx.glance.layout.HeightModifier height = (androidx.glance.layout.HeightModifier) node.getModifier().foldIn(null, PropertyKeys.FIND_HEIGHT);
        Dimension wrap = Wrap.INSTANCE;
        // Height follows the same rule as width, but adds fill through fillMaxHeight. It returns
        // right away because nothing comes after this check.
        if ((height != null ? height.getHeight() : wrap) instanceof Wrap) {
            for (Object child : children) {
                androidx.glance.layout.HeightModifier childHeight = (androidx.glance.layout.HeightModifier) ((Emittable) child).getModifier().foldIn(null, PropertyKeys.FIND_CHILD_HEIGHT);
                if ((childHeight != null ? childHeight.getHeight() : null) instanceof Fill) {
                    node.setModifier(GlanceModifiers.fillMaxHeight(node.getModifier()));
                    return;
                }
            }
        }

    }

    /**
     * Walks the slot writer out of groups until index lies strictly inside the current parent
     * group: greater than the parent and before the group end. Each step skips to the group end,
     * moves the applier up when that parent is a node, then closes the group. It stops at once
     * when the cursor's parent is 0 and index is 0.
     */
    public static final void seekToIndex(SlotWriter cursor, androidx.compose.runtime.Applier applier, int index) {
        while (index <= cursor.getParent() || index >= cursor.getCurrentGroupEnd()) {
            if (cursor.getParent() != 0 || index != 0) {
                cursor.skipToGroupEnd();
                // The parent is read before endGroup changes it. This lets applier.up match the
                // node that is being left, so the applier and the slot writer stay in step.
                int parent = cursor.getParent();
                if (cursor.isNode(parent)) {
                    applier.up();
                }

                cursor.endGroup();
                continue;
            }

            return;
        }

    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is
     * erased, so no checked exception is seen by the compiler. The RuntimeException return type
     * lets callers write throw sneakyThrow(...), but the method never returns.
     */
    private static final <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Resolves attr through the theme, following references. Returns null when the theme does not
     * define the attribute.
     */
    public static TypedValue resolveTypedValue(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        return theme.resolveAttribute(attr, value, true) ? value : null;
    }

    public static boolean resolveBooleanAttr(Context context, int attr, boolean defaultValue) {
        return resolveBooleanAttrFromTheme(context.getTheme(), attr, defaultValue);
    }

    /**
     * Returns defaultValue unless the attribute resolves with type code 18. In that case any
     * non-zero data is true. A resolved attribute of any other type also gives the default.
     */
    public static boolean resolveBooleanAttrFromTheme(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = resolveTypedValue(theme, attr);
        boolean result = defaultValue;
        if (value != null) {
            result = defaultValue;
            if (value.type == 18) {
                result = value.data != 0;
            }
        }

        return result;
    }

    /**
     * A status code of zero or less completes the task with result; anything higher fails it. A
     * status that carries a resolution becomes a ResolvableApiException, so the caller can start
     * that resolution. Any other failure becomes a plain ApiException.
     */
    public static void completeTask(Status status, Object result, TaskCompletionSource source) {
        if (status.getStatusCode() <= 0) {
            source.setResult(result);
        } else {
            source.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
        }
    }

    /**
     * Replaces each child, in place by index, with what NodeTransform.TRANSFORM returns. It then
     * descends into the replacement, not the original, so children of a newly returned container
     * are mapped too. set() keeps the list size, so the running iterator stays valid.
     */
    public static final void mapNodesRecursively(EmittableWithChildren parent) {
        NodeTransform transform = NodeTransform.TRANSFORM;
        ArrayList children = (ArrayList) parent.getChildren();
        Iterator iterator = children.iterator();

        int index;
        for (index = 0; iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // This branch can only be reached once the counter wraps past Integer.MAX_VALUE
            // children.
            if (index < 0) {
                com.bumptech.glide.f_2.k0();
                throw null;
            }

            Emittable mapped = (Emittable) transform.invoke((Emittable) item);
            parent.getChildren().set(index, mapped);
            if (mapped instanceof EmittableWithChildren) {
                mapNodesRecursively((EmittableWithChildren) mapped);
            }
        }

    }

    /**
     * Builds a map from action key to the LambdaActions found in this subtree. Along the way it
     * rewrites each matching child's action with a key made unique by its sibling index. Entries
     * from separate parents can share a key: two lambdas keyed open at index 1 under different
     * parents both become open+1, so that key's list holds two actions.
     */
    public static final LinkedHashMap collectNodeMaps(EmittableWithChildren parent) {
        ArrayList children = (ArrayList) parent.getChildren();
        LinkedHashMap map = new LinkedHashMap();
        Iterator iterator = children.iterator();

        int index;
        for (index = 0; iterator.hasNext(); ++index) {
            Object item = iterator.next();
            if (index < 0) {
                com.bumptech.glide.f_2.k0();
                throw null;
            }

            Emittable child = (Emittable) item;
            GlanceModifier modifier = child.getModifier();
            Pair extracted;
            // The fold splits the modifier into its ActionModifier and the rest without it. A
            // modifier with no action skips the fold and is kept whole as the rest.
            if (modifier.any(NodeTransform.HAS_ACTION)) {
                extracted = (Pair) modifier.foldIn(new Pair(null, GlanceModifier.Companion), PropertyKeys.EXTRACT_ACTION);
            } else {
                extracted = new Pair(null, modifier);
            }

            ActionModifier ref = (ActionModifier) extracted.getFirst();
            GlanceModifier rest = (GlanceModifier) extracted.getSecond();
            Action action;
            if (ref != null) {
                action = ref.getAction();
            } else {
                action = null;
            }

            Pair split;
            // Only LambdaActions are rekeyed. Any other kind of action leaves the first slot null,
            // and the child's modifier is then not touched.
            if (action instanceof LambdaAction) {
                split = new Pair(action, rest);
            } else {
                split = new Pair(null, rest);
            }

            LambdaAction element = (LambdaAction) split.getFirst();
            GlanceModifier remaining = (GlanceModifier) split.getSecond();
            // The key gets "+index" so sibling actions stay apart; size boxes and lazy items keep theirs.
            if (element != null && !(child instanceof EmittableSizeBox) && !(child instanceof androidx.glance.EmittableLazyItemWithChildren)) {
                // Example: a lambda keyed reply at sibling index 2 becomes reply+2.
                String newKey = element.getKey() + "+" + index;
                LambdaAction newAction = new LambdaAction(newKey, element.getBlock());
                Object actions = map.get(newKey);
                if (actions == null) {
                    actions = new ArrayList();
                    map.put(newKey, actions);
                }

                ((List) actions).add(newAction);
                // The child keeps its remaining modifiers, with the rekeyed action added last.
                child.setModifier(remaining.then(new ActionModifier(newAction, 0)));
            }
            // Recurses into every container, including the size boxes and lazy items skipped
            // above. Their lists are appended after any entries already stored under the same key,
            // so a parent's action comes before its descendants' actions.
            if (child instanceof EmittableWithChildren) {
                Iterator entries = collectNodeMaps((EmittableWithChildren) child).entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    Object existing = map.get(key);
                    if (existing == null) {
                        existing = new ArrayList();
                        map.put(key, existing);
                    }

                    ((List) existing).addAll(values);
                }
            }
        }

        return map;
    }

    /**
     * Comparing loopers works on any thread. Every thread other than the main one goes to the
     * error helper.
     */
    public static void ensureMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            SettingsCallbacks.throwIllegalStateMessage("Must be called from the main thread.");
        }

    }

    /**
     * Appends each element's string form to list, creating a new list when list is null. A null
     * array leaves the list as it is. Any exception from reading is rethrown unchecked through
     * sneakyThrow.
     */
    public static List jsonArrayToStringList(JSONArray array, ArrayList list) {
        try {
            if (list == null) {
                list = new ArrayList();
            }

            if (array != null) {
                for (int index = 0; index < array.length(); ++index) {
                    list.add(array.getString(index));
                }
            }

            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one array from the reader's current position, including its closing bracket, so the
     * reader is left just after it. Errors and IOException leave unchecked.
     */
    public static ArrayList readStringList(JsonReader reader) {
        try {
            ArrayList<String> list = new ArrayList();
            reader.beginArray();

            while (reader.hasNext()) {
                list.add(reader.nextString());
            }

            reader.endArray();
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one object from the current position into a JSONObject, calling readJsonArray and
     * itself for nested values. A JSON null or any other token not handled here goes to the error
     * helper.
     */
    public static JSONObject readJsonObject(JsonReader reader) {
        try {
            JSONObject object = new JSONObject();
            reader.beginObject();

            while (reader.hasNext()) {
                String name = reader.nextName();
                JsonToken token = reader.peek();
                if (JsonToken.BEGIN_ARRAY.equals(token)) {
                    object.put(name, readJsonArray(reader));
                } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                    object.put(name, readJsonObject(reader));
                } else if (JsonToken.BOOLEAN.equals(token)) {
                    object.put(name, reader.nextBoolean());
                } else if (JsonToken.NUMBER.equals(token)) {
                    // Every number is read as a double, so 3 is stored as 3.0, and integers beyond
                    // 2^53 lose precision.
                    object.put(name, reader.nextDouble());
                } else {
                    if (!JsonToken.STRING.equals(token)) {
                        SettingsCallbacks.throwIllegalStateMessage("unexpected json token: " + token);
                        return null;
                    }

                    object.put(name, reader.nextString());
                }
            }

            reader.endObject();
            return object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like readJsonObject but appends values in order instead of naming them. Its token
     * rules and number handling are the same.
     */
    public static JSONArray readJsonArray(JsonReader reader) {
        try {
            JSONArray array = new JSONArray();
            reader.beginArray();

            while (reader.hasNext()) {
                JsonToken token = reader.peek();
                if (JsonToken.BEGIN_ARRAY.equals(token)) {
                    array.put(readJsonArray(reader));
                } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                    array.put(readJsonObject(reader));
                } else if (JsonToken.BOOLEAN.equals(token)) {
                    array.put(reader.nextBoolean());
                } else if (JsonToken.NUMBER.equals(token)) {
                    array.put(reader.nextDouble());
                } else {
                    if (!JsonToken.STRING.equals(token)) {
                        SettingsCallbacks.throwIllegalStateMessage("unexpected json token: " + token);
                        return null;
                    }

                    array.put(reader.nextString());
                }
            }

            reader.endArray();
            return array;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits one Glance container node, sets its modifier and alignment, and runs content inside it
     * as its children. When nothing has changed and the composer is skipping, the whole body is
     * skipped. Bit 2 of defaults marks scope as not given and replaces it with top-start.
     */
    public static final void renderHost(GlanceModifier modifier, Alignment scope, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1959221577);
        // The dirty flags combine the caller's changed bits with per-argument change checks. When
        // the masked value shows no change, the body can be skipped.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        int scopeDefault = defaults & 2;
        if (((scopeDefault != 0 ? dirty | 0x30 : dirty | (composerImpl.changed(scope) ? 32 : 16)) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (scopeDefault != 0) {
                scope = Alignment.Companion.getTopStart();
            }

            ScopeHolder factory = ScopeHolder.FACTORY;
            composerImpl.startReplaceableGroup(578571862);
            composerImpl.startReplaceableGroup(-548224868);
            // Fails fast unless the composer's applier is a Glance Applier, because the factory
            // creates Glance nodes.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeStates.throwInvalidApplier();
                throw null;
            }

            composerImpl.startNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused and only the setters run again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeStates.update(composerImpl, modifier, Slots.SET_MODIFIER);
            ComposeStates.update(composerImpl, scope, Slots.SET_SCOPE);
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        }

        // The possibly defaulted scope is captured for the restart lambda. changed and defaults
        // are passed on as received, so a restart repeats the same defaulting.
        Alignment resolvedScope = scope;
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableBlock(modifier, resolvedScope, content, changed, defaults));
        }

    }

    /**
     * Writes every key of object to the writer in keys() order and recurses for nested objects and
     * arrays. JSONObject.NULL or any other value type raises a JSONException, which is wrapped in
     * IOException, so callers handle a single exception type.
     */
    public static void writeJsonObject(JsonWriter writer, JSONObject object) throws IOException {
        try {
            writer.beginObject();
            Iterator<String> keys = object.keys();

            while (keys.hasNext()) {
                String name = keys.next();
                Object value = object.get(name);
                if (!(value instanceof String)) {
                    if (value instanceof Number) {
                        writer.name(name).value((Number) value);
                    } else if (value instanceof Boolean) {
                        writer.name(name).value(((Boolean) value).booleanValue());
                    } else if (value instanceof JSONObject) {
                        // writer.name returns the same writer, so the nested object is written
                        // straight under that name.
                        writeJsonObject(writer.name(name), (JSONObject) value);
                    } else {
                        if (!(value instanceof JSONArray)) {
                            String text = String.valueOf(value);
                            // The extra capacity of 23 is exactly the length of the prefix, so the
                            // builder does not grow.
                            throw new JSONException(new StringBuilder(text.length() + 23).append("unable to write field: ").append(text).toString());
                        }

                        writeJsonArray(writer.name(name), (JSONArray) value);
                    }
                } else {
                    writer.name(name).value((String) value);
                }
            }

            writer.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Shows the message more-actions content inside a host. When an item has been picked and the
     * count is not zero, it also shows a sheet. Two remembered states survive recomposition: the
     * picked item, starting as null, and a count, starting at 0. The host content and the sheet
     * lambdas both receive these states.
     */
    public static final void renderMessageMore(MessageMoreState state, Function1 onAction, Function0 onDismiss, Composer composer, int changed) {
        // getClass() throws NullPointerException early when a callback is null.
        onAction.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(276101130);
        // The pairs 4/2, 32/16 and 256/128 mark state, onAction and onDismiss as changed or
        // unchanged. shouldExecute uses these bits to run or skip the body.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long accentColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // rememberedValue gives EMPTY on the first composition; the state is created then and
            // stored, and the same MutableState comes back on every later pass. Remembered slots
            // are matched by position, so the two remembers must stay in this order.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                remembered = ComposeStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered);
            }

            MutableState selectedItem = (MutableState) remembered;
            Object rememberedCount = composerImpl.rememberedValue();
            if (rememberedCount == empty) {
                rememberedCount = ComposeStates.mutableStateOf(0);
                composerImpl.updateRememberedValue(rememberedCount);
            }

            MutableState selectedCount = (MutableState) rememberedCount;
            // the sheet is only shown while an item is selected with a non-zero count
            if ((MessageMoreItem) selectedItem.getValue() != null && ((Number) selectedCount.getValue()).intValue() != 0) {
                // Both branches open a replace group with its own key, closed by the shared
                // endReplaceGroup below. Showing or hiding the sheet therefore swaps that slot as
                // a whole.
                composerImpl.startReplaceGroup(467029383);
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss lambda is created once and kept across recompositions; it is
                    // built with selectedItem.
                    dismissAction = new ValueLambda(selectedItem, 28);
                    composerImpl.updateRememberedValue(dismissAction);
                }

                SheetComposable.renderSheet((Function0) dismissAction, ComposableLambdas.rememberLambda(950646941, new OfflineComposeScreen(4, accentColor, onAction, onDismiss, selectedItem), composerImpl), null,
                        ComposableLambdas.rememberLambda(119993307, new MessageTextLambda(selectedItem, accentColor, 1), composerImpl), ComposableLambdas.rememberLambda(-710660327, new MemberMenuItems(titleColor, 29), composerImpl),
                        ComposableLambdas.rememberLambda(-1125987144, new MessageTextLambda(subtitleColor, selectedCount, 2), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                        1772598, 0, 16276);
            } else {
                composerImpl.startReplaceGroup(464297880);
            }

            composerImpl.endReplaceGroup();
            // onDismiss's change bits are shifted down into the first parameter position of the
            // host call.
            r0_2.HostComposable(onDismiss, null, ComposableLambdas.rememberLambda(-126198495, new PostActionsContent(backgroundColor, state, titleColor, subtitleColor, selectedItem, selectedCount), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda recomposes with the same arguments and the caller's original
            // changed bits.
            scopeUpdate.updateScope(new MessageActionLambda(changed, 0, state, onAction, onDismiss));
        }

    }

    /**
     * Array form of writeJsonObject: values are written by position without names. It uses the
     * same type rules and wraps JSONException in IOException the same way.
     */
    public static void writeJsonArray(JsonWriter writer, JSONArray array) throws IOException {
        try {
            writer.beginArray();

            for (int index = 0; index < array.length(); ++index) {
                Object value = array.get(index);
                if (value instanceof String) {
                    writer.value((String) value);
                } else if (value instanceof Number) {
                    writer.value((Number) value);
                } else if (value instanceof Boolean) {
                    writer.value(((Boolean) value).booleanValue());
                } else if (value instanceof JSONObject) {
                    writeJsonObject(writer, (JSONObject) value);
                } else {
                    if (!(value instanceof JSONArray)) {
                        String text = String.valueOf(value);
                        throw new JSONException(new StringBuilder(text.length() + 23).append("unable to write field: ").append(text).toString());
                    }

                    writeJsonArray(writer, (JSONArray) value);
                }
            }

            writer.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Emits a clickable row of full width, padded with 20 and 14, that holds one vertically
     * centered text in the given color. A click anywhere on the row calls onClick.
     */
    public static final void renderTimedLabel(String text, long color, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(139004335);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier rowModifier = ModifierFactory.padding(ClickableModifiers.clickable(ComposeUtils.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, null, onClick, 15), 20, 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayout.rememberRowLayout(Arrangement.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Uses the same insert-or-reuse step as renderHost. The layout node's measure policy,
            // locals and key hash are set before it is initialized, and the materialized modifier
            // is set last.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeStates.update(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeStates.initNode(composerImpl, NodeSetters.NODE_INITIALIZER);
            ComposeStates.update(composerImpl, materializedModifier, NodeSetters.SET_MODIFIER);
            // The flags pass text's change bits through and shift color's bits into the color
            // parameter's position.
            TextComposable.renderText(text, null, color, com.bumptech.glide.d_2.r(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x6000 | dirty << 3 & 0x380, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBlock(text, color, onClick, changed, 9));
        }

    }

    /**
     * Returns the object stored under name, or puts a new empty object there and returns that. A
     * value under name that is not an object counts as missing and is overwritten.
     */
    public static JSONObject getOrCreateJsonObject(JSONObject object, String name) throws JSONException {
        try {
            JSONObject existing = object.getJSONObject(name);
            return existing;
        } catch (JSONException e) {
            JSONObject created = new JSONObject();
            object.put(name, created);
            return created;
        }
    }

    /**
     * Shows a sheet with a remembered text input that starts empty. onConfirm and the input go to
     * the confirm content, onDismiss goes to the sheet and its action content, and the input is
     * also passed to the subtitle content. changed comes first here, and onConfirm's change bits
     * take the lowest position.
     */
    public static final void renderSectionPanel(int changed, Composer composer, Function0 onDismiss, Function1 onConfirm) {
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-438054793);
        int dirty = (composerImpl.changedInstance(onConfirm) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long accentColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerCompanion.EMPTY) {
                remembered = ComposeStates.mutableStateOf("");
                composerImpl.updateRememberedValue(remembered);
            }

            MutableState input = (MutableState) remembered;
            SheetComposable.renderSheet(onDismiss, ComposableLambdas.rememberLambda(-1787273425, new ComposeBlock(onConfirm, input, accentColor, 8), composerImpl), null,
                    ComposableLambdas.rememberLambda(1584526445, new ThemedSectionLambda(onDismiss, accentColor, 9), composerImpl), ComposableLambdas.rememberLambda(661359019, new MemberMenuItems(titleColor, 28), composerImpl),
                    ComposableLambdas.rememberLambda(-1947708342, new MessageTextLambda(subtitleColor, input, 0), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                    dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SortMenuItem(onConfirm, onDismiss, changed));
        }

    }

    /**
     * Converts a JSONObject to a Bundle key by key, recursing into nested objects. Values it
     * cannot store are logged and left out rather than failing the whole call. An explicit JSON
     * null comes back from opt as JSONObject.NULL, not null, so it reaches the unsupported branch.
     * Number types other than Double, Integer and Long are also logged and skipped.
     */
    public static Bundle jsonToBundle(JSONObject object) {
        if (object == null) {
            return null;
        } else {
            Iterator<String> keys = object.keys();
            Bundle bundle = new Bundle();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                if (value != null) {
                    if (value instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, (Double) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        bundle.putLong(key, (Long) value);
                    } else if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof JSONArray) {
                        JSONArray array = (JSONArray) value;
                        // Empty arrays are dropped without a log entry.
                        if (array.length() == 0) {
                            continue;
                        }

                        int length = array.length();
                        int index;

                        // the first non-null element decides the type of the stored array
                        Object first;
                        for (index = 0, first = null; first == null && index < length; ++index) {
                            if (!array.isNull(index)) {
                                first = array.opt(index);
                            } else {
                                first = null;
                            }
                        }

                        // An array holding only nulls is logged and skipped.
                        if (first == null) {
                            String keyText = String.valueOf(key);
                            int logLevel = ItemTypeFunction.logLevel;
                            ErrorLogger.logMessage("Expected JSONArray with at least 1 non-null element for key:".concat(keyText));
                            continue;
                        }

                        // Every element is then read as the first element's type. Example: [null,
                        // 2, "x"] becomes a double array [NaN, 2.0, NaN], since optDouble gives
                        // NaN for values it cannot read.
                        if (first instanceof JSONObject) {
                            Bundle[] bundles = new Bundle[length];

                            for (index = 0; index < length; ++index) {
                                // Null positions stay null in the Bundle array, so the array keeps
                                // its length.
                                bundles[index] = !array.isNull(index) ? jsonToBundle(array.optJSONObject(index)) : null;
                            }

                            bundle.putParcelableArray(key, bundles);
                        } else if (first instanceof Number) {
                            double[] doubles = new double[array.length()];

                            for (index = 0; index < length; ++index) {
                                doubles[index] = array.optDouble(index);
                            }

                            bundle.putDoubleArray(key, doubles);
                        } else if (first instanceof CharSequence) {
                            String[] strings = new String[length];

                            for (index = 0; index < length; ++index) {
                                strings[index] = !array.isNull(index) ? array.optString(index) : null;
                            }

                            bundle.putStringArray(key, strings);
                        } else if (first instanceof Boolean) {
                            boolean[] booleans = new boolean[length];

                            for (index = 0; index < length; ++index) {
                                // Elements that are not booleans and not the strings true or false
                                // become false.
                                booleans[index] = array.optBoolean(index);
                            }

                            bundle.putBooleanArray(key, booleans);
                        } else {
                            String message = StringConcat.concat("JSONArray with unsupported type ", first.getClass().getCanonicalName(),
                                    " for key:", key);
                            int logLevel = ItemTypeFunction.logLevel;
                            ErrorLogger.logMessage(message);
                        }
                    } else if (value instanceof JSONObject) {
                        bundle.putBundle(key, jsonToBundle((JSONObject) value));
                    } else {
                        String keyText = String.valueOf(key);
                        int logLevel = ItemTypeFunction.logLevel;
                        ErrorLogger.logMessage("Unsupported type for key:".concat(keyText));
                    }
                }
            }

            return bundle;
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size, and the message names the bound
     * that failed. Example: index 5 with size 5 gives index (5) must be less than size (5). A
     * negative size with a non-negative index goes to the argument-error helper instead.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    SettingsCallbacks.throwIllegalArgumentMessage(g1_2.concat("negative size: ", size));
                    return;
                }

                message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Writes value through writeValue into a string. A null value gives null, and an IOException
     * is logged and also gives null.
     */
    public static String toJsonString(vp0 value) {
        if (value == null) {
            return null;
        } else {
            StringWriter stringWriter = new StringWriter();

            try {
                JsonWriter writer = new JsonWriter(stringWriter);
                writeValue(writer, value);
                writer.close();
            } catch (IOException e) {
                int logLevel = ItemTypeFunction.logLevel;
                ErrorLogger.logException("Error when writing JSON.", e);
                return null;
            }

            return stringWriter.toString();
        }
    }

    /**
     * Writes a Java value tree as JSON. Numbers, booleans and strings are written directly; maps
     * and lists recurse; a vp0 is written from its d object. Null or any other type becomes JSON
     * null rather than an error. Example: a map of 1 to a and b to a list holding true is written
     * as {"b":[true]}.
     */
    public static void writeValue(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof vp0) {
            writeJsonObject(writer, ((vp0) value).d);
        } else if (value instanceof Map) {
            writer.beginObject();

            // entries without a string key are skipped
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object key = entry.getKey();
                if (key instanceof String) {
                    writeValue(writer.name((String) key), entry.getValue());
                }
            }

            writer.endObject();
        } else if (value instanceof List) {
            writer.beginArray();
            Iterator iterator = ((List) value).iterator();

            while (iterator.hasNext()) {
                writeValue(writer, iterator.next());
            }

            writer.endArray();
        } else {
            writer.nullValue();
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range with start equal to end is allowed even
     * at size. Otherwise the message names the first failing part, checking start, then end, then
     * their order. Example: start 2, end 1, size 5 reports end index (1) must not be less than
     * start index (2).
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        } else {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
                } else {
                    message = checkIndexMessage(end, size, "end index");
                }
            } else {
                message = checkIndexMessage(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    public static JSONObject getNestedJsonObject(JSONObject object, String[] path) {
        // follows every key of the path except the last one
        for (int index = 0; index < path.length - 1; index++) {
            if (object == null) {
                return null;
            }

            object = object.optJSONObject(path[index]);
        }

        return object;
    }

    /**
     * Cancels the channel with cause when cause is already a CancellationException. Otherwise it
     * wraps cause, which may be null, in a new CancellationException saying the consumer failed.
     */
    public static final void closeChannelWithCause(ReceiveChannel channel, Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = null;
        }

        channel.cancel(cancellation == null ? ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause) : cancellation);
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            ho1.B(message);
        }

    }

    /**
     * min is checked before max, so when min is greater than max the result depends on where the
     * value falls: clamp(5, 10, 0) gives 10 and clamp(15, 10, 0) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }

        return value;
    }

    /**
     * Combines cached and network headers. Kept cached headers come first, then every end-to-end
     * network header. Content-Length, Content-Encoding and Content-Type are taken only from the
     * cached set. Hop-by-hop headers are kept from the cached set and never copied from the
     * network one. Example: cached Cache-Control max-age=60 with network max-age=0 leaves only the
     * network value, added after the remaining cached headers.
     */
    public static Headers mergeHeaders(Headers cachedHeaders, Headers networkHeaders) {
        Headers.Builder builder = new Headers.Builder();
        int count = cachedHeaders.size();

        String name;
        int index;
        String value;
        for (index = 0; index < count; ++index) {
            name = cachedHeaders.name(index);
            value = cachedHeaders.value(index);
            // A cached Warning whose value starts with 1 is dropped. Any other Warning is treated
            // like any other header.
            if (!"Warning".equalsIgnoreCase(name) || !StringsKt.startsWith(value, "1", false)) {
                // A cached end-to-end header that the network set also has is dropped here, so
                // only the network copy appears, added in the second loop.
                if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name) && !"Content-Type".equalsIgnoreCase(name) && isEndToEndHeader(name) && networkHeaders.get(name) != null) {
                    continue;
                }

                builder.add(name, value);
            }
        }

        count = networkHeaders.size();

        for (index = 0; index < count; ++index) {
            name = networkHeaders.name(index);
            if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name) && !"Content-Type".equalsIgnoreCase(name) && isEndToEndHeader(name)) {
                builder.add(name, networkHeaders.value(index));
            }
        }

        return builder.build();
    }

    /**
     * Puts the selection, its arguments and the sort order under ContentResolver's SQL query-arg
     * keys.
     */
    public static Bundle buildQueryArgs(String selection, String[] selectionArgs, int limit, int offset, String sortOrder) {
        Bundle bundle = g1_2.bundleOf("android:query-arg-sql-selection", selection);
        bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
        bundle.putString("android:query-arg-sql-sort-order", sortOrder);
        // The limit clause, such as 20 offset 40, is only added on Android R and newer, so on
        // older versions this bundle carries no paging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String limitClause = limit + " offset " + offset;
            bundle.putString("android:query-arg-sql-limit", limitClause);
        }

        return bundle;
    }

    /**
     * Builds the message for an index outside 0..size without throwing; unlike checkIndex, size
     * itself is allowed. description names the index in the text, such as start index. A negative
     * size goes to the argument-error helper instead.
     */
    public static String checkIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", description, index);
        } else if (size < 0) {
            SettingsCallbacks.throwIllegalArgumentMessage(g1_2.concat("negative size: ", size));
            return null;
        } else {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
        }
    }

    /**
     * Deletes a content URI through the content resolver. Empty strings and paths that are not
     * content URIs are ignored. Any failure is printed and swallowed, so the caller gets no result
     * either way.
     */
    public static void deleteUriContent(Context context, String uri) {
        try {
            if (!TextUtils.isEmpty(uri) && EmptyStateUtils.isContentUri(uri)) {
                context.getContentResolver().delete(Uri.parse(uri), (String) null, (String[]) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final float getMainAxisPosition(androidx.compose.foundation.pager.PagerState state) {
        // the long packs the horizontal value in the high and the vertical value in the low 32 bits
        if (state.getLayoutInfo().getOrientation() == Orientation.Horizontal) {
            // The high half is used for horizontal pagers and the low half for vertical ones. Each
            // half's bits are read as a float.
            return Float.intBitsToFloat((int) (PagerInternals.upDownDifference(state) >> 32));
        } else {
            return Float.intBitsToFloat((int) (PagerInternals.upDownDifference(state) & 4294967295L));
        }
    }

    /**
     * Takes the same probing path as readVideoInfo but reads only the duration, leaving width and
     * height at their defaults.
     */
    public static MediaExtraInfo readDuration(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (!EmptyStateUtils.isHttpUrl(path)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                if (EmptyStateUtils.isContentUri(path)) {
                    retriever.setDataSource(context, Uri.parse(path));
                } else {
                    retriever.setDataSource(path);
                }

                info.duration = AppFiles.parseLong(retriever.extractMetadata(9));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception releaseError) {
                    releaseError.printStackTrace();
                }

            }
        }

        return info;
    }

    /**
     * Resolves attr in the view's theme. A resource reference is turned into a color through
     * getColor, and an inline color is returned straight from data. A missing attribute makes
     * ho1.n get a message with the view's class name and the attribute's resource name, then 0 is
     * returned.
     */
    public static int getThemeColor(View view, int attr) {
        Context context = view.getContext();
        Context themeContext = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue value = resolveTypedValue(themeContext.getTheme(), attr);
        if (value != null) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                return context.getColor(resourceId);
            } else {
                return value.data;
            }
        } else {
            ho1.n("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{canonicalName, themeContext.getResources().getResourceName(attr)});
            return 0;
        }
    }

    /**
     * Uses the same resolution as getThemeColor but returns null for a missing attribute instead
     * of reporting it.
     */
    public static Integer resolveThemeColor(Context context, int attr) {
        TypedValue value = resolveTypedValue(context.getTheme(), attr);
        if (value != null) {
            Integer color;
            if (value.resourceId != 0) {
                color = context.getColor(value.resourceId);
            } else {
                color = value.data;
            }

            return color;
        } else {
            return null;
        }
    }

    /**
     * Reads only an image's bounds: inJustDecodeBounds makes BitmapFactory fill outWidth and
     * outHeight without loading the pixels. HTTP URLs return empty info. If the stream cannot be
     * decoded, BitmapFactory sets the bounds to -1, and that value is copied as it is.
     */
    public static MediaExtraInfo readImageSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (EmptyStateUtils.isHttpUrl(path)) {
            return info;
        } else {
            InputStream stream = null;

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                if (EmptyStateUtils.isContentUri(path)) {
                    stream = AppFiles.openInputStream(context, Uri.parse(path));
                } else {
                    stream = new FileInputStream(path);
                }

                BitmapFactory.decodeStream(stream, null, options);
                info.width = options.outWidth;
                info.height = options.outHeight;
            } catch (Exception e) {
                e.printStackTrace();
                return info;
            } finally {
                // Runs on every path, including after an exception, so the opened stream is always
                // handed back for closing.
                DisplaySettings.closeQuietly(stream);
            }

            return info;
        }
    }

    /**
     * Builds the filled up-arrow vector, 24 by 24, once and keeps it in cachedIcon. Tracing the
     * path: start (7.41, 15.41), to (12, 10.83), relative to (16.59, 15.41), to (18, 14), relative
     * to the tip at (12, 8), relative to (6, 14), then close.
     */
    public static final ImageVector getKeyboardArrowUpIcon() {
        ImageVector icon = cachedIcon;
        if (icon != null) {
            return icon;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ImageVectorDefaults.DEFAULT_FILL_TYPE;
            ColorOffset fill = new ColorOffset(AppTheme.BLACK);
            ArrayList pathNodes = new ArrayList<>(32);
            pathNodes.add(new MoveTo(7.41F, 15.41F));
            pathNodes.add(new LineTo(12.0F, 10.83F));
            pathNodes.add(new RelativeLineTo(4.59F, 4.58F));
            pathNodes.add(new LineTo(18.0F, 14.0F));
            pathNodes.add(new RelativeLineTo(-6.0F, -6.0F));
            pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
            pathNodes.add(PathNodes.CLOSE);
            ImageVectorBuilder.addPath(builder, pathNodes, 0, fill);
            return cachedIcon = builder.build();
        }
    }

    /**
     * Sets up an EGL display, config, pbuffer surface and context only to read one GL integer into
     * maxTextureSize. The context is then unbound, the surface and context are destroyed, and the
     * display is terminated. Returns 0 when no config matches; otherwise returns what
     * glGetIntegerv wrote.
     */
    public static int queryMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttributes = new int[]{12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0);
        // With no matching config no context can be made, so 0 is returned before any surface is
        // created.
        if (configCount[0] == 0) {
            return 0;
        } else {
            EGLConfig config = configs[0];
            int[] surfaceAttributes = new int[]{12375, 64, 12374, 64, 12344};
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttributes, 0);
            int[] contextAttributes = new int[]{12440, 2, 12344};
            EGLContext eglContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
            EGL14.eglMakeCurrent(display, surface, surface, eglContext);
            int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(3379, maxTextureSize, 0);
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            // The context is unbound from this thread first, so the surface and context it used
            // can then be destroyed.
            EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
            return maxTextureSize[0];
        }
    }

    /**
     * Guesses a MIME type from the path's extension with MimeTypeMap, lowercasing it first so
     * clip.MP4 is looked up as mp4. Next it tries URLConnection's table with the file name. If
     * both give nothing, it falls back to image/jpeg, so a path with no known extension is
     * reported as a JPEG.
     */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // A path with no extension gives an empty string here, and the lookup for it returns null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (TextUtils.isEmpty(mimeType)) {
            File file = new File(path);
            mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        }

        String result = mimeType;
        if (TextUtils.isEmpty(mimeType)) {
            result = "image/jpeg";
        }

        return result;
    }

    /**
     * Appends id to the MediaStore collection for the MIME type's family, with the general
     * external files collection for anything else. Example: id 42 in the image branch gives the
     * images collection URI ending in /42.
     */
    public static String buildMediaContentUri(long id, String mimeType) {
        Uri baseUri;
        if (EmptyStateUtils.isImageMimeType(mimeType)) {
            baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (EmptyStateUtils.isVideoMimeType(mimeType)) {
            baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (EmptyStateUtils.isAudioMimeType(mimeType)) {
            baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            baseUri = MediaStore.Files.getContentUri("external");
        }
        return ContentUris.withAppendedId(baseUri, id).toString();
    }

    /**
     * Abstract hooks with no behavior in this class; subclasses define what they do.
     */
    public abstract void dispatchItems(ArrayList items, boolean flag);

    public abstract void onNodesSwapped(WaiterNode node, WaiterNode next);

    public abstract void onNodeLocked(WaiterNode node, Thread thread);

    public abstract PreferenceHelper copyWithPayload(Serializable payload);

    /**
     * These three take the future plus an expected and an update value and return a boolean; the
     * result's meaning is left to each subclass.
     */
    public abstract boolean isValidReplacement(AbstractFuture callback, Replacement expected, Replacement update);

    public abstract boolean isEquivalent(AbstractFuture callback, Object expected, Object update);

    public abstract boolean isSameRange(AbstractFuture callback, WaiterNode expected, WaiterNode update);
}
