/*
 * Holds seven untyped slots, first through seventh, whose meaning depends on the type code each
 * constructor sets; each method reads the slots in the layout of one type. Type 0 builds a
 * Crashlytics directory tree under the app's files directory. Type 6 drives image picking and
 * camera capture, either through activity result launchers or through an in-app picker screen.
 * Type 7 coalesces key-map updates into a single queued background write, and buildRequestHeaders
 * reads the type-1 layout to attach auth, field-mask and client-signal headers to a stub. get()
 * and toString() switch on type, and calling a method meant for another layout fails on a cast at
 * run time.
 */
package app.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.r_2;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.common.api.ApiException;

import appinfo.AppIdentityProvider;

import background.BackgroundWorkers;

import app.base3.BaseActivity;

import callbacks.Action;

import com.google.android.gms.tasks.CancellationToken;

import capture.CaptureFragment;

import app.tasks3.IntFunction;

import client.RequestConfig;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.ql_2;
import com.google.android.gms.internal.ads.xq_2;
import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.libraries.places.internal.a00_2;
import com.google.android.libraries.places.internal.ab_2;
import com.google.android.libraries.places.internal.b00_2;
import com.google.android.libraries.places.internal.bz_2;
import com.google.android.libraries.places.internal.c00_2;
import com.google.android.libraries.places.internal.cx_2;
import com.google.android.libraries.places.internal.cz_2;
import com.google.android.libraries.places.internal.d00_2;
import com.google.android.libraries.places.internal.el_2;
import com.google.android.libraries.places.internal.f00_2;
import com.google.android.libraries.places.internal.gl_2;
import com.google.android.libraries.places.internal.hl_2;
import com.google.android.libraries.places.internal.i00_2;
import com.google.android.libraries.places.internal.j00;
import com.google.android.libraries.places.internal.jl_2;
import com.google.android.libraries.places.internal.k00_2;
import com.google.android.libraries.places.internal.l00_2;
import com.google.android.libraries.places.internal.m00_2;
import com.google.android.libraries.places.internal.mf_2;
import com.google.android.libraries.places.internal.ml_2;
import com.google.android.libraries.places.internal.qw;
import com.google.android.libraries.places.internal.rw_2;
import com.google.android.libraries.places.internal.se_2;
import com.google.android.libraries.places.internal.si_2;
import com.google.android.libraries.places.internal.t30;
import com.google.android.libraries.places.internal.t9_2;
import com.google.android.libraries.places.internal.td_2;
import com.google.android.libraries.places.internal.ti_2;
import com.google.android.libraries.places.internal.ud_2;
import com.google.android.libraries.places.internal.wy_2;
import com.google.android.libraries.places.internal.wz_2;
import com.google.android.libraries.places.internal.yi_2;
import com.google.android.libraries.places.internal.yy_2;
import com.google.android.libraries.places.internal.z10;
import com.google.android.libraries.places.internal.zy;
import com.google.android.libraries.places.internal.zz_2;
import com.google.android.recaptcha.internal.b1;
import com.google.android.recaptcha.internal.eg_2;
import com.google.android.recaptcha.internal.fg_2;
import com.google.android.recaptcha.internal.ld;
import com.google.android.recaptcha.internal.m7_2;
import com.google.android.recaptcha.internal.q7_2;
import com.google.android.recaptcha.internal.wf_2;
import com.google.android.recaptcha.internal.zf_2;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.valnolio.android.forum.R;

import javax.inject.Provider;

import config.ApiConfigStore;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;

import app.forum.helper.ViewFinder;

import delay.Delays;


import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.editor.GlideImageLoader;
import app.editor.MediaPickCallback;
import app.editor.TextInsertListener;

import app.flags.FlagHelper;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import hashing.HashUtil;

import app.parcel2.PlaceAttribution;
import app.parcel2.PlaceFilter;


import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyFileStore;
import buffers.ChunkBuffer;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;

import app.log.JsonLogger;
import app.log.Logger2;

import preconditions.ArgChecks;

import providers.ProviderRegistry;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import placedetails.PlaceDetailsRequest;
import placerequests.NearbySearchRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import placerequests.TextSearchRequest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import rollout.BoundedStore;

import runnables.QueuedTask;

import scheduling.WorkScheduler;

import selector.ErrorIncludeHelper;
import selector.FilterDataSource;

import session.ActivityLifecycleHost;
import session.ItemTypeFunction;
import session.OfflineWebViewClient;
import session.PagedViewModel;
import session.SessionController;

import app.settings.ui.SettingsCallbacks;

import setup.SetupOptions;

import app.core2.ItemActionState;

import streams.Sink;

import strings.Strings;

import support.AppIdentity;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;
import tasks.TaskRunners;

import text.StringFormatter;

import theme.ThemeUtils;

import timing.TimeSource;

import androidx.compose.runtime.ProvidedValue;

import uptime.*;

import app.util.TypedWrapper;

/**
 * As a Provider, get() builds a new object on every call from the Provider instances held in the
 * slots, so nothing is cached between calls.
 */
public final class AppController implements Provider {
    // Selects which of the merged roles this instance plays.
    public final int type;
    /**
     * The slots are untyped and reused by every layout. In type 0, first is the package name,
     * second the files directory, and third through seventh the app root, open-sessions, reports,
     * priority-reports and native-reports directories.
     */
    public Object second;
    public Object third;
    public Object first;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;


    /**
     * Creates each directory eagerly, so later methods such as resolveFile can assume the parents
     * exist. The one exception is the per-session subdirectory, which resolveFile creates itself.
     */
    public AppController(Context context) {
        this.type = 0;
        // The resolved package name decides the on-disk folder name below, so two apps with
        // different names never share a tree.
        String packageName = ((AppIdentity) AppIdentityProvider.INSTANCE.resolve(context)).name;
        this.first = packageName;
        File rootDirectory = context.getFilesDir();
        this.second = rootDirectory;
        String appDirName;
        // An empty package name falls back to a fixed legacy folder name instead of
        // ".crashlytics.v3/" plus an empty segment.
        if (!packageName.isEmpty()) {
            StringBuilder sb2 = new StringBuilder(".crashlytics.v3");
            sb2.append(File.separator);
            // Names longer than 40 characters are replaced by their hash to keep the path short.
            // Shorter names are only sanitised, for example "my-app.demo" becomes "my_app.demo",
            // giving ".crashlytics.v3/my_app.demo".
            if (packageName.length() > 40) {
                packageName = HashUtil.hash(packageName);
            } else {
                packageName = packageName.replaceAll("[^a-zA-Z0-9.]", "_");
            }
            sb2.append(packageName);
            appDirName = sb2.toString();
        } else {
            appDirName = ".com.google.firebase.crashlytics.files.v1";
        }
        // On Unix-like Android paths, File.separator is "/", so the app folder sits one level
        // below ".crashlytics.v3" inside the files directory.
        File appRoot = new File(rootDirectory, appDirName);
        // The root must exist before its children are created, because each child's File is built
        // relative to it.
        ensureDirectory(appRoot);
        this.third = appRoot;
        File openSessionsRoot = new File(appRoot, "open-sessions");
        ensureDirectory(openSessionsRoot);
        this.fourth = openSessionsRoot;
        File sessionsRoot = new File(appRoot, "reports");
        ensureDirectory(sessionsRoot);
        this.fifth = sessionsRoot;
        File priorityReportsRoot = new File(appRoot, "priority-reports");
        ensureDirectory(priorityReportsRoot);
        this.sixth = priorityReportsRoot;
        File nativeReportsRoot = new File(appRoot, "native-reports");
        ensureDirectory(nativeReportsRoot);
        this.seventh = nativeReportsRoot;
    }

