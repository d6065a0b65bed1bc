/*
 * Implements one Kotlin Function1 whose body is picked by the kind field set at construction.
 * target, source and owner hold three captured objects that each body casts to its own types, and
 * invoke casts its single argument the same way. The bodies cover several jobs: scroll and fling
 * steps that cancel work when movement is not fully taken, filling lazy lists and grids from item
 * lists, drawing a clipped band and text field content with highlights, lifecycle and key
 * registrations that return disposal results, text field value updates, and a dispatch of text
 * editing commands. Kinds 22 and 24 to 27 delegate to private helpers, and any kind without a case
 * runs the grid-filling default body. The fields are final, so every call on one instance reads
 * the same captured objects.
 */
package app.gesture;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import com.google.android.recaptcha.internal.xf_2;
import com.valnolio.android.forum.bean.SpecialEventItem;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TopAppBarState;
import app.background2.r4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each instance acts as one closure: the constructor fixes which body invoke runs and which three
 * objects it works on, and the class keeps no static state of its own.
 */
public final class UiEffectHandler implements Function1 {

    /**
     * Values 0 to 27 each have a case in invoke. Any other value, negative ones included, runs the
     * default grid-building body, which casts the captured objects as a State, an xu.p_2 and an
     * Activity.
     */
    public final int kind;
    /**
     * The type depends on kind, for example a ContentInViewNode for kind 0, or a FloatRef holding
     * the last animated value for kinds 1 and 4. If kind and the stored type do not match, the
     * ClassCastException only shows up when invoke runs.
     */
    public final Object target;
    /**
     * Read as the second captured object by every body. Kind 25 uses it as the registry key, and
     * kind 27 uses it as the list of grid items.
     */
    public final Object source;
    /**
     * For kinds 1 and 4 this is the FloatRef that receives the latest animation velocity. For kind
     * 16 it is the BooleanRef that reports whether a key command was consumed.
     */
    public final Object owner;

    /**
     * Builds the kind 0 handler, which checks each scroll step against what the nested scroll
     * scope took and cancels job when it falls short. The node becomes target, the job becomes
     * source and the scroll scope becomes owner.
     */
    public UiEffectHandler(androidx.compose.foundation.gestures.ContentInViewNode node, androidx.compose.foundation.gestures.UpdatableAnimationState state, kotlinx.coroutines.Job job, androidx.compose.foundation.gestures.NestedScrollScope scrollScope) {
        this.kind = 0;
        this.target = node;
        this.source = job;
        this.owner = scrollScope;
    }

