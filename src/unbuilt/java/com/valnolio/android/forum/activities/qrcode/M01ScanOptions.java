package com.valnolio.android.forum.activities.qrcode;

import com.journeyapps.barcodescanner.ScanOptions;

public class M01ScanOptions extends ScanOptions {
    /**
     * This method returns a class definition of our own CaptureActivity class
     * It needs an Intent instance to start, thus we have to return a Class
     * definition to the state described above.
     */
    @Override
    protected Class<?> getDefaultCaptureActivity() {
        // The scanner launches this activity by class through an Intent, so a Class is returned,
        // not an instance.
        return M01CaptureActivity.class;
    }
}
