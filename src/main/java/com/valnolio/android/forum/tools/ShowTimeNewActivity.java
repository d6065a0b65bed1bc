/*
 * Shows a topic's photos in a swipeable full-screen pager, with a page counter, grid, close,
 * download, share and a button that loads a photo's original. onCreate reads the intent extras,
 * may seed the photo list with the single linked image, builds the UI and then asks the forum API
 * for the topic; PhotoDoUI.onNext replaces the shared list with the topic photos plus any
 * permitted extra images, picks the starting page and refreshes the adapter. The list field is
 * read by the adapter, the page listener and every button, and page holds the one-based number of
 * the shown photo. Each ShowImageFragment reports load progress back through progress(), which
 * drives the percentage text on the original-image button. Saving runs save() on an io thread and
 * turns its result code into a toast.
 */
package com.valnolio.android.forum.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.ShowImageFragment;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ExtraImage;
import com.valnolio.android.forum.bean.ExtraImages;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.NewTopic;
import com.valnolio.android.forum.bean.NewTopicDetailSimple;
import com.valnolio.android.forum.bean.NewTopicSimple;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * The activity hands itself to every ShowImageFragment as the ShowTimeInterface, so the fragments'
 * progress reports arrive in progress() below.
 */
public class ShowTimeNewActivity extends AppCompatActivity implements ShowTimeInterface {
    /**
     * Request code for the grid activity; onActivityResult reads the chosen position only for this
     * code.
     */
    public final int GRID = 2020;

    private long tid;
    private String fid;
    private int topicPage;
    private String link;

    private Call<NewTopicDetailSimple> loadAPICall = null;
    private Activity ac;

    private ShowTimeViewPager pager;
    private NewTopicSimple newTopicSimple = null;
    private Adapter adapter;
    private ArrayList<NewPhoto> list;
    private TextView pageTextView;
    private TextView sourceDescription;

    private FrameLayout sourceView;
    private TextView sourceTextView;
    /**
     * One-based number of the shown photo; the pager's zero-based position is always page - 1.
     */
    private int page = 1;
    /**
     * Taken from the intent; the value 1 is sent to the API as true, and any other value as false.
     */
    private int all = 0;
    private long onlyShowUser = 0;
    private boolean isExtra = false;
    private boolean isVip = false;
    private HashMap<String, String> gaParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate keeps the fragment manager from
        // restoring old pager fragments, because the photo list itself is not saved and is only
        // rebuilt when the API returns.
        if (savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments"))
            savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the layout is
        // inflated with the night or light style.
        if (KeepParamTools.isNight(this))
            setTheme(R.style.ThemeBlack);
        else
            setTheme(R.style.ThemeLight);
        setContentView(R.layout.show_topic_images);
        ac = ShowTimeNewActivity.this;

        newTopicSimple = getIntent().getParcelableExtra("topic_detail");
        tid = getIntent().getLongExtra("tid", 0);
        fid = getIntent().getStringExtra("fid");
        topicPage = getIntent().getIntExtra("p", 1);
        link = getIntent().getStringExtra("link");
        onlyShowUser = getIntent().getLongExtra("only_show_user", 0);
        isExtra = getIntent().getBooleanExtra("is_extra", false);
        isVip = AccountTools.isVip(ac);
        all = getIntent().getIntExtra("all", 0);
        // With no topic parcel but a link, the list starts as one photo whose medium is the link,
        // so the pager has a page to show before the topic loads and the counter reads "1/1".
        if (newTopicSimple == null && !TextUtils.isEmpty(link)) {
            NewPhoto photo = new NewPhoto();
            photo.setMedium(link);
            list = new ArrayList<>();
            list.add(photo);
        }
        // These analytics parameters go to every ShowImageFragment; a topic page of 0 or less is
        // reported as "1".
        gaParams = new HashMap<>();
        gaParams.put("f", fid);
        gaParams.put("t", String.valueOf(tid));
        gaParams.put("p", topicPage > 0 ? String.valueOf(topicPage) : "1");
        initUI();
        loadTopicDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
    }

