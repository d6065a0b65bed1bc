/*
 * Bundles many unrelated callbacks into one class: kind picks the behaviour and state holds the
 * object that behaviour works on. Each constructor fixes both fields, and each method casts state
 * to the one type it needs, so calling a method meant for another kind fails with a
 * ClassCastException. Only accept branches on kind itself: kind 3 handles a category list and
 * every other kind handles a Long. The handlers cover SQLite binding, video capture, category
 * lists, cache-key digests, pointer tracking, timing logs, spring specs and view focus.
 */
package app.dispatch5;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProvider;

import androidx.activity.result.ActivityResultCallback;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

import app.category3.CategoryItem;
import app.category3.CategoryViewModel;
import app.category3.EmptyState;
import app.category3.ForumItem;
import app.category3.ListItem;
import app.category3.SubCategoryItem;
import app.category3.SuccessState;
import app.core.NetworkRetrier;
import app.core.PointerEventData;
import app.core.PointerSnapshot;
import app.core.flags.PermissionNames;
import app.core.flags.ResultCallback;
import app.dialog4.ToastDialogFragment;
import app.fragment.ComposeAdFragment;
import app.main.TaggedDelegate;
import com.google.android.material.shape.CornerSize;
import app.shape.FixedCornerSize;
import app.shape.SumCornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import app.util3.PhotoPresenter;
import app.video.VideoViewHolder;

import androidx.collection.LongSparseArray;

import com.bumptech.glide.load.Option;
import io.reactivex.rxjava3.functions.Consumer;

import callbacks.ActionCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import com.google.android.gms.internal.ads.nv0;
import com.luck.picture.lib.service.ForegroundService;
import com.valnolio.android.forum.bean.Category;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import diagnostics.Preconditions;

import events.ExchangeItemListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import forum.model.FilterOption;

import geometry.CoordinateMapper;

import http.ActivityHelper;
import retrofit2.Call;
import retrofit2.CallAdapter;

import imageload.LoadingState;
import imageload.ThemeUtils;

import input.CommodityState;

import items.ItemCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import loader.AuthorAttributionsCreator;
import loader.CachedLoader;
import loader.ItemTypeFunction;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.SavedPageMissingContent;

import media.MediaCallback;

import metrics.TimingTracker;

import naming.FileNames;

import picker.CaptureFragment;
import picker.MagicalViewOwner;

import kotlin.jvm.internal.Intrinsics;

import sdk.SdkVersions;

import selector.FilterDataSource;

import storage.MediaFiles;

import androidx.compose.runtime.retain.ManagedRetainedValuesStore;
import store.StoreHolder;

import tasks.Stoppable;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.text.StringsKt;

import textinput.TextViewHelper;

import files.AppFiles;

public class TaskHandler implements SupportSQLiteQuery, Consumer, ActionCallback, ActivityResultCallback, nv0, Stoppable, ItemCallback, Option.CacheKeyUpdater, CallAdapter, ResultCallback, LoaderFactory, Animations, StoreHolder, MediaCallback {
    // Selects which of the behaviours below this shared handler provides.
    public final int kind;public final Object state;

    /**
     * Builds the state the matching methods expect, for example kind 25 for update, kind 17 for
     * getClass and kind 20-style specs for get; any kind not listed gets an empty LongSparseArray,
     * which computeUpdates uses as its pointer map.
     */
    public TaskHandler(int kind) {this.kind=kind;
        switch (kind) {
            case 25:
                // Eight bytes hold exactly one long, which update writes for each key.
                state = ByteBuffer.allocate(8);
                break;
            case 17:
                state = new ItemTypeFunction(7);
                break;
            case 18:
                this.state = new AuthorAttributionsCreator(500L, 3);
                break;
            case 23:
                state = new NodeProvider(this);
                break;
            case 24:
                ManagedRetainedValuesStore managedValuesStore = new ManagedRetainedValuesStore();
                this.state = managedValuesStore;
                // A disposed store is never entered. Entering twice is reported, and the entered
                // flag is set so a second install can be detected.
                // (disposed/entered are private in ManagedRetainedValuesStore: its public
                // onContentEnteredComposition holds this check, the report "ManagedValuesStore tried
                // to enter composition twice ..." and the purge)
                managedValuesStore.onContentEnteredComposition();
                break;
            default:

                this.state = new LongSparseArray();
                break;
        }
    }

