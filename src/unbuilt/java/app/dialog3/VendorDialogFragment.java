/*
 * Edits a list of vendor entries inside an AlertDialog. onCreate takes the category and vendor
 * list from the arguments. onCreateDialog inflates the black or light layout by theme, requires
 * the add button and row container, and adds one row per vendor, or a single blank row when there
 * are none. Each row's four fields write into its VendorItem through FormFieldWatchers, and the
 * add button adds blank rows up to ten. The confirm button is handled by a PositiveClickListener
 * given this fragment.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import clicks.PositiveClickListener;
import app.forum.helper.ViewFinder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import editor.toolbar.ContentEditorToolbar;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;

import market2.FormFieldWatcher;

public class VendorDialogFragment extends DialogFragment implements View.OnClickListener {

  public ContentEditorToolbar vendorLoader = null;
  public Category category = null;
  /**
   * Holds VendorItem objects; each row edits the item it was built for, and addVendorView appends
   * a new item for every blank row it adds.
   */
  public ArrayList vendors = null;
  public LinearLayout container = null;
  public ImageView addButton = null;

  public FragmentActivity activity = null;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      category = (Category) args.getParcelable("category");
      vendors = args.getParcelableArrayList("vendors");
    }
  }

  @Override public void onResume() {
    super.onResume();

    HashMap<String, String> params = new HashMap<>();
    ScreenTracker.trackScreen(activity, 1, "/dialog/vendor", params);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction

    LayoutInflater inflater = getActivity().getLayoutInflater();
    // Starts at the container id and is switched to the add button's id only for that check, so
    // each error path names the view that was missing.
    int missingId = R.id.container;
    LinearLayout layout = null;
    // The two branches differ only in which layout they inflate; either one returns null if a
    // required view is missing.
    if (AppConfig.isThemeBlack(getActivity())) {
      View view = inflater.inflate(R.layout.black_vendor_dialog_fragment, null, false);

      ImageView button = (ImageView) ViewFinder.findDescendantById(view, R.id.add_button);
      if (button == null) {
        missingId = R.id.add_button;
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
      }

      LinearLayout list = (LinearLayout) ViewFinder.findDescendantById(view, R.id.container);
      if (list == null) {
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
      }

      layout = (LinearLayout) view;
      container = list;
      addButton = button;
    } else {
      View view = inflater.inflate(R.layout.light_vendor_dialog_fragment, null, false);

      ImageView button = (ImageView) ViewFinder.findDescendantById(view, R.id.add_button);
      if (button == null) {
        missingId = R.id.add_button;
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
      }

      LinearLayout list = (LinearLayout) ViewFinder.findDescendantById(view, R.id.container);
      if (list == null) {
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
      }

      layout = (LinearLayout) view;
      container = list;
      addButton = button;
    }

    activity = getActivity();
    // An empty list replaces a missing one, since addVendorView appends to vendors when it builds
    // a blank row.
    vendors = this.vendors != null ? this.vendors : new ArrayList();
    addButton.setOnClickListener(this);

    // With no vendors, one blank row and one new VendorItem are added. With more than ten, rows
    // stop at ten, but the extra items stay in the list.
    if (vendors == null || vendors.size() == 0) {
      addVendorView(null);
    } else {
      for (int i = 0; vendors != null && i < vendors.size(); i++) {
        addVendorView((VendorItem) vendors.get(i));
      }
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    builder.setPositiveButton(R.string.message_confirm, new PositiveClickListener(17, this))
        .setNegativeButton(R.string.message_cancel, null);

    builder.setView(layout);
    // Create the AlertDialog object and return it
    return builder.create();
  }

  public void addVendorView(VendorItem vendor) {
    // Does nothing before the activity and container are set.
    if (activity != null && container != null) {
      // The cap counts rows already in the container: with ten rows, a toast is shown and neither
      // a row nor an item is added.
      if (container.getChildCount() >= 10) {
        Toast.makeText(activity, R.string.vendor_count_max, Toast.LENGTH_LONG).show();
        return;
      }

      // A blank row gets a fresh item that is appended to vendors before the row is built; rows
      // for existing items add nothing to the list.
      if (vendor == null) {
        vendor = new VendorItem();
        vendors.add(vendor);
      }

      VendorItem item = vendor;

      int layoutId = AppConfig.isThemeBlack(activity) ? R.layout.black_vendor_dialog_item
          : R.layout.light_vendor_dialog_item;

      View view = activity.getLayoutInflater().inflate(layoutId, null);

      EditText title = (EditText) view.findViewById(R.id.title);
      EditText contact = (EditText) view.findViewById(R.id.contact);
      EditText fee = (EditText) view.findViewById(R.id.fee);
      EditText feet = (EditText) view.findViewById(R.id.feet);

      TextView clean = (TextView) view.findViewById(R.id.clear);

      // Each watcher receives the same item with indexes 0 to 3, one per field, and the same final
      // argument.
      title.addTextChangedListener(new FormFieldWatcher(item, 0, 1));
      contact.addTextChangedListener(new FormFieldWatcher(item, 1, 1));
      fee.addTextChangedListener(new FormFieldWatcher(item, 2, 1));
      feet.addTextChangedListener(new FormFieldWatcher(item, 3, 1));

      clean.setOnClickListener(new VendorClearListener(this, title, contact, fee, feet));

      Mobile01UiTools.setText(title, item.getCompany(), false);
      Mobile01UiTools.setText(contact, item.getContact(), false);
      Mobile01UiTools.setText(fee, item.getFee(), false);
      Mobile01UiTools.setText(feet, item.getSquareFeet(), false);

      // The fee and square-feet fields show only when the category id is the string "26"; a null
      // category hides them.
      int show = category != null && "26".equals(category.getId()) ? View.VISIBLE : View.GONE;

      fee.setVisibility(show);
      feet.setVisibility(show);

      container.addView(view);
    }
  }

  // Implements View.OnClickListener
  @Override public void onClick(View view) {
    // Clicks from any view other than the add button are ignored.
    if (view == null) return;

    if (view.getId() == R.id.add_button) {
      addVendorView(null);
    }
  }

}
