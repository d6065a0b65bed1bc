package com.valnolio.android.forum.tools;

/**
 * Base of the screens that only fill content_frame with their layout (setMainLayout, from
 * Mobile01Activity).
 */
public class BaseLayoutActivity extends Mobile01Activity {
}
