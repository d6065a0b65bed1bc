/*
 * One class serves as many unrelated callbacks, and each method works on the payload object that
 * its constructor stored. Only accept and apply branch on kind. Every other method simply casts
 * payload to the type it needs, so an instance must be built with the payload that fits the
 * interface it is handed to, or the cast throws ClassCastException. The main groups are big-endian
 * byte reading over a ByteBuffer, fling-decay math over a DecayState, Retrofit callbacks that
 * resume a coroutine Continuation, latch release for task listeners, Glide asset loading over an
 * AssetManager, and screen callbacks for menus, pickers, drawers, sign-in and logging.
 */
package app.dispatch4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.widget.Magnifier;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import retrofit2.HttpException;
import androidx.room.SessionUtils;

import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.PackingUtils;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import velocity.VelocityTrackerCalls;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BaseActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import forum.model.MediaItem;
import forum.listener.Refreshable;
import app.listeners.CancelListener;
import app.click.DialogClickListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.coroutines.Continuation;
import d1.DecayState;
import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import app.forum.ui.ReplySubscriber;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.account.request.ForumApi;
import hk.ShortReader;
import app.utils.CollectionUtils;
import app.util.TypedWrapper;
import app.ui.holder.TaggedHolder;
import app.config2.Holder;
import app.config2.LogAndFlagHelper;
import app.config2.SettingsTransformV3;
import app.draft.DraftState;
import app.config2.Config;
import app.config2.ConfigTransform;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import qj.ItemCallback;
import qj.MagicalViewOwner;
import qj.PhotoPickerFragment;
import qj.PhotoPickerHost;
import rd.CancelableTask;
import rd.ResponseListener;
import androidx.activity.result.ActivityResultCallback;
import ads.ToolbarBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.video.VideoHolder;
import app.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.Response;
import v2.Checks;
import v3.Velocity;
import androidx.compose.ui.unit.Density;
import app.util3.BasePickerFragment;
import w.DensityConstants;
import w.FlingConstants;
import androidx.compose.animation.FlingCalculator;
import w.SplineSolver;
import okhttp3.Request;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import wb.DigestUtils;
import wb.JsonDefaults;
import wb.JsonWritable;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.animation.core.ArcSpline;
import app.shape.FlagSupplier;
import market.menu.CategoryDriver;
import market.menu.CategoryGroup;
import market.menu.Forum;
import market.menu.MarketMenuViewModel;
import market.menu.MenuItem;
import market.menu.SubCategory;
import y4.ValueSource;
import z9.ByteSource;
import z9.EndOfDataException;

