package com.valnolio.android.forum.activities.content;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the registration form web screen, which links open with the form's "url" extra.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class RegistrationFormActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int REQUEST_CODE = 0;
}
