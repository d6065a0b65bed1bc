package app.profile;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import app.profile2.MemberViewModel;

/**
 * Callback that sets one of two boolean flags of {@link MemberViewModel} to true,
 * selected by {@code kind}.
 */
public final class FlagSetter implements Function0 {

    private final MemberViewModel viewModel;
    // 0 sets isBlocked, any other value sets isMuted
    private final int kind;

    public FlagSetter(MemberViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Each kind only ever sets its flag to true; nothing here clears it.
        switch (this.kind) {
            case 0:
                this.viewModel.isBlocked.emit(Boolean.TRUE, null);
                break;
            // Any kind other than 0 sets isMuted.
            default:
                this.viewModel.isMuted.emit(Boolean.TRUE, null);
                break;
        }

        return Unit.INSTANCE;
    }
}
