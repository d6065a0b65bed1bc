/*
 * Full-screen dialog where the user picks a location on a map page, an asset rendered in a WebView
 * that talks to Java through the UserWhisperMapJS bridge. onCreateView inflates and checks the
 * layout, then seeds the lat and lng fields from whisperLocation or from fixed default
 * coordinates. It then configures the WebView, loads the page and asks for the device's last
 * location. The lat and lng fields are the shared state: the page reads them through getLat and
 * getLng, and writes them back when it reports a tap or a marker click. Taps start nearby place
 * searches, and the search box starts a text search; results reach MapSearchHandler on the main
 * thread. whisperLocation has to be set before onCreateView for the draft's coordinates and text
 * to appear.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import whisper.DraftDeleteAction;
import callbacks.MapLocationCallback;
import app.dispatch7.ResultHandler;
import app.listener.EditorActionListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import app.map.whisper.MapButtonClickListener;
import app.map.whisper.MapMarkerUpdater;
import app.map.whisper.MapPermissionCallback;
import app.map.whisper.MapSearchHandler;
import placemodel.CircleArea;
import app.parcel2.ParcelClassAnchor;
import app.parcel2.PlaceDetails;
import placemodel.PlaceField;
import placerequests.NearbySearchRequest;
import placerequests.NearbySearchRequestBuilder;
import placerequests.TextSearchRequest;
import placerequests.TextSearchRequestBuilder;
import places.PlacesSetup;
import com.google.android.libraries.places.api.net.PlacesClient;
import app.editor.controls.EditorTaskRunnable;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.categorycache.ScreenTracker;
import app.utils.CollectionUtils;
import androidx.viewbinding.ViewBindings;
import whisper3.WhisperDraft;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.p10_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.internal.b20;
import com.valnolio.android.forum.R;

import java.util.List;
import java.util.concurrent.Executor;

public final class MapDialog extends DialogFragment {

    public FragmentActivity activity;
    public Dialog dialog;
    public p10_2 binding;

    /**
     * Current map point, written by the bridge constructor and by every tap or marker click, and
     * read back by the page through getLat and getLng.
     */
    public double lat, lng;
    public WhisperDraft whisperLocation;
    public UserWhisperMapJS mapJs;
    /**
     * Fused location provider used by requestLocation for the last known position.
     */
    public FusedLocationProviderClient placesClient;
    /**
     * Registered during field initialization because the Activity Result API requires registration
     * before the fragment is created; the grant result goes to MapPermissionCallback.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MapPermissionCallback(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent; the root is returned from onCreateView and the dialog attaches
        // it.
        View root = getLayoutInflater().inflate(R.layout.google_map_dialog_fragment, null, false);
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.back_button);
        TextView cancel = (TextView) ViewBindings.findChildViewById(root, R.id.cancel);
        TextView confirm = (TextView) ViewBindings.findChildViewById(root, R.id.confirm);
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.container);
        ImageView location = (ImageView) ViewBindings.findChildViewById(root, R.id.location);
        CheckBox open = (CheckBox) ViewBindings.findChildViewById(root, R.id.open);
        EditText search = (EditText) ViewBindings.findChildViewById(root, R.id.search);
        ImageView searchButton = (ImageView) ViewBindings.findChildViewById(root, R.id.search_button);
        EditText title = (EditText) ViewBindings.findChildViewById(root, R.id.title);

        // the first view missing from the layout is reported
        int missingId = 0;
        // The views are checked in layout order, so if cancel and title are both missing, only
        // cancel's resource name is reported.
        if (backButton == null) missingId = R.id.back_button;
        else if (cancel == null) missingId = R.id.cancel;
        else if (confirm == null) missingId = R.id.confirm;
        else if (webView == null) missingId = R.id.container;
        else if (location == null) missingId = R.id.location;
        else if (open == null) missingId = R.id.open;
        else if (search == null) missingId = R.id.search;
        else if (searchButton == null) missingId = R.id.search_button;
        else if (title == null) missingId = R.id.title;
        // A missing view leaves binding unset and returns null, so none of the setup below runs.
        if (missingId != 0) {
            ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return null;
        }

        // The casts below show which binding field holds which view: f is the WebView, i the
        // search box, j the search button and k_2 the title field.
        binding = new p10_2((LinearLayout) root, backButton, cancel, confirm, webView, location, open, search,
                searchButton, title, 2);

        activity = getActivity();
        // The draft's body is read as the latitude and its signature as the longitude. If either
        // one parses to 0, for example body "0", the fixed default point is used instead.
        if (whisperLocation != null
                && CollectionUtils.parseDoubleSafe(whisperLocation.body) != 0
                && CollectionUtils.parseDoubleSafe(whisperLocation.signature) != 0)
            mapJs = new UserWhisperMapJS(
                    whisperLocation != null && whisperLocation.body != null ? Double.parseDouble(whisperLocation.body) : 0,
                    whisperLocation != null && whisperLocation.signature != null ? Double.parseDouble(whisperLocation.signature): 0);
        else
            mapJs = new UserWhisperMapJS(25.079198, 121.5707712);

        placesClient = LocationServices.getFusedLocationProviderClient(activity);
        // The inner catch passes an Error or RuntimeException to b20.b and rethrows it. The outer
        // catch takes only Exception, so a RuntimeException is printed and setup goes on, but an
        // Error escapes onCreateView.
        try {
            try {
                PlacesSetup.initialize(activity);
            } catch (Error | RuntimeException e) {
                b20.b(e);
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no activity the root is still returned, but the WebView is not configured and no
        // listeners are attached.
        if (activity != null) {
            CollectionUtils.setBackgroundFromAttr(activity, (WebView) binding.f, R.attr.customBackground);
            ((WebView) binding.f).setHorizontalScrollBarEnabled(false);
            ((WebView) binding.f).setVerticalScrollBarEnabled(true);
            ((WebView) binding.f).resumeTimers();

            WebSettings webSettings = ((WebView) binding.f).getSettings();
            if (webSettings != null) {
                // JavaScript has to be on for the page to run and reach the bridge. DOM storage
                // and mixed content are allowed so the page's scripts and resources can load.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBlockNetworkImage(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                // Runs only when settings are available, so a null WebSettings leaves the page
                // unloaded.
                setupWebView(mapJs);
            }

            // Passes true to MapLocationCallback; without location permission this only launches
            // the permission request.
            requestLocation(true);

            ((ImageView) binding.c).setOnClickListener(new MapButtonClickListener(this, 0));
            ((ImageView) binding.g).setOnClickListener(new MapButtonClickListener(this, 1));
            ((TextView) binding.d).setOnClickListener(new MapButtonClickListener(this, 2));
            ((TextView) binding.e).setOnClickListener(new MapButtonClickListener(this, 3));
            ((ImageView) binding.j).setOnClickListener(new MapButtonClickListener(this, 4));
            ((EditText) binding.i).setOnEditorActionListener(new EditorActionListener(3, this));

            if (whisperLocation != null) {
                try {
                    // A null or empty recipient becomes "", and otherwise the recipient is placed
                    // in the title field.
                    String recipient = TextUtils.isEmpty(whisperLocation.recipient)
                            ? "" : (whisperLocation == null ? null : whisperLocation.recipient);
                    ((EditText) binding.k_2).setText(recipient);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return binding != null ? (LinearLayout) binding.b : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, not just the first one.
        ScreenTracker.trackScreen(activity, 2, "/dialog/location", null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here rather than later.
        if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);
        if (null != dialog)
            dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Needs a place with a non-null location. MapMarkerUpdater is posted to the main looper with a
     * 100 ms delay, so it runs later on the UI thread.
     */
    public final void moveCameraTo(ParcelClassAnchor place) {
        if (activity != null && place != null && ((PlaceDetails) place).location != null)
            new Handler(Looper.getMainLooper()).postDelayed(new MapMarkerUpdater(place, this, 0), 100L);
    }

    /**
     * Without fine location permission it launches the request and returns; otherwise it asks for
     * the last known location. Success goes to MapLocationCallback wrapped in ResultHandler, and
     * failure goes to MapPermissionCallback. Both listeners are bound to the activity, so Play
     * services drops them when the activity stops.
     */
    public final void requestLocation(boolean addMarkerThenMoveCamera) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            return;
        }

        if (placesClient != null) {
            Task task = placesClient.getLastLocation();

            if (task != null) {
                task.addOnSuccessListener(activity,
                        (OnSuccessListener) new ResultHandler(13, new MapLocationCallback(addMarkerThenMoveCamera, this, 4)));

                task.addOnFailureListener(activity, new MapPermissionCallback(this));
            }
        }
    }

    /**
     * Does nothing before the view is built. An empty query shows the hint toast; otherwise it
     * runs a text search for ID, location and display name, capped at 20 results. Results go to
     * MapSearchHandler mode 0 on the main thread.
     */
    public final void searchLocation() {
        if (activity != null && binding != null) {
            String s = String.valueOf(((EditText) binding.i).getText());
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(activity, R.string.user_whisper_map_location_search_hint, Toast.LENGTH_SHORT).show();
                return;
            }

            PlacesClient activityService = PlacesSetup.createClient(activity);
            TextSearchRequestBuilder requestBuilder = TextSearchRequest.builder(s,
                    f_2.Q(new PlaceField[]{PlaceField.ID, PlaceField.LOCATION, PlaceField.DISPLAY_NAME}));
            requestBuilder.maxResultCount = 20;

            Task task1 = activityService.searchByText(requestBuilder.build());
            task1.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultHandler(14, new MapSearchHandler(this, 0)));
            f_2.I(activity, binding != null ? (EditText) binding.i : null);
        }
    }

    /**
     * Runs on every start, once the dialog's window exists. It stretches the window to full screen
     * with a transparent background and center gravity.
     */
    @Override
    public final void onStart() {
        super.onStart();
        dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The bridge and the clients are set before loadUrl because a JavaScript interface only
     * becomes visible to pages loaded after it is added. The page's script reaches the bridge
     * through the name "mobile01js".
     */
    public final void setupWebView(UserWhisperMapJS mapJs) {
        if (activity != null && binding != null && mapJs != null) {
            ((WebView) binding.f).setTransitionGroup(true);
            ((WebView) binding.f).setScrollbarFadingEnabled(true);
            ((WebView) binding.f).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            ((WebView) binding.f).addJavascriptInterface(mapJs, "mobile01js");
            ((WebView) binding.f).setWebChromeClient(new android.webkit.WebChromeClient());
            ((WebView) binding.f).setWebViewClient(new MapWebViewClient());
            ((WebView) binding.f).loadUrl("file:///android_asset/map.html");
        }
    }

    /**
     * Its methods are called by the WebView on a background thread, not the UI thread, so any view
     * work is posted through runOnUiThread.
     */
    public final class UserWhisperMapJS {

        /**
         * Writes the seed coordinates straight into the dialog's fields rather than keeping its
         * own copy.
         */
        public UserWhisperMapJS(double lat, double lng) {
            MapDialog.this.lat = lat;
            MapDialog.this.lng = lng;
        }

        @JavascriptInterface
        public final double getLat() {
            // Returns the dialog's current value, so after a tap the page reads back the tapped
            // point.
            return lat;
        }

        @JavascriptInterface
        public final double getLng() {
            return lng;
        }

        @JavascriptInterface
        public final void onLocationSelected(double lat, double lng) {
            MapDialog.this.lat = lat;
            MapDialog.this.lng = lng;

            PlacesClient activityService = PlacesSetup.createClient(activity);
            final List listOfestCheap = f_2.Q(new PlaceField[]{PlaceField.ID, PlaceField.LOCATION, PlaceField.DISPLAY_NAME});
            LatLng latLng = new LatLng(lat, lng);
            NearbySearchRequestBuilder requestBuilder = NearbySearchRequest.builder(new CircleArea(latLng, 10.0), listOfestCheap);
            requestBuilder.maxResultCount = 20;
            NearbySearchRequest tReq = requestBuilder.build();

            Task task1 = activityService.searchNearby(tReq);
            MapSearchHandler handlar = new MapSearchHandler(MapDialog.this, 1);
            task1.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultHandler(15, handlar));

            NearbySearchRequestBuilder requestBuilder2 = NearbySearchRequest.builder(new CircleArea(latLng, 100.0), listOfestCheap);
            requestBuilder2.maxResultCount = 20;
            Task task2 = activityService.searchNearby(requestBuilder2.build());
            MapSearchHandler handlar2 = new MapSearchHandler(MapDialog.this, 2);
            task2.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultHandler(12, handlar2));

            // EditorTaskRunnable is posted to the UI thread because this method runs on the
            // bridge's background thread.
            if (activity != null) activity.runOnUiThread(new EditorTaskRunnable(3, MapDialog.this));
        }

        @JavascriptInterface
        public final void onNamedMarkerClicked(double lat, double lng, String title, String snippet) {
            // Clicks with an empty title, or before the view is built, are ignored and leave lat
            // and lng unchanged.
            if (activity != null && binding != null && !TextUtils.isEmpty(title)) {
                MapDialog.this.lat = lat;
                MapDialog.this.lng = lng;

                // The title is passed to DraftDeleteAction, which runs on the UI thread; the
                // snippet is not passed on.
                if (activity != null) activity.runOnUiThread(new DraftDeleteAction(13, MapDialog.this, title));
            }
        }

    }

}
