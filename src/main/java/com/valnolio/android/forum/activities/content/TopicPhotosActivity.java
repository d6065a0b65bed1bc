package com.valnolio.android.forum.activities.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel;

import kotlin.jvm.internal.Reflection;

/**
 * Gap class, so far only the part its callers use: the topic photos screen, which a topic's photo links open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class TopicPhotosActivity extends AppCompatActivity {
    /** The constants its callers read (R8 kept the reads where a Compose class's stability flag was). */
    public static final int DEFAULT_INDEX = 0;
    /**
     * STABLE and stable are two separate fields that differ only in case. Both are compile-time
     * zeros.
     */
    public static final int STABLE = 0;
    /**
     * Callers get these zeros built in, so changing either value means rebuilding every reader.
     * Otherwise they keep the old 0.
     */
    public static final int stable = 0;

    /**
     * The screen's view model as Kotlin's `by viewModels()` keeps it (the activity's store, default factory and
     * extras), which app/compose3/ComposeLambda reads with getValue() for TopicPhotosScreen.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TopicPhotosViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
}
