/*
 * Packs many unrelated helpers into one class whose four slots (number, first, second, third) mean
 * different things depending on which constructor set kind. Kind 0 queues requests, 1 chains
 * futures, 2 splits a shared window among streams, 3 reads bytes from a buffer by position, 4
 * wraps a Paint, 5 reports billing override failures, 6 tracks a service connection, 7 holds a
 * code, message, domain and optional cause, 11 detaches a web view, 12 holds tile columns, and the
 * plain int constructor sets up a lock for lazily started handler threads. Apart from toString,
 * the methods do not check kind; they cast the slots, so calling one on a holder built for another
 * kind fails at a cast or on a null slot.
 */
package mc;

import app.tasks3.IntFunction;

import com.google.zxing.ResultPoint;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import bd.MessageHandler;

import c7.Tile;

import com.google.android.gms.internal.ads.wz_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.lf_2;
import com.google.android.gms.internal.measurement.mf_2;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.ve_2;
import com.google.android.gms.internal.measurement.za_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.libraries.places.internal.gv_2;
import com.google.android.libraries.places.internal.hv_2;
import com.google.android.libraries.places.internal.hx_2;
import com.google.android.libraries.places.internal.mu_2;
import com.google.android.libraries.places.internal.xu_2;
import com.google.android.recaptcha.internal.ad_2;
import com.google.android.recaptcha.internal.g1_2;
import com.google.android.recaptcha.internal.j8_2;
import com.google.android.recaptcha.internal.je_2;
import com.google.android.recaptcha.internal.kg;
import com.google.android.recaptcha.internal.qf_2;
import com.google.android.recaptcha.internal.yf_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

import app.forum.helper.ViewFinder;

import g2.BlendModeCompat;
import androidx.compose.ui.graphics.ColorFilter;
import g2.ColorUtils;

import app.version.Delegate;

import app.settings.ui.SettingsCallbacks;

import app.billing.BillingOverrideService;
import app.billing.NamedThreadFactory;
import app.billing.ResponseCodes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import android.content.ServiceConnection;

import app.referrer.ipc.ReferrerServiceProxy;

import app.dispatch4.TileColumn;

import oj.Operation;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.common.base.Preconditions;

import com.google.android.gms.tasks.Task;

import com.google.common.util.concurrent.Futures;
import rf.PageSelectorContent;
import rf.TopicCardsKt;

import app.ads3.InspectorClosedEvent;

import com.google.common.base.Throwables;

import ub.OverlayException;

import ui.GridConfig;
import ui.TileGrid;

import v6.Strings;

import ads.volley.AdLog;

/**
 * Shared holder whose generic slots are interpreted according to {@link #kind}.
 */
public class TaggedHolder implements TopicCardsKt, Operation {

    public static TaggedHolder fallbackInstance;
    /**
     * Shared kind-0 instance, created lazily by getInstance.
     */
    public static TaggedHolder instance;
    /**
     * Decides how the slots are read; set once by the constructor.
     */
    public final int kind;
    public int number;
    public Object third;
    public Object first;
    public Object second;

