/*
 * Runs one of eight coroutine bodies selected by kind, each packaged as a two-argument Kotlin
 * suspend lambda. invoke calls create to get a fresh instance bound to the first argument and
 * continuation, then runs invokeSuspend on it; kinds 2, 5 and 6 return that result, while 0, 1, 3
 * and 4 return Unit. The bodies reload promotions or listings when nothing is loaded, swap a job
 * held in an AtomicReference, or launch a QR scan. Others act on a scan event, write widget
 * receiver names into DataStore preferences, or rebuild a layout message from a filtered map. Kind
 * 7 ends in throw null.
 */
package lambdas;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import android.content.Context;

import androidx.glance.appwidget.protobuf.o_2;

import app.attend.AttendArgs;
import app.attend.AttendViewModel;
import app.attend.CopyResult;
import app.attend.OpenAttend;
import app.attend.OpenUrl;
import app.attend.RescanEvent;
import app.attend.DismissEvent;
import app.attend.NoEvent;
import app.attend.AttendEvent;

import com.bumptech.glide.d_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.qrcode.QRCodeActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import androidx.activity.compose.ManagedActivityResultLauncher;

import d00.b0_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixrinia.CommodityListViewModel;

import com.journeyapps.barcodescanner.ScanOptions;

import app.offline.m_2;

import app.promotion.list.PromotionListLoading;
import app.promotion.list.PromotionListState;
import app.promotion.list.PromotionListViewModel;

import kotlin.jvm.functions.Function2;

import y5.c1;
import y5.o0_2;
import y5.s0_2;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import y6.e_2;

