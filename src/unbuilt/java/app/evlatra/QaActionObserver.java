/*
 * Receives the meta response of a request made for QaViewModel and reports the outcome to it. A
 * status of 200 or 201 triggers a fresh reload of the list; anything else sends a message through
 * the view model's event flow. kind only picks the fallback text used when the server gives no
 * description: string_send_fail for 0 and message_load_failed for any other value.
 */
package app.evlatra;

import android.app.Application;
import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class QaActionObserver extends BeanSubscriber {
    public final int kind;
    public final QaViewModel viewModel;
    public final Application application;

    public QaActionObserver(QaViewModel viewModel, Application application, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        int kind = this.kind;
        Context context = this.application;
        QaViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    int status = ApiHelper.getMetaStatusCode(bean);
                    if (status != 200 && status != 201) {
                        String desc = ApiHelper.getMetaDescription(bean);
                        MutableSharedFlow eventFlow = viewModel.events;
                        // A null or empty description falls back to a local string resource.
                        if (desc == null || desc.length() == 0) {
                            desc = context.getString(R.string.string_send_fail);
                        }
                        // tryEmit does not suspend; it returns false and drops the message when
                        // the single buffer slot is full.
                        eventFlow.tryEmit(desc);
                    } else {
                        // resetList true restarts at page 1, and showSpinner false also puts the
                        // state back to ListLoadingState before the request goes out.
                        viewModel.load(true, false);
                    }
                    return;
                }
            default:
                {
                    int status = ApiHelper.getMetaStatusCode(bean);
                    if (status != 200 && status != 201) {
                        String desc = ApiHelper.getMetaDescription(bean);
                        MutableSharedFlow eventFlow = viewModel.events;
                        if (desc == null || desc.length() == 0) {
                            desc = context.getString(R.string.message_load_failed);
                        }
                        eventFlow.tryEmit(desc);
                    } else {
                        viewModel.load(true, false);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Both branches forward to onMetaBean, where the kind distinction is handled.
        switch (this.kind) {
            case 0:
                onMetaBean((DefaultMetaBean) o);
                return;
            default:
                onMetaBean((DefaultMetaBean) o);
                return;
        }
    }
}
