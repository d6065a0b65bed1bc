package com.valnolio.android.forum.activities.tag;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the tag screen (topics under one tag), which the start links and topic tags open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class TagActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int DEFAULT_INDEX = 0;

    /** The activity itself, which its callers start screens from (the screen sets it when created). */
    public TagActivity ac = this;

    /** The tag screen's view model, which its Compose content reads (null until the screen sets it). */
    public com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel viewModel;
}