public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector shared by create, invoke and invokeSuspend; any value above 6 takes their
     * default branches.
     */
    public final int kind;
    /**
     * Value captured when the lambda was made; its type depends on kind, for example a State for
     * 0, a ListingsActivity for 1, and an x0.i_2 for 2.
     */
    public final Object captured;
    /**
     * Not final because create assigns the coroutine's first argument here after construction for
     * kinds 2, 5, 6 and 7; kinds 0, 1, 3 and 4 set it through the constructor.
     */
    public Object receiver;

    /**
     * Used for kinds whose receiver is known up front; arity 2 matches Function2.
     */
    public SuspendActionLambda(Object receiver, Object captured, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendActionLambda((PromotionListViewModel) this.receiver, (State) this.captured, continuation, 0);
            case 1:
                return new SuspendActionLambda((CommodityListViewModel) this.receiver, (ListingsActivity) this.captured, continuation, 1);
            case 2:
                {
                    // For these kinds obj becomes the receiver: the scope for 2 and 7, the
                    // Preferences for 5, and the a6.e_2 message for 6.
                    SuspendActionLambda lambda = new SuspendActionLambda((x0.i_2) this.captured, continuation, 2);
                    lambda.receiver = obj;
                    return lambda;
                }
            case 3:
                return new SuspendActionLambda((ManagedActivityResultLauncher) this.receiver, (QRCodeActivity) this.captured, continuation, 3);
            case 4:
                return new SuspendActionLambda((QRCodeActivity) this.receiver, (MutableState) this.captured, continuation, 4);
            case 5:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((ArrayList) this.captured, continuation, 5);
                    lambda.receiver = obj;
                    return lambda;
                }
            case 6:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((c1) this.captured, continuation, 6);
                    lambda.receiver = obj;
                    return lambda;
                }
            default:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((e_2) this.captured, continuation, 7);
                    lambda.receiver = obj;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    SuspendActionLambda lambda = (SuspendActionLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    // For kinds 0, 1, 3 and 4 the body's result is discarded and Unit returned.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SuspendActionLambda lambda = (SuspendActionLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                // Kinds 2, 5 and 6 return the body's result: a Boolean for 2, Preferences for 5,
                // and the built message for 6.
                return ((SuspendActionLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                {
                    SuspendActionLambda lambda = (SuspendActionLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    SuspendActionLambda lambda = (SuspendActionLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                return ((SuspendActionLambda) create((androidx.datastore.preferences.core.Preferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return create((a6.e_2) obj, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    ((SuspendActionLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                    // Not reached, since invokeSuspend for kind 7 already throws.
                    throw null;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.G(obj);
        switch (this.kind) {
            case 0:
                {
                    State stateHolder = (State) this.captured;
                    // Fetches only while the state still reads loading, so running this again
                    // after data arrived does nothing; true is passed as the first argument.
                    if ((PromotionListState) stateHolder.getValue() instanceof PromotionListLoading) {
                        PromotionListViewModel.fetchPromotions$default((PromotionListViewModel) this.receiver, true, null, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CommodityListViewModel commodityListViewModel = (CommodityListViewModel) this.receiver;
                    ListingsActivity listingsActivity = (ListingsActivity) this.captured;
                    // Both flags must be false: a list already loaded or a load in progress skips
                    // the call, so a second load is not started.
                    if (!commodityListViewModel.hasLoaded && !commodityListViewModel.loading) {
                        commodityListViewModel.loadListings(listingsActivity, true, false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Cancels the previous session job and installs the new one only if no other job took its place
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    x0.i_2 sessionHolder = (x0.i_2) this.captured;
                    // getAndSet(null) empties the slot before the new job is launched, and the old
                    // job is passed into the new job's m_2 block.
                    Job andSet = sessionHolder.b.getAndSet(null);
                    AtomicReference atomicReference = sessionHolder.b;
                    Job job = b0_2.A(scope, null, null, new m_2(andSet, sessionHolder, null, 16), 3);
                    int acquired = 0;
                    // Trace: if the slot is still null, compareAndSet stores the job and true is
                    // returned. If another caller stored its job first, compareAndSet fails, get()
                    // is non-null, and false is returned. If the slot was cleared between the two
                    // reads, the loop retries.
                    while (true) {
                        if (atomicReference.compareAndSet(null, job)) {
                            acquired = 1;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return Boolean.valueOf(acquired != 0);
                    }
                }
            case 3:
                {
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.receiver;
                    QRCodeActivity qRCodeActivity = (QRCodeActivity) this.captured;
                    // PlaceholderScreen is used as the ScanOptions, and the scan is limited to the
                    // QR_CODE format.
                    ScanOptions scanOptions = new app.ui.placeholder.PlaceholderScreen();
                    scanOptions.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                    String string = qRCodeActivity.getString(R.string.scan_qrcode_first_description);
                    // The prompt extra is added only when the resource lookup returns a string.
                    if (string != null) {
                        scanOptions.addExtra("PROMPT_MESSAGE", string);
                    }
                    // launch hands the options to the ManagedActivityResultLauncher; the scan
                    // result arrives through that launcher's callback, not here.
                    launcher.launch(scanOptions);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    QRCodeActivity qRCodeActivity = (QRCodeActivity) this.receiver;
                    State stateHolder = (MutableState) this.captured;
                    // The current AttendEvent drives one action: NoEvent returns at once, and
                    // every other handled event calls reset on the view model before acting.
                    AttendEvent scanState = (AttendEvent) stateHolder.getValue();
                    if (sz.k.b(scanState, NoEvent.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    if (sz.k.b(scanState, DismissEvent.INSTANCE)) {
                        AttendViewModel attendViewModel = qRCodeActivity.viewModel;
                        if (attendViewModel != null) {
                            attendViewModel.reset();
                            qRCodeActivity.finish();
                            return Unit.INSTANCE;
                        }
                        // Reached when viewModel is null: sz.k.h is called with the field name and
                        // throw null follows; each handled event repeats this path.
                        sz.k.h("viewModel");
                        throw null;
                    }
                    if (scanState instanceof OpenAttend) {
                        AttendViewModel attendViewModel2 = qRCodeActivity.viewModel;
                        if (attendViewModel2 != null) {
                            attendViewModel2.reset();
                            AttendArgs attendArgs = ((OpenAttend) scanState).args;
                            Intent intent = new Intent(qRCodeActivity, AttendActivity.class);
                            // id is always put; uid, time and data are added only when non-null,
                            // so AttendActivity finds those keys absent rather than null.
                            intent.putExtra("id", attendArgs.id);
                            Number number = attendArgs.uid;
                            if (number != null) {
                                intent.putExtra("uid", number.longValue());
                            }
                            Number number2 = attendArgs.time;
                            if (number2 != null) {
                                intent.putExtra("time", number2.longValue());
                            }
                            String str = attendArgs.data;
                            if (str != null) {
                                intent.putExtra("data", str);
                            }
                            qRCodeActivity.startActivity(intent);
                            // This activity finishes after starting AttendActivity, so it is
                            // removed from the back stack.
                            qRCodeActivity.finish();
                            return Unit.INSTANCE;
                        }
                        sz.k.h("viewModel");
                        throw null;
                    } else if (scanState instanceof CopyResult) {
                        AttendViewModel attendViewModel3 = qRCodeActivity.viewModel;
                        if (attendViewModel3 != null) {
                            attendViewModel3.reset();
                            CopyResult copyResult = (CopyResult) scanState;
                            String str2 = copyResult.label;
                            String str3 = copyResult.text;
                            Object systemService = qRCodeActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipboardManager clipboardManager = null;
                            // getSystemService may give null or another type; the clipboard write
                            // is then skipped, but the toast is still shown.
                            if (systemService instanceof ClipboardManager) {
                                clipboardManager = (ClipboardManager) systemService;
                            }
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(str2, str3));
                            }
                            Toast.makeText(qRCodeActivity, R.string.scan_qrcode_copy_toast, Toast.LENGTH_LONG).show();
                            return Unit.INSTANCE;
                        }
                        sz.k.h("viewModel");
                        throw null;
                    } else if (scanState instanceof OpenUrl) {
                        AttendViewModel attendViewModel4 = qRCodeActivity.viewModel;
                        if (attendViewModel4 != null) {
                            attendViewModel4.reset();
                            String str4 = ((OpenUrl) scanState).url;
                            // A throw from startActivity, such as ActivityNotFoundException when
                            // no app handles the URI, is caught and shown as a toast instead of
                            // failing the coroutine.
                            try {
                                qRCodeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str4)));
                                return Unit.INSTANCE;
                            } catch (Exception e) {
                                Toast.makeText(qRCodeActivity, "不支援此連結", Toast.LENGTH_LONG).show();
                                return Unit.INSTANCE;
                            }
                        } else {
                            sz.k.h("viewModel");
                            throw null;
                        }
                    } else if (sz.k.b(scanState, RescanEvent.INSTANCE)) {
                        AttendViewModel attendViewModel5 = qRCodeActivity.viewModel;
                        if (attendViewModel5 != null) {
                            attendViewModel5.reset();
                            Intent intent2 = new Intent(qRCodeActivity, QRCodeActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing
                            // QRCodeActivity; unlike the other events, no finish call follows.
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            qRCodeActivity.startActivity(intent2);
                            return Unit.INSTANCE;
                        }
                        sz.k.h("viewModel");
                        throw null;
                    } else {
                        // Any other AttendEvent subtype goes to hp.b_2.b, and null is returned.
                        hp.b_2.b();
                        return null;
                    }
                }
            case 5:
                {
                    // Edits go to the MutablePreferences from toMutablePreferences and are
                    // returned through toPreferences at the end.
                    androidx.datastore.preferences.core.MutablePreferences preferences = ((androidx.datastore.preferences.core.Preferences) this.receiver).toMutablePreferences();
                    ArrayList arrayList = (ArrayList) this.captured;
                    androidx.datastore.preferences.core.Preferences.Key receiversKey = s0_2.g;
                    // First pass stores the set of receiver class names from getName; toSet drops
                    // duplicates, so two instances of one receiver class store one name.
                    ArrayList receiverNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        receiverNames.add(((GlanceAppWidgetReceiver) item).getClass().getName());
                    }
                    preferences.set(receiversKey, kotlin.collections.CollectionsKt.toSet(receiverNames));
                    int size1 = arrayList.size();
                    int position = 0;
                    // Second pass maps each receiver to its widget's class. The key comes from
                    // o0_2.a on the receiver's canonical name, and the value is the widget class's
                    // canonical name. Canonical and binary names differ for nested classes:
                    // getName gives pkg.Outer$Inner, getCanonicalName pkg.Outer.Inner.
                    while (position < size1) {
                        Object item = arrayList.get(position);
                        position++;
                        GlanceAppWidgetReceiver widgetReceiver = (GlanceAppWidgetReceiver) item;
                        o0_2 companion = s0_2.d;
                        companion.getClass();
                        String canonicalName = widgetReceiver.getClass().getCanonicalName();
                        // getCanonicalName is null for anonymous and local classes; hp.b_2.f is
                        // then called and null returned instead of the edited preferences.
                        if (canonicalName == null) {
                            hp.b_2.f("no receiver name");
                            return null;
                        }
                        androidx.datastore.preferences.core.Preferences.Key providerKey = o0_2.a(companion, canonicalName);
                        String canonicalName2 = widgetReceiver.getGlanceAppWidget().getClass().getCanonicalName();
                        if (canonicalName2 == null) {
                            hp.b_2.f("no provider name");
                            return null;
                        }
                        preferences.set(providerKey, canonicalName2);
                    }
                    return preferences.toPreferences();
                }
            case 6:
                {
                    a6.e_2 layoutInfo = (a6.e_2) this.receiver;
                    // The builder comes from layoutInfo.b(5); when builder.a does not equal
                    // layoutInfo, c() runs and o_2.d is applied to builder.b and layoutInfo.
                    o_2 builder = (o_2) layoutInfo.b(5);
                    if (!builder.a.equals(layoutInfo)) {
                        builder.c();
                        o_2.d(builder.b, layoutInfo);
                    }
                    c1 c1Var = (c1) this.captured;
                    o_2 layoutBuilder = (a6.d_2) builder;
                    // p() is read from the message under construction and written back through m,
                    // then l is applied; c() precedes each write.
                    int p3 = ((a6.e_2) layoutBuilder.b).p();
                    layoutBuilder.c();
                    a6.e_2.m((a6.e_2) layoutBuilder.b, p3);
                    layoutBuilder.c();
                    a6.e_2.l((a6.e_2) layoutBuilder.b);
                    // Only entries of c1Var.b whose int value is in c1Var.e become g_2 entries.
                    // For example, b = {k1→3, k2→7} with e = {3} adds just k1 with 3, and entries
                    // follow the map's iteration order.
                    for (Map.Entry next : c1Var.b.entrySet()) {
                        a6.i_2 key = (a6.i_2) next.getKey();
                        int intValue = ((Number) next.getValue()).intValue();
                        if (c1Var.e.contains(new Integer(intValue))) {
                            o_2 entryBuilder = a6.g_2.o();
                            entryBuilder.c();
                            a6.g_2.k((a6.g_2) entryBuilder.b, key);
                            entryBuilder.c();
                            a6.g_2.l((a6.g_2) entryBuilder.b, intValue);
                            layoutBuilder.c();
                            a6.e_2.k((a6.e_2) layoutBuilder.b, (a6.g_2) entryBuilder.a());
                        }
                    }
                    // a() builds the message, which becomes the coroutine's result.
                    return layoutBuilder.a();
                }
            default:
                {
                    // Kind 7 reads the scope and then throw null raises a NullPointerException, so
                    // this coroutine always fails.
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    throw null;
                }
        }
    }

    /**
     * Used by create for kinds 2, 5, 6 and 7; receiver stays null until create assigns the
     * coroutine's first argument.
     */
    public SuspendActionLambda(Object captured, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }
}
