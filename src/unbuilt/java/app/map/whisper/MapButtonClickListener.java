/*
 * Handles the buttons of the map dialog that attaches a location to a whisper draft, with kind
 * choosing the action. Clearing and confirming write three text fields of the dialog's
 * WhisperDraft: recipient holds the place name, body the latitude and signature the longitude, and
 * clearing sets them to "" and "0". Both then post a RefreshEvent on the default EventBus and
 * dismiss the dialog, in that order. Locating and searching are handed to the dialog itself.
 */
package app.map.whisper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;

import com.google.android.gms.internal.ads.p10_2;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;

import events.RefreshEvent;

import whisper3.WhisperDraft;

// kind 0 and 2 clear the location, 1 locates, 3 confirms the chosen location, others search
public final class MapButtonClickListener implements View.OnClickListener {
    /**
     * Fixed per button, and kinds 0 and 2 run identical code.
     */
    public final int kind;
    public final MapDialog dialog;

    public MapButtonClickListener(MapDialog mapDialog, int kind) {
        this.kind = kind;
        this.dialog = mapDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MapDialog mapDialog = this.dialog;
        switch (kind) {
            case 0:
                // Without an activity the click does nothing at all: the draft keeps its values,
                // no event is posted and the dialog stays open.
                if (mapDialog.activity != null) {
                    WhisperDraft whisperDraft = mapDialog.whisperLocation;
                    // A missing draft is tolerated, and the event is still posted and the dialog
                    // still dismissed.
                    if (whisperDraft != null) {
                        whisperDraft.recipient = "";
                        whisperDraft.body = "0";
                        whisperDraft.signature = "0";
                    }
                    RefreshEvent event = new RefreshEvent();
                    EventBus.getDefault().post(event);
                    // A failure to dismiss is printed and swallowed so the click never throws, and
                    // by then the event has already gone out.
                    try {
                        mapDialog.dismiss();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Passes false here, whereas the permission callback passes true once the
                // permission is granted.
                mapDialog.requestLocation(false);
                return;
            case 2:
                if (mapDialog.activity != null) {
                    WhisperDraft whisperDraft2 = mapDialog.whisperLocation;
                    if (whisperDraft2 != null) {
                        whisperDraft2.recipient = "";
                        whisperDraft2.body = "0";
                        whisperDraft2.signature = "0";
                    }
                    RefreshEvent event2 = new RefreshEvent();
                    EventBus.getDefault().post(event2);
                    try {
                        mapDialog.dismiss();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                if (mapDialog.activity != null) {
                    p10_2 binding = mapDialog.binding;
                    if (binding != null) {
                        // The location is kept only when a draft exists and the check box held in
                        // binding.h is ticked, and otherwise the draft is reset as in clearing. A
                        // null binding ends the click with nothing written, posted or dismissed.
                        if (mapDialog.whisperLocation != null && ((CheckBox) binding.h).isChecked()) {
                            try {
                                WhisperDraft whisperDraft3 = mapDialog.whisperLocation;
                                if (whisperDraft3 != null) {
                                    p10_2 binding2 = mapDialog.binding;
                                    // String.valueOf turns the field's Editable into a plain
                                    // String, so a typed name such as Harbor Park is stored as is.
                                    whisperDraft3.recipient = String.valueOf(binding2 != null ? ((EditText) binding2.k_2).getText() : null);
                                }
                                WhisperDraft whisperDraft4 = mapDialog.whisperLocation;
                                if (whisperDraft4 != null) {
                                    // Coordinates are stored as text, so a latitude of 25.5
                                    // becomes body "25.5", and the longitude is stored the same
                                    // way into signature.
                                    whisperDraft4.body = String.valueOf(mapDialog.lat);
                                }
                                WhisperDraft whisperDraft5 = mapDialog.whisperLocation;
                                if (whisperDraft5 != null) {
                                    whisperDraft5.signature = String.valueOf(mapDialog.lng);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            WhisperDraft whisperDraft6 = mapDialog.whisperLocation;
                            if (whisperDraft6 != null) {
                                whisperDraft6.recipient = "";
                                whisperDraft6.body = "0";
                                whisperDraft6.signature = "0";
                            }
                        }
                        // The activity is checked again, so the event and the dismiss happen only
                        // while it is still present.
                        if (mapDialog.activity != null) {
                            RefreshEvent event3 = new RefreshEvent();
                            EventBus.getDefault().post(event3);
                            try {
                                mapDialog.dismiss();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                mapDialog.searchLocation();
                return;
        }
    }
}
