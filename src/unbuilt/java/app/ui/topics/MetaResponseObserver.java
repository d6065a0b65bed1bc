/*
 * Handles the meta response of a favorites change for a TopicsViewModel. On status 200 both modes
 * reset the last-update marker and reload favorites through a TopicsLoadObserver with the same
 * mode. Any other status sets an ErrorState built from the server description or a fallback
 * string. Mode 0 falls back to the load-failed string. Any other mode falls back to the
 * move-failed string and wraps the text in a move-failed message.
 */
package app.ui.topics;

import android.app.Application;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import resources.StringResUtils;

import loader.FavoriteLoader;

public final class MetaResponseObserver extends ErrorLoggingSubscriber {
    public final int mode;
    public final TopicsViewModel viewModel;

    public MetaResponseObserver(TopicsViewModel viewModel, int mode) {
        super(2);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object response) {
        switch (mode) {
            case 0: {
                // A response that is not a DefaultMetaBean is passed on to the helpers as null.
                DefaultMetaBean bean = (response instanceof DefaultMetaBean)
                        ? (DefaultMetaBean) response : null;
                int statusCode = ApiHelper.getMetaStatusCode(bean);
                if (statusCode == 200) {
                    AppConfig.resetLastUpdate();
                    Application app = viewModel.getApplication();
                    viewModel.getApplication().getClass();
                    // The new observer keeps this mode, so its result goes through the matching
                    // branch of TopicsLoadObserver.
                    FavoriteLoader.loadAsync(app, new TopicsLoadObserver(viewModel, 0), true);
                } else {
                    String desc = ApiHelper.getMetaDescription(bean);
                    // A null description falls back to the load-failed string.
                    String msg = desc != null
                            ? desc
                            : StringResUtils.getString(viewModel.getApplication(), R.string.message_load_failed);
                    Object current;
                    do {
                        current = viewModel.state.getValue();
                    } while (!viewModel.state.compareAndSet(current, new ErrorState(msg)));
                }
                break;
            }
            default: {
                DefaultMetaBean bean = (response instanceof DefaultMetaBean)
                        ? (DefaultMetaBean) response : null;
                int statusCode = ApiHelper.getMetaStatusCode(bean);
                if (statusCode == 200) {
                    AppConfig.resetLastUpdate();
                    Application app = viewModel.getApplication();
                    viewModel.getApplication().getClass();
                    FavoriteLoader.loadAsync(app, new TopicsLoadObserver(viewModel, 1), true);
                } else {
                    String desc = ApiHelper.getMetaDescription(bean);
                    String msg = desc != null
                            ? desc
                            : StringResUtils.getString(viewModel.getApplication(), R.string.favorite_move_failed);
                    Object current;
                    do {
                        // Unlike mode 0, the text is wrapped in the move-failed format string, so
                        // in the fallback case the move-failed text is nested inside it.
                        current = viewModel.state.getValue();
                    } while (!viewModel.state.compareAndSet(current,
                            new ErrorState(
                                    viewModel.getApplication().getString(R.string.favorite_move_failed_with_message, msg)
                            )
                    ));
                }
                break;
            }
        }
    }
}
