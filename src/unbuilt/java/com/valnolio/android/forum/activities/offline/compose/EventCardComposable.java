/*
 * Compose body with two layouts, and the constructor used fixes which one is drawn. Mode 0 derives
 * a thumb's height and top from the scroll state's extent, range and offset. It caches a drag
 * callback and an offset lambda in the composer's remembered slots and emits a box, a draggable
 * thumb and a rounded bar. Mode 1 emits a column with the event photo, then a text column with the
 * title and an optional colored period line. The three Object fields are shared by both modes and
 * cast back to each mode's own types inside invoke.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.content.Context;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.DraggableState;
import app.gesture.y0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.Photos;

import f0.f2_2;
import f0.r2_2;

import app.background2.s8_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import z1.n_2;

/** Mode 0 draws the offline page's scrollbar thumb, mode 1 draws an event card. */
public final class EventCardComposable implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the Density in mode 0 and the Event in mode 1; invoke casts it by mode, and each
     * constructor sets mode itself, so the type always matches.
     */
    public final Object payload;
    /**
     * The OfflineWebScrollState in mode 0, the Context in mode 1.
     */
    public final Object extra;
    /**
     * The seek Function1 in mode 0, the SimpleDateFormat in mode 1.
     */
    public final Object format;
    public final int widthPx;
    /**
     * Tints the bar in mode 0 and colors the title text in mode 1.
     */
    public final long color;
    /**
     * invoke treats 0 as the scrollbar and every other value as the event card.
     */
    public final int mode;

    /**
     * Mode 0: widthPx divides the scroll value when placing the thumb, and color tints the bar.
     */
    public EventCardComposable(androidx.compose.ui.unit.Density density, OfflineWebScrollState scrollState, int i, kotlin.jvm.functions.Function1 function1, long j) {
        this.mode = 0;
        this.payload = density;
        this.extra = scrollState;
        this.widthPx = i;
        // The seek callback has no field of its own; invoke reaches it only through format, and
        // uses it only when building the drag callback.
        this.format = function1;
        this.color = j;
    }

    /**
     * Mode 1: widthPx is the base for the title and period text sizes, and format renders the
     * event dates.
     */
    public EventCardComposable(Event event, Context context, int i, long j, SimpleDateFormat simpleDateFormat) {
        this.mode = 1;
        this.payload = event;
        this.extra = context;
        this.widthPx = i;
        this.color = j;
        this.format = simpleDateFormat;
    }

    /**
     * obj is the scope argument in mode 0 and is not read in mode 1, obj2 is the composer and obj3
     * the changed bitmask; both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compared by identity with each rememberedValue result below; a match means the slot has
        // never been filled, so a new value is created and stored.
        Object empty = j1.l_2.a;
        // Starting modifier shared by the thumb, the bar, the outer column, the photo box, the
        // text column and the spacer.
        androidx.compose.ui.Modifier modifier = n_2.a;
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) this.payload;
                OfflineWebScrollState scrollState = (OfflineWebScrollState) this.extra;
                kotlin.jvm.functions.Function1 onSeek = (kotlin.jvm.functions.Function1) this.format;
                f0.v_2 scope = (f0.v_2) obj;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                int changed = (Integer) obj3;
                // If the caller left bits 2 and 4 clear, the composer is asked whether scope
                // changed, and 4 (changed) or 2 (same) is OR-ed in.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Skipping is possible only when the masked bits equal 18, that is bits 16 and 2
                // set and bit 1 clear; a changed scope (4) or any other pattern makes
                // shouldCompose true.
                boolean shouldCompose = (changed & 0x13) != 18;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // Thumb size and position follow the page's viewport and scroll offset.
                    androidx.compose.ui.unit.Density scopeDensity = scope.a;
                    long bounds = scope.b;
                    // With unbounded height, maxHeight becomes infinite and so does the track.
                    float maxHeight = density.getDensity() * (v3.a_2.d(bounds)
                            ? v3.a_2.h(bounds) / scopeDensity.getDensity()
                            : Float.POSITIVE_INFINITY);
                    // 92, and the later 24 and 48, are dp values turned into pixels by multiplying
                    // by density; at density 2, top is 184 px, the value used in the thumbTop
                    // example.
                    float top = density.getDensity() * (92);
                    // inset stays in dp here; it is scaled when subtracted from the track and
                    // passed unscaled to the thumb modifier, so changing it affects both.
                    float inset = 24;
                    // The track is the height minus the top offset (from 92) and the bottom inset
                    // (from 24).
                    float trackHeight = maxHeight - top - density.getDensity() * (inset);
                    // Floored at 1 so a very short view still yields a positive track.
                    if (trackHeight < 1.0F) {
                        trackHeight = 1.0F;
                    }
                    // Capping at trackHeight keeps the minimum no greater than the maximum for
                    // coerceIn, which throws IllegalArgumentException when min exceeds max.
                    // Density 2 and maxHeight 1000 give a track of 1000 − 184 − 48 = 768 and a
                    // minimum of 96.
                    float minThumbHeight = Math.min(density.getDensity() * (48), trackHeight);
                    // The thumb's share of the track mirrors the viewport's share of the content.
                    // Viewport 1000 of content 4000 on an 800 track gives 200 before
                    // minThumbHeight and trackHeight are applied as limits.
                    float thumbHeight = kotlin.ranges.RangesKt.coerceIn(scrollState.extent * trackHeight / scrollState.range,
                            minThumbHeight, trackHeight);
                    // The distance the thumb can move, kept at least 1 so it stays positive when
                    // the thumb fills the track.
                    float travel = trackHeight - thumbHeight;
                    if (travel < 1.0F) {
                        travel = 1.0F;
                    }
                    // thumbTop = fraction × travel + top. E.g. fraction 0.5, travel 600 and top
                    // 184 give 484.
                    float thumbTop = kotlin.ranges.RangesKt.coerceIn((float) scrollState.offset / widthPx, 0.0F, 1.0F) * travel + top;
                    // Pixels back to dp for the sizing call below: 200 px at density 2 gives 100.
                    float thumbHeightDp = thumbHeight / density.getDensity();
                    // The non-short-circuit | runs every changed call on every pass, so the
                    // composer always sees the same sequence of calls.
                    boolean argsChanged = composer.changed(thumbTop) | composer.changed(top) | composer.changed(travel)
                            | composer.changed(onSeek);
                    Object dragCallback = composer.rememberedValue();
                    // Rebuilt only when thumbTop, top, travel or onSeek change, or when the slot
                    // still holds the empty marker. Otherwise the stored callback is reused.
                    if (argsChanged || dragCallback == empty) {
                        // The callback is given thumbTop, top, travel and onSeek when it is
                        // constructed, so it is recreated whenever any of them differs from the
                        // last pass.
                        dragCallback = new SliderValueCallback(thumbTop, top, travel, onSeek);
                        composer.updateRememberedValue(dragCallback);
                    }
                    DraggableState dragState = y0_2.b(composer, (kotlin.jvm.functions.Function1) dragCallback);
                    androidx.compose.foundation.layout.BoxScope boxScope = f0.t_2.a;
                    androidx.compose.ui.Modifier fillModifier = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);
                    // Used both in the outer box modifier and as the bar's corner size.
                    float gap = 2;
                    androidx.compose.ui.Modifier boxModifier = f0.c_2.D(fillModifier, 0.0F, 0.0F, gap, 0.0F, 11);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.c, false);
                    // Each node repeats the same sequence: hash and locals are read, the modifier
                    // is materialized, the node is started and created or reused, then policy,
                    // locals, hash and modifier are set. Every startReusableNode is matched by one
                    // endNode further down.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, boxModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    // On the first composition the node is created with nodeFactory; on later
                    // passes the existing node is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
                    j1.s_2.A(composer, boxPolicy, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
                    j1.s_2.A(composer, locals, setLocals);
                    Integer hash = hashCode;
                    kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
                    j1.s_2.A(composer, hash, setHash);
                    kotlin.jvm.functions.Function1 setCompositeHash = y2.g_2.h;
                    j1.s_2.w(composer, setCompositeHash);
                    kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
                    j1.s_2.A(composer, materialized, setModifier);
                    boolean thumbMoved = composer.changed(thumbTop);
                    Object offsetLambda = composer.rememberedValue();
                    // Same reuse rule for the offset lambda, keyed on thumbTop alone.
                    if (thumbMoved || offsetLambda == empty) {
                        // The TextFieldState built from thumbTop is the value cast to Function1 at
                        // the thumb modifier call.
                        offsetLambda = new TextFieldState(thumbTop);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    // The thumb is sized from thumbHeightDp and the inset, positioned by the
                    // offset lambda, and given dragState with Vertical orientation.
                    androidx.compose.ui.Modifier thumbModifier = y0_2.a(
                            f2_2.d(f2_2.o(f0.c_2.v(modifier, (kotlin.jvm.functions.Function1) offsetLambda), inset), thumbHeightDp),
                            dragState, Orientation.Vertical, false, null, false, null, false, 252);
                    androidx.compose.ui.layout.MeasurePolicy thumbPolicy = f0.p_2.d(z1.b_2.a, false);
                    int thumbHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier thumbMaterialized = z1.a_2.c(composer, thumbModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j1.s_2.A(composer, thumbPolicy, setPolicy);
                    j1.s_2.A(composer, thumbLocals, setLocals);
                    v6.a_2.m(thumbHashCode, composer, setHash, composer, setCompositeHash);
                    j1.s_2.A(composer, thumbMaterialized, setModifier);
                    // The bar is emitted inside the thumb node opened just above, with the stored
                    // color and a rounded shape built from gap.
                    androidx.compose.ui.Modifier barModifier = f2_2.o(boxScope.align(modifier, z1.b_2.f), 4).then(f2_2.b);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(gap);
                    f0.p_2.a(z.o_2.e(barModifier, color, shape), composer, 0);
                    // Two closing calls, matching the box node and the thumb node opened above.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Taken when nothing relevant changed; the previous output stays and no
                    // remembered value is read or replaced.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Runs for every mode other than 0; obj is never read here.
            default: {
                Event event = (Event) this.payload;
                Context context = (Context) this.extra;
                DateFormat dateFormat = (SimpleDateFormat) this.format;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                int changed = (Integer) obj3;
                // Only bits 16 and 1 are examined: skipping needs bit 16 set and bit 1 clear.
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = f0.h_2.c;
                    androidx.compose.ui.Alignment.Horizontal alignment = z1.b_2.m;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = f0.w_2.a(arrangement, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The outer column uses the base modifier as is.
                    androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
                    j1.s_2.A(composer, columnPolicy, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
                    j1.s_2.A(composer, locals, setLocals);
                    Integer hash = hashCode;
                    kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
                    j1.s_2.A(composer, hash, setHash);
                    kotlin.jvm.functions.Function1 setCompositeHash = y2.g_2.h;
                    j1.s_2.w(composer, setCompositeHash);
                    kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
                    j1.s_2.A(composer, materialized, setModifier);

                    // Event photo
                    androidx.compose.ui.Modifier imageModifier = d2.h_2.c(f2_2.d(f2_2.c(modifier, 1.0F), 140));
                    // The photo box opens here and closes at the endNode right after the view
                    // call, before the text column starts, so the two are siblings inside the
                    // outer column.
                    androidx.compose.ui.layout.MeasurePolicy imagePolicy = f0.p_2.d(z1.b_2.a, false);
                    int imageHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier imageMaterialized = z1.a_2.c(composer, imageModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j1.s_2.A(composer, imagePolicy, setPolicy);
                    j1.s_2.A(composer, imageLocals, setLocals);
                    v6.a_2.m(imageHashCode, composer, setHash, composer, setCompositeHash);
                    j1.s_2.A(composer, imageMaterialized, setModifier);
                    // An event without photos gives a null URL, which is passed on to the updater
                    // as is.
                    Photos photos = event.getPhotos();
                    String photoUrl;
                    if (photos != null) {
                        photoUrl = photos.getFirstItem();
                    } else {
                        photoUrl = null;
                    }
                    androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                    Object factory = composer.rememberedValue();
                    // The view factory captures nothing, so it is created once and then kept.
                    if (factory == empty) {
                        factory = new r2_2(27);
                        composer.updateRememberedValue(factory);
                    }
                    kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) factory;
                    // changedInstance compares the context by identity and changed compares the
                    // URL; the | makes both run on every pass.
                    boolean argsChanged = composer.changedInstance(context) | composer.changed(photoUrl);
                    Object update = composer.rememberedValue();
                    // The updater is rebuilt whenever the context or the photo URL changes.
                    if (argsChanged || update == empty) {
                        update = new app.dispatch3.ImageUpdater(0, context, photoUrl);
                        composer.updateRememberedValue(update);
                    }
                    y3.j_2.a(viewFactory, fillMaxSize, (kotlin.jvm.functions.Function1) update, composer, 54, 0);
                    composer.endNode();

                    // Title and event period
                    androidx.compose.ui.Modifier textModifier = f0.c_2.z(f2_2.c(modifier, 1.0F), 12);
                    // The text column is the second child of the outer column and stays open until
                    // the first of the two endNode calls at the end.
                    androidx.compose.ui.layout.MeasurePolicy textPolicy = f0.w_2.a(arrangement, alignment, composer, 0);
                    int textHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier textMaterialized = z1.a_2.c(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j1.s_2.A(composer, textPolicy, setPolicy);
                    j1.s_2.A(composer, textLocals, setLocals);
                    v6.a_2.m(textHashCode, composer, setHash, composer, setCompositeHash);
                    j1.s_2.A(composer, textMaterialized, setModifier);
                    String title = event.getTitle();
                    // A null title is shown as an empty string.
                    String titleText = title == null ? "" : title;
                    // Title size is widthPx − 4 and period size widthPx − 6, so widthPx sets both.
                    long titleSize = com.bumptech.glide.d_2.r(widthPx - 4);
                    // With widthPx 18, the title size comes from 14, the line height from 18 and
                    // the period size from 12.
                    long lineHeight = com.bumptech.glide.d_2.r(widthPx);
                    s8_2.b(titleText, null, color, titleSize, null, 0L, null, null, lineHeight, 2, false, 2, 0, null,
                            composer, 0, 24960, 239594);
                    // A null event time takes the else branch at the end, which opens and closes
                    // an empty group, so the card again shows only the title.
                    EventTime time = event.getEventTime();
                    if (time != null) {
                        // Each branch opens a group with its own key so the composer can tell the
                        // period and no-period layouts apart between passes; both paths close it
                        // at the later endReplaceGroup calls.
                        composer.startReplaceGroup(-1695831689);
                        // Dates are epoch seconds. They are compared with now in seconds and
                        // multiplied by 1000 to build Date objects.
                        long startDate = time.getStartDate();
                        long endDate = time.getEndDate();
                        // A period is shown only for a positive end that is not before the start;
                        // otherwise the card shows the title alone.
                        if (endDate > 0L && endDate >= startDate) {
                            composer.startReplaceGroup(-1695686175);
                            f0.c_2.h(composer, f2_2.d(modifier, 4));
                            // The clock is read during composition, so the started and expired
                            // status changes only when this card recomposes.
                            long currentTimeMillis = System.currentTimeMillis();
                            long millisPerSecond = 1000;
                            // Integer division drops the milliseconds: 1999 ms gives 1 s.
                            long nowSeconds = currentTimeMillis / millisPerSecond;
                            // Both bounds are inclusive. With start 1000 and end 2000: now 999 is
                            // not started, 1500 shows the plain period, and 2000 is already
                            // expired.
                            boolean started = nowSeconds >= startDate;
                            // With start equal to end, the period expires at that very second:
                            // start = end = 1000 and now 1000 give expired.
                            boolean expired = endDate <= nowSeconds;
                            int colorGroupKey;
                            int colorRes;
                            // Expired periods are red; active and not-yet-started ones are green.
                            if (expired) {
                                // Each color branch gets its own group key, passed along with the
                                // color resource.
                                colorGroupKey = -1024520238;
                                colorRes = R.color.color_red2;
                            } else {
                                colorGroupKey = -1024517321;
                                colorRes = R.color.new_green_color;
                            }
                            long periodColor = n.k.i(composer, colorGroupKey, colorRes, composer, false);
                            // Start 1000 and end 2000 are formatted from Date(1000000) and
                            // Date(2000000), using dateFormat's pattern and time zone.
                            String period = v6.a_2.h(dateFormat.format(new Date(startDate * millisPerSecond)), " ~ ",
                                    dateFormat.format(new Date(endDate * millisPerSecond)));
                            if (expired) {
                                composer.startReplaceGroup(-1024507750);
                                // The "start ~ end" text is passed as the argument of the expire
                                // or not_started string.
                                period = e10.d_2.Q(R.string.expire, new Object[]{period}, composer);
                                composer.endReplaceGroup();
                            } else if (!started) {
                                composer.startReplaceGroup(-1024505121);
                                period = e10.d_2.Q(R.string.not_started, new Object[]{period}, composer);
                                composer.endReplaceGroup();
                            } else {
                                // The active case opens an empty group of its own and leaves the
                                // period text plain.
                                composer.startReplaceGroup(-1024502503);
                                composer.endReplaceGroup();
                            }
                            s8_2.b(period, null, periodColor, com.bumptech.glide.d_2.r(widthPx - 6), null, 0L, null,
                                    null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245738);
                        } else {
                            // Same key as the null-time branch; either way nothing is shown below
                            // the title.
                            composer.startReplaceGroup(-1700014767);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1700014767);
                    }
                    composer.endReplaceGroup();
                    // Closes the text column, then the outer column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
