/*
 * Parses three checkout lists with Gson, one of them without deliveries. It checks that the holder
 * stores the lists and keys one delivery per name. It then checks that an empty input leaves the
 * name map null.
 */
package app.market2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout: the delivery offered for each delivery name is the dearest one among the cart's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketCheckoutHolderTest {

    @Test
    public void eachDeliveryNameKeepsItsHighestFeeAcrossLists() {
        // Worked case: post appears at 60 and 80, and store at 45 and 30, so the expected winners
        // are 80 and 45. List 3 has no deliveries field at all.
        ArrayList<MarketCheckoutList> lists = new Gson().fromJson("["
                + "{\"id\":1,\"deliveries\":[{\"id\":11,\"name\":\"post\",\"fee\":60},{\"id\":12,\"name\":\"store\",\"fee\":45}]},"
                + "{\"id\":2,\"deliveries\":[{\"id\":21,\"name\":\"post\",\"fee\":80},{\"id\":22,\"name\":\"store\",\"fee\":30}]},"
                + "{\"id\":3}]", new TypeToken<ArrayList<MarketCheckoutList>>() { }.getType());

        MarketCheckoutHolder holder = new MarketCheckoutHolder();
        holder.setCheckoutLists(lists);

        assertEquals(lists, holder.checkoutLists);
        assertEquals(2, holder.deliveryByName.size());
        assertEquals(80L, ((MarketStoreSettingDelivery) holder.deliveryByName.get("post")).getFee());
        assertEquals(45L, ((MarketStoreSettingDelivery) holder.deliveryByName.get("store")).getFee());

        // An empty input is expected to leave deliveryByName null, not an empty map.
        MarketCheckoutHolder empty = new MarketCheckoutHolder();
        empty.setCheckoutLists(new ArrayList());
        assertNull(empty.deliveryByName);
    }
}