    /**
     * Kind 10 wraps the TextView in a TextViewHelper.
     */
    public TaskHandler(TextView textView) {this.kind=10;
        state=new TextViewHelper(textView);
    }
    /**
     * The caller supplies state directly, so it must match the type cast by whichever method will
     * be called.
     */
    public TaskHandler(int i,Object obj){this.kind=i;state=obj;}
    /**
     * Kind 20: get returns this single spring spec.
     */
    public TaskHandler(float x,float y){this.kind=20;state=new FloatSpringSpec(x,y,0.01f);}

    @Override
    public final void onDrawableChanged(Drawable drawable) {

        ThemeUtils themeUtils = (ThemeUtils) this.state;


        // A null drawable still produces a LoadingState, with a null painter instead of a
        // converted one.
        themeUtils.updateState(new LoadingState(drawable != null ? themeUtils.toPainter(drawable) : null));
    }
    @Override
    public void onAction() {app.video.OfflineWebView.PreviewListener itemCallback=((VideoViewHolder)state).previewListener;
        // With no preview listener set, the click is ignored.
        if (itemCallback!= null) {itemCallback.onItemClicked();}
    }

    @Override
    public void onGranted() {PhotoPresenter presenter=(PhotoPresenter)state;
        // Nothing is prepared or launched once the presenter's context is gone.
        if (com.bumptech.glide.e_2.isContextGone(presenter.getContext())) {
            return;
        }
        presenter.onBeforeCapture();
        presenter.config.getClass();
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        // If no installed activity handles video capture, it returns before any MediaStore row or
        // file is created.
        if (intent.resolveActivity(presenter.getContext().getPackageManager()) == null) {
            return;
        }
        presenter.getAppContext();
        presenter.config.getClass();
        String foregroundTag = ForegroundService.a;
        Context context = presenter.getAppContext();
        FilterDataSource filterDataSource=presenter.config;
        String fallback = "";
        // An empty outputFileName gives an empty name; otherwise the name is kept as is, or
        // prefixed with the current millis, e.g. "clip.mp4" at 1000 ms becomes "1000_clip.mp4".
        String fileName = TextUtils.isEmpty(filterDataSource.outputFileName)?"":(filterDataSource.keepOriginalName? filterDataSource.outputFileName:(System.currentTimeMillis()+"_"+filterDataSource.outputFileName));
        Uri outputUri;
        // On Android Q and later, with no output directory set, the target is a new MediaStore
        // row; otherwise it is a file exposed through FileProvider.
        if (SdkVersions.isAtLeastQ() && TextUtils.isEmpty(filterDataSource.outputDir)) {
            String mimeType = filterDataSource.outputMimeType;
            Context applicationContext = context.getApplicationContext();
            // One-element holder for the inserted row's uri.
            Uri[] uris = {null};
            String externalStorageState = Environment.getExternalStorageState();
            String dateTaken = AppFiles.formatTimestamp(System.currentTimeMillis());
            ContentValues values = new ContentValues(3);
            // With no name, or a name without a dot, a generated "VID_" name is used instead.
            if (TextUtils.isEmpty(fileName)) {
                values.put("_display_name", FileNames.newName("VID_"));
            } else if (fileName.lastIndexOf(".") == -1) {
                values.put("_display_name", FileNames.newName("VID_"));
            } else {
                // Strips the extension from the last dot on, e.g. "clip.mp4" becomes "clip".
                values.put("_display_name", fileName.replaceAll(fileName.substring(fileName.lastIndexOf(".")), ""));
            }
            // A missing or image MIME type falls back to video/mp4, so a video row is never
            // labelled as an image.
            values.put("mime_type", TextUtils.isEmpty(mimeType) || mimeType.startsWith("image") ? "video/mp4" : mimeType);
            if (SdkVersions.isAtLeastQ()) {
                values.put("datetaken", dateTaken);
                // Places the recording under the shared Movies directory.
                values.put("relative_path", Environment.DIRECTORY_MOVIES);
            }
            // Mounted external storage gets the external video table; anything else falls back to
            // the internal one.
            if (externalStorageState.equals("mounted")) {
                uris[0] = applicationContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uris[0] = applicationContext.getContentResolver().insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values);
            }
            outputUri = uris[0];
            // cameraPath records the row uri as text, or an empty string when the insert returned
            // null.
            filterDataSource.cameraPath = outputUri != null ? outputUri.toString() : fallback;
        } else {
            File file = MediaFiles.createCameraFile(2, context, fileName, filterDataSource.outputFileType, filterDataSource.outputDir);
            filterDataSource.cameraPath = file.getAbsolutePath();
            // The authority is the package name plus a fixed suffix; FileProvider.getUriForFile
            // throws if no provider with that authority is configured.
            outputUri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
        }
        // Without an output uri the capture is not started.
        if(outputUri!=null){
            intent.putExtra("output", outputUri);
            presenter.config.getClass();
            intent.putExtra("android.intent.extra.quickCapture", presenter.config.quickCapture);
            intent.putExtra("android.intent.extra.durationLimit", presenter.config.videoMaxSeconds);
            intent.putExtra("android.intent.extra.videoQuality", presenter.config.videoQuality);
            // The recording returns through the presenter's activity-result handling under this
            // request code.
            presenter.startActivityForResult(intent, 909, null);
        }
    }

    @Override
    public final void accept(Object obj) {switch (this.kind) {
        case 3:
        // Kind 3: obj is the loaded category list; the getClass call throws on null before the
        // view model is touched.
        ArrayList categories = (ArrayList) obj;
        categories.getClass();
        CategoryViewModel categoryViewModel = (CategoryViewModel) this.state;
        // Loading ends for every outcome below.
        categoryViewModel.loading = false;
        MutableStateFlow mutableStateFlow = categoryViewModel.categoriesState;

        // An empty list shows EmptyState and skips mapping.
        if (categories.isEmpty()) {
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(EmptyState.INSTANCE);
        } else {
            // The static ComposeAdFragment.category takes precedence over the view model's
            // selectedCategory.
            Category currentCategory = ComposeAdFragment.category;
            if (currentCategory == null) {
                currentCategory = categoryViewModel.selectedCategory;
            }

            Set expandedIds;
            String treeSequence;
            // treeSequence lists expanded sequences, e.g. "1,,4, " splits into "1", "", "4", " ",
            // and dropping blanks leaves the set {"1", "4"}.
            if (currentCategory != null && (treeSequence = currentCategory.getTreeSequence()) != null) {
                Iterable split = StringsKt.split(treeSequence, new String[]{","}, false, 0);
                ArrayList nonBlank = new ArrayList();
                Iterator it = split.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!StringsKt.isBlank((String) next)) {
                        nonBlank.add(next);
                    }
                }
                expandedIds = CollectionsKt.toSet(nonBlank);
            } else {
                expandedIds = null;
            }

            // No current category, or no tree sequence, means nothing is expanded.
            if (expandedIds == null) {
                expandedIds = EmptySet.INSTANCE;
            }

            ArrayList listItems = new ArrayList();
            Iterator categoryIterator = categories.iterator();
            while (categoryIterator.hasNext()) {
                Category category = (Category) categoryIterator.next();
                String type = category.getType();
                ListItem item = null;

                // Categories with a null or unrecognised type map to no item and are dropped.
                if (type != null) {
                    // The hash switch only narrows the choice; the equals check decides the match.
                    switch (type.hashCode()) {
                        case 50511102:
                            if (type.equals("category")) {
                                // Expanded when this category's sequence is in the set; favorite
                                // when favoriteKeys holds "type_id", e.g. "category_42". A null
                                // favoriteKeys means not favorite.
                                boolean expanded = expandedIds.contains(String.valueOf(category.getSequence()));
                                ArrayList favorites = categoryViewModel.favoriteKeys;
                                item = new CategoryItem(category, expanded, favorites != null && favorites.contains(category.getType() + "_" + category.getId()));
                            }
                            break;
                        case 97619233:
                            if (type.equals("forum")) {
                                ArrayList favorites = categoryViewModel.favoriteKeys;
                                item = new ForumItem(category, favorites != null && favorites.contains(category.getType() + "_" + category.getId()));
                            }
                            break;
                        case 1300380478:
                            if (type.equals("subcategory")) {
                                boolean expanded = expandedIds.contains(String.valueOf(category.getSequence()));
                                ArrayList favorites = categoryViewModel.favoriteKeys;
                                item = new SubCategoryItem(category, expanded, favorites != null && favorites.contains(category.getType() + "_" + category.getId()));
                            }
                            break;
                    }
                }

                if (item != null) {
                    listItems.add(item);
                }
            }

            // Even a non-empty input shows EmptyState if no category mapped to an item.
            if (!listItems.isEmpty()) {
                SuccessState successState = new SuccessState(listItems);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(successState);

                Category targetCategory = ComposeAdFragment.category;
                if (targetCategory == null) targetCategory = categoryViewModel.selectedCategory;

                // Finds the first item whose id and type match the target; i counts in step with
                // the iterator, so listItems.get(i) is the item just read.
                Iterator itemIterator = listItems.iterator();
                int indexToScroll = -1;
                int i = 0;
                while (true) {
                    if (!itemIterator.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(((ListItem) itemIterator.next()).getCategory().getId(), targetCategory != null ? targetCategory.getId() : null)) {
                        if (Intrinsics.areEqual(((ListItem) listItems.get(i)).getCategory().getType(), targetCategory.getType())) {
                            indexToScroll = i;
                            break;
                        }
                    }
                    i++;
                }
                // A scroll event is emitted only when a match was found; tryEmit does not suspend
                // and reports failure instead.
                if (indexToScroll >= 0) {
                    categoryViewModel.events.tryEmit(indexToScroll);
                }
            } else {
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(EmptyState.INSTANCE);
            }
        }
        break;
        default:
    // Other kinds: obj must be a Long; its value is only null-checked, and the dialog is then
    // dismissed.
    Long value = (Long) obj;
        value.getClass();
        ((ToastDialogFragment)this.state).dismissSafely();
        break;
    }}

    @Override
    public final void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {Long value=(Long)obj;
        messageDigest.update(keyBytes);
        // The one buffer is shared by all calls, so the lock keeps a reset and its write from
        // interleaving with another thread's.
        synchronized ((ByteBuffer) state) {
            ((Buffer) state).position(0);
            messageDigest.update(((ByteBuffer) state).putLong(value.longValue()).array());
        }
    }
    @Override
    public final void onActivityResult(Object obj) {Uri uri=(Uri) obj;
        PhotoPresenter fragment=(CaptureFragment)state;
        // A cancelled pick (null uri) exits without a result.
        if (uri == null) {
            fragment.exitWithoutResult();
            return;
        }
        FilterOption filterOption = fragment.createOption(uri.toString());
        // Below Android Q the title is replaced by the option's url.
        filterOption.title = SdkVersions.isAtLeastQ() ? filterOption.title : filterOption.url;
        // A result is dispatched only when addOption returns 0; any other code exits without one.
        if (fragment.addOption(filterOption, false) == 0) {
            fragment.dispatchResult();
        } else {
            fragment.exitWithoutResult();
        }
    }
    @Override
    public void stop() {
        ((TaskCompletionSource)this.state).delegate.finish();
    }


    @Override
    public final int getArgCount() {
        // Counts every slot of bindingTypes, including slot 0, which bindTo never binds.
        return ((BindingStatement) state).bindingTypes.length;
    }

    @Override
    public final void logDuration(int i, long startMillis, String label) {
        // Elapsed millis since startMillis, e.g. a start of 1000 and a current time of 1250 give
        // 250.
        long currentTimeMillis = System.currentTimeMillis() - startMillis;
        TimingTracker tracker=(TimingTracker)state;
        tracker.logger.logEvent(i, currentTimeMillis, null, null, label);
    }

    @Override
    public FloatAnimationSpec get(int i) {
        // Returns the same spec for every index.
        return (FloatSpringSpec)state;
    }

    @Override
    public final SavedPageMissingContent getClass(LoaderRegistry registry) {
        // A new CachedLoader is built on each call; the registry is not used.
        return new CachedLoader(1,(ItemTypeFunction)state);
    }

    /**
     * Pairs each pointer change with its previous uptime, position and down flag. state keeps a
     * snapshot per pointer id only while that pointer is down.
     */
    public ExchangeItemListener computeUpdates(CommodityState input, CoordinateMapper mapper) {
        LongSparseArray oldStates = (LongSparseArray) this.state;

        List<PointerEventData> data = input.changes;
        final LongSparseArray newStates = new LongSparseArray(data.size());

        int eventCount = data.size();
        for (int eventIdx = 0; eventIdx < eventCount; eventIdx++) {
            final PointerEventData event = data.get(eventIdx);
            final long id = event.id;

            final long previousUptime;
            final long previousPosition;
            final boolean wasDown;
            final PointerSnapshot oldState = (PointerSnapshot) oldStates.get(id);
            // A pointer with no stored snapshot reports its current uptime and position as
            // previous and was not down, so it shows no movement.
            if (oldState == null) {
                previousUptime = event.uptime;
                previousPosition = event.position;
                wasDown = false;
            } else {
                previousUptime = oldState.uptime;
                wasDown = oldState.down;
                // The stored screen position is mapped to local coordinates now, so current and
                // previous positions share one coordinate space.
                previousPosition = mapper.toLocal(oldState.screenPosition);
            }

            newStates.put(event.id, new NetworkRetrier(id,event.uptime,event.position,event.down,event.pressure,previousUptime,previousPosition,wasDown,event.type,event.issuesEnterExit,event.historical,event.scrollDelta,event.originalEventPosition,event.classification));
            // The snapshot is replaced only after it has been read for this event; on release it
            // is removed, so the next press of that id starts fresh.
            if (event.down) {
                oldStates.put(id, new PointerSnapshot(event.uptime,event.down,event.screenPosition));
            } else {
                oldStates.remove(id);
            }
        }

        return new ExchangeItemListener(newStates, input);
    }
    @Override
    public Type responseType() {
        // state must be the response Type given at construction.
        return (Type)state;
    }
    @Override
    public final void onDenied() {((PhotoPresenter)state).onPermissionDenied(PermissionNames.VIDEO_CAPTURE);
    }

    public AccessibilityNodeInfoCompat getItemAt(int index) {
        // Returns no node for any index.
        return null;
    }
    @Override
    public void setIndices(Object obj) {int[] indices = (int[]) obj;MagicalViewOwner.applyIndices((MagicalViewOwner) state, indices);
    }
    public void hideKeyboard() {
        View view = (View) this.state;
        // Without a view there is no window token, so it does nothing.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public void focusInput() {
        View view = (View) this.state;
        if (view != null) {
            View target;
            // A view that is neither in edit mode nor a text editor hands off to whatever already
            // has focus in its window; otherwise the view itself takes focus.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            // Falls back to the window's content view when nothing has focus.
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }

            // Work is posted only when the target's window has focus.
            if (target != null && target.hasWindowFocus()) {
                target.post(new com.evrerio.ads.c_2(target, 1));
            }
        }
    }

    @Override
    public void recordTiming(int i, long startMillis) {
        ((TimingTracker)state).logger.logTiming(i, System.currentTimeMillis() - startMillis);
    }

    public AccessibilityNodeInfoCompat getPage(int index) {
        return null;
    }

    public boolean handleAction(int action, int _unused, Bundle data) {
        // Reports every action as not handled.
        return false;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram binder) {
        BindingStatement statement = (BindingStatement) this.state;
        int length = statement.bindingTypes.length;
        // Parameter indices are 1-based, so slot 0 is skipped; e.g. types {0, 1, 3} bind a long at
        // 1 and a string at 2. Types other than 1 to 5, including 0, bind nothing.
        for (int i = 1; i < length; i++) {
            switch (statement.bindingTypes[i]) {
                case 1:
                    binder.bindLong(i, statement.longBindings[i]);
                    break;
                case 2:
                    binder.bindDouble(i, statement.doubleBindings[i]);
                    break;
                case 3:
                    String value = statement.stringBindings[i];
                    // A null string or blob throws here rather than being bound as SQL NULL; type
                    // 5 is the only NULL binding.
                    value.getClass();
                    binder.bindString(i, value);
                    break;
                case 4:
                    byte[] blob = statement.blobBindings[i];
                    blob.getClass();
                    binder.bindBlob(i, blob);
                    break;
                case 5:
                    binder.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public String getSql() {
        // The statement's name serves as the SQL text.
        return ((BindingStatement)state).name;
    }

    public void onNavigation(int position, AccessibilityNodeInfoCompat event, String fragment, Bundle bundle) {
        // no-op
    }
    @Override
    public Object adapt(Call call) {
        // The call is enqueued asynchronously and the helper is returned at once, before any
        // response arrives.
        ActivityHelper activityHelper = new ActivityHelper(call);

        call.enqueue(new TaggedDelegate(20, activityHelper));
        return activityHelper;
    }
    public CornerSize negate(CornerSize size) {
        // A relative size is returned unchanged; it follows the bounds by itself.
        if (size instanceof RelativeCornerSize) {
            return size;
        }
        // Otherwise state must be a FixedCornerSize, whose negated size is combined with the given
        // size.
        return new SumCornerSize(-((FixedCornerSize) state).size, size);
    }
}
