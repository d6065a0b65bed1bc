package app.inbox;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

/**
 * Only passes each bean to UnreadCountHolder; no UI state is touched.
 */
public final class SilentObserver extends BeanSubscriber {
    @Override
    public final void onNext(DefaultBean bean) {
        UnreadCountHolder.updateFromBean(bean);
    }

    @Override
    public final void onNext(Object obj) {
        onNext((DefaultBean) obj);
    }

    public SilentObserver(int mode) {
        super(mode);
    }
}
