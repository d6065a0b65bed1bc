package popup;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;

/**
 * Facade for the renamed Compose holder popup.PopupMath (webbridge/MultiCallbackAdapter's popup position kind, the
 * R8 copy of foundation's ContextMenuPopupPositionProvider.calculatePosition): alignedOffset(position, popupLength,
 * windowLength, closeAffinity) = ContextMenuPopupPositionProviderKt.alignPopupAxis.
 */
public final class PopupMath {
    private PopupMath() {}

    public static int alignedOffset(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return ContextMenuPopupPositionProviderKt.alignPopupAxis(position, popupLength, windowLength, closeAffinity);
    }
}
