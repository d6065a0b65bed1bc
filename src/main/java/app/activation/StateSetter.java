/*
 * Writes the argument it is called with into a Compose MutableState, with n choosing how that
 * argument is checked. Branches 0 to 2 store a non-null String. Branches 3 to 5 store a
 * LayoutCoordinates as it is. Branch 6 stores a String only when it is made of digits. Any other n
 * stores a Selection. One class can back several state fields by varying n, and each call returns
 * Unit.INSTANCE.
 */
package app.activation;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    /**
     * Fixed at construction. Values 0 to 6 have their own branches in invoke, and every other
     * value falls to the default branch.
     */
    public final int n;
    public final MutableState state;

    public StateSetter(MutableState state, int n) {
        this.n = n;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (n) {
            case 0:
                String value = (String)object;
                // A null argument throws NullPointerException here, before setValue, so the state
                // keeps its old value.
                Objects.requireNonNull(value);
                this.state.setValue(value);
                break;
            case 1:
                String text = (String)object;
                Objects.requireNonNull(text);
                this.state.setValue(text);
                break;
            case 2:
                String input = (String)object;
                Objects.requireNonNull(input);
                this.state.setValue(input);
                break;
            case 3: {
                // There is no null check on this path, so a null argument is stored as null.
                androidx.compose.ui.layout.LayoutCoordinates fieldValue = (androidx.compose.ui.layout.LayoutCoordinates)object;
                this.state.setValue(fieldValue);
                break;
            }
            case 4: {
                androidx.compose.ui.layout.LayoutCoordinates fieldValue = (androidx.compose.ui.layout.LayoutCoordinates)object;
                this.state.setValue(fieldValue);
                break;
            }
            case 5: {
                androidx.compose.ui.layout.LayoutCoordinates fieldValue = (androidx.compose.ui.layout.LayoutCoordinates)object;
                this.state.setValue(fieldValue);
                break;
            }
            case 6:
                String digits = (String)object;
                Objects.requireNonNull(digits);
                // The input is taken only when every character is a digit
                int index = 0;
                boolean failed = false;
                // Traced with "12a": index 0 is '1' and index 1 is '2', then index 2 is 'a', which
                // sets failed, so the state is left unchanged. An empty string never enters the
                // loop and is stored.
                while (index < digits.length()) {
                    if (!Character.isDigit(digits.charAt(index))) {
                        failed = true;
                        break;
                    }
                    ++index;
                }
                if (failed) break;
                this.state.setValue(digits);
                break;
            default:
                // Any n outside 0 to 6 expects a Selection here. Any other argument type throws
                // ClassCastException.
                androidx.compose.foundation.text.selection.Selection other = (androidx.compose.foundation.text.selection.Selection)object;
                this.state.setValue(other);
        }
        return Unit.INSTANCE;
    }
}
