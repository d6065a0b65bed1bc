/*
 * Receives the store settings response for StoreViewModel and turns it into the next screen state.
 * onNext hands each bean to onMetaBean. onMetaBean clears the view model's loading flag, and for a
 * status 200 MarketStoreSettingResponse that carries a store, it maps the payment and delivery
 * beans into PaymentItem and DeliveryItem lists and publishes a StoreSettings. Any other outcome,
 * and onError, publish an ErrorState. Clearing loading is what lets StoreViewModel.loadStore send
 * another request.
 */
package market.store;

import app.api.helper.ApiHelper;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.MarketStoreSettingResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class StoreSettingCallback extends BeanSubscriber {
   public final StoreViewModel viewModel;

   public StoreSettingCallback(StoreViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final void onMetaBean(DefaultMetaBean meta) {
      StoreViewModel viewModel = this.viewModel;
      MutableStateFlow state = viewModel._state;
      viewModel.loading = false;
      // A wrong status, another bean type, a null response body or a null store all end in an
      // ErrorState with no message.
      if (ApiHelper.getMetaStatusCode(meta) == 200 && meta instanceof MarketStoreSettingResponse) {
         MarketStoreSettingResponse.ResponseBean response = ((MarketStoreSettingResponse)meta).getResponse();
         MarketStoreSetting setting;
         if (response != null) {
            setting = response.getStore();
         } else {
            setting = null;
         }

         if (setting != null) {
            ArrayList paymentList = setting.getPayments();
            EmptyList empty = EmptyList.INSTANCE;
            List payments;
            if (paymentList != null) {
               // collectionSizeOrDefault sizes the new list to the source list's size, because the
               // source is a collection.
               ArrayList paymentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentList, 10));
               int size = paymentList.size();
               int position = 0;
               int index = 0;
               while (index < size) {
                  Object element = paymentList.get(index);
                  index++;
                  int nextPosition = position + 1;
                  // position turns negative only if the int counter overflows, and throw null then
                  // raises a NullPointerException.
                  if (position < 0) {
                     com.bumptech.glide.f_2.k0();
                     throw null;
                  }

                  MarketStoreSettingPayments payment = (MarketStoreSettingPayments)element;
                  // Each source bean gets its index written back as its position, so two beans get
                  // 0 and 1. A null title becomes an empty string.
                  payment.setPosition(position);
                  String title;
                  paymentItems.add(new PaymentItem(payment.getId(), (title = payment.getTitle()) == null ? "" : title, payment.isEnabled()));
                  position = nextPosition;
               }

               payments = paymentItems;
            } else {
               // A missing list becomes the shared empty list rather than null, so StoreSettings
               // gets non-null lists on this path.
               payments = empty;
            }

            ArrayList deliveryList = setting.getDelivery();
            List deliveries;
            if (deliveryList != null) {
               ArrayList deliveryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deliveryList, 10));
               int size = deliveryList.size();
               int position = 0;
               int index = 0;
               while (index < size) {
                  Object element = deliveryList.get(index);
                  index++;
                  int nextPosition = position + 1;
                  if (position < 0) {
                     com.bumptech.glide.f_2.k0();
                     throw null;
                  }

                  MarketStoreSettingDelivery delivery = (MarketStoreSettingDelivery)element;
                  delivery.setPosition(position);
                  String title;
                  // This uses the same mapping as the payments, and it also carries the fee.
                  deliveryItems.add(new DeliveryItem(delivery.getId(), (title = delivery.getTitle()) == null ? "" : title, delivery.getFee(), delivery.isEnabled()));
                  position = nextPosition;
               }

               deliveries = deliveryItems;
            } else {
               deliveries = empty;
            }

            Object value;
            String description;
            String paymentInfo;
            String senderName;
            String senderPhone;
            // compareAndSet is retried until it succeeds, so the new StoreSettings replaces
            // whatever state is current. Null text fields become empty strings, and isSaving
            // starts as false.
            do {
               value = state.getValue();
            } while (!state.compareAndSet(value, new StoreSettings((description = setting.getDescription()) == null ? "" : description, (paymentInfo = setting.getPaymentInfo()) == null ? "" : paymentInfo, (senderName = setting.getSenderName()) == null ? "" : senderName, (senderPhone = setting.getSenderPhone()) == null ? "" : senderPhone, payments, deliveries, false)));
         } else {
            Object value;
            do {
               value = state.getValue();
            } while (!state.compareAndSet(value, new ErrorState(null)));
         }
      } else {
         Object value;
         do {
            value = state.getValue();
         } while (!state.compareAndSet(value, new ErrorState(null)));
      }
   }

   @Override
   public final void onError(Throwable error) {
      // Throws NullPointerException for a null error, before any state changes.
      error.getClass();
      this.viewModel.loading = false;
      MutableStateFlow state = this.viewModel._state;

      // Publishes the error's message, which may be null.
      do {
         ;
      } while(!state.compareAndSet(state.getValue(), new ErrorState(error.getMessage())));

   }

   @Override
   public final void onNext(Object bean) {
      // The cast throws ClassCastException for a bean that is not a DefaultMetaBean.
      onMetaBean((DefaultMetaBean)bean);
   }
}
