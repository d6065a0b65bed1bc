/*
 * Carries four corner dimensions as a single Glance modifier element and adds no behaviour beyond
 * what the element contract needs. Folds and predicates see only this one element, and then()
 * chains it to another modifier through CombinedGlanceModifier.
 */
package e6;

import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap: the widget modifier element holding one radius per corner, in the order CollectionUtils
 * passes them (first, second, third, fourth corner).
 */
public final class CornerRadiiModifier implements GlanceModifier.Element {
    public final WidgetDimension first;
    public final WidgetDimension second;
    public final WidgetDimension third;
    public final WidgetDimension fourth;

    public CornerRadiiModifier(WidgetDimension first, WidgetDimension second, WidgetDimension third, WidgetDimension fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super GlanceModifier.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super GlanceModifier.Element, ? super R, ? extends R> operation) {
        return operation.invoke(this, initial);
    }

    /**
     * any and all both just test this element, because a chain of one element has nothing else to
     * check.
     */
    @Override
    public boolean any(Function1<? super GlanceModifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    public boolean all(Function1<? super GlanceModifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    /**
     * GlanceModifier.Companion is the empty modifier, so chaining it returns this unchanged
     * instead of wrapping it in a combined pair.
     */
    @Override
    public GlanceModifier then(GlanceModifier other) {
        return other == GlanceModifier.Companion ? this : new androidx.glance.CombinedGlanceModifier(this, other);
    }
}
