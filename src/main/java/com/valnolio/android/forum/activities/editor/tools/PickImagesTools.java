/*
 * Lets the editor add images from the gallery or the camera, uploads each one and hands back its
 * hosted URL. From VANILLA_ICE_CREAM up it uses the two launchers that init registers. Below that
 * it opens the PictureSelector library. Each chosen or captured Uri gets its own UploadTools
 * upload under "forum", and AfterUpload passes the URL to PickPhoto or shows a failure toast. The
 * camera path shares tempImageUriForCamera: takePicture creates it before launching, and the
 * result callback reads it.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.UploadBean;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.upload.UploadTools;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PickImagesTools {
    private final Activity ac;
    private final ActivityResultRegistryOwner registryOwner;
    /**
     * Receives one URL per successful upload, so picking several images calls it once for each.
     */
    private final PickPhoto pickPhoto;

    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMediaLauncher;
    private ActivityResultLauncher<Uri>                    takePictureLauncher;
    /**
     * MediaStore entry the camera writes into; it must be set before takePictureLauncher is
     * launched, because the result callback only gets a success flag.
     */
    private Uri                                            tempImageUriForCamera;

    public interface PickPhoto {
        void pickPhoto(String url);
    }

    public PickImagesTools(Activity ac,
                           ActivityResultRegistryOwner registryOwner,
                           PickPhoto pickPhoto) {
        this.ac = ac;
        this.registryOwner = registryOwner;
        this.pickPhoto = pickPhoto;

        init();
    }

    /**
     * Registers both launchers with fixed keys directly on the registry, and only when the
     * activity, the owner and the callback are all non-null.
     */
    private void init() {
        if (ac == null || registryOwner == null || pickPhoto == null) {
            return;
        }

        // 註冊拾取多個媒體的啟動器
        pickMultipleMediaLauncher = registryOwner.getActivityResultRegistry()
                                                 .register("PickImageKey",
                                                         new ActivityResultContracts.PickMultipleVisualMedia(8),
                                                         list -> {
                                                             // The contract caps the system picker at 8 items; a
                                                             // null or empty list means nothing was picked.
                                                             if (list != null && !list.isEmpty()) {
                                                                 // 處理回傳的 list (List<Uri>)
                                                                 for (int i = 0; i < list.size(); i++) {
                                                                     // Every Uri starts a separate upload with its own
                                                                     // AfterUpload, so the URLs come back one by one.
                                                                     new UploadTools(ac).start(list.get(i), "forum",
                                                                             new AfterUpload());
                                                                 }

                                                                 Logger.d("Number of items selected: " + list.size());
                                                             } else {
                                                                 Logger.d("No media selected for multiple pick");
                                                             }
                                                         });

        // 註冊拍照的啟動器
        takePictureLauncher = registryOwner.getActivityResultRegistry()
                                           .register("TakePictureKey",
                                                   new ActivityResultContracts.TakePicture(),
                                                   isSuccess -> {
                                                       // TakePicture reports only success or not; the image
                                                       // itself is read from tempImageUriForCamera.
                                                       if (isSuccess) {
                                                           // 照片成功保存到 tempImageUriForCamera
                                                           if (tempImageUriForCamera != null) {
                                                               Logger.d("Photo taken and saved to: " + tempImageUriForCamera.toString());
                                                               new UploadTools(ac).start(tempImageUriForCamera,
                                                                       "forum", new AfterUpload());
                                                           } else {
                                                               Logger.d("Photo taken but currentPhotoUri is null!");
                                                           }
                                                       } else {
                                                           Logger.d("Photo capture failed or cancelled");
                                                       }
                                                   });
    }

    /**
     * 選取圖片，多選
     */
    public void pickImages() {
        pickImages(8);
    }

    /**
     * size limits only the PictureSelector path; the system picker keeps the limit of 8 set at
     * registration.
     */
    public void pickImages(int size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            pickMultipleMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE) // 設定只選取圖片
                    .build());
        } else {
            // Older devices use PictureSelector with Glide for thumbnails, and the picks come back
            // through SelectPic.
            PictureSelector.create(ac)
                           .openGallery(SelectMimeType.ofImage())
                           .setImageEngine(GlideEngine.createGlideEngine())
                           .setMaxSelectNum(size)
                           .forResult(new SelectPic());
        }
    }

    /**
     * 拍照
     */
    public void takePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 在請求拍照之前，先創建用於保存照片的 URI
            tempImageUriForCamera = createImageUri();
            // A null Uri from createImageUri shows a toast instead of launching the camera.
            if (tempImageUriForCamera != null) {
                takePictureLauncher.launch(tempImageUriForCamera);
            } else {
                Toast.makeText(ac, "Could not create file for photo", Toast.LENGTH_SHORT).show();
                Logger.e("Failed to create URI for camera photo");
            }
        } else {
            // Below VANILLA_ICE_CREAM the camera goes through PictureSelector, which picks its own
            // file and reports through SelectPic like the gallery.
            PictureSelector.create(ac)
                           .openCamera(SelectMimeType.ofImage())
                           .forResult(new SelectPic());
        }
    }

    /**
     * 輔助函式：在 MediaStore 建立相機照片要保存的 Uri
     */
    private Uri createImageUri() {
        // Names the entry JPEG_ plus a timestamp to the second and marks it image/jpeg, so the
        // camera writes a JPEG into the shared images collection. It returns null if the insert
        // throws.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        try {
            return ac.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            Logger.e("Error creating image URI: " + e.getMessage(), e);
            return null;
        }
    }

    private class SelectPic implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null result list uploads nothing, because the loop condition checks it on every
            // pass.
            for (int i = 0; result != null && i < result.size(); i++) {
                Uri path = Uri.parse(result.get(i).getAvailablePath());

                new UploadTools(ac).start(path, "forum", new AfterUpload());
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Handles one upload's outcome: it forwards the URL on success and shows a toast otherwise.
     */
    private class AfterUpload extends UtilDoObjUI {
        @Override
        public void onNext(Object res) {
            super.onNext(res);

            if (ac == null || pickPhoto == null) {
                return;
            }

            // Any result that is not an UploadBean counts as a failure, while an UploadBean with
            // an empty URL is dropped without a message.
            if (res instanceof UploadBean) {
                String path = ((UploadBean) res).getUrl();
                if (!TextUtils.isEmpty(path)) {
                    pickPhoto.pickPhoto(path);
                }
            } else {
                Toast.makeText(ac, R.string.upload_image_failed, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (ac == null) {
                return;
            }

            // Fills the upload_image_failed_desc format string with the exception's message.
            String msg = ac.getString(R.string.upload_image_failed_desc, e.getMessage());
            Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
        }
    }
}