    /**
     * Kind 22: fills a context menu scope with one entry per component of the menu data in target.
     * The Context in source is needed only for text classification entries. The session in owner
     * is captured by the click action of plain menu items.
     */
    private final Object buildItems(Object arg) {
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuData resource = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) this.target;
        Context context = (Context) this.source;
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession menuState = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.owner;
        androidx.compose.foundation.contextmenu.ContextMenuScope slotHolder = (androidx.compose.foundation.contextmenu.ContextMenuScope) arg;
        // Each entry becomes one slot, in list order. Feature items and text items are added
        // through a0.g_2.b. androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator items add a0.c_2.b directly. Any other item type is skipped.
        Object items = resource.getComponents();
        // The size is read once before the loop, and the loop indexes the list directly instead of
        // using an iterator.
        int size = ((Collection) items).size();
        for (int i = 0; i < size; i++) {
            androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent item = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent) ((List) items).get(i);
            boolean isFeature = item instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
            androidx.compose.runtime.internal.ComposableLambda content = null;
            // A plain menu item gets its label from an ov.d_2 built on the item, and its click
            // action from an im.c_2 that also holds the session.
            if (isFeature) {
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem feature;
                ov.d_2 lambda = new ov.d_2(15, feature = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) item);
                // An icon slot is made only when getLeadingIcon is non-zero. Zero is never a valid
                // Android resource id, so it means no icon, and content stays null.
                if (feature.getLeadingIcon() != 0) {
                    f1.p2_2 iconLambda = new f1.p2_2(3, feature);
                    content = new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1930700965, true, iconLambda);
                }
                // The mask 6 marks the second and third value arguments (the null and false given
                // here) as defaulted, so the menu scope's own defaults for those parameters apply.
                androidx.compose.foundation.contextmenu.ContextMenuScope.item$default(slotHolder, lambda, null, false, content, new im.c_2(26, feature, menuState), 6, null);
            } else if (item instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) {
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem textItem = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) item;
                // Without a Context, text classification entries are dropped entirely, while
                // separators and plain items are still added.
                if (context != null) {
                    int actionIndex = textItem.getIndex();
                    TextClassification classification = textItem.getTextClassification();
                    // A negative index stands for the classification as a whole, so label, icon
                    // and click are built from the TextClassification itself. A non-negative index
                    // picks one RemoteAction from getActions at that position, so an index past
                    // the end of that list throws from List.get.
                    if (actionIndex < 0) {
                        ov.d_2 lambda = new ov.d_2(16, classification);
                        // The icon slot is created only when the classification supplies a
                        // Drawable; a null icon leaves the entry without one.
                        Drawable icon = classification.getIcon();
                        if (icon != null) {
                            f1.p2_2 iconLambda = new f1.p2_2(4, icon);
                            content = new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1123224187, true, iconLambda);
                        }
                        androidx.compose.foundation.contextmenu.ContextMenuScope.item$default(slotHolder, lambda, null, false, content, new im.c_2(27, context, classification), 6, null);
                    } else {
                        RemoteAction action = classification.getActions().get(actionIndex);
                        // first is 1 only for index 0, so the action at position 0 always gets an
                        // icon slot. Later actions get one only when shouldShowIcon is true. For
                        // example, index 0 with shouldShowIcon false still shows its icon, but
                        // index 2 with the same flag does not.
                        int first = actionIndex == 0 ? 1 : 0;
                        ov.d_2 lambda = new ov.d_2(17, action);
                        if (first != 0 || action.shouldShowIcon()) {
                            f1.p2_2 iconLambda = new f1.p2_2(5, action);
                            content = new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1261173016, true, iconLambda);
                        }
                        // Clicking a single-action entry runs an nv.a_2 built on the RemoteAction
                        // alone, so neither the context nor the session is captured for it.
                        androidx.compose.foundation.contextmenu.ContextMenuScope.item$default(slotHolder, lambda, null, false, content, new nv.a_2(22, action), 6, null);
                    }
                }
            } else if (item instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator) {
                slotHolder.separator();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 24: adds one lazy list row per element of state.a, keyed through rw.f_2. Each row is
     * drawn by aq.c_2 from the items, the title in source and the presenter in owner. When state.b
     * is true, one more entry is appended after all rows, so it always follows the last item.
     */
    private final Object loadList(Object arg) {
        vv.d_2 state = (vv.d_2) this.target;
        String title = (String) this.source;
        vv.h_2 presenter = (vv.h_2) this.owner;
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
        // getClass() only dereferences the scope, so a null scope fails with NullPointerException
        // before any row is added.
        scope.getClass();
        List items = state.a;
        rw.f_2 keyFn = new rw.f_2(10);
        int size = items.size();
        // Following LazyListScope.items, the ItemTypeLookup serves as the index-to-key function
        // and the IndexedListAccessor as the index-to-content-type function. Both are built around
        // the same list.
        adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(28, keyFn, items);
        app.forum.compose.IndexedListAccessor indexed = new app.forum.compose.IndexedListAccessor(22, items);
        aq.c_2 content = new aq.c_2(items, title, presenter, 10);
        // items gets the count rather than the list, and the key, type and content lambdas all
        // capture the same list object, so each index from 0 to size - 1 is resolved against it
        // when rows are composed.
        scope.items(size, keyAccessor, indexed, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
        if (state.b) {
            h0.i_2.p(scope, null, uv.a_2.a, 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 25: registers the key held in source against the entry in owner inside holder, for the
     * life of a disposable effect. When the key is accepted, any mapping for it is removed from
     * holder.a, it is recorded in holder.b with the entry, and a g1.b_2 built from holder, key and
     * entry is returned as the effect's result.
     */
    private final Object registerKey(Object arg) {
        w1.d_2 holder = (w1.d_2) this.target;
        w1.i_2 entry = (w1.i_2) this.owner;
        androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
        u.h0_2 keys = holder.b;
        Object key = this.source;
        // When keys.b(key) is true, holder is left unchanged and the duplicate path below runs
        // instead.
        if (!keys.b(key)) {
            holder.a.remove(key);
            keys.m(key, entry);
            return new g1.b_2(holder, key, entry, 2);
        }
        // The duplicate report is passed to ag.l_2.k as the key plus the pieces "Key " and " was
        // used multiple times ". If that call returns, the effect gets null rather than a disposal
        // result.
        ag.l_2.k(key, " was used multiple times ", "Key ");
        return null;
    }

    /**
     * Kind 26: runs on each frame of an animation and keeps the animatable, the caller's
     * AnimationState in source and the flag in owner in step. updateState first copies the frame
     * into the animatable's internal state, so both states start from the same value.
     */
    private final Object updateValue(Object arg) {
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.target;
        androidx.compose.animation.core.AnimationState externalState = (androidx.compose.animation.core.AnimationState) this.source;
        kotlin.jvm.internal.Ref.BooleanRef clamped = (kotlin.jvm.internal.Ref.BooleanRef) this.owner;
        androidx.compose.animation.core.AnimationScope animationScope = (androidx.compose.animation.core.AnimationScope) arg;
        androidx.compose.animation.core.AnimationState internalState = animatable.getInternalState$animation_core();
        androidx.compose.animation.core.SuspendAnimationKt.updateState(animationScope, internalState);
        androidx.compose.animation.core.AnimationScope valueState = animationScope;
        // When animatable.d returns something different from the frame value (compared with
        // areEqual, a null-safe equals), that result replaces the value in both states, the
        // animation is cancelled and the flag is set. For example, if the frame value is 120 and d
        // returns 100, both states become 100 and the animation stops. If d returns 120, nothing
        // changes.
        Object clampedValue = animatable.d(valueState.getValue());
        if (!kotlin.jvm.internal.Intrinsics.areEqual(clampedValue, valueState.getValue())) {
            internalState.setValue$animation_core(clampedValue);
            externalState.setValue$animation_core(clampedValue);
            animationScope.cancelAnimation();
            clamped.element = true;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 27: fills a lazy grid with an optional header for the event in target, then one cell
     * per element of the list in source. Each cell is drawn by dn.g0_2 with the click callback
     * from owner.
     */
    private final Object addSpecialEvent(Object arg) {
        SpecialEventItem event = (SpecialEventItem) this.target;
        kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.owner;
        androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
        scope.getClass();
        // A null event skips the header, but the cells are still added. The header is added first,
        // so it sits before every cell.
        if (event != null) {
            x.k1_2 headerKey = new x.k1_2(21);
            an.e_2 headerContent = new an.e_2(19, event);
            i0.h_2.p(scope, headerKey, new androidx.compose.runtime.internal.ComposableLambdaImpl(- 2091884064, true, headerContent));
        }
        Object items = this.source;
        int size = ((List) items).size();
        app.forum.compose.IndexedListAccessor typeFn = new app.forum.compose.IndexedListAccessor(8, (List) items);
        dn.g0_2 itemContent = new dn.g0_2(3, (List) items, onItemClick);
        // The cells get null for both key and span, so the grid's defaults apply: positions serve
        // as keys and each cell takes a single span.
        scope.items(size, null, null, typeFn, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1117249557, true, itemContent));
        return kotlin.Unit.INSTANCE;
    }

    // Runs the body selected by kind on the captured target, source and owner.
    @Override
    public final Object invoke(Object arg) {
        // Every body runs inside this try, so the catch can pass whatever it raises through
        // rethrow$ without wrapping it.
        try {
            int kind = this.kind;
            // color and result are shared scratch values. Kind 14 uses them to pick the base color
            // of the second highlight, and kind 16 uses result to carry the value undone or redone
            // out of the history code.
            g2.u_2 color = null;
            Object result = null;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object third = this.owner;
            Object second = this.source;
            Object first = this.target;
            switch (kind) {
                case 0: {
                    // Kind 0: arg is the scroll amount asked for in this step. sign is 1 when
                    // node.q is true and -1 otherwise. The scaled amount is turned into an offset
                    // with methods of node.p and handed to the nested scroll scope. The scope's
                    // answer is converted back to a float and multiplied by the same sign, so it
                    // is in the caller's direction again.
                    androidx.compose.foundation.gestures.ContentInViewNode node = (androidx.compose.foundation.gestures.ContentInViewNode) first;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) second;
                    androidx.compose.foundation.gestures.NestedScrollScope scrollScope = (androidx.compose.foundation.gestures.NestedScrollScope) third;
                    float floatValue = (Float) arg;
                    float sign;
                    if (node.q) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float scaled = sign * floatValue;
                    e3_2 logic = node.p;
                    long offset = logic.e(logic.h(scaled));
                    e3_2 scopeLogic = scrollScope.a;
                    float consumed = logic.g(logic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * sign;
                    // Comparing magnitudes makes the check independent of direction. For example,
                    // asking for 10 when the scope takes 4 gives 4 < 10, so job is cancelled with
                    // a message carrying both numbers. Taking all 10 leaves the job running.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        job.cancel(d00.b0_2.a("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")", null));
                    }
                    return unit;
                }
                case 1: {
                    // Kind 1: one frame of a fling. previous holds the value seen on the last
                    // frame, so delta is only the movement since then, which is the amount
                    // scrollBy is given.
                    kotlin.jvm.internal.Ref.FloatRef previous = (kotlin.jvm.internal.Ref.FloatRef) first;
                    ScrollScope scrollable = (ScrollScope) second;
                    kotlin.jvm.internal.Ref.FloatRef velocity = (kotlin.jvm.internal.Ref.FloatRef) third;
                    androidx.compose.animation.core.AnimationScope scope = (androidx.compose.animation.core.AnimationScope) arg;
                    float delta = ((Number) scope.getValue()).floatValue() - previous.element;
                    float consumed = scrollable.scrollBy(delta);
                    // previous and velocity are updated even when the frame is only partly
                    // consumed, so after the animation stops the caller can read the last animated
                    // value and velocity.
                    previous.element = ((Number) scope.getValue()).floatValue();
                    velocity.element = ((Number) scope.getVelocity()).floatValue();
                    // A gap over 0.5 between what was asked and what scrollBy took cancels the
                    // fling. For example, a value moving from 100 to 130 gives a delta of 30. If
                    // scrollBy reports 12, the gap of 18 stops the animation. A report of 29.8
                    // leaves a gap of 0.2, and the fling goes on.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        scope.cancelAnimation();
                    }
                    return unit;
                }
                case 2: {
                    // Kind 2: fills a lazy grid from the list in the State. The list is read once
                    // per call, so each invocation sees the list current at that time. Key, span
                    // and content type are each looked up by index through their own wrapper
                    // around the list, and cells are drawn by aq.c_2 with the handler and
                    // activity.
                    androidx.compose.runtime.State itemsState = (androidx.compose.runtime.State) first;
                    ar.k handler = (ar.k) second;
                    Activity activity = (Activity) third;
                    androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    gridScope.getClass();
                    List items = (List) itemsState.getValue();
                    an.a_2 keyFn = new an.a_2(8);
                    a0.b_2 spanFn = new a0.b_2(4);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(4, keyFn, items);
                    adapters.ItemSpanLookup spanAccessor = new adapters.ItemSpanLookup(0, spanFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(6, items);
                    aq.c_2 itemContent = new aq.c_2(items, handler, activity, 1);
                    gridScope.items(size, keyAccessor, spanAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1942245546, true, itemContent));
                    return unit;
                }
                case 3: {
                    // Kind 3: same shape as kind 24, but for a dv.d_2 state, with the callback
                    // from owner passed to each row's content. When state.b is true, cv.a_2.a is
                    // appended as the last entry.
                    dv.d_2 state = (dv.d_2) first;
                    String title = (String) second;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    listScope.getClass();
                    List items = state.a;
                    an.a_2 keyFn = new an.a_2(24);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(8, keyFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(9, items);
                    aq.c_2 itemContent = new aq.c_2(items, title, callback, 2);
                    listScope.items(size, keyAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
                    if (state.b) {
                        h0.i_2.p(listScope, null, cv.a_2.a, 3);
                    }
                    return unit;
                }
                case 4: {
                    // Kind 4: one animation frame that moves a top app bar's height offset instead
                    // of scrolling. The amount taken is read back as the change in
                    // getHeightOffset, so any limit that setHeightOffset applies shows up as
                    // movement not taken.
                    kotlin.jvm.internal.Ref.FloatRef previous = (kotlin.jvm.internal.Ref.FloatRef) first;
                    TopAppBarState draggable = (TopAppBarState) second;
                    kotlin.jvm.internal.Ref.FloatRef velocity = (kotlin.jvm.internal.Ref.FloatRef) third;
                    androidx.compose.animation.core.AnimationScope scope = (androidx.compose.animation.core.AnimationScope) arg;
                    float delta = ((Number) scope.getValue()).floatValue() - previous.element;
                    float before = draggable.getHeightOffset();
                    draggable.setHeightOffset(before + delta);
                    float consumed = Math.abs(before - draggable.getHeightOffset());
                    previous.element = ((Number) scope.getValue()).floatValue();
                    velocity.element = ((Number) scope.getVelocity()).floatValue();
                    // As in kind 1, a gap over 0.5 cancels the animation. For example, a delta of
                    // 8 that moves the offset by only 3 leaves a gap of 5 and stops it.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        scope.cancelAnimation();
                    }
                    return unit;
                }
                case 5: {
                    // Kind 5: arg is a float handed, with the sheet state, to the d1.l_2 coroutine
                    // body started in coroutineScope. invokeOnCompletion on the returned Job makes
                    // f1.w3_2, which holds the same sheet state and the callback, run after that
                    // coroutine finishes, whether it completes, fails or is cancelled.
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
                    SheetState state = (SheetState) second;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) third;
                    float floatValue = (Float) arg;
                    d00.b0_2.A(coroutineScope, null, null, new d1.l_2(state, floatValue, null, 1), 3).invokeOnCompletion(new f1.w3_2(state, callback, 1));
                    return unit;
                }
                case 6: {
                    // Kind 6: draws content clipped to a horizontal band around an element whose
                    // packed size is held in sizeState. When that width is not positive, the
                    // content is drawn with no band applied.
                    g1.c1 sizeState = (g1.c1) first;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) second;
                    androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) third;
                    y2.h0_2 drawScope = (y2.h0_2) arg;
                    long size = sizeState.get().getPackedValue();
                    // The size packs width in the high 32 bits and height in the low 32 bits.
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    if (width > 0.0F) {
                        float gap = drawScope.a0(r4.a);
                        i2.b_2 canvasDrawScope = drawScope.a;
                        float startPadding = drawScope.a0(padding.b(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.a0(padding.d(drawScope.getLayoutDirection()));
                        // The element is placed by alignment within the canvas width less both
                        // paddings, and the start padding is then added back, so start is measured
                        // from the canvas's left edge.
                        float start = alignment.align(kotlin.math.MathKt.roundToInt(width), kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((canvasDrawScope.e() >> 32)) - startPadding - endPadding), drawScope.getLayoutDirection()) + startPadding;
                        float divisor = 2;
                        float halfWidth = width / divisor;
                        float center = start + halfWidth;
                        // Since center minus halfWidth equals start, the band runs from start -
                        // gap to start + width + gap, clamped to 0 and to the canvas width. For
                        // example, width 40, start 0, gap 8 and canvas width 200 give a raw band
                        // of -8 to 48, which becomes 0 to 48.
                        float rawLeft = center - halfWidth - gap;
                        float left = rawLeft < 0.0F ? 0.0F : rawLeft;
                        float rawRight = center + halfWidth + gap;
                        float maxWidth = Float.intBitsToFloat((canvasDrawScope.e() >> 32));
                        float right = rawRight > maxWidth ? maxWidth : rawRight;
                        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // The band is centred on y = 0, from minus half the height to plus half,
                        // for example -10 to 10 for a height of 20.
                        float top = -height / divisor;
                        float bottom = height / divisor;
                        xf_2 drawContext = canvasDrawScope.b;
                        long previousSize = drawContext.D();
                        drawContext.w().i();
                        // The band is applied through the draw context before the content is
                        // drawn. The finally block hands previousSize back through z.j_2.g, so
                        // that reset still happens if drawing the content throws.
                        try {
                            ((wj.b_2) drawContext.d).o(left, top, right, bottom, 0);
                            drawScope.b();
                        } finally {
                            z.j_2.g(drawContext, previousSize);
                        }
                    } else {
                        drawScope.b();
                    }
                    return unit;
                }
                case 7: {
                    // Kind 7: a disposable effect that adds a g1.a_2 observer wrapping onEvent to
                    // the owner's lifecycle. The returned g1.b_2 holds onDispose, the owner and
                    // the exact observer instance that was added.
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                    kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function0 onDispose = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                    g1.a_2 observer = new g1.a_2(0, onEvent);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new g1.b_2(onDispose, lifecycleOwner, observer, 0);
                }
                case 8: {
                    // Kind 8: gives the semantics node a long-click accessibility action labelled
                    // with the string in target. The action itself is an at.e_2 built from the
                    // coroutine scope and the tooltip state, so an accessibility long click runs
                    // it.
                    String label = (String) first;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                    BasicTooltipState state = (BasicTooltipState) third;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    at.e_2 action = new at.e_2(23, coroutineScope, state);
                    zz.d_2[] properties = g3.y_2.a;
                    semantics.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick(), new androidx.compose.ui.semantics.AccessibilityAction(label, action));
                    return unit;
                }
                case 9: {
                    // Kind 9: places the measured child at an offset along one axis. During a
                    // lookahead pass the offset comes from offsetState.d() applied to node.o.h's
                    // current value; otherwise offsetState.f() is used. The two passes can
                    // therefore place the child at different offsets.
                    androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) first;
                    g1.g0_2 node = (g1.g0_2) second;
                    androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) third;
                    androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                    boolean lookingAhead = measureScope.isLookingAhead();
                    g1.s_2 offsetState = node.o;
                    float offset;
                    if (lookingAhead) {
                        offset = offsetState.d().d(node.o.h.getValue());
                    } else {
                        offset = offsetState.f();
                    }
                    androidx.compose.foundation.gestures.Orientation orientation = node.q;
                    // node.q picks the axis: Horizontal puts the offset on x and Vertical puts it
                    // on y, and the other coordinate is 0. The float is rounded to whole pixels
                    // half up, so 12.5 places at 13 and -12.5 at -12.
                    float x = orientation == androidx.compose.foundation.gestures.Orientation.Horizontal ? offset : 0.0F;
                    float y = orientation != androidx.compose.foundation.gestures.Orientation.Vertical ? 0.0F : offset;
                    // Placing inside withMotionFrameOfReferencePlacement flags this placement as
                    // part of the motion frame of reference, which coordinate queries can choose
                    // to leave out.
                    placementScope.withMotionFrameOfReferencePlacement(scope -> {
                    placementScope.place(placeable, kotlin.math.MathKt.roundToInt(x), kotlin.math.MathKt.roundToInt(y), 0.0F);
                    return kotlin.Unit.INSTANCE; });
                    return unit;
                }
                case 10: {
                    // Kind 10: one lazy list row per element of the success state's items. Each
                    // row is drawn by aq.c_2 with the view model and the selection State from
                    // owner.
                    app.notification.settings.SuccessState state = (app.notification.settings.SuccessState) first;
                    app.notification.settings.NotificationSettingsViewModel handler = (app.notification.settings.NotificationSettingsViewModel) second;
                    androidx.compose.runtime.State selectedState = (androidx.compose.runtime.State) third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    listScope.getClass();
                    ArrayList items = state.items;
                    j3.y_2 keyFn = new j3.y_2(22);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(4, keyFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(2, items);
                    aq.c_2 itemContent = new aq.c_2(items, handler, selectedState, 5);
                    listScope.items(size, keyAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
                    return unit;
                }
                case 11: {
                    // Kind 11: list rows for the items of mo.d_2, with the mo.h_2 handler and the
                    // Context passed to each row's content. Unlike kind 24, no trailing entry is
                    // added.
                    mo.d_2 state = (mo.d_2) first;
                    mo.h_2 handler = (mo.h_2) second;
                    Context context = (Context) third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    listScope.getClass();
                    List items = state.a;
                    j3.x_2 keyFn = new j3.x_2(15);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(6, keyFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(4, items);
                    aq.c_2 itemContent = new aq.c_2(items, handler, context, 6);
                    listScope.items(size, keyAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent));
                    return unit;
                }
                case 12: {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                    m6.c_2 controller = (m6.c_2) second;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                    kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                    m6.a_2 observer = new m6.a_2(controller, ref, callback, 0);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new g1.b_2(lifecycleOwner, observer, ref);
                }
                case 13: {
                    // Kind 13: arg is the new TextFieldValue. The whole value is stored first, so
                    // selection-only changes are kept, but onValueChange hears only about text
                    // changes.
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) first;
                    androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.ui.text.input.TextFieldValue newValue = (androidx.compose.ui.text.input.TextFieldValue) arg;
                    valueState.setValue(newValue);
                    // The comparison must run before textState is overwritten, or it would always
                    // find the text equal. For example, moving the cursor in abc leaves the text
                    // as abc and calls nothing, while typing d makes it abcd and calls
                    // onValueChange with abcd.
                    boolean unchanged = kotlin.jvm.internal.Intrinsics.areEqual((String) textState.getValue(), newValue.getAnnotatedString().getText());
                    androidx.compose.ui.text.AnnotatedString annotated = newValue.getAnnotatedString();
                    textState.setValue(annotated.getText());
                    if (!unchanged) {
                        onValueChange.invoke(annotated.getText());
                    }
                    return unit;
                }
                case 14: {
                    // Kind 14: paints a text field with at most one highlight, then the text
                    // itself, optionally clipped. Nothing is drawn when state.d() has no layout
                    // result yet.
                    o0.k0_2 state = (o0.k0_2) first;
                    TextFieldValue value = (TextFieldValue) second;
                    androidx.compose.ui.text.input.OffsetMapping offsetMapping = (androidx.compose.ui.text.input.OffsetMapping) third;
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                    o0.d1_2 layoutResult = state.d();
                    if (layoutResult != null) {
                        g2.s_2 canvas = drawScope.e0().w();
                        long primaryRange = state.A.getValue().a;
                        long secondaryRange = state.B.getValue().a;
                        androidx.compose.ui.text.TextLayoutResult textLayout = layoutResult.a;
                        androidx.compose.ui.text.MultiParagraph paragraph = textLayout.getMultiParagraph();
                        androidx.compose.ui.text.TextLayoutInput layoutInput = textLayout.getLayoutInput();
                        mc.l_2 paint = state.y;
                        long highlightColor = state.z;
                        // Only the first of three ranges for which j3.l0_2.c is false gets
                        // painted: state.A's, then state.B's, then the field's own value.b; the
                        // rest are ignored. Each range's ends are mapped through offsetMapping
                        // into transformed text, and a range whose mapped ends are equal paints
                        // nothing.
                        if (!j3.l0_2.c(primaryRange)) {
                            paint.k(highlightColor);
                            int start = offsetMapping.originalToTransformed(j3.l0_2.f(primaryRange));
                            int end = offsetMapping.originalToTransformed(j3.l0_2.e(primaryRange));
                            if (start != end) {
                                canvas.r(textLayout.getPathForRange(start, end), paint);
                            }
                        } else if (!j3.l0_2.c(secondaryRange)) {
                            // The second range's base color is the value of layoutInput.b.b(),
                            // unless that value is 16, in which case g2.u_2.b is used. The paint
                            // color comes from g2.u_2.b with g2.u_2.d of that base multiplied by
                            // 0.2, so a value of 1.0 becomes 0.2.
                            long textColor = layoutInput.b.b();
                            g2.u_2 colorValue = new g2.u_2(textColor);
                            if (textColor != 16L) {
                                color = colorValue;
                                result = color;
                            }
                            long baseColor;
                            if (result != null) {
                                baseColor = color.a;
                            } else {
                                baseColor = g2.u_2.b;
                            }
                            paint.k(g2.u_2.b(g2.u_2.d(baseColor) * 0.2F, baseColor));
                            int start = offsetMapping.originalToTransformed(j3.l0_2.f(secondaryRange));
                            int end = offsetMapping.originalToTransformed(j3.l0_2.e(secondaryRange));
                            if (start != end) {
                                canvas.r(textLayout.getPathForRange(start, end), paint);
                            }
                        } else if (!j3.l0_2.c(value.b)) {
                            paint.k(highlightColor);
                            long selection = value.b;
                            int start = offsetMapping.originalToTransformed(j3.l0_2.f(selection));
                            int end = offsetMapping.originalToTransformed(j3.l0_2.e(selection));
                            if (start != end) {
                                canvas.r(textLayout.getPathForRange(start, end), paint);
                            }
                        }
                        int clip;
                        // clip is set only when the layout reports visual overflow and
                        // layoutInput.f is not 3. In that case canvas.i() runs and bounds taken
                        // from the layout size are applied through g2.s_2.q before the text is
                        // painted.
                        if (textLayout.getHasVisualOverflow() && layoutInput.f != 3) {
                            clip = 1;
                        } else {
                            clip = 0;
                        }
                        if (clip != 0) {
                            long layoutSize = textLayout.c;
                            f2.c_2 bounds = s10.b_2.h(0L, (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32 | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                            canvas.i();
                            g2.s_2.q(canvas, bounds);
                        }
                        androidx.compose.ui.text.SpanStyle style = layoutInput.getStyle().toSpanStyle();
                        androidx.compose.ui.text.style.TextDecoration rawDecoration = style.getTextDecoration();
                        u3.o_2 foreground = style.a;
                        // A missing decoration, shadow or draw style falls back to None, None or
                        // Fill respectively, so the paint calls below never receive null for them.
                        androidx.compose.ui.text.style.TextDecoration decoration = rawDecoration == null ? androidx.compose.ui.text.style.TextDecoration.Companion.getNone() : rawDecoration;
                        androidx.compose.ui.graphics.Shadow rawShadow = style.getShadow();
                        androidx.compose.ui.graphics.Shadow shadow = rawShadow == null ? androidx.compose.ui.graphics.Shadow.Companion.getNone() : rawShadow;
                        androidx.compose.ui.graphics.drawscope.DrawStyle rawDrawStyle = style.getDrawStyle();
                        androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle = rawDrawStyle == null ? androidx.compose.ui.graphics.drawscope.Fill.INSTANCE : rawDrawStyle;
                        Throwable error;
                        try {
                            g2.q_2 brush = foreground.c();
                            u3.n_2 unspecified = u3.n_2.a;
                            // When foreground.c() is non-null, j3.n_2.k paints the paragraph with
                            // it and with foreground.a(), or with 1.0 when foreground is the
                            // u3.n_2.a instance. Otherwise j3.n_2.j paints it with foreground.b(),
                            // or with g2.u_2.b for that instance.
                            if (brush != null) {
                                j3.n_2.k(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow, decoration, drawStyle);
                            } else {
                                long foregroundColor;
                                if (foreground != unspecified) {
                                    foregroundColor = foreground.b();
                                } else {
                                    foregroundColor = g2.u_2.b;
                                }
                                j3.n_2.j(paragraph, canvas, foregroundColor, shadow, decoration, drawStyle);
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            // canvas.o() is paired with the earlier canvas.i() on both the
                            // throwing path and the normal path, so a failed paint still reaches
                            // it before the error moves up.
                            if (clip != 0) {
                                canvas.o();
                            }
                            throw error;
                        }
                        if (clip != 0) {
                            canvas.o();
                        }
                        return unit;
                    }
                    return unit;
                }
                case 15: {
                    // Kind 15: arg is a list of edit commands. The processor applies them to get
                    // the new value, which is pushed to the input session if sessionRef holds one,
                    // and then reported to onValueChange. Reading sessionRef on each call picks up
                    // a session that was set after this handler was built.
                    androidx.compose.ui.text.input.EditProcessor processor = (androidx.compose.ui.text.input.EditProcessor) first;
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.internal.Ref.ObjectRef sessionRef = (kotlin.jvm.internal.Ref.ObjectRef) third;
                    List commands = (List) arg;
                    androidx.compose.ui.text.input.TextInputSession session = (androidx.compose.ui.text.input.TextInputSession) sessionRef.element;
                    androidx.compose.ui.text.input.TextFieldValue newValue = processor.apply(commands);
                    if (session != null) {
                        session.updateState(null, newValue);
                    }
                    onValueChange.invoke(newValue);
                    return unit;
                }
                case 16: {
                    // Kind 16: runs the key command in first against the editor passed as arg. The
                    // handler in source serves actions that reach beyond the editor, and consumed
                    // is used to report back. Cases go by ordinal, so the order of o0.e0_2's
                    // constants must match these numbers.
                    o0.e0_2 command = (o0.e0_2) first;
                    o0.t0_2 handler = (o0.t0_2) second;
                    kotlin.jvm.internal.Ref.BooleanRef consumed = (kotlin.jvm.internal.Ref.BooleanRef) third;
                    z0.e1_2 editor = (z0.e1_2) arg;
                    // Cases 27 to 42 end by calling editor.p(), which none of the cases before
                    // them call.
                    switch (command.ordinal()) {
                        // With non-empty text, if j3.l0_2.c holds for the selection editor.f,
                        // editor.i() runs. Otherwise the caret goes to one end of the selection:
                        // the start when editor.f() is true, the end when it is false. Case 1 does
                        // the same with m() and the opposite ends, so for a selection from 2 to 5
                        // with f() false, case 0 puts the caret at 5 and case 1 at 2.
                        case 0:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                if (j3.l0_2.c(editor.f)) {
                                    editor.i();
                                } else {
                                    boolean reversed = editor.f();
                                    long range = editor.f;
                                    if (reversed) {
                                        int start = j3.l0_2.f(range);
                                        editor.q(start, start);
                                    } else {
                                        int end = j3.l0_2.e(range);
                                        editor.q(end, end);
                                    }
                                }
                            }
                            break;
                        case 1:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                if (j3.l0_2.c(editor.f)) {
                                    editor.m();
                                } else {
                                    boolean reversed = editor.f();
                                    long range = editor.f;
                                    if (reversed) {
                                        int end = j3.l0_2.e(range);
                                        editor.q(end, end);
                                    } else {
                                        int start = j3.l0_2.f(range);
                                        editor.q(start, start);
                                    }
                                }
                            }
                            break;
                        // Cases 2 and 3 choose between editor.d() and editor.e() by editor.f(), in
                        // opposite ways, and move the caret to that offset. A null result leaves
                        // the caret where it is. Case 35 repeats case 3's choice and case 36
                        // repeats case 2's, each followed by editor.p().
                        case 2: {
                            z0.q1_2 cache = editor.e;
                            cache.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            String string = text.getText();
                            String stringCopy = text.getText();
                            if (string.length() > 0) {
                                if (editor.f()) {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.d();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                } else {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.e();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 3: {
                            z0.q1_2 cache = editor.e;
                            cache.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            String string = text.getText();
                            String stringCopy = text.getText();
                            if (string.length() > 0) {
                                if (editor.f()) {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.e();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                } else {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.d();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // Cases 4 to 7 each call one editor method with no text check of their
                        // own. Cases 8 and 9 choose between o() and n() by editor.f(), in opposite
                        // ways, and only when the text is non-empty.
                        case 4:
                            editor.j();
                            break;
                        case 5:
                            editor.l();
                            break;
                        case 6:
                            editor.o();
                            break;
                        case 7:
                            editor.n();
                            break;
                        case 8:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                if (editor.f()) {
                                    editor.o();
                                } else {
                                    editor.n();
                                }
                            }
                            break;
                        case 9:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                if (editor.f()) {
                                    editor.n();
                                } else {
                                    editor.o();
                                }
                            }
                            break;
                        // Cases 10 and 11 move the caret by editor.g with -1 or 1 using the text
                        // layout. Cases 13 and 14 do so by editor.h with -1 or 1 using editor.i.
                        // With empty text or no layout yet, the caret stays put.
                        case 10:
                            if (editor.g.b.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = editor.c;
                                if (layout != null) {
                                    int offset = editor.g(layout, -1);
                                    editor.q(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (editor.g.b.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = editor.c;
                                if (layout != null) {
                                    int offset = editor.g(layout, 1);
                                    editor.q(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 12 and 48 are accepted but change nothing; they still return
                        // Unit.
                        case 12:
                        case 48:
                            break;
                        case 13:
                            if (editor.g.b.length() > 0) {
                                o0.d1_2 layoutState = editor.i;
                                if (layoutState != null) {
                                    int offset = editor.h(layoutState, -1);
                                    editor.q(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (editor.g.b.length() > 0) {
                                o0.d1_2 layoutState = editor.i;
                                if (layoutState != null) {
                                    int offset = editor.h(layoutState, 1);
                                    editor.q(offset, offset);
                                }
                            }
                            break;
                        // Case 15 puts the caret at 0, and case 16 puts it after the last
                        // character, so for the text abc case 16 places it at 3. Empty text moves
                        // nothing.
                        case 15:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                editor.q(0, 0);
                            }
                            break;
                        case 16: {
                            editor.e.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            if (text.getText().length() > 0) {
                                int length = text.getText().length();
                                editor.q(length, length);
                            }
                            break;
                        }
                        // Cases 17 to 19 act on handler.b alone and do not touch the editor.
                        case 17: {
                            handler.b.d(false);
                            break;
                        }
                        case 18: {
                            handler.b.p();
                            break;
                        }
                        case 19: {
                            handler.b.f();
                            break;
                        }
                        // Cases 20 to 25 ask editor.a for a list of edit commands built from the
                        // given object. A null list means nothing is done, and a non-null one is
                        // handed to handler.a.
                        case 20: {
                            List list = editor.a(new j3.x_2(25));
                            if (list != null) {
                                handler.a(list);
                            }
                            break;
                        }
                        case 21: {
                            List list = editor.a(new j3.x_2(26));
                            if (list != null) {
                                handler.a(list);
                            }
                            break;
                        }
                        case 22: {
                            List list = editor.a(new j3.x_2(27));
                            if (list != null) {
                                handler.a(list);
                            }
                            break;
                        }
                        case 23: {
                            List list = editor.a(new j3.x_2(28));
                            if (list != null) {
                                handler.a(list);
                            }
                            break;
                        }
                        case 24: {
                            List list = editor.a(new j3.x_2(29));
                            if (list != null) {
                                handler.a(list);
                            }
                            break;
                        }
                        case 25: {
                            List list = editor.a(new o0.s0_2(0));
                            if (list != null) {
                                handler.a(list);
                            }
                            break;
                        }
                        // Selects the whole text from 0 to its length, so abc gives the range 0 to
                        // 3.
                        case 26: {
                            editor.e.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            if (text.getText().length() > 0) {
                                editor.q(0, text.getText().length());
                            }
                            break;
                        }
                        case 27:
                            editor.i();
                            editor.p();
                            break;
                        case 28:
                            editor.m();
                            editor.p();
                            break;
                        case 29:
                            if (editor.g.b.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = editor.c;
                                if (layout != null) {
                                    int offset = editor.g(layout, -1);
                                    editor.q(offset, offset);
                                }
                            }
                            editor.p();
                            break;
                        case 30:
                            if (editor.g.b.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = editor.c;
                                if (layout != null) {
                                    int offset = editor.g(layout, 1);
                                    editor.q(offset, offset);
                                }
                            }
                            editor.p();
                            break;
                        case 31:
                            if (editor.g.b.length() > 0) {
                                o0.d1_2 layoutState = editor.i;
                                if (layoutState != null) {
                                    int offset = editor.h(layoutState, -1);
                                    editor.q(offset, offset);
                                }
                            }
                            editor.p();
                            break;
                        case 32:
                            if (editor.g.b.length() > 0) {
                                o0.d1_2 layoutState = editor.i;
                                if (layoutState != null) {
                                    int offset = editor.h(layoutState, 1);
                                    editor.q(offset, offset);
                                }
                            }
                            editor.p();
                            break;
                        case 33:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                editor.q(0, 0);
                            }
                            editor.p();
                            break;
                        case 34: {
                            editor.e.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            if (text.getText().length() > 0) {
                                int length = text.getText().length();
                                editor.q(length, length);
                            }
                            editor.p();
                            break;
                        }
                        case 35: {
                            z0.q1_2 cache = editor.e;
                            cache.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            String string = text.getText();
                            String stringCopy = text.getText();
                            if (string.length() > 0) {
                                if (editor.f()) {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.e();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                } else {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.d();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                }
                            }
                            editor.p();
                            break;
                        }
                        case 36: {
                            z0.q1_2 cache = editor.e;
                            cache.a = null;
                            androidx.compose.ui.text.AnnotatedString text = editor.g;
                            String string = text.getText();
                            String stringCopy = text.getText();
                            if (string.length() > 0) {
                                if (editor.f()) {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.d();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                } else {
                                    cache.a = null;
                                    if (stringCopy.length() > 0) {
                                        Number offset = editor.e();
                                        if (offset != null) {
                                            int index = offset.intValue();
                                            editor.q(index, index);
                                        }
                                    }
                                }
                            }
                            editor.p();
                            break;
                        }
                        case 37:
                            editor.j();
                            editor.p();
                            break;
                        case 38:
                            editor.l();
                            editor.p();
                            break;
                        case 39:
                            editor.o();
                            editor.p();
                            break;
                        case 40:
                            editor.n();
                            editor.p();
                            break;
                        case 41:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                if (editor.f()) {
                                    editor.o();
                                } else {
                                    editor.n();
                                }
                            }
                            editor.p();
                            break;
                        case 42:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                if (editor.f()) {
                                    editor.n();
                                } else {
                                    editor.o();
                                }
                            }
                            editor.p();
                            break;
                        // Puts the caret on the low 32 bits of editor.f. For example, a value of
                        // (2 << 32) | 7 places it at 7.
                        case 43:
                            editor.e.a = null;
                            if (editor.g.b.length() > 0) {
                                long selectionRange = editor.f;
                                int marker = j3.l0_2.c;
                                int end = (int) (selectionRange & 0xffffffffL);
                                editor.q(end, end);
                            }
                            break;
                        // Enter: when handler.e is false, a newline is committed as one
                        // CommitTextCommand with the cursor placed after it. When handler.e is
                        // true, no text is inserted, and consumed records the result of passing
                        // handler.l to actions.b.r.b.
                        case 44: {
                            if (!handler.e) {
                                handler.a(com.bumptech.glide.f_2.P(new androidx.compose.ui.text.input.CommitTextCommand("\n", 1)));
                            } else {
                                o0.m_2 actions = handler.a.x;
                                int imeAction = handler.l;
                                consumed.element = actions.b.r.b(imeAction);
                            }
                            break;
                        }
                        // Tab works the same way, except that when handler.e is true consumed is
                        // set to false, so the key is reported as not consumed.
                        case 45:
                            if (!handler.e) {
                                handler.a(com.bumptech.glide.f_2.P(new androidx.compose.ui.text.input.CommitTextCommand("\t", 1)));
                            } else {
                                consumed.element = false;
                            }
                            break;
                        // Undo: a value built from editor.h, editor.g and editor.f is first passed
                        // to history.a. Then, if the top node of history.a has a node below it
                        // (its b), the top moves down, history.c drops by the popped text's
                        // length, the popped value goes onto history.b, and the value below
                        // becomes result. For example, with abc on top of ab: ab ends on top, abc
                        // is pushed for redo, c drops by 3 and ab is reported. With a single node,
                        // result stays null and handler.k is not called.
                        case 46: {
                            o0.e1_2 history = handler.h;
                            if (history != null) {
                                history.a(o3.v_2.a(editor.h, editor.g, editor.f, 4));
                            }
                            o0.e1_2 latest = handler.h;
                            if (latest != null) {
                                n1.k0_2 undoTop = latest.a;
                                if (undoTop != null) {
                                    n1.k0_2 previous = (n1.k0_2) undoTop.b;
                                    if (previous != null) {
                                        latest.a = previous;
                                        latest.c -= ((TextFieldValue) undoTop.c).getText().length();
                                        TextFieldValue undone = (TextFieldValue) undoTop.c;
                                        n1.k0_2 redoStack = latest.b;
                                        latest.b = new n1.k0_2(3, redoStack, undone);
                                        result = (TextFieldValue) previous.c;
                                    }
                                }
                                if (result != null) {
                                    handler.k.invoke(result);
                                }
                            }
                            break;
                        }
                        // Redo pops the top of history.b, pushes its value back onto history.a,
                        // adds its text length to history.c and reports it through handler.k. An
                        // empty redo stack leaves result null, so nothing is reported.
                        case 47: {
                            o0.e1_2 history = handler.h;
                            if (history != null) {
                                n1.k0_2 redoTop = history.b;
                                if (redoTop != null) {
                                    history.b = (n1.k0_2) redoTop.b;
                                    TextFieldValue redone = (TextFieldValue) redoTop.c;
                                    n1.k0_2 undoStack = history.a;
                                    history.a = new n1.k0_2(3, undoStack, redone);
                                    int size = history.c;
                                    history.c = redone.getText().length() + size;
                                    result = (TextFieldValue) redoTop.c;
                                }
                                if (result != null) {
                                    handler.k.invoke(result);
                                }
                            }
                            break;
                        }
                        default:
                            hp.b_2.b();
                            return result;
                    }
                    // Every handled ordinal ends here and returns Unit, so the TextFieldValue held
                    // in result during undo or redo is not returned.
                    result = unit;
                    return result;
                }
                case 17: {
                    // Kind 17: list rows for the items in target. The key function b00.j_2 is
                    // built with the query in source, and the row content dn.d0_2 gets the Context
                    // and the list.
                    List items = (List) first;
                    String query = (String) second;
                    Context context = (Context) third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    listScope.getClass();
                    b00.j_2 keyFn = new b00.j_2(query, 10);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(15, keyFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(9, items);
                    dn.d0_2 itemContent = new dn.d0_2(1, context, items);
                    listScope.items(size, keyAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent));
                    return unit;
                }
                case 18: {
                    // Kind 18: arg is a page index. visibleState is set to false right away, and
                    // then an ip.q_2 coroutine body with the pager state and index is started in
                    // the scope, so the visibility change does not wait for it.
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
                    androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState) third;
                    int index = (Integer) arg;
                    visibleState.setValue(Boolean.FALSE);
                    d00.b0_2.A(coroutineScope, null, null, new ip.q_2(state, index, null, 1), 3);
                    return unit;
                }
                case 19: {
                    // Kind 19: stores the chosen index and sets visibleState to true before
                    // calling onSelected, so the callback already sees both new values.
                    kotlin.jvm.functions.Function0 onSelected = (kotlin.jvm.functions.Function0) first;
                    androidx.compose.runtime.MutableIntState indexState = (androidx.compose.runtime.MutableIntState) second;
                    androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) third;
                    indexState.setIntValue((Integer) arg);
                    visibleState.setValue(Boolean.TRUE);
                    onSelected.invoke();
                    return unit;
                }
                case 20: {
                    // Kind 20: one grid cell per element, with no key and no span, drawn by aq.c_2
                    // with the Context and the click callback.
                    List items = (List) first;
                    Context context = (Context) second;
                    kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    gridScope.getClass();
                    int size = items.size();
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(11, items);
                    aq.c_2 itemContent = new aq.c_2(items, context, onClick, 7);
                    gridScope.items(size, null, null, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1942245546, true, itemContent));
                    return unit;
                }
                case 21: {
                    // Kind 21: one row per user of the loaded state, keyed through rw.f_2 and
                    // drawn with the view model and the two-argument click callback.
                    app.users.UserListLoaded state = (app.users.UserListLoaded) first;
                    app.users.UserSearchViewModel handler = (app.users.UserSearchViewModel) second;
                    kotlin.jvm.functions.Function2 onClick = (kotlin.jvm.functions.Function2) third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    listScope.getClass();
                    List items = state.users;
                    rw.f_2 keyFn = new rw.f_2(5);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(24, keyFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(18, items);
                    aq.c_2 itemContent = new aq.c_2(items, handler, onClick, 9);
                    listScope.items(size, keyAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
                    return unit;
                }
                // Kinds 22 and 24 to 27 pass arg to private helpers that read the same three
                // fields under their own casts.
                case 22:
                    return this.buildItems(arg);
                case 23: {
                    // Kind 23: maps each image painter state, swapping in the given painters.
                    // Loading takes statePainter when one is given. An error whose throwable is a
                    // NullRequestDataException takes matchPainter, and any other error takes
                    // fallbackPainter. A null painter keeps the state as received, and all other
                    // states pass through unchanged. Replaced error states keep the original
                    // ErrorResult.
                    androidx.compose.ui.graphics.painter.Painter statePainter = (androidx.compose.ui.graphics.painter.Painter) first;
                    androidx.compose.ui.graphics.painter.Painter matchPainter = (androidx.compose.ui.graphics.painter.Painter) second;
                    androidx.compose.ui.graphics.painter.Painter fallbackPainter = (androidx.compose.ui.graphics.painter.Painter) third;
                    coil.compose.AsyncImagePainter.State state = (coil.compose.AsyncImagePainter.State) arg;
                    if (state instanceof coil.compose.AsyncImagePainter.State.Loading) {
                        if (statePainter != null) {
                            state = new coil.compose.AsyncImagePainter.State.Loading(statePainter);
                        } else {
                            state = (coil.compose.AsyncImagePainter.State.Loading) state;
                        }
                    } else if (state instanceof coil.compose.AsyncImagePainter.State.Error) {
                        coil.compose.AsyncImagePainter.State.Error stateWithResult = (coil.compose.AsyncImagePainter.State.Error) state;
                        state = stateWithResult;
                        coil.request.ErrorResult outcome = stateWithResult.getResult();
                        if (outcome.getThrowable() instanceof coil.request.NullRequestDataException) {
                            if (matchPainter != null) {
                                state = new coil.compose.AsyncImagePainter.State.Error(matchPainter, outcome);
                            }
                        } else if (fallbackPainter != null) {
                            state = new coil.compose.AsyncImagePainter.State.Error(fallbackPainter, outcome);
                        }
                    }
                    return state;
                }
                case 24:
                    return this.loadList(arg);
                case 25:
                    return this.registerKey(arg);
                case 26:
                    return this.updateValue(arg);
                case 27:
                    return this.addSpecialEvent(arg);
                default: {
                    // Default for every kind without a case: the same grid build as kind 2, with
                    // key, span and content type taken by index from the State's list, and cells
                    // drawn with the xu.p_2 handler and the activity.
                    androidx.compose.runtime.State itemsState = (androidx.compose.runtime.State) first;
                    xu.p_2 handler = (xu.p_2) second;
                    Activity activity = (Activity) third;
                    androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    gridScope.getClass();
                    List items = (List) itemsState.getValue();
                    yu.a_2 keyFn = new yu.a_2(1);
                    lm.a_2 spanFn = new lm.a_2(25);
                    int size = items.size();
                    adapters.ItemTypeLookup keyAccessor = new adapters.ItemTypeLookup(6, keyFn, items);
                    adapters.ItemSpanLookup spanAccessor = new adapters.ItemSpanLookup(20, spanFn, items);
                    app.forum.compose.IndexedListAccessor typeAccessor = new app.forum.compose.IndexedListAccessor(29, items);
                    aq.c_2 itemContent = new aq.c_2(items, handler, activity, 12);
                    gridScope.items(size, keyAccessor, spanAccessor, typeAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(- 1942245546, true, itemContent));
                    return unit;
                }
            }
        } catch (Throwable error) {
            // rethrow$ throws the caught Throwable as it is and never returns normally. The throw
            // here only lets the method end without a return after the call.
            throw rethrow$(error);
        }
    }


    /**
     * General constructor: kind comes last, after the three captured objects in the order target,
     * source, owner.
     */
    public UiEffectHandler(Object target, Object source, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.owner = owner;
    }

    /**
     * Builds the kind 1 fling-frame handler: previous becomes target, the scroll scope becomes
     * source and velocity becomes owner.
     */
    public UiEffectHandler(kotlin.jvm.internal.Ref.FloatRef previous, ScrollScope scrollable, kotlin.jvm.internal.Ref.FloatRef velocity, androidx.compose.foundation.gestures.DefaultFlingBehavior spec) {
        this.kind = 1;
        this.target = previous;
        this.source = scrollable;
        this.owner = velocity;
    }


    /**
     * The cast to T is erased, so it does no check at run time. At the call site Java infers T as
     * RuntimeException, so any Throwable, checked ones included, leaves invoke without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
