package com.valnolio.android.forum.market;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the market commodity editor screen (the
 * screen tracker's "/v6/market/editor", the market menu's "sell" entry). No first-commit file
 * holds it under any name; the screen itself (its pager of post pages, showEditor, selectPhoto,
 * showPage, handleFragmentBack) belongs to the market part and shows no content here.
 */
public class EditorActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where the class's static init was). */
    public static final int defaultValue = 0;
}
