/*
 * Pushes an outside query string into a text field's state when the field shows different text.
 * `create` clones the lambda for a new continuation and keeps the same `query` and `queryState`.
 * `invoke` builds that clone and runs its `invokeSuspend` on the spot. `invokeSuspend` compares
 * the field's current text with `query` and, only when they differ, writes a copy of the current
 * `TextFieldValue` carrying the new text. The three `caseIndex` branches in each method run
 * identical steps, so the index only matters as the value passed on to copies.
 */
package app.forum;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function2;

public final class QueryUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in `create`, `invoke` and `invokeSuspend`; `create` passes the same index
     * on, so a copy always takes the branch of the instance it came from.
     */
    public final int caseIndex;
    public final String query;
    public final MutableState queryState;

    public QueryUpdateSuspendLambda(String str, MutableState mutableState, Continuation continuation, int i11) {
        // The arity of 2 matches the (scope, continuation) pair that `invoke` receives as a
        // `Function2`.
        super(2, continuation);
        this.caseIndex = i11;
        this.query = str;
        this.queryState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                MutableState mutableState = this.queryState;
                return new QueryUpdateSuspendLambda(this.query, mutableState, continuation, 0);
            case 1:
                MutableState mutableState2 = this.queryState;
                return new QueryUpdateSuspendLambda(this.query, mutableState2, continuation, 1);
            default:
                MutableState mutableState3 = this.queryState;
                return new QueryUpdateSuspendLambda(this.query, mutableState3, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                QueryUpdateSuspendLambda queryUpdateSuspendLambda = (QueryUpdateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                queryUpdateSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                QueryUpdateSuspendLambda queryUpdateSuspendLambda2 = (QueryUpdateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                queryUpdateSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                QueryUpdateSuspendLambda queryUpdateSuspendLambda3 = (QueryUpdateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                queryUpdateSuspendLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                com.bumptech.glide.d_2.G(obj);
                MutableState mutableState = this.queryState;
                // The write happens only on a mismatch. When the field already shows `query`, no
                // new value is set, so the current `TextFieldValue`, including its other fields,
                // stays as it is.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((TextFieldValue) mutableState.getValue()).getText(), this.query)) {
                    TextFieldValue textFieldStateHolder = (TextFieldValue) mutableState.getValue();
                    String str = this.query;
                    // Example: for query "cats" the length is 4, so `j3.d0_2.b` receives (4, 4),
                    // and its result goes into the copy along with the new text and the flag 4.
                    int length = str.length();
                    mutableState.setValue(composefactories.ComposeFactories.textFieldValueCopy(textFieldStateHolder, str, j3.d0_2.b(length, length), 4));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                com.bumptech.glide.d_2.G(obj);
                MutableState mutableState2 = this.queryState;
                // Same comparison and write as branch 0.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((TextFieldValue) mutableState2.getValue()).getText(), this.query)) {
                    TextFieldValue textFieldStateHolder2 = (TextFieldValue) mutableState2.getValue();
                    String str2 = this.query;
                    int length2 = str2.length();
                    mutableState2.setValue(composefactories.ComposeFactories.textFieldValueCopy(textFieldStateHolder2, str2, j3.d0_2.b(length2, length2), 4));
                }
                return kotlin.Unit.INSTANCE;
            default:
                com.bumptech.glide.d_2.G(obj);
                MutableState mutableState3 = this.queryState;
                // Same comparison and write as branch 0.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((TextFieldValue) mutableState3.getValue()).getText(), this.query)) {
                    TextFieldValue textFieldStateHolder3 = (TextFieldValue) mutableState3.getValue();
                    String str3 = this.query;
                    int length3 = str3.length();
                    mutableState3.setValue(composefactories.ComposeFactories.textFieldValueCopy(textFieldStateHolder3, str3, j3.d0_2.b(length3, length3), 4));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
