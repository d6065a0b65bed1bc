/*
 * Serves as one multi-purpose callback object: it implements many unrelated interfaces, and each
 * instance keeps an integer mode plus a single target object that each method casts to the type it
 * needs before delegating to it. Only convert and apply branch on the mode; the other methods
 * ignore it, so the target given at construction must match the method the caller will invoke, or
 * a ClassCastException follows. The one-argument constructor builds its own target for modes 29,
 * 27 and 15 and leaves it null otherwise. The AppController constructor fixes mode 4 and points
 * the target at a cached settings file that readCachedSettings later parses.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.bumptech.glide.f_2;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.google.android.gms.internal.ads.p00_2;
import com.google.android.gms.internal.ads.wz_2;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.tools.AppConfig;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import adloader.AdLoader;
import com.google.android.gms.common.api.internal.RemoteCall;
import binder.AbstractRemoteProxy;
import binder.Codec;
import app.ui.binding.ActivityBinding;
import io.reactivex.rxjava3.exceptions.Exceptions;
import callbacks.Creator;
import app.category3.CategoryViewModel;
import app.category3.ErrorState;
import com.google.android.gms.common.internal.BaseGmsClient;
import component.InstanceFactory;
import app.core.AppController;
import io.reactivex.rxjava3.disposables.Disposable;
import encoders.JsonDataEncoder;
import encoders.JsonValueWriter;
import factory.ComponentHolder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import gallery.GalleryFragment;
import gallery.MagicalViewOwner;
import okhttp3.ResponseBody;
import javax.inject.Provider;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import app.listener.TaskCallable;
import loader.SuspendLoader;
import metadata.Payload;
import metadata.PayloadHolder;
import forum.model.FilterOption;
import offline.ProxyCollector;
import androidx.activity.result.ActivityResultCallback;
import pricing.PriceFormatter;
import io.reactivex.rxjava3.core.SingleEmitter;
import android.os.Parcelable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import java.util.concurrent.CompletableFuture;
import result.IdsListener;
import io.reactivex.rxjava3.internal.functions.Functions;
import scope.ScopeProvider;
import androidx.compose.runtime.State;
import streams.StreamUtils;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import topic.TopicDetailHolder;
import app.utils.CollectionUtils;
import values.Defaults;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONObject;

public final class MultiModeHandler implements NetworkCallback, Provider, Creator, Function, Consumer, ActivityResultCallback, IdsListener, Continuation, SuspendLoader, RemoteCall, InstanceFactory, p00_2, Callback, Converter
{
    // Selects which of the implemented behaviours this instance performs.
    public final int ModeHandler;
    /**
     * Shared state for all methods; its runtime type depends on which constructor and mode were
     * used, and nothing checks it before the casts.
     */
    public Object target;

    /**
     * Mode-only constructor: 29 gets an empty HashMap, 27 the shared default value, and 15 a token
     * from a fresh CancellationTokenSource; any other mode leaves target null.
     */
    public MultiModeHandler(final int n) {
        this.ModeHandler = n;
        switch (n) {
            case 29: {
                this.target = new HashMap<Object, Object>();
                break;
            }
            case 27: {
                this.target = Defaults.DEFAULT;
                break;
            }
            case 15: {
                this.target = new CancellationTokenSource().getToken();
                break;
            }
        }
    }

    /**
     * The middle argument is ignored; only the mode and the target are kept.
     */
    public MultiModeHandler(final int modeHandler, final Object o, final Object target) {
        this.ModeHandler = modeHandler;
        this.target = target;
    }

    public MultiModeHandler(final int n, final Object o) {
        this.ModeHandler = n;
        this.target = o;
    }
    
    /**
     * Mode 4: the target becomes the settings JSON file inside the directory held in the
     * controller's third field, which readCachedSettings reads.
     */
    public MultiModeHandler(final AppController appController) {
        this.ModeHandler = 4;
        this.target = new File((File)appController.third, "com.crashlytics.settings.json");
    }

    /**
     * Mode 26 wraps another Converter and turns its possibly null result into an Optional; every
     * other mode treats target as a Gson TypeAdapter and parses the body as exactly one JSON
     * document.
     */
    @Override
    public Object convert(final Object o) throws IOException {
        switch (this.ModeHandler) {
            case 26: {
                return Optional.ofNullable(((Converter)this.target).convert((ResponseBody)o));
            }
            default: {
                final ResponseBody body = (ResponseBody)o;
                // The reader is kept on the body, so a later read reuses it instead of wrapping
                // the source again.
                // Uses UTF-8 when there is no content type or it names no charset.
                final Reader reader = body.charStream();
                final JsonReader jsonReader = new JsonReader(reader);
                // LEGACY_STRICT keeps Gson's older strict parsing rules rather than the fully
                // strict mode.
                jsonReader.setStrictness(Strictness.LEGACY_STRICT);
                final Object read;
                try {
                    // After the adapter reads one value, any trailing token means extra content,
                    // which is reported as an error instead of being silently dropped.
                    read = ((TypeAdapter)this.target).read(jsonReader);
                    // 10 marks the end of the document
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                }
                finally {
                    // The body is closed whether parsing succeeds or throws, so the connection is
                    // released even on malformed JSON.
                    body.close();
                }
                return read;
            }
        }
    }

    /**
     * Sends the Parcelable target to a Play services remote binder as a transaction with code 1,
     * then completes the task with null; completion only signals that the call was dispatched,
     * since no reply is read.
     */
    @Override
    public void accept(final Object o, final Object o2) {
        try {
            final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)o2;
            final AbstractRemoteProxy proxy = (AbstractRemoteProxy)((BaseGmsClient)o).getService();
            final Parcelable request = (Parcelable)this.target;
            final Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            final int flag = Codec.FLAG;
            // A leading 1 marks the Parcelable as present, following the AIDL convention for
            // nullable parcelables.
            obtain.writeInt(1);
            request.writeToParcel(obtain, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, which is why the reply parcel can be null.
                proxy.binder.transact(1, obtain, (Parcel)null, 1);
            }
            finally {
                // Recycling in finally returns the parcel to the pool even if transact throws.
                obtain.recycle();
            }
            taskCompletionSource.setResult(null);
        }
        catch (Throwable t) {
            // A failure, checked or not, propagates unchanged to the caller, and the task is then
            // left without a result.
            throw sneakyThrow(t);
        }
    }

    /**
     * Forwards each log call unchanged to the target.
     */
    @Override
    public void log(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        ((TimeSource)this.target).onLog(s, n, t, array, map);
    }

    /**
     * Builds a ComponentHolder from the pair stored in the target, using the first element as its
     * ScopeProvider.
     */
    @Override
    public Object create() {
        final TopicDetailHolder topicDetailHolder = (TopicDetailHolder)this.target;
        return new ComponentHolder((ScopeProvider)topicDetailHolder.first, topicDetailHolder.second);
    }

    /**
     * Suspends until the first value emitted by a ProxyCollector over the target's state flow and
     * returns it through the coroutine continuation.
     */
    @Override
    public Object load(final kotlin.coroutines.Continuation callback) {
        final MutableStateFlow stateFlow = ((State)this.target).flow;
        return FlowKt.first(new ProxyCollector(stateFlow, 1), callback);
    }

    /**
     * Handles picked media URIs: a null or empty list tells the fragment nothing was chosen;
     * otherwise each URI becomes an item appended to the fragment state, and the fragment is
     * notified once after the whole batch.
     */
    @Override
    public void onActivityResult(final Object o) {
        final List if1 = (List)o;
        final GalleryFragment fragment = (GalleryFragment)this.target;
        if (if1 == null || if1.size() == 0) {
            fragment.onNothingSelected();
            return;
        }
        for (int i = 0; i < if1.size(); ++i) {
            final FilterOption h0 = fragment.createItem(((Uri)if1.get(i)).toString());
            String title = h0.title;
            // On Android Q and later the item keeps its own title; on older releases its url
            // string is shown as the title instead.
            if (CollectionUtils.isQOrLater()) {
                title = h0.title;
            }
            else {
                title = h0.url;
            }
            h0.title = title;
            fragment.state.items.add(h0);
        }
        fragment.onItemsAdded();
    }
    
    /**
     * Serializes an object to a JSON string with the target encoder's registered encoders and
     * null-skipping setting; an IOException is swallowed, so the caller gets whatever was written
     * before the failure, possibly an empty string.
     */
    public String encode(final Object o) {
        final StringWriter stringWriter = new StringWriter();
        try {
            final JsonDataEncoder encoder = (JsonDataEncoder)this.target;
            final JsonValueWriter valueWriter = new JsonValueWriter(stringWriter, encoder.encoders, encoder.valueEncoders, encoder.defaultEncoder, encoder.skipNulls);
            valueWriter.add(o);
            valueWriter.finish();
            valueWriter.writer.flush();
        }
        catch (IOException ex) {}
        return stringWriter.toString();
    }

    /**
     * Reads the mode-4 settings file; returns null when the file is missing or when reading or
     * parsing fails, so callers must treat null as having no cached settings.
     */
    public JSONObject readCachedSettings() {
        JSONObject settings;
        final boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        FileInputStream fileInputStream = null;
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
        }
        try {
            final File file = (File)this.target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                // The whole file is read into memory and must hold a single JSON object; a JSON
                // array or malformed text lands in the catch below.
                settings = new JSONObject(StreamUtils.readAll(fileInputStream));
            }
            else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
                }
                settings = null;
            }
        }
        catch (Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
            settings = null;
        }
        finally {
            // Runs on every path, including the missing-file path where the stream is still null.
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Wraps the payload supplied by the inner provider in a new PayloadHolder on each call.
     */
    @Override
    public Object get() {
        final Payload payload = (Payload)((Provider)this.target).get();
        return new PayloadHolder(payload);
    }

    /**
     * Emits the cached draft list once: the disposable registered first lets the method stop early
     * if the subscriber has already disposed, and after the query it decides whether the result or
     * error still has somewhere to go.
     */
    public void subscribe(final SingleEmitter emitter) {
        final Disposable runnableDisposable = Disposable.fromAction(Functions.EMPTY_ACTION);
        emitter.setDisposable(runnableDisposable);
        if (runnableDisposable.isDisposed()) {
            return;
        }
        final ArrayList list;
        try {
            list = ((CacheDao)((TaskCallable)this.target).delegate).selectDrafts();
            // A null list becomes a NullPointerException, so it flows to the error path instead of
            // reaching onSuccess.
            Objects.requireNonNull(list, "The callable returned a null value");
        }
        catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown; others go to the emitter, or
            // to the global RxJava handler when the subscriber is gone, so they are not lost.
            Exceptions.throwIfFatal(e);
            if (!runnableDisposable.isDisposed()) {
                emitter.onError(e);
                return;
            }
            RxJavaPlugins.onError(e);
            return;
        }
        if (!runnableDisposable.isDisposed()) {
            emitter.onSuccess(list);
        }
    }
    
    /**
     * Checks that the component's logger is initialized first, then asks Android whether its tag
     * is enabled at DEBUG level.
     */
    public boolean isDebugLoggable() {
        final Logger2 logger = ((AppComponent)this.target).logger;
        AppComponent.checkInitialized(logger);
        return Log.isLoggable(logger.getLogTag(), Log.DEBUG);
    }

    /**
     * The default mode decides whether to show a fullscreen ad, mode 19 loads the editor HTML
     * page, and mode 5 updates the welcome progress text.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.ModeHandler) {
            default: {
                final boolean booleanValue = (Boolean)o;
                final Activity activity = (Activity)this.target;
                Boolean value;
                if (activity == null) {
                    value = Boolean.FALSE;
                }
                else if (!booleanValue && AppConfig.shouldShowAds(activity)) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    final long longPreference = PreferenceManager.getDefaultSharedPreferences(activity).getLong("ad_fullscreen_before_showtime_20201217", 0L);
                    boolean show = false;
                    // When no timestamp is stored yet, nothing is shown and the next allowed time
                    // is set 600000 ms (10 minutes) ahead; e.g. at t=1000000 the stored value
                    // becomes 1600000.
                    if (longPreference == 0L) {
                        f_2.f0(activity, "ad_fullscreen_before_showtime_20201217", currentTimeMillis + 600000L);
                    }
                    else {
                        // These four user ids always get the ad and reset the stored time to now.
                        switch (String.valueOf(AccountTools.getUserId(activity))) {
                            case "86301":
                            case "2849":
                            case "1680295":
                            case "3360798":
                                show = true;
                                f_2.f0(activity, "ad_fullscreen_before_showtime_20201217", currentTimeMillis);
                                break;
                            default: {
                                // Other users need more than 180000 ms (3 minutes) past the stored
                                // time: with 1600000 stored, a check at 1780000 still returns
                                // false, while one at 1780001 shows the ad and stores 1780001.
                                if (longPreference + 180000L < currentTimeMillis) {
                                    show = true;
                                    f_2.f0(activity, "ad_fullscreen_before_showtime_20201217", currentTimeMillis);
                                }
                                break;
                            }
                        }
                    }
                    value = show;
                }
                else {
                    value = Boolean.FALSE;
                }
                return value;
            }
            case 19: {
                ((Number)o).intValue();
                final UserWhisperEditorActivity target = (UserWhisperEditorActivity)this.target;
                final UserWhisperEditorActivity activity = target.context;
                String s;
                if (activity == null) {
                    s = "";
                }
                else {
                    // The black theme picks the dark editor page, and any other theme the light
                    // one.
                    final String s2 = AppConfig.isThemeBlack((Context)activity) ? "editor/index_editor_black.html" : "editor/index_editor_light.html";
                    final StringBuilder sb = new StringBuilder();
                    try {
                        final Charset charset = StandardCharsets.UTF_8;
                        final Context context = target.context;
                        final AssetManager assets;
                        InputStream inputStream;
                        // Without a context or asset manager the stream is null, so building the
                        // reader throws into the catch and the result is an empty string.
                        if (context != null && (assets = context.getAssets()) != null) {
                            inputStream = assets.open(s2);
                        }
                        else {
                            inputStream = null;
                        }
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset));
                        String s3;
                        // readLine drops line terminators, so the page comes back as one
                        // concatenated line.
                        while ((s3 = bufferedReader.readLine()) != null) {
                            sb.append(s3);
                        }
                        bufferedReader.close();
                    }
                    catch (Exception ex) {
                        // Read failures are only logged; the method returns whatever was appended
                        // before the error.
                        ex.printStackTrace();
                    }
                    s = sb.toString();
                }
                return s;
            }
            case 5: {
                final WelcomeActivity target_3 = (WelcomeActivity)this.target;
                final Context welcomeActivity = target_3.welcomeActivity;
                if (welcomeActivity != null) {
                    final TextView messageView = target_3.messageView;
                    if (messageView != null) {
                        // The post-increment displays the current count and then advances it, so a
                        // count of 3 is shown and becomes 4 for the next call.
                        messageView.setText((CharSequence)welcomeActivity.getString(R.string.welcome_message_progress, new Object[] { target_3.displayCount++, target_3.dayLimit }));
                    }
                }
                // Returns TRUE even when no context or view was available to update.
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Ignores the finished task and formats a copy of the target list, so later changes to that
     * list do not alter this call's input.
     */
    @Override
    public Object then(final Task task) {
        final ArrayList list = new ArrayList();
        list.addAll((List)this.target);
        return PriceFormatter.fromList(list);
    }
    
    /**
     * Together with onResponse, bridges a Retrofit callback to a CompletableFuture: a transport
     * failure completes it exceptionally, while any HTTP response, including error statuses,
     * completes it normally.
     */
    @Override
    public void onFailure(final Call serviceCall, final Throwable t) {
        ((CompletableFuture)this.target).completeExceptionally(t);
    }
    
    /**
     * All notification arguments are ignored; only the ad loader's listener, when set, is
     * notified.
     */
    @Override
    public void onNotify(final String s, final int n, final String s2, final boolean b) {
        final wz_2 d = ((AdLoader)this.target).listener;
        if (d != null) {
            d.t0();
        }
    }

    @Override
    public void onResponse(final Call serviceCall, final Response response) {
        ((CompletableFuture)this.target).complete(response);
    }
    
    /**
     * Error handler for category loading: clears the loading flag and publishes an ErrorState
     * carrying the throwable's message, or a localized generic message when it has none.
     */
    @Override
    public void accept(final Object o) {
        final Throwable t = (Throwable)o;
        t.getClass();
        final CategoryViewModel viewModel = (CategoryViewModel)this.target;
        viewModel.loading = false;
        final MutableStateFlow categoriesState = viewModel.categoriesState;
        String message;
        if ((message = t.getMessage()) == null) {
            message = viewModel.application.getString(R.string.error_loading_data);
            message.getClass();
        }
        final ErrorState value = new ErrorState(message);
        categoriesState.getClass();
        categoriesState.setValue(value);
    }
    
    /**
     * Passes the received id array straight to the view owner.
     */
    @Override
    public void handleIds(final Object o) {
        MagicalViewOwner.applyIds((MagicalViewOwner)this.target, (int[])o);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
