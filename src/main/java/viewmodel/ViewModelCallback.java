package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap class (R8-merged callback; kind 0 is the one used): 0 hands the minimum version code read
 * from the remote config to the home view model, which asks for an update when the app is older.
 */
public final class ViewModelCallback implements Function1 {

    public final int kind;
    public final HomeViewModel viewModel;

    public ViewModelCallback(int kind, HomeViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        if (value != null) {
            viewModel.favoriteLiveData.postValue(((Number) value).longValue());
        }
        return Unit.INSTANCE;
    }
}
