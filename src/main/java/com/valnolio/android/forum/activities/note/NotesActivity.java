package com.valnolio.android.forum.activities.note;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the notes list screen, which the start links and the member menu open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class NotesActivity extends AppCompatActivity {
    /** The constants its callers read (R8 kept the reads where a Compose class's stability flag was). */
    public static final int defaultFlag = 0;

    /** The activity itself, which its callers start screens from (the screen sets it when created). */
    public NotesActivity activity = this;

    /** The notes view model, which its Compose content reads (null until the screen sets it). */
    public com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel viewModel;

    /** The note last tapped in the list and its position, which the note menu works on. */
    public com.valnolio.android.forum.bean.Note currentNote;
    /**
     * Holds the list position of currentNote, not a note id. Update the two together.
     */
    public int selectedId;
}
