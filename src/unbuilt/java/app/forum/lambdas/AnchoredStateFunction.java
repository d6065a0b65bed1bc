/*
 * A Function0 that derives a value from a SavedPageMissingContent's anchored-drag state, chosen by
 * kind. Kinds 0 and 1 resolve a target value: a pending drag target wins, then an anchor chosen
 * from the offset, then the current value. Kind 2 gives progress between the current anchor and
 * the closest one. Kind 3 returns the anchors, and any other kind pairs the anchors with the
 * target value.
 */
package app.forum.lambdas;

import dz.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredStateFunction implements Function0 {


    public final int kind;
    public final SavedPageMissingContent state;

    public AnchoredStateFunction(SavedPageMissingContent savedpagemissingcontent, int i) {
        this.kind = i;
        this.state = savedpagemissingcontent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SavedPageMissingContent savedpagemissingcontent = this.state;
        switch (i) {
            case 0:
                Object value = savedpagemissingcontent.dragTargetState.getValue();
                if (value == null) {
                    float f3 = savedpagemissingcontent.offsetState.i();
                    // A NaN offset means no position yet, so the current value is kept instead of
                    // consulting computeTarget.
                    if (!Float.isNaN(f3)) {
                        return savedpagemissingcontent.computeTarget(f3, 0.0f, savedpagemissingcontent.currentValueState.getValue());
                    }
                    return savedpagemissingcontent.currentValueState.getValue();
                }
                return value;
            case 1:
                Object value2 = savedpagemissingcontent.dragTargetState.getValue();
                if (value2 == null) {
                    float f3 = savedpagemissingcontent.offsetState.i();
                    if (Float.isNaN(f3)) {
                        return savedpagemissingcontent.currentValueState.getValue();
                    }
                    Object value3 = savedpagemissingcontent.currentValueState.getValue();
                    DraggableAnchors draggableAnchors3 = savedpagemissingcontent.getAnchors();
                    float f4 = f3;
                    float positionOf = draggableAnchors3.positionOf(value3);
                    // The value stays put when the offset sits exactly on its anchor or when the
                    // value is not an anchor at all. Example: anchors A=0 and B=100, current A,
                    // offset 40. positionOf(A)=0 is below 40, so the upward search scores A as
                    // infinite and B as 60, and returns B.
                    if ((positionOf == f4) || Float.isNaN(positionOf)) {
                        return value3;
                    } else if (positionOf < f4) {
                        // Nearest anchor at or above the current offset
                        Object closest = draggableAnchors3.closestAnchorInDirection(f4, true);
                        return closest != null ? closest : value3;
                    } else {
                        // Nearest anchor at or below the current offset
                        Object closest = draggableAnchors3.closestAnchorInDirection(f4, false);
                        return closest != null ? closest : value3;
                    }
                }
                return value2;

            case 2:
                Object value4 = savedpagemissingcontent.currentValueState.getValue();
                DraggableAnchors draggableAnchors = savedpagemissingcontent.getAnchors();
                // Progress is (offset - current) / (closest - current), clamped to [0, 1].
                // Example: current at 0, closest at 100 and offset 25 give 0.25; an offset of -10
                // gives 0.
                float currentPosition = draggableAnchors.positionOf(value4);
                DraggableAnchors draggableAnchors2 = savedpagemissingcontent.getAnchors();
                Object value5 = savedpagemissingcontent.closestValueState.getValue();
                float anchorDelta = draggableAnchors2.positionOf(value5) - currentPosition;
                float absDelta = Math.abs(anchorDelta);
                // Coincident anchors, or a missing anchor (NaN delta), report full progress as 1.
                if (!Float.isNaN(absDelta) && absDelta > 1e-6f) {
                    float offset = savedpagemissingcontent.getOffset() - currentPosition;
                    float fraction = offset / anchorDelta;
                    // A NaN offset makes the fraction NaN, which fails both comparisons and is
                    // returned unchanged.
                    if (fraction < 1e-6f) {
                        return 0.0f;
                    } else if (fraction > 0.999999f) {
                        return 1.0f;
                    } else {
                        return fraction;
                    }
                } else {
                    return 1.0f;
                }
            case 3:
                return savedpagemissingcontent.getAnchors();
            default:
                DraggableAnchors draggableAnchors4 = savedpagemissingcontent.getAnchors();
                Object value6 = savedpagemissingcontent.targetValueState.getValue();
                return new Pair(draggableAnchors4, value6);
        }
    }
}
