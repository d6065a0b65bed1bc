/*
 * Finds the app's external cache folder and creates it when it is missing, choosing how by the
 * platform API level. getInstance returns null for a null context, an OldVersionFinder at level 4
 * or below, and a NewVersionFinder above that; callers then ask the instance for the folder. Below
 * level 8 both build <external storage>/Android/data/<package>/cache/ by hand.
 */
package com.valnolio.android.commons.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

abstract class ExternalStorageFolderFinder {

	static ExternalStorageFolderFinder getInstance(Context context) {

		if (context == null) {
			return null;
		}

		ExternalStorageFolderFinder mInstance = null;
		// Build.VERSION.SDK is a string, so it is parsed first; for example, "4" selects
		// OldVersionFinder and "7" selects NewVersionFinder.
		if (Integer.parseInt(Build.VERSION.SDK) <= 4) {
			mInstance = new OldVersionFinder(context);
		} else {
			mInstance = new NewVersionFinder(context);
		}

		return mInstance;
	}

	abstract File getExternalStorageFolder();

	static private class NewVersionFinder extends ExternalStorageFolderFinder {

		private Context context;

		private NewVersionFinder(Context context) {
			this.context = context;
		}

		File getExternalStorageFolder() {

			File target = null;
			// Context.getExternalCacheDir exists only from API level 8, so lower levels rebuild
			// the same path that OldVersionFinder uses.
			if (Integer.parseInt(Build.VERSION.SDK) < 8) {// FROYO:8,先寫死
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append(Environment.getExternalStorageDirectory()
						.getAbsolutePath());
				stringBuffer.append("/Android/data/")
						.append(context.getPackageName()).append("/cache/");
				target = new File(stringBuffer.toString());
				if (!target.exists()) {
					target.mkdirs();
				}
			} else {
				// getExternalCacheDir returns null when shared storage is unavailable, so the null
				// check guards mkdirs and the caller may receive null.
				target = context.getExternalCacheDir();
				if (target != null && !target.exists()) {
					target.mkdirs();
				}
			}

			return target;
		}
	}

	static private class OldVersionFinder extends ExternalStorageFolderFinder {

		private Context context;

		private OldVersionFinder(Context context) {
			this.context = context;
		}

		File getExternalStorageFolder() {

			File tempCache = null;

			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(Environment.getExternalStorageDirectory()
					.getAbsolutePath());
			stringBuffer.append("/Android/data/")
					.append(context.getPackageName()).append("/cache/");
			tempCache = new File(stringBuffer.toString());

			if (!tempCache.exists()) {
				tempCache.mkdirs();
			}
			return tempCache;
		}
	}

}
