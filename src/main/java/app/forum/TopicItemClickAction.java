/*
 * Zero-argument callback that passes the stored search topic item to onClick and returns Unit.
 * Both kind values take the same path, so kind does not change the result.
 */
package app.forum;

import com.valnolio.android.forum.bean.SearchTopicsItem;

public final class TopicItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final SearchTopicsItem item;


    public TopicItemClickAction(kotlin.jvm.functions.Function1 onClick, SearchTopicsItem item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.item);
                break;
            default:
                this.onClick.invoke(this.item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
