package com.valnolio.android.forum.activities.messages;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part the network code calls: the private-message list screen keeps a
 * process-wide flag that its list must be loaded again when it is shown next. The screen itself
 * belongs to the messages part.
 */
public class MessagesListActivity extends AppCompatActivity {

    /**
     * Static, so it is shared across the process and lost when the process dies.
     */
    public static boolean reloadOnResume = false;

    /**
     * Marks the message list as changed, so it reloads when it is resumed.
     */
    public static void setMessageChange() {
        // Only sets the flag; nothing in this class clears it.
        reloadOnResume = true;
    }
}
