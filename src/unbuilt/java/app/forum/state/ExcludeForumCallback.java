/*
 * Turns the exclusion-list response into the view model's exclusions state. Status 200 yields
 * EmptyState or a SuccessResult, and any other status or a thrown error yields an ErrorResult.
 * Both paths then set vm.loading to false and push false into loadingState. The untyped onNext
 * casts to DefaultMetaBean and delegates.
 */
package app.forum.state;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ExcludeForum;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class ExcludeForumCallback extends BeanSubscriber
{
    public final ExcludeForumViewModel viewModel;

    public ExcludeForumCallback(ExcludeForumViewModel viewModel)
    {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(DefaultMetaBean bean)
    {
        ExcludeForumViewModel vm = this.viewModel;
        ExcludeForum excludeForum = null;
        List items = null;

        MutableStateFlow exclusionsState = vm.exclusionsState;
        Object excludeState;
        // Only status 200 counts as success; a 404, for example, goes to the error branch with the
        // meta description.
        if (ApiHelper.getMetaStatusCode(bean) == 200)
        {
            if (bean instanceof ExcludeForum)
            {
                excludeForum = (ExcludeForum) bean;
            }
            ExcludeForum.ResponseBean response;
            if (excludeForum != null)
            {
                response = excludeForum.getResponse();
                if (response != null)
                {
                    items = response.getItems();
                }
            }
            // Falls back to EmptyList.INSTANCE when the bean is not an ExcludeForum or its response or items
            // are missing.
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            Object nextExcludeState;
            // An empty list becomes EmptyState, so the state tells "nothing excluded" apart from a
            // populated SuccessResult.
            if (items.isEmpty()) {
                nextExcludeState = EmptyState.INSTANCE;
            } else {
                nextExcludeState = new SuccessResult(items);
            }
            excludeState = nextExcludeState;
        }
        else
        {
            String metaDescription = ApiHelper.getMetaDescription(bean);

            // A missing description gives an ErrorResult with an empty message, which keeps
            // message non-null.
            Object nextExcludeState = new ErrorResult(metaDescription != null ? metaDescription : "");
            excludeState = nextExcludeState;
        }

        // The result is stored before loading is cleared, so observers that see loadingState turn
        // false already find the final exclusions state.
        exclusionsState.setValue(excludeState);
        vm.loading = false;
        MutableStateFlow loadingStateFlow = vm.loadingState;
        loadingStateFlow.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(Throwable e)
    {
        ExcludeForumViewModel viewModel = this.viewModel;

        MutableStateFlow exclusionsState = viewModel.exclusionsState;
        // getMessage may return null, so "" is used in that case.
        String message = e.getMessage();

        ErrorResult errorResult = new ErrorResult(message != null ? message : "");
        exclusionsState.setValue(errorResult);

        viewModel.loading = false;

        MutableStateFlow loadingStateFlow = viewModel.loadingState;
        loadingStateFlow.setValue(Boolean.FALSE);
    }

    @Override
    public final void onNext(Object o)
    {
        // Anything that is not a DefaultMetaBean throws ClassCastException.
        onNext((DefaultMetaBean) o);
    }
}
