/*
 * Chooses one of four measuring strategies by the kind field, casting the shared state object to
 * the type that strategy needs. Kinds 0 and default measure the first child and enlarge its
 * height. Kind 1 measures a slider's thumb and track and places the thumb along the track by the
 * current fraction. Kind 2 measures an optional "text" child inside a minimum height. Each branch
 * finishes with subcomposeMeasureScope.layout, passing a branch-specific lambda that later places
 * the measured children.
 */
package app.forum;

import app.action.ActionDispatcher;

import checks.Intrinsics;
import kotlin.jvm.internal.Ref;

import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

import errors.Errors;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.Orientation;

import app.forum.lambdas.SwitchLambda;

import kotlin.math.MathKt;

import material.AlignmentLineKeys;
import material.ContentLambda;
import material.DimensionTokens;
import material.OffsetLayoutState;
import material.PlacementLambda;
import material.ScrollLayoutState;
import material.SliderPart;
import androidx.compose.material3.SliderState;

import measure.BaselineKeys;
import androidx.compose.ui.layout.Placeable;
import measure.ColumnLayoutHolder;
import androidx.compose.ui.layout.Measurable;
import measure.MeasureResult;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import metrics.Constraints;
import metrics.ConstraintsFactory;

import java.util.List;

/**
 * Measure policy whose behaviour is fixed at construction by kind, so kind and the runtime type of
 * state must agree or the casts in measure fail.
 */
