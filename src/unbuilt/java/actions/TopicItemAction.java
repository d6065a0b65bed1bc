package actions;

import com.valnolio.android.forum.bean.TopicItem;

/**
 * Every type value does the same thing and hands the item to the callback. The type only tells
 * instances apart.
 */
public final class TopicItemAction implements rz.a_2 {
    public final int type;
    public final rz.l_2 callback;
    public final TopicItem item;

    public TopicItemAction(rz.l_2 callback, TopicItem item, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.callback.invoke(this.item);
                break;
            case 1:
                this.callback.invoke(this.item);
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        return dz.s_2.a;
    }
}
