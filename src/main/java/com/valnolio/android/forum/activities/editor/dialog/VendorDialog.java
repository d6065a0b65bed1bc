/*
 * Lets the user edit a list of vendor entries in a dialog and hands the edited list to an
 * EditorMenuInterface. newInstance packs the category and the vendor list into arguments, onCreate
 * reads them back, and onCreateDialog builds one editable row per vendor, or one blank row, inside
 * container. Each row's text fields write straight into their VendorItem through TextChange
 * watchers, so vendors holds what is typed. The confirm button then passes that same list on with
 * event code 1005, provided setInterface was called first.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.ArrayList;
import java.util.HashMap;

public class VendorDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.add_button) ImageView addButton;

    private Activity ac;
    private Category category;
    /**
     * Shared by the rows and the confirm button: each row edits one element in place, and each new
     * blank row appends one element.
     */
    private ArrayList<VendorItem> vendors = null;

    /**
     * Stays null until setInterface is called; while it is null the confirm button reports
     * nothing.
     */
    private EditorMenuInterface editorMenuInterface = null;

    /**
     * Either argument may be null; a missing category or list just leaves its key out of the
     * bundle, and onCreate then reads null for it.
     */
    public static VendorDialog newInstance(Categories categories, ArrayList<VendorItem> vendors) {
        Bundle arguments = new Bundle();
        if (categories != null && categories.getCategory() != null) {
            arguments.putParcelable("category", categories.getCategory());
        }
        if (vendors != null) {
            arguments.putParcelableArrayList("vendors", vendors);
        }
        VendorDialog dialog = new VendorDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            category = args.getParcelable("category");
            vendors = args.getParcelableArrayList("vendors");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/vendor", params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Night mode picks the black layout, otherwise the light one; both must contain the
        // container and add_button ids that ButterKnife.bind resolves next.
        View view = KeepParamTools.isNight(getActivity()) ? inflater.inflate(R.layout.black_vendor_dialog_fragment,null) : inflater.inflate(R.layout.light_vendor_dialog_fragment,null);
        ButterKnife.bind(this, view);
        // ac must be set before the first container call below, because container does nothing
        // while ac is null.
        ac = getActivity();
        // From here on vendors is non-null, which container relies on when it appends a new blank
        // item.
        vendors = vendors != null ? vendors : new ArrayList<>();
        addButton.setOnClickListener(this);
        // With no vendors passed in, one blank row and one new VendorItem are created; otherwise
        // each item gets its own row, e.g. three items give three rows.
        if (vendors == null || vendors.size() == 0) {
            container(null); // 初次進入新增一個頁面
        }
        else {
            for (int i = 0; vendors != null && i < vendors.size(); i++) {
                container(vendors.get(i));
            }
        }

        return initDialog(view);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;

        // Only addButton is registered with this listener, so any other id falls through without
        // effect.
        switch (v.getId()) {
            case R.id.add_button:
                container(null);
                break;
        }
    }

    /**
     * Adds one editable row for vendorItem to container, or for a fresh VendorItem appended to
     * vendors when vendorItem is null; before the views are bound it does nothing.
     */
    private void container(VendorItem vendorItem) {
        if (ac != null && container != null) {
            // At most 10 rows: with 10 children present a toast is shown and the method returns
            // before any VendorItem is created or appended, so a refused add leaves vendors
            // unchanged. Items after the tenth in the initial list get no row.
            if (container.getChildCount() >= 10) {
                Toast.makeText(ac, R.string.vendor_count_max, Toast.LENGTH_LONG).show();
                return;
            }

            if (vendorItem == null) {
                vendorItem = new VendorItem();
                vendors.add(vendorItem);
            }

            View view; // set item
            if (KeepParamTools.isNight(ac)) {
                view = ac.getLayoutInflater().inflate(R.layout.black_vendor_dialog_item, null);
            } else {
                view = ac.getLayoutInflater().inflate(R.layout.light_vendor_dialog_item, null);
            }

            // Each inflated row must hold these five ids; findViewById returns null for a missing
            // one and the listener calls below would then throw.
            EditText title = view.findViewById(R.id.title);
            EditText contact = view.findViewById(R.id.contact);
            EditText fee = view.findViewById(R.id.fee);
            EditText feet = view.findViewById(R.id.feet);
            TextView clear = view.findViewById(R.id.clear);

            // The int tells TextChange which setter to call: 0 company, 1 contact, 2 fee, 3 square
            // feet.
            title.addTextChangedListener(new TextChange(vendorItem, 0));
            contact.addTextChangedListener(new TextChange(vendorItem, 1));
            fee.addTextChangedListener(new TextChange(vendorItem, 2));
            feet.addTextChangedListener(new TextChange(vendorItem, 3));
            // Clearing sets all four fields to empty text, which fires the watchers, so the row's
            // VendorItem also ends with empty strings instead of its old values.
            clear.setOnClickListener(new OnClear(title, contact, fee, feet));

            // show and set data
            Mobile01UiTools.setText(title, vendorItem.getCompany());
            Mobile01UiTools.setText(contact, vendorItem.getContact());
            Mobile01UiTools.setText(fee, vendorItem.getFee());
            Mobile01UiTools.setText(feet, vendorItem.getSquareFeet());

            int visibility = (category != null && "26".equals(category.getId())) ? View.VISIBLE : View.GONE; // fee and square feet only for category 26
            fee.setVisibility(visibility);
            feet.setVisibility(visibility);

            container.addView(view);
        }
    }

    /**
     * Wraps the inflated view in an AlertDialog with confirm and cancel buttons; cancel just
     * closes it without calling the interface.
     */
    private Dialog initDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(R.string.message_confirm, (dialog, which) -> {
            // Nothing is sent when no listener is set or the list is empty; otherwise every item
            // goes out, including rows left blank.
            if (editorMenuInterface == null || vendors == null || vendors.size() <= 0) {
                return;
            }
            editorMenuInterface.menuEvent(1005, vendors); //vendor edit result
        });
        builder.setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);
        return builder.create();
    }

    public void setInterface(EditorMenuInterface editorMenuInterface){
        this.editorMenuInterface = editorMenuInterface;
    }

    /**
     * Clear action for one row, holding that row's four fields.
     */
    private class OnClear implements View.OnClickListener {
        private EditText title;
        private EditText contact;
        private EditText fee;
        private EditText feet;

        public OnClear (EditText title, EditText contact, EditText fee, EditText feet) {
            this.title = title;
            this.contact = contact;
            this.fee = fee;
            this.feet = feet;
        }

        @Override
        public void onClick(View v) {
            if (ac != null && title != null && contact != null && fee != null && feet != null) {
                title.setText("");
                contact.setText("");
                fee.setText("");
                feet.setText("");
            }
        }
    }

    /**
     * Mirrors one EditText into one field of one VendorItem on every change, so the item holds the
     * field's current full text.
     */
    private class TextChange extends UtilTextWatch {
        private VendorItem vendorItem;
        private int type; // 0: title, 1: contact, 2: fee, 3: feet

        public TextChange (VendorItem vendorItem, int type) {
            this.vendorItem = vendorItem;
            this.type = type;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An unknown type matches no case and leaves the item untouched.
            switch (type) {
                case 0:
                    vendorItem.setCompany(s.toString());
                    break;

                case 1:
                    vendorItem.setContact(s.toString());
                    break;

                case 2:
                    vendorItem.setFee(s.toString());
                    break;

                case 3:
                    vendorItem.setSquareFeet(s.toString());
                    break;
            }
        }
    }
}
