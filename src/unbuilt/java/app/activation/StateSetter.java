package app.activation;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * n chooses how the argument is cast before it is stored. Cases 0 to 2 take a non-null String, 3
 * to 5 take w2.w_2, 6 takes digits only, and any other n takes z0.w_2. A wrong type throws
 * ClassCastException.
 */
public final class StateSetter implements l_2 {
    public final int n;
    public final a1_2 state;

    public StateSetter(a1_2 state, int n) {
        this.n = n;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (n) {
            case 0:
                String value = (String)object;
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
                w2.w_2 fieldValue = (w2.w_2)object;
                this.state.setValue(fieldValue);
                break;
            }
            case 4: {
                w2.w_2 fieldValue = (w2.w_2)object;
                this.state.setValue(fieldValue);
                break;
            }
            case 5: {
                w2.w_2 fieldValue = (w2.w_2)object;
                this.state.setValue(fieldValue);
                break;
            }
            case 6:
                String digits = (String)object;
                Objects.requireNonNull(digits);
                // The input is taken only when every character is a digit
                int index = 0;
                boolean failed = false;
                // An empty string passes the loop and is stored. "12a" leaves the state unchanged.
                // Character.isDigit also accepts non-ASCII digits.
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
                z0.w_2 other = (z0.w_2)object;
                this.state.setValue(other);
        }
        s_2 unit = s_2.a;
        return unit;
    }
}
