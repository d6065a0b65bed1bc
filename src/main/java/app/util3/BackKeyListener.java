package app.util3;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final PhotoPresenter host;

    public BackKeyListener(PhotoPresenter host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on key release, so one back press calls handleBackKey once; the key-down event
        // is returned unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.host.handleBackKey();
            return true;
        }
        return false;
    }
}
