/*
 * Exposes the app's external cache folder as a File, or as a path ending in "/", and joins
 * relative paths onto that root. Every lookup goes through ExternalStorageFolderFinder, so the
 * folder is created on first use.
 */
package com.valnolio.android.commons.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils {

	/**
	 * mandatory additional folders...
	 */
	public static final String FOLDER_THUMBANILS = ".thumbanils/";
	public static final String FOLDER_TEMP = "Temp/";
	public static final String FOLDER_PICTURES = "Pictures/";

	/**
	 * mandatory files...
	 */
	public static final String FILENAME_NOMEDIA = ".nomedia";
	public static final String UNAVAILABLE_STORAGE_FOLDER = "dev/null";

	public static final String makeFilePathWithRootPath(Context context, String destFilePath) {

		String result = null;

		String rootPath = getCacheRootPath(context);
		if (!TextUtils.isEmpty(rootPath) && !TextUtils.isEmpty(destFilePath)) {
			// Doubled slashes from the join are collapsed: root "/s/cache/" plus "/Temp/a.png"
			// gives "/s/cache/Temp/a.png". Each non-overlapping pair is replaced once, so "///"
			// becomes "//".
			result = (rootPath + destFilePath).replaceAll("//", "/");
		}

		return result;
	}

	public static final File getCacheRootFile(Context context) {

		File result = null;
		if (context == null) {
			return result;
		}

		// getInstance returns null only for a null context, which is ruled out above; the folder
		// itself may still be null.
		result = ExternalStorageFolderFinder.getInstance(context).getExternalStorageFolder();

		return result;
	}

	public static final String getCacheRootPath(Context context) {

		String result = null;

		File rootFile = getCacheRootFile(context);
		if (rootFile != null) {
			result = rootFile.getAbsolutePath() + "/";
		}

		return result;
	}

}
