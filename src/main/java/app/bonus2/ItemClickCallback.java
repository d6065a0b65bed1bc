/*
 * Wraps a BonusGalleryItem and a one-argument callback as a no-argument function whose invoke
 * passes the callback either the item's id or its category, depending on mode.
 */
package app.bonus2;

import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BonusGalleryItem item;
    public final Function1 callback;

    /**
     * Putting the callback first selects mode 0, the id path.
     */
    public ItemClickCallback(Function1 function1, BonusGalleryItem bonusGalleryItem) {
        this.mode = 0;
        this.callback = function1;
        this.item = bonusGalleryItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Long id = this.item.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            default:
                Category category = this.item.getCategory();
                // A null category skips the callback, but invoke still returns Unit.
                if (category != null) {
                    this.callback.invoke(category);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Putting the item first selects mode 1, the category path.
     */
    public ItemClickCallback(BonusGalleryItem bonusGalleryItem, Function1 function1) {
        this.mode = 1;
        this.item = bonusGalleryItem;
        this.callback = function1;
    }

}
