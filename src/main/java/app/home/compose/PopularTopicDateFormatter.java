/*
 * Turns a topic's update time into display text for a Kotlin one-argument callback, with kind
 * choosing the input type: 0 expects a PopularTopicsItem, any other value a
 * PopularTopicsTopicsItem read through TopicBean. Both branches format with the shared dateFormat
 * and give null when the time is zero or negative.
 */
package app.home.compose;

import com.valnolio.android.forum.bean.PopularTopicsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class PopularTopicDateFormatter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SimpleDateFormat dateFormat;

    public PopularTopicDateFormatter(SimpleDateFormat simpleDateFormat, int i) {
        this.kind = i;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    PopularTopicsItem it = (PopularTopicsItem) value;
                    // Calling getClass acts as a null check: a null value throws
                    // NullPointerException here before any field is read.
                    it.getClass();
                    String str;
                    if (it.getUpdatedAt() > 0L) {
                        // The stored time is multiplied by 1000 before the Date is built, so a
                        // value of 60 becomes 60000 milliseconds after the epoch.
                        Date date = new Date(it.getUpdatedAt() * 1000);
                        str = dateFormat.format(date);
                    } else {
                        str = null;
                    }
                    return str;
                }
            default:
                {
                    TopicBean it2 = (PopularTopicsTopicsItem) value;
                    it2.getClass();
                    String str;
                    if (it2.getUpdatedAt() > 0L) {
                        Date date = new Date(it2.getUpdatedAt() * 1000);
                        str = dateFormat.format(date);
                    } else {
                        str = null;
                    }
                    return str;
                }
        }
    }
}
