/*
 * Turns pointer drag deltas into index changes for a list of tabs, as a Function2 taking the
 * PointerInputChange and the drag Offset. The constructor used fixes the mode. Mode 0 moves the
 * selected entry past its neighbours by calling a swap callback and stepping the shared index.
 * Mode 1 only sets a shared index from a start index plus the whole steps dragged. Both modes
 * consume the change and add the y component of the delta to a shared float offset. They measure
 * steps by the known tab width, or by 56 density pixels while that width is still 0.
 */
package app.forum.category;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Offset;

import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.ui.topics.SuccessState;

import kotlin.ranges.RangesKt;

public final class DragScrollHandler implements Function2 {
    /**
     * Set only by the constructors, 0 for swap-on-drag and 1 for pick-index-on-drag; invoke
     * switches on it.
     */
    public final int mode;
    public final Context view;
    /**
     * Holds the swap callback in mode 0, and in mode 1 a SuccessState whose items list bounds the
     * chosen index.
     */
    public final Object source;
    public final MutableFloatState amount;
    public final MutableFloatState listWidth;
    public final MutableIntState targetIndex;
    /**
     * In mode 0 this is a list of categories, used to find the last index; in mode 1 it is a
     * MutableIntState that receives the chosen index.
     */
    public final MutableState variableComposer;

    public DragScrollHandler(Context view, SuccessState source, MutableFloatState amount, MutableFloatState listWidth, MutableIntState targetIndex, MutableIntState variableComposer) {
        this.mode = 1;
        this.view = view;
        this.source = source;
        this.amount = amount;
        this.listWidth = listWidth;
        this.targetIndex = targetIndex;
        this.variableComposer = variableComposer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    PointerInputChange change = (PointerInputChange) obj;
                    long delta = ((Offset) obj2).getPackedValue();
                    Function2 onDragToSwap = (Function2) this.source;
                    // Consuming the change keeps other pointer handlers from acting on the same
                    // drag event.
                    change.consume();
                    MutableIntState selectedIndex = this.targetIndex;
                    // -1 means nothing is selected, so the event is consumed but neither the
                    // offset nor the index moves.
                    if (selectedIndex.getIntValue() != -1) {
                        MutableFloatState dragOffset = this.amount;
                        float current = dragOffset.getFloatValue();
                        // The low 32 bits of the packed value hold the float delta.
                        dragOffset.setFloatValue(Float.intBitsToFloat((int) (delta & 0xffffffffL)) + current);
                        MutableFloatState tabWidth = this.listWidth;
                        float px;
                        if (tabWidth.getFloatValue() > 0.0F) {
                            px = tabWidth.getFloatValue();
                        } else {
                            // Fallback step of 56 density-scaled pixels while no width is known.
                            px = view.getResources().getDisplayMetrics().density * 56.0F;
                        }
                        float half = px / 2.0F;
                        // Swaps forward once the offset reaches half a step, then takes a full
                        // step off, so the offset keeps only the remainder. With px 100, an offset
                        // of 130 gives one swap and leaves 30. The loop stops at the last index.
                        while (dragOffset.getFloatValue() >= half && selectedIndex.getIntValue() < CollectionsKt.getLastIndex((List) this.variableComposer.getValue())) {
                            onDragToSwap.invoke(selectedIndex.getIntValue(), selectedIndex.getIntValue() + 1);
                            selectedIndex.setIntValue(selectedIndex.getIntValue() + 1);
                            dragOffset.setFloatValue(dragOffset.getFloatValue() - px);
                        }
                        // Mirror of the loop above for dragging back, stopping at index 0; with px
                        // 100, an offset of -70 swaps once and leaves 30.
                        while (dragOffset.getFloatValue() <= -half && selectedIndex.getIntValue() > 0) {
                            onDragToSwap.invoke(selectedIndex.getIntValue(), selectedIndex.getIntValue() - 1);
                            selectedIndex.setIntValue(selectedIndex.getIntValue() - 1);
                            dragOffset.setFloatValue(dragOffset.getFloatValue() + px);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PointerInputChange change = (PointerInputChange) obj;
                    long delta = ((Offset) obj2).getPackedValue();
                    MutableIntState sharedIndex = (MutableIntState) this.variableComposer;
                    change.consume();
                    MutableFloatState dragOffset = this.amount;
                    float current = dragOffset.getFloatValue();
                    dragOffset.setFloatValue(Float.intBitsToFloat((int) (delta & 0xffffffffL)) + current);
                    MutableFloatState itemWidth = this.listWidth;
                    float px = itemWidth.getFloatValue() > 0.0F ? itemWidth.getFloatValue() : view.getResources().getDisplayMetrics().density * 56.0F;
                    // The int cast truncates toward zero, so with px 100 an offset of 250 gives 2
                    // and -150 gives -1.
                    int shift = (int) (dragOffset.getFloatValue() / px);
                    // targetIndex is the start index and is never changed here, so the result
                    // follows the total offset: start 3 plus shift 2 gives 5, clamped to the last
                    // item index.
                    int target = RangesKt.coerceIn(this.targetIndex.getIntValue() + shift, 0, ((List) ((SuccessState) this.source).items).size() - 1);
                    // Writing only on a change skips a state write for every move that stays
                    // within the same step.
                    if (target != sharedIndex.getIntValue()) {
                        sharedIndex.setIntValue(target);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DragScrollHandler(Context view, Function2 onDragToSwap, MutableIntState selectedIndex, MutableFloatState scrollOffset, MutableFloatState tabWidth, MutableState categories) {
        this.mode = 0;
        this.view = view;
        this.source = onDragToSwap;
        this.targetIndex = selectedIndex;
        this.amount = scrollOffset;
        this.listWidth = tabWidth;
        this.variableComposer = categories;
    }
}
