/*
 * Implements a single Function2 whose behaviour is fixed by the integer caseId given at
 * construction. Some cases take an Integer position and a list element and build a String key from
 * a prefix, the position and fields of the element. Other cases take a ComposerImpl and an Integer
 * change mask, then either emit a text or icon button or skip the group. Case 12 saves a set of
 * SaveableStateRegistry objects into a map, and case 13 passes its second argument through. Key,
 * save and pass-through cases reach a shared return of d, while composer cases return Unit
 * directly.
 */
package app.compose7;

import androidx.compose.runtime.ComposerImpl;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.User;

import app.composables.ads.UiHelpers;
import app.settings.ui.SettingsCallbacks;
import app.forum.helper.ViewFinder;
import widgets.IconButton;
import app.background2.TextComposable;
import app.market.listings2.AdItem2;
import app.market.listings2.CommodityItem;
import app.market.listings2.ListItem;

import kotlin.Unit;

import layout.ComposeUtils;

import java.util.Map;

import strings.StringResUtils;

import kotlin.jvm.functions.Function2;

import state.MapEntries;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import palette.ColorPalette;

import market.store.DeliveryItem;
import market.store.PaymentItem;

/**
 * Shared two-argument lambda; caseId picks the body. Bodies either build a list item key
 * or emit a small composable slot.
 */
public final class KeyedContentFunction implements Function2 {

  /**
   * Selects the branch in invoke. Any value outside 0 to 28 runs the default branch, which shows
   * the QR scan description text.
   */
  public final int caseId;

    /**
     * Stores the case number without validation, so the argument types that invoke expects depend
     * entirely on this value.
     */
    public KeyedContentFunction(final int caseId) {

      this.caseId = caseId;
    }

