package com.luck.picture.lib.basic;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for PictureSelector's host activity (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library
 * that is not served here. Only what the first-commit callers use: app/core/AppController starts it by class once an image
 * engine is set, and app/preview/animation/MagicalViewAnimationEndListener tests a host activity against it. It shows no
 * picker and returns no result.
 */
public class PictureSelectorSupporterActivity extends AppCompatActivity {
}
