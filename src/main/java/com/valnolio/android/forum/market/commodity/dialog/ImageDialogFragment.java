/*
 * Shows a full-screen, swipeable image viewer for a list of links, with a title and an "n/total"
 * page counter, opened at a given image. The arguments carry the title, the links and the start
 * index. onCreateView sets up the pager with the inner Adapter and jumps to the start page, then
 * init wires the page listener, title, counter and back button. The pager has one blank page in
 * front of the images, so pager index i shows link i - 1, and swiping to index 0 dismisses the
 * dialog.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.tools.PhotoViewPager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;

public class ImageDialogFragment extends DialogFragment {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;

    @BindView(R.id.page)
    TextView page;

    private Adapter adapter;
    private Activity ac;

    private String title = null;
    private ArrayList<String> links = null;
    /**
     * Zero-based index into links of the image shown first.
     */
    private int position = 0;

    /**
     * Pixel size that Glide scales each image to, computed from the screen width in onCreateView.
     */
    private int width = 0;
    private int height = 0;


    public static ImageDialogFragment newInstance(String title, ArrayList<String> links, int position) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("links", links);
        args.putInt("position", position);
        ImageDialogFragment fragment = new ImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            links = getArguments().getStringArrayList("links");
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Fills the screen in both directions over a transparent window background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.market_images, container, false);

        ButterKnife.bind(this, v);


        ac = getActivity();

        adapter = new Adapter();
        // Keeps up to two pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);


        width = BasicTools.getMonitorWidthForGlideOverride(ac);
        // The height is three quarters of the width, e.g. a width of 1080 gives 810.
        height = Float.valueOf(width * 3.0f / 4.0f).intValue();

        // page 0 is an empty page that closes the dialog, images start at 1
        if (links != null && links.size() > position) {
            // With three links and position 1 the pager opens at index 2, which shows the second
            // image.
            viewpager.setCurrentItem(position + 1);
        }

        init();
        return v;
    }

    private void init() {

        // The parameter is the pager index and shadows the field. Because of the leading blank
        // page it also equals the one-based image number, so index 2 of 3 links reads "2/3".
        viewpager.addOnPageChangeListener(new UtilPageChange() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    close();
                } else {

                    if (links != null && links.size() >= position) {
                        page.setText(position + "/" + links.size());
                    } else {
                        page.setText("1/1");
                    }
                }
            }
        });

        Mobile01UiTools.setText(titleView, title, false);

        // The start label uses the zero-based field and adds one, so position 1 with three links
        // shows "2/3", matching the page chosen in onCreateView.
        if (links != null && links.size() >= position) {
            page.setText((position + 1) + "/" + links.size());
        } else {
            page.setText("1/1");
        }

        back.setOnClickListener(v -> close());

    }

    /**
     * Shared by the back button and the swipe to page 0; a failed dismissal is only logged.
     */
    private void close() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Supplies one leading blank page plus one page per link.
     */
    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            int v = (links != null) ? links.size() : 0;
            // The added one is the blank page at index 0, so null links still give a single page.
            return v + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            // instantiateItem returns the page view itself, so comparing identity is enough.
            return view == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container == null || object == null) return;
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (ac == null || container == null || (links != null && links.size() < position)) {
                return super.instantiateItem(container, position);
            }

            LayoutInflater inflater = LayoutInflater.from(ac);
            View v = inflater.inflate(R.layout.market_image, null);


            // Page 0 stays blank; every other page loads link position - 1 through Glide at width
            // by height.
            if (position > 0) {
                String link = links.get(position - 1);

                PhotoView photo = v.findViewById(R.id.image);

                RequestOptions options = new RequestOptions().override(width, height);
                Glide.with(ac)
                        .load(link)
                        .apply(options)
                        .into(photo);
            }

            // The view is added to the container here and removed again in destroyItem.
            container.addView(v);
            return v;
        }
    }

}
