/*
 * Lists the device's gallery images as square thumbnails in a grid-style RecyclerView and reports
 * a tapped photo to the editor. The constructor queries MediaStore once, through getImages, for
 * JPEG, BMP and PNG file paths, newest-modified first, and keeps that list for the adapter's
 * lifetime. onBindViewHolder sizes each cell to half the adapter width and loads the file with
 * Glide. A tap posts an EditorEvent carrying the file's Uri on the default EventBus, so the editor
 * only needs to subscribe to that event.
 */
package com.valnolio.android.forum.activities.editors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.EditorEvent;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EditorImageAdapter extends RecyclerView.Adapter<EditorImageAdapter.M01ViewHolder> {

    /**
     * Used for inflating rows, Glide loading and the MediaStore query.
     */
    private Activity activity = null;
    private ArrayList<String> list = null;
    /**
     * Total width in pixels; each cell gets half of it.
     */
    private int width = 0;

    class M01ViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover = null;
        public View click = null;

        public M01ViewHolder(View v) {
            super(v);
            if (v != null) {
                cover = (ImageView) v.findViewById(R.id.cover);
                click = v.findViewById(R.id.click);
            }

        }
    }

    public EditorImageAdapter(Activity activity, int width) {
        this.activity = activity;
        // Values below 240 are raised to it, so a width of 100 becomes 240 and each cell is 120
        // pixels square.
        this.width = width < 240 ? 240 : width;
        // Must run after activity is assigned, because getImages reads its ContentResolver; a null
        // activity throws inside the try there and yields an empty list.
        this.list = getImages();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(M01ViewHolder holder, int position) {

        // Skips binding when the position is past the list, for example if the list came back
        // empty.
        if (activity != null && holder != null && getItemCount() > position) {

            // For a width of 720 each cell is 360 by 360.
            final int item_width = width / 2;
            final String path = list.get(position);

            final File file = new File(path);

            // Cover and click overlay get the same square size so the tap area matches the
            // thumbnail.
            holder.cover.getLayoutParams().width = item_width;
            holder.cover.getLayoutParams().height = item_width;
            holder.click.getLayoutParams().width = item_width;
            holder.click.getLayoutParams().height = item_width;

            // override decodes the image at cell size rather than full resolution.
            Glide.with(activity).load(file).override(item_width, item_width).into(holder.cover);

            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BasicTools.sendGaEvent(activity, "Composer Toolbar", "Recent photo selected", "");

                    try {
                        if (activity != null && !TextUtils.isEmpty(path) && file != null) {
                            Uri imageUri = Uri.fromFile(file);
                            // 1000: photo selected from the recent images list
                            EventBus.getDefault().post(new EditorEvent(1000, imageUri));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.compose_image_item, parent, false);
        M01ViewHolder vh = new M01ViewHolder(v);
        return vh;
    }

    @SuppressLint("NewApi")
    public ArrayList<String> getImages() {

        ArrayList<String> filelist = null;

        try {
            // Asks the media scanner to index external storage; the scan runs asynchronously, so
            // newly found files may only appear in a later query.
            MediaScannerConnection.scanFile(activity, new String[]{"file://" + Environment.getExternalStorageDirectory()}, null, null);
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mResolver = activity.getContentResolver();
            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.ImageColumns.LATITUDE,
                    MediaStore.Images.ImageColumns.LONGITUDE,
            };

            // Three OR'ed placeholders, filled in order by the three MIME types in selectionArgs.
            String selection = MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " +
                    MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " +
                    MediaStore.Images.ImageColumns.MIME_TYPE + "=?";

            String[] selectionArgs = {"image/jpeg", "image/bmp", "image/png"};
            // Descending modification time puts the most recently changed image at position 0.
            String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc";
            Cursor mCursor = mResolver.query(mImageUri, projection, selection, selectionArgs, sortOrder);

            filelist = new ArrayList<>();

            if (mCursor != null) {
                while (mCursor.moveToNext()) {
                    // Only the DATA column (the file path) is read; rows with an empty path are
                    // dropped.
                    if (mCursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                        String filepath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (!TextUtils.isEmpty(filepath)) {
                            filelist.add(filepath);
                        }
                    }
                }

                mCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failure returns an empty list rather than null, so getItemCount reports 0.
            filelist = new ArrayList<>();
        }

        return filelist;

    }

}
