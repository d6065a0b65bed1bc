/*
 * Builds a dialog for entering or editing a house listing in a forum and sends the result to the
 * "house/add.php" endpoint. onCreate reads a forum id, a HouseStatus and an optional HouseResponse
 * from the fragment arguments. onCreateDialog inflates a layout chosen by theme, looks up every
 * form view, connects text watchers and spinner listeners to one shared HouseParamTools, and
 * pre-fills the form when an existing house was passed in. onClick either dismisses the dialog or
 * merges the collected parameters into a request and queues it. The listing type from HouseStatus
 * decides which fields are shown, which status values the status spinner uses and which price unit
 * label appears. Fields set in onCreateDialog are read later by onResume and onClick, so those
 * methods depend on it having run first.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Address;
import com.valnolio.android.forum.bean.Addresses;
import com.valnolio.android.forum.bean.House;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01Spinner;

import app.api.helper.ApiHelper;
import app.forum.helper.ViewFinder;
import com.valnolio.android.forum.databinding.LightHouseDialogFragmentBinding;
import app.editor.form.ListingStatusAdapter;
import app.editor.form.ParkingAdapter;
import app.editor.form.PropertyTypeAdapter;
import app.editor.form.RoomTypeAdapter;
import com.valnolio.android.forum.activities.content_editor.tools.HouseParamTools;
import app.listeners.MarketTextWatcher;
import network.ApiClient;
import app.account.request.ApiTask;
import app.account.request.HouseServiceHolder;
import com.valnolio.android.forum.databinding.BlackHouseDialogFragmentBinding;
import app.market.dialog.ResponseSubscriber;
import editor.toolbar.ContentEditorToolbar;
import editor.toolbar.SpinnerItemListener;
import app.categorycache.ScreenTracker;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.forum.popup.RequestWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class HouseDialogFragment extends DialogFragment implements View.OnClickListener {
    /* form views */
    public EditText ownerInput;
    public EditText phoneInput;
    public EditText lineInput;
    public EditText addressInput;
    public EditText sizeInput;
    public EditText floorInput;
    public EditText priceInput;
    public EditText yearInput;
    public M01Spinner typeSpinner;
    public M01Spinner parkingSpinner;
    public M01Spinner rentSpinner;
    public M01Spinner statusSpinner;

    /* TextView views */
    public TextView rentTitle;
    public TextView yearTitle;
    public TextView parkingTitle;
    public TextView priceUnit;
    public TextView yearHint;

    /* 省|市 */
    public TextView provinceText;
    public TextView districtText;

    /* buttons */
    public TextView cancelButton;
    public TextView doneButton;

    /**
     * Set in onCreateDialog and read by onResume and onClick; onClick does nothing while it is
     * null.
     */
    public FragmentActivity activity;
    /**
     * Created in onCreateDialog from the activity; onClick takes its context for the default
     * parameters and passes the holder itself to the ApiTask.
     */
    public HouseServiceHolder houseRequest;
    /**
     * Read from the "forum_id" argument; when it is empty, onCreateDialog attaches no adapters or
     * listeners.
     */
    public String forumId;
    /**
     * Read from "house_status"; its type decides field visibility, the status value map, the price
     * unit and the "act" request parameter.
     */
    public HouseStatus houseStatus;
    /**
     * Read from "house_response"; when it holds a House, the form is pre-filled from it and its id
     * is sent as "id".
     */
    public HouseResponse houseResponse;
    /**
     * Shared by every watcher and spinner listener; its getParam() map also receives the province
     * and district ids and is merged into the request on Done.
     */
    public HouseParamTools houseController = null;
    public ContentEditorToolbar formWatcher = null;

    /**
     * Selects the spinner row at the position of the first value in valueMap equal to sourceValue,
     * in the map's insertion order. For example, values "x", "y", "z" with source "y" select row
     * 1. The method does nothing when the spinner or map is null or the source is empty.
     */
    public static void selectSpinnerValue(M01Spinner targetSpinner, LinkedHashMap<?, ?> valueMap, String sourceValue) {
        if (targetSpinner != null && valueMap != null && !TextUtils.isEmpty(sourceValue)) {
            // Copying the values into a list gives positional lookup, and a LinkedHashMap keeps
            // them in insertion order, so positions stay the same between calls.
            ArrayList<?> propertyValues = new ArrayList<>(valueMap.values());
            // indexOf calls sourceValue.equals on each element, so only a String value with
            // exactly the same text can match.
            int index = propertyValues.indexOf(sourceValue);

            targetSpinner.setSelection(index);
        }
    }

    /**
     * Reads the three arguments once. With no arguments bundle, all three stay null and
     * onCreateDialog skips the wiring.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            forumId = getArguments().getString("forum_id");
            houseStatus = (HouseStatus) getArguments().getParcelable("house_status");
            houseResponse = (HouseResponse) getArguments().getParcelable("house_response");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        /* mark the lifecycle call as handled */
        super.onResume();

        HashMap<String, String> customMetrics = new HashMap<>();
        // Reports the screen path with an empty metrics map. activity is the field set in
        // onCreateDialog, which the dialog lifecycle runs before onResume.
        ScreenTracker.trackScreen(activity, 1, "/dialog/house", customMetrics);
    }

    /**
     * Inflation, view lookup, wiring and pre-fill all happen here, before the AlertDialog is built
     * around the inflated ScrollView.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // The theme selects one of two layouts. Both must contain every id looked up below and
        // have a ScrollView root, because the lookups and the cast treat them the same.
        final boolean isThemeBlack = AppConfig.isThemeBlack(getActivity());
        final View rootView;

        EditText address;
        TextView cancel;
        TextView done;
        EditText floor;
        TextView floorHint;
        TextView header;
        EditText line;
        M01Spinner parking;
        TextView parkTitle;
        EditText phone;
        EditText price;
        TextView priceHint;
        TextView province;
        M01Spinner rent;
        TextView rentTitle;
        EditText size;
        TextView sizeHint;
        M01Spinner status;
        M01Spinner type;
        EditText username;
        EditText year;
        TextView yearHint;
        TextView yearTitle;
        TextView district;

        LinearLayout layout;

        /* check app theme */
        if (isThemeBlack) {
            rootView = inflater.inflate(R.layout.black_house_dialog_fragment, null, false);
        } else {
            rootView = inflater.inflate(R.layout.light_house_dialog_fragment, null, false);
        }

        /* 物件地址 */
        address = (EditText) ViewFinder.findChildViewById(rootView, R.id.address);
        // Every lookup below follows this pattern. A view missing from the inflated layout logs
        // its resource name and ends dialog creation with null, before any field is assigned.
        if (address == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.address));
            return null;
        }

        /* Cancel 按鈕 */
        cancel = (TextView) ViewFinder.findChildViewById(rootView, R.id.cancel);
        if (cancel == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancel));
            return null;
        }

        /* 對話視窗 View */
        layout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.dialog_layout);
        if (layout == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialog_layout));
            return null;
        }

        /* 行政區域 */
        district = (TextView) ViewFinder.findChildViewById(rootView, R.id.district);
        if (district == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.district));
            return null;
        }

        /* Done 按鈕 */
        done = (TextView) ViewFinder.findChildViewById(rootView, R.id.done);
        if (done == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.done));
            return null;
        }

        /* 樓層 */
        floor = (EditText) ViewFinder.findChildViewById(rootView, R.id.floor);
        if (floor == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floor));
            return null;
        }

        floorHint = (TextView) ViewFinder.findChildViewById(rootView, R.id.floor_hint);
        if (floorHint == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floor_hint));
            return null;
        }

        header = (TextView) ViewFinder.findChildViewById(rootView, R.id.header);
        if (header == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.header));
            return null;
        }

        /* Line id */
        line = (EditText) ViewFinder.findChildViewById(rootView, R.id.line);
        if (line == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.line));
            return null;
        }

        /* 車位 */
        parking = (M01Spinner) ViewFinder.findChildViewById(rootView, R.id.parking);
        if (parking == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.parking));
            return null;
        }

        /* 車位標題 */
        parkTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.parking_title);
        if (parkTitle == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.parking_title));
            return null;
        }

        /* 連絡電話 */
        phone = (EditText) ViewFinder.findChildViewById(rootView, R.id.phone);
        if (phone == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.phone));
            return null;
        }

        /* 總價格 */
        price = (EditText) ViewFinder.findChildViewById(rootView, R.id.price);
        if (price == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.price));
            return null;
        }

        /* 價格單位 */
        priceHint = (TextView) ViewFinder.findChildViewById(rootView, R.id.price_hint);
        if (priceHint == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.price_hint));
            return null;
        }

        /* 縣市 */
        province = (TextView) ViewFinder.findChildViewById(rootView, R.id.province);
        if (province == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.province));
            return null;
        }

        /* 出租型式 */
        rent = (M01Spinner) ViewFinder.findChildViewById(rootView, R.id.rent);
        if (rent == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rent));
            return null;
        }

        /* 型式 */
        rentTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.rent_title);
        if (rentTitle == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rent_title));
            return null;
        }

        /* 坪數 */
        size = (EditText) ViewFinder.findChildViewById(rootView, R.id.size);
        if (size == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.size));
            return null;
        }

        sizeHint = (TextView) ViewFinder.findChildViewById(rootView, R.id.size_hint);

        if (sizeHint == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.size_hint));
            return null;
        }

        /* 狀態 */
        status = (M01Spinner) ViewFinder.findChildViewById(rootView, R.id.status);
        if (status == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status));
            return null;
        }

        type = (M01Spinner) ViewFinder.findChildViewById(rootView, R.id.type);
        if (type == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.type));
            return null;
        }

        /* 聯絡人 */
        username = (EditText) ViewFinder.findChildViewById(rootView, R.id.username);
        if (username == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.username));
            return null;
        }

        /* 年份 */
        year = (EditText) ViewFinder.findChildViewById(rootView, R.id.year);
        if (year == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.year));
            return null;
        }

        /* 年份提示 */
        yearHint = (TextView) ViewFinder.findChildViewById(rootView, R.id.year_hint);
        if (yearHint == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.year_hint));
            return null;
        }

        /* 年份標題 */
        yearTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.year_title);
        if (yearTitle == null) {
            ho1.B("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.year_title));
            return null;
        }

        // The layout root is cast to ScrollView and later becomes the dialog's content view.
        final ScrollView scrollView = (ScrollView) rootView;

        /* theme-specific view binding */
        if (isThemeBlack) {
            // The binding that matches the inflated layout is bound to the same root. Its return
            // value is not kept, so all later access goes through the fields assigned next.
            BlackHouseDialogFragmentBinding.bind(scrollView);
        } else {
            LightHouseDialogFragmentBinding.bind(scrollView);
        }
        // Copying the locals into fields lets onClick, onResume and the pre-fill code below reach
        // these views.
        ownerInput = username;
        phoneInput = phone;
        lineInput = line;
        addressInput = address;
        sizeInput = size;
        floorInput = floor;
        priceInput = price;
        yearInput = year;
        typeSpinner = type;
        parkingSpinner = parking;
        rentSpinner = rent;
        statusSpinner = status;
        this.rentTitle = rentTitle;
        this.yearTitle = yearTitle;
        parkingTitle = parkTitle;
        priceUnit = priceHint;
        this.yearHint = yearHint;
        provinceText = province;
        districtText = district;
        cancelButton = cancel;
        doneButton = done;

        activity = getActivity();
        houseRequest = new HouseServiceHolder(activity);
        // The controller is built even when houseStatus is null; only the wiring below is guarded.
        houseController = new HouseParamTools(houseStatus);
        // Without an activity, a status or a forum id, the buttons get no click listener and the
        // spinners get no adapter or listener, so the dialog opens but cannot submit or cancel
        // through onClick.
        if (activity != null && houseRequest != null && houseStatus != null && !TextUtils.isEmpty(forumId)) {
            String objectType = houseStatus.getType();

            cancelButton.setOnClickListener(this);
            doneButton.setOnClickListener(this);
            // The status adapter gets the listing type, and the listener below uses the matching
            // sale or rent map.
            statusSpinner.setAdapter(new ListingStatusAdapter(activity, objectType));
            typeSpinner.setAdapter(new PropertyTypeAdapter(activity));
            parkingSpinner.setAdapter(new ParkingAdapter(activity));
            rentSpinner.setAdapter(new RoomTypeAdapter(activity));

            // Any type other than exactly "sale", including null, uses the rent status map. For
            // example, "rent" gives rentStatusMap.
            LinkedHashMap statusValues = "sale".equals(objectType) ? ListingStatusAdapter.saleStatusMap : ListingStatusAdapter.rentStatusMap;
            statusSpinner.setOnItemSelectedListener(new SpinnerItemListener(houseController, "status", statusValues));
            // Each text watcher gets the shared controller and the parameter key for its field;
            // every watcher here is given the same 3.
            ownerInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "owner"));
            phoneInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "phone"));
            lineInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "line"));

            /* pre-fill province and district from the house status */
            HouseStatus controllerStatus = houseController.houseStatus;
            // The cast requires getParam() to return a HashMap. The location ids are put straight
            // into that shared map, the same one onClick later reads.
            HashMap locationParams = (HashMap) houseController.getParam();
            if (provinceText != null && districtText != null && controllerStatus != null) {
                Address provinceAddress = controllerStatus.getProvince();
                // Only a positive id becomes text, so id 12 gives "12" while 0 gives null. The key
                // is still written with null, which keeps both location keys present in the map.
                String provinceId = provinceAddress != null && provinceAddress.getProvinceId() > 0L
                        ? String.valueOf(provinceAddress.getProvinceId()) : null;
                Mobile01UiTools.setText(provinceText, provinceAddress != null ? provinceAddress.getName() : null, false);
                locationParams.put("province_id", provinceId);
                Address districtAddress = controllerStatus.getDistrict();
                String districtId = districtAddress != null && districtAddress.getDistrictId() > 0L
                        ? String.valueOf(districtAddress.getDistrictId()) : null;
                Mobile01UiTools.setText(districtText, districtAddress != null ? districtAddress.getName() : null, false);
                locationParams.put("district_id", districtId);
            } else {
                // When the location views or the status are missing, both keys are written as
                // null, so after wiring the map holds them in either case.
                locationParams.put("province_id", null);
                locationParams.put("district_id", null);
            }

            // These watchers and listeners are registered before the pre-fill below touches the
            // same views.
            addressInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "address"));
            typeSpinner.setOnItemSelectedListener(new SpinnerItemListener(houseController, "type", PropertyTypeAdapter.valueMap));
            sizeInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "size"));
            floorInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "floor"));
            priceInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "price"));
            yearInput.addTextChangedListener(new MarketTextWatcher(3, houseController, "year"));
            parkingSpinner.setOnItemSelectedListener(new SpinnerItemListener(houseController, "parking", ParkingAdapter.valueMap));
            rentSpinner.setOnItemSelectedListener(new SpinnerItemListener(houseController, "rent", RoomTypeAdapter.valueMap));
            // Sale listings hide the rent-type title and spinner. Every other type hides the year
            // title, hint and input and the parking title and spinner.
            if ("sale".equals(objectType)) {
                this.rentTitle.setVisibility(View.GONE);
                rentSpinner.setVisibility(View.GONE);
            } else {
                this.yearTitle.setVisibility(View.GONE);
                parkingTitle.setVisibility(View.GONE);
                this.yearHint.setVisibility(View.GONE);
                yearInput.setVisibility(View.GONE);
                parkingSpinner.setVisibility(View.GONE);
            }

            // Sale prices are labelled in 萬 (units of ten thousand) and every other type in 元.
            String priceUnitText = "sale".equals(objectType) ? "萬" : "元";

            priceUnit.setText(priceUnitText);
            // Pre-fill runs only when an existing House was passed in, and only after all
            // listeners are registered.
            if (activity != null && houseResponse != null && houseResponse.getHouse() != null) {
                House houseInfo;

                houseInfo = houseResponse.getHouse();

                Addresses addresses = houseInfo.getAddress();

                Mobile01UiTools.setText(ownerInput, houseInfo.getOwner(), false);
                Mobile01UiTools.setText(phoneInput, houseInfo.getPhone(), false);
                Mobile01UiTools.setText(lineInput, houseInfo.getLineId(), false);
                Mobile01UiTools.setText(addressInput, addresses != null ? addresses.getAddress() : null, false);
                // Numeric fields are written as their String.valueOf text.
                Mobile01UiTools.setText(sizeInput, String.valueOf(houseInfo.getSize()), false);
                Mobile01UiTools.setText(floorInput, String.valueOf(houseInfo.getFloor()), false);
                Mobile01UiTools.setText(priceInput, String.valueOf(houseInfo.getPrice()), false);
                Mobile01UiTools.setText(yearInput, String.valueOf(houseInfo.getYear()), false);
                selectSpinnerValue(typeSpinner, PropertyTypeAdapter.valueMap, houseInfo.getType());
                // Parking and rent are matched as their String.valueOf text, so the adapters'
                // value maps must hold that same text to select a row.
                selectSpinnerValue(parkingSpinner, ParkingAdapter.valueMap, String.valueOf(houseInfo.getParking()));
                selectSpinnerValue(rentSpinner, RoomTypeAdapter.valueMap, String.valueOf(houseInfo.getRent()));
                // The status value is the text of isStatus(). It is matched against the map chosen
                // by the same "sale" test used for the status listener.
                if (houseStatus != null && "sale".equals(houseStatus.getType())) {
                    selectSpinnerValue(statusSpinner, ListingStatusAdapter.saleStatusMap, String.valueOf(houseInfo.isStatus()));
                } else {
                    selectSpinnerValue(statusSpinner, ListingStatusAdapter.rentStatusMap, String.valueOf(houseInfo.isStatus()));
                }
            }
        }

        AlertDialog.Builder alertDialogBuilder;

        // The dialog is built only when every lookup succeeded. It wraps the ScrollView whether or
        // not the guarded wiring ran.
        alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(scrollView);
        return alertDialogBuilder.create();
    }

    @Override
    public final void onClick(View view) {
        // Clicks arrive only when the wiring ran, and both branches need the activity set in
        // onCreateDialog.
        if (activity != null && view != null) {
            int id = view.getId();

            // cancel
            if (id == R.id.cancel) {
                // dismiss() may throw if the fragment state is already saved. The exception is
                // printed and the click ends without further action.
                try {
                    dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }

            // send listing
            if (id == R.id.done) {
                if (activity != null && houseRequest != null && houseStatus != null) {
                    // The controller's map holds the values that the watchers, spinner listeners
                    // and location pre-fill stored under their keys.
                    final HashMap searchParams = (HashMap) houseController.getParam();
                    final String type = houseStatus.getType();
                    // Stays 0 for a new listing, so "id" is sent as "0". An existing House
                    // supplies its own id instead.
                    long houseId = 0L;

                    if (houseResponse != null) {
                        House house = houseResponse.getHouse();
                        if (house != null) houseId = house.getId();
                    }

                    ResponseSubscriber subscriber = new ResponseSubscriber(3, this);
                    Context context = houseRequest.context;
                    // The default parameters go in first, then act, forum_id and id. putAll runs
                    // last, so a form key with the same name replaces any of them.
                    HashMap requestParams = ApiHelper.getDefaultParams(context);
                    // The listing type is sent as "act", so a "sale" status gives act=sale.
                    requestParams.put("act", type);
                    requestParams.put("forum_id", forumId);
                    requestParams.put("id", String.valueOf(houseId));
                    // A null or empty controller map adds nothing, leaving only the defaults and
                    // the three fixed keys.
                    if (searchParams != null && searchParams.size() > 0) {
                        requestParams.putAll(searchParams);
                    }
                    // The request is queued with the subscriber built from this fragment as its
                    // handler. Nothing in this branch dismisses the dialog.
                    ApiClient.enqueue("house/add.php", new RequestWrapper(new ApiTask(houseRequest, context, requestParams)), subscriber);
                    // Reapplies the same unit label that onCreateDialog chose for this type.
                    priceUnit.setText("sale".equals(type) ? "萬" : "元");
                }
            }
        }
    }

    /**
     * Sizing the window in onStart, once the dialog exists, makes it fill the screen width while
     * its height follows the content.
     */
    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
