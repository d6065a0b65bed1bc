package com.valnolio.android.forum.activities.exclude;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the excluded forums screen, which the settings open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class ExcludeActivity extends AppCompatActivity {}
