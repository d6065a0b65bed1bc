/*
 * One subscriber class serves two requests, chosen by mode. In mode 0 it loads the report reasons.
 * A 200 reply of type ReportListRes stores the items in viewModel.selectedItem and calls
 * showReportReason, while anything else publishes an ErrorState. In any other mode, a 200 reply
 * publishes Completed and anything else publishes an ErrorState. Mode 0 handles onComplete and
 * onError itself, while other modes pass both to BeanSubscriber.
 */
package reportstate;

import android.text.TextUtils;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ReportList;
import com.valnolio.android.forum.bean.ReportListItem;
import com.valnolio.android.forum.bean.ReportListRes;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;

public final class ReportListObserver extends BeanSubscriber {
    // Selects which response this observer handles; 0 is the report list request.
    public final int mode;
    public final ReportViewModel viewModel;

    public ReportListObserver(ReportViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    private final void doNothing() {
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        switch(this.mode) {
            case 0:
                int code = ApiHelper.getMetaStatusCode(bean);
                ReportViewModel viewModel = this.viewModel;
                // The instanceof test guards the cast below; a 200 reply of another type takes the
                // error branch.
                if (code == 200 && (bean instanceof ReportListRes) != false) {
                    ReportList list = ((ReportListRes)bean).getResponse();
                    ReportListItem item;
                    Object items;

                    // If the response, its list or its items are null at any level, an empty list
                    // is used, so showReportReason always receives a List.
                    if (list == null || (item = list.getList()) == null || (items = item.getItems()) == null) {
                        items = EmptyList.INSTANCE;
                    }

                    // This must be set before showReportReason, which reads selectedItem to build
                    // the step 1 state.
                    viewModel.selectedItem = items;
                    viewModel.showReportReason();
                } else {
                    String message = ApiHelper.getMetaDescription(bean);
                    // TextUtils.isEmpty is true for both null and "", so either one falls back to
                    // the fixed text.
                    if (TextUtils.isEmpty(message)) {
                        message = "回報資料存取失敗";
                    }
                    viewModel.stateFlow.setValue(new ErrorState(java.util.Objects.requireNonNull(message)));
                    return;
                }

                return;
            default:
                // Only a 200 answer completes the report; otherwise the error is shown.
                if (ApiHelper.getMetaStatusCode(bean) != 200) {
                    String error = ApiHelper.getMetaDescription(bean);
                    this.viewModel.stateFlow.setValue(new ErrorState(TextUtils.isEmpty(error) ? "回報失敗" : error));
                    return;
                }
                this.viewModel.stateFlow.setValue(Completed.INSTANCE);
        }

    }

    @Override
    public void onComplete() {
        switch(this.mode) {
            // In mode 0 the completion signal stops here, and the superclass onComplete is never
            // called.
            case 0: return;
            default:
                super.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        switch(this.mode) {
            case 0:
                e.printStackTrace();
                MutableStateFlow stateFlow = this.viewModel.stateFlow;
                // String concatenation turns a null exception message into the text "null" at the
                // end.
                stateFlow.setValue(new ErrorState("回報資料存取時發生錯誤，請稍後再試。" + e.getMessage()));
                return;
            default:
                super.onError(e);

        }

    }

    @Override
    public final void onNext(Object value) {
        // Both branches do the same thing, so mode only matters inside onMetaBean, onComplete and
        // onError.
        switch(this.mode) {
            case 0:
                onMetaBean((DefaultMetaBean) value);
                return;
            default:
                onMetaBean((DefaultMetaBean) value);
                return;
        }
    }
}
