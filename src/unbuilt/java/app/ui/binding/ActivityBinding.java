/*
 * Holds three untyped slots and a kind tag, so that one class can serve many unrelated roles.
 * These include rate-limited telemetry logging, upload response handling, object pooling, topic
 * image files, class-keyed encoding, dependency providers, per-snapshot values, emoji sequence
 * matching, bit-stream field decoding, styled attribute lookup, locale caching and view binding.
 * Each constructor fills the slots for one role. Most instance methods cast the slots to the types
 * their role needs, so calling a method on an instance built for another role fails at a cast or
 * reads null. Only log and get switch on kind; the other methods assume their role.
 */
package app.ui.binding;

import emoji.MarkExclusionCallback;

import webbridge.MultiCallbackAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.room.p0_2;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.internal.TelemetryLogging;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitArray;

import callbacks.TimestampListener;

import com.google.android.gms.common.internal.TelemetryLoggingClient;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.measurement.jf_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.appcompat.widget.AppCompatDrawableManager;

import kotlin.coroutines.CoroutineContext;

import defaults.MutableDefaults;
import defaults.SharedDefaults;

import emoji.EmojiCallback;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import androidx.emoji2.text.EmojiSpan;
import emoji.GlyphChecker;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.Fallback;

import encoding.DataEncoder;

import errors.Errors;

import expanded.BlockResult;
import expanded.DecodeUtils;
import expanded.DecodedChar;
import expanded.DecodedText;

import flatbuffers.MetadataTable;

import fonts.FontLoader;

import inject.ContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import layout.LayoutFixTask;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import androidx.compose.ui.text.intl.Locale;

import app.config2.AppComponent;
import app.config2.AppInfoParcel;
import measurement.BatchInfo;
import measurement.BatchRecord;
import measurement.Composer;
import app.config2.Config;
import app.config2.ConsentSettingsParcel;
import androidx.emoji2.text.EmojiCompat.SpanFactory;
import app.config2.Logger2;
import app.config2.NetworkCallback;
import app.config2.ServiceClient;
import measurement.SharedLock;
import app.config2.TimeSource;
import measurement.UploadCallback;
import measurement.UploadQueue;
import measurement.UploadResult;
import measurement.UploadStore;

import app.dispatch6.MenuPopupAction;

import androidx.emoji2.text.MetadataRepo;

import actions.NavigationAction;

import options.RequestOptions;

import output.Sink;

import parsing.ItemHolder;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.FactoryPools.Resetter;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;

import androidx.core.util.Pools;
import androidx.core.util.Pools.SimplePool;

import prompts.PromptRepository;

import javax.inject.Provider;
import provider.ValueFactory;

import repository.ConfigSource;
import repository.FileHelper;
import repository.PagedViewModel;

import requests.RequestSource;
import requests.RequestTarget;

import scheduling.MapHolder;

import scopes.Scopes;

import screens.LaunchOptions;

import androidx.compose.runtime.internal.ThreadMap;
import snapshot.ComposableLambdas;
import snapshot.Unset;

import androidx.compose.runtime.State;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.valnolio.android.forum.databinding.ToolbarBinding;

import app.dispatch4.TypefaceResult;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.viewbinding.ViewBindings;

import widget.WidgetInit;

// Shared holder whose three slots are interpreted according to kind.
public class ActivityBinding implements OnCompleteListener, UploadCallback, NetworkCallback, ValueFactory, Pools.Pool {

