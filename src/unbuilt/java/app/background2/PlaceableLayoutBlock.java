/*
 * A Function1 placement block that takes a LayoutManager and positions up to five measured
 * children. The first two go at the origin; the third is centered horizontally using the
 * alignment's insets and set thirdOffset above cellWidth; the fourth is bottom-aligned against
 * cellWidth. The trailing child is placed only when divider is non-null. cellWidth is the
 * reference for every vertical offset here.
 */
package app.background2;

import constraint.DividerSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.LayoutPair;
import measure.ChildNode;
import measure.DirectionScope;
import measure.LayoutManager;
import measure.MeasureContext;
import unit.LayoutDirection;

public final class PlaceableLayoutBlock implements Function1 {


    public final ChildNode first;


    public final ChildNode second;


    public final ChildNode third;

    public final int after;

    public final LayoutPair alignment;

    public final MeasureContext layoutScope;

    public final int cellWidth;

    public final int thirdOffset;

    public final ChildNode fourth;

    public final DividerSpec divider;

    public final ChildNode trailing;

    public final Integer dividerOffset;

    public PlaceableLayoutBlock(ChildNode first, ChildNode second, ChildNode third, int after, LayoutPair alignment, MeasureContext
            layoutScope, int cellWidth, int thirdOffset, ChildNode fourth, DividerSpec divider, ChildNode trailing,
                         Integer dividerOffset) {


        this.first = first;
        this.second = second;
        this.third = third;

        this.after = after;
        this.alignment = alignment;
        this.layoutScope = layoutScope;
        this.cellWidth = cellWidth;
        this.thirdOffset = thirdOffset;

        this.fourth = fourth;

        this.divider = divider;
        this.trailing = trailing;
        this.dividerOffset = dividerOffset;
    }


    @Override
    public final Object invoke(Object manager) {

        LayoutManager scope = (LayoutManager) manager;

        LayoutManager.place(scope, this.first, 0, 0);
        LayoutManager.place(scope, this.second, 0, 0);

        DirectionScope directionScope = this.layoutScope;
        // The layout direction is passed to insetLeft and insetRight; e.g. after 100, third width
        // 40, left inset 8 and right inset 4 give x = (8 + 60 - 4) / 2 = 32, with integer division
        // dropping any half pixel.
        LayoutDirection layoutDirection = directionScope.getLayoutDirection();

        // Centre the third child in the space left beside it, corrected by the horizontal insets.
        LayoutManager.place(scope, this.third,
                (this.alignment.insetLeft(directionScope, layoutDirection) + (this.after - this.third.width) - this.alignment.insetRight(directionScope, directionScope.getLayoutDirection())) / 2, (this.cellWidth - this.thirdOffset));
        LayoutManager.place(scope, this.fourth, 0, this.cellWidth - this.fourth.height);

        // When divider is non-null, dividerOffset must be non-null too, because intValue unboxes
        // it and a null throws NullPointerException; trailing then sits divider.offset across.
        if (this.divider != null) {

            LayoutManager.place(scope, this.trailing, this.divider.offset, this.cellWidth - this.dividerOffset.intValue());
        }

        return Unit.INSTANCE;
    }
}