public class MultiHandler implements ValueSource, Refreshable, OnSuccessListener, OnFailureListener, AccessibilityViewCommand,
        Consumer, CancelableTask, ResponseListener, ActivityResultCallback, Function, ShortReader,
        Callback, FloatDecayAnimationSpec, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, JsonWritable, ByteSource {

    /**
     * kind picks the branch in accept and apply and records which constructor built the instance;
     * the special constructors fix it at 20 for density decay, 23 for the arc spline, 14 for the
     * log helper and 27 for the byte buffer.
     */
    public final int kind;
    /**
     * payload is the single state of the instance; it is final, so each instance serves one object
     * for its whole life.
     */
    public final Object payload;

    /**
     * Builds a default payload from kind alone: 10 gives a one-count latch, 12 a HashMap, 15 a
     * VelocityTracker, 18 a ConcurrentHashMap, and any other kind a Holder(11).
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.payload = new CountDownLatch(1);
                break;
            case 12:
                this.payload = new HashMap();
                new HashMap();
                break;
            case 15:
                this.payload = new VelocityTracker();
                break;
            case 18:
                this.payload = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            default:
                this.payload = new Holder(11);
                break;
        }
    }

    /**
     * The caller supplies the payload and must pick the kind that accept or apply expects for it,
     * such as 9 for a toolbar binding or 11 for the editor activity.
     */
    public MultiHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Prepares fling decay state for the decay methods below; they never check kind 20 and only
     * cast payload to DecayState.
     */
    public MultiHandler(Density density) {
        this.kind = 20;
        float scale = DensityConstants.DEFAULT_SCALE;
        DecayState decayState = new DecayState();
        decayState.densityScale = scale;
        float mass = density.getDensity();
        float rate = FlingConstants.DECELERATION_RATE;
        // flingScale grows linearly with screen density, so a density of 2.0 gives twice the
        // scale, and so twice the target distance, of density 1.0.
        decayState.flingScale = mass * 386.0878f * 160.0f * 0.84f;
        this.payload = decayState;
    }

    @Override
    public void applyIndices(Object obj) {
        // obj must be an int[]; anything else throws ClassCastException before the owner is
        // notified.
        int[] indices = (int[]) obj;
        MagicalViewOwner.onIndicesChanged((MagicalViewOwner) this.payload, indices);
    }

    @Override
    public void cancelPending() {
        // Does nothing when no callback is pending, so it may be called when nothing is queued.
        ItemCallback callback = ((VideoHolder) this.payload).pendingCallback;
        if (callback != null) {
            callback.cancel();
        }
    }

    public void clearGlideMemory() {
        PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.payload;
        // Glide is paused only while the binding root exists; requireContext throws
        // IllegalStateException if the fragment is not attached.
        if (photoPickerFragment.binding.root != null) {
            Context requireContext = photoPickerFragment.requireContext();
            // getClass() acts only as a null check, throwing NullPointerException before
            // Glide.with is reached.
            requireContext.getClass();
            Glide.with(requireContext).pauseRequests();
        }
    }

    public long computeMaxVelocity(long maximumVelocity) {
        VelocityTracker impulseTracker = (VelocityTracker) this.payload;
        impulseTracker.getClass();
        // The check fires when either packed component is zero, negative or NaN, since each test
        // demands strictly greater than zero.
        if (!(Velocity.unpackX(maximumVelocity) > 0.0f) || !(Velocity.unpackY(maximumVelocity) > 0.0f)) {
            Checks.require("maximumVelocity should be a positive value. You specified=" + Velocity.format(maximumVelocity));
        }
        // The packed limit is passed straight to the calculation over the samples already held by
        // this tracker.
        return VelocityTrackerCalls.calculateVelocity(impulseTracker,
                maximumVelocity);
    }

    /**
     * Counts down the kind 10 latch; with a count of 1, the first call releases any waiters and
     * later calls do nothing.
     */
    @Override
    public final void releaseLatch() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        // Each call opens a new stream fetcher for the given asset path and does not use payload,
        // so build below can hand this instance to AssetUriLoader.
        return new StreamAssetPathFetcher(assetManager, path);
    }

    @Override
    public void accept(Object obj) {
        // Kind 9 posts a reply from a toolbar binding; every other kind treats obj as a list of
        // categories for the market menu.
        switch (this.kind) {
            case 9: {
                ToolbarBinding binding = (ToolbarBinding) this.payload;
                String content = binding.content;
                DraftState draftState = binding.tour;
                Activity activity = binding.activity;
                // With no activity or no draft state, the call returns without doing anything.
                if (activity != null && draftState != null) {
                    // Order matters: sign-in is checked first, then the video requirement, and the
                    // reply is posted only when both pass.
                    if (!SessionUtils.isSignedIn(activity)) {
                        AlertDialog create = new AlertDialog.Builder(activity).setTitle(R.string.title_not_signin).setMessage(R.string.need_login_to_post_title).setPositiveButton(R.string.label_login, new DialogClickListener(14, binding)).setNegativeButton(R.string.cancel, new CancelListener(7)).create();
                        create.show();
                    } else if (SessionUtils.isVideoRequired(activity)) {
                        if (SessionUtils.isSignedIn(activity) && SessionUtils.isVideoRequired(activity)) {
                            ForceVideoDialog forceVideoDialog = new ForceVideoDialog();
                            Bundle bundle = new Bundle();
                            forceVideoDialog.setArguments(bundle);
                            forceVideoDialog.helper = binding;
                            Mobile01UiTools.showDialogFragment(activity, forceVideoDialog, "ForceVideoDialog");
                        }
                    } else {
                        // Posts with the draft's title and timestamp plus the binding's content,
                        // and reports back through binding.callback, which must be a
                        // ReplySubscriber.
                        new ForumApi(activity, 1).replyToTopic(draftState.title, draftState.timestamp, content, null, (ReplySubscriber) binding.callback);
                    }
                }
                return;
            }
            default: {
                // The incoming list must be an ArrayList of Category; getClass() throws
                // NullPointerException on null, and an empty list leaves the menu untouched.
                ArrayList categories = (ArrayList) obj;
                categories.getClass();
                MarketMenuViewModel viewModel = (MarketMenuViewModel) this.payload;
                MutableStateFlow menuEntries = viewModel.menuState;
                if (!categories.isEmpty()) {
                    // Works on a mutable copy, so the flow's current value stays as it is until
                    // setValue publishes the new list.
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) menuEntries.getValue());
                    Iterator it = list.iterator();
                    // Finds the first CategoryDriver; dividerIndex ends at its position, or at -1
                    // when there is none.
                    int dividerIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            dividerIndex = -1;
                            break;
                        } else if (((MenuItem) it.next()) instanceof CategoryDriver) {
                            break;
                        } else {
                            dividerIndex++;
                        }
                    }
                    if (dividerIndex >= 0) {
                        // Drops the old divider and everything after it, so repeated calls replace
                        // the category section instead of appending to it; for example, [Home,
                        // Search, Driver, Group] becomes [Home, Search].
                        list.subList(dividerIndex, list.size()).clear();
                    }
                    // A fresh divider is appended every time, even when the list had none.
                    list.add(new CategoryDriver());
                    String selectedIds;
                    Set set;
                    Category category = viewModel.selectedCategory;
                    // The tree sequence of the selected category, if any, lists the ids to mark as
                    // selected; with no selection, the set stays empty.
                    if (category == null || (selectedIds = category.getTreeSequence()) == null) {
                        selectedIds = null;
                    }
                    if (selectedIds == null) {
                        set = SetsKt.emptySet();
                    } else {
                        // Splits on commas, so "3,17,42" becomes the set {3, 17, 42}, which is
                        // compared against each item's id as a string.
                        set = CollectionsKt.toSet(StringsKt.split(selectedIds, new String[]{","}, false, 0));
                    }
                    Iterator it2 = categories.iterator();
                    it2.getClass();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        next.getClass();
                        Category item = (Category) next;
                        String type = item.getType();
                        if (type != null) {
                            // The hash cases only narrow the match, and each equals call confirms
                            // the type; items whose type is null, or not category, forum or
                            // subcategory, are skipped.
                            switch (type.hashCode()) {
                                case 50511102:
                                    if (type.equals("category")) {
                                        // Groups and subcategories are flagged selected when their
                                        // id is in the set; forums carry no flag.
                                        list.add(new CategoryGroup(item, set.contains(String.valueOf(item.getId()))));
                                    }
                                    break;
                                case 97619233:
                                    if (type.equals("forum")) {
                                        list.add(new Forum(item));
                                    }
                                    break;
                                case 1300380478:
                                    if (type.equals("subcategory")) {
                                        list.add(new SubCategory(item, set.contains(String.valueOf(item.getId()))));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // The rebuilt list is published before the selection search, so observers get
                    // the new menu before any position event.
                    menuEntries.setValue(list);
                    // With no selected category, nothing is emitted.
                    if (viewModel.selectedCategory != null) {
                        int size = list.size();
                        int index = 0;
                        int position = 0;
                        int selectedPosition = -1;
                        // position equals the list index of the entry being checked, so the
                        // emitted value indexes the published list; with [Home, Driver, Group(5),
                        // Sub(8)] and selected id 8 of the same type, 3 is emitted.
                        while (index < size) {
                            Object next = list.get(index);
                            index++;
                            MenuItem entry = (MenuItem) next;
                            if (entry instanceof CategoryGroup) {
                                Category groupCategory = ((CategoryGroup) entry).category;
                                String key = groupCategory.getId();
                                Category current = viewModel.selectedCategory;
                                // An entry matches only when both its id and its type equal the
                                // selected category's, and the first match stops the search.
                                if (Intrinsics.areEqual(key, current != null ? current.getId() : null)) {
                                    String groupType = groupCategory.getType();
                                    Category currentForType = viewModel.selectedCategory;
                                    if (Intrinsics.areEqual(groupType, currentForType != null ? currentForType.getType() : null)) {
                                        selectedPosition = position;
                                        break;
                                    }
                                }
                            } else if (entry instanceof SubCategory) {
                                Category subCategory = ((SubCategory) entry).category;
                                String key = subCategory.getId();
                                Category current = viewModel.selectedCategory;
                                if (Intrinsics.areEqual(key, current != null ? current.getId() : null)) {
                                    String subType = subCategory.getType();
                                    Category currentForType = viewModel.selectedCategory;
                                    if (Intrinsics.areEqual(subType, currentForType != null ? currentForType.getType() : null)) {
                                        selectedPosition = position;
                                        break;
                                    }
                                }
                            }
                            position++;
                        }
                        if (selectedPosition >= 0) {
                            viewModel.navigationEvents.tryEmit(Integer.valueOf(selectedPosition));
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        Object target = this.payload;
        switch (this.kind) {
            case 11: {
                ContentEditorActivity activity = (ContentEditorActivity) target;
                ContentEditorActivity instance = activity.activity;
                String str;
                // Returns null when the editor activity holds no activity reference.
                if (instance == null) {
                    str = null;
                } else {
                    // The theme check picks the black or the light editor page from the app's
                    // assets.
                    String path = AppConfig.isThemeBlack(instance) ? "editor/index_editor_black.html"
                            : "editor/index_editor_light.html";
                    StringBuilder builder = new StringBuilder();
                    try {
                        Charset charset = StandardCharsets.UTF_8;
                        InputStream stream = activity.activity.getAssets().open(path);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset));
                        while (true) {
                            // readLine strips line terminators, so the returned HTML is the file's
                            // lines joined with no separators.
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            builder.append(line);
                        }
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    str = builder.toString();
                }
                return str;
            }
            default: {
                ((Boolean) obj).booleanValue();
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                // Refreshes the session only for a non-null, signed-in activity; the result is
                // TRUE either way.
                if (fragmentActivity != null && SessionUtils.isSignedIn(fragmentActivity)) {
                    int mode = BaseActivity.DEFAULT_FLAG;
                    SessionUtils.refreshSession(fragmentActivity);
                }
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds before the progress ratio is taken.
        long playTimeMillis = playTimeNanos / 1000000L;
        DecayState decayState = (DecayState) this.payload;
        FlingCalculator.FlingInfo segment = decayState.segmentAt(initialVelocity);
        long duration = segment.getDuration();
        // A duration that is not positive counts as finished, with progress 1; for example, a
        // duration of 400 ms at 100 ms gives progress 0.25.
        float velocity = SplineSolver.solve(duration > 0L ? (float) playTimeMillis / duration : 1.0f).getVelocityCoefficient();
        // The coefficient is scaled by distance over duration, and by 1000 to turn per-millisecond
        // into per-second, then signed by the segment's initial velocity.
        return Math.signum(segment.getInitialVelocity()) * velocity * segment.getDistance() / duration * 1000.0f;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory request) {
        // Passes this instance as the fetcher factory, so buildFetcher above creates each asset
        // fetcher.
        return new AssetUriLoader((AssetManager) this.payload, this);
    }

    // Glide's asset factories tear down nothing; the app never removed a factory, so R8 dropped the no-op.
    @Override
    public void teardown() {
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        DecayState decayState = (DecayState) this.payload;
        FlingCalculator.FlingInfo segment = decayState.segmentAt(initialVelocity);
        long duration = segment.getDuration();
        // Progress defaults to 1, the end of the fling, when the duration is not positive.
        float progress = 1.0f;
        if (duration > 0L) {
            progress = (float) playTimeMillis / duration;
        }
        float amplitude = segment.getDistance();
        // The spline's distance coefficient scales the fling distance, which is signed by the
        // initial velocity and offset from initialValue.
        return Math.signum(segment.getInitialVelocity()) * amplitude * SplineSolver.solve(progress).getDistanceCoefficient() + initialValue;
    }

    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        DecayState decayState = (DecayState) this.payload;
        double logRatio = decayState.logRatio(initialVelocity);
        double rate = FlingConstants.DECELERATION_RATE;
        double scale = decayState.densityScale * decayState.flingScale;
        // Distance is exp(rate / (rate - 1) * logRatio) times both density factors; the sign of
        // initialVelocity picks the direction, and a zero velocity returns initialValue unchanged
        // because signum(0) is 0.
        float distance = (float) (Math.exp(rate / (rate - 1.0) * logRatio) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override
    public void onActivityResult(Object obj) {
        // A null uri means no item came back, and the picker is dismissed.
        Uri uri = (Uri) obj;
        BasePickerFragment pickerFragment = (PhotoPickerHost) this.payload;
        if (uri == null) {
            pickerFragment.dismissPicker();
            return;
        }
        MediaItem mediaItem = pickerFragment.createMediaItem(uri.toString());
        // When CollectionUtils.isQOrLater() is false, the path is replaced by the item's
        // originalPath.
        mediaItem.path = CollectionUtils.isQOrLater() ? mediaItem.path : mediaItem.originalPath;
        // A 0 result from addMediaItem counts as added; any other value dismisses the picker.
        if (pickerFragment.addMediaItem(mediaItem, false) == 0) {
            pickerFragment.onItemAdded();
            return;
        }
        pickerFragment.dismissPicker();
    }

    public void handleInstallReferrer(int responseCode) {
        int requestCode;
        // Only response code 0 is handled; every other code leaves the referrer client as it is.
        if (responseCode == 0) {
            WelcomeActivity welcomeActivity = (WelcomeActivity) this.payload;
            requestCode = WelcomeActivity.requestCode;
            int hasReferrer = 1;
            String str = null;
            try {
                TaggedHolder referrerClient = welcomeActivity.referrerClient;
                if (referrerClient != null) {
                    ReferrerDetails bundle = referrerClient.getInstallReferrer();
                    str = bundle.getInstallReferrer();
                }
                // A null or empty referrer is not stored, so installReferrer keeps its previous
                // value.
                if (str == null || str.length() == 0) {
                    hasReferrer = 0;
                }
                if (hasReferrer != 0) {
                    welcomeActivity.installReferrer = str;
                }
                // The client is ended only if it reports ready, and then the field is cleared; the
                // same cleanup runs on success, on Exception and on any other Throwable.
                TaggedHolder client = welcomeActivity.referrerClient;
                if (client != null) {
                    TaggedHolder readyClient = !client.isReady() ? null : client;
                    if (readyClient != null) {
                        readyClient.endConnection();
                    }
                }
                welcomeActivity.referrerClient = null;
            } catch (Exception e) {
                // Exceptions are logged and swallowed, while other Throwables are rethrown after
                // the cleanup.
                String message = e.getMessage();
                Logger2.error("Failed to query install referrer: " + message);
                TaggedHolder client = welcomeActivity.referrerClient;
                if (client != null) {
                    TaggedHolder readyClient = !client.isReady() ? null : client;
                    if (readyClient != null) {
                        readyClient.endConnection();
                    }
                }
                welcomeActivity.referrerClient = null;
            } catch (Throwable th) {
                TaggedHolder client = welcomeActivity.referrerClient;
                if (client != null) {
                    TaggedHolder readyClient = !client.isReady() ? null : client;
                    if (readyClient != null) {
                        readyClient.endConnection();
                    }
                }
                welcomeActivity.referrerClient = null;
                throw th;
            }
        }
    }

    public void logLine(String tag, int priority, String message) {
        LogAndFlagHelper helper = (LogAndFlagHelper) this.payload;
        // getClass() only null-checks the payload, which must be a LogAndFlagHelper.
        helper.getClass();
        // A null tag is logged as NO_TAG, and the priority goes to Log.println unchanged.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    public void logMultiline(String tag, int priority, String message) {
        // A null message throws NullPointerException here.
        message.getClass();
        // Splits on the platform line separator and prefixes each line with a bar; String.split
        // drops trailing empty pieces, so "a\nb\n" logs two lines.
        for (String line : message.split(System.getProperty("line.separator"))) {
            logLine(tag, priority, "│ " + line);
        }
    }

    /**
     * Success and failure both count the latch down, so a waiter is released whichever way the
     * task ends.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * A transport or conversion failure resumes the coroutine with that throwable as a failed
     * result.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        ((Continuation) this.payload).resumeWith(ResultKt.createFailure(throwable));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Continuation continuation = (Continuation) this.payload;
        // isSuccessful checks for a 2xx status; any other status resumes with an HttpException
        // that wraps the response.
        if (response.raw().isSuccessful()) {
            Object body = response.body();
            // A null body on success is a failure: with a Retrofit Invocation tag, the message
            // names the service class and method; without one, a plain NullPointerException is
            // thrown to the caller instead of resuming.
            if (body == null) {
                Request request = call.request();
                request.getClass();
                Object tag = request.tag(Invocation.class);
                if (tag != null) {
                    Invocation invocation = (Invocation) tag;
                    Class<?> serviceClass = invocation.service();
                    Method method = invocation.method();
                    StringBuilder builder = new StringBuilder();
                    builder.append("Response from ");
                    builder.append(serviceClass.getName());
                    builder.append(".");
                    builder.append(method.getName());
                    builder.append(" was null but response body type was declared as non-null");
                    KotlinNullPointerException exception = new KotlinNullPointerException(builder.toString());
                    continuation.resumeWith(ResultKt.createFailure(exception));
                    return;
                }
                throw new NullPointerException();
            }
            // A non-null body resumes the coroutine directly as the successful value.
            continuation.resumeWith(body);
            return;
        }
        HttpException httpException = new HttpException(response);
        continuation.resumeWith(ResultKt.createFailure(httpException));
    }

    public Config parseSettings(JSONObject jSONObject) throws JSONException {
        ConfigTransform transform;
        FlagSupplier flagSupplier = (FlagSupplier) this.payload;
        // getInt throws JSONException when settings_version is missing or not a number.
        int version = jSONObject.getInt("settings_version");
        // Only version 3 gets SettingsTransformV3; any other version is logged and handled by the
        // LogAndFlagHelper transform.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable) null);
            transform = new LogAndFlagHelper(13);
        } else {
            transform = new SettingsTransformV3(13);
        }
        // The chosen transform builds the Config from the flag supplier payload and the full JSON.
        return transform.createConfigFromJson(flagSupplier, jSONObject);
    }

    @Override
    public int readBytes(int length, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Copies at most the bytes left, and returns -1 rather than 0 when none are left; for
        // example, with 3 bytes remaining and length 10, it copies 3 and returns 3, and the next
        // call returns -1.
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        // Bytes always land at offset 0 of buffer, which must hold at least min bytes.
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public int readUnsignedShort() throws EndOfDataException {
        // The left call runs first, so the first byte is the high byte: bytes 0x01 and 0x02 give
        // 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 255 maps the signed byte into 0 to 255, so 0xFF reads as 255, not -1.
            return (short) (byteBuffer.get() & 255);
        }
        // With no byte left, EndOfDataException is thrown; if that happens on the second byte of
        // readUnsignedShort, the first byte has already been consumed.
        throw new EndOfDataException();
    }

    @Override
    public void redirectToSignIn() {
        CheckEmailOwnershipActivity activity = (CheckEmailOwnershipActivity) this.payload;
        Intent intent = new Intent(activity, SignInActivity.class);
        // CLEAR_TOP is set, HomeActivity's class name is passed under REQUEST, and finish then
        // removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("REQUEST", HomeActivity.class.getName());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Never moves past the end: with 5 bytes remaining and count 100, the position moves 5 and
        // 5 is returned.
        int min = (int) Math.min((long) byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return (long) min;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.payload;
        // Closes only a drawer that is open and not in LOCK_MODE_LOCKED_OPEN (2); the return value
        // says whether the action was handled.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object defaults = JsonDefaults.DEFAULT;
        // Writes a named member, so the caller must already have opened an enclosing JSON object.
        jsonWriter.name("params").beginObject();
        // The payload must be the raw byte array; bodylength always reports this raw length, not
        // the encoded size.
        byte[] bytes = (byte[]) this.payload;
        int length = bytes.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        String encodeToString = Base64.encodeToString(bytes, 0);
        // Bodies under 10000 bytes are written in full; larger ones send only an MD5 digest of the
        // encoded text, which is left out if the digest is null; for example, a 12000-byte body
        // writes bodydigest and bodylength 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = DigestUtils.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    @Override
    public long getDurationNanos(float initialValue, float initialVelocity) {
        // The duration is computed in milliseconds, truncated to a whole number, then multiplied
        // by 1,000,000, so the nanosecond result is always a whole number of milliseconds.
        return ((long) (Math.exp(((DecayState) this.payload).logRatio(initialVelocity) / (FlingConstants.DECELERATION_RATE - 1.0d)) * 1000.0d)) * 1000000L;
    }

    @Override
    public float getAbsVelocityThreshold() {
        return 0.0f;
    }

    public long getMagnifierSize() {
        Magnifier magnifier = (Magnifier) this.payload;
        // Packs width into the high 32 bits and height into the low 32, where the mask keeps the
        // height from sign-extending; width 200 and height 50 give (200L << 32) | 50.
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    /**
     * x comes from the high 32 bits and y from the low 32 bits of sourceCenter, each read as raw
     * float bits.
     */
    public void showMagnifier(long sourceCenter, long magnifierCenter) {
        ((Magnifier) this.payload).show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
    }

    /**
     * Builds one row of arcs per interval between time points: timePoints needs at least one
     * entry, values one row per time point, and modes one entry per interval.
     */
    public MultiHandler(int[] modes, float[] timePoints, float[][] values) {
        this.kind = 23;
        int segmentCount = timePoints.length - 1;
        ArcSpline.Arc[][] segments = new ArcSpline.Arc[segmentCount][];
        // the toggled arc direction is tracked apart from the current mode
        int arcMode = 1;
        int mode = 1;
        for (int i = 0; i < segmentCount; i = i + 1) {
            // Codes 0, 4 and 5 set modes 3, 4 and 5; codes 1 and 2 set both mode and arcMode; code
            // 3 flips arcMode between 1 and 2; any other code keeps the previous mode; for modes
            // {3, 3}, the first interval uses 2 and the second 1.
            int type = modes[i];
            if (type == 0) {
                mode = 3;
            } else if (type == 1) {
                arcMode = 1;
                mode = arcMode;
            } else if (type == 2) {
                arcMode = 2;
                mode = arcMode;
            } else if (type == 3) {
                arcMode = arcMode == 1 ? 2 : 1;
                mode = arcMode;
            } else if (type == 4) {
                mode = 4;
            } else if (type == 5) {
                mode = 5;
            }
            float[] startValues = values[i];
            float[] endValues = values[i + 1];
            float startTime = timePoints[i];
            float endTime = timePoints[i + 1];
            // Values are paired as (x, y), giving half the row length rounded up, so a row of 4
            // values yields 2 arcs.
            int length = (startValues.length / 2) + (startValues.length % 2);
            ArcSpline.Arc[] row = new ArcSpline.Arc[length];
            for (int j = 0; j < length; j = j + 1) {
                int index = j * 2;
                // Each arc joins pair j at startTime to pair j at endTime under the interval's
                // mode.
                row[j] = new ArcSpline.Arc(mode, startTime, endTime, startValues[index], startValues[index + 1], endValues[index], endValues[index + 1]);
            }
            segments[i] = row;
        }
        this.payload = segments;
    }

    public MultiHandler(TypedWrapper wrapper) {
        this.kind = 14;
        // The wrapped value must be a LogAndFlagHelper, as logLine expects, or the cast throws.
        this.payload = (LogAndFlagHelper) wrapper.value;
    }

    public MultiHandler(ByteBuffer byteBuffer) {
        this.kind = 27;
        this.payload = byteBuffer;
        // Sets big-endian order on the caller's buffer itself, so the change stays in effect for
        // any other user of that buffer.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
