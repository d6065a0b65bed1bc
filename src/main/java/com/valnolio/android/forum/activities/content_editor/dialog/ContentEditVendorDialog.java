/*
 * Shows a dialog for editing a list of vendor entries, each entered as a row of text fields, and
 * hands the edited list to an EditorMenuInterface on confirm. newInstance packs the category and
 * vendor list into arguments, and onCreate reads them back. onCreateDialog picks a night or light
 * layout, builds one row per existing vendor (or one blank row), and wraps the view in an
 * AlertDialog. Each row's text watchers write straight into the VendorItem stored in the vendors
 * field, so confirming sends that list with the edits already applied. setInterface must be called
 * before confirm for anything to be reported.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackVendorDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightVendorDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;
import java.util.HashMap;

public class ContentEditVendorDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Only one of the two bindings is set per dialog, depending on night mode, and both are
     * cleared in onDestroyView.
     */
    private BlackVendorDialogFragmentBinding blackBinding = null;
    private LightVendorDialogFragmentBinding lightBinding = null;

    private Activity ac;
    private Category category;
    /**
     * Every row's TextChange watchers share the items in this list. A row added without an item
     * appends a new VendorItem here, so the list grows with each blank row.
     */
    private ArrayList<VendorItem> vendors = null;
    /**
     * Row host taken from whichever binding was inflated; its child count enforces the row limit.
     */
    private LinearLayout container;
    private ImageView addButton;
    private EditorMenuInterface editorMenuInterface = null;

    /**
     * Either argument may be null: a missing category or list is simply not stored, and onCreate
     * then leaves that field null.
     */
    public static ContentEditVendorDialog newInstance(Categories categories, ArrayList<VendorItem> vendors) {
        Bundle args = new Bundle();

        if (categories != null && categories.getCategory() != null)
            args.putParcelable("category", categories.getCategory());
        if (vendors != null)
            args.putParcelableArrayList("vendors", vendors);

        ContentEditVendorDialog fragment = new ContentEditVendorDialog();
        fragment.setArguments(args);
        return fragment;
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
        HashMap<String, String> hashMap_action = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/vendor", hashMap_action);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view;
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackVendorDialogFragmentBinding.inflate(inflater);
            container = blackBinding.container;
            addButton = blackBinding.addButton;
            view = blackBinding.getRoot();
        } else {
            lightBinding = LightVendorDialogFragmentBinding.inflate(inflater);
            container = lightBinding.container;
            addButton = lightBinding.addButton;
            view = lightBinding.getRoot();
        }
        ac = getActivity();

        // A list must exist before rows are built, because container(null) appends to it.
        vendors = vendors == null ? new ArrayList<>() : vendors;
        addButton.setOnClickListener(this);
        // An empty or absent list still gets one blank row, so the dialog opens with fields to
        // fill.
        if (vendors == null || vendors.size() == 0) {
            container(null);
        } else {
            for (int i = 0; vendors != null && i < vendors.size(); i++) {
                VendorItem item = vendors.get(i);
                container(item);
            }
        }

        return initDialog(view);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener; each click adds a blank row,
        // subject to the ten-row limit in container.
        if (v != null && v.getId() == R.id.add_button) {
            container(null);
        }
    }

    /**
     * Builds one editable row for item, or for a new VendorItem appended to vendors when item is
     * null, and adds it to the container.
     */
    private void container(VendorItem item) {
        if (ac == null || container == null)
            return;
        //最多10家
        int childCount = container.getChildCount();
        // With ten rows already shown, an eleventh request only shows a toast. The check runs
        // before the null-item branch, so no empty VendorItem is added to the list in that case.
        if (childCount >= 10) {
            Toast.makeText(ac, R.string.vendor_count_max, Toast.LENGTH_LONG).show();
            return;
        }

        if (item == null) {
            item = new VendorItem();
            vendors.add(item);
        }

        View itemView = null;
        if (KeepParamTools.isNight(ac)) {
            itemView = ac.getLayoutInflater().inflate(R.layout.black_vendor_dialog_item, null);
        } else {
            itemView = ac.getLayoutInflater().inflate(R.layout.light_vendor_dialog_item, null);
        }

        EditText title = itemView.findViewById(R.id.title);
        EditText contact = itemView.findViewById(R.id.contact);
        EditText fee = itemView.findViewById(R.id.fee);
        EditText feet = itemView.findViewById(R.id.feet);
        TextView clear = itemView.findViewById(R.id.clear);

        // The numeric type picks which VendorItem field the watcher writes: 0 company, 1 contact,
        // 2 fee, 3 square feet.
        title.addTextChangedListener(new TextChange(item, 0));
        contact.addTextChangedListener(new TextChange(item, 1));
        fee.addTextChangedListener(new TextChange(item, 2));
        feet.addTextChangedListener(new TextChange(item, 3));
        clear.setOnClickListener(new OnClear(title, contact, fee, feet));

        Mobile01UiTools.setText(title, item.getCompany());
        Mobile01UiTools.setText(contact, item.getContact());
        Mobile01UiTools.setText(fee, item.getFee());
        Mobile01UiTools.setText(feet, item.getSquareFeet());

        //大類 id 26 才顯示租金與坪數欄位
        int visibility = category != null && "26".equals(category.getId()) ?
                View.VISIBLE : View.GONE;
        // Fee and square feet are hidden rather than removed, so their watchers stay attached and
        // the item keeps any values it already had.
        fee.setVisibility(visibility);
        feet.setVisibility(visibility);

        container.addView(itemView);
    }

    private Dialog initDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Confirm reports the whole list, including rows left blank, under M01EventId.VENDOR; an
        // empty list or a missing interface sends nothing.
        builder.setPositiveButton(R.string.message_confirm, (dialog, which) -> {
            if (editorMenuInterface != null && vendors != null && vendors.size() > 0)
                editorMenuInterface.menuEvent(M01EventId.VENDOR, vendors);
        });
        // Cancel has no listener, so nothing is reported to the interface.
        builder.setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);
        return builder.create();
    }

    public void setInterface(EditorMenuInterface ethis) {
        editorMenuInterface = ethis;
    }

    /**
     * Text watcher bound to one VendorItem; every text change overwrites one of its fields with
     * the full current text.
     */
    private class TextChange extends UtilTextWatch {
        private final VendorItem vendorItem;
        private final int type;

        public TextChange(VendorItem vendorItem, int type) {
            this.vendorItem = vendorItem;
            this.type = type;
        }

        @Override
        public void onTextChanged(CharSequence chars, int start, int before, int count) {
            // A type outside 0–3 matches no case, so the change is ignored.
            switch (type) {
                case 0:
                    vendorItem.setCompany(chars.toString());
                    break;
                case 1:
                    vendorItem.setContact(chars.toString());
                    break;
                case 2:
                    vendorItem.setFee(chars.toString());
                    break;
                case 3:
                    vendorItem.setSquareFeet(chars.toString());
                    break;
            }
        }
    }

    /**
     * Empties all four fields of one row while keeping the row itself. Each field's TextChange
     * watcher then sets the matching item value to an empty string.
     */
    private class OnClear implements View.OnClickListener {
        private final EditText title;
        private final EditText contact;
        private final EditText fee;
        private final EditText feet;

        public OnClear(EditText title, EditText contact, EditText fee, EditText feet) {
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
}