    /**
     * Kind 11: stores the view's layout params in second, the r0 result in first, its parent group
     * in third and its index in number, then removes i0 from the parent. The index is taken before
     * removeView because afterwards indexOfChild would return -1. Only a ViewGroup parent is
     * accepted; anything else, null included, throws OverlayException.
     */
    public TaggedHolder(wz_2 webView) throws OverlayException {
        this.kind = 11;
        this.second = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.first = webView.r0();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            this.third = viewGroup;
            this.number = viewGroup.indexOfChild(webView.i0());
            viewGroup.removeView(webView.i0());
            webView.m1(true);
            return;
        }
        throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }

    /**
     * Sets only kind; number stays 0 and every slot stays null.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 6: keeps the application context rather than the one passed in, and starts with number
     * 0, which isConnected treats as not connected.
     */
    public TaggedHolder(Context context) {
        this.kind = 6;
        this.number = 0;
        this.first = context.getApplicationContext();
    }

    /**
     * Creates the shared kind-0 instance once, with a one-thread scheduled executor wrapped so
     * callers cannot reconfigure it; later calls return the same object whatever context they
     * pass.
     */
    public static synchronized TaggedHolder getInstance(Context context) {
        TaggedHolder taggedHolder;
        synchronized (TaggedHolder.class) {
            if (instance == null) {
                instance = new TaggedHolder(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient", 1))));
            }
            taggedHolder = instance;
        }
        return taggedHolder;
    }

    public static final void checkAlignment(long value) throws yf_2 {
        long[] masks = {};
        long mask = masks[0];
        if (value % ((~mask & masks[1] | masks[2]) + (mask & masks[3] | masks[4]) - masks[5] + masks[6] ^ masks[7] % 905894996L) != 0L) {
            throw new yf_2();
        }
    }

    /**
     * A null stream applies delta to the object in third and redistributes through flushWindows;
     * otherwise delta goes to that stream, which then writes up to the smaller of its own c and
     * stream.g.third.c. The writer's t is called only when the write status reports a positive a,
     * and an IOException from it is rethrown wrapped by Throwables.propagate.
     */
    public void acknowledge(gv_2 stream, int delta) {
        if (stream == null) {
            ((gv_2) this.third).a(delta);
            flushWindows();
            return;
        }
        stream.a(delta);
        hv_2 writeStatus = new hv_2(0);
        stream.b(Math.min(stream.c, stream.g.third.c), writeStatus);
        if (writeStatus.a > 0) {
            try {
                // Lets the IOException handler compile; the transport call does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                ((mu_2) this.second).t();
            } catch (IOException e) {
                Throwables.propagate(e);
            }
        }
    }

    /**
     * Returns the byte at number and advances number by one; the byte is sign-extended, so 0xFF
     * comes back as -1. An out-of-range index becomes kg, and number has still been incremented.
     */
    public long readByte() throws kg {
        byte value;
        try {
            value = ((j8_2) this.second).c((je_2) this.first, this.number++);
        } catch (IndexOutOfBoundsException e) {
            throw new kg(e);
        }
        return value;
    }

    /**
     * Synchronized so the check and any replacement of third happen as one step. When the current
     * ThemeUtils in third refuses the request, a new one bound to this replaces it and takes the
     * request, and that second result is not checked. The caller gets the task of the request's
     * completion source either way.
     */
    public synchronized Task enqueue(PendingRequest request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        if (!((ThemeUtils) this.third).tryEnqueue(request)) {
            ThemeUtils themeUtils = new ThemeUtils(this);
            this.third = themeUtils;
            themeUtils.tryEnqueue(request);
        }
        return request.completionSource.getTask();
    }

    /**
     * With nothing pending and a window (the smaller of stream.c and stream.g.third.c) at least
     * the source size, the whole source goes out at once with the end flag. Otherwise, when
     * nothing is pending, any positive window is used for a partial send without the end flag, and
     * the rest is appended to pending, so new bytes never get ahead of buffered ones. Example:
     * window 10 and 8 bytes sends all 8; with pending bytes nothing is sent directly.
     */
    public void sendData(boolean endOfStream, gv_2 stream, hx_2 source, boolean flush) {
        Preconditions.checkNotNull(source, "source");
        int min = Math.min(stream.c, stream.g.third.c);
        hx_2 pending = stream.a;
        boolean hasPending = pending.b > 0L;
        int size = (int) source.b;
        if (!hasPending && min >= size) {
            stream.c(size, source, endOfStream);
        } else {
            if (!hasPending && min > 0) {
                stream.c(min, source, false);
            }
            pending.P(source, (int) source.b);
            // Or-ed so an earlier end-of-stream mark is never cleared by a later call.
            stream.f = endOfStream | stream.f;
        }
        if (flush) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((mu_2) this.second).t();
            } catch (IOException e) {
                Throwables.propagate(e);
            }
        }
    }

    /**
     * Little-endian: bytes 01 02 03 04 give 0x04030201. The low three bytes are masked to 0..255;
     * the fourth keeps its sign, which the shift by 24 moves into the top bits. number advances by
     * four, or only partly when a read fails before kg is thrown.
     */
    public int readFixed32() throws kg {
        int low;
        byte high;
        try {
            low = ((j8_2) this.second).c((je_2) this.first, this.number++) & 0xff
                    | (((j8_2) this.second).c((je_2) this.first, this.number++) & 0xff) << 8
                    | (((j8_2) this.second).c((je_2) this.first, this.number++) & 0xff) << 16;
            high = ((j8_2) this.second).c((je_2) this.first, this.number++);
        } catch (IndexOutOfBoundsException e) {
            throw new kg(e);
        }
        return low | high << 24;
    }

    // Reads a zigzag-encoded varint.
    public long readSint64() {
        try {
            // Each byte adds its low 7 bits at shift 0, 7, 14 and so on, and a clear high bit ends
            // the value. At shift 63 a byte value above 1 throws qf_2, as does running past shift
            // 63 without an end byte. The final step maps raw 3 to -2 and raw 4 to 2.
            int shift = 0;
            long result = 0L;
            try {
                for (; shift < 64; shift += 7) {
                    byte value = ((j8_2) this.second).c((je_2) this.first, this.number++);
                    result |= (long) (value & 0x7f) << shift;
                    if (shift == 63) {
                        if (value > 1) {
                            throw new qf_2();
                        }
                        shift = 63;
                    }
                    if ((value & 0x80) == 0) {
                        return -(result & 1L) ^ result >>> 1;
                    }
                }
                throw new qf_2();
            } catch (IndexOutOfBoundsException e) {
                throw new kg(e);
            }
        } catch (Throwable th) {
            // Catches kg and qf_2 as well and rethrows them unchanged through rethrow.
            throw rethrow(th);
        }
    }

    public long getPosition() {
        long[] masks = {};
        long mask1 = masks[0];
        long mask2 = masks[1];
        long mask3 = masks[2];
        long mask4 = masks[3];
        long mask5 = masks[4];
        long mask6 = masks[5];
        long mask7 = masks[6];
        long mask8 = masks[7] % 846930886L;
        return this.number * ((~mask1 & mask2 | mask3) + (mask1 & mask4 | mask5) - mask6 + mask7 ^ mask8);
    }

    public void setPosition(long offset) {
        try {
            long[] masks = {};
            long mask1 = masks[0];
            long mask2 = masks[1];
            long mask3 = masks[2];
            long mask4 = masks[3];
            long mask5 = masks[4];
            long mask6 = masks[5];
            long mask7 = masks[6];
            long mask8 = masks[7] % 1874960596L;
            checkAlignment(offset);
            long position = offset / ((~mask1 & mask2 | mask3) + (mask1 & mask4 | mask5) - mask6 + mask7 ^ mask8);
            if (position < 0L || position > ((je_2) this.first).a.length) {
                throw new kg();
            }
            this.number = (int) position;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The HandlerThread is created only while first is null, so repeated calls reuse the same
     * Handler; creating it needs a positive number, otherwise IllegalStateException is thrown.
     */
    public void ensureThread() {
        synchronized (this.third) {
            if (((Handler) this.first) == null) {
                if (this.number > 0) {
                    HandlerThread handlerThread = new HandlerThread("CameraThread");
                    this.second = handlerThread;
                    handlerThread.start();
                    this.first = new Handler(((HandlerThread) this.second).getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }

    /**
     * Sets number to 3, so isConnected stays false until number changes again; the binding is
     * released only if a ServiceConnection is held, and both slots are cleared.
     */
    public void endConnection() {
        this.number = 3;
        if (((ServiceConnection) this.third) != null) {
            ViewFinder.logDebug("Unbinding from service.");
            ((Context) this.first).unbindService((ServiceConnection) this.third);
            this.third = null;
        }
        this.second = null;
    }

    @Override
    public ListenableFuture call() throws ExecutionException {
        tc_2 source = (tc_2) this.first;
        l0_2 input = (l0_2) this.second;
        int count = this.number;
        ArrayList futures = (ArrayList) this.third;
        ListenableFuture future = Futures.immediateFuture(input);
        for (int i = 0; i < count; i++) {
            if ((Boolean) Futures.getDone((Future) futures.get(i))) {
                if (source.b.get(i) != null) {
                    CallbackDispatcher.throwClassCast();
                    return null;
                }
                za_2 transform = new za_2(1);
                int flag = mf_2.a;
                lf_2 runner = ve_2.a();
                future = Futures.transformAsync(future, new tc_2(4, runner, transform), PageSelectorContent.INSTANCE);
            }
        }
        return future;
    }

    /**
     * Takes the same lock as ensureThread (monitors are reentrant), so the handler cannot change
     * between its creation and the post.
     */
    public void post(Runnable runnable) {
        synchronized (this.third) {
            ensureThread();
            ((Handler) this.first).post(runnable);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable, checked or not, leaves
     * without a throws clause. The declared RuntimeException return only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Rethrows a checked exception without declaring it.
        throw (T) th;
    }

    /**
     * Splits the c of the object in third among the streams in rounds. Each round gives every
     * stream that still wants bytes up to ceil(window / streams) of what it can send (the smaller
     * of its c and pending size, less what d already holds); streams that still want more are
     * packed to the front for the next round. Example: window 10 and three streams wanting 6 each
     * get 4, 4 and 2. Then each stream writes its d and d is reset to 0.
     */
    public void flushWindows() {
        xu_2 transport = (xu_2) this.first;
        gv_2[] streams = transport.o();
        // Arrays.asList writes through, so the array itself is shuffled and no stream is always
        // served first when the window runs short.
        Collections.shuffle(Arrays.asList(streams));
        int length = streams.length;
        int connectionWindow = ((gv_2) this.third).c;
        while (length > 0 && connectionWindow > 0) {
            int share = (int) Math.ceil((float) connectionWindow / length);
            int nextLength = 0;
            for (int i = 0; i < length && connectionWindow > 0; i++) {
                gv_2 stream = streams[i];
                hx_2 pending = stream.a;
                int allocation = Math.min(connectionWindow, Math.min(Math.max(0, Math.min(stream.c, (int) pending.b)) - stream.d, share));
                if (allocation > 0) {
                    stream.d += allocation;
                    connectionWindow -= allocation;
                }
                hx_2 remaining = stream.a;
                if (Math.max(0, Math.min(stream.c, (int) remaining.b)) - stream.d > 0) {
                    streams[nextLength] = stream;
                    nextLength++;
                }
            }
            length = nextLength;
        }
        hv_2 writeStatus = new hv_2(0);
        for (gv_2 stream : transport.o()) {
            stream.b(stream.d, writeStatus);
            stream.d = 0;
        }
        // The writer's t is called only when something was written.
        if (writeStatus.a > 0) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((mu_2) this.second).t();
            } catch (IOException e) {
                Throwables.propagate(e);
            }
        }
    }

    /**
     * Recomputes each tile's row number, drops those removeIncorrectTiles rejects, then walks the
     * tile indices between the top and bottom points of the left or right side of bounds. A tile
     * on the same row as the last kept one adds to the current row height; one row further records
     * the tallest row so far; a larger jump is dropped if it is negative, at or past
     * metadata.rowNumber, or bigger than the index.
     */
    public void adjustRowNumbers(TileColumn column) {
        if (column != null) {
            TileGrid indicatorColumn = (TileGrid) column;
            Tile metadata = (Tile) this.first;
            Tile[] tiles = indicatorColumn.tiles;
            for (Tile tile : tiles) {
                if (tile != null) {
                    tile.setRowNumberFromIndicator();
                }
            }
            indicatorColumn.removeIncorrectTiles(tiles, metadata);
            GridConfig bounds = indicatorColumn.bounds;
            boolean isLeft = indicatorColumn.isLeft;
            ResultPoint top = isLeft ? bounds.topLeft : bounds.topRight;
            ResultPoint bottom = isLeft ? bounds.bottomLeft : bounds.bottomRight;
            int row = indicatorColumn.imageRowToTileIndex((int) top.getY());
            int lastRow = indicatorColumn.imageRowToTileIndex((int) bottom.getY());
            int barcodeRow = -1;
            int maxRowHeight = 1;
            int currentRowHeight = 0;
            for (; row < lastRow; row++) {
                Tile tile = tiles[row];
                if (tile != null) {
                    int rowNumber = tile.rowNumber;
                    int rowDifference = rowNumber - barcodeRow;
                    if (rowDifference == 0) {
                        currentRowHeight++;
                    } else {
                        if (rowDifference == 1) {
                            maxRowHeight = Math.max(maxRowHeight, currentRowHeight);
                            barcodeRow = tile.rowNumber;
                        } else {
                            if (rowDifference < 0 || rowNumber >= metadata.rowNumber || rowDifference > row) {
                                tiles[row] = null;
                                continue;
                            }
                            // Taller rows widen the gap that is checked: with maxRowHeight 4, a
                            // jump of 2 covers 4 earlier slots.
                            if (maxRowHeight > 2) {
                                rowDifference *= maxRowHeight - 2;
                            }
                            boolean closePrevious = rowDifference >= row;
                            for (int i = 1; i <= rowDifference && !closePrevious; i++) {
                                closePrevious = tiles[row - i] != null;
                            }
                            // Dropped if any of those earlier slots still holds a tile, or if the
                            // gap reaches back to index 0 or beyond.
                            if (closePrevious) {
                                tiles[row] = null;
                                continue;
                            }
                            barcodeRow = tile.rowNumber;
                        }
                        currentRowHeight = 1;
                    }
                }
            }
        }
    }

    /**
     * Converts this error and one level of cause; the cause's own cause is not carried over, so
     * deeper chains are cut to two entries.
     */
    public InspectorClosedEvent toEvent() {
        InspectorClosedEvent inspectorClosedEvent;
        TaggedHolder taggedHolder = (TaggedHolder) this.third;
        if (taggedHolder == null) {
            inspectorClosedEvent = null;
        } else {
            inspectorClosedEvent = new InspectorClosedEvent(taggedHolder.number, (String) taggedHolder.first, (String) taggedHolder.second, (InspectorClosedEvent) null, (List) null);
        }
        return new InspectorClosedEvent(this.number, (String) this.first, (String) this.second, inspectorClosedEvent, (List) null);
    }

    /**
     * Kind 5: a TimeoutException and any other failure are logged with different codes, and the
     * Runnable in second runs in both cases.
     */
    public void onFailure(Throwable error) {
        boolean timedOut = error instanceof TimeoutException;
        BillingOverrideService service = (BillingOverrideService) this.third;
        if (timedOut) {
            service.logError(114, 28, ResponseCodes.SERVICE_ERROR);
            j1_2.f("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error);
        } else {
            service.logError(107, 28, ResponseCodes.SERVICE_ERROR);
            j1_2.f("BillingClientTesting", "An error occurred while retrieving billing override.", error);
        }
        ((Runnable) this.second).run();
    }

    public je_2 readBytes(long length) throws kg, yf_2 {
        int[] masks = {};
        int mask1 = masks[0];
        int mask2 = masks[1];
        int mask3 = masks[2];
        int mask4 = masks[3];
        int mask5 = masks[4];
        int mask6 = masks[5];
        int mask7 = masks[6];
        int mask8 = masks[7];
        int mixed = Strings.mix(mask2 & ~mask1 | mask3, mask1 & mask4 | mask5, mask6, mask7);
        int shift = mask8 % 422449966;
        checkAlignment(getPosition() + length);
        int start = this.number;
        long startPosition = start;
        je_2 buffer = (je_2) this.first;
        int size = buffer.a.length;
        long end = (length >> (shift ^ mixed)) + startPosition;
        if (end > size || end < startPosition) {
            throw new kg();
        }
        int endIndex;
        je_2 result;
        try {
            j8_2 reader = (j8_2) this.second;
            endIndex = (int) end;
            result = reader.a(buffer, start, endIndex);
        } catch (IndexOutOfBoundsException e) {
            IntFunction.report(ad_2.a(""), e);
            return null;
        }
        this.number = endIndex;
        return result;
    }

    /**
     * Requires isConnected and sends this app's package name. On RemoteException number is reset
     * to 0, so isConnected turns false, and the exception is rethrown.
     */
    public Delegate getInstallReferrer() throws RemoteException {
        if (isConnected()) {
            Bundle bundle = new Bundle();
            bundle.putString("package_name", ((Context) this.first).getPackageName());
            try {
                return new Delegate(((ReferrerServiceProxy) this.second).getInstallReferrer(bundle));
            } catch (RemoteException e) {
                ViewFinder.logWarning("RemoteException getting install referrer information");
                this.number = 0;
                throw e;
            }
        } else {
            SettingsCallbacks.throwIllegalStateMessage("Service not connected. Please start a connection before using the service.");
            return null;
        }
    }

    /**
     * Connected only in state 2 with both the proxy in second and the connection in third present.
     */
    public boolean isConnected() {
        return this.number == 2 && this.second != null && this.third != null;
    }

    /**
     * number holds the current size; the difference is applied to every stream, and true means the
     * size grew. Example: 65535 to 100000 gives delta 34465 and true. Negative sizes are rejected,
     * and 29 is the length of the message prefix.
     */
    public boolean updateInitialWindowSize(int size) {
        if (size >= 0) {
            int delta = size - this.number;
            this.number = size;
            for (gv_2 stream : ((xu_2) this.first).o()) {
                stream.a(delta);
            }
            return delta > 0;
        }
        int length = String.valueOf(size).length();
        SettingsCallbacks.throwIllegalArgumentMessage(g1_2.appendAndClose(new StringBuilder(length + 29), "Invalid initial window size: ", size));
        return false;
    }

    /**
     * BUTT and null map to 0, ROUND to 1, SQUARE to 2, the inverse of setStrokeCap.
     */
    public int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) this.first).getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * MITER and null map to 0, ROUND to 1, BEVEL to 2, matching setStrokeJoin.
     */
    public int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) this.first).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Unknown codes fall back to BUTT, the same as 0.
     */
    public void setStrokeCap(int i) {
        Paint.Cap cap;
        Paint paint = (Paint) this.first;
        if (i == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (i == 1) {
            cap = Paint.Cap.ROUND;
        } else if (i == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }
        paint.setStrokeCap(cap);
    }

    /**
     * Unknown codes fall back to MITER, the same as 0.
     */
    public void setStrokeJoin(int i) {
        Paint.Join join;
        Paint paint = (Paint) this.first;
        if (i == 0) {
            join = Paint.Join.MITER;
        } else if (i == 2) {
            join = Paint.Join.BEVEL;
        } else if (i == 1) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }
        paint.setStrokeJoin(join);
    }

    /**
     * Scales 0..1 to 0..255 with round-half-even: 0.5 gives 127.5, which rounds to 128. Values
     * outside 0..1 are not clamped here.
     */
    public void setAlpha(float f) {
        ((Paint) this.first).setAlpha((int) (float) Math.rint(f * 255.0F));
    }

    public void setColor(long color) {
        ((Paint) this.first).setColor(ColorUtils.toArgb(color));
    }

    /**
     * The wrapper is kept in third while the Paint gets its native filter; null clears the filter.
     */
    public void setColorFilter(ColorFilter colorFilterWrapper) {
        this.third = colorFilterWrapper;
        ((Paint) this.first).setColorFilter(colorFilterWrapper != null ? colorFilterWrapper.getNativeColorFilter$ui_graphics() : null);
    }

    /**
     * 0 turns bitmap filtering off; any other value turns it on.
     */
    public void setFilterQuality(int i) {
        ((Paint) this.first).setFilterBitmap(!(i == 0));
    }

    /**
     * Kept in second alongside the Paint.
     */
    public void setShader(Shader shader) {
        this.second = shader;
        ((Paint) this.first).setShader(shader);
    }

    /**
     * 1 selects STROKE; every other value selects FILL.
     */
    public void setStyle(int i) {
        Paint.Style style;
        Paint paint = (Paint) this.first;
        if (i == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }
        paint.setStyle(style);
    }

    public void setStrokeWidth(float f) {
        ((Paint) this.first).setStrokeWidth(f);
    }

    /**
     * number caches the last mode, so repeating it does nothing; with the constructor's 3, a first
     * call with 3 is skipped. From Android Q the mode is set directly, below that through a
     * PorterDuff transfer mode.
     */
    public void setBlendMode(int i) {
        if (this.number != i) {
            this.number = i;
            Paint paint = (Paint) this.first;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.setBlendMode(paint, i);
                return;
            }
            paint.setXfermode(new PorterDuffXfermode(BlendModeCompat.toPorterDuffMode(i)));
        }
    }

    /**
     * Counts users in number under the lock in third. The first user starts the LooperProvider
     * thread and its handler, or, if the thread already exists, wakes threads waiting on the lock;
     * later users need the thread to exist already. Each call increments number and returns the
     * thread's looper.
     */
    public Looper obtainLooper() {
        Object lock = this.third;
        Looper looper;
        synchronized (lock) {
            int state = this.number;
            HandlerThread handlerThread = (HandlerThread) this.first;
            if (state == 0) {
                if (handlerThread == null) {
                    AdLog.debug("Starting the looper thread.");
                    HandlerThread started = new HandlerThread("LooperProvider");
                    this.first = started;
                    started.start();
                    this.second = new MessageHandler(((HandlerThread) this.first).getLooper(), 2);
                    AdLog.debug("Looper thread started.");
                } else {
                    AdLog.debug("Resuming the looper thread");
                    lock.notifyAll();
                }
            } else {
                Preconditions.checkNotNull(handlerThread, "Invalid state: handlerThread should already been initialized.");
            }
            this.number++;
            looper = ((HandlerThread) this.first).getLooper();
        }
        return looper;
    }

    /**
     * Kind 5: number, the callback in first, the Runnable that onFailure runs in second and the
     * service in third.
     */
    public TaggedHolder(BillingOverrideService billingOverrideService, int i, Consumer consumer, Runnable runnable) {
        this.kind = 5;
        this.number = i;
        this.first = consumer;
        this.second = runnable;
        this.third = billingOverrideService;
    }

    /**
     * Kind 2: number and the object in third both start at 65535; updateInitialWindowSize measures
     * its delta from number.
     */
    public TaggedHolder(xu_2 transport, mu_2 writer) {
        this.kind = 2;
        this.first = transport;
        this.second = writer;
        this.number = 65535;
        this.third = new gv_2(this, 0, 65535, null);
    }

    /**
     * Kind 4: number 3 is the initial cached blend mode for setBlendMode.
     */
    public TaggedHolder(Paint paint) {
        this.kind = 4;
        this.first = paint;
        this.number = 3;
    }

    /**
     * Kind 1: number is how many entries of the list call examines.
     */
    public TaggedHolder(tc_2 source, l0_2 input, int i, ArrayList arrayList) {
        this.kind = 1;
        this.first = source;
        this.second = input;
        this.number = i;
        this.third = arrayList;
    }

    /**
     * Kind 3: number is the read position into buffer, advanced by the read methods.
     */
    public TaggedHolder(je_2 buffer, int position, j8_2 reader) {
        this.kind = 3;
        this.first = buffer;
        this.number = position;
        this.second = reader;
    }

    /**
     * Kind 12: the column array has two more slots than columnCount; toString falls back from slot
     * 0 to the last slot, count + 1.
     */
    public TaggedHolder(Tile tile, GridConfig gridConfig) {
        this.kind = 12;
        this.first = tile;
        int i = this.number = tile.columnCount;
        this.third = gridConfig;
        this.second = new TileColumn[i + 2];
    }

    /**
     * Both branches leave number 0 and a new Object in third, the lock used by ensureThread, post
     * and obtainLooper.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.first = null;
                this.second = null;
                this.number = 0;
                this.third = new Object();
                return;
            default:
                this.number = 0;
                this.third = new Object();
                return;
        }
    }

    /**
     * Kind 7: cause may be null or may hold its own cause, forming a chain that toJson follows.
     */
    public TaggedHolder(int code, String message, String domain, TaggedHolder cause) {
        this.kind = 7;
        this.number = code;
        this.first = message;
        this.second = domain;
        this.third = cause;
    }

    /**
     * Kind 7 prints its JSON with a two-space indent; kind 12 walks every tile index across all
     * count + 2 columns; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                try {
                    return toJson().toString(2);
                } catch (JSONException unused) {
                    return "Error forming toString output.";
                }
            case 12:
                int count = this.number;
                TileColumn[] columns = (TileColumn[]) this.second;
                TileColumn column = columns[0];
                if (column == null) {
                    column = columns[count + 1];
                }
                try (Formatter formatter = new Formatter()) {
                    for (int i = 0; i < column.tiles.length; i++) {
                        formatter.format("", Integer.valueOf(i));
                        for (int j = 0; j < count + 2; j++) {
                            TileColumn current = columns[j];
                            if (current == null) {
                                formatter.format("    |   ");
                            } else {
                                Tile tile = current.tiles[i];
                                if (tile == null) {
                                    formatter.format("    |   ");
                                } else {
                                    formatter.format("", Integer.valueOf(tile.rowNumber), Integer.valueOf(tile.value));
                                }
                            }
                        }
                        formatter.format("");
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Recurses through the whole cause chain; a missing cause is written as the string "null", not
     * a JSON null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.number);
        jSONObject.put("Message", (String) this.first);
        jSONObject.put("Domain", (String) this.second);
        TaggedHolder taggedHolder = (TaggedHolder) this.third;
        if (taggedHolder == null) {
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", taggedHolder.toJson());
        }
        return jSONObject;
    }

    /**
     * Kind 0: third holds the ThemeUtils that enqueue fills, number starts at 1, and the executor
     * and application context fill second and first.
     */
    public TaggedHolder(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 0;
        this.third = new ThemeUtils(this);
        this.number = 1;
        this.second = scheduledExecutorService;
        this.first = context.getApplicationContext();
    }
}
