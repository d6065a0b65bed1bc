package androidx.room;

import app.upload.history.InsertImage;
import app.upload.history.InsertImageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Gap of the project's own, written from its only caller: R8-merged coroutine block
 * (receiver, callback, continuation, kind). Kind 27 is the LaunchedEffect of
 * app/imagehistory/ImageHistoryScreens.ContentScreen: it collects the InsertImageViewModel's
 * eventFlow and hands the url of each InsertImage event (emitted by TouchHistoryAction when a
 * history entry is picked) to the screen's callback, which returns it to the caller (the note
 * editor's NoteImageHistoryActivity sets it as "image_url" with RESULT_OK). No file builds another
 * kind.
 */
public final class SuspendCaseRunner implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object receiver;
    public final Object callback;
    public final int kind;

    /**
     * The continuation is not kept; collect uses the one handed to invoke.
     */
    public SuspendCaseRunner(Object receiver, Object callback, Continuation continuation, int kind) {
        this.receiver = receiver;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // kind is not checked; every instance casts receiver and callback this way and throws
        // ClassCastException on other types.
        InsertImageViewModel viewModel = (InsertImageViewModel) this.receiver;
        Function1 onInsert = (Function1) this.callback;
        // The shared flow never completes, so this collects until the effect leaves the
        // composition or the view model changes.
        return viewModel.eventFlow.collect(new FlowCollector<Object>() {
            @Override
            public Object emit(Object event, Continuation<? super Unit> completion) {
                // Events other than InsertImage are skipped.
                if (event instanceof InsertImage) {
                    onInsert.invoke(((InsertImage) event).url);
                }
                // Returning Unit instead of suspending lets the flow go straight on to the next
                // event.
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
