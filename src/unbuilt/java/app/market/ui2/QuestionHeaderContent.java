/*
 * Renders one MarketMyQuestion as a two-argument composable callback. Each invoke passes the
 * stored question and the composer to QaComposablesKt.myQuestionItem, with flags computed by
 * ComposeStates.updateChangedFlags(1).
 */
package app.market.ui2;

import com.valnolio.android.forum.bean.MarketMyQuestion;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class QuestionHeaderContent implements Function2 {
    public final int variant;
    public final MarketMyQuestion question;

    /**
     * The second argument is ignored, and the third becomes variant.
     */
    public QuestionHeaderContent(MarketMyQuestion myQuestion, int unused, int flags) {
        this.variant = flags;
        this.question = myQuestion;
    }

    /**
     * The caller's flags argument is never read. The flags passed on come only from the constant
     * 1, so they are the same on every call.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int variant = this.variant;
        Composer composerInstance = (Composer) composer;
        // Both branches make the identical call, so variant never changes what is rendered.
        switch (variant) {
            case 0: {
                int encodedFlags = ComposeStates.updateChangedFlags(1);
                // The question is the one captured at construction, so recomposing this callback
                // always draws the same item.
                QaComposablesKt.myQuestionItem(this.question, composerInstance, encodedFlags);
                break;
            }
            default: {
                int encodedFlags = ComposeStates.updateChangedFlags(1);
                QaComposablesKt.myQuestionItem(this.question, composerInstance, encodedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
