/*
 * Wraps the black_house_dialog_fragment layout, whose root is a ScrollView, and holds typed
 * references to its text inputs, labels, hint texts, action texts and four M01Spinner views, so
 * callers skip repeated id lookups. Either inflate overload turns the layout resource into views
 * and hands the root to bind, which finds each required child by id and builds the instance
 * through the private constructor. bind can also be called directly on a view inflated elsewhere.
 * A binding is built only after all 25 child lookups succeed, so every public field is non-null
 * for the life of the object.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01Spinner;

public final class BlackHouseDialogFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it, and it is the view to attach
   * to a parent or window rather than the inner dialogLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText floor;

  @NonNull
  public final TextView floorHint;

  @NonNull
  public final TextView header;

  @NonNull
  public final EditText line;

  @NonNull
  public final M01Spinner parking;

  @NonNull
  public final TextView parkingTitle;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final TextView province;

  @NonNull
  public final M01Spinner rent;

  @NonNull
  public final TextView rentTitle;

  @NonNull
  public final EditText size;

  @NonNull
  public final TextView sizeHint;

  @NonNull
  public final M01Spinner status;

  @NonNull
  public final M01Spinner type;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText year;

  @NonNull
  public final TextView yearHint;

  @NonNull
  public final TextView yearTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it found.
   * The argument order must match the call at the end of bind: many parameters share the EditText
   * or TextView type, so swapping two would still compile and wire the wrong view to a field.
   */
  private BlackHouseDialogFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText address,
      @NonNull TextView cancel, @NonNull LinearLayout dialogLayout, @NonNull TextView district,
      @NonNull TextView done, @NonNull EditText floor, @NonNull TextView floorHint,
      @NonNull TextView header, @NonNull EditText line, @NonNull M01Spinner parking,
      @NonNull TextView parkingTitle, @NonNull EditText phone, @NonNull EditText price,
      @NonNull TextView priceHint, @NonNull TextView province, @NonNull M01Spinner rent,
      @NonNull TextView rentTitle, @NonNull EditText size, @NonNull TextView sizeHint,
      @NonNull M01Spinner status, @NonNull M01Spinner type, @NonNull EditText username,
      @NonNull EditText year, @NonNull TextView yearHint, @NonNull TextView yearTitle) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.dialogLayout = dialogLayout;
    this.district = district;
    this.done = done;
    this.floor = floor;
    this.floorHint = floorHint;
    this.header = header;
    this.line = line;
    this.parking = parking;
    this.parkingTitle = parkingTitle;
    this.phone = phone;
    this.price = price;
    this.priceHint = priceHint;
    this.province = province;
    this.rent = rent;
    this.rentTitle = rentTitle;
    this.size = size;
    this.sizeHint = sizeHint;
    this.status = status;
    this.type = type;
    this.username = username;
    this.year = year;
    this.yearHint = yearHint;
    this.yearTitle = yearTitle;
  }

  /**
   * Returns the stored ScrollView itself, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
   * against any container and nothing is attached; the same as the three-argument form with null
   * and false.
   */
  @NonNull
  public static BlackHouseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but always with attach set to false, so parent only supplies
   * layout params. Attaching happens afterwards through addView, and only when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static BlackHouseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_house_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stores the current id in id before each
   * lookup. The first lookup that returns null breaks out of the labeled block, so id still names
   * the missing view when the exception is built. For example, if floor_hint is absent, the six
   * lookups from address to floor succeed, id is set to R.id.floor_hint, and the thrown message
   * ends in id/floor_hint. Views after the first missing one are never searched.
   */
  @NonNull
  public static BlackHouseDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.floor;
      EditText floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_hint;
      TextView floorHint = ViewBindings.findChildViewById(rootView, id);
      if (floorHint == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      EditText line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parking;
      M01Spinner parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.parking_title;
      TextView parkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_hint;
      TextView priceHint = ViewBindings.findChildViewById(rootView, id);
      if (priceHint == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.rent;
      M01Spinner rent = ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      id = R.id.rent_title;
      TextView rentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTitle == null) {
        break missingId;
      }

      id = R.id.size;
      EditText size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.size_hint;
      TextView sizeHint = ViewBindings.findChildViewById(rootView, id);
      if (sizeHint == null) {
        break missingId;
      }

      id = R.id.status;
      M01Spinner status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      M01Spinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.year;
      EditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_hint;
      TextView yearHint = ViewBindings.findChildViewById(rootView, id);
      if (yearHint == null) {
        break missingId;
      }

      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ScrollView; a root of another type fails here
      // with ClassCastException, even after every child was found.
      return new BlackHouseDialogFragmentBinding((ScrollView) rootView, address, cancel,
          dialogLayout, district, done, floor, floorHint, header, line, parking, parkingTitle,
          phone, price, priceHint, province, rent, rentTitle, size, sizeHint, status, type,
          username, year, yearHint, yearTitle);
    }
    // Reached only through a break. It turns the failing id back into its resource name so the
    // exception says which view the layout lacks. A NullPointerException is thrown instead of
    // returning null, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
