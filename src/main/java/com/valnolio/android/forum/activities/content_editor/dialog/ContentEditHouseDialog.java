/*
 * Shows a dialog for entering or editing a house listing tied to a forum post and submits it
 * through HousePostAPIV6. newInstance stores the forum id, status and any existing response as
 * arguments, and onCreate reads them back. onCreateDialog inflates the night or light binding,
 * copies its views into shared fields, builds the API and HouseParamTools, then runs init, which
 * prepares spinners and fields and ends with update. Pressing done posts the values from
 * HouseParamTools; PostDoUI hands a successful HouseResponse to the EditorMenuInterface from
 * setInterface and closes, otherwise it shows a toast.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseParkingSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseRentSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseStatusSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseTypeSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.tools.HouseParamTools;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.Addresses;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.House;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackHouseDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightHouseDialogFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.HousePostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ContentEditHouseDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Only one of the two bindings is set, depending on the night setting when the dialog is
     * created.
     */
    private BlackHouseDialogFragmentBinding blackBinding = null;
    private LightHouseDialogFragmentBinding lightBinding = null;
    private Activity ac = null;
    private HousePostAPIV6 api = null;
    private HouseParamTools tools = null;
    private String forumId = null;
    private HouseStatus houseStatus = null;
    private HouseResponse houseResponse = null;
    private EditorMenuInterface editorMenuInterface = null;
    /**
     * These view fields point into whichever binding was inflated, so init, update and done work
     * the same way for both themes.
     */
    private EditText oUsername;
    private EditText oPhone;
    private EditText oLine;
    private TextView oProvince;
    private TextView oDistrict;
    private EditText oAddress;
    private EditText oSize;
    private EditText oFloor;
    private EditText oPrice;
    private EditText oYear;
    private M01Spinner oType;
    private M01Spinner oParking;
    private M01Spinner oRenk;
    private M01Spinner oStatus;
    private TextView oYearTitle;
    private TextView oParkingTitle;
    private TextView oRentTitle;
    private TextView oPriceHint;
    private TextView oYearHint;
    private TextView cancel;
    private TextView done;

    public static ContentEditHouseDialog newInstance(String forumId,
                                                     HouseStatus houseStatus,
                                                     HouseResponse houseResponse) {
        // The keys written here must match those read in onCreate. Because the values travel in
        // the arguments Bundle, they are restored when the fragment is recreated.
        Bundle args = new Bundle();
        args.putString("forum_id", forumId);
        args.putParcelable("house_status", houseStatus);
        args.putParcelable("house_response", houseResponse);
        ContentEditHouseDialog fragment = new ContentEditHouseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments all three fields stay null, and init later returns early because
        // houseStatus is null.
        if (getArguments() != null) {
            forumId = getArguments().getString("forum_id");
            houseStatus = getArguments().getParcelable("house_status");
            houseResponse = getArguments().getParcelable("house_response");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = null;
        // Both branches bind the same set of fields, so a new view has to be added to the night
        // branch and the light branch alike.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackHouseDialogFragmentBinding.inflate(inflater);
            oUsername = blackBinding.username;
            oPhone = blackBinding.phone;
            oLine = blackBinding.line;
            oAddress = blackBinding.address;
            oSize = blackBinding.size;
            oFloor = blackBinding.floor;
            oPrice = blackBinding.price;
            oYear = blackBinding.year;
            oType = blackBinding.type;
            oParking = blackBinding.parking;
            oRenk = blackBinding.rent;
            oStatus = blackBinding.status;
            oRentTitle = blackBinding.rentTitle;
            oYearTitle = blackBinding.yearTitle;
            oParkingTitle = blackBinding.parkingTitle;
            oPriceHint = blackBinding.priceHint;
            oYearHint = blackBinding.yearHint;
            oProvince = blackBinding.province;
            oDistrict = blackBinding.district;
            cancel = blackBinding.cancel;
            done = blackBinding.done;
            view = blackBinding.getRoot();
        } else {
            lightBinding = LightHouseDialogFragmentBinding.inflate(inflater);
            oUsername = lightBinding.username;
            oPhone = lightBinding.phone;
            oLine = lightBinding.line;
            oAddress = lightBinding.address;
            oSize = lightBinding.size;
            oFloor = lightBinding.floor;
            oPrice = lightBinding.price;
            oYear = lightBinding.year;
            oType = lightBinding.type;
            oParking = lightBinding.parking;
            oRenk = lightBinding.rent;
            oStatus = lightBinding.status;
            oRentTitle = lightBinding.rentTitle;
            oYearTitle = lightBinding.yearTitle;
            oParkingTitle = lightBinding.parkingTitle;
            oPriceHint = lightBinding.priceHint;
            oYearHint = lightBinding.yearHint;
            oProvince = lightBinding.province;
            oDistrict = lightBinding.district;
            cancel = lightBinding.cancel;
            done = lightBinding.done;
            view = lightBinding.getRoot();
        }
        // ac and api must exist before init runs, because init returns early without them.
        ac = getActivity();
        api = new HousePostAPIV6(ac);
        // tools is built from the status here, receives each view in init, and supplies the posted
        // values in done through getParam.
        tools = new HouseParamTools(houseStatus);
        init();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The inflated view becomes the AlertDialog's whole content. No builder buttons are added,
        // so cancel and done are handled only by onClick.
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        final HashMap<String, String> params = new HashMap<>();
        // Reports the screen path with an empty parameter map each time the dialog resumes.
        ForumGA.SendScreenName(ac, "/dialog/house", params);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window size is set in onStart because the dialog exists by then. The width fills the
        // screen and the height wraps the content.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bindings are cleared once the view is gone; the one that was never inflated is
        // already null.
        blackBinding = null;
        lightBinding = null;
    }

    private void init() {
        // If any prerequisite is missing, the method returns before the click listeners are set,
        // so cancel and done do nothing and the fields stay unfilled.
        if (ac == null || api == null || houseStatus == null || TextUtils.isEmpty(forumId)) return;
        String responseType = houseStatus.getType();
        cancel.setOnClickListener(this);
        done.setOnClickListener(this);
        // Only the status adapter depends on the response type; the other three spinners use fixed
        // adapters. All adapters are attached before the tools.init calls that configure these
        // spinners.
        oStatus.setAdapter(new HouseStatusSpinnerAdapter(ac, responseType));
        oType.setAdapter(new HouseTypeSpinnerAdapter(ac));
        oParking.setAdapter(new HouseParkingSpinnerAdapter(ac));
        oRenk.setAdapter(new HouseRentSpinnerAdapter(ac));
        tools.initStatus(oStatus, responseType);
        tools.initUsername(oUsername);
        tools.initPhone(oPhone);
        tools.initLine(oLine);
        tools.initRegion(oProvince, oDistrict);
        tools.initAddress(oAddress);
        tools.initType(oType);
        tools.initSize(oSize);
        tools.initFloor(oFloor);
        tools.initPrice(oPrice);
        tools.initYear(oYear);
        tools.initParking(oParking);
        tools.initRenk(oRenk);
        // A "sale" type hides the rent spinner and its title. Any other type hides the year and
        // parking fields, titles and hint instead.
        if ("sale".equals(responseType)) {
            oRentTitle.setVisibility(View.GONE);
            oRenk.setVisibility(View.GONE);
        } else {
            oYearTitle.setVisibility(View.GONE);
            oParkingTitle.setVisibility(View.GONE);
            oYearHint.setVisibility(View.GONE);
            oYear.setVisibility(View.GONE);
            oParking.setVisibility(View.GONE);
        }
        // Sale prices are labelled 萬 and all other types 元, the same choice done makes.
        String priceUnit = "sale".equals(responseType) ? "萬" : "元";
        oPriceHint.setText(priceUnit);
        // update runs last, so the stored values of an existing house overwrite whatever the init
        // calls set.
        update();
    }

    private void update() {
        // When no response or house was passed in, the fields keep the values set by init.
        if (ac == null || houseResponse == null || houseResponse.getHouse() == null) return;
        House house = houseResponse.getHouse();
        Addresses addresses = house.getAddress();
        Mobile01UiTools.setText(oUsername, house.getOwner());
        Mobile01UiTools.setText(oPhone, house.getPhone());
        Mobile01UiTools.setText(oLine, house.getLineId());
        // A missing address object yields null, which is handed on to Mobile01UiTools.setText.
        Mobile01UiTools.setText(oAddress, addresses != null ? addresses.getAddress() : null);
        // Numeric values are turned into text with String.valueOf, so a zero is shown as its
        // digits rather than left blank.
        Mobile01UiTools.setText(oSize, String.valueOf(house.getSize()));
        Mobile01UiTools.setText(oFloor, String.valueOf(house.getFloor()));
        Mobile01UiTools.setText(oPrice, String.valueOf(house.getPrice()));
        Mobile01UiTools.setText(oYear, String.valueOf(house.getYear()));
        // Spinners are matched by value. Type uses the stored text, and parking and rent use their
        // text form. Status is looked up in the sale table or the rent table, chosen by
        // houseStatus.
        setSelection(this.oType, HouseTypeSpinnerAdapter.values, house.getType());
        setSelection(this.oParking, HouseParkingSpinnerAdapter.values, String.valueOf(house.getParking()));
        setSelection(this.oRenk, HouseRentSpinnerAdapter.values, String.valueOf(house.getRent()));
        if (houseStatus != null && "sale".equals(houseStatus.getType()))
            setSelection(this.oStatus, HouseStatusSpinnerAdapter.valuesSale, String.valueOf(house.isStatus()));
        else
            setSelection(this.oStatus, HouseStatusSpinnerAdapter.valuesRent, String.valueOf(house.isStatus()));
    }

    private void setSelection(M01Spinner spinner,
                              LinkedHashMap<String, String> map,
                              String value) {
        if (spinner == null || map == null || TextUtils.isEmpty(value)) return;
        // The LinkedHashMap keeps insertion order, so the list index equals the spinner position
        // only if the adapter lists its rows in that same order. For example, values ["a","b","c"]
        // and value "c" give position 2.
        ArrayList<String> list = new ArrayList<>(map.values());
        // A value that is not in the map gives -1, which is passed to the spinner unchanged.
        int index = list.indexOf(value);
        spinner.setSelection(index);
    }

    private void closeDialog() {
        try {
            // dismissAllowingStateLoss does not throw the IllegalStateException that a plain
            // dismiss raises after state has been saved, so closing from a network callback does
            // not crash on that. Any other exception is only logged.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void done() {
        if (ac == null || api == null || houseStatus == null) return;
        // The parameters are collected when done is pressed, so they reflect the user's edits at
        // that moment.
        HashMap<String, String> params = tools.getParam();
        String type = houseStatus.getType();
        // houseId is the id of the loaded house, or 0 when no house was loaded.
        long houseId = houseResponse != null && houseResponse.getHouse() != null ? houseResponse.getHouse().getId() : 0;
        // The result arrives later in PostDoUI, which closes the dialog only on success.
        api.postAdd(type, forumId, houseId, params, new PostDoUI());
        oPriceHint.setText("sale".equals(type) ? "萬" : "元");
    }

    @Override
    public void onClick(View view) {
        if (ac == null || view == null) return;
        int id = view.getId();
        // The buttons are told apart by view id, so both layouts must use the ids cancel and done.
        if (id == R.id.cancel)
            closeDialog();
        else if (id == R.id.done)
            done();
    }

    private class PostDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean result) {
            super.onNext(result);
            // Success needs both a 200 check code and a HouseResponse. Anything else, including a
            // 200 carrying another type, takes the error branch.
            if (RetrofitToolsV6.getCheckCode(result) == 200 && result instanceof HouseResponse) {
                // The stored response is replaced with the returned one before it is handed on.
                houseResponse = (HouseResponse) result;
                // hand the saved house back to the editor
                if (editorMenuInterface != null)
                    editorMenuInterface.menuEvent(M01EventId.HOUSE, houseResponse);
                closeDialog();
            } else {
                String message = RetrofitToolsV6.getErrorMessage(result);
                // An empty server message falls back to the generic load-failed string.
                if (TextUtils.isEmpty(message)) message = ac.getString(R.string.message_load_failed);
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * This must be called for the editor to receive the saved house; without it a successful post
     * only closes the dialog. The listener is a plain field, not an argument, so it is lost if the
     * fragment is recreated.
     */
    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }
}
