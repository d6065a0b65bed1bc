/*
 * Receives place-search results for the map dialog, with kind choosing how to use them. Kind 0
 * takes a text-search result and lets the user pick one place from a list dialog. The other kinds
 * take a nearby-search result and pass each place to the dialog's camera move.
 */
package app.map.whisper;

import android.text.TextUtils;

import android.content.DialogInterface;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import app.listener.DialogClickListener;

import app.parcel2.ParcelClassAnchor;
import app.parcel2.PlaceDetails;

import placesearch.NearbySearchResult;
import placesearch.TextSearchResult;

import kotlin.Unit;

public final class MapSearchHandler implements Function1 {
    public final int kind;
    public final MapDialog dialog;

    public MapSearchHandler(MapDialog mapDialog, int kind) {
        this.kind = kind;
        this.dialog = mapDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MapDialog mapDialog = this.dialog;
        switch (kind) {
            case 0:
                List<ParcelClassAnchor> list = ((TextSearchResult) obj).places;
                // Nothing is shown when the activity is gone or the search returned no places.
                if (!(mapDialog.activity == null || list == null || list.isEmpty())) {
                    int size = list.size();
                    CharSequence[] items = new CharSequence[size];
                    // items is built in list order, so row i of the chooser shows the name of
                    // list.get(i), the same list handed to DialogClickListener. For example,
                    // tapping the third row refers to list.get(2).
                    for (int i = 0; i < size; i++) {
                        String name = ((PlaceDetails) list.get(i)).name;
                        // A nameless place gets an empty row instead of a missing one, so rows and
                        // list indices stay aligned.
                        if (TextUtils.isEmpty(name)) {
                            name = "";
                        }
                        items[i] = name;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(mapDialog.activity));
                    alertDialogBuilder.setTitle(R.string.user_whisper_map_location_search_select);
                    DialogClickListener dialogClickListener = new DialogClickListener(7, mapDialog, list);
                    AlertDialog.Builder dialogParams = alertDialogBuilder;
                    dialogParams.setItems(items,
                            dialogClickListener);
                    // Cancel has no listener and only closes the chooser.
                    alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                    alertDialogBuilder.create().show();
                }
                return unit;
            case 1:
                // Every place goes to moveCameraTo in list order, and the places list must not be
                // null or the loop throws. Kind 1 and the default branch run the same code.
                for (ParcelClassAnchor place : (List<ParcelClassAnchor>) ((NearbySearchResult) obj).places) {
                    mapDialog.moveCameraTo(place);
                }
                return unit;
            default:
                for (ParcelClassAnchor place2 : (List<ParcelClassAnchor>) ((NearbySearchResult) obj).places) {
                    mapDialog.moveCameraTo(place2);
                }
                return unit;
        }
    }
}