    /**
     * The parameter order differs from the field order: the value passed first lands in second and
     * the third argument lands in first. The inflate method relies on this order to put the root
     * layout in second, the pager in third and the toolbar binding in first under kind 2.
     */
    public ActivityBinding(Object second, Object third, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public static ActivityBinding instance;

    /**
     * Chooses the branch taken inside log and get, and records which constructor filled the slots.
     * Values set in this class include 2, 6, 7, 8, 10, 11, 13, 14, 17, 19, 20, 24, 25, 26, 27 and
     * 28.
     */
    public final int kind;

    /**
     * The type of each slot depends on kind. For example, kind 25 keeps its reusable text buffer
     * here, kind 6 keeps the AtomicLong timestamp and kind 11 leaves it null until getFont creates
     * a TypedValue.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 20 gets three WeakHashMaps. Kind 26 gets the AtomicReference table and a plain lock
     * object that get and set work with, and leaves first null. Every other kind passed here gets
     * only the SharedLock that getLocales synchronizes on.
     */
    public ActivityBinding(int kind)
    {
        this.kind = kind;
        switch(kind)
        {
            case 20:
                this.second = new WeakHashMap();
                this.third = new WeakHashMap();
                this.first = new WeakHashMap();
                return;
            // The reference starts at ComposableLambdas.sentinel. The Object in third exists only
            // as the monitor that set locks while it replaces the table.
            case 26:
                this.second = new AtomicReference(ComposableLambdas.sentinel);
                this.third = new Object();
                return;
            default:
                this.first = new SharedLock(16);
                return;
        }
    }

    /**
     * Sends at most one telemetry record per window: it logs only when the stored timestamp is -1
     * or more than 1800000 ms (30 minutes) old. For example, a stored 1,000,000 and a current
     * 2,500,000 give a gap of 1,500,000, so nothing is sent. This method never writes the
     * timestamp itself. The TimestampListener receives this holder and the current time. The
     * method is synchronized, so two concurrent callers cannot both pass the check on the same
     * reading.
     */
    public synchronized void maybeUploadOneTrustLogs(int resultCode, int extraCode, long startMillis, long endMillis)
    {
        ((AppComponent)this.second).clock.getClass();
        // elapsedRealtime counts from boot and is not moved by wall-clock changes, so the
        // 30-minute window cannot be skipped by a clock adjustment.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong atomicLong = (AtomicLong)this.first;
        if(atomicLong.get() == -1L || elapsedRealtime - atomicLong.get() > 1800000L)
        {
            // The caller's resultCode and extraCode go into the invocation together with the start
            // and end times, and exactly one invocation is wrapped into the TelemetryData list.
            MethodInvocation uploadLogItem = new MethodInvocation(36301, resultCode, 0, startMillis, endMillis, null, null, 0, extraCode);
            Task task = ((TelemetryLoggingClient)this.third).log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{uploadLogItem})));
            // Only a failure listener is attached, and it runs on the main-thread executor. A
            // successful log triggers no callback here.
            TimestampListener listener = new TimestampListener(this, elapsedRealtime, 10);
            task.getClass();
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
            return;
        }
    }

    @Override
    public void log(String url, int responseCode, Throwable error, byte[] response, Map headers)
    {
        // Kind 7 reports an sgtm batch status to the service and to a waiting reference. Kind 8
        // forwards everything to TimeSource.onUploadResponse. Every other kind handles an
        // upload-queue batch, using first as the TimeSource, second as the app id and third as the
        // BatchInfo.
        switch (kind) {
            case 7: {
                Composer composer = (Composer) this.second;
                composer.checkOnWorkerThread();
                final BatchRecord batchRecord = (BatchRecord) this.first;
                final UploadResult uploadResult;
                // Here 200, 204 and 304 with no Throwable all count as success. The default branch
                // below accepts only 200 and 204.
                if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null) {
                    Logger2 logger = composer.host.logger;
                    AppComponent.checkInitialized(logger);
                    logger.verbose.logArg("[sgtm] Upload succeeded for row_id", batchRecord.rowId);
                    uploadResult = UploadResult.SUCCESS;
                } else {
                    Logger2 logger = composer.host.logger;
                    AppComponent.checkInitialized(logger);
                    logger.error.logTriple("[sgtm] Upload failed for row_id. response, exception", batchRecord.rowId, responseCode, error);
                    // Failed codes are looked up in the comma-separated Config.backoffStatusCodes
                    // string, comparing each split entry as a whole string. For a list reading
                    // "429,503", status 503 yields BACKOFF and 500 yields FAILURE.
                    List<String> status = Arrays.asList(((String) Config.backoffStatusCodes.get(null)).split(","));
                    uploadResult = status.contains(String.valueOf(responseCode)) ? UploadResult.BACKOFF : UploadResult.FAILURE;
                }
                // Third holds the AtomicReference that receives the final UploadResult.
                final AtomicReference statusRef = (AtomicReference) this.third;
                ServiceClient serviceClient = composer.host.getServiceClient();
                final long j = batchRecord.rowId;
                // The parcel is built from the result code, the row id and the batch creation
                // time. It is handed to the service before the local reference is updated, so
                // anything woken below sees a status that has already been sent.
                final ConsentSettingsParcel consentSettingsParcel = new ConsentSettingsParcel(uploadResult.code, j, batchRecord.createdAt);
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                AppInfoParcel appInfo = serviceClient.getAppInfo(true);
                serviceClient.runOnService(new p0_2(serviceClient, appInfo, consentSettingsParcel, 27));
                Logger2 logger = composer.host.logger;
                AppComponent.checkInitialized(logger);
                logger.verbose.logPair(j, uploadResult, "[sgtm] Updated status for row_id");
                // notifyAll is legal only while holding the reference's monitor, and it wakes any
                // thread waiting on that monitor after the new result is visible.
                synchronized (statusRef) {
                    statusRef.set(uploadResult);
                    statusRef.notifyAll();
                }
                return;
            }
            case 8:
                ((TimeSource) this.first).onUploadResponse(true, responseCode, error, response, (String) this.second, (ArrayList) this.third, headers);
                return;
            default: {
                BatchInfo batchInfo = (BatchInfo) this.third;
                long batchId = batchInfo.id;
                TimeSource timeSource = (TimeSource) this.first;
                String appId = (String) this.second;
                timeSource.getWorker().checkOnWorkerThread();
                timeSource.checkInitialized();
                try {
                    // A null body becomes an empty array, so the UTF-8 decoding for the error
                    // preview cannot fail.
                    if (response == null) {
                        response = new byte[0];
                    }
                    // On success the batch is deleted first. If the network reports connected and
                    // the store still holds queued batches for this app, the next upload starts at
                    // once. Otherwise the next upload is only scheduled.
                    if ((responseCode == 200 || responseCode == 204) && error == null) {
                        UploadStore store = timeSource.store;
                        TimeSource.ensureRegistered(store);
                        store.deleteBatch(batchId);
                        timeSource.getLogger().verbose.logPair(appId, responseCode, "Successfully uploaded batch from upload queue. appId, status");
                        UploadQueue uploadQueue = timeSource.network;
                        TimeSource.ensureRegistered(uploadQueue);
                        if (uploadQueue.isConnected()) {
                            UploadStore queuedStore = timeSource.store;
                            TimeSource.ensureRegistered(queuedStore);
                            if (queuedStore.hasQueuedBatches(appId)) {
                                timeSource.uploadForApp(appId);
                                return;
                            }
                        }
                        timeSource.scheduleNextUpload();
                        return;
                    }
                    // The preview keeps at most the first 32 characters of the body, so a
                    // 100-character body logs 32 characters and an empty body logs "". It is
                    // logged only when there is no Throwable; otherwise the Throwable is logged
                    // instead.
                    String errorText = new String(response, StandardCharsets.UTF_8);
                    String preview = errorText.substring(0, Math.min(32, errorText.length()));
                    timeSource.getLogger().warning.logTriple("Network upload failed. Will retry later. appId, status, error", appId, responseCode,
                            error == null ? preview : error);
                    UploadStore retryStore = timeSource.store;
                    TimeSource.ensureRegistered(retryStore);
                    // A failed batch stays stored, with its retry count raised, and a later upload
                    // is scheduled.
                    retryStore.incrementRetryCount(batchId);
                    timeSource.scheduleNextUpload();
                } finally {
                    timeSource.uploading = false;
                    timeSource.finishUploading();
                }
                return;
            }
        }
    }

    @Override
    public Object acquire() {
        // Reuses a pooled object when first has one. Otherwise second's factory creates a new one,
        // which is logged only when verbose logging is enabled for the FactoryPools tag.
        Object obj = ((SimplePool) this.first).acquire();
        if (obj == null) {
            obj = ((FactoryPools.Factory) this.second).create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(obj.getClass()));
            }
        }
        // A Poolable handed out is marked not released. The release method sets the flag back
        // before the object re-enters the pool.
        if (obj instanceof Poolable) {
            ((Poolable) obj).getState().released = false;
        }
        return obj;
    }

    /**
     * Decodes topic_<id>.jpg from the directory supplied by the Lazy in first, downsampled to
     * roughly 120 px or more per side. A missing file returns null before any decoding happens.
     */
    public Bitmap loadTopicThumbnail(long topicId) {
        File file = new File((File) ((Lazy) this.first).getValue(), "topic_" + topicId + ".jpg");
        if (!file.exists()) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only reads the image size without allocating pixels, and the second
            // pass decodes with the computed sample size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int width = options.outWidth;
            int height = options.outHeight;
            int sampleSize = 1;
            // Doubles the sample size while both half-dimensions stay at least 120 after dividing.
            // A 1000x800 image gives halves of 500x400: 1 becomes 2, then 4, and stops at 125x100.
            // It decodes at about 250x200, while a 100x100 image keeps sample size 1.
            if (height > 120 || width > 120) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / sampleSize >= 120 && halfWidth / sampleSize >= 120) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (Exception e) {
            // Any decoding or file error is logged and turned into a null result instead of being
            // thrown.
            Log.e("GarvoMex", "loadWidgetBitmap failed for topicId=" + topicId, e);
            return null;
        }
    }

    /**
     * Keeps only files named topic_<id>.jpg for the given ids and deletes every other file in the
     * directory, including files with unrelated names. An empty id list therefore deletes every
     * file there.
     */
    public void deleteUnusedTopicImages(ArrayList topicIds) {
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicIds, 10));
        for (Object obj : topicIds) {
            names.add("topic_" + ((Number) obj).longValue() + ".jpg");
        }
        // A set makes each filename check a hash lookup, and duplicate ids collapse into one
        // entry.
        Set keep = CollectionsKt.toSet(names);
        // listFiles returns null when the directory is missing or cannot be read, and in that case
        // nothing is deleted.
        File[] files = ((File) ((Lazy) this.first).getValue()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!keep.contains(file.getName())) {
                    file.delete();
                }
            }
        }
    }

    /**
     * The DataEncoder is built over the stream from the second and third maps and the fallback in
     * first. The encoder for the object itself is then found in the second map.
     */
    public void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map map = (HashMap) this.second;
        DataEncoder dataEncoder = new DataEncoder(byteArrayOutputStream, (HashMap) this.second, (HashMap) this.third, (Fallback) this.first);
        // The lookup uses the exact runtime class, so a subclass without its own entry is not
        // matched through its parent's encoder.
        Encoder encoder = (Encoder) map.get(obj.getClass());

        if (encoder != null) {
            encoder.encode(obj, dataEncoder);
        } else {
            // No entry means nothing is written for this object and an EncodingException is
            // raised.
            throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
        }
    }

    @Override
    public boolean release(Object obj)
    {
        if(obj instanceof Poolable)
        {
            ((Poolable)obj).getState().released = true;
        }
        ((Resetter)this.third).reset(obj);
        return ((SimplePool)this.first).release(obj);
    }

    @Override
    public Object get()
    {
        // Kind 10 builds a FileHelper from three providers, and kind 14 builds a PromptRepository.
        // Every other kind reads the value kept for the current snapshot id, which the set method
        // writes.
        switch(this.kind)
        {
            case 10: {
                Context context = ((ContextHolder)this.second).context;
                CoroutineContext taskExecutor3 = (CoroutineContext)((Provider)this.third).get();
                ConfigSource configSource = (ConfigSource)((Provider)this.first).get();
                // getClass calls here only force a NullPointerException if a provider returned
                // null, before the objects are wired together.
                context.getClass();
                taskExecutor3.getClass();
                configSource.getClass();
                MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(new MenuPopupAction(24, configSource));
                return FileHelper.create(configSource, multiCallbackAdapter, Scopes.of(taskExecutor3), new NavigationAction(context, 7));
            }
            case 14: {
                CoroutineContext taskExecutor = (CoroutineContext) ((Provider) this.second).get();
                PagedViewModel pagedViewModel1 = (PagedViewModel) ((Provider) this.third).get();
                Sink sink = (Sink) ((Provider) this.first).get();
                return new PromptRepository(taskExecutor, pagedViewModel1, sink);
            }
            // When now equals Unset.id, the value comes from first, where set stores it in that
            // case. Otherwise the current table is read from the AtomicReference without locking
            // and looked up by id, which can give null if nothing was stored for that id.
            default: {
                long now = ComposableLambdas.now();
                Object value;
                if (now == Unset.id) {
                    value = this.first;
                } else {
                    ThreadMap table = (ThreadMap) ((AtomicReference) this.second).get();
                    Object found = table.get(now);
                    value = found;
                }
                return value;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        MapHolder mapHolder = (MapHolder) this.second;
        String key = (String) this.third;
        Future future = (ScheduledFuture) this.first;

        synchronized (mapHolder.map) {
            mapHolder.map.remove(key);
        }

        future.cancel(false);
    }

    /**
     * Walks the emoji trie from the MetadataRepo root over the range start..end, one code point at
     * a time. Each completed sequence is reported to the listener, whose getResult is returned.
     * The mode argument caps how many sequences are reported. uniqueOnly skips the glyph check.
     * The listener's return value decides whether scanning continues.
     */
    public Object matchEmoji(CharSequence charSequence, int start, int end, int mode, boolean uniqueOnly, EmojiCallback listener)
    {
        jf_2 matcher = new jf_2((EmojiNode)((MetadataRepo)this.third).root);
        // The first code point is read before the loop. After that, codepoint always holds the
        // code point at start whenever start is still below end.
        int codepoint = Character.codePointAt(charSequence, start);
        int i = 0;
        boolean allowDuplicate = true;
        // Labelled so that a reported sequence, a skipped sequence or a failed attempt can start a
        // fresh attempt at the current start.
        outer: while (true) {
            // Remembers where the current attempt began, so a reported sequence covers
            // matchStart..start and a failed attempt can restart just after it.
            int matchStart = start;
            // The scan stops at the end of the range, once i reaches the mode cap, or after the
            // listener returned false.
            while (start < end && i < mode && allowDuplicate) {
                // Children are keyed by code point; a node without a children array matches
                // nothing further.
                SparseArray children = ((EmojiNode) matcher.f).children;
                EmojiNode nodeMatch;
                if (children == null) {
                    nodeMatch = null;
                } else {
                    nodeMatch = (EmojiNode) children.get(codepoint);
                }
                int type;
                // type records the outcome of this step: 1 means no match and restart, 2 means the
                // code point was consumed, 3 means a finished sequence ended just before the
                // current code point.
                if (matcher.b != 2) {
                    if (nodeMatch == null) {
                        matcher.a();
                        type = 1;
                    } else {
                        matcher.b = 2;
                        matcher.f = nodeMatch;
                        matcher.d = 1;
                        type = 2;
                    }
                } else if (nodeMatch != null) {
                    matcher.f = nodeMatch;
                    matcher.d++;
                    type = 2;
                } else if (codepoint == 65038) {
                    matcher.a();
                    type = 1;
                } else if (codepoint != 65039) {
                    EmojiNode current = (EmojiNode) matcher.f;
                    if (current.data != null) {
                        if (matcher.d == 1) {
                            if (!matcher.b()) {
                                matcher.a();
                                type = 1;
                            } else {
                                matcher.g = (EmojiNode) matcher.f;
                                matcher.a();
                                type = 3;
                            }
                        } else {
                            matcher.g = current;
                            matcher.a();
                            type = 3;
                        }
                    } else {
                        matcher.a();
                        type = 1;
                    }
                } else {
                    type = 2;
                }
                matcher.c = codepoint;
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            continue;
                        }
                        // For type 3, start already points at the code point that ended the
                        // sequence, because it was never consumed. When the glyph check is on and
                        // checkGlyph reports a glyph for the sequence, it is skipped without a
                        // listener call and without advancing start.
                        if (!uniqueOnly && checkGlyph(charSequence, matchStart, start, ((EmojiNode) matcher.g).data)) {
                            continue outer;
                        }
                        // i counts only sequences actually handed to the listener, so with mode 1
                        // the scan ends after the first one.
                        allowDuplicate = listener.handleEmoji(charSequence, matchStart, start, ((EmojiNode) matcher.g).data);
                        i++;
                        continue outer;
                    }
                    // charCount advances by two chars for a supplementary code point, so surrogate
                    // pairs are never split.
                    start = Character.charCount(codepoint) + start;
                    if (start < end) {
                        codepoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // no match: restart right after the first code point of the attempted sequence
                start = Character.charCount(Character.codePointAt(charSequence, matchStart)) + matchStart;
                // The guard keeps codePointAt from reading at end, where the loop will stop
                // anyway.
                if (start < end) {
                    codepoint = Character.codePointAt(charSequence, start);
                }
                continue outer;
            }
            // Catches a sequence that runs up to the end of the range, since no following code
            // point triggered type 3 for it. It is reported under the same data, length, cap,
            // continue and glyph conditions as inside the loop. The listener's answer is not
            // needed because scanning is over.
            if (matcher.b == 2 && ((EmojiNode) matcher.f).data != null && (matcher.d > 1 || matcher.b()) && i < mode && allowDuplicate
                    && (uniqueOnly || !checkGlyph(charSequence, matchStart, start, ((EmojiNode) matcher.f).data))) {
                listener.handleEmoji(charSequence, matchStart, start, ((EmojiNode) matcher.f).data);
            }
            // The result comes from whatever the listener gathered, even when nothing matched.
            return listener.getResult();
        }
    }

    /**
     * Caches in the two low bits of glyphState whether the paint can draw the sequence: 0 means
     * not checked, 1 means no glyph, 2 means has glyph. Bit 4 is kept as it is. With glyphState 4
     * and a glyph present, the state becomes 6, 6 & 3 is 2, so the method returns true and later
     * calls skip the paint check.
     */
    public boolean checkGlyph(CharSequence charSequence, int start, int end, EmojiMetadata metadata)
    {
        if((metadata.glyphState & 3) == 0)
        {
            GlyphChecker glyphChecker = (GlyphChecker)this.first;
            MetadataTable table = metadata.getTable();
            int offset = table.fieldOffset(8);
            if(offset != 0)
            {
                table.buffer.getShort(offset + table.position);
            }
            glyphChecker.getClass();
            // Each thread reuses its own StringBuilder, so concurrent checks do not share a
            // buffer; it is cleared before use.
            ThreadLocal threadLocal = GlyphChecker.builderCache;
            if(threadLocal.get() == null)
            {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder)threadLocal.get();
            sb.setLength(0);
            for(; start < end; ++start)
            {
                sb.append(charSequence.charAt(start));
            }
            // hasGlyph is asked about exactly the chars start..end-1 of the matched sequence.
            boolean hasGlyph = glyphChecker.paint.hasGlyph(sb.toString());
            int flags = metadata.glyphState;
            metadata.glyphState = hasGlyph ? (flags & 4) | 2 : (flags & 4) | 1;
        }
        return (metadata.glyphState & 3) == 2;
    }

    /**
     * Deletes a whole EmojiSpan in one key press, and only when no modifier keys are held and the
     * selection is a collapsed cursor. It returns true after the first span deleted, and false
     * when nothing was deleted.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean isBackwards) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // getSelectionStart and getSelectionEnd give -1 when the text has no selection, and a
            // real range is left to normal editing.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The whole span is removed when moving backwards with the cursor at its
                        // start, when moving forwards with the cursor at its end, or when the
                        // cursor lies strictly inside it. For a span 3..5, cursor 3 backwards
                        // deletes it and cursor 4 deletes it either way. Cursor 5 backwards does
                        // not match this span.
                        if ((!isBackwards || spanStart != selectionStart) && (isBackwards || spanEnd != selectionStart)) {
                            if (selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd);
                                return true;
                            }
                        } else {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true if this node's State no longer holds the value captured at construction, or if
     * any later node in the chain reports a change. A null next ends the chain with false, so a
     * chain where nothing changed yields false.
     */
    public boolean isChainComplete() {
        return ((State) this.second).getValue() != this.first ||
                (((ActivityBinding) this.third) != null && ((ActivityBinding) this.third).isChainComplete());
    }

    /**
     * Reads count bits from start as an unsigned number, with the first bit as the most
     * significant. Bits 1,0,1 with count 3 give 4 + 1 = 5. It assumes count stays below 32.
     */
    public static int readBits(int start, int count, BitArray bits) {
        int value = 0;
        for (int offset = 0; offset < count; offset++) {
            if (bits.get(start + offset)) {
                value |= 1 << count - offset - 1;
            }
        }
        return value;
    }

    /**
     * Checks for the pattern 00100 at position: bit position+2 must be set and the others clear.
     * Bits past the end are not checked, so with size 10 and position 7 only bits 7, 8 and 9 are
     * tested. A position with no bit left returns false.
     */
    public boolean hasValidRun(int position)
    {
        BitArray bitSource = (BitArray)this.second;
        if(position + 1 > bitSource.getSize())
        {
            return false;
        }
        int i = 0;
        while(i < 5 && i + position < bitSource.getSize())
        {
            if(i == 2)
            {
                if(!bitSource.get(position + 2))
                {
                    return false;
                }
            }
            else if(bitSource.get(position + i))
            {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Decodes fields back to back until a call returns the position it was given. A
     * FormatException from any field ends the whole decode.
     */
    public String decodeAllCodes(int position, StringBuilder builder) throws FormatException, NotFoundException {
        // Holds a leftover digit from the previous field as text, so it is prepended to the next
        // field's buffer.
        String remaining = null;
        while (true) {
            DecodedText info = decodeGeneralPurposeField(position, remaining);
            // parseFields may return null, in which case nothing is appended for this field.
            String parsed = DecodeUtils.parseFields(info.text);
            if (parsed != null) {
                builder.append(parsed);
            }
            // A leftover value of 7 becomes "7" for the next call, and a field without one resets
            // it to null.
            remaining = info.hasRemaining ? String.valueOf(info.remainingValue) : null;
            int newPosition = info.newPosition;
            // Stops once a field consumes no bits, so the result is everything decoded up to that
            // point.
            if (position == newPosition) {
                return builder.toString();
            }
            position = newPosition;
        }
    }

    /**
     * Decodes one field from position using the mode kept in the ItemHolder. The mode is not reset
     * here, so it carries over from the previous field. Each pass either finishes the field with a
     * terminator or changes mode and position through a latch, and the do-while repeats passes
     * until one finishes or makes no progress.
     */
    public DecodedText decodeGeneralPurposeField(int position, String remaining) throws FormatException {
        BitArray bits = (BitArray) this.second;
        ItemHolder state = (ItemHolder) this.third;
        StringBuilder buffer = (StringBuilder) this.first;
        // The shared buffer is cleared so text from an earlier field cannot leak in, then seeded
        // with the leftover digit if there is one.
        buffer.setLength(0);
        if (remaining != null) {
            buffer.append(remaining);
        }
        state.position = position;
        int startPosition;
        cc_2 result;
        boolean finished;
        int endPosition;
        do {
            startPosition = state.position;
            int mode = state.mode;
            if (mode == 2) {
                // alphanumeric encoding
                while (true) {
                    int pos = state.position;
                    alpha: {
                        // A character is read only when the next bits form a valid code: 5 bits in
                        // 5..15, or 6 bits in 16..62. Anything else, including too few bits, goes
                        // to the latch checks.
                        if (pos + 5 <= bits.getSize()) {
                            int fiveBits = readBits(pos, 5, bits);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (pos + 6 > bits.getSize()) {
                                    break alpha;
                                }
                                int sixBits = readBits(pos, 6, bits);
                                if (sixBits < 16 || sixBits >= 63) {
                                    break alpha;
                                }
                            }
                            int charPos = state.position;
                            int value = readBits(charPos, 5, bits);
                            DecodedChar decoded;
                            // Value 15 is the only way this mode produces '$', so '$' marks the
                            // end of the field and is never appended.
                            if (value == 15) {
                                charPos += 5;
                                decoded = new DecodedChar('$', charPos);
                            } else if (value >= 5 && value < 15) {
                                charPos += 5;
                                value += 43;
                                decoded = new DecodedChar((char) value, charPos);
                            } else {
                                int sixBitValue = readBits(charPos, 6, bits);
                                // Six-bit values 32..57 plus 33 give 65..90, the letters 'A'..'Z';
                                // for example 32 becomes 'A'.
                                if (sixBitValue >= 32 && sixBitValue < 58) {
                                    charPos += 6;
                                    sixBitValue += 33;
                                    decoded = new DecodedChar((char) sixBitValue, charPos);
                                } else {
                                    int symbol;
                                    // Six-bit values 58..62 map to '*', ',', '-', '.' and '/'.
                                    switch (sixBitValue) {
                                        case 58:
                                            symbol = 42;
                                            break;
                                        case 59:
                                            symbol = 44;
                                            break;
                                        case 60:
                                            symbol = 45;
                                            break;
                                        case 61:
                                            symbol = 46;
                                            break;
                                        case 62:
                                            symbol = 47;
                                            break;
                                        default:
                                            Errors.illegalArgument(g1_2.concat("Decoding invalid alphanumeric value: ", sixBitValue));
                                            return null;
                                    }
                                    charPos += 6;
                                    decoded = new DecodedChar((char) symbol, charPos);
                                }
                            }
                            // The position moves past the bits just read before the terminator
                            // check, so a finished field reports where the next one starts.
                            int newPosition = state.position = decoded.newPosition;
                            char character = decoded.value;
                            if (character == '$') {
                                String text = buffer.toString();
                                DecodedText info = new DecodedText(newPosition, text);
                                result = new cc_2(info, true, 13);
                                break;
                            }
                            buffer.append(character);
                            continue;
                        }
                    }
                    // When no character fits: three zero bits latch to the numeric mode and skip 3
                    // bits; otherwise the 00100 pattern latches to the ISO/IEC 646 mode and skips
                    // 5 bits, or jumps to the end if the data ends sooner. If neither applies,
                    // nothing moves and the outer loop ends for lack of progress.
                    int latchPos = state.position;
                    int latchEnd = latchPos + 3;
                    latch: {
                        if (latchEnd <= bits.getSize()) {
                            while (true) {
                                if (latchPos >= latchEnd) {
                                    state.position += 3;
                                    state.mode = 1;
                                    break latch;
                                }
                                if (bits.get(latchPos)) {
                                    break;
                                }
                                latchPos++;
                            }
                        }
                        if (hasValidRun(state.position)) {
                            int next = state.position;
                            int size = bits.getSize();
                            if (next + 5 < size) {
                                next += 5;
                                state.position = next;
                            } else {
                                state.position = size;
                            }
                            state.mode = 3;
                        }
                    }
                    // A latch or a stall gives a result without decoded text, so finished stays
                    // false and the do-while decides whether to continue.
                    result = new cc_2(13);
                    break;
                }
                finished = result.b;
            } else if (mode == 3) {
                // ISO/IEC 646 encoding
                while (true) {
                    int pos = state.position;
                    iso: {
                        // A character is accepted for 5 bits in 5..15, 7 bits in 64..115 or 8 bits
                        // in 232..252. Each wider read is tried only when the narrower one is out
                        // of range and enough bits remain.
                        if (pos + 5 <= bits.getSize()) {
                            int fiveBits = readBits(pos, 5, bits);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (pos + 7 > bits.getSize()) {
                                    break iso;
                                }
                                int sevenBits = readBits(pos, 7, bits);
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (pos + 8 > bits.getSize()) {
                                        break iso;
                                    }
                                    int eightBits = readBits(pos, 8, bits);
                                    if (eightBits < 232 || eightBits >= 253) {
                                        break iso;
                                    }
                                }
                            }
                            int charPos = state.position;
                            int value = readBits(charPos, 5, bits);
                            DecodedChar decoded;
                            // Value 15 again yields the '$' terminator, and 5..14 give '0'..'9'
                            // exactly as in the alphanumeric mode.
                            if (value == 15) {
                                charPos += 5;
                                decoded = new DecodedChar('$', charPos);
                            } else if (value >= 5 && value < 15) {
                                charPos += 5;
                                value += 43;
                                decoded = new DecodedChar((char) value, charPos);
                            } else {
                                int sevenBitValue = readBits(charPos, 7, bits);
                                // Values 64..89 plus 1 give 65..90, 'A'..'Z'; values 90..115 plus
                                // 7 give 97..122, 'a'..'z'. For example 90 becomes 97, which is
                                // 'a'.
                                if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                    charPos += 7;
                                    sevenBitValue++;
                                    decoded = new DecodedChar((char) sevenBitValue, charPos);
                                } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                    charPos += 7;
                                    sevenBitValue += 7;
                                    decoded = new DecodedChar((char) sevenBitValue, charPos);
                                } else {
                                    int symbol;
                                    // Eight-bit values 232..252 map in order to ! " % & ' ( ) * +
                                    // , - . / : ; < = > ? _ and a space. Any other value throws a
                                    // FormatException, which also ends decodeAllCodes.
                                    switch (readBits(charPos, 8, bits)) {
                                        case 232:
                                            symbol = 33;
                                            break;
                                        case 233:
                                            symbol = 34;
                                            break;
                                        case 234:
                                            symbol = 37;
                                            break;
                                        case 235:
                                            symbol = 38;
                                            break;
                                        case 236:
                                            symbol = 39;
                                            break;
                                        case 237:
                                            symbol = 40;
                                            break;
                                        case 238:
                                            symbol = 41;
                                            break;
                                        case 239:
                                            symbol = 42;
                                            break;
                                        case 240:
                                            symbol = 43;
                                            break;
                                        case 241:
                                            symbol = 44;
                                            break;
                                        case 242:
                                            symbol = 45;
                                            break;
                                        case 243:
                                            symbol = 46;
                                            break;
                                        case 244:
                                            symbol = 47;
                                            break;
                                        case 245:
                                            symbol = 58;
                                            break;
                                        case 246:
                                            symbol = 59;
                                            break;
                                        case 247:
                                            symbol = 60;
                                            break;
                                        case 248:
                                            symbol = 61;
                                            break;
                                        case 249:
                                            symbol = 62;
                                            break;
                                        case 250:
                                            symbol = 63;
                                            break;
                                        case 251:
                                            symbol = 95;
                                            break;
                                        case 252:
                                            symbol = 32;
                                            break;
                                        default:
                                            throw FormatException.getFormatInstance();
                                    }
                                    charPos += 8;
                                    decoded = new DecodedChar((char) symbol, charPos);
                                }
                            }
                            int newPosition = state.position = decoded.newPosition;
                            char character = decoded.value;
                            if (character == '$') {
                                String text = buffer.toString();
                                DecodedText info = new DecodedText(newPosition, text);
                                result = new cc_2(info, true, 13);
                                break;
                            }
                            buffer.append(character);
                            continue;
                        }
                    }
                    // The latches here mirror the alphanumeric mode: three zero bits go to
                    // numeric, while the 00100 pattern switches to the alphanumeric mode instead.
                    int latchPos = state.position;
                    int latchEnd = latchPos + 3;
                    latch: {
                        if (latchEnd <= bits.getSize()) {
                            while (true) {
                                if (latchPos >= latchEnd) {
                                    state.position += 3;
                                    state.mode = 1;
                                    break latch;
                                }
                                if (bits.get(latchPos)) {
                                    break;
                                }
                                latchPos++;
                            }
                        }
                        if (hasValidRun(state.position)) {
                            int next = state.position;
                            int size = bits.getSize();
                            if (next + 5 < size) {
                                next += 5;
                                state.position = next;
                            } else {
                                state.position = size;
                            }
                            state.mode = 2;
                        }
                    }
                    result = new cc_2(13);
                    break;
                }
                finished = result.b;
            } else {
                // numeric encoding
                while (true) {
                    int pos = state.position;
                    int size = bits.getSize();
                    boolean isNumeric;
                    numericCheck: {
                        // With at least 7 bits left, the bits are numeric unless the first three
                        // are zero and the fourth is also zero. For example 0001 is numeric and
                        // 0000 is the latch. With fewer than 7 bits left, they are numeric only if
                        // 4 bits still fit.
                        if (pos + 7 <= size) {
                            int bit = pos;
                            while (true) {
                                int limit = pos + 3;
                                if (bit >= limit) {
                                    isNumeric = bits.get(limit);
                                    break numericCheck;
                                }
                                if (bits.get(bit)) {
                                    break;
                                }
                                bit++;
                            }
                            isNumeric = true;
                        } else {
                            pos += 4;
                            if (pos > size) {
                                isNumeric = false;
                            } else {
                                isNumeric = true;
                            }
                        }
                    }
                    int blockPos = state.position;
                    int blockSize = bits.getSize();
                    if (isNumeric) {
                        int blockEnd = blockPos + 7;
                        BlockResult block;
                        // Near the end of the data a 4-bit value is read instead, and the position
                        // jumps to the end. 0 gives two tens, which closes the field. Any other
                        // value minus one is the single digit, so 0101 gives 4.
                        if (blockEnd > blockSize) {
                            int digit = readBits(blockPos, 4, bits);
                            int sizeAtEnd = bits.getSize();
                            if (digit == 0) {
                                block = new BlockResult(sizeAtEnd, 10, 10);
                            } else {
                                digit--;
                                block = new BlockResult(sizeAtEnd, digit, 10);
                            }
                        } else {
                            // A full block packs two digits as 11 times the first plus the second,
                            // plus 8. For example 0001100 is 12, and 12 minus 8 is 4, which gives
                            // the digits 0 and 4. The value 10 in either place acts as an end
                            // marker.
                            int numeric = readBits(blockPos, 7, bits) - 8;
                            int firstValue = numeric / 11;
                            int secondValue = numeric % 11;
                            block = new BlockResult(blockEnd, firstValue, secondValue);
                        }
                        int newPosition = block.newPosition;
                        state.position = newPosition;
                        int secondDigit = block.secondDigit;
                        int firstDigit = block.firstDigit;
                        // A first value of 10 ends the field. If the second value is an ordinary
                        // digit, it is returned as the leftover value for the next field.
                        if (firstDigit == 10) {
                            DecodedText info;
                            if (secondDigit == 10) {
                                String text = buffer.toString();
                                info = new DecodedText(newPosition, text);
                            } else {
                                String text = buffer.toString();
                                info = new DecodedText(newPosition, secondDigit, text);
                            }
                            result = new cc_2(info, true, 13);
                        } else {
                            // An ordinary first digit is always appended. The field continues only
                            // when the second is also a digit. For example 51 minus 8 is 43, which
                            // gives 3 and 10, so "3" is appended and the field ends.
                            buffer.append(firstDigit);
                            if (secondDigit != 10) {
                                buffer.append(secondDigit);
                                continue;
                            }
                            int textPos = state.position;
                            String text = buffer.toString();
                            DecodedText info = new DecodedText(textPos, text);
                            result = new cc_2(info, true, 13);
                        }
                    } else {
                        // With no set bit among the next four, or up to the end, the code latches
                        // to the alphanumeric mode and skips 4 bits. A set bit leaves the state
                        // unchanged.
                        if (blockPos + 1 <= blockSize) {
                            int offset = 0;
                            while (true) {
                                if (offset < 4) {
                                    int bit = offset + blockPos;
                                    if (bit < bits.getSize()) {
                                        if (bits.get(bit)) {
                                            break;
                                        }
                                        offset++;
                                        continue;
                                    }
                                }
                                state.mode = 2;
                                state.position += 4;
                                break;
                            }
                        }
                        result = new cc_2(13);
                    }
                    finished = result.b;
                    break;
                }
            }
            // The do-while condition reduces to continuing while this pass moved the position and
            // did not finish. A latch that moved the position therefore gets another pass in the
            // new mode.
            endPosition = state.position;
        } while ((startPosition != endPosition || finished) && !finished);
        // Only the last pass's result counts. A leftover digit from a closing numeric block is
        // carried into the returned text, and any other ending returns the buffer alone.
        DecodedText last = (DecodedText) result.c;
        if (last != null && last.hasRemaining) {
            String text = buffer.toString();
            int remainingValue = last.remainingValue;
            return new DecodedText(endPosition, remainingValue, text);
        }
        String text = buffer.toString();
        return new DecodedText(endPosition, text);
    }

    /**
     * The first argument is used as an index into the TypedArray. The method returns null when
     * that entry holds no font resource or the context is restricted. The TypedValue is created
     * once and reused from first on later calls.
     */
    public Typeface getFont(int resourceId, int styleArrayIndex, FontCallback callback) {
        int fontId = ((TypedArray) this.third).getResourceId(resourceId, 0);
        if (fontId != 0) {

            if (((TypedValue) this.first) == null) {
                this.first = new TypedValue();
            }
            Context context = (Context) this.second;
            TypedValue typedValue = (TypedValue) this.first;
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, fontId, typedValue, styleArrayIndex, callback, true, false);
            }
        }
        return null;
    }

    /**
     * After recycle, the TypedArray must not be read again, so every getter on this holder stops
     * being valid.
     */
    public void recycle2() {
        ((TypedArray) this.third).recycle();
    }

    /**
     * Resource references go through AppCompatResources. Inline values, such as a literal color, fall
     * back to the TypedArray.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.third;
        // An absent attribute also ends at typedArray.getDrawable, which gives null for it.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.second, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this has no TypedArray fallback: an absent attribute or an inline value
     * gives null. It loads resources through AppCompatDrawableManager while holding that manager's
     * lock.
     */
    public Drawable getCachedDrawable(int index) {
        Drawable drawable = null;
        TypedArray typedArray = (TypedArray) this.third;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager drawableManager = AppCompatDrawableManager.get();
                Context context = (Context) this.second;
                synchronized (drawableManager) {
                    drawable = drawableManager.resourceManager.getDrawable(context, resourceId, true);
                }
            }
        }
        return drawable;
    }

    /**
     * Resource references are tried through AppCompatResources first. A null from there, an inline
     * color or an absent attribute falls back to the TypedArray.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.third;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList((Context) this.second, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Converts the platform default locale list and caches it with the source list under the
     * SharedLock in first. It rebuilds only when getDefault returns a different object than the
     * cached one, by reference comparison. A default list of en-US and fr-FR becomes two Locale
     * objects built from those tags.
     */
    public androidx.compose.ui.text.intl.LocaleList getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        androidx.compose.ui.text.intl.LocaleList cached;
        synchronized (((SharedLock) this.first)) {
            cached = (androidx.compose.ui.text.intl.LocaleList) this.third;
            if (cached == null || localeList != ((LocaleList) this.second)) {
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new Locale(localeList.get(i).toLanguageTag()));
                }
                androidx.compose.ui.text.intl.LocaleList locales = new androidx.compose.ui.text.intl.LocaleList(arrayList);
                this.second = localeList;
                this.third = locales;
                // The new result is returned from inside the lock, after both cache slots have
                // been replaced together.
                return locales;
            }
        }
        return cached;
    }

    /**
     * Inflates the layout without a parent and requires both the pager and the toolbar. id tracks
     * which lookup is in progress, so the message names the first missing view.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.viewpager_layout, null, false);
        int id = R.id.pager;
        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
        if (pager != null) {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                // On success, the root, the pager and the bound toolbar go into a kind 2 holder
                // through the four-argument constructor's order.
                return new ActivityBinding((LinearLayout) view, pager, toolbar, 2);
            }
        }
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The default style resource is 0. The returned kind 11 holder owns the TypedArray, so callers
     * finish with recycle2.
     */
    public static ActivityBinding obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr)
    {
        return new ActivityBinding(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * Stores value for the current snapshot id, and the get method reads it back. Unset.id writes
     * straight to first. Other ids are written under the lock in third, so concurrent writers
     * cannot lose each other's table.
     */
    public void set(Object value) {
        long now = ComposableLambdas.now();
        if (now == Unset.id) {
            this.first = value;
            return;
        }
        synchronized (this.third) {
            ThreadMap table = (ThreadMap) ((AtomicReference) this.second).get();
            // trySet is tried first. Only when it reports false does the reference get the table
            // returned by newWith, while readers in get keep using whichever table the reference
            // holds.
            boolean index = table.trySet(now, value);
            if (index) {
                // trySet has stored value at the found index
                return;
            }
            ((AtomicReference) this.second).set(table.newWith(now, value));
        }
    }

    /**
     * Only kind is set; all three slots stay null and the flag is not stored.
     */
    public ActivityBinding(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 6 setup for maybeUploadOneTrustLogs. The timestamp starts at -1 so the first call
     * always logs, the telemetry client is created for the "measurement:api" API, and the
     * component is kept in second.
     */
    public ActivityBinding(Context context, AppComponent component) {
        this.kind = 6;
        this.first = new AtomicLong(-1L);
        TelemetryLoggingOptions config = TelemetryLoggingOptions.builder().setApi("measurement:api").build();
        this.third = TelemetryLogging.getClient(context, config);
        this.second = component;
    }

    public ActivityBinding(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 27 keeps the application context instead of the passed context, with
            // SharedDefaults in third and a fresh MutableDefaults in first.
            case 27:
                this.second = context.getApplicationContext();
                this.third = SharedDefaults.INSTANCE;
                this.first = new MutableDefaults();
                return;
            // Any other kind keeps the context and two lazy values built by WidgetInit with
            // indexes 0 and 1. The lazy value in first is the one loadTopicThumbnail and
            // deleteUnusedTopicImages use as their directory.
            default: {
                this.second = context;
                WidgetInit thirdInit = new WidgetInit(this, 0);
                this.third = kotlin.LazyKt.lazy(thirdInit);
                WidgetInit firstInit = new WidgetInit(this, 1);
                this.first = kotlin.LazyKt.lazy(firstInit);
                return;
            }
        }
    }

    /**
     * Kind 28 keeps only the activity; the options argument is not stored.
     */
    public ActivityBinding(Activity activity, LaunchOptions options) {
        this.kind = 28;
        this.third = null;
        this.first = null;
        this.second = activity;
    }

    /**
     * Unlike the four-argument constructor, the arguments here go into the slots of the same name,
     * and the flag is not stored.
     */
    public ActivityBinding(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 25 setup for decodeAllCodes. The bits go in second, the position and mode state in
     * third and the reusable buffer in first.
     */
    public ActivityBinding(BitArray bits) {
        this.kind = 25;
        ItemHolder state = new ItemHolder(9, (byte) 0);
        state.position = 0;
        // Mode 1 falls into the numeric branch, since decodeGeneralPurposeField handles every mode
        // other than 2 and 3 as numeric.
        state.mode = 1;
        this.third = state;
        this.first = new StringBuilder();
        this.second = bits;
    }

    /**
     * Kind 13 keeps the view in second, a keyboard controller for the same view in first and a
     * lazily built value in third.
     */
    public ActivityBinding(View view) {
        this.kind = 13;
        this.second = view;
        LayoutFixTask initializer = new LayoutFixTask(7, this);
        this.third = r0_2.B(LazyThreadSafetyMode.NONE, initializer);
        this.first = new SoftwareKeyboardControllerCompat(view);
    }

    /**
     * Kind 11 holder used by the styled-attribute getters. first stays null until getFont creates
     * its TypedValue.
     */
    public ActivityBinding(Context context, TypedArray typedArray) {
        this.kind = 11;
        this.second = context;
        this.third = typedArray;
    }

    /**
     * The slots are filled before the loop because matchEmoji reads the repository from third.
     * Each code point array in the set is matched once, with mode 1, the glyph check off and a
     * MarkExclusionCallback for that text. An empty set skips this step.
     */
    public ActivityBinding(MetadataRepo repo, SpanFactory spanFactory, GlyphChecker glyphChecker, Set set) {
        this.kind = 17;
        this.second = spanFactory;
        this.third = repo;
        this.first = glyphChecker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String text = new String(codePoints, 0, codePoints.length);
                MarkExclusionCallback action = new MarkExclusionCallback(text, 2);
                matchEmoji(text, 0, text.length(), 1, true, action);
            }
        }
    }

    public ActivityBinding(TypefaceResult result, ActivityBinding next) {
        this.kind = 19;
        this.second = result;
        this.third = next;
        // The value is captured now, so isChainComplete can later tell whether the State has
        // changed since construction.
        this.first = result.getValue();
    }

    /**
     * Kind 24 keeps the source in first, the target in second and the options in third.
     */
    public ActivityBinding(RequestSource source, RequestOptions options, RequestTarget target) {
        this.kind = 24;
        this.first = source;
        this.third = options;
        this.second = target;
    }
}
