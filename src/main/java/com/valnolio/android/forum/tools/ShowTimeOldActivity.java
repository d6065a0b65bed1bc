/*
 * Shows a swipeable, zoomable gallery of image entries passed in the launching Intent and lets the
 * user share or save the current image. onCreate reads the extras, attaches the adapter, picks the
 * starting page, and wires up page-change, share and save listeners. The shared field index holds
 * the current page: onPageSelected updates it, and the share button, save button and page counter
 * all read it. The adapter inflates one zoom view per page and fills it with Glide. Saving
 * downloads raw bytes with Glide, then writes them to external storage in an AsyncTask.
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

public class ShowTimeOldActivity extends Activity {

	/**
	 * Key of imageURL in extra.
	 */
	public final static String IMAGE_DEFAULT_URL = "IMAGE_DEFAULT_URL";

	/**
	 * imageURLs.
	 */
	public final static String IMAGE_URLS = "IMAGE_URLS";

	private ViewPagerAdapter adapter;
	/**
	 * Zero-based current page, set from the default-URL match in onCreate and updated on every
	 * page selection.
	 */
	private int index = 0;
	private ImageViewTouchViewPager viewPager;
	private LayoutInflater inflater;
	/**
	 * Each entry is a String array whose element 0 is the URL that is loaded, shared and saved; it
	 * is null when the extra is absent, so every reader checks it.
	 */
	private ArrayList<String[]> imagesList;
	private String defaultURL;
	private Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.showimages);
		activity = this;

		inflater = getLayoutInflater();

		defaultURL = getIntent().getStringExtra(IMAGE_DEFAULT_URL);
		// Unchecked cast of the serialized extra; it yields null when the Intent carries no list.
		imagesList = (ArrayList<String[]>) getIntent().getSerializableExtra(IMAGE_URLS);

		adapter = new ViewPagerAdapter();
		viewPager = (ImageViewTouchViewPager) findViewById(R.id.viewpager);
		// The adapter is attached before setCurrentItem so the pager has items to jump to.
		viewPager.setAdapter(adapter);

		// Takes the first entry whose element 0 or 1 equals defaultURL, so every entry scanned
		// needs at least two elements. If nothing matches, or defaultURL is null, index stays 0.
		// For example, with entries [a,b] and [c,d] and default d, index becomes 1.
		for (int i = 0; (imagesList != null && i < imagesList.size()); i++) {
			if (imagesList.get(i)[0].equals(defaultURL) || imagesList.get(i)[1].equals(defaultURL)) {
				index = i;
				break;
			}
		}
		viewPager.setCurrentItem(index);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {

				// The old index is compared with the new position before it is overwritten, so the
				// swipe direction can be logged. A move from 3 to 2 logs "previous", and
				// reselecting the same page logs nothing.
				if (index > position) {
                    BasicTools.sendGaEvent(activity, "Browse Photo", "Swiped to previous photo", "");
				} else if (index < position) {
                    BasicTools.sendGaEvent(activity, "Browse Photo", "Swiped to next photo", "");
				}
				index = position;
				showPage();
			}
		});

		// Sets the counter for the starting page, because no page-selected event fires for it.
		showPage();

		// 如果有這一個欄位就要去設定
		if (findViewById(R.id.image_share) != null) {
			ImageView share = (ImageView) findViewById(R.id.image_share);
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String imageUrl;
					// Checks for a null list, an index out of range and an empty entry before
					// element 0 is read.
					if (imagesList != null && imagesList.size() > index
							&& imagesList.get(index).length > 0) {
						imageUrl = imagesList.get(index)[0];

						Intent intent = new Intent(android.content.Intent.ACTION_SEND);
						intent.setType("text/plain");
						intent.putExtra(android.content.Intent.EXTRA_TEXT, imageUrl);
						// Shares the URL as plain text through a chooser, not the image itself.
						startActivity(Intent.createChooser(intent,getText(R.string.label_share)));
						if(!TextUtils.isEmpty(imageUrl)){
                            BasicTools.sendGaEvent(activity, "Share Image", "ShareImage", imageUrl);
						}
					}
				}
			});
		}

		if (findViewById(R.id.image_save) != null) {
			ImageView save = (ImageView) findViewById(R.id.image_save);
			save.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String imageUrl;
					if (imagesList != null && imagesList.size() > index
							&& imagesList.get(index).length > 0) {
						imageUrl = imagesList.get(index)[0];
						if(!TextUtils.isEmpty(imageUrl)) {
                            BasicTools.sendGaEvent(activity, "Browse Photo", "Long pressed to download photo", imageUrl);
						}

						// Asks Glide for the undecoded bytes so the downloaded file is written
						// unchanged rather than re-encoded from a bitmap.
						Glide.with(activity).as(byte[].class).load(imageUrl).into(new SimpleTarget<byte[]>() {
							@Override
							public void onResourceReady(final byte[] resource, Transition<? super byte[]> glideAnimation) {

								// The writer runs off the main thread, and type carries its
								// outcome to onPostExecute: 0 means never set (shown as failure),
								// 1 means the directory is unavailable, 2 means saved, and 3 means
								// an exception occurred.
								new AsyncTask<Void, Void, Void>() {
									private int type = 0;
									//儲存成功 = 2
									//失敗 = 3
									//沒有內存空間 = 1

									@Override
									protected Void doInBackground(final Void... params) {
										try {
											File sdcard = Environment.getExternalStorageDirectory();
											// The file name is the current time in milliseconds,
											// placed in a Mobile01 folder under the external
											// storage root.
											File file = new File(sdcard + "/Mobile01/"+ System.currentTimeMillis()+".jpg");
											File parentFile = file.getParentFile();
											// mkdirs returns false when the folder already exists,
											// so the existence check covers that case.
											if (parentFile.mkdirs() || (parentFile.exists() && parentFile.isDirectory())) {

												BufferedOutputStream bos = new BufferedOutputStream(
														new FileOutputStream(file));
												bos.write(resource);
												bos.flush();
												bos.close();
												type = 2;
											} else {
												type = 1;
											}
											// Makes the file visible to gallery apps: KitKat and
											// later scan the single path, and older versions
											// broadcast a mount of the whole storage root.
											if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
												MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, new String[]{"/*"}, null);
											}else{
												activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
											}
										} catch (IOException e) {
											type = 3;
											e.printStackTrace();
										}catch (Exception e){
											type = 3;
											e.printStackTrace();
										}
										return null;
									}


									@Override
									protected void onPostExecute(Void result) {
										super.onPostExecute(result);
										// Runs on the main thread, so a Toast can be shown here.
										switch (type){
											case 0:
												Toast.makeText(activity, R.string.message_load_failed, Toast.LENGTH_LONG).show();
												break;
											case 1:
												Toast.makeText(activity, R.string.dialog_camera_message_no_sdcard, Toast.LENGTH_LONG).show();
												break;
											case 2:
												Toast.makeText(activity, R.string.message_load_success, Toast.LENGTH_LONG).show();
												break;
											case 3:
												Toast.makeText(activity, R.string.message_load_failed, Toast.LENGTH_LONG).show();
												break;
										}
									}
								}.execute();
							}
						});
						// Logged as soon as the request starts, before the bytes arrive or are
						// written, so this event counts attempts rather than completed saves.
						if(!TextUtils.isEmpty(imageUrl)) {
                            BasicTools.sendGaEvent(activity, "Share Image", "SaveImage", imageUrl);
						}

					}
				}
			});
		}
	}

	/**
	 * Shows the counter as one-based index over total: index 2 of 10 entries gives "3/10". The
	 * click listener is replaced on each call, and the dialog jumps straight to the chosen page,
	 * which fires onPageSelected and updates index.
	 */
	private void showPage() {

		if ((findViewById(R.id.pages_textview) != null) && (imagesList != null)
				&& (imagesList.size() > 0)) {
			TextView textview = (TextView) findViewById(R.id.pages_textview);
			textview.setText((index + 1) + "/" + imagesList.size());
			textview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					CharSequence[] items = new CharSequence[imagesList.size()];
					// For 3 entries this builds the labels "1", "2" and "3"; the chosen label's
					// zero-based position is the page to open.
					for (int i = 1; i <= imagesList.size(); i++) {
						items[i - 1] = String.valueOf(i);
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle(getText(R.string.title_page_jump));
					builder.setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int item) {
							viewPager.setCurrentItem(item);
						}
					}).show();
				}
			});
		}
	}

	/**
	 * Creates pages on demand for the pager, with a count that follows imagesList.
	 */
	private class ViewPagerAdapter extends PagerAdapter {

		@Override
		public void destroyItem(final ViewGroup container, final int position, final Object object) {
			if (container != null && object != null) {
				// The object is the view returned by instantiateItem, so it can be removed
				// directly.
				container.removeView((View) object);
			}
		}

		@Override
		public int getCount() {
			return (imagesList != null) ? imagesList.size() : 0;
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {

			// Inflated with no parent, then added to the container below.
			View view = inflater.inflate(R.layout.showimages_item, null);
			ImageViewTouch showImageView = (ImageViewTouch) view.findViewById(R.id.showimage);
			showImageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

			if (imagesList != null && imagesList.size() > position
					&& imagesList.get(position).length > 0) {
				String url = imagesList.get(position)[0];
				if(!TextUtils.isEmpty(url)) {
					// Glide is bound to the activity's lifecycle. Because the pager also builds
					// neighbouring pages ahead of time, the screen name below is sent for those
					// pages too, not only the one on screen.
					Glide.with(activity).load(url).into(showImageView);

                    BasicTools.initGaScreenNames(ShowTimeOldActivity.this, "/photo?url=" + url);
				}

			}

			if (container != null) {
				container.addView(view);
			}
			return view;
		}

		@Override
		public boolean isViewFromObject(final View view, final Object object) {

			// Each page's key object is its own view, so the match is by identity.
			return view == ((View) object);
		}

	}
}
