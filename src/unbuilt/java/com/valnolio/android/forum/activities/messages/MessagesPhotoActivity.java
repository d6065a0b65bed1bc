/*
 * Shows one photo from a message as a single-page pager and lets the user save it to external
 * storage. onCreate reads the photo URL from the intent, and init gives it to ForumPagerAdapter,
 * with newFragment building the UserWhisperPhotoFragment for it. init also wires the download
 * button in the toolbar. A tap checks write permission, takes the URL from the page on screen,
 * runs save on an io thread and shows the outcome through DoSave on the main thread.
 */
package com.valnolio.android.forum.activities.messages;

import android.Manifest;
import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.PhotoToolbarBinding;
import com.valnolio.android.forum.databinding.PhotoViewpagerLayoutBinding;
import com.valnolio.android.forum.tools.FileUtils;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperPhotoFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoBooleanUI;
import com.valnolio.android.forum.util.UtilActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class MessagesPhotoActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface {
    /**
     * Request code that is both passed to initMenu and used for the download permission request;
     * onRequestPermissionsResult acts only on this code.
     */
    private final int PERMISSION_CODE = 1000;
    private M01UiTools uiTools;
    private ForumPagerAdapter adapter;
    private PhotoViewpagerLayoutBinding binding;
    private PhotoToolbarBinding toolbar;
    private Activity ac;
    private String title = null;
    private String photo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding = PhotoViewpagerLayoutBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        setMainLayout(binding.getRoot());

        ac = MessagesPhotoActivity.this;
        uiTools = new M01UiTools(ac);
        title = ac.getString(R.string.compose_setting_image);

        // Nothing checks for a missing extra; init passes the value on as it is.
        photo = getIntent().getStringExtra("photo");

        init();
        initMenu(PERMISSION_CODE);
    }

    @Override
    public Fragment newFragment(String photo) {
        return UserWhisperPhotoFragment.newInstance(photo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CODE:
                // Checks the permission again instead of reading grantResults, and only shows a
                // toast; the save is not retried, so the user has to tap download again.
                if (UtilTools.hasPermission(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    Toast.makeText(ac, R.string.title_success, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        toolbar = null;
    }

    private void init() {
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo);

        adapter = new ForumPagerAdapter(this, this, getSupportFragmentManager(), photos);
        uiTools.initViewPager(binding.pager, adapter, null);
        uiTools.initToolbar(toolbar.backButton, toolbar.title, title);
        binding.pager.setCurrentItem(1);

        toolbar.imageButton.setVisibility(View.VISIBLE);
        toolbar.imageButton.setImageResource(R.drawable.icon_download_black_color);
        toolbar.imageButton.setOnClickListener(new OnDownload());
    }

    private class OnDownload implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // When isNewWritePermission is true the runtime permission check is skipped. Otherwise
            // a missing permission starts a request, and this tap ends without saving.
            if (!UtilTools.isNewWritePermission()
                    && !UtilTools.hasPermission(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(ac, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CODE);
                return;
            }

            // The URL comes from the fragment on screen, not from the photo field; nothing happens
            // if that page is not a UserWhisperPhotoFragment or its URL is empty.
            Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(binding.pager, adapter);
            if (fragment instanceof UserWhisperPhotoFragment) {
                final String photo = ((UserWhisperPhotoFragment) fragment).getPhoto();

                if (ac != null && !TextUtils.isEmpty(photo)) {
                    // save blocks on a Glide download, so it runs on Schedulers.io(), and its
                    // Boolean result reaches DoSave on the main thread.
                    Observable.just(0)
                            .map(integer -> save(photo))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DoSave());
                }
            }
        }
    }

    private class DoSave extends UtilDoBooleanUI {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);

            if (ac == null)
                return;

            if (result) {
                Toast.makeText(ac, R.string.download_images_success_description, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ac, R.string.download_images_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    private boolean save(String photo) {
        try {
            // submit().get() blocks until Glide has the image as a cached file, which is why save
            // must run off the main thread; a failed download throws, and save then returns false.
            File cacheFile = Glide.with(ac).asFile().load(photo).submit().get();

            if (UtilTools.isNewWritePermission()) {
                // The file goes into the public Documents directory under a millisecond-timestamp
                // name ending in .jpg, whatever the source format is.
                File photoFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                File photoFile = new File(photoFolder, System.currentTimeMillis() + ".jpg");
                FileUtils.copyFile(cacheFile.toURI().toURL().getFile(), photoFile.getPath());
                // On the new-permission path the scan is given the saved file path.
                MediaScannerConnection.scanFile(ac, new String[]{photoFile.getPath()}
                        , new String[]{"/*"}, null);
            } else {
                String folder = Environment.getExternalStorageDirectory() + "/Mobile01/";
                File photoFile = new File(folder + System.currentTimeMillis() + ".jpg");
                File photoFolder = photoFile.getParentFile();
                // mkdirs returns false when the folder already exists, so the second test lets an
                // existing directory through; false is returned only when the folder was neither
                // created nor already a directory.
                if (photoFolder.mkdirs() || (photoFolder.exists() && photoFolder.isDirectory())) {
                    if (!TextUtils.isEmpty(photoFolder.getPath()))
                        BasicTools.markExternalDirectory(photoFolder.getPath() + "/", false);
                    FileUtils.copyFile(cacheFile.toURI().toURL().getFile(), photoFile.getPath());
                    MediaScannerConnection.scanFile(ac, new String[]{photoFile.getPath()}
                            , new String[]{"/*"}, null);

                    return true;
                }
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }
}
