/*
 * Loads an image from a URL on a background thread and shows it in an ImageView, keeping a copy on
 * external storage. The constructor prepares the cache folder and a .nomedia file. doInBackground
 * names the cached file after the last path segment of the URL. It reuses that file if present,
 * otherwise downloads and then decodes it, and it decodes straight from the network when storage
 * is not mounted. onPostExecute puts the bitmap on the view.
 */
package com.valnolio.android.forum.common.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.valnolio.android.commons.utils.StorageUtils;
import com.valnolio.android.forum.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

	private String cacheFolder;
	private ImageView imageView;
	private boolean shadow;

	public ImageDownloadTask(Context applicationContext, ImageView imageView) {
		String folder = applicationContext.getResources().getString(
				R.string.local_cache_folder_content_images);

		this.imageView = imageView;
		this.cacheFolder = StorageUtils.makeFilePathWithRootPath(
				applicationContext.getApplicationContext(), folder);

		// make folder & file, .nomedia file..
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// create folder
			if (!TextUtils.isEmpty(cacheFolder)) {
				File dir = new File(cacheFolder);
				// if dir isn't exists, create
				if (!dir.exists()) {
					dir.mkdirs();
				}

				// create .nomedia file
				File nomedia = new File(cacheFolder + ".nomedia");
				try {
					if (!nomedia.exists()) {
						nomedia.createNewFile();
					}
				} catch (IOException e) {
				}
			}
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// params: imageURL
		if (params == null || params.length <= 0 || params[0] == null) {
			return null;
		}

		// avoid unaccorded input
		int last = params[0].lastIndexOf("/");
		String file_name = params[0].substring(last + 1).trim();
		if ("".equals(file_name)) {
			return null;
		}

		// check memory card is mounted
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return getCacheImage(params[0]);
		}

		// check file, and filePath
		File cache = new File(cacheFolder + file_name);

		// in cache
		if (cache != null && cache.exists()) {
			// A cached file is matched only by name, so two URLs ending in the same file name
			// share one cache entry.
			return getCacheImage(cache);
		}

		// not in cache
		if (cache != null && saveCacheImage(params[0], cache)) {
			// The image is decoded from the saved file. A failed download deletes that file, so
			// the task then returns null.
			return getCacheImage(cache);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A cancelled task drops its result so the view is left unchanged.
		if (isCancelled()) {
			result = null;
		}

		if (this.imageView != null && result != null) {
			if (this.shadow) {
				this.imageView.setImageBitmap(drawShadow(result));
			} else {
				this.imageView.setImageBitmap(result);
			}
		}

		if (result != null && result.isRecycled()) {
			result.recycle();
		}
	}

	/**
	 * 從cache folder中將圖摘出
	 */
	public static Bitmap getCacheImage(File cache) {
		Bitmap bitmap = null;
		BufferedInputStream input = null;
		// Returns null when the file is missing or decoding fails; BitmapFactory.decodeStream also
		// returns null for data it cannot decode.
		if (cache != null && cache.exists()) {
			try {
				input = new BufferedInputStream(new FileInputStream(cache));
				bitmap = BitmapFactory.decodeStream(input, null, null);
				return bitmap;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (Exception e) {
						// do nothing..
					}
				}
			}
		}

		return bitmap;
	}

	public static Bitmap getCacheImage(String imageURL) {
		Bitmap bitmap = null;
		BufferedInputStream bis = null;
		// Fetches and decodes in one pass without writing anything to disk; a null or empty URL
		// gives null.
		if (imageURL != null && !imageURL.equals("")) {
			try {
				bis = new BufferedInputStream(new URL(imageURL).openStream());
				bitmap = BitmapFactory.decodeStream(bis, null, null);
				return bitmap;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (bis != null) {
					try {
						bis.close();
					} catch (Exception e) {
						// do nothing..
					}
				}
			}
		}

		return bitmap;
	}

	/** 將圖片存起來 */
	public static boolean saveCacheImage(String imageURL, File cache) {
		if (imageURL != null && !imageURL.equals("") && cache != null) {
			BufferedOutputStream bos = null;
			BufferedInputStream bis = null;
			try {
				bis = new BufferedInputStream(new URL(imageURL).openStream());
				bos = new BufferedOutputStream(new FileOutputStream(cache));
				byte[] buffer = new byte[4096];
				int readCount = -1;
				// Copies in 4096-byte chunks until read returns -1 at end of stream.
				while ((readCount = bis.read(buffer)) != -1) {
					bos.write(buffer, 0, readCount);
				}
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				// On an IO error the partial file is deleted, so a later call does not take it as
				// a cached image.
				cache.delete();
			} finally {
				if (bos != null) {
					try {
						bos.flush();
					} catch (Exception e) {
					}
				}
				if (bis != null) {
					try {
						bis.close();
					} catch (Exception e) {
					}
				}
				if (bos != null) {
					try {
						bos.close();
					} catch (Exception e) {
					}
				}
			}
		}

		return false;
	}

	public static Bitmap drawShadow(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		// Blur the shadow
		BlurMaskFilter blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER);
		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(blurFilter);

		int[] offsetXY = new int[2];
		// extractAlpha returns the blurred alpha mask and fills offsetXY with the mask's position
		// relative to the source bitmap.
		Bitmap inverse = bitmap.extractAlpha(shadowPaint, offsetXY);

		// copy makes a mutable ARGB_8888 bitmap so a Canvas can draw onto it.
		Bitmap shadowImage = inverse.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(shadowImage);

		final int sizeOfShadowOffset = 2;
		// Drawing at minus the offset aligns the source with its halo, and subtracting 2 more
		// shifts it up and left; e.g. an offset of -5 places it at 3,3.
		canvas.drawBitmap(bitmap,
				(-offsetXY[0]) - sizeOfShadowOffset,
				(-offsetXY[1]) - sizeOfShadowOffset,
				null);

		return shadowImage;
	}
}