    /**
     * The result comes back in PhotoDoUI.onNext, which replaces the list and moves the pager.
     */
    public void loadTopicDetail() {
        new ForumGetAPIV6(ac).getTopics(tid, fid, onlyShowUser, topicPage, all == 1, new PhotoDoUI());
    }

    private void initUI() {
        pageTextView = findViewById(R.id.page);
        sourceView = findViewById(R.id.source);
        sourceDescription = findViewById(R.id.source_description);
        sourceTextView = findViewById(R.id.source_text);

        // Writes the field and a local together, so the listeners below can use either of them.
        ShowTimeViewPager pager = this.pager = findViewById(R.id.pager);

        adapter = new Adapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(new UtilPageChange() {

            @Override
            public void onPageSelected(int position) {
                // The new one-based page is compared with the previous one to pick the swipe
                // direction; for example, moving from page 3 to position 3 gives newPage 4, which
                // logs a swipe to the next photo. Pages exist only while the list has items,
                // because getCount returns 0 for a null list, so list.size() is read here without
                // a null check.
                final int newPage = position + 1;
                if (newPage > page) {
                    EventTools.sendGaEvent(ac, "Browse Photo", "Swiped to next photo - swipe", "");
                } else {
                    EventTools.sendGaEvent(ac, "Browse Photo", "Swiped to previous photo - swipe", "");
                }
                page = newPage;
                pageTextView.setText(page + "/" + list.size());
                switchSourceButton(position);
            }

        });

        // page is still 1 here, so the pager starts at position 0; with no list yet the counter
        // reads "1/1" and stays hidden until PhotoDoUI shows it.
        pager.setCurrentItem(page - 1);
        switchSourceButton(page - 1);
        if (list != null)
            pageTextView.setText(page + "/" + list.size());
        else
            pageTextView.setText(page + "/" + page);
        // hidden until the topic photos are loaded
        pageTextView.setVisibility(View.GONE);

        // grid
        findViewById(R.id.grid).setVisibility(View.GONE);
        // Passes the whole list and the current one-based page to the grid, which replies through
        // onActivityResult with the GRID request code.
        findViewById(R.id.grid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ac, ShowTimeGridActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.putExtra("images", list);
                myIntent.putExtra("click_position", page);
                myIntent.putExtra("is_extra", isExtra);
                myIntent.setAction(Intent.ACTION_VIEW);
                startActivityForResult(myIntent, GRID);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                EventTools.sendGaEvent(ac, "Browse Photo", "Tapped button to view photos", "");
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTools.sendGaEvent(ac, "Browse Photo", "Tapped button to close", "");
                finish();
            }
        });

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only acts when the current pager position points inside the list.
                if (list != null && pager != null && list.size() > pager.getCurrentItem()) {
                    // Saves at once under the newer storage rules or when write permission is
                    // already held; otherwise it asks for permission with code 100, and the user
                    // must tap again after granting it, since onRequestPermissionsResult only
                    // shows a toast.
                    if (UtilTools.isNewWritePermission() || UtilTools.hasPermission(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        download();
                    } else {
                        ActivityCompat.requestPermissions(ac, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }

                }
            }

            // Saves the original, not the medium, of the current photo; saveImageFile returns
            // without doing anything when that URL is empty, so the event is sent only when there
            // is something to save.
            private void download() {
                String original = list.get(pager.getCurrentItem()).getOriginal();
                if (!TextUtils.isEmpty(original)) {
                    EventTools.sendGaEvent(ac, "Browse Photo", "Long pressed to download photo", original);
                }
                saveImageFile(original);
            }
        });

        // Shares the original URL as plain text through a chooser; the share-button event is sent
        // even when the guard fails and nothing is shared.
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (list != null && list.size() > pager.getCurrentItem()) {
                    String original = list.get(pager.getCurrentItem()).getOriginal();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, original);
                    startActivity(Intent.createChooser(intent, getText(R.string.label_share)));

                    if (!TextUtils.isEmpty(original)) {
                        EventTools.sendGaEvent(ac, "Share Image", "ShareImage", original);
                    }
                }
                EventTools.sendGaEvent(ac, "Browse Photo", "Tapped button to share", "");
            }
        });

        // instantiateItem gives back the fragment the adapter already holds for the current
        // position, so showOriginal reaches the page on screen; the button is hidden after a
        // ShowImageFragment is switched to its original.
        sourceView.setOnClickListener(view -> {
            if (ac != null && pager != null && adapter != null) {
                //去取得正在show的，強迫轉merge成原圖
                Object o = adapter.instantiateItem(pager, pager.getCurrentItem());
                if (o instanceof ShowImageFragment) {
                    ((ShowImageFragment) o).showOriginal();
                    sourceView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request and clears the field even when cancel throws.
        try {
            if (loadAPICall != null) {
                loadAPICall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadAPICall = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid returns -999 to close the viewer as well; any other value is used as a
        // zero-based pager position, and it is applied only while it is below the adapter count.
        if (resultCode == RESULT_OK && requestCode == GRID) {
            int selectPosition = data.getIntExtra("SELECT_IMAGE_POSITION", -1);
            if (selectPosition == -999) {
                finish();
                return;
            }
            if (pager != null && adapter != null) {
                if (adapter.getCount() > selectPosition) {
                    pager.setCurrentItem(selectPosition);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only confirms the grant with a toast; the download has to be started again by the user.
        if (requestCode == 100 && UtilTools.hasPermission(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(ac, R.string.title_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void progress(int position, final int progress) {
        // Only reports for the page currently on screen change the button; reports from
        // neighbouring preloaded pages are ignored.
        if (ac == null || pager == null || sourceTextView == null || sourceView == null)
            return;
        if (position == pager.getCurrentItem()) {
            // At 100 or more, the text shows the done label, and after a 1500 ms delay plus a 100
            // ms post it shrinks to its centre over 200 ms; when the animation starts, the text is
            // hidden and the source button is made opaque again.
            if (progress >= 100) {
                //完成隱藏
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) {
                        if (sourceTextView != null) {
                            sourceTextView.setText(R.string.label_done);
                        }
                        return 0;
                    }
                }).subscribeOn(Schedulers.io()).delay(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sourceTextView != null) {
                                    Animation inFromRightAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    inFromRightAnimation.setDuration(200);
                                    inFromRightAnimation.setRepeatCount(0);
                                    inFromRightAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                            if (sourceTextView != null) {
                                                sourceTextView.setVisibility(View.GONE);
                                            }
                                            if (sourceView != null) {
                                                sourceView.setAlpha(1);
                                            }
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    sourceTextView.startAnimation(inFromRightAnimation);
                                }
                            }
                        }, 100);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                // Reads the shown percentage back from the label by stripping "%" and parsing
                // digits; text that is not a number, such as the done label, counts as 0. The
                // label is updated only when the new value is higher, so repeated or out-of-order
                // reports never move it backwards: with "42%" shown, a report of 40 is ignored and
                // 57 shows "57%". While the percentage is visible, the source button's alpha is 0.
                String text = sourceTextView.getText().toString();
                int c = 0;
                if (!TextUtils.isEmpty(text)) {
                    text = text.replaceAll("%", "");
                    if (TextUtils.isDigitsOnly(text)) {
                        c = Integer.valueOf(text);
                    }
                }
                if (c < progress) {
                    ac.runOnUiThread(() -> {
                        if (sourceTextView != null) {
                            sourceTextView.setText(progress + "%");
                            sourceTextView.setVisibility(View.VISIBLE);
                            sourceView.setAlpha(0);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the source button only when the photo at this position has a non-empty original. When
     * the position is outside the list, or the list is null, the visibility is left as it was and
     * the description is not set.
     */
    private void switchSourceButton(int position) {
        if (ac == null || sourceView == null || sourceDescription == null)
            return;
        if (list != null && list.size() > position) {
            if (!TextUtils.isEmpty(list.get(position).getOriginal())) {
                sourceView.setVisibility(View.VISIBLE);
            } else {
                sourceView.setVisibility(View.GONE);
            }
        } else {
            return;
        }
        sourceDescription.setText(R.string.show_image_source);
    }

    /**
     * Builds one ShowImageFragment per list entry. Because getItemPosition returns POSITION_NONE,
     * every notifyDataSetChanged recreates all pages, which is how a replaced list reaches the
     * screen.
     */
    private class Adapter extends FragmentStatePagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Exceptions while restoring or committing pager state are printed and then ignored, so a
         * failed restore leaves the pager running.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A position beyond the list gets an empty placeholder fragment instead of a photo.
         */
        @Override
        public Fragment getItem(int position) {
            if (list != null && list.size() > position) {
                ShowImageFragment fragment = ShowImageFragment.newInstance(position, list.get(position));
                fragment.setShowTimeInterface(ShowTimeNewActivity.this, gaParams);
                return fragment;
            } else {
                return EmptyFragment.newInstance("");
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Handles the topic API result: it rebuilds the list, refreshes the adapter, moves to the
     * matched photo and then reveals the counter and grid button.
     */
    private class PhotoDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean t) {
            // Continues only when the error helper returns true; the bean is then cast to
            // TopicDetail.
            if (Mobile01UiTools.toastError(ac, t)) {
                TopicDetail response = (TopicDetail) t;
                if (response != null && response.getResponse() != null) {
                    NewTopic topic = response.getResponse().getTopic();
                    ExtraImages extraImages = response.getResponse().getExtraImages();
                    list = formatPhotos(topic, extraImages);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    if (topic != null) {
                        // photoIndex is zero-based, and formatPhotos may have set it from the
                        // link, so index 2 gives page 3; with no topic, page keeps its previous
                        // value.
                        page = topic.getPhotoIndex() + 1;
                    }
                    // Jumps without animation, so the listener's swipe events do not fire as if
                    // the user had swiped.
                    pager.setCurrentItem(page - 1, false);
                    switchSourceButton(page - 1);
                    if (list != null)
                        pageTextView.setText(page + "/" + list.size());
                    else
                        pageTextView.setText(page + "/" + page);
                    pageTextView.setVisibility(View.VISIBLE);
                    findViewById(R.id.grid).setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Returns null when the extra images are missing, have an empty status, are marked "vip"
         * for a non-VIP user, are marked "close", or have no items; otherwise it returns the items
         * as they are.
         */
        private ArrayList<ExtraImage> getExtraImages(ExtraImages extraImages) {
            String status = extraImages != null ? extraImages.getStatus() : null;
            if (extraImages == null || extraImages.getPhotos() == null || TextUtils.isEmpty(status)) {
                return null;
            }
            if (("vip".equals(status) && !isVip) || "close".equals(status)) {
                return null;
            }
            if (UtilTools.isEmpty(extraImages.getPhotos().getItems())) {
                return null;
            }
            return extraImages.getPhotos().getItems();
        }

        /**
         * Adds the extra images after the topic photos, mapping image to medium and imageHires to
         * original. When a link is set, it finds the first photo whose medium or original file
         * name (the text after the last slash) matches the link's, and stores that index as the
         * topic's photoIndex. For example, a link ending "/b.jpg" matches a photo at index 2 whose
         * original ends "/b.jpg", so photoIndex becomes 2.
         */
        private ArrayList<NewPhoto> formatPhotos(NewTopic topic, ExtraImages extraImages) {
            if (topic == null || topic.getPhotos() == null) {
                return null;
            }
            ArrayList<NewPhoto> photos = topic.getPhotos().getItems();
            ArrayList<ExtraImage> items = getExtraImages(extraImages);
            if (!UtilTools.isEmpty(items)) {
                if (UtilTools.isEmpty(photos)) {
                    photos = new ArrayList<>();
                }
                for (ExtraImage extra : items) {
                    NewPhoto extraPhoto = new NewPhoto();
                    extraPhoto.setMedium(extra.getImage());
                    extraPhoto.setOriginal(extra.getImageHires());
                    photos.add(extraPhoto);
                }
            }
            if (!TextUtils.isEmpty(link)) {
                String linkPhoto;
                int pos = link.lastIndexOf("/");
                // A slash only at index 0, or no slash at all, gives no file name to match.
                if (pos > 0) {
                    linkPhoto = link.substring(pos + 1);// getName
                } else {
                    linkPhoto = null;
                }
                for (int i = 0; photos != null && i < photos.size(); i++) {
                    String thisPhoto;
                    NewPhoto photo = photos.get(i);
                    String orig = photo.getMedium();
                    if (!TextUtils.isEmpty(orig)) {
                        pos = orig.lastIndexOf("/");
                        if (pos > 0) {
                            thisPhoto = orig.substring(pos + 1);// getName
                        } else {
                            thisPhoto = null;
                        }
                        if (linkPhoto.equals(thisPhoto)) {
                            //有找到了
                            topic.setPhotoIndex(i);
                            return photos;
                        }
                    }
                    orig = photo.getOriginal();
                    if (!TextUtils.isEmpty(orig)) {
                        pos = orig.lastIndexOf("/");
                        if (pos > 0) {
                            thisPhoto = orig.substring(pos + 1);// getName
                        } else {
                            thisPhoto = null;
                        }
                        if (linkPhoto.equals(thisPhoto)) {
                            //有找到了
                            topic.setPhotoIndex(i);
                            return photos;
                        }
                    }
                }
            }
            return photos;
        }
    }

    /**
     * Returns a result code that saveImageFile turns into a toast: 1 when the folder cannot be
     * made, 2 on success, 3 on an IOException and 4 on any other exception. Glide's submit().get()
     * blocks until the file is fetched, so this must run off the main thread.
     */
    private int save(String url) {
        int mSD = 2;
        try {
            File abc = Glide.with(ac).asFile().load(url).submit().get();

            // Under the newer storage rules the copy goes to the public Documents folder, named by
            // the current milliseconds with a .jpg suffix, and is then passed to the media
            // scanner.
            if (UtilTools.isNewWritePermission()) {
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                File file = new File(path, System.currentTimeMillis() + ".jpg");
                FileUtils.copyFile(abc.toURI().toURL().getFile(), file.getPath());
                MediaScannerConnection.scanFile(ac, new String[]{file.getPath()}, new String[]{"/*"}, null);
            } else {
                // Under the older rules the file goes to a fixed folder under the external storage
                // root; the folder is created when missing and marked with BasicTools before the
                // copy and the media scan.
                String savePath = Environment.getExternalStorageDirectory() + "/Mobile01/" + System.currentTimeMillis() + ".jpg";
                File f1 = new File(savePath);
                File tempFile = new File(savePath); // 用來判別SD Card是否存在
                File tmpPath = tempFile.getParentFile(); // 父路徑為資料夾, 用來檢查這個資料夾是否存在, 若存在則無動作
                if (tmpPath.mkdirs() || (tmpPath.exists() && tmpPath.isDirectory())) {
                    if (!TextUtils.isEmpty(tmpPath.getPath())) {
                        BasicTools.markExternalDirectory(tmpPath.getPath() + "/", false);
                    }
                    FileUtils.copyFile(abc.toURI().toURL().getFile(), savePath);
                    mSD = 2;
                    MediaScannerConnection.scanFile(ac, new String[]{f1.getPath()}, new String[]{"/*"}, null);
                } else {
                    mSD = 1; // sd card not exists
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            mSD = 3;// network broken
        } catch (Exception e) {
            e.printStackTrace();
            mSD = 4;// other error
        }
        return mSD;
    }

    /**
     * Returns at once for an empty URL. Otherwise save runs on an io thread and its code is mapped
     * to a toast on the main thread; any other code falls to the generic failure message.
     */
    public void saveImageFile(final String url) {
        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }
        Observable.just(0).map(integer -> save(url)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Integer progress) {
                if (ac == null)
                    return;
                switch (progress) {
                    case 1:
                        Toast.makeText(ac, R.string.dialog_camera_message_no_sdcard, Toast.LENGTH_LONG).show();
                        break;
                    case 2:
                        Toast.makeText(ac, R.string.download_images_success_description, Toast.LENGTH_LONG).show();
                        break;
                    case 3:
                        Toast.makeText(ac, ac.getString(R.string.download_images_failed_description, "發生網路異常問題"), Toast.LENGTH_LONG).show();
                        break;
                    case 4:
                        Toast.makeText(ac, ac.getString(R.string.download_images_failed_description, "發生異常問題"), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        Toast.makeText(ac, R.string.download_images_failed, Toast.LENGTH_LONG).show();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An exception that escapes save is shown with its own message inside the
                // download-failed text.
                Toast.makeText(ac, ac.getString(R.string.download_images_failed_description, e.getMessage()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
