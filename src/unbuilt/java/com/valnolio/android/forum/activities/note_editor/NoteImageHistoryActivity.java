package com.valnolio.android.forum.activities.note_editor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import app.compose3.ComposeLambda;
import app.upload.history.InsertImageViewModel;

/**
 * Gap of the project's own, written from its callers: the note editor's uploaded-image history
 * screen, which ContentEditorToolbar launches for a result. Its content is ComposeLambda kind 12
 * (built by no other file): ImageHistoryScreens.ContentScreen over this activity's
 * InsertImageViewModel, titled note_uploaded_image_title; a picked URL comes back as "image_url"
 * with RESULT_OK (UnaryDispatcher kind 9) and the back action finishes (ImageHistoryAction kind 0).
 * The two constants are the reads R8 kept (Compose stability flag, default code).
 */
public final class NoteImageHistoryActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public static final int stable = 0;

    public InsertImageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContent so that ComposeLambda kind 12 can read it through this
        // activity. ViewModelProvider scopes it to the activity, so it survives configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(InsertImageViewModel.class);
        // The whole screen is this one ComposeView; no layout resource is inflated.
        ComposeView composeView = new ComposeView(this);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1226307127, true, new ComposeLambda(12, this)));
        setContentView(composeView);
    }
}
