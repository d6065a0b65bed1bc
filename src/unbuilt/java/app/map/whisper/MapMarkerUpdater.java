/*
 * Applies a chosen place to the map dialog, with kind choosing between two jobs on a PlaceDetails
 * model. Kind 0 turns the place's coordinates, name and address into a JavaScript call and runs it
 * in the dialog's WebView. Any other kind moves the dialog's camera to the place and puts its name
 * into the text field.
 */
package app.map.whisper;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.internal.ads.p10_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.parcel2.ParcelClassAnchor;
import app.parcel2.PlaceDetails;

public final class MapMarkerUpdater implements Runnable {
    public final int kind;
    public final MapDialog dialog;
    /**
     * Declared as ParcelClassAnchor, but both kinds cast it to PlaceDetails, so any other subtype
     * throws ClassCastException.
     */
    public final ParcelClassAnchor model;

    public MapMarkerUpdater(ParcelClassAnchor parcelClassAnchor, MapDialog mapDialog, int kind) {
        this.kind = kind;
        this.model = parcelClassAnchor;
        this.dialog = mapDialog;
    }

    // Escapes text placed inside a single-quoted JavaScript string literal.
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so the ones added for quotes and line breaks are not
        // doubled again. For example, it's becomes it\'s and a\b becomes a\\b, while null passes
        // through unchanged.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final void run() {
        WebView webView;
        int kind = this.kind;
        ParcelClassAnchor parcelClassAnchor = this.model;
        MapDialog mapDialog = this.dialog;
        switch (kind) {
            case 0:
                PlaceDetails placeDetails = (PlaceDetails) parcelClassAnchor;
                LatLng latLng = placeDetails.location;
                // A place without a location adds no marker.
                if (latLng != null) {
                    double lat = latLng.latitude;
                    double lng = latLng.longitude;
                    String name = placeDetails.name;
                    String address = placeDetails.address;
                    // Name and address are escaped because each sits inside single quotes in the
                    // script, and an unescaped apostrophe would end the string early and break the
                    // call.
                    String script = g1_2.appendAndClose(new StringBuilder("(function(){\taddNamedMarker(").append(lat).append(", ")
                            .append(lng).append(", '").append(escapeJs(name)), "', '", escapeJs(address), "');})();");
                    p10_2 binding = mapDialog.binding;
                    if (binding != null) {
                        // binding.f is cast to WebView, and with no binding, null is passed on to
                        // runJavaScript.
                        webView = (WebView) binding.f;
                    } else {
                        webView = null;
                    }
                    Mobile01UiTools.runJavaScript(webView, script);
                    return;
                }
                return;
            default:
                ParcelClassAnchor target = parcelClassAnchor;
                PlaceDetails placeDetails2 = (PlaceDetails) parcelClassAnchor;
                String placeName = placeDetails2.name;
                // The camera moves and the text is filled only when the activity and binding exist
                // and the place has a non-empty name, so a nameless place is ignored.
                if (mapDialog.activity != null && mapDialog.binding != null && !TextUtils.isEmpty(placeName)) {
                    mapDialog.moveCameraTo(target);
                    p10_2 binding2 = mapDialog.binding;
                    if (binding2 != null) {
                        ((EditText) binding2.k_2).setText(placeName);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
