/*
 * Click handler for one image tile of a WishOfferImageAdapter, bound to a fixed index. Action 0
 * removes the image at that index, and any other action moves it to the front. Both edit the
 * adapter data's images list directly and then refresh the whole adapter. They do nothing when the
 * adapter has no activity or no data.
 */
package sellelin;

import android.view.View;

import com.valnolio.android.forum.bean.MarketImage;

import app.utils.CollectionUtils;

import market.checkout2.CheckoutInfo;
import market.wish.WishOfferImageAdapter;

import java.util.ArrayList;

public final class PhotoClickListener implements View.OnClickListener {

    public final int action;
    public final WishOfferImageAdapter viewModel;
    public final int index;

    public PhotoClickListener(WishOfferImageAdapter viewModel, int index, int action) {
        this.viewModel = viewModel;
        this.index = index;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                // Remove the image at this position
                WishOfferImageAdapter vm = this.viewModel;
                if (vm.activity != null) {
                    CheckoutInfo data = (CheckoutInfo) vm.data;
                    if (data != null) {
                        // The index was fixed when the listener was created, so it is checked
                        // against the list's current size before removing.
                        if (CollectionUtils.sizeOrZero(data.images) > this.index) {

                            ArrayList list2 = data.images;
                            if (list2 != null) {
                                MarketImage image = (MarketImage) list2.remove(this.index);
                            }
                        }

                        // The whole adapter is refreshed even when nothing was removed, so every
                        // tile rebinds at its current position.
                        vm.notifyDataSetChanged();
                    }
                }
            }
            default -> {
                // Move the image at this position to the front
                WishOfferImageAdapter vm = this.viewModel;
                if (vm.activity != null) {
                    CheckoutInfo data = (CheckoutInfo) vm.data;
                    if (data != null) {
                        if (CollectionUtils.sizeOrZero(data.images) > this.index) {

                            ArrayList list2 = data.images;
                            if (list2 != null) {
                                // Removing and then inserting at 0 shifts the earlier items down
                                // by one. Moving index 2 of [a, b, c, d] gives [c, a, b, d].
                                MarketImage image = (MarketImage) list2.remove(this.index);

                                // A null entry is removed and not put back.
                                if (image != null) {
                                    ArrayList list1 = data.images;
                                    if (list1 != null) {
                                        list1.add(0, image);
                                    }
                                }
                            }
                        }

                        vm.notifyDataSetChanged();
                    }
                }
            }
        }

    }
}
