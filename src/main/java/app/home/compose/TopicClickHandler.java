/*
 * Wraps a topic click callback as a no-argument function that hands the stored
 * PopularTopicsTopicsItem to onClick and returns Unit.
 */
package app.home.compose;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopicClickHandler implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final PopularTopicsTopicsItem topic;

    public TopicClickHandler(Function1 onClick, PopularTopicsTopicsItem topic, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.topic = topic;
    }

    @Override
    public final Object invoke() {
        // Every variant, including any value above 1, makes the same call, and a null onClick
        // throws NullPointerException.
        switch (variant) {
            case 0: onClick.invoke(topic); return Unit.INSTANCE;
            case 1: onClick.invoke(topic); return Unit.INSTANCE;
            default: onClick.invoke(topic); return Unit.INSTANCE;
        }
    }
}
