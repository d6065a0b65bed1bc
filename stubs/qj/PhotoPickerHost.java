package qj;

import app.util3.BasePickerFragment;

/**
 * Stand-in for PictureSelector's PictureSelectorSystemFragment (com.luck.picture.lib), a library
 * that is not served here: the fragment that opens the system picker; app.dispatch4.MultiHandler holds
 * its content-launcher callback. It adds nothing to app.util3.BasePickerFragment (PictureCommonFragment).
 */
public class PhotoPickerHost extends BasePickerFragment {
}