public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final Object state;

    public LayoutMeasurePolicy(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final MeasureResult measure(SubcomposeMeasureScope subcomposeMeasureScope, List list, long j) {
        // Each case casts state differently, so a kind paired with the wrong state object throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                {
                    // Only the first child is measured, with the incoming constraints unchanged;
                    // an empty list makes CollectionsKt.first throw.
                    Placeable measure = ((Measurable) CollectionsKt.first(list)).measure(j);
                    float height = measure.getHeight();
                    OffsetLayoutState layoutState = (OffsetLayoutState) this.state;
                    // The float height is the child's height plus the font scale of the state's
                    // density; negative sums clamp to 0 and the cast truncates, so 40 + 1.3 gives
                    // 41.
                    float total = layoutState.layout.density.getFontScale() + height;
                    int layoutHeight = (int) (total < 0.0F ? 0.0F : total);
                    int width = measure.getWidth();
                    // The placement callback gets both the placeable and the state, so positioning
                    // happens later, inside the layout call.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(15, measure, layoutState);
                    return subcomposeMeasureScope.layout(width, layoutHeight, MapsKt.emptyMap(), actionDispatcher);
                }
            case 1:
                {
                    SliderState sliderState = (SliderState) this.state;
                    int steps = sliderState.steps;
                    float[] fractions = sliderState.fractions;
                    Orientation orientation = sliderState.orientation;
                    int size = list.size();
                    // Scans for the first child whose role is THUMB; the thumb is measured with
                    // the raw constraints before the track is searched.
                    for (int i = 0; i < size; i++) {
                        Measurable thumbMeasurable = (Measurable) list.get(i);
                        if (ColumnLayoutHolder.getRole(thumbMeasurable) == SliderPart.THUMB) {
                            Placeable thumb = thumbMeasurable.measure(j);
                            int trackSearchSize = list.size();
                            // The second scan restarts from index 0 and takes the first TRACK
                            // child, so order in the list does not matter, only the roles.
                            for (int k = 0; k < trackSearchSize; k++) {
                                Measurable trackMeasurable = (Measurable) list.get(k);
                                if (ColumnLayoutHolder.getRole(trackMeasurable) == SliderPart.TRACK) {
                                    int atEnd = 1;
                                    Orientation vertical = Orientation.Vertical;
                                    Placeable track;
                                    // The track's constraints are reduced by the thumb's size
                                    // along the slider axis (height when vertical, width when
                                    // horizontal), leaving room for half a thumb at each end.
                                    if (orientation == vertical) {
                                        track = trackMeasurable.measure(Constraints.adjust(
                                                ConstraintsFactory.offset(0, -thumb.getHeight(), 1, j), 0, 0, 0, 0, 14));
                                    } else {
                                        track = trackMeasurable.measure(Constraints.adjust(
                                                ConstraintsFactory.offset(-thumb.getWidth(), 0, 2, j), 0, 0, 0, 0, 11));
                                    }
                                    Ref.IntRef thumbY = new Ref.IntRef();
                                    float fraction = sliderState.fraction();
                                    Float firstFraction;
                                    int inset;
                                    // An empty fractions array leaves firstFraction null, so the
                                    // first comparison below can only fail.
                                    if (fractions.length == 0) {
                                        firstFraction = null;
                                        inset = 0;
                                    } else {
                                        inset = 0;
                                        firstFraction = fractions[0];
                                    }
                                    // atEnd stays 1 when the current fraction equals the first or
                                    // last entry of fractions; only in the middle does it drop to
                                    // 0.
                                    if (!Intrinsics.areEqual(fraction, firstFraction)
                                            && !Intrinsics.areEqual(fraction, ArrayUtils.last(fractions))) {
                                        atEnd = 0;
                                    }
                                    // The track's firstBaseline alignment line, when reported,
                                    // becomes the inset; Integer.MIN_VALUE means the track
                                    // provides no such line, so the inset stays 0.
                                    int alignment = track.get(AlignmentLineKeys.firstBaseline);
                                    if (alignment != Integer.MIN_VALUE) {
                                        inset = alignment;
                                    }
                                    int width;
                                    int height;
                                    int trackX;
                                    int trackY;
                                    int thumbX;
                                    // with steps and a value off both ends, the thumb position skips the track's inset
                                    if (orientation == vertical) {
                                        // Vertical: width is the wider part and height stacks
                                        // both, and the track starts half a thumb down so the
                                        // thumb can centre on either end.
                                        width = Math.max(track.getWidth(), thumb.getWidth());
                                        int thumbHeight = thumb.getHeight();
                                        int trackHeight = track.getHeight();
                                        height = thumbHeight + trackHeight;
                                        trackX = (width - track.getWidth()) / 2;
                                        trackY = thumbHeight / 2;
                                        thumbX = (width - thumb.getWidth()) / 2;
                                        // Example: trackHeight 200, inset 10, fraction 0.25, steps
                                        // 4, not at an end gives round(180 × 0.25) + 10 = 55;
                                        // otherwise round(200 × 0.25) = 50.
                                        thumbY.element = steps > 0 && atEnd == 0
                                                ? MathKt.roundToInt((trackHeight - inset * 2) * fraction) + inset
                                                : MathKt.roundToInt(trackHeight * fraction);
                                    } else {
                                        // Horizontal mirrors the vertical case: widths add, height
                                        // is the taller part, and the track begins half a thumb in
                                        // from the left.
                                        width = thumb.getWidth() + track.getWidth();
                                        height = Math.max(track.getHeight(), thumb.getHeight());
                                        trackX = thumb.getWidth() / 2;
                                        trackY = (height - track.getHeight()) / 2;
                                        // Example: track width 300, inset 12, fraction 0.5, steps
                                        // > 0 and not at an end gives round(276 × 0.5) + 12 = 150.
                                        thumbX = steps > 0 && atEnd == 0
                                                ? MathKt.roundToInt((track.getWidth() - inset * 2) * fraction) + inset
                                                : MathKt.roundToInt(track.getWidth() * fraction);
                                        thumbY.element = (height - thumb.getHeight()) / 2;
                                    }
                                    // The computed size is written back into the slider state
                                    // before the layout is returned, so readers of that state see
                                    // the latest measured size.
                                    sliderState.widthState.set(width);
                                    sliderState.heightState.set(height);
                                    PlacementLambda placementLambda = new PlacementLambda(track, trackX, trackY, thumb,
                                            thumbX, thumbY);
                                    return subcomposeMeasureScope.layout(width, height, MapsKt.emptyMap(),
                                            placementLambda);
                                }
                            }
                            // A THUMB child with no TRACK child ends measurement with a
                            // no-such-element error.
                            Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                            CallbackDispatcher.throwError();
                            return null;
                        }
                    }
                    // Reached only when no child has the THUMB role.
                    Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                    CallbackDispatcher.throwError();
                    return null;
                }
            case 2:
                {
                    Placeable measure;
                    // A null Function2 state means no text content, so no child is searched and
                    // measure stays null.
                    if ((Function2) this.state != null) {
                        int size = list.size();
                        int i = 0;
                        while (true) {
                            // When state is non-null, a "text" child must exist; running off the
                            // end of the list throws.
                            if (i >= size) {
                                Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                                CallbackDispatcher.throwError();
                                return null;
                            }
                            Measurable measurable = (Measurable) list.get(i);
                            if (Intrinsics.areEqual(ColumnLayoutHolder.getRole(measurable), "text")) {
                                measure = measurable.measure(Constraints.adjust(j, 0, 0, 0, 0, 11));
                                break;
                            }
                            i++;
                        }
                    } else {
                        measure = null;
                    }
                    // The width is the text width, or 0 without text.
                    int width = Math.max(measure != null ? measure.getWidth() : 0, 0);
                    int minHeight = subcomposeMeasureScope.roundToPx(DimensionTokens.topPadding);
                    int textHeight = 0 + (measure != null ? measure.getHeight() : 0);
                    // The height is at least the topPadding token in pixels; example: topPadding
                    // 48 px, spacing 16 px, text 20 px gives max(48, 36) = 48, while 40 px text
                    // gives 56.
                    int height = Math.max(minHeight, subcomposeMeasureScope.roundToPx(DimensionTokens.spacing) + textHeight);
                    // Baselines are read from the text placeable only when it was measured, and
                    // otherwise passed as null to the content lambda.
                    Integer firstBaseline = measure != null
                            ? Integer.valueOf(measure.get(BaselineKeys.firstBaseline)) : null;
                    Integer lastBaseline = measure != null
                            ? Integer.valueOf(measure.get(BaselineKeys.lastBaseline)) : null;
                    ContentLambda contentLambda = new ContentLambda(measure, null, subcomposeMeasureScope, width,
                            height, firstBaseline, lastBaseline);
                    return subcomposeMeasureScope.layout(width, height, MapsKt.emptyMap(), contentLambda);
                }
            default:
                {
                    // Same sizing as kind 0, but the density comes from the scroll state's
                    // layoutInfo() and placement goes through SwitchLambda.
                    Placeable measure = ((Measurable) CollectionsKt.first(list)).measure(j);
                    float height = measure.getHeight();
                    ScrollLayoutState layoutState = (ScrollLayoutState) this.state;
                    float total = layoutState.layoutInfo().density.getFontScale() + height;
                    int layoutHeight = (int) (total < 0.0F ? 0.0F : total);
                    int width = measure.getWidth();
                    SwitchLambda switchLambda = new SwitchLambda(3, measure, layoutState);
                    return subcomposeMeasureScope.layout(width, layoutHeight, MapsKt.emptyMap(), switchLambda);
                }
        }
    }
}
