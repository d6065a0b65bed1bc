/*
 * Runs one of four unrelated bodies, chosen by kind: building the home screen's lazy list from a
 * HomeData, wrapping a sheet value in an f1.c6_2, handling a Throwable for a ListenableWorker, and
 * drawing through a y2.h0_2 receiver. The three Object fields and flag are set once by a
 * constructor and given a different meaning in each kind. Each kind casts them back to specific
 * types, so a mismatch fails with ClassCastException at the start of invoke. Kind 0 creates a
 * MenuContentLambda for each home section, and the order in which it adds them is the order shown
 * on screen.
 */
package actions;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import com.google.android.recaptcha.internal.xf_2;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.SpecialFeature;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import h0.LazyListScope;

import homemenu.HomeData;

import app.forum.compose.IndexedListAccessor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.action.ListItemLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionLambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;
    /**
     * First captured value, cast by kind: HomeData for 0, Function0 for 1 and for the default
     * body, ListenableWorker for 2.
     */
    public final Object state;
    /**
     * Kind 0 uses it to turn the two ad slots and the promotions section on. Kind 1 forwards it
     * into f1.c6_2. Kind 2 uses it to gate the trace end. The default body uses it to pick the
     * mirrored draw.
     */
    public final boolean flag;
    /**
     * Second captured value: a Context for 0, a Function0 for 1, a String name for 2 (null skips
     * the trace end), and a g2.g_2 point for the default body.
     */
    public final Object context;
    /**
     * Third captured value: AdTools for 0, Function1 for 1, i8.d0_2 for 2, and g2.l_2 for the
     * default body.
     */
    public final Object extra;

    /**
     * Always sets kind 1, so this overload fits only the sheet-value body, which casts state and
     * context back to Function0 and extra to Function1.
     */
    public ActionLambda(boolean flag, Function0 state, Function0 context, Function1 extra) {
        this.kind = 1;
        this.flag = flag;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Any kind of 3 or more falls to the default drawing body. Every branch returns Unit.INSTANCE
     * except kind 1, which returns a new f1.c6_2.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    HomeData home = (HomeData) this.state;
                    Context context = (Context) this.context;
                    AdTools tools = (AdTools) this.extra;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    // getClass is called only so that a null scope argument fails here with
                    // NullPointerException.
                    scope.getClass();
                    Object specialFeatures = home.specialFeatures;
                    Object categoryHeadlines = home.categoryHeadlines;
                    // Keeps only features whose isOngoing is true, in their original order. The
                    // unfiltered list is still used further down for the full events section.
                    ArrayList featured = new ArrayList();
                    Iterator iterator = ((Iterable) specialFeatures).iterator();
                    while (iterator.hasNext()) {
                        Object item;
                        Object value = item = iterator.next();
                        if (((SpecialFeature) item).isOngoing()) {
                            featured.add(value);
                        }
                    }
                    // Caps the carousel at three entries: five ongoing features show the first
                    // three, two show both, and none skips the items call below.
                    List topFeatures = CollectionsKt.take(featured, 3);
                    if (!topFeatures.isEmpty()) {
                        int size = topFeatures.size();
                        IndexedListAccessor accessor = new IndexedListAccessor(11, topFeatures);
                        SpecialFeatureRenderer renderer = new SpecialFeatureRenderer(0, context, topFeatures);
                        // Adds one list item per top feature with no key function.
                        // IndexedListAccessor and SpecialFeatureRenderer are both built from the
                        // same capped list.
                        scope.items(size, null, accessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, renderer));
                    }
                    // The sections below are added in a fixed order, which is their order in the
                    // list. Each is added only when its backing list is non-empty, so the
                    // MenuContentLambda instances created here are never given an empty section.
                    if (!((Collection) home.headlines).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(0, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1726698791, true, menu), 3);
                    }
                    // With flag false, both ad slots and the promotions section are left out. With
                    // flag true, one ad slot follows the headlines and the other follows the
                    // videos.
                    boolean dual = this.flag;
                    if (dual) {
                        AdSlotRenderer adRenderer = new AdSlotRenderer(tools, 0);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1318675176, true, adRenderer), 3);
                    }
                    // The header entry is added on every call, between the optional first ad slot
                    // and the news section.
                    LazyListScope.p(scope, null, HomeScreenComposablesKt.headerLambda, 3);
                    if (!((Collection) home.news).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(1, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(910651561, true, menu), 3);
                    }
                    // Promotions need both the flag and a non-empty list.
                    if (dual && !((Collection) home.promotionList).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(2, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(502627946, true, menu), 3);
                    }
                    if (!((Collection) home.videos).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(3, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(94604331, true, menu), 3);
                    }
                    if (dual) {
                        AdSlotRenderer adRenderer = new AdSlotRenderer(tools, 1);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-313419284, true, adRenderer), 3);
                    }
                    if (!((Collection) categoryHeadlines).isEmpty()) {
                        // Category headlines become one lazy item each instead of a single section
                        // entry. The casts assume categoryHeadlines holds a List.
                        int size = ((List) categoryHeadlines).size();
                        ListItemGetter getter = new ListItemGetter(0, (List) categoryHeadlines);
                        ListItemLambda listItem = new ListItemLambda((List) categoryHeadlines, context, 2);
                        scope.items(size, null, getter, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, listItem));
                    }
                    if (!((Collection) home.tourList).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(4, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1129466514, true, menu), 3);
                    }
                    // Uses the full specialFeatures list, including features that are not ongoing,
                    // so a feature can appear both in the carousel above and in this section.
                    if (!((Collection) specialFeatures).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(5, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1537490129, true, menu), 3);
                    }
                    if (!((Collection) home.leaderboards).isEmpty()) {
                        MenuContentLambda menu = new MenuContentLambda(6, context, home);
                        LazyListScope.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-207276653, true, menu), 3);
                    }
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    Function0 state = (Function0) this.state;
                    Function0 context = (Function0) this.context;
                    Function1 extra = (Function1) this.extra;
                    f1.d6_2 sheetValue = (f1.d6_2) arg;
                    // A new f1.c6_2 is built on every call from the captured values and the
                    // incoming f1.d6_2. Nothing is kept between calls.
                    return new f1.c6_2(this.flag, state, context, sheetValue, extra);
                }

            case 2:
                {
                    androidx.work.ListenableWorker worker = (androidx.work.ListenableWorker) this.state;
                    String name = (String) this.context;
                    i8.d0_2 info = (i8.d0_2) this.extra;
                    Throwable throwable = (Throwable) arg;
                    // Only an i8.v_2 stops the worker, with its field a as the argument. Any other
                    // throwable, and null, skips the stop because instanceof is false.
                    if (throwable instanceof i8.v_2) {
                        worker.stop(((i8.v_2) throwable).a);
                    }
                    // The trace end depends only on flag and a non-null name, not on the
                    // throwable. The hash of info.a is the cookie on both API paths.
                    if (this.flag && name != null) {
                        h8.y_2 session = info.f.m;
                        int hashCode = info.a.hashCode();
                        // getClass makes a null info.f.m fail here with NullPointerException
                        // before any tracing.
                        session.getClass();
                        // On API 29 (Q) and above the call goes to t7.a_2.b. Older versions reach
                        // android.os.Trace.asyncTraceEnd through reflection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            t7.a_2.b(s10.b_2.S(name), hashCode);
                        } else {
                            String traceName = s10.b_2.S(name);
                            try {
                                // The Method is looked up only while s10.b_2.g is null and is then
                                // kept there, so later calls skip getMethod. The parameter types
                                // long, String and int must match asyncTraceEnd, or getMethod
                                // throws.
                                if (s10.b_2.g == null) {
                                    Class[] cs = {long.class, String.class, int.class};
                                    s10.b_2.g = Trace.class.getMethod("asyncTraceEnd", cs);
                                }
                                s10.b_2.g.invoke(null, s10.b_2.d, traceName, hashCode);
                            } catch (Exception exception) {
                                s10.b_2.E("asyncTraceEnd", exception);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    Function0 state = (Function0) this.state;
                    g2.g_2 point = (g2.g_2) this.context;
                    g2.l_2 size = (g2.l_2) this.extra;
                    y2.h0_2 result = (y2.h0_2) arg;
                    // result.b() runs before the condition, so it is called even when nothing is
                    // drawn.
                    result.b();
                    i2.b_2 canvas = result.a;
                    // state is invoked on each call and its result is unboxed, so a null result
                    // throws NullPointerException. Only true leads to drawing.
                    if ((Boolean) state.invoke()) {
                        if (this.flag) {
                            long pivot = canvas.n0();
                            xf_2 binding = canvas.b;
                            // l is read from binding.D() before the transform is applied. It is
                            // handed to z.j_2.g in the finally block, so that step also runs when
                            // canvas.d throws.
                            long l = binding.D();
                            binding.w().i();
                            try {
                                // Mirror horizontally around the pivot before drawing.
                                ((wj.b_2) binding.d).z(-1.0F, 1.0F, pivot);
                                canvas.d(point, size);
                            } finally {
                                z.j_2.g(binding, l);
                            }
                        } else {
                            canvas.d(point, size);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor for any kind. Callers must pass objects of the types the chosen case
     * casts them to.
     */
    public ActionLambda(int kind, Object state, Object context, Object extra, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.context = context;
        this.extra = extra;
    }
}
