/*
 * Reports an editor action as handled only when it comes with a KeyEvent whose key code is Enter;
 * actions with no event return false.
 */
package app.dialog2;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class EnterKeyListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Pattern userIdPattern = CommentDialog.userIdPattern;

        boolean isKeyDown = false;
        if (event != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                isKeyDown = true;
            }
        }
        return isKeyDown;
    }
}