    /**
     * Asks for up to 8 items. The count only takes effect on the in-app picker path, where
     * launchPicker copies it into maxSelectNum unless single-selection mode is set.
     */
    public static void triggerPick(AppController imagePicker) {
        imagePicker.launchPicker(8);
    }

    @Override
    public Object get() {
        // Any type other than 5 falls to the default branch, so every slot must then hold a
        // Provider of the class that its SessionController argument expects.
        switch (this.type) {
            // Resolves the seven providers in slot order, each on every call, and adds two freshly
            // built helpers with argument 13 before copying everything into a new holder.
            case 5: {
                Context context = (Context) ((Provider) this.first).get();
                SetupOptions options = (SetupOptions) ((Provider) this.second).get();
                TimeSource primarySource = (TimeSource) ((Provider) this.third).get();
                WorkScheduler dependency = (WorkScheduler) ((Provider) this.fourth).get();
                Executor executor = (Executor) ((Provider) this.fifth).get();
                TimeSource secondarySource = (TimeSource) ((Provider) this.sixth).get();
                FlagHelper flagHelper = new FlagHelper(13);
                uptime.TimeSource multiTask = new uptime.TimeSource(13);
                TimeSource tertiarySource = (TimeSource) ((Provider) this.seventh).get();
                ql_2 holder = new ql_2(0);
                holder.f = context;
                holder.a = options;
                holder.b = primarySource;
                holder.c = dependency;
                holder.d = executor;
                holder.e = secondarySource;
                holder.g = flagHelper;
                holder.h = multiTask;
                holder.i = tertiarySource;
                return holder;
            }

            // The arguments are passed in slot order first through seventh, matching
            // SessionController's parameter order.
            default:
                return new SessionController((ThemeUtils)((Provider)this.first).get(), (OfflineWebViewClient)((Provider)this.second).get(), (ActivityLifecycleHost)((Provider)this.third).get(), (PagedViewModel)((Provider)this.fourth).get(), (Sink)((Provider)this.fifth).get(), (ItemTypeFunction)((Provider)this.sixth).get(), (WorkScheduler)((Provider)this.seventh).get());
        }
    }

    /**
     * Being static synchronized, calls from any instance are serialised, so two threads cannot
     * interleave the delete-then-create sequence on the same path.
     */
    public static synchronized void ensureDirectory(File file) {
        String str;
        String str2;

        // An existing directory is accepted as is. An existing plain file at that path is removed
        // so that mkdirs can succeed.
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }

            str2 = "FirebaseCrashlytics";
            str = "Unexpected non-directory file: " + file + "; deleting file and creating new directory.";
            if (Log.isLoggable(str2, Log.DEBUG)) {
                Log.d(str2, str, null);
            }

