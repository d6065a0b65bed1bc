package com.valnolio.android.forum.tools;

/**
 * Base of the account screens that lock the drawer (lockSlideMenu) and fill content_frame
 * (setMainLayout); both come from Mobile01Activity.
 */
public class SlideMenuActivity extends Mobile01Activity {
}
