/*
 * Subscriber that passes each received value, cast to DefaultBean, to
 * UnreadCountHolder.updateFromBean; its other callbacks are inherited.
 */
package app.notification.state;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

public final class DefaultBeanCallback extends ErrorLoggingSubscriber
{
    public DefaultBeanCallback(int temp)
    {
        super(temp);
    }

    @Override
    public final void onNext(Object o)
    {
        // A value of any other type throws ClassCastException here.
        UnreadCountHolder.updateFromBean((DefaultBean) o);
    }
}
