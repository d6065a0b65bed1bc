/*
 * Resizes and shifts an image as a page scroll progresses, and swaps the background between two
 * colors picked by KeepParamTools.isNite. onCreateView inflates one of two layouts and keeps the
 * image and its FrameLayout params. onResume loads the density factor and screen width from
 * BasicTools. setPageScrolled then applies a new size and right margin on the UI thread, and does
 * nothing until both onCreateView and onResume have run, since it needs ac, image, layoutParams
 * and a width above zero.
 */
package com.valnolio.android.forum.activities.topics;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;

public class BackAnimFragment extends Fragment implements M01AQIF, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Root of the inflated layout, kept so setPageScrolled can find the background view on each
     * scroll.
     */
    private View layout;

    private Activity ac;

    private FrameLayout.LayoutParams layoutParams;

    private View image;
    private float floatDPI;
    /**
     * Screen width from BasicTools, divided by floatDPI in setPageScrolled; it stays 0 until
     * onResume, which makes setPageScrolled a no-op before then.
     */
    private int width;

    /**
     * The title goes into the argument Bundle under "title", which Android keeps when it recreates
     * the fragment.
     */
    public static BackAnimFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);

        BackAnimFragment fragment = new BackAnimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_empty_anim_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_empty_anim_fragment, container, false);
        }

        ac = getActivity();

        image = layout.findViewById(R.id.image);
        // The cast needs the image's parent to be a FrameLayout, otherwise it throws
        // ClassCastException.
        layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();

        return layout;
    }


    public void onResume() {
        super.onResume();

        floatDPI = BasicTools.getFloatDpi(ac);
        width = BasicTools.getMonitorWidthForGlideOverride(ac);
        BasicTools.initGaScreenNames(ac, ("/topics/back?"));
    }


    public void onRefresh() {

    }
    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object object) {

    }

    public void setPageScrolled(final float scroll0, final int scroll1) {
        if (ac != null && image != null && layoutParams != null && width > 0) {
            // Posts the change to the UI thread, since Android views may only be changed there,
            // whatever thread calls this method.
            ac.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // u is the image side in dp, 280 at scroll0 0 and shrinking linearly:
                        // scroll0 0.5 gives 140, so with floatDPI 2 the image becomes 280 by 280
                        // pixels.
                        Integer u = Float.valueOf((1-scroll0)*280).intValue();
                        // With width 1080, scroll1 200, floatDPI 2 and u 140, w is (880 / 2) - 140
                        // + 20 = 320, later scaled to 640 pixels.
                        Integer w = Float.valueOf(((width-scroll1)/floatDPI)-u+20).intValue();

                        layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
                        layoutParams.width = Float.valueOf(u * floatDPI).intValue();
                        layoutParams.height = Float.valueOf(u * floatDPI).intValue();

                        // Only scroll0 strictly between 0 and 0.4 gets plain black or white; 0,
                        // exactly 0.4 and anything above use the background7 colors.
                        if (scroll0 < 0.4 && scroll0 > 0) {
                            if (KeepParamTools.isNite(ac)) {
                                layout.findViewById(R.id.background).setBackgroundResource(R.color.color_black);
                            } else {
                                layout.findViewById(R.id.background).setBackgroundResource(R.color.color_white);
                            }
                        } else {
                            if (KeepParamTools.isNite(ac)) {
                                layout.findViewById(R.id.background).setBackgroundResource(R.color.mockup_black_background7);
                            } else {
                                layout.findViewById(R.id.background).setBackgroundResource(R.color.mockup_light_background7);
                            }
                        }

                        // The margin w is in dp and is scaled by floatDPI, like width and height.
                        layoutParams.setMargins(0, 0, Float.valueOf(w * floatDPI).intValue(), 0);
                        image.setLayoutParams(layoutParams);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }
}
