package com.valnolio.android.forum.activities.authenticator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the phone number screen of the account part, which the start links and the account screens open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class PhoneActivity extends AppCompatActivity {
    /** The constants its callers read (R8 kept the reads where a Compose class's stability flag was). */
    public static final int DEFAULT_STATE = 0;
    /**
     * Both constants are compile-time zeros, so callers get 0 built in and must be rebuilt if a
     * value changes.
     */
    public static final int stable = 0;
    /** The sign-in view model and the pending request that its setContent lambda (ContentLambda kind 21) reads; unset in this gap. */
    public app.login.LoginViewModel viewModel;
    /**
     * Stays null until the screen sets it, and readers must allow for that.
     */
    public String request;
}
