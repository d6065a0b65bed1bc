/*
 * One AdapterView selection listener serving several screens, with kind choosing the branch and
 * target the object it updates. Each branch checks its target's state and the position against the
 * backing list before writing the chosen value into that state. Out-of-range positions and missing
 * state change nothing. onNothingSelected does nothing for any kind.
 */
package app.ui.events;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.forum.popup.RequestWrapper;
import app.market.dialog.AddCartDialog;
import app.market2.MarketCheckoutState;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;

import widget.ListPopup;
import widget.ListPopupHost;

import java.util.ArrayList;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final Object target;

    public ItemSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView view, View view2, int position, long id) {
        switch (this.kind) {
            case 0:
                EventFilterDialogFragment eventFilterDialogFragment = (EventFilterDialogFragment) this.target;
                // The year is applied only while the dialog has both its host activity and its
                // linked UserActivityActivity.
                if (eventFilterDialogFragment.hostActivity == null || eventFilterDialogFragment.userActivity == null) {
                    return;
                }
                // Out-of-range positions leave the year unchanged; parseIntSafe is given the
                // chosen string together with a fixed fallback year.
                if (eventFilterDialogFragment.yearOptions != null && ((ArrayList<String>) eventFilterDialogFragment.yearOptions.source).size() > position) {
                    ArrayList<String> arrayList = (ArrayList) eventFilterDialogFragment.yearOptions.source;
                    eventFilterDialogFragment.userActivity.year = CollectionUtils.parseIntSafe(CollectionUtils.sizeOrZero(arrayList) > position ? arrayList.get(position) : null, 2025);
                    return;
                }
                return;
            case 1:
                // The checkout state is reached through the wrapper's secondary field, and its
                // items list holds the payment options in position order.
                MarketCheckoutState stateShared = (MarketCheckoutState) ((RequestWrapper) this.target).secondary;
                ArrayList payments = stateShared == null ? null : stateShared.items;
                // A null state, an empty list or a position past the end leaves the current
                // payment choice as it is.
                if (stateShared != null && !CollectionUtils.isListEmpty(payments) && payments.size() > position) {
                    stateShared.payments = (MarketStoreSettingPayments) payments.get(position);
                    return;
                }
                return;
            case 2:
                ListPopupHost popupHost = (ListPopupHost) this.target;
                // Position -1 means no row is selected, so the list selection stays hidden then.
                if (position != -1) {
                    ListPopup listPopup = popupHost.popup;
                    if (listPopup != null) {
                        listPopup.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                final AddCartDialog addCartDialogFragment = (AddCartDialog) this.target;
                // Without the host or the commodity there is nowhere to load the image and no
                // specifications to read.
                if (addCartDialogFragment.host == null || addCartDialogFragment.commodity == null) {
                    return;
                }
                ArrayList<MarketSpecification> arrayList2 = addCartDialogFragment.commodity.getSpecification();
                // Positions beyond the specification list change nothing.
                if (CollectionUtils.sizeOrZero(arrayList2) > position) {
                    addCartDialogFragment.selectedSpec = arrayList2.get(position);
                    // Prefer the specification's own photo, fall back to the commodity cover.
                    if (!TextUtils.isEmpty(addCartDialogFragment.selectedSpec.getPhoto())) {
                        // Both image calls pass the same drawable resource alongside the chosen
                        // URL.
                        Mobile01UiTools.setImage(addCartDialogFragment.host, addCartDialogFragment.coverImage, addCartDialogFragment.selectedSpec.getPhoto(), R.drawable.mobile01_image);
                        return;
                    } else {
                        Mobile01UiTools.setImage(addCartDialogFragment.host, addCartDialogFragment.coverImage, addCartDialogFragment.commodity.getCover(), R.drawable.mobile01_image);
                        return;
                    }
                }
                return;
            default:
                UserWhisperEditorActivity userWhisperEditorActivity = (UserWhisperEditorActivity) this.target;
                if (userWhisperEditorActivity.context == null || userWhisperEditorActivity.draft == null) {
                    return;
                }
                // Stores a one-based value, so position 0 becomes 1 and position 2 becomes 3;
                // context and draft must both be set.
                userWhisperEditorActivity.draft.flags = position + 1;
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView view) {
        // No kind reacts when the selection is cleared.
        switch (this.kind) {
        }
    }

    private final void skipSelectionOne(AdapterView adapterView) {
    }

    private final void skipSelectionTwo(AdapterView adapterView) {
    }

    private final void skipSelectionThree(AdapterView adapterView) {
    }

    private final void skipSelectionFour(AdapterView adapterView) {
    }

    private final void skipSelectionFive(AdapterView adapterView) {
    }
}