  /**
   * Arguments are untyped and cast per case, so passing the wrong types for the chosen caseId
   * fails with a ClassCastException. Key, save and pass-through cases assign d and break to the
   * final return, while composer cases return Unit.INSTANCE from inside the switch.
   */
  @Override
  public Object invoke(Object a, Object b) {

      // Assigned exactly once on every path that breaks out of the switch, which the final
      // modifier enforces.
      final Object d;

      switch(this.caseId) {

          case 0:
          {
              final var v = ((Integer) a).intValue();
              final var market_wish = ((WelveVan) b);

              // Example: position 3 and a WelveVan with id 42 give "wish_3_42". Since the position
              // is part of the key, the same item at another index gets a different key.
              d = "wish_" + v + "_" + market_wish.getId();

              break;
          }
          case 1:
          {
              // b is the change mask. The first shouldExecute argument is false only when its low
              // two bits are binary 10, and the second argument is its lowest bit.
              final var composer = (ComposerImpl) a;

              // Q tells whether the group has to be composed or may be skipped
              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  // Shows the tooltip menu title string. Cases 2, 8, 9 and 22 to 25 repeat this
                  // exact call with a different string resource.
                  TextComposable.Text(ViewFinder.getStringRes(R.string.tooltip_menu_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  // Taken when shouldExecute returns false, so the composer jumps past this
                  // group's contents instead of emitting the text.
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 2:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.title_activation_resend_dialog_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 3:
          {
              final var composer = (ComposerImpl) a;

              // Emits nothing in either branch and only performs the shouldExecute check and the
              // skip. Cases 11, 14 and 16 to 20 have the same body.
              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 4:
          {
              final var v = ((Integer) a).intValue();
              final var user = ((User) b);
              final var id = user.getId();
              final var remark = user.getRemark();

              // The position v does not appear in this key. Example: id 7 with a null remark gives
              // "black_7_", and remark "x" gives "black_7_x".
              d = "black_" + id + "_" + (remark == null ? "" : remark);

              break;
          }
          case 5:
          {
              final var v = ((Integer) a).intValue();
              final var user = ((User) b);

              // Example: position 2 for a friend gives "user_2_true", so a change in friend status
              // also changes the key.
              d = "user_" + v + "_" + user.isFriend();

              break;
          }
          case 6:
          {
              final var v = ((Integer) a).intValue();
              final var market3_ListItem = ((market3.ListItem) b);

              // The key depends on the concrete subtype. This case handles the market3 list types,
              // and case 7 repeats the same logic for the app.market.listings2 types.
              if (market3_ListItem instanceof market3.CommodityItem) {

                  // Example: position 5 with commodity id 9 gives "commodity_5_9".
                  d = "commodity_" + v + "_" + ((market3.CommodityItem) market3_ListItem).commodity.getId();
              }
              else if (market3_ListItem instanceof market3.AdItem2) {

                  // The ad key is built by StringResUtils.concat from the "ad_" prefix, the
                  // position, the ad type and a trailing "_".
                  d = StringResUtils.concat("ad_", v, ((market3.AdItem2) market3_ListItem).type, "_");
              }
              else {
                  // Reached for any other ListItem subtype. If the call returns, the key is null.
                  SettingsCallbacks.throwUnsupported();

                  d = null;
              }

              break;
          }
          case 7:
          {
              final var v = ((Integer) a).intValue();
              final var listItem = ((ListItem) b);

              if (listItem instanceof CommodityItem) {
                  d = "commodity_" + v + "_" + ((CommodityItem) listItem).commodity.getId();
              }
              else if (listItem instanceof AdItem2) {
                  d = StringResUtils.concat("ad_", v, ((AdItem2) listItem).type, "_");
              }
              else {
                  SettingsCallbacks.throwUnsupported();

                  d = null;
              }

              break;
          }
          case 8:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.phone_country_code_label, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 9:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.new_member_register_phone, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 10:
          {
              final var i = ((Integer) a).intValue();
              final var market_commodity = ((MarketCommodity) b);

              // Unlike the other keys, the id comes before the position: id 42 at index 3 gives
              // "mgmt_42_3".
              d = "mgmt_" + market_commodity.getId() + "_" + i;

              break;
          }
          case 11:
          {
            final var composer = (ComposerImpl) a;

            if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
              composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
          }
          case 12:
          {
              // Stores every registry's saved state in the map, dropping empty ones
              final var mapEntries = ((MapEntries) b);

              // The map is updated in place. Registries whose save is empty are removed from it,
              // others overwrite their entry, and keys absent from storage are left as they were.
              final Map m = mapEntries.map;
              final var hashStorage = mapEntries.storage;

              // keys and values are parallel arrays indexed by slot number, so the value at an
              // index belongs to the key at the same index.
              Object[] keys = hashStorage.keys;
              Object[] values = hashStorage.values;

              // Each long in control packs eight one-byte slot markers, with slot 0 in the lowest
              // byte.
              final var control = hashStorage.control;

              // Groups 0 through control.length - 2 are scanned. A control array shorter than two
              // leaves lastGroup negative and skips the scan, so the map is only checked for
              // emptiness.
              final var lastGroup = control.length - 2;

              if (lastGroup >= 0) {

                  int group = 0;

                  while (true) {

                      long word = control[group];

                      // Skips groups in which no slot is in use
                      if ((word & ((~word << 7) & (-9187201950435737472L))) != -9187201950435737472L) {
                          // For every group before the last, ~(group - lastGroup) is non-negative
                          // and the shift gives 0, so 8 slots are read. For the last group it is
                          // -1, the shift gives 1, and only 7 slots are read.
                          int slotCount = 8 - ((~(group - lastGroup)) >>> 31);

                          int slot = 0;

                          while (slot < slotCount) {

                              // Slot holds an entry
                              if ((word & 0xFF) < 128) {

                                  // Example: group 2, slot 3 gives index 19.
                                  int index = (group << 3) + slot;

                                  Object key = keys[index];

                                  // Each registry's performSave result decides its entry, and an
                                  // empty result removes the key rather than storing an empty map.
                                  Map savedState = ((SaveableStateRegistry) values[index]).performSave();

                                  if (savedState.isEmpty()) {
                                      m.remove(key);
                                  }
                                  else {
                                      m.put(key, savedState);
                                  }
                              }

                              // Shifts the next slot's marker byte into the low position for the
                              // check above.
                              word >>= 8;

                              slot++;
                          }

                          // Only the last group reads fewer than 8 slots, so this ends the scan
                          // right after it.
                          if (slotCount != 8) {
                              break;
                          }
                      }

                      // Also ends the scan when the last group had no used slot and its inner
                      // block was skipped.
                      if (group == lastGroup) break;

                      group++;
                  }
              }

              // Returns the map only if it still has entries, otherwise null.
              d = m.isEmpty() ^ true ? m : null;

              break;
          }
          case 13:
          {
              // Returns the second argument unchanged and ignores the first.
              d = b;
              break;
          }
          case 14:
          {
              final var composer = (ComposerImpl) a;

              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 15:
          {
              final var i = ((Integer) a).intValue();
              final var phone_country_code = ((PhoneCountryCode) b);

              // The key depends only on the position: index 4 gives "country_4".
              d = "country_" + i;

              break;
          }
          case 16:
          {
              final var composer = (ComposerImpl) a;

              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 17:
          {
              final var composer = (ComposerImpl) a;

              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 18:
          {
              final var composer = (ComposerImpl) a;

              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 19:
          {
              final var composer = (ComposerImpl) a;

              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 20:
          {
              final var composer = (ComposerImpl) a;

              if (!composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 21:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  // Loads the share icon, its label and the theme's title text color, then draws
                  // them as an IconButton. The other color passed is ColorPalette.base run through
                  // ComposeUtils.tint with 20.
                  final var loadIcon = h_2.E(R.drawable.icon_share, 0, composer);

                  final var stringRes = ViewFinder.getStringRes(R.string.label_share, composer);

                  final var primary = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);

                  final var secondary = ComposeUtils.tint(ColorPalette.base, 20);

                  IconButton.draw(loadIcon, stringRes, secondary, primary, composer, 392, 0);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 22:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.market_stores_setting_description, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 23:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.market_stores_setting_payment_info, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 24:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.market_stores_setting_sender_name, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 25:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  TextComposable.Text(ViewFinder.getStringRes(R.string.market_stores_setting_sender_phone, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 26:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  // Unlike the other text cases, this one passes the value of d_2.r(12) as the
                  // fourth argument, together with different trailing mask values.
                  TextComposable.Text(ViewFinder.getStringRes(R.string.market_shipping_fee, composer), null, 0L, com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
          case 27:
          {
              final var v = ((Integer) a).intValue();
              final var deliveryItem = ((DeliveryItem) b);

              // Example: position 1 and delivery id 8 give "delivery_1_8". Case 28 builds
              // "payment_" keys the same way.
              d = "delivery_" + v + "_" + deliveryItem.id;

              break;
          }
          case 28:
          {
              final var v = ((Integer) a).intValue();
              final var paymentItem = ((PaymentItem) b);

              d = "payment_" + v + "_" + paymentItem.id;

              break;
          }
          default:
          {
              final var composer = (ComposerImpl) a;

              if (composer.shouldExecute(((((Integer) b).intValue() & 0b011) != 0b010), (((Integer) b).intValue() & 0b01))) {

                  // The description text in the default case also gets the theme's hint text color
                  // as its third argument.
                  TextComposable.Text(ViewFinder.getStringRes(R.string.scan_qrcode_first_description, composer), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
              }
              else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
          }
      }

      return d;
  }
}
