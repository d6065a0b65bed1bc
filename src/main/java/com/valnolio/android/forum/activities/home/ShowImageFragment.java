/*
 * Shows one forum photo as a pager page, first at medium size and, when showOriginal is called, at
 * original size. newInstance stores the page index and photo in the arguments, and onCreate reads
 * them back. onCreateView then picks a view by URL: a URL ending in .gif goes to a zoomable
 * ImageViewTouch, anything else goes to a PhotoView. showOriginal makes the same choice for the
 * original URL in a second, hidden pair of views, and loadImage swaps them in once Glide delivers
 * the image. Zoom gestures on any of these views become analytics events, and onResume reports the
 * screen view.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.ShowTimeInterface;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.HashMap;

public class ShowImageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the arguments in onCreate; when it is null or has an empty medium URL,
     * onCreateView returns the layout without loading any image.
     */
    private NewPhoto photo;
    private View layout;
    private Activity ac;
    /**
     * Spinner shown before each load starts and hidden by loadImage's listener, on success and on
     * failure alike.
     */
    private View progress;
    /**
     * Set through setShowTimeInterface; loadImage reports 100 for page to it whenever an original
     * load ends, whether it succeeded or failed.
     */
    private ShowTimeInterface showTimeInterface;
    private int page = 0;
    private HashMap<String, String> gaParams;
    /**
     * Created in onCreateView, which runs on the main thread, so it posts to the main looper; the
     * matrix listeners skip scheduling while it is still null.
     */
    private Handler handler;
    /**
     * Set to true by a tap on any PhotoView and never cleared in this class, so after one tap
     * every later zoom is logged as a double tap.
     */
    private boolean isClick;

    /**
     * Arguments go in a Bundle rather than in fields so the framework can restore them when it
     * recreates the fragment through the no-argument constructor.
     */
    public static ShowImageFragment newInstance(int page, NewPhoto photo) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putParcelable("photo", photo);
        ShowImageFragment fragment = new ShowImageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The framework calls this no-argument constructor on recreation; it only resets the fields,
     * and onCreate refills photo and page from the arguments.
     */
    public ShowImageFragment() {
        this.layout = null;
        photo = null;
        this.progress = null;
        this.showTimeInterface = null;
        this.page = 0;
        this.gaParams = null;
        handler = null;
        isClick = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            photo = getArguments().getParcelable("photo");
            page = getArguments().getInt("page", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.show_topic_image, container, false);
        ac = getActivity();
        handler = new Handler();
        progress = layout.findViewById(R.id.onloading_progress);
        if (photo != null && !TextUtils.isEmpty(photo.getMedium())) {
            // String.matches requires the whole URL to fit the pattern: one run of non-whitespace
            // that ends in .gif, in any letter case. So "a/b.GIF" takes the gif branch, while
            // "a/b.gif?x=1" or a URL containing a space goes to PhotoView.
            if (photo.getMedium().matches("[^\\s]+(\\.(?i)(gif))$")) {
                final ImageViewTouch mImage = layout.findViewById(R.id.image_view);
                mImage.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                mImage.setDoubleTapListener(new ImageViewTouch.OnImageViewTouchDoubleTapListener() {
                    // Flips on each double tap, so odd taps log zoom in and even taps log zoom
                    // out; it counts taps and does not read the actual zoom level.
                    private boolean isChecked = false;

                    @Override
                    public void onDoubleTap() {
                        isChecked = (!isChecked);
                        if (isChecked) {
                            EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom in", "");
                        } else {
                            EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom out", "");
                        }
                    }
                });
                loadImage(false, photo.getMedium(), mImage);
            } else {
                PhotoView mImage = layout.findViewById(R.id.photo_view);
                mImage.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                // Only records the tap; the matrix listener reads the flag to tell a double-tap
                // zoom apart from a pinch.
                mImage.setOnClickListener(view -> isClick = true);
                mImage.setOnMatrixChangeListener(new OnMatrixChangedListener() {
                    // height holds the displayed image height from the last settled change. first
                    // stays true until one delayed run has set that baseline, so the initial
                    // layout logs nothing.
                    private float height = 0;
                    private boolean first = true;

                    @Override
                    public void onMatrixChanged(RectF rectF) {
                        if (rectF != null) {
                            final float height2 = rectF.height();
                            // A height of 0 means nothing is recorded yet, so the first callback
                            // seeds it with the current height.
                            if (height == 0f) {
                                height = height2;
                            }
                            try {
                                if (handler != null) {
                                    // Clears every pending runnable on the shared handler,
                                    // including one posted by the other PhotoView's listener. A
                                    // burst of matrix changes therefore leads to a single run, 500
                                    // ms after the last change.
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (!first) {
                                                // Compares the saved height with the height from the
                                                // last change. Example: the baseline is 1000 and a
                                                // pinch settles at 1500; 1000 > 1500 is false, so
                                                // with isClick false it sends "Zoomed out photo" and
                                                // stores 1500. A later settle at 800 makes 1500 >
                                                // 800 true and sends "Zoomed in photo".
                                                if (height > height2) {
                                                    if (isClick) {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom out", "");
                                                    } else {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Zoomed in photo", "");
                                                    }
                                                } else {
                                                    if (isClick) {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom in", "");
                                                    } else {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Zoomed out photo", "");
                                                    }
                                                }
                                            }
                                            height = height2;
                                            first = false;
                                        }
                                    }, 500);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });
                loadImage(false, photo.getMedium(), mImage);
            }
        }

        // Returned even when there is no photo or medium URL, in which case no image view has been
        // touched.
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates the map only if setShowTimeInterface did not supply one; otherwise the url entry
        // is written into the caller's own map.
        if (gaParams == null) {
            gaParams = new HashMap<>();
        }
        if (photo != null)
            gaParams.put("url", photo.getMedium());
        ForumGA.SendScreenName(ac, "/photo", null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps both references as given, so the url entry that onResume puts into gaParams is visible
     * to whoever passed the map.
     */
    public void setShowTimeInterface(ShowTimeInterface showTimeInterface, HashMap<String, String> gaParams) {
        this.showTimeInterface = showTimeInterface;
        this.gaParams = gaParams;
    }

    /**
     * Must run after onCreateView, because it reads layout and progress; it does nothing when the
     * original URL is empty. The original view starts INVISIBLE so the medium image stays on
     * screen until loadImage's success callback shows the original and hides the medium views.
     */
    public void showOriginal() {
        if (this.photo != null && !TextUtils.isEmpty(this.photo.getOriginal())) {
            // The same .gif test is applied to the original URL, so the medium and original images
            // can land in different kinds of view.
            if (this.photo.getOriginal().matches("[^\\s]+(\\.(?i)(gif))$")) {
                ImageViewTouch mImage = this.layout.findViewById(R.id.image_view_original);
                mImage.setVisibility(View.INVISIBLE);
                progress.setVisibility(View.VISIBLE);
                mImage.setDoubleTapListener(new ImageViewTouch.OnImageViewTouchDoubleTapListener() {
                    private boolean isChecked = false;

                    @Override
                    public void onDoubleTap() {
                        isChecked = (!isChecked);
                        if (isChecked) {
                            EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom in", "");
                        } else {
                            EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom out", "");
                        }
                    }
                });
                loadImage(true, this.photo.getOriginal(), mImage);
            } else {
                PhotoView mImage = this.layout.findViewById(R.id.photo_view_original);
                mImage.setVisibility(View.INVISIBLE);
                progress.setVisibility(View.VISIBLE);
                mImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        isClick = true;
                    }
                });
                // Same debounce logic as the medium PhotoView listener, with its own height
                // baseline but sharing handler and isClick with it.
                mImage.setOnMatrixChangeListener(new OnMatrixChangedListener() {
                    private float height = 0;
                    private boolean first = true;

                    @Override
                    public void onMatrixChanged(RectF rectF) {
                        if (rectF != null) {
                            final float height2 = rectF.height();
                            if (height == 0f) {
                                height = height2;
                            }
                            try {
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (!first) {
                                                if (height > height2) {
                                                    if (isClick) {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom out", "");
                                                    } else {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Zoomed in photo", "");
                                                    }
                                                } else {
                                                    if (isClick) {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Double tapped to zoom in", "");
                                                    } else {
                                                        EventTools.sendGaEvent(ac, "Browse Photo", "Zoomed out photo", "");
                                                    }
                                                }
                                            }
                                            height = height2;
                                            first = false;
                                        }
                                    }, 500);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });
                loadImage(true, this.photo.getOriginal(), mImage);
            }
        }
    }

    /**
     * Loads url into mImage. On both success and failure it hides the spinner, and when isOriginal
     * is true it also reports 100 to showTimeInterface for this page. On success it shows mImage,
     * and for an original it then clears and hides both medium views. If an original fails to
     * load, the original view stays hidden and the medium image remains on screen.
     */
    private void loadImage(final boolean isOriginal, final String url, final ImageView mImage) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so the request is paused
        // or cleared along with the fragment.
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                if (null != showTimeInterface && isOriginal) {
                    showTimeInterface.progress(page, 100);
                }
                if (mImage != null && !isOriginal) {
                    mImage.setVisibility(View.VISIBLE);
                }

                // Returning false lets Glide go on to pass the failure to the target in the usual
                // way.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                if (null != showTimeInterface && isOriginal) {
                    showTimeInterface.progress(page, 100);
                }
                if (isOriginal) {
                    // Clears both medium views by id without checking which one onCreateView used;
                    // the transparent resource replaces the medium drawable.
                    ImageViewTouch imageView = layout.findViewById(R.id.image_view);
                    imageView.setImageResource(android.R.color.transparent);
                    imageView.setVisibility(View.GONE);

                    PhotoView photoView = layout.findViewById(R.id.photo_view);
                    photoView.setImageResource(android.R.color.transparent);
                    photoView.setVisibility(View.GONE);
                }
                if (mImage != null) {
                    mImage.setVisibility(View.VISIBLE);
                }

                // Returning false lets Glide still set the drawable into mImage.
                return false;
            }
        }).into(mImage);
    }

    /**
     * Required by SwipeRefreshLayout.OnRefreshListener; a refresh does nothing in this fragment.
     */
    @Override
    public void onRefresh() {

    }
}
