/*
 * Full-screen, swipeable image viewer. The launching intent supplies a list of string arrays, each
 * holding an image URL in its first element, plus the URL to open on. onCreate finds the starting
 * page, sets up the pager adapter, which loads each page through Glide, and attaches the share and
 * save buttons. The shared index field tracks the visible page: the page listener, the buttons and
 * the page counter all read it, and showPage refreshes the counter after each change. Saving
 * fetches the image bytes with Glide, writes them on a background thread and reports the outcome
 * with a toast.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShowTimeActivity extends Activity {
    /**
     * Intent extra keys: the URL of the page to show first, and a serializable ArrayList of String
     * arrays that describes each image.
     */
    public static final String IMAGE_DEFAULT_URL = "IMAGE_DEFAULT_URL";
    public static final String IMAGE_URLS = "IMAGE_URLS";
    private Activity ac;
    private ViewPagerAdapter adapter;
    private String defaultURL;
    private ArrayList<String[]> imagesList;
    private LayoutInflater inflater;
    /**
     * Zero-based position of the page on screen; it starts at 0 so the first image opens when no
     * entry matches the default URL.
     */
    private int index = 0;
    private ImageViewTouchViewPager viewPager;

    private class ViewPagerAdapter extends PagerAdapter {
        /**
         * Zero pages when the intent carried no list, so the pager stays empty instead of failing.
         */
        public int getCount() {
            return ShowTimeActivity.this.imagesList != null ? ShowTimeActivity.this.imagesList.size() : 0;
        }

        /**
         * Inflates a new zoomable page and, when the entry exists and is non-empty, loads its
         * first element as an image URL and logs a screen view for it. The view itself is the page
         * key, which is why isViewFromObject compares by identity and destroyItem removes the
         * object directly.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container below, because a
            // PagerAdapter must attach the page itself before returning it.
            View v = ShowTimeActivity.this.inflater.inflate(R.layout.showimages_item, null);
            ImageViewTouch image = (ImageViewTouch) v.findViewById(R.id.showimage);
            image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            if (!(ShowTimeActivity.this.imagesList == null || ShowTimeActivity.this.imagesList.size() <= position || ShowTimeActivity.this.imagesList.get(position).length <= 0)) {
                String link = ShowTimeActivity.this.imagesList.get(position)[0];
                if (!TextUtils.isEmpty(link)) {
                    Glide.with(ShowTimeActivity.this.ac).load(link).into(image);
                    BasicTools.initGaScreenNames(ShowTimeActivity.this, "/photo?url=" + link);
                }
            }
            if (container != null) {
                container.addView(v);
            }
            return v;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            if (!(container == null || object == null)) {
                container.removeView((View) object);
            }
        }

        public boolean isViewFromObject(View v, Object object) {
            return v == ((View) object);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showimages);
        this.ac = this;
        this.inflater = getLayoutInflater();
        this.defaultURL = getIntent().getStringExtra(IMAGE_DEFAULT_URL);
        // Unchecked cast. A missing extra leaves imagesList null, and the later accesses check for
        // that.
        this.imagesList = (ArrayList) getIntent().getSerializableExtra(IMAGE_URLS);
        this.adapter = new ViewPagerAdapter();
        this.viewPager = (ImageViewTouchViewPager) findViewById(R.id.viewpager);
        this.viewPager.setAdapter(this.adapter);
        // Picks the first entry whose element 0 or element 1 equals the default URL, so each entry
        // checked here must hold at least two elements. Example: a default URL equal to the second
        // element of entry 3 opens the viewer on page index 3.
        for (int i = 0; this.imagesList != null && i < this.imagesList.size(); i++) {
            if (this.imagesList.get(i)[0].equals(this.defaultURL) || this.imagesList.get(i)[1].equals(this.defaultURL)) {
                this.index = i;
                break;
            }
        }
        // Set before the listener is added, so this initial jump sends no swipe event.
        this.viewPager.setCurrentItem(this.index);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int number) {
                // Direction comes from comparing the previous index with the new page, so a page
                // picked from the jump dialog is reported the same way as a swipe.
                if (ShowTimeActivity.this.index > number) {
                    BasicTools.sendGaEvent(ShowTimeActivity.this.ac, "Browse Photo", "Swiped to previous photo", "");
                } else if (ShowTimeActivity.this.index < number) {
                    BasicTools.sendGaEvent(ShowTimeActivity.this.ac, "Browse Photo", "Swiped to next photo", "");
                }
                // index must change before showPage runs so the counter shows the new page.
                ShowTimeActivity.this.index = number;
                ShowTimeActivity.this.showPage();
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // Draws the counter for the starting page, because the listener fires only on later page
        // changes.
        showPage();
        if (findViewById(R.id.image_share) != null) {
            ((ImageView) findViewById(R.id.image_share)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Same bounds check as the adapter, so a stale or empty entry does nothing
                    // instead of throwing.
                    if (ShowTimeActivity.this.imagesList != null && ShowTimeActivity.this.imagesList.size() > ShowTimeActivity.this.index && ShowTimeActivity.this.imagesList.get(ShowTimeActivity.this.index).length > 0) {
                        String link = ShowTimeActivity.this.imagesList.get(ShowTimeActivity.this.index)[0];
                        // Shares the URL as plain text through the system chooser, not the image
                        // file.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", link);
                        ShowTimeActivity.this.startActivity(Intent.createChooser(intent, ShowTimeActivity.this.getText(R.string.label_share)));
                        if (!TextUtils.isEmpty(link)) {
                            BasicTools.sendGaEvent(ShowTimeActivity.this.ac, "Share Image", "ShareImage", link);
                        }
                    }
                }
            });
        }
        if (findViewById(R.id.image_save) != null) {
            ((ImageView) findViewById(R.id.image_save)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (ShowTimeActivity.this.imagesList != null && ShowTimeActivity.this.imagesList.size() > ShowTimeActivity.this.index && ShowTimeActivity.this.imagesList.get(ShowTimeActivity.this.index).length > 0) {
                        String link = ShowTimeActivity.this.imagesList.get(ShowTimeActivity.this.index)[0];
                        if (!TextUtils.isEmpty(link)) {
                            BasicTools.sendGaEvent(ShowTimeActivity.this.ac, "Browse Photo", "Long pressed to download photo", link);
                        }
                        // Glide requests the image as a byte array, and those bytes are written
                        // straight to the file. The target's callback runs on the main thread, so
                        // the file write is handed to an AsyncTask.
                        Glide.with(ShowTimeActivity.this.ac).as(byte[].class).load(link).into(new SimpleTarget<byte[]>() {
                            public void onResourceReady(final byte[] resource, Transition<? super byte[]> glideAnimation) {
                                new AsyncTask<Void, Void, Void>() {
                                    // 0: nothing done, 1: no storage, 2: saved, 3: error
                                    private int type = 0;

                                    protected Void doInBackground(Void... params) {
                                        try {
                                            // A millisecond timestamp names each file, so repeated
                                            // saves create new files instead of overwriting one.
                                            // The .jpg suffix is fixed whatever format the bytes
                                            // are in.
                                            File image = new File(Environment.getExternalStorageDirectory() + "/Mobile01.com/" + System.currentTimeMillis() + ".jpg");
                                            File dirs = image.getParentFile();
                                            // mkdirs returns false when the folder already exists,
                                            // so the existence check is needed to accept that
                                            // case.
                                            if (dirs.mkdirs() || (dirs.exists() && dirs.isDirectory())) {
                                                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(image));
                                                bos.write(resource);
                                                bos.flush();
                                                bos.close();
                                                this.type = 2;
                                            } else {
                                                this.type = 1;
                                            }
                                            // From KitKat on, the single new file goes to the
                                            // media scanner so galleries can list it. Older
                                            // versions get a media-mounted broadcast for the whole
                                            // external storage root.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                                MediaScannerConnection.scanFile(ShowTimeActivity.this.ac, new String[]{image.getPath()}, new String[]{"/*"}, null);
                                            } else {
                                                ShowTimeActivity.this.ac.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                            }
                                        } catch (IOException e) {
                                            // Any failure, I/O or otherwise, is reported as code
                                            // 3.
                                            this.type = 3;
                                            e.printStackTrace();
                                        } catch (Exception e2) {
                                            this.type = 3;
                                            e2.printStackTrace();
                                        }
                                        return null;
                                    }

                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Runs on the main thread after doInBackground, where a
                                        // toast may be shown. Any code other than 1 or 2 shows the
                                        // failure message.
                                        switch (this.type) {
                                            case 1:
                                                Toast.makeText(ShowTimeActivity.this.ac, R.string.dialog_camera_message_no_sdcard, Toast.LENGTH_LONG).show();
                                                return;
                                            case 2:
                                                Toast.makeText(ShowTimeActivity.this.ac, R.string.message_load_success, Toast.LENGTH_LONG).show();
                                                return;
                                            case 3:
                                                Toast.makeText(ShowTimeActivity.this.ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                                return;
                                            default:
                                                Toast.makeText(ShowTimeActivity.this.ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                                return;
                                        }
                                    }
                                }.execute(new Void[0]);
                            }
                        });
                        if (!TextUtils.isEmpty(link)) {
                            BasicTools.sendGaEvent(ShowTimeActivity.this.ac, "Share Image", "SaveImage", link);
                        }
                    }
                }
            });
        }
    }

    /**
     * Writes a one-based counter, such as 3/10 for index 2 of ten images, and registers a tap
     * handler that opens a numbered jump list. Nothing happens when the view is absent or the list
     * is null or empty.
     */
    private void showPage() {
        if (findViewById(R.id.pages_textview) != null && this.imagesList != null && this.imagesList.size() > 0) {
            TextView textview = (TextView) findViewById(R.id.pages_textview);
            textview.setText((this.index + 1) + "/" + this.imagesList.size());
            // The listener is replaced on each call and reads the list size only when tapped.
            textview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CharSequence[] items = new CharSequence[ShowTimeActivity.this.imagesList.size()];
                    // Labels run from 1 to size, while the dialog reports a zero-based item that
                    // matches the pager position given to setCurrentItem. That call fires
                    // onPageSelected, which updates index and the counter.
                    for (int i = 1; i <= ShowTimeActivity.this.imagesList.size(); i++) {
                        items[i - 1] = String.valueOf(i);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShowTimeActivity.this.ac);
                    builder.setTitle(ShowTimeActivity.this.getText(R.string.title_page_jump));
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            ShowTimeActivity.this.viewPager.setCurrentItem(item);
                        }
                    }).show();
                }
            });
        }
    }
}
