/*
 * Handles the server reply to an avatar upload for MemberViewModel. A reply whose status code is
 * neither 200 nor 201 only surfaces the server's error message as a toast event. A success passes
 * the application and stored file name to r0_2.Q, asks the profile to refresh, resets isFavorite
 * to false and emits the localized success toast.
 */
package app.profile2;

import android.app.Application;
import android.content.Context;

import app.api.helper.ApiHelper;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AvatarUploadObserver extends BeanSubscriber {

    public final MemberViewModel viewModel;
    public final String fileName;

    public AvatarUploadObserver(MemberViewModel memberViewModel, String fileNameStr) {
        super(1);
        this.viewModel = memberViewModel;
        this.fileName = fileNameStr;
    }

    @Override
    public final void onNext(DefaultMetaBean defaultMetaBean) {
        int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);

        if (statusCode != 200 && statusCode != 201) {
            String errorMsg = null;
            if (defaultMetaBean != null) {
                DefaultMetaBean.MetaBean meta = defaultMetaBean.getMeta();
                if (meta != null) {
                    DefaultMetaBean.MetaBean.ErrorBean error = meta.getError();
                    errorMsg = error != null ? error.getMessage() : null;
                }
            }
            // Errors with no message, or an empty one, end silently with no toast.
            if (errorMsg != null && errorMsg.length() != 0) {
                this.viewModel.toastEvents.tryEmit(errorMsg);
            }
            return;
        }

        Application application = this.viewModel.getApplication();
        application.getClass();
        androidx.room.r0_2.Q(application, this.fileName);
        this.viewModel.refreshEvents.tryEmit(Unit.INSTANCE);
        this.viewModel.isFavorite.setValue(Boolean.FALSE);
        MutableSharedFlow toastEvents = this.viewModel.toastEvents;
        Context context = this.viewModel.getApplication();
        context.getClass();
        String successMsg = context.getString(R.string.avatar_update_success);
        successMsg.getClass();
        toastEvents.tryEmit(successMsg);
    }

    /**
     * Untyped entry point from the subscriber base; it casts and forwards, so a reply of any other
     * type throws ClassCastException.
     */
    @Override
    public final void onNext(Object obj) {
        onNext((DefaultMetaBean) obj);
    }
}
