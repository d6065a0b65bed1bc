// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop is not served here), a constant holder with
// only the member the built code names: DEFAULT_COMPRESS_FORMAT, JPEG as in uCrop (the format a crop is
// saved in when the caller sets none). CallbackDispatcher's inset listener reads it (a class-init touch).
package com.yalantis.ucrop;

import android.graphics.Bitmap;

/**
 * Unlike uCrop's UCropActivity, this is no Activity and cannot be instantiated.
 */
public class UCropActivity {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    private UCropActivity() {
    }
}
