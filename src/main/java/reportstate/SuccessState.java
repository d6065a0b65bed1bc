/*
 * Success screen state that carries a step number, a list of items, two display flags and a
 * description. equals compares all five fields. hashCode feeds step, items and both flags through
 * HashCombiner.mix in that order, then adds the description's hash.
 */
package reportstate;

import java.util.List;

import bytes.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements UiState {
    public final int step;
    public final List items;
    public final boolean showMessage;
    public final boolean showButton;
    public final String description;

    /**
     * The argument order (step, description, items, flags) differs from the order the fields are
     * declared in.
     */
    public SuccessState(int step, String description, List items, boolean showMessage, boolean showButton) {
        this.step = step;
        this.items = items;
        this.showMessage = showMessage;
        this.showButton = showButton;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj != this) == true) {
            if ((obj instanceof SuccessState) != false) {
                // items is compared null-safely with Intrinsics.areEqual, but description must be
                // non-null because its equals is called directly.
                if (this.step == ((SuccessState)obj).step && Intrinsics.areEqual(items, ((SuccessState)obj).items) == true && this.showMessage == ((SuccessState)obj).showMessage && this.showButton == ((SuccessState)obj).showButton && description.equals(((SuccessState)obj).description) == true) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // hashCode calls items.hashCode and description.hashCode, so both must be non-null here
        // even though equals accepts a null items list.
        return HashCombiner.mix(HashCombiner.mix((this.items.hashCode() + Integer.hashCode(this.step) * 31) * 31, 31, this.showMessage), 31, this.showButton) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        // HashCombiner.concat receives the builder, the description and the closing ")" and
        // returns the finished text.
        return HashCombiner.concat(new StringBuilder("Success(step=").append(this.step).append(", items=").append(this.items)
                .append(", showMessage=").append(this.showMessage).append(", showButton=").append(this.showButton).append(", description="), this.description, ")");
    }
}
