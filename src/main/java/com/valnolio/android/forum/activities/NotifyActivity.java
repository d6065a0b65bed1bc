package com.valnolio.android.forum.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the screen a push notification opens
 * (FirebaseMessagingService puts the push's gcm_type, gcm_push and gcm_url in its intent; the
 * analytics name it the "Notify" screen). No first-commit file holds it (the older
 * activities.messages.NotifyActivity is the support-library notification list); the screen itself
 * belongs to its own part and shows no content here.
 */
public class NotifyActivity extends AppCompatActivity {
}
