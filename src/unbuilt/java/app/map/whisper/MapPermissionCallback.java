/*
 * Reports a permission result or a failed task back to the map dialog, either asking it for the
 * location again or showing a toast and the default position.
 */
package app.map.whisper;

import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class MapPermissionCallback implements ActivityResultCallback, OnFailureListener {

    public final MapDialog dialog;

    public MapPermissionCallback(MapDialog mapDialog) {
        this.dialog = mapDialog;
    }

    @Override
    public void onFailure(Exception exc) {
        MapDialog mapDialog = this.dialog;
        Toast.makeText(mapDialog.activity, R.string.user_whisper_location_error, Toast.LENGTH_LONG).show();
        mapDialog.showPosition(mapDialog.defaultPosition);
    }

    @Override
    public void onActivityResult(Object obj) {
        Boolean booleanValue = (Boolean) obj;
        MapDialog mapDialog = this.dialog;
        if (booleanValue.booleanValue()) {
            mapDialog.requestLocation(true);
        } else {
            Toast.makeText(mapDialog.activity, R.string.user_whisper_location_allow_permission, Toast.LENGTH_SHORT).show();
        }
    }
}
