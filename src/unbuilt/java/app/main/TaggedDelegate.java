/*
 * Adapts many unrelated callback and factory interfaces through one class, where `kind` picks the
 * role and `target` holds the object each method works on. Each method casts `target` to the type
 * it needs, so an instance must only be used through the interface that matches how it was built;
 * a mismatched call fails with ClassCastException. The roles shown include forwarding menu events
 * to a BaseMenuPresenter's callback, showing a full-screen ad banner, a Room SQLite driver, camera
 * permission results for a photo picker, Glide loader factories, a Retrofit callback that
 * completes a CompletableFuture, Reed–Solomon block decoding, session timing and event logging, a
 * depth-ordered LayoutNode set and per-component spring specs. The typed constructors each fix
 * `kind` and build or store the matching `target`.
 */
package app.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.luck.picture.lib.service.ForegroundService;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.tools.recaptcha.Errors;

import adapters.ItemViewHolder;
import com.google.android.gms.ads.AdSize;
import adsetup.RequestBuilder;
import app.ads.AdBannerListener;
import app.ads.SiteEventHandler;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import kotlin.collections.ArraysKt;
import checks.Checks;
import com.google.zxing.ChecksumException;
import androidx.collection.MutableLongList;
import okhttp3.internal.connection.RealConnectionPool;
import compat.CommodityState;
import selector.FilterDataSource;
import androidx.room.driver.SupportSQLiteConnection;
import contexts.ContextStore;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.SQLiteConnection;
import app.settings.ui.SettingsCallbacks;
import files.AppFiles;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.concurrent.CompletableFuture;
import listeners.CloseClickListener;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.AssetUriLoader;
import loading.FixedValue;
import loading.LoadStateCallback;
import app.config2.AppComponent;
import app.config2.ComponentHolder;
import app.config2.Config;
import measurement.EventReporter;
import app.config2.Logger2;
import measurement.PagedViewModel;
import measurement.SessionManager;
import forum.model.FilterOption;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import naming.FileNames;
import node.DepthComparator;
import java.util.TreeSet;
import androidx.compose.ui.node.LayoutNode;
import app.core.flags.PermissionNames;
import app.core.flags.ResultCallback;
import picker.ClickCallback;
import picker.MediaPickerPresenter;
import pickerevents.ItemCallback;
import app.util3.PhotoPresenter;
import previewevents.PreviewCallback;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import result.ActivityResultHandler;
import okhttp3.internal.concurrent.TaskRunner;
import splash.SplashController;
import androidx.emoji2.text.EmojiCompat;
import state.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import storage.MediaFiles;
import strings.Strings;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import kotlin.text.StringsKt;
import textinput.EditTextHelper;
import java.util.concurrent.ThreadFactory;
import app.utils.CollectionUtils;
import viewevents.ViewCallback;
import app.util.TypedWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Multi-purpose delegate: {@link #kind} selects the role and {@link #target} holds the wrapped object.
 */
public final class TaggedDelegate implements androidx.appcompat.view.menu.MenuPresenter.Callback, Consumer, SQLiteDriver, ItemCallback, PreviewCallback, ActivityResultHandler, ViewCallback, Callback, ResultCallback, ModelLoaderFactory, AssetFetcherFactory, Animations {

    /**
     * Role selector: only build() and toString() branch on it, and the typed constructors set
     * fixed values, such as 27 for the long list, 28 for the depth-ordered TreeSet and 29 for the
     * thread pool.
     */
    public final int kind;
    /**
     * Not final, so the ThreadFactory constructor can replace the value that the chained
     * constructor stored.
     */
    public Object target;

    /**
     * General form: the caller must pair `kind` with a `target` of the type the intended methods
     * cast to.
     */
    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder source, boolean closeAll) {
        // A closing submenu also closes its root menu, passing false, before the event is
        // forwarded.
        if (source instanceof androidx.appcompat.view.menu.SubMenuBuilder) {
            ((androidx.appcompat.view.menu.SubMenuBuilder) source).getRootMenu().close(false);
        }
        // The event goes on to the presenter's own callback, if it has one, with the original
        // source and flag.
        BaseMenuPresenter presenterHost = (BaseMenuPresenter) this.target;
        androidx.appcompat.view.menu.MenuPresenter.Callback tmpMgr = presenterHost.getCallback();
        if (tmpMgr != null) {
            tmpMgr.onCloseMenu(source, closeAll);
        }
    }

    @Override
    public void accept(Object o) {
        // Unboxes the emitted Boolean, so a null emission throws NullPointerException; a false
        // emission does nothing.
        boolean notNull = (boolean) o;
        HomeActivity homeActionBarActivity = (HomeActivity) this.target;
        if (!notNull) {
            return;
        }
        // The ad is built only when the activity and its container layout both exist.
        if (homeActionBarActivity.activity == null) {
            return;
        }
        if (homeActionBarActivity.containerParent == null) {
            return;
        }

        DisplayMetrics dm = homeActionBarActivity.displayMetrics2;

        // Converts pixels to dp: a 1080x1920 screen at density 3 gives 360x640 dp, which passes
        // the 320x480 minimum checked below.
        float dpWidth = dm.widthPixels / dm.density;
        float dpHeight = dm.heightPixels / dm.density;

        if (dpWidth < 320) {
            return;
        }

        if (dpHeight < 480) {
            return;
        }

        // create ad
        SiteEventHandler adManager = homeActionBarActivity.adManager;
        // Candidate sizes: 320x480 is always offered, 640x960 only at 640x960 dp or more, and 1x1
        // at 640x640 dp or more; the 360x640 dp example gets only 320x480, while an 800x1280 dp
        // screen gets all three.
        final ArrayList<AdSize> listPickSize = new ArrayList<AdSize>();
        listPickSize.add(new AdSize(320, 480));
        if (dpWidth >= 640 && dpHeight >= 960) {
            listPickSize.add(new AdSize(640, 960));
        }

        if (dpWidth >= 640 && dpHeight >= 640) {
            listPickSize.add(new AdSize(1, 1));
        }
        Activity mContext = adManager.activity;
        AdManagerAdView adInstance = null;
        // Without a host activity no view is built, and the null stored below makes the attach
        // step skip.
        if (mContext != null) {
            AdManagerAdView adView = new AdManagerAdView(mContext);
            AdSize[] sizes = listPickSize.toArray(new AdSize[0]);
            adView.setAdSizes(sizes);

            // A failed unit-id lookup is only printed; the view is still kept with its sizes set.
            try {
                adView.setAdUnitId(mContext.getString(R.string.banner_dfp_ad_unit_id_320x480));
            } catch (Exception e) {
                e.printStackTrace();
            }
            adInstance = adView;
        }

        // The activity keeps the new view, or null, before any attach attempt.
        homeActionBarActivity.adView = adInstance;

        // add ad
        SiteEventHandler handler = homeActionBarActivity.adManager;
        FrameLayout layout = homeActionBarActivity.containerParent;
        Activity hostActivity = handler.activity;
        // Attaching needs the host activity, the container layout and a built ad view.
        if (hostActivity != null && layout != null && adInstance != null) {
            FrameLayout container = (FrameLayout) layout.findViewById(R.id.container);
            // Proceeds only when the inner container holds exactly one child.
            if (container != null && container.getChildCount() == 1) {
                // One listener serves both a tap on the outer layout and the close icon, which is
                // made visible here.
                CloseClickListener closeListener = new CloseClickListener(handler, layout, container, 2);
                layout.setOnClickListener(closeListener);
                ImageView closeView = (ImageView) container.findViewById(R.id.close);
                closeView.setVisibility(View.VISIBLE);
                closeView.setOnClickListener(closeListener);
                // A view that still has a parent cannot be added to another ViewGroup, so it is
                // detached first.
                if (adInstance.getParent() != null) {
                    ((ViewGroup) adInstance.getParent()).removeView(adInstance);
                }
                try {
                    AdManagerAdRequest request = RequestBuilder.build(hostActivity, null);
                    adInstance.setAdListener(new AdBannerListener(handler, layout, container, adInstance));
                    // The request and listener are set now, but loading is posted to run 300 ms
                    // later on the layout.
                    layout.postDelayed(new androidx.fragment.app.e_2(handler, adInstance, request, 3), 300L);
                } catch (Exception e) {
                    // Any failure while building the request or scheduling the load is logged with
                    // its cause instead of propagating.
                    app.log.Logger2.errorWithCause(e, "FullAdTools initAdViews failed");
                }
            }
        }
    }

    @Override
    public void notifyCallback() {
        // Forwards the click to the holder's callback when one is set; otherwise the click is
        // ignored.
        ItemViewHolder param_user_word_bean_non_null = (ItemViewHolder) this.target;
        ClickCallback m1 = param_user_word_bean_non_null.callback;
        if(m1!=null) {
            m1.onClick();
        }
    }

    @Override
    public SQLiteConnection open(String fileName) {
        String keyword = fileName;
        // Null check: a null file name throws NullPointerException here.
        keyword.getClass();
        SupportSQLiteOpenHelper DatasourceBase = (SupportSQLiteOpenHelper) this.target;
        String DatasourceName = DatasourceBase.getDatabaseName();

        // A helper without a database name is in-memory, so only ":memory:" is accepted and any
        // other name is rejected.
        if(DatasourceName == null) {
            if(!keyword.equals ( ":memory:" )) {
                SettingsCallbacks.throwIllegalArgumentObject(Strings.concat("This driver is configured to open an in-memory database but a file-based named '", keyword, "' was requested."));
                return null;
            }
        } else if(!DatasourceName.equals ( keyword )) {
            if(!StringsKt.substringAfterLast ( DatasourceName, '/', DatasourceName ).equals ( StringsKt.substringAfterLast ( keyword, '/', keyword ) )) {
                throw new IllegalArgumentException ( ("This driver is configured to open a database named '" + DatasourceBase.getDatabaseName() + "' but '" + keyword + "' was requested.").toString() );
            }
        }
        // Each call wraps the helper's writable database in a new connection.
        return new SupportSQLiteConnection ( DatasourceBase.getWritableDatabase() );
    }

    @Override
    public boolean isSupported() {
        // This driver reports itself as supported in every case.
        return true;
    }

    @Override
    public void onGranted() {
        boolean mobileProviderPermissionGranted;
        PhotoPresenter param_mExtensionSelection = (PhotoPresenter) this.target;
        // The camera flow runs only when this check returns false.
        mobileProviderPermissionGranted = com.bumptech.glide.e_2.D ( param_mExtensionSelection.getContext() );
        if (!mobileProviderPermissionGranted) {
            param_mExtensionSelection.prepareConfig();
            param_mExtensionSelection.config.getClass();
            // Continues only when some activity can handle the image-capture intent.
            Intent intent = new Intent ( "android.media.action.IMAGE_CAPTURE" );
            if (intent.resolveActivity ( param_mExtensionSelection.getContext().getPackageManager() ) != null) {
                Uri cameraUri;
                Bundle options = null;
                param_mExtensionSelection.requireContext();
                param_mExtensionSelection.config.getClass();
                String serviceChannel = ForegroundService.a;
                Context clazz = param_mExtensionSelection.requireContext();
                FilterDataSource mCameraIntent1 = param_mExtensionSelection.config;
                // File name: empty when no camera file name is set, the name as given when
                // keepFileName is set, otherwise "<currentTimeMillis>_" prefixed, so "photo.jpg"
                // becomes "<millis>_photo.jpg".
                String getSendableFileName = TextUtils.isEmpty ( mCameraIntent1.cameraFileName ) ? "" : mCameraIntent1.keepFileName ? mCameraIntent1.cameraFileName : Long.valueOf ( System.currentTimeMillis() ) + "_" + mCameraIntent1.cameraFileName;
                // On Android Q or later with no output directory the photo goes to a new
                // MediaStore row; otherwise a file is created and shared through FileProvider.
                if (CollectionUtils.isQOrLater() && TextUtils.isEmpty ( mCameraIntent1.outputDir )) {
                    String mimeType = mCameraIntent1.mimeType;
                    Context applicationContext = clazz.getApplicationContext();
                    Uri[] callbackResult = {null};
                    String MediaStoreOutputPath = Environment.getExternalStorageState();
                    String shortCurrentTime = AppFiles.formatTimestamp ( System.currentTimeMillis() );
                    ContentValues contentValues = new ContentValues ( 3 );
                    // Display name: a generated "IMG_" name when there is no name or no dot,
                    // otherwise the name with its extension removed, so "photo.jpg" gives "photo".
                    if (TextUtils.isEmpty ( getSendableFileName )) {
                        contentValues.put ( "_display_name", FileNames.create ( "IMG_" ) );
                    } else {
                        if (getSendableFileName.lastIndexOf ( "." ) == -1) {
                            contentValues.put ( "_display_name", FileNames.create ( "IMG_" ) );
                        } else {
                            int lastIndex = getSendableFileName.lastIndexOf ( "." );
                            String suffix2 = getSendableFileName.substring ( lastIndex );
                            contentValues.put ( "_display_name", getSendableFileName.replaceAll ( suffix2, "" ) );
                        }
                    }
                    // An empty or video MIME type falls back to image/jpeg, since the capture
                    // produces an image.
                    contentValues.put ( "mime_type", TextUtils.isEmpty ( mimeType ) || mimeType.startsWith ( "video" ) ? "image/jpeg" : mimeType );
                    if (CollectionUtils.isQOrLater()) {
                        contentValues.put ( "datetaken", shortCurrentTime );
                        contentValues.put ( "relative_path", "DCIM/Camera" );
                    }
                    // Uses external media storage when it is mounted, and internal storage
                    // otherwise.
                    if (MediaStoreOutputPath.equals ( "mounted" )) {
                        callbackResult[0] = applicationContext.getContentResolver().insert ( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues );
                    } else {
                        callbackResult[0] = applicationContext.getContentResolver().insert ( MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues );
                    }
                    cameraUri = callbackResult[0];
                    // Records the row URI as the camera path, or "" when the insert returned null.
                    mCameraIntent1.cameraPath = cameraUri != null ? cameraUri.toString() : "";
                } else {
                    File cameraFile = MediaFiles.createCameraFile ( 1, clazz, getSendableFileName, mCameraIntent1.imageFormat, mCameraIntent1.outputDir );
                    mCameraIntent1.cameraPath = cameraFile.getAbsolutePath();
                    // The FileProvider authority is the package name with ".luckProvider" appended
                    // and must match the manifest's provider entry.
                    String cameraPathStr = clazz.getPackageName() + ".luckProvider";
                    cameraUri = FileProvider.getUriForFile ( clazz, cameraPathStr, cameraFile );
                }
                // The camera is launched only with a usable output URI, passed as the "output"
                // extra, with request code 909.
                if (cameraUri != null) {
                    param_mExtensionSelection.config.getClass();
                    intent.putExtra ( "output", cameraUri );
                    param_mExtensionSelection.startActivityForResult ( intent, 909, options );
                }
            }
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assets, String path) {
        String param_file_name = path;
        // Builds Glide's asset fetcher for the given asset path, passing mode 1.
        return new com.bumptech.glide.load.data.i_2 ( assets, param_file_name, 1 );
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory param_multiFactory) {
        // Kind 24 loads asset URIs and supplies this object as the fetcher factory; every other
        // kind wraps the Resources target in a ResourceLoader backed by the unit loader.
        switch (this.kind) {
            default:
                return new ResourceLoader ( (Resources) this.target, UnitModelLoader.getInstance() );
            case 24:
                return new AssetUriLoader ( (AssetManager) this.target, this );
        }
    }

    // Glide ModelLoaderFactory: the factories keep nothing to release.
    @Override
    public void teardown() {
    }

    public State fetchAsync() {
        EmojiCompat startupLoader = EmojiCompat.get();
        // A load state of 1 yields a fixed true state at once; otherwise a mutable false state is
        // returned and handed to the registered callback, together with this object, to update
        // later.
        if (startupLoader.getLoadState() == 1) {
            return new FixedValue ( true );
        }
        MutableState mutableGetCloudApiSettingAsyncCommand = ComposeStates.mutableStateOf(Boolean.FALSE);
        startupLoader.registerInitCallback ( new LoadStateCallback ( mutableGetCloudApiSettingAsyncCommand, this ) );
        return mutableGetCloudApiSettingAsyncCommand;
    }

    @Override
    public void onDenied() {
        ((PhotoPresenter) this.target).onPermissionDenied ( PermissionNames.CAMERA );
    }

    public void registerListener(OnTokenCanceledListener param_listener) {
        // Wraps the listener with this object and registers it for the task's success, run on the
        // main thread.
        TypedWrapper listenerToWrapperProxy = new TypedWrapper ( this, param_listener );
        Task taskQueue = (Task) this.target;
        taskQueue.addOnSuccessListener ( TaskExecutors.MAIN_THREAD, listenerToWrapperProxy );
    }

    @Override
    public void addSelectedUris(Object o) {
        List objectMediaArrayList = (List) o;
        PhotoPresenter param_listener = (MediaPickerPresenter) this.target;
        // A null or empty selection goes to onEmptyResult; otherwise every URI is added before the
        // result is dispatched, once.
        if (objectMediaArrayList != null && objectMediaArrayList.size() != 0) {
            int i = 0;
            while (true) {
                int size = objectMediaArrayList.size();
                if (i >= size) {
                    break;
                }
                Object object = objectMediaArrayList.get ( i );
                Uri originalUri = (Uri) object;
                String stringUri = originalUri.toString();
                FilterOption filterMedia = param_listener.buildMedia ( stringUri );
                // Before Android Q the title is replaced by the media URL; on Q or later the built
                // title is kept.
                filterMedia.title = CollectionUtils.isQOrLater() ? filterMedia.title : filterMedia.url;
                FilterDataSource mCompressOptionsInput = param_listener.config;
                mCompressOptionsInput.selectedResults.add ( filterMedia );
                i++;
            }
            param_listener.dispatchResult();
        } else {
            param_listener.onEmptyResult();
        }
    }

    public void addNode(LayoutNode node) {
        // Only attached nodes may enter the depth-ordered set; Checks.fail reports a violation.
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((TreeSet) target).add(node);
    }

    @Override
    public void onFailure(Call param_call, Throwable param_t) {
        ((CompletableFuture) this.target).completeExceptionally ( param_t );
    }

    @Override
    public void onResponse(Call mCurrentCallDelegate, Response param_response) {
        boolean isSuccessful = param_response.isSuccessful();
        CompletableFuture mJavaFuture = (CompletableFuture) this.target;
        // A 2xx response completes the future with its body, which may be null; any other status
        // fails it with an HttpException wrapping the response.
        if (isSuccessful) {
            mJavaFuture.complete ( param_response.body() );
        } else {
            mJavaFuture.completeExceptionally ( new retrofit2.HttpException ( param_response ) );
        }
    }

    public int decodeBlock(byte[] data, int offset, int dataLength, int ecLength, int interleave) throws ChecksumException {
        // Example with interleave 1: dataLength 10 and ecLength 10 give 20 bytes, of which the
        // even offsets 0, 2, …, 18 fill ints[0..9], and 5 error-correction symbols are passed on.
        int rs_length = dataLength + ecLength;
        // With interleave != 0 only every second byte belongs to this block.
        int[] ints = new int[rs_length / (interleave == 0 ? 1 : 2)];
        for(int i = 0; i < rs_length; ++i) {
            if(interleave == 0 || i % 2 == interleave - 1) {
                // Masks each byte to 0..255, since the decoder works on unsigned symbols.
                ints[i / (interleave == 0 ? (byte)1 : 2)] = data[i + offset] & 255;
            }
        }

        int need_decode;
        try {
            // The decoder corrects `ints` in place and its returned count becomes this method's
            // result.
            need_decode = ((com.google.zxing.common.reedsolomon.ReedSolomonDecoder) this.target).decodeWithECCount(ints, ecLength / (interleave == 0 ? 1 : 2));
        } catch (ReedSolomonException e) {
            // Decoder failures surface as ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions below dataLength are written back; error-correction bytes stay as
        // read. In the interleave-1 example, offsets 0, 2, …, 8 take ints[0..4].
        for(int i = 0; i < dataLength; ++i) {
            if(interleave == 0 || i % 2 == interleave - 1) {
                data[i + offset] = (byte)ints[i / (interleave == 0 ? (byte)1 : 2)];
            }
        }

        return need_decode;
    }

    public void checkSessionTimeout() {
        SessionManager manager = (SessionManager) this.target;
        // Runs checkThread before any state is read.
        manager.checkThread();
        AppComponent component = (AppComponent) manager.a_4;
        PagedViewModel viewModel = component.pagedViewModel;
        AppComponent.verifyViewModel ( viewModel );
        // Null check on the clock; the time itself comes from System.currentTimeMillis().
        component.clock.getClass();
        boolean expired = viewModel.isSessionExpired ( System.currentTimeMillis() );
        // An expired session is flagged as new, and a session starts at once only while the
        // process is in the foreground; otherwise the flag stays set for endSessionIfExpired to
        // act on.
        if (expired) {
            PagedViewModel viewModel2 = component.pagedViewModel;
            AppComponent.verifyViewModel ( viewModel2 );
            viewModel2.newSessionFlag.set ( true );
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState ( runningAppProcessInfo );
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            {
                Logger2 logger1 = component.logger;
                AppComponent.verifyLogger ( logger1 );
                logger1.infoLog.log ( "Detected application was in foreground" );
                long currentTimeMillis = System.currentTimeMillis();
                // Elapsed time is SystemClock.elapsedRealtime() when the USE_ELAPSED_REALTIME flag
                // is on, otherwise 0.
                long elapsedRealtime = component.settings.getFlag ( null, Config.USE_ELAPSED_REALTIME ) ? SystemClock.elapsedRealtime() : 0;
                startSession ( currentTimeMillis, elapsedRealtime );
            }
        }
    }

    public void endSessionIfExpired(long timestamp, long elapsed) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkThread();
        manager.checkInitialized();
        AppComponent component = (AppComponent) manager.a_4;
        PagedViewModel pagedviewmodel = component.pagedViewModel;
        AppComponent.verifyViewModel(pagedviewmodel);
        boolean expired = pagedviewmodel.isSessionExpired(timestamp);
        // Expiry flags a new session and resets the dispatcher before activity time is updated.
        if (expired) {
            AppComponent.verifyViewModel(pagedviewmodel);
            pagedviewmodel.newSessionFlag.set(true);
            component.getDispatcher().reset();
        }

        AppComponent.verifyViewModel(pagedviewmodel);
        // Records the activity time on every call, expired or not.
        pagedviewmodel.lastActiveTime.set(timestamp);
        // Starts a session whenever the flag is set, whether by this call or by an earlier check
        // such as checkSessionTimeout.
        boolean present = pagedviewmodel.newSessionFlag.get();
        if (present) {
            startSession(timestamp, elapsed);
        }
    }

    public void logEvent(int _event_group, String param_event_name, List param_extra, boolean param_enabled, boolean param_reportedEnabled) {
        EventReporter reporter = (EventReporter) this.target;
        // Groups are 1-based: 1 maps to error, 2 to warning, 4 to info, 5 to debug, and 3 or any
        // other value to verbose.
        int groupIndex = _event_group - 1;
        Logger2 logger;
        Logger2.Channel channel = null;
        switch (groupIndex){
            default:
                logger = reporter.a_4.logger;
                AppComponent.verifyLogger ( logger );
                channel = logger.verboseLog;
                break;
            case 4:
                // Warning and debug pick the service channel when enabled, else the client channel
                // when not reported as enabled, else the plain channel; group 5 with both flags
                // false logs to debugClientLog.
                if(param_enabled) {
                    logger = reporter.a_4.logger;
                    AppComponent.verifyLogger ( logger );
                    channel = logger.debugServiceLog;
                } else if(!param_reportedEnabled) {
                    logger = reporter.a_4.logger;
                    AppComponent.verifyLogger ( logger );
                    channel = logger.debugClientLog;
                } else  {
                    logger = reporter.a_4.logger;
                    AppComponent.verifyLogger ( logger );
                    channel = logger.debugLog;
                }
                break;
            case 0:
                logger = reporter.a_4.logger;
                AppComponent.verifyLogger ( logger );
                channel = logger.errorLog;
                break;
            case 1:
                if(param_enabled) {
                    logger = reporter.a_4.logger;
                    AppComponent.verifyLogger ( logger );
                    channel = logger.warningServiceLog;
                } else if(!param_reportedEnabled) {
                    logger = reporter.a_4.logger;
                    AppComponent.verifyLogger ( logger );
                    channel = logger.warningClientLog;
                } else  {
                    logger = reporter.a_4.logger;
                    AppComponent.verifyLogger ( logger );
                    channel = logger.warningLog;
                }
                break;
            case 3:
                logger = reporter.a_4.logger;
                AppComponent.verifyLogger ( logger );
                channel = logger.infoLog;
                break;
        }

        int argCount = param_extra.size();
        // One to three extras use the matching overload; zero or more than three log only the
        // name, dropping the extras.
        switch(argCount){
            default:
                channel.log ( param_event_name );
                return;
            case 1:
                Object onlyArg = param_extra.get ( 0 );
                channel.logWithArg ( param_event_name, onlyArg );
                return;
            case 3:
                Object arg0 = param_extra.get ( 0 );
                Object arg1 = param_extra.get ( 1 );
                Object arg2 = param_extra.get ( 2 );
                channel.logWithThreeArgs ( param_event_name, arg0, arg1, arg2 );
                return;
            case 2:
                Object firstArg = param_extra.get ( 0 );
                Object secondArg = param_extra.get ( 1 );
                // This overload takes the two arguments before the event name.
                channel.logWithTwoArgs ( firstArg, secondArg, param_event_name );
                return;
        }
    }

    public void startSession(long timestamp, long elapsed) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkThread();
        AppComponent component = (AppComponent) manager.a_4;
        // A disabled component starts no session, and nothing below runs.
        boolean present = component.isEnabled();
        if(present) {
            PagedViewModel pagedviewmodel = component.pagedViewModel;
            AppComponent.verifyViewModel(pagedviewmodel);
            pagedviewmodel.lastActiveTime.set(timestamp);
            component.clock.getClass();
            // The logged start time is the elapsed-realtime clock, not the `elapsed` argument.
            long startedAt = SystemClock.elapsedRealtime();
            Logger2 logger2 = component.logger;
            AppComponent.verifyLogger(logger2);
            logger2.infoLog.logWithArg("Session started, time", startedAt);
            // The session id is the timestamp in whole seconds: 1_234_567 ms gives 1234.
            long param_value = timestamp / 1000;
            Long value = Long.valueOf(param_value);
            ComponentHolder componentholder = component.componentHolder;
            AppComponent.verifyComponent(componentholder);
            // Stores the id as the "_sid" property with origin "auto" before updating the view
            // model.
            componentholder.setProperty(timestamp, value, "auto", "_sid");
            AppComponent.verifyViewModel(pagedviewmodel);
            pagedviewmodel.sessionIdValue.set(param_value);
            // Clears the new-session flag so a later endSessionIfExpired does not start another
            // session.
            pagedviewmodel.newSessionFlag.set(false);
            Bundle param_bundle = new Bundle();
            param_bundle.putLong("_sid", param_value);
            AppComponent.verifyComponent(componentholder);
            // Logs the "_s" start event carrying the same id.
            componentholder.logEvent(timestamp, elapsed, param_bundle, "auto", "_s");
            String str = pagedviewmodel.referrer.read();
            boolean empty = TextUtils.isEmpty(str);
            // A non-empty stored referrer adds an "_ssr" event with it under "_ffr".
            if(!empty) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", str);
                AppComponent.verifyComponent(componentholder);
                componentholder.logEvent(timestamp, elapsed, referrerBundle, "auto", "_ssr");
            }
        }
    }

    public boolean removeNode(LayoutNode node) {
        // Same attached-node precondition as addNode.
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node");
        }
        // Returns false when no node that compares equal under DepthComparator is in the set.
        return ((TreeSet) target).remove(node);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                // Kind 28 prints the set's contents; other kinds use Object's default form.
                return ((TreeSet) this.target).toString();
            default:
                return super.toString();
        }
    }

    // Holds a growable copy of the given values.
    public TaggedDelegate(long[] values) {
        // Kind 27 marks the MutableLongList target.
        this.kind = 27;
        MutableLongList list;
        // A null array gives an empty list; otherwise the values are copied so later changes to
        // the caller's array do not reach the list.
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new MutableLongList(copy.length);
            // The insertion point is the list's current size, 0 for this new list, so the values
            // are appended.
            int insertAt = list._size;
            if (insertAt < 0) {
                Errors.fail("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + insertAt;
                long[] current = list.content;
                // Grows the backing array to the larger of the needed size and 1.5 times the
                // current length: with capacity 4 and 6 values needed, the new length is 6.
                if (current.length < required) {
                    list.content = Arrays.copyOf(current, Math.max(required, current.length * 3 / 2));
                }
                long[] grown = list.content;
                int currentSize = list._size;
                // Shifts existing elements right only when inserting before the end, which does
                // not happen for a new list.
                if (insertAt != currentSize) {
                    ArraysKt.copyInto(grown, grown, copy.length + insertAt, insertAt, currentSize);
                }
                ArraysKt.copyInto(copy, grown, insertAt, 0, copy.length);
                // The size grows only after the values are copied in.
                list._size += copy.length;
            }
        } else {
            list = new MutableLongList();
        }
        this.target = list;
    }

    public TaggedDelegate(Context context) {
        this.kind = 19;
        // Kind 19 wraps the context in a ContextStore created with mode 0.
        this.target = new ContextStore(context, 0);
    }

    public TaggedDelegate(WorkDatabase database) {
        // Kind 9 stores the WorkDatabase as given.
        this.kind = 9;
        this.target = database;
    }

    public TaggedDelegate(SupportSQLiteOpenHelper openHelper) {
        // Kind 6 stores the open helper that open() validates names against and opens.
        this.kind = 6;
        this.target = openHelper;
    }

    public TaggedDelegate(int maxIdle) {
        this.kind = 23;
        // Kind 23 pool keeps up to maxIdle idle connections, each for up to 5 minutes.
        this.target = new RealConnectionPool(TaskRunner.INSTANCE, maxIdle, 5L, TimeUnit.MINUTES);
    }

    public TaggedDelegate(int kind, byte marker) {
        // The byte argument is ignored; `kind` alone chooses the target.
        this.kind = kind;
        switch (kind) {
            case 14:
                // Kind 14 holds the task of a new TaskCompletionSource, for use with
                // registerListener.
                this.target = new com.google.android.gms.tasks.TaskCompletionSource().getTask();
                return;
            case 17:
                this.target = new ConcurrentHashMap<>(16);
                return;
            case 28:
                // Kind 28 is the depth-ordered node set used by addNode, removeNode and toString.
                this.target = new TreeSet<>(DepthComparator.INSTANCE);
                return;
            default:
                // Any other kind gets a Reed–Solomon decoder over MAXICODE_FIELD_64 for
                // decodeBlock.
                this.target = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
                return;
        }
    }

    public TaggedDelegate(EditText text) {
        this.kind = 15;
        // Kind 15 wraps the EditText in an EditTextHelper.
        this.target = new EditTextHelper(text);
    }

    public TaggedDelegate(WelcomeActivity activity) {
        this.kind = 18;
        // Kind 18 uses SplashController on Android 12 (S) and later and CommodityState below it.
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashController(activity) : new CommodityState(activity);
    }

    public TaggedDelegate(char marker, int kind) {
        // Sets only the kind; the target stays null until assigned.
        this.kind = kind;
    }

    public TaggedDelegate(ThreadFactory threadFactory) {
        // Chains to the (int, Object) constructor with a boxed 0 as target, which is replaced a
        // few lines below.
        this(29, 0);
        SynchronousQueue synchronousqueue = new SynchronousQueue();
        TimeUnit timeunit1 = TimeUnit.SECONDS;
        // No core threads, an unbounded maximum and 60-second idle expiry: the SynchronousQueue
        // hands each task straight to a thread, creating one when none is idle.
        ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor ( 0, 2147483647, 60, timeunit1, synchronousqueue, threadFactory );
        this.target = threadpoolexecutor;
    }

    public TaggedDelegate(float dampingRatio, float stiffness, AnimationVector vector) {
        this.kind = 26;
        // Kind 26 holds one spring spec per vector component, each using that component's value as
        // its visibility threshold.
        int size = vector.getSize$animation_core();
        FloatSpringSpec[] springs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FloatSpringSpec(dampingRatio, stiffness, vector.get$animation_core(i));
        }
        this.target = springs;
    }

    @Override
    public FloatAnimationSpec get(int index) {
        // The index must be below the vector size used at construction, or
        // ArrayIndexOutOfBoundsException is thrown.
        return ((FloatSpringSpec[])this.target)[index];
    }

    @Override
    public boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder source) {
        BaseMenuPresenter presenterHost = (BaseMenuPresenter) this.target;
        // Opening the presenter's own menu is not forwarded and returns false; any other source
        // must be a SubMenuBuilder with a non-null item.
        if(source != presenterHost.mMenu) {
            ((androidx.appcompat.view.menu.SubMenuBuilder)source).getItem().getClass();
            androidx.appcompat.view.menu.MenuPresenter.Callback z = presenterHost.getCallback();
            // Returns the presenter callback's answer, or false when no callback is set.
            if(z != null) {
                return z.onOpenSubMenu(source);
            }
        }

        return false;
    }
}
