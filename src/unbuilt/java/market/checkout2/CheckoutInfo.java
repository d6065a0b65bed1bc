/*
 * Holds the checkout state for one commodity (its store setting, the commodity and its image list)
 * and carries it through a Parcel. initFromCommodity fills all three, rebuilding images from photo
 * strings and merging the commodity's deliveries into the store's list. getCommodity and
 * getSpecifications create empty objects on demand, so callers get non-null values.
 */
package market.checkout2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel2.TypedParcelCreator;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;

import java.util.ArrayList;
import java.util.HashMap;

public final class CheckoutInfo implements Parcelable {

	public MarketStoreSetting storeSetting;
	public MarketCommodity commodity;
	public ArrayList images;

	public static final Creator<CheckoutInfo> CREATOR = new TypedParcelCreator(23);

	// Values of 10^12 and above are taken as milliseconds and turned into seconds.
	public static long normalizeTimestamp(long value) {
		// Example: 2,000,000,000,000 becomes 2,000,000,000, while 999,999,999,999 is returned
		// unchanged.
		if (value < 1000000000000L) {
			return value;
		}
		return value / 1000L;
	}

	public static void addCategoryParam(String key, HashMap params, Category category) {
		// Empty keys and null categories add nothing; otherwise the id is parsed with a fallback
		// of 0 and handed on with a lower bound of 1.
		if (TextUtils.isEmpty(key) || category == null) return;
		CollectionUtils.putLongIfAtLeast(params, key, CollectionUtils.parseLongSafe(category.getId(), 0L), 1L);
	}

	public final MarketCommodity getCommodity() {
		// Creates and stores an empty commodity on first use, so later calls and getSpecifications
		// share the same object.
		if (commodity == null) {
			commodity = new MarketCommodity();
		}
		MarketCommodity current = commodity;
		if (current == null) return new MarketCommodity();
		return current;
	}

	public final ArrayList getSpecifications() {
		MarketCommodity source = getCommodity();
		ArrayList list = source.getSpecification();
		// A null or empty specification list is replaced by a one-element list holding a blank
		// specification, stored in the commodity so edits to it reach the commodity.
		if (list == null || list.size() == 0) {
			ArrayList newList = new ArrayList();
			MarketSpecification newSpecification = new MarketSpecification();
			newList.add(newSpecification);
			source.setSpecification(newList);
			return newList;
		} else {
			return list;
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final void initFromCommodity(MarketCommodity commodityValue) {
		if (commodityValue == null) {
			commodityValue = new MarketCommodity();
		}
		commodity = commodityValue;
		// images is rebuilt on every call, so photos from an earlier commodity do not remain.
		images = new ArrayList();
		MarketCommodity source = commodity;
		if (source == null) return;

		ArrayList photoList = source.getPhotos();
		if (photoList != null) {
			int photoSize = photoList.size();
			for (int i = 0; i < photoSize; ++i) {
				String photo = (String) photoList.get(i);
				MarketImage newImage = new MarketImage(photo, photo);
				ArrayList currentImages = images;
				if (currentImages != null) {
					currentImages.add(newImage);
				}
			}
		}

		if (storeSetting == null) {
			storeSetting = new MarketStoreSetting();
		}
		MarketStoreSetting currentSetting = storeSetting;
		if (currentSetting == null) {
			currentSetting = new MarketStoreSetting();
		}
		ArrayList storeDeliveries = currentSetting.getDelivery();
		ArrayList commodityDeliveries = source.getDeliveries();
		// When the commodity has its own deliveries, store deliveries are reset and the matching ones are replaced by the commodity's, marked enabled.
		if (storeDeliveries != null) {
			int storeDeliverySize = storeDeliveries.size();
			for (int storeIndex = 0; storeIndex < storeDeliverySize; ++storeIndex) {
				MarketStoreSettingDelivery delivery = (MarketStoreSettingDelivery) storeDeliveries.get(storeIndex);
				// Example: store deliveries with ids 1, 2 and 3 and commodity deliveries holding
				// only id 2 leave entries 1 and 3 disabled with fee 0, and slot 2 is replaced by
				// the commodity's id-2 entry set enabled. With no commodity deliveries, store
				// entries keep their state.
				if (commodityDeliveries != null && commodityDeliveries.size() > 0) {
					delivery.setEnabled(false);
					delivery.setFee(0L);
				}
				if (commodityDeliveries != null) {
					int deliverySize = commodityDeliveries.size();
					for (int deliveryIndex = 0; deliveryIndex < deliverySize; ++deliveryIndex) {
						MarketStoreSettingDelivery selected = (MarketStoreSettingDelivery) commodityDeliveries.get(deliveryIndex);
						if (delivery.getId() == selected.getId()) {
							selected.setEnabled(true);
							storeDeliveries.set(storeIndex, selected);
						}
					}
				}
			}
		}

		// The commodity's deliveries are then replaced with the store setting's delivery list, not
		// just the ones the commodity came with.
		source.setDeliveries(currentSetting.getDelivery());
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// A reader of this parcel must take the store setting, the commodity and the images in
		// this same order.
		out.writeParcelable(this.storeSetting, flags);
		out.writeParcelable(this.commodity, flags);
		out.writeTypedList(this.images);
	}
}
