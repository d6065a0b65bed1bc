/*
 * Handles the server reply when an AppSettings screen turns ad display on or off. On a success
 * code it saves the new flag and redraws the settings row at the given position; otherwise it
 * shows the server's error text in a toast. onComplete then closes the screen's dialog.
 */
package com.valnolio.android.forum.activities.settings.subscriber;

import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class AdDisplayDoUI extends UtilDoUI {

    private final AppSettings ac;
    private final int position;
    private final boolean isShowAds;

    public AdDisplayDoUI(AppSettings ac, int position, boolean isShowAds) {
        this.ac = ac;
        this.position = position;
        this.isShowAds = isShowAds;
    }

    @Override
    public void onNext(DefaultMetaBean response) {

        if ( ac == null ) {
            return;
        }

        int check = RetrofitToolsV6.getCheckCode(response);
        // Only 200, 201 and 204 count as success, and any other code leaves the saved flag as it
        // was.
        if ( check != 200 && check != 201 && check != 204 ) {

            String message = RetrofitToolsV6.getErrorMessage(response);
            if ( TextUtils.isEmpty(message) ) {
                // Fallback toast text for when the reply carries no message of its own.
                message = "切換失敗";
            }

            Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            return;

        }

        // The flag is saved only after the check above passes, and only then is the row at
        // position redrawn.
        KeepParamTools.setShowAD(ac, isShowAds);

        ac.adapterChanged(position);

    }

    @Override
    public void onComplete() {
        if ( ac == null ) {
            return;
        }
        // The failure branch in onNext returns without closing the dialog, so closing it is left
        // to this method.
        ac.dismissDialog2();
    }

}
