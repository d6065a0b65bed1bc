/*
 * Shows a list of image links as a full-screen, transparent dialog that the user swipes through,
 * with a title and an "n/total" counter. newInstance stores the title, links and start index in
 * the arguments, and onCreate reads them back. onCreateView builds a ViewPager whose first page is
 * blank, so image i sits at pager item i + 1. Swiping back onto that blank page, or pressing back,
 * dismisses the dialog. Each image is loaded with Glide at the screen width and three quarters of
 * that width in height.
 */
package com.valnolio.android.forum.market.content.dialog;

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

    // title
    private String title = null;

    // image links
    private ArrayList<String> links = null;

    // 初始化位子
    private int position = 0;

    // glide size
    private int width = 0;

    /**
     * Filled in onCreateView as three quarters of width, so a width of 1080 gives 810.
     */
    private int height = 0;

    // control
    private ImageView back = null;
    private TextView titleView = null;
    private PhotoViewPager viewpager = null;
    private TextView page = null;

    // ac
    private Activity ac = null;

    // adapter
    private Adapter adapter = null;

    /**
     * The values go into the arguments Bundle under the keys "title", "links" and "position" so
     * they survive re-creation of the fragment; onCreate reads them back under the same keys.
     */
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
            // This is an index into links, not a pager index, and it is 0 when the argument is
            // absent.
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed here, before the fragment's view is put into the dialog,
        // because Window.requestFeature must come before the window gets its content.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (null != dialog) {
            //set background transparent
            Window window = dialog.getWindow();
            if (window != null) {
                // Done in onStart, when the dialog window exists, so the dialog fills the screen
                // and the layout's own background shows through the transparent drawable.
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // not show title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View mainView = inflater.inflate(R.layout.market_images, container, false);

        // control
        back = mainView.findViewById(R.id.back);
        titleView = mainView.findViewById(R.id.title);
        viewpager = mainView.findViewById(R.id.viewpager);
        page = mainView.findViewById(R.id.page);

        // ac
        ac = getActivity();

        // adapter
        adapter = new Adapter();

        // viewpager
        viewpager.setOffscreenPageLimit(2);
        // The adapter must be set before setCurrentItem below, or there would be no item to move
        // to.
        viewpager.setAdapter(adapter);
        // control
        width = BasicTools.getMonitorWidthForGlideOverride(ac);

        // For example, a width of 1080 gives 810.0f, and intValue keeps 810.
        Float f = width * 3f / 4f;
        height = f.intValue();

        // position
        if (links != null && links.size() > position) {
            // One is added because pager item 0 is the blank page. A start index of 2 opens pager
            // item 3, which shows links.get(2); the size check keeps the index inside the list.
            viewpager.setCurrentItem(position + 1);
        }

        // init
        init();

        // set
        return mainView;
    }

    // init
    private void init() {

        // util
        viewpager.addOnPageChangeListener(new UtilPageChange() {
            @Override
            public void onPageSelected(int position) {
                // Item 0 is the blank page, so reaching it closes the dialog. Any other item shows
                // its pager index over the link count, so item 3 with 5 links reads "3/5".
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

        // title
        Mobile01UiTools.setText(titleView, title, false);

        // page
        if (links != null && links.size() >= position) {
            // The first counter uses the argument index plus one, which matches the pager item
            // chosen in onCreateView.
            page.setText((position + 1) + "/" + links.size());
        } else {
            page.setText("1/1");
        }

        // back
        back.setOnClickListener(view -> {
            close();
        });
    }

    private void close() {
        try {

            // Dismissing with state loss allowed means closing still works after the activity has
            // saved its state; any exception is only printed.
            dismissAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // class adapter
    private class Adapter extends PagerAdapter {

        @Override
        public int getCount() {

            // One page more than the number of links, and a single page when links is null.
            int count = 0;

            if (links != null) {
                count = links.size();
            }

            // add 1 (first page not show image)
            ++count;

            // return count
            return count;
        }

        @Override
        public boolean isViewFromObject(View pageView, Object object) {
            // Each page object is the inflated View returned by instantiateItem, so the two are
            // compared by identity.
            return pageView == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container != null && object != null) {
                // Removes the page's view from the pager when the pager drops that page.
                container.removeView((View) object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // safety check
            if (ac == null || container == null || links == null || links.size() < position) {
                return super.instantiateItem(container, position);
            }

            // layout
            View view = LayoutInflater.from(ac).inflate(R.layout.market_image, null);

            // Item 0 keeps the inflated layout without an image, which makes the blank lead-in
            // page; item p shows links.get(p - 1).
            if (position > 0) {

                // link
                String link = links.get(position - 1);

                // glide
                PhotoView imageView = view.findViewById(R.id.image);

                // Glide decodes each image at the fixed width and height worked out in
                // onCreateView.
                RequestOptions requestOptions = new RequestOptions().override(width, height);
                Glide.with(ac).load(link).apply(requestOptions).into(imageView);
            }

            // container
            container.addView(view);

            // return
            return view;
        }
    }
}
