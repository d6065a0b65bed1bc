/*
 * Sets up the screen with the camera and select boxes for adding sale images, using the theme's
 * layout. On creation it asks a MarketBasicActivity host for storage permissions, sizes the two
 * label icons from the font scale, and routes taps on the boxes to ClickDispatcher with codes 25
 * and 19, passing this fragment as callback.
 */
package market.post;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.click.ClickDispatcher;
import app.callbacks2.ActionCallback;
import app.listeners.*;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.MarketBasicActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.LazyLoadFragment;

public final class SellImageFragment extends LazyLoadFragment implements ActionCallback {

    public FragmentActivity host;

    public LinearLayout cameraBox;
    public LinearLayout selectBox;
    public TextView cameraLabel, selectLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        if (AppConfig.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_market_sell_image_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_sell_image_layout, container, false);
        }

        cameraLabel = view.findViewById(R.id.camera_textview);
        cameraBox = view.findViewById(R.id.camera);
        selectLabel = view.findViewById(R.id.select_textview);
        selectBox = view.findViewById(R.id.select);

        host = getActivity();
        lazyLoadEnabled = true;
        if (host instanceof MarketBasicActivity) {
            ((MarketBasicActivity)host).requestStoragePermissions();
        }

        if (host != null) {
            // The icon side follows the font scale: 1.0 gives 30 pixels and 1.5 gives 45, with any
            // fraction truncated by the int cast.
            int size = (int)(AppConfig.getFontScale(host) * 30);
            // setCompoundDrawables draws with the bounds already set on each drawable, so the
            // setBounds calls are what give the icons their size.
            Drawable cameraImage = getResources().getDrawable(R.drawable.light_sell_select_camera);
            if (cameraImage != null) cameraImage.setBounds(0, 0, size, size);
            if (selectLabel != null) selectLabel.setCompoundDrawables(cameraImage, null, null, null);
            Drawable selectImage = getResources().getDrawable(R.drawable.light_sell_select_image);
            if (selectImage != null) selectImage.setBounds(0, 0, size, size);
            if (cameraLabel != null) cameraLabel.setCompoundDrawables(selectImage, null, null, null);
        }

        if (cameraBox != null) {
            // The single-type import makes this app.click.ClickDispatcher, while the select box
            // uses the separate app.listeners.ClickDispatcher class.
            cameraBox.setOnClickListener(new ClickDispatcher(25, this));
        }
        if (selectBox != null) {
            selectBox.setOnClickListener(new app.listeners.ClickDispatcher(19, this));
        }

        return view;
    }

    /**
     * Nothing is deferred to the lazy load; all setup happens in onCreateView.
     */
    @Override
    public final void onLoaded() {}
}