            // The result of delete is not checked. If it fails, mkdirs below returns false and the
            // error is logged.
            file.delete();
        }

        // mkdirs also creates missing parents. Failure is only logged, so callers continue with a
        // File that may not exist.
        if (!file.mkdirs()) {
            str2 = "FirebaseCrashlytics";
            str = "Could not create Crashlytics-specific directory: " + file;
            Log.e(str2, str, null);
        }
    }

    /**
     * Deletes children depth-first, because File.delete removes only empty directories. Failures
     * on children are ignored, and the result reflects only the top-level delete.
     */
    public static boolean deleteRecursively(File file) {
        // listFiles returns null for a plain file or on an I/O error, and the loop is then
        // skipped.
        File[] listFiles = file.listFiles();

        if (listFiles != null) {
            for (File file2 : listFiles) {
                deleteRecursively(file2);
            }
        }

        return file.delete();
    }

    /**
     * A null array yields the shared immutable empty list. Otherwise Arrays.asList gives a
     * fixed-size view that writes through to the array, so add and remove throw.
     */
    public static List toList(Object[] array) {
        if (array == null) {
            return Collections.EMPTY_LIST;
        }
        return Arrays.asList(array);
    }

    /**
     * Resolves the name against the second slot, which is the files directory in type 0. A debug
     * line is logged only when the whole tree was removed.
     */
    public final void deleteLegacyFile(String name) {
        File file = new File((File) this.second, name);
        if (file.exists() && deleteRecursively(file)) {
            String tag = "FirebaseCrashlytics";
            String message = "Deleted previous Crashlytics file system: " + file.getPath();
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, message, null);
            }
        }
    }

    /**
     * CompositeDisposable.clear disposes every tracked subscription but leaves the container
     * usable for new ones. Any exception is logged rather than propagated to the caller.
     */
    public final void closeCacheDao() {
        try {
            ((CompositeDisposable)this.fourth).clear();
        } catch (Exception exception) {
            Logger2.errorWithCause(exception, "close PickImagesTools cache dao failed");
        }
    }

    /**
     * Uses the fourth slot, which is the open-sessions directory in type 0, as the parent. The
     * session folder is created on demand and mkdirs' result is ignored. The returned entity file
     * itself is not created.
     */
    public final File resolveFile(String fileName, String entityId) {
        File sessionDir = new File((File) this.fourth, fileName);
        sessionDir.mkdirs();
        return new File(sessionDir, entityId);
    }

    /**
     * From API 35 on, uses the system photo picker through the launcher registered in the type-6
     * constructor. On older versions, configures and opens the in-app picker screen instead.
     */
    public final void launchPicker(int imageCount) {
        int selectMode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ActivityResultLauncher launcher = (ActivityResultLauncher) this.fifth;
            // The launcher is null when the type-6 constructor got a null activity, and then
            // nothing is launched.
            if (launcher != null) {
                int imageType;
                // On this path the item cap is whatever getMaxItems reports, not the imageCount
                // argument.
                imageType = PickMultipleVisualMedia.Companion.getMaxItems$activity();
                PickVisualMediaRequest request = new PickVisualMediaRequest();
                request.setMediaType$activity(PickVisualMedia.ImageAndVideo.INSTANCE);

                PickMultipleVisualMedia.Companion.getMaxItems$activity();
                request.setMediaType$activity(PickVisualMedia.ImageOnly.INSTANCE);

                request.setMaxItems$activity(imageType);
                request.setDefaultTab$activity(PickVisualMedia.DefaultTab.PhotosTab.INSTANCE);

                launcher.launch(request);
            }
        } else {
            // The activity is held through a SoftReference and read back just before use. A null
            // read leads to the "Activity cannot be null" error instead of a crash.
            SoftReference<Activity> hostActivity = new SoftReference((Activity) this.second);
            new SoftReference(null);
            FilterDataSource engine = new FilterDataSource();
            // The new config is appended to a list held by a process-wide singleton, where the
            // picker screen started below can pick it up.
            LinkedList cache = (LinkedList) ErrorIncludeHelper.getInstance().configs;
            cache.add(engine);
            engine.chooseMode = 1;

            engine.gifEnabled = engine.gifEnabled;
            engine.imageEngine = GlideImageLoader.INSTANCE;

            // When the config is in single-selection mode, the cap is forced to 1. Otherwise the
            // caller's count is used, for example 8 from triggerPick.
            int mediaCount = engine.selectionMode;
            if (mediaCount == 1) {
                selectMode = 1;
            } else {
                selectMode = imageCount;
            }
            engine.maxSelectNum = selectMode;

            r_2 context = new r_2(14, this);

            // When ViewFinder reports a debounced repeat call, the launch is skipped entirely.
            if (!ViewFinder.isDebounced()) {
                Activity host = hostActivity.get();
                if (host != null) {
                    engine.forResult = true;
                    engine.resultCallback = context;

                    // Choose mode 3 works without an image engine.
                    boolean hasImageEngine;
                    if (engine.imageEngine != null) {
                        hasImageEngine = true;
                    } else if (engine.chooseMode == 3) {
                        hasImageEngine = true;
                    } else {
                        hasImageEngine = false;
                    }

                    if (!hasImageEngine) {
                        ho1.B("imageEngine is null,Please implement ImageEngine");
                    } else {
                        // The picker screen is started with startActivity rather than for a
                        // result. Selection is reported through the resultCallback set on the
                        // shared config.
                        Intent pickerIntent = new Intent((Context) host, (Class) PictureSelectorSupporterActivity.class);
                        host.startActivity(pickerIntent);

                        engine.style.windowAnimation().getClass();

                        // Replaces the default transition with the picker's enter and fade-in
                        // animations. It must follow startActivity to apply to that transition.
                        host.overridePendingTransition(R.anim.ps_anim_enter, R.anim.ps_anim_fade_in);
                    }
                } else {
                    ho1.B("Activity cannot be null");
                }
            }
        }
    }

    /**
     * Uses the same API-35 split as launchPicker: a MediaStore target plus the TakePicture
     * launcher on new versions, and an in-app capture fragment on older ones.
     */
    public final void launchCamera() {
        Activity host = (Activity) this.second;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Uri contentUri = null;
            ContentValues mediaValues = new ContentValues();
            Date nowDate = new Date();
            // The file name is "JPEG_" plus a local timestamp in yyyyMMdd_HHmmss format plus
            // ".jpg", so names are unique only to the second.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String dateString = formatter.format(nowDate);

            StringBuilder filename = new StringBuilder();
            filename.append("JPEG_");
            filename.append(dateString);
            filename.append(".jpg");

            // The literal keys are the MediaStore display-name and MIME-type columns that the
            // insert writes.
            mediaValues.put("_display_name", filename.toString());
            mediaValues.put("mime_type", "image/jpeg");
            if (host != null) {
                try {
                    ContentResolver resolver = host.getContentResolver();
                    if (resolver != null) {
                        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        // The insert creates an empty image entry in shared storage that the
                        // camera writes into. It may return null, which is handled below.
                        Uri inserted = resolver.insert(collection, mediaValues);
                        contentUri = inserted;
                    }
                } catch (Exception exception) {
                    Object[] args = { exception };
                    Logger2.error(StringFormatter.join("Error creating image URI: ", exception.getMessage()), args);
                }
            }
            // The Uri, or null on failure, replaces the previous value in the seventh slot before
            // the launch.
            this.seventh = contentUri;
            // Without a target Uri, the TakePicture contract has nowhere to write, so the user
            // sees a toast and the failure is logged.
            if (contentUri != null) {
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.sixth;
                if (launcher != null) {
                    launcher.launch(contentUri);
                }
            } else {
                if (host != null) {
                    Toast.makeText((Context)host, "Could not create file for photo", Toast.LENGTH_SHORT).show();
                }
                Logger2.error("Failed to create URI for camera photo");
            }
        } else {
            // The older path mirrors launchPicker's setup but marks the config camera-only and
            // disables preview, zoom and timeline before the capture screen opens.
            SoftReference<Activity> hostActivity = new SoftReference<Activity>(host);
            new SoftReference<Object>(null);

            FilterDataSource engine = new FilterDataSource();

            LinkedList contextCache = (LinkedList) ErrorIncludeHelper.getInstance().configs;
            contextCache.add(engine);
            engine.chooseMode = 1;
            boolean isCamera = true;
            engine.cameraOnly = isCamera;
            engine.previewEnabled = false;
            engine.zoomEnabled = false;
            engine.timelineEnabled = false;
            r_2 context = new r_2(14, this);

            if (!ViewFinder.isDebounced()) {
                Activity host2 = hostActivity.get();
                if (host2 != null) {
                    engine.forResult = true;
                    engine.resultCallback = context;

                    FragmentManager manager = null;
                    if (host2 instanceof FragmentActivity) {
                        FragmentActivity compatActivity = (FragmentActivity) host2;
                        manager = compatActivity.getSupportFragmentManager();
                    }

                    if (manager != null) {
                        // Any previous capture fragment under tag "a" is removed first, so that at
                        // most one exists after the add below.
                        Fragment existingPreview = manager.findFragmentByTag("a");
                        if (existingPreview != null) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.remove(existingPreview);
                            transaction.commitAllowingStateLoss();
                        }

                        // The fragment is added on top of the activity's content view,
                        // android.R.id.content, instead of in a separate activity.
                        CaptureFragment cameraFragment = new CaptureFragment();

                        FragmentManager targetManager = manager;
                        FragmentTransaction commitTransaction = targetManager.beginTransaction();
                        commitTransaction.add(android.R.id.content, cameraFragment, "a");
                        // Adding to the back stack lets Back pop the capture fragment and return
                        // to the previous screen.
                        commitTransaction.addToBackStack("a");
                        // commitAllowingStateLoss avoids the IllegalStateException that commit
                        // throws after the activity has saved its state, at the cost of losing the
                        // transaction if the activity is restored.
                        commitTransaction.commitAllowingStateLoss();
                    } else {
                        ho1.B("FragmentManager cannot be null");
                    }
                } else {
                    ho1.B("Activity cannot be null");
                }
            }
        }
    }

    /**
     * Records accountId in the current keys map (ChunkBuffer). Only when update reports a change is the
     * reference marked dirty and a write task queued. The lock guards the update and the mark, not
     * the queuing.
     */
    public final void markRequest(String accountId) {
        ItemActionState account = (ItemActionState) this.fifth;
        synchronized (account) {
            ChunkBuffer hashedAccount = (ChunkBuffer)((AtomicMarkableReference)account.holder).getReference();

            boolean needsUpdate = hashedAccount.update(accountId);
            if (!needsUpdate) {
                return;
            }
            AtomicMarkableReference ref = (AtomicMarkableReference) account.holder;
            ChunkBuffer oldValue = (ChunkBuffer)ref.getReference();
            ref.set(oldValue, true);
        }

        // The task is built outside the lock, so the lock is never held while work is queued.
        QueuedTask task = new QueuedTask(14, account);

        // The pending reference holds at most one queued task. compareAndSet from null succeeds
        // for only one caller, and that caller submits the task.
        AtomicReference pending = (AtomicReference) account.cache;
        do {
            // When the compare-and-set fails, another task is already pending and will write the
            // marked data. The loop retries only if that task cleared the reference in between.
            boolean won = pending.compareAndSet(null, task);
            if (won) {
                ((BackgroundWorkers)((AppController)account.target).third).worker.submit(task);
                return;
            }
        } while (pending.get() == null);
    }

    /**
     * Fails fast with a failed Task for empty fields or an empty query. Otherwise it chains the
     * config future through request building, cancellation hookup, response mapping and a final
     * handler that receives the start time.
     */
    public final Task searchByText(TextSearchRequest request, z10 method) {
        List fields = request.placeFields;
        if (fields.isEmpty()) {
            // Validation errors come back as a failed Task carrying an ApiException, not as a
            // thrown exception, so callers see them through the Task listeners.
            return Tasks.forException(new ApiException(new Status(9012, "Place fields must not be empty.")));
        }
        String text = request.textQuery;
        if (text.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(9012, "Text query must not be an empty string.")));
        }
        ((yy_2) this.fourth).getClass();
        // elapsedRealtime is monotonic and counts deep sleep, so the duration that the final
        // handler derives from it is not affected by wall-clock changes.
        long elapsedTime = SystemClock.elapsedRealtime();
        // The extra list passed to the field-mask builder starts with NEXT_PAGE_TOKEN, and the
        // boolean true selects the same mode that fetchPlaceDetails uses.
        ArrayList filtered = new ArrayList();
        filtered.add(wz_2.NEXT_PAGE_TOKEN);

        ArrayList normalized = j00.a(fields);
        boolean followFlag = true;
        String fieldMask = ud_2.b(normalized, followFlag, filtered);

        // The returned future is already complete, so with directExecutor the request builder runs
        // synchronously on the calling thread inside transformAsync.
        ListenableFuture logger = createExecutor();

        int requestMode = 1;
        c00_2 builder = new c00_2(this, method, fieldMask, request, requestMode);
        Executor executor = MoreExecutors.directExecutor();

        ListenableFuture task = Futures.transformAsync(logger, builder, executor);

        // When a cancellation token is given, cancelling it reaches the future through the
        // registered wrapper. This only affects work still in flight.
        CancellationToken holder = request.cancellationToken;
        if (holder != null) {
            zz_2 oldTask = new zz_2(task, 3);
            holder.onCanceledRequested(oldTask);
        }

        Task source = t30.b(task);
        JsonLogger mapFunction = new JsonLogger(19, this, request);
        Task mapped = source.continueWith(mapFunction);

        // The final continuation runs on TaskRunners.DEFAULT rather than inline, and receives the
        // same config future that started the chain.
        xq_2 responseListener = new xq_2(this, request, elapsedTime, method, logger, 2);
        Task finished = mapped.continueWith(TaskRunners.DEFAULT, responseListener);
        return finished;
    }

    /**
     * A null query fails, while a query that is empty after trimming, such as "   ", succeeds at
     * once with an empty prediction list and sends no request.
     */
    public final Task autocomplete(FindAutocompletePredictionsRequest request) {
        String input = request.query;
        if (input == null) {
            return Tasks.forException(new ApiException(new Status(9012, "Query must not be null.")));
        }
        String trimmed = input.trim();
        // TextUtils.isEmpty treats both null and "" as empty, and null was already ruled out
        // above.
        if (TextUtils.isEmpty((CharSequence)trimmed)) {
            UnmodifiableListIterator builder = ImmutableList.of().listIterator();
            ImmutableList last = ImmutableList.of();
            FindAutocompletePredictionsResponse emptyPrediction = FindAutocompletePredictionsResponse.newInstance(ImmutableList.copyOf((java.util.Collection) last));

            Task completedTask = Tasks.forResult(emptyPrediction);
            return completedTask;
        }

        ((yy_2) this.fourth).getClass();

        long start = SystemClock.elapsedRealtime();

        ListenableFuture callPool = createExecutor();

        a00_2 request0 = new a00_2(this, request, 1);
        Executor direct = MoreExecutors.directExecutor();

        ListenableFuture request2 = Futures.transformAsync(callPool, request0, direct);

        CancellationToken helper = request.cancellationToken;
        if (helper != null) {
            zz_2 wrapper = new zz_2(request2, 4);
            helper.onCanceledRequested(wrapper);
        }

        Task remoteTask = t30.b(request2);

        // The remaining chain follows searchByText: the request is built on the completed config
        // future, its cancellation is hooked, and the result is mapped and then handled on
        // TaskRunners.DEFAULT.
        cx_2 relayStatus = new cx_2(27);
        Task mappedStatus = remoteTask.continueWith(relayStatus);

        b00_2 resultHandler = new b00_2(this, start, callPool, 1);
        Task handled = mappedStatus.continueWith(TaskRunners.DEFAULT, resultHandler);
        return handled;
    }

    /**
     * Rejects an empty place id and then an empty field list, in that order, so a request with
     * both empty reports only the id error.
     */
    public final Task fetchPlaceById(PlaceDetailsRequest request) {
        String place = request.placeId;
        if (place.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(9012, "Place id must not be an empty string.")));
        }
        List fields = request.placeFields;
        if (fields.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(9012, "Place fields must not be empty.")));
        }
        ((yy_2) this.fourth).getClass();
        long start = SystemClock.elapsedRealtime();
        ArrayList parts = j00.a(fields);
        // "attributions" is appended to a copy rather than to the list returned by j00.a, and is
        // always requested in addition to the caller's fields.
        ArrayList mutable = new ArrayList(parts);
        mutable.add("attributions");
        ArrayList headers = new ArrayList();

        // Unlike the search calls, no extra entries are passed and the flag is false.
        String fieldMask = ud_2.b(mutable, false, headers);
        ListenableFuture executor = createExecutor();

        ke_2 request1 = new ke_2(this, fieldMask, request, 2);
        Executor direct = MoreExecutors.directExecutor();

        ListenableFuture response = Futures.transformAsync(executor, request1, direct);

        CancellationToken callbacks = request.cancellationToken;
        if (callbacks != null) {
            zz_2 wrapped = new zz_2(response, 0);
            callbacks.onCanceledRequested(wrapped);
        }

        Task source = t30.b(response);
        d00_2 parser = new d00_2(this);
        Task parsed = source.continueWith(parser);

        b00_2 resultHandler = new b00_2(this, start, executor, 2);
        Task finished = parsed.continueWith(TaskRunners.DEFAULT, resultHandler);
        return finished;
    }

    /**
     * Performs no input checks before chaining. Any problem with the request surfaces through the
     * returned Task.
     */
    public final Task fetchPhotos(FetchPhotoRequest request) {
        ((yy_2) this.fourth).getClass();
        long start = SystemClock.elapsedRealtime();
        ListenableFuture executor = createExecutor();

        a00_2 request2 = new a00_2(this, request, 0);
        Executor direct = MoreExecutors.directExecutor();

        ListenableFuture response = Futures.transformAsync(executor, request2, direct);

        CancellationToken callbacks = request.cancellationToken;
        if (callbacks != null) {
            zz_2 wrapped = new zz_2(response, 1);
            callbacks.onCanceledRequested(wrapped);
        }

        Task source = t30.b(response);
        cx_2 function = cx_2.n;
        Task parsed = source.continueWith(function);

        b00_2 resultHandler = new b00_2(this, start, executor, 0);
        Task finished = parsed.continueWith(TaskRunners.DEFAULT, resultHandler);
        return finished;
    }

    /**
     * Only periods, specialDays and weekdayText, in the second to fourth slots, are required. The
     * other slots may stay null and are passed through unchanged.
     */
    public final PlaceAttribution buildOpeningHours() {
        if (this.second != null && this.third != null && this.fourth != null) {
            return new PlaceAttribution((PlaceFilter)this.first, (List) this.second, (List) this.third, (List) this.fourth, (Boolean) this.fifth, (Instant) this.sixth, (Instant)this.seventh);
        }

        // Lists every missing property, not just the first. For example, with the second and
        // fourth slots null the message is "Missing required properties: periods weekdayText".
        StringBuilder reason = new StringBuilder();
        if ((List) this.second == null) {
            reason.append(" periods");
        }
        if ((List) this.third == null) {
            reason.append(" specialDays");
        }
        if ((List) this.fourth == null) {
            reason.append(" weekdayText");
        }

        String message = "Missing required properties:".concat(reason.toString());
        SettingsCallbacks.throwIllegalStateMessage(message);
        return null;
    }

    /**
     * Slot layout: first is the public key, second d, third p, fourth q, fifth dP, sixth dQ and
     * seventh qInv. Presence is checked before any arithmetic so that no null is unwrapped.
     */
    public final wf_2 buildRsaPrivateCrtKey() {
        if ((zf_2)this.first == null) {
            IntFunction.fail("Cannot build without a RSA SSA PKCS1 public key");
            return null;
        }
        if ((b1)this.third == null || (b1)this.fourth == null) {
            IntFunction.fail("Cannot build without prime factors");
            return null;
        }
        if ((b1)this.second == null) {
            IntFunction.fail("Cannot build without private exponent");
            return null;
        }
        if ((b1)this.fifth == null || (b1)this.sixth == null) {
            IntFunction.fail("Cannot build without prime exponents");
            return null;
        }
        if ((b1)this.seventh == null) {
            IntFunction.fail("Cannot build without CRT coefficient");
            return null;
        }

        BigInteger e = ((zf_2)this.first).e.b;
        BigInteger n = ((zf_2)this.first).f;
        BigInteger p = (BigInteger)((b1)this.third).a;
        BigInteger q = (BigInteger)((b1)this.fourth).a;
        BigInteger d = (BigInteger)((b1)this.second).a;
        BigInteger dP = (BigInteger)((b1)this.fifth).a;
        BigInteger dQ = (BigInteger)((b1)this.sixth).a;
        BigInteger qInv = (BigInteger)((b1)this.seventh).a;

        // isProbablePrime(10) wrongly accepts a composite with probability at most 2^-10. Two
        // primes are required because the CRT values below depend on it.
        if (!p.isProbablePrime(10)) {
            IntFunction.fail("p is not a prime");
            return null;
        }
        if (!q.isProbablePrime(10)) {
            IntFunction.fail("q is not a prime");
            return null;
        }
        // The modulus must factor exactly as p·q. For example, p=61 and q=53 require n=3233.
        if (!p.multiply(q).equals(n)) {
            IntFunction.fail("Prime p times prime q is not equal to the public key's modulus");
            return null;
        }

        BigInteger one = BigInteger.ONE;
        BigInteger pMinusOne = p.subtract(one);
        BigInteger qMinusOne = q.subtract(one);

        // Computes the Carmichael value λ(n) = lcm(p-1, q-1), dividing by the gcd before
        // multiplying. For p=61 and q=53: gcd(60,52)=4, then 60/4=15 and 15·52=780.
        BigInteger gcd = pMinusOne.gcd(qMinusOne);
        BigInteger lambdaN = pMinusOne.divide(gcd).multiply(qMinusOne);

        // d must invert e modulo λ(n). With e=17 and d=413, 17·413 = 7021 = 9·780 + 1, so the
        // check passes.
        if (!e.multiply(d).mod(lambdaN).equals(one)) {
            IntFunction.fail("D is invalid.");
            return null;
        }
        // With p=61, dP = 413 mod 60 = 53, and 17·53 = 901 = 15·60 + 1. Likewise dQ = 413 mod 52 =
        // 49, and 17·49 = 833 = 16·52 + 1.
        if (!e.multiply(dP).mod(pMinusOne).equals(one)) {
            IntFunction.fail("dP is invalid.");
            return null;
        }
        if (!e.multiply(dQ).mod(qMinusOne).equals(one)) {
            IntFunction.fail("dQ is invalid.");
            return null;
        }
        // qInv must be the inverse of q modulo p. For q=53 and p=61, qInv=38, since 53·38 = 2014 =
        // 33·61 + 1.
        if (!q.multiply(qInv).mod(p).equals(one)) {
            IntFunction.fail("qInv is invalid.");
            return null;
        }

        // All boxed values are passed in their original wrappers, in the key's order: public key,
        // p, q, d, dP, dQ, qInv.
        return new wf_2((zf_2)this.first, (b1)this.third, (b1)this.fourth, (b1)this.second, (b1)this.fifth, (b1)this.sixth, (b1)this.seventh);
    }

    /**
     * Performs the same checks in the same order as buildRsaPrivateCrtKey, over the same slot
     * layout, but for the other public and private key types.
     */
    public final eg_2 buildRsaPrivateCrtKeySpec() {
        if ((fg_2)this.first == null) {
            IntFunction.fail("Cannot build without a RSA SSA PKCS1 public key");
            return null;
        }

        if ((b1)this.third == null || (b1)this.fourth == null) {
            IntFunction.fail("Cannot build without prime factors");
            return null;
        }

        if ((b1)this.second == null) {
            IntFunction.fail("Cannot build without private exponent");
            return null;
        }

        if ((b1)this.fifth == null || (b1)this.sixth == null) {
            IntFunction.fail("Cannot build without prime exponents");
            return null;
        }

        if ((b1)this.seventh == null) {
            IntFunction.fail("Cannot build without CRT coefficient");
            return null;
        }

        BigInteger publicExp = ((fg_2)this.first).e.b;
        BigInteger modulus = ((fg_2)this.first).f;

        b1 primePBox = (b1)this.third;
        BigInteger p = (BigInteger)primePBox.a;

        b1 primeQBox = (b1)this.fourth;
        BigInteger q = (BigInteger)primeQBox.a;

        b1 dBox = (b1)this.second;
        BigInteger d = (BigInteger)dBox.a;

        b1 dpBox = (b1)this.fifth;
        BigInteger dP = (BigInteger)dpBox.a;

        b1 dqBox = (b1)this.sixth;
        BigInteger dQ = (BigInteger)dqBox.a;

        b1 crtBox = (b1)this.seventh;
        BigInteger qInv = (BigInteger)crtBox.a;

        if (!p.isProbablePrime(10)) {
            IntFunction.fail("p is not a prime");
            return null;
        }

        if (!q.isProbablePrime(10)) {
            IntFunction.fail("q is not a prime");
            return null;
        }

        BigInteger checkModulus = p.multiply(q);
        if (!checkModulus.equals(modulus)) {
            IntFunction.fail("Prime p times prime q is not equal to the public key's modulus");
            return null;
        }

        BigInteger one = BigInteger.ONE;
        BigInteger pMinus1 = p.subtract(one);
        BigInteger qMinus1 = q.subtract(one);

        BigInteger gcd = pMinus1.gcd(qMinus1);
        // The lcm is split over two steps here. processedD is λ(n), not a value derived from d.
        BigInteger lambda = pMinus1.divide(gcd);
        BigInteger processedD = lambda.multiply(qMinus1);

        BigInteger dTest = publicExp.multiply(d);
        BigInteger dResult = dTest.mod(processedD);
        if (!dResult.equals(one)) {
            IntFunction.fail("D is invalid.");
            return null;
        }

        BigInteger dpTest = publicExp.multiply(dP);
        BigInteger dpResult = dpTest.mod(pMinus1);
        if (!dpResult.equals(one)) {
            IntFunction.fail("dP is invalid.");
            return null;
        }

        BigInteger dqTest = publicExp.multiply(dQ);
        BigInteger dqResult = dqTest.mod(qMinus1);
        if (!dqResult.equals(one)) {
            IntFunction.fail("dQ is invalid.");
            return null;
        }

        BigInteger qInvTest = q.multiply(qInv);
        BigInteger qInvResult = qInvTest.mod(p);
        if (!qInvResult.equals(one)) {
            IntFunction.fail("qInv is invalid.");
            return null;
        }

        eg_2 key = new eg_2((fg_2)this.first, (b1)this.third, (b1)this.fourth, (b1)this.second, (b1)this.fifth, (b1)this.sixth, (b1)this.seventh);
        return key;
    }

    /**
     * Follows the searchByText pipeline for a nearby search: the field list must be non-empty, no
     * extra field entries are added, and the flag is true.
     */
    public final Task fetchPlaceDetails(NearbySearchRequest request, z10 method) {
        List fields = request.placeFields;
        if (fields.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(9012, "Place fields must not be empty.")));
        }
        ((yy_2) this.fourth).getClass();
        long elapsedTime = SystemClock.elapsedRealtime();

        ArrayList headers = new ArrayList();
        ArrayList mapped = j00.a(fields);
        boolean isHeader = true;
        String fieldString = ud_2.b(mapped, isHeader, headers);

        ListenableFuture executor = createExecutor();

        c00_2 placeId = new c00_2(this, method, fieldString, request, 0);
        Executor executorStub = MoreExecutors.directExecutor();

        ListenableFuture item = Futures.transformAsync(executor, placeId, executorStub);

        CancellationToken tracker = request.cancellationToken;
        if (tracker != null) {
            zz_2 observer = new zz_2(item, 2);
            tracker.onCanceledRequested(observer);
        }

        Task source = t30.b(item);
        d00_2 mapper = new d00_2(this, request);
        Task transformed = source.continueWith(mapper);

        xq_2 metrics = new xq_2(this, request, elapsedTime, method, executor, 1);
        Task stamped = transformed.continueWith(TaskRunners.DEFAULT, metrics);
        return stamped;
    }

    /**
     * Fails through ArgChecks when the API config is not initialized. Otherwise it returns an
     * already-completed future of the shared RequestConfig that every request pipeline chains
     * from.
     */
    public final ListenableFuture createExecutor() {
        ArgChecks.checkState("ApiConfig must be initialized.", ApiConfigStore.INSTANCE.isInitialized());
        RequestConfig apiConfig = RequestConfig.INSTANCE;
        ListenableFuture logger = Futures.immediateFuture(apiConfig);
        return logger;
    }

    /**
     * Builds a stub whose channel carries the authorization, field mask and client signal headers.
     *
     * @param clientMethod caller of the request; the UI kit authenticates with a token instead of the API key
     * @param paymentMethod field mask header value, left out when empty
     */
    public final td_2 buildRequestHeaders(z10 clientMethod, String paymentMethod, RequestConfig api, int mode) {
        try {
            f00_2 interceptor = (f00_2) this.second;
            ml_2 headers;
            // UI-kit callers authenticate with a bearer token from the gateway in the sixth slot.
            // All other callers send the API key.
            if (clientMethod == z10.PLACES_UI_KIT) {
                String proxyUrl;

                // Mode 0 is not a valid token type on this path and is rejected by throwing before
                // any token work.
                if (mode == 0) {
                    throw null;
                }

                m00_2 gateway = (m00_2) this.sixth;
                Executor signer = MoreExecutors.directExecutor();

                if (mode == 4) {
                    if (mode != 4) {
                        gateway.getClass();
                        SettingsCallbacks.throwIllegalArgumentMessage("Only Autocomplete widget should call getOrRefreshToken()");
                        return null;
                    }
                    // A stored token type of 0 means none has been bound yet. Any other stored
                    // type must equal the requested one.
                    int existingMode = gateway.g;

                    boolean matchesMode = (existingMode == 0) || (existingMode == mode);

                    if (!matchesMode) {
                        String oldName = bl.x(existingMode);
                        String newName = bl.x(mode);
                        String message = Strings.concat("Token type ", oldName, " does not match requested type ", newName);
                        SettingsCallbacks.throwIllegalArgumentMessage(message);
                        return null;
                    }

                    // The expiry is in epoch seconds. A token is reused while its expiry is not
                    // before now, so it stays valid through the expiry second.
                    Long expiration = gateway.f;

                    boolean reuseToken = (expiration != null);
                    if (reuseToken) {
                        Instant endTime = Instant.ofEpochSecond(expiration.longValue());
                        Instant now = Instant.now();
                        reuseToken = !endTime.isBefore(now);
                    }

                    String activeToken;
                    Future futureToken;
                    if (reuseToken && (activeToken = gateway.e) != null) {
                        futureToken = Futures.immediateFuture(activeToken);
                    } else {
                        // With no reusable token, a new one is fetched by chaining the gateway's
                        // source through the mode-specific step and then extracting the string.
                        FluentFuture task = FluentFuture.from(gateway.b.a());
                        l00_2 selectorTask = new l00_2(gateway, mode, 0);

                        ListenableFuture futurePayment = Futures.transformAsync(task, selectorTask, signer);
                        futureToken = Futures.transform(futurePayment, cz_2.b, signer);
                    }
                    // get() blocks the calling thread until the token future completes. Its
                    // checked exceptions reach the catch at the end of the method.
                    proxyUrl = (String) futureToken.get();
                } else {
                    if (mode == 4) {
                        gateway.getClass();
                        String modeMessage = "Autocomplete widget should call getOrRefreshToken()";
                        SettingsCallbacks.throwIllegalArgumentMessage(modeMessage);
                        return null;
                    }
                    // On this branch an expired stored token is an error instead of a trigger for
                    // refresh.
                    if (gateway.e != null) {
                        Long paymentId = gateway.f;
                        boolean expired;
                        if (paymentId == null) {
                            expired = true;
                        } else {
                            Instant expiry = Instant.ofEpochSecond(paymentId.longValue());
                            Instant now = Instant.now();
                            expired = expiry.isBefore(now);
                        }
                        if (expired) {
                            String message = "Token is expired";
                            SettingsCallbacks.throwIllegalStateMessage(message);
                            return null;
                        }
                    }
                    int existingMode = gateway.g;
                    if (existingMode != 0 && existingMode != mode) {
                        String message = Strings.concat("Token type ", bl.x(existingMode), " does not match requested type ", bl.x(mode));
                        SettingsCallbacks.throwIllegalArgumentMessage(message);
                        return null;
                    }
                    String state = gateway.e;
                    Future futureToken;
                    if (state != null) {
                        futureToken = Futures.immediateFuture(state);
                    } else {
                        FluentFuture loop = FluentFuture.from(gateway.b.a());
                        l00_2 flowTask = new l00_2(gateway, mode, 1);

                        ListenableFuture flow = Futures.transformAsync(loop, flowTask, signer);
                        futureToken = Futures.transform(flow, cz_2.c, signer);
                    }
                    proxyUrl = (String) futureToken.get();
                }

                interceptor.getClass();
                headers = new ml_2();
                gl_2 keyMarshaller = ml_2.d;
                BitSet keyBits = jl_2.c;
                String prefix = "Bearer ";
                // String.valueOf turns a null token into the text "null" instead of throwing.
                String authValue = prefix.concat(String.valueOf(proxyUrl));
                headers.b(new hl_2("Authorization", keyMarshaller), authValue);

                // An empty field mask means no header is sent at all, not an empty header value.
                if (!paymentMethod.isEmpty()) {
                    headers.b(new hl_2("X-Goog-FieldMask", keyMarshaller), paymentMethod);
                }

                interceptor.a(headers);
            } else {
                // The key is read from the global config for each call, so a key change applies to
                // the next request.
                String clientId = ApiConfigStore.INSTANCE.apiKey();
                interceptor.getClass();

                headers = new ml_2();
                gl_2 keyMarshaller = ml_2.d;
                BitSet keyBits = jl_2.c;
                headers.b(new hl_2("X-Goog-Api-Key", keyMarshaller), clientId);

                interceptor.a(headers);
                if (!paymentMethod.isEmpty()) {
                    headers.b(new hl_2("X-Goog-FieldMask", keyMarshaller), paymentMethod);
                }
            }

            // Four interceptors are stacked: the auth headers, an empty method-header set, the
            // client-signal header, and the preconfigured one in the seventh slot.
            t9_2 authChannel = new t9_2(1, headers);

            api.getClass();
            ml_2 methodHeaders = new ml_2();
            t9_2 methodChannel = new t9_2(1, methodHeaders);

            // Only the SOLUTION_ID signal is requested. Any signal with a nonzero ordinal ends the
            // build through throwUnsupported.
            ImmutableList signalIds = ImmutableList.of(bz_2.SOLUTION_ID);
            signalIds.getClass();
            mf_2 signalsBuilder = ab_2.r();
            signalsBuilder.getClass();
            UnmodifiableListIterator iterator = signalIds.listIterator(0);
            while (iterator.hasNext()) {
                if (((bz_2) iterator.next()).ordinal() != 0) {
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
                Collections.unmodifiableList(((ab_2) signalsBuilder.b).q()).getClass();
                HashSet fields = zy.a;
                fields.getClass();
                signalsBuilder.e();
                ((ab_2) signalsBuilder.b).s(fields);
            }

            td_2 channel = (td_2)this.first;
            se_2 signals = (ab_2) signalsBuilder.b();

            t9_2[] channels = new t9_2[4];
            channels[0] = authChannel;
            channels[1] = methodChannel;

            ml_2 bootstrapHeaders = new ml_2();
            gl_2 signalMarshaller = ml_2.d;
            BitSet signalBits = jl_2.c;
            // The signal message is serialised and Base64-encoded because the header value must be
            // text.
            String payloadString = Base64.getEncoder().encodeToString(signals.a());
            bootstrapHeaders.b(new hl_2("x-goog-gmp-client-signals", signalMarshaller), payloadString);

            t9_2 bootstrapChannel = new t9_2(1, bootstrapHeaders);
            channels[2] = bootstrapChannel;

            channels[3] = (t9_2) this.seventh;

            ti_2 currentChannel = (ti_2)channel.b;
            List extraChannels = Arrays.asList(channels);
            ArgChecks.checkNotNull("channel", currentChannel);

            // Each pass wraps the previous channel, so channels[3] ends up outermost and the
            // original channel innermost.
            for (t9_2 childChannel : (List<t9_2>) extraChannels) {
                currentChannel = new yi_2(currentChannel, childChannel);
            }

            // A new stub is derived from the one in the first slot with the wrapped channel. The
            // stored stub itself is not changed.
            td_2 updatedChannel = (td_2)channel.z(currentChannel, (si_2) channel.c);
            return updatedChannel;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Type 11 prints a multi-line summary of seven scan fields. All other types use the
        // default Object text.
        switch (this.type) {
            case 11:
                String format = (String)this.second;
                String result = (String)this.first;
                byte[] rawBytes = (byte[])this.third;
                int size;
                // Only the byte count is printed, never the contents. A null array prints as 0
                // bytes.
                if (rawBytes == null) {
                    size = 0;
                } else {
                    size = rawBytes.length;
                }
                Integer order = (Integer)this.fourth;
                String errorLevel = (String)this.fifth;
                String barcode = (String)this.sixth;
                Intent intent = (Intent)this.seventh;

                StringBuilder sb2 = new StringBuilder();
                StringBuilder sb3 = sb2.append("Format: ").append(format).append('\n');
                StringBuilder sb4 = sb3.append("Contents: ").append(result).append('\n');
                StringBuilder sb5 = sb4.append("Raw bytes: (").append(size).append(" bytes)");
                StringBuilder sb6 = sb5.append('\n').append("Orientation: ").append(order).append('\n');
                StringBuilder sb7 = sb6.append("EC level: ").append(errorLevel).append('\n');
                StringBuilder sb8 = sb7.append("Barcode image: ").append(barcode).append('\n');
                StringBuilder sb9 = sb8.append("Original intent: ").append(intent).append('\n');
                return sb9.toString();
            default:
                return super.toString();

        }
    }

    /**
     * Type 2 stores its first argument in the seventh slot and shifts the others into first
     * through fifth. The sixth slot stays null.
     */
    public AppController(ld context, ql_2 account, ProviderRegistry attachment, ld session, m7_2 resolver, q7_2 selector) {
        this.type = 2;
        this.seventh = context;
        this.first = account;
        this.second = attachment;
        this.third = session;
        this.fourth = resolver;
        this.fifth = selector;
    }

    /**
     * Lets the caller choose any type code, including 5, 11 and those that reach get()'s default
     * branch, with the slots filled in argument order.
     */
    public AppController(Object clazz, Object methodName, Object access, Object scope, Object constructor, Object sqlType, Object element, int providerCount) {
        this.type = providerCount;
        this.first = clazz;
        this.second = methodName;
        this.third = access;
        this.fourth = scope;
        this.fifth = constructor;
        this.sixth = sqlType;
        this.seventh = element;
    }

    /**
     * The type-1 layout read by buildRequestHeaders: first is a new stub over the provider, second
     * the header interceptor, sixth the token gateway and seventh the extra interceptor.
     */
    public AppController(el_2 provider, JsonLogger storageProvider, wy_2 filters, i00_2 cache, f00_2 cleaner, k00_2 language, m00_2 consent, t9_2 rateLimit, cx_2 watch) {
        this.type = 1;
        si_2 headers = si_2.h.a(rw_2.b, qw.FUTURE);
        this.first = new td_2(provider, headers, 0);
        this.second = cleaner;
        this.third = storageProvider;
        this.fourth = filters;
        this.fifth = cache;
        this.sixth = consent;
        this.seventh = rateLimit;
    }

    /**
     * Type-6 layout: second is the host activity, third the text listener, first the string
     * argument and fourth the disposables that closeCacheDao clears.
     */
    public AppController(Activity themeResolver, BaseActivity runtimeConfig, TextInsertListener eventTracker, String splitTracker) {
        this.type = 6;
        this.second = themeResolver;
        this.third = eventTracker;
        this.first = splitTracker;
        this.fourth = new CompositeDisposable();

        // Launchers are registered only when an activity is given. Otherwise the fifth and sixth
        // slots stay null and the API-35 paths of launchPicker and launchCamera launch nothing.
        if (themeResolver != null) {
            // This register overload takes no LifecycleOwner, so the registration is not tied to a
            // lifecycle. The string keys identify the two launchers in the registry.
            this.fifth = runtimeConfig.getActivityResultRegistry().register("PickImageKey", new PickMultipleVisualMedia(), new MediaPickCallback(this, 0));
            this.sixth = runtimeConfig.getActivityResultRegistry().register("TakePictureKey", new ActivityResultContracts.TakePicture(), new MediaPickCallback(this, 1));
        }

    }

    /**
     * Type 9 keeps the seven views from error onward in slot order. The layout argument is not
     * stored.
     */
    public AppController(LinearLayout drag, Button error, Button initialDelay, TextView intervalLabel, ProgressBar payload, Button back, TextView backLabel, WebView reusable) {
        this.type = 9;
        this.first = error;
        this.second = initialDelay;
        this.third = intervalLabel;
        this.fourth = payload;
        this.fifth = back;
        this.sixth = backLabel;
        this.seventh = reusable;
    }

    /**
     * Sets only the type code, leaving all seven slots null for the caller to fill.
     */
    public AppController(int providerCount) {
        this.type = providerCount;
    }

    /**
     * Type-7 layout: the fourth and fifth slots hold action states created with false and true,
     * and the fifth is the one markRequest updates. The third slot holds the workers it submits
     * to.
     */
    public AppController(String implementationType, AppController gateway, BackgroundWorkers id) {
        this.type = 7;
        this.fourth = new ItemActionState(this, false);
        this.fifth = new ItemActionState(this, true);
        // The seventh slot starts as an unmarked null reference, matching the marked/unmarked
        // scheme that markRequest applies to its own reference.
        this.sixth = new BoundedStore(3);
        this.seventh = new AtomicMarkableReference(null, false);
        this.first = implementationType;
        this.second = new KeyFileStore(gateway);
        this.third = id;
    }

    public AppController(ProvidedValue observer, ProvidedValue queue, ProvidedValue data, ProvidedValue inputItem, Action strategy, Action refreshFlow) {
        this.type = 12;
        // Builds a delayed action of 150 around this instance before the other slots are assigned.
        // The remaining slots hold the four provided values and the two actions in argument order.
        this.seventh = Delays.after(150, new TypedWrapper(15, this));
        this.first = observer;
        this.second = queue;
        this.third = data;
        this.fourth = inputItem;
        this.fifth = strategy;
        this.sixth = refreshFlow;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
