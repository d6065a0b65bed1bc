package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap class of the project: R8 merged several of the app's own one-argument lambdas into this
 * class and placed it in androidx.room (as androidx.room.e0_2; Room has no such class), so it stands
 * here among the app's callbacks. Written from its callers.
 * Every kind a caller shows captures a Function0 and, whatever argument it is handed (the
 * KeyboardActionScope of a keyboard action, a Switch's Boolean, a drag-start Offset, a Job's
 * completion cause), calls that Function0:
 * 1, 2, 10, 11, 12 keyboard actions (ForumSearchContent, SearchScreenContent, TopicSearchContent,
 * SearchTextField, TitleContentLambda); 4 invokeOnCompletion after hiding a sheet (MultiActionCallback);
 * 8, 9 drag start (PointerDragHandler); 13, 14 Switch onCheckedChange (MarketScreens).
 * Kinds 0, 3, 5, 6, 7 are used by no caller, so they are not written.
 */
public final class IgnoreArgumentCallback implements Function1 {
    public final int kind;
    public final Object captured;

    public IgnoreArgumentCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is never read. Only the kind chosen at construction decides what happens.
        switch (this.kind) {
            case 1:
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            default:
                // Unlisted kinds throw instead of silently doing nothing, so a new kind needs its
                // own case here.
                throw new IllegalStateException("IgnoreArgumentCallback kind " + this.kind + " is shown by no caller");
        }
    }
}
