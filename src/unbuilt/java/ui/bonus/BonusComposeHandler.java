/*
 * Two-argument Compose lambda for the bonus screen, with two modes set by which constructor is
 * used. Mode 0 is the composable body. It remembers five callbacks keyed on the view and activity
 * and passes them, with the activity's viewModel, to BonusScreenKt.BonusRoute. Mode 1 is the
 * photo-tap callback that mode 0 remembers. It starts UnifiedPhotoActivity with the tapped photo's
 * list.
 */
package ui.bonus;

import android.content.Intent;

import actions.PopularItemAction;
import com.valnolio.android.forum.activities.bonus.compose.BonusScreenKt;
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusViewModel;
import checks.Intrinsics;
import com.valnolio.android.forum.activities.bonus.BonusActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.bean.NewPhoto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import home.content.ActionCallback;

import kotlin.Unit;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

public final class BonusComposeHandler implements Function2 {
    public final int mode;
    public final BonusActivity activity;
    public final ComposeView view;

    // renders the bonus screen content
    public BonusComposeHandler(BonusActivity activity, ComposeView view) {
        this.mode = 0;
        this.activity = activity;
        this.view = view;
    }

    // opens a tapped photo
    public BonusComposeHandler(ComposeView view, BonusActivity activity) {
        this.mode = 1;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        BonusActivity activity = this.activity;
        ComposeView view = this.view;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // The low two bits of the changed flags equal 2 only when the parameters are known
                // unchanged. Example: flags 2 gives false, and flags 0, 1 or 3 give true.
                boolean isNotSkipping = (changedFlags & 3) != 2;
                int defaultBits = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // When the composer says execution may be skipped, skipToGroupEnd keeps the
                // previous output and no callbacks are rebuilt.
                if (composerImpl.shouldExecute(isNotSkipping, defaultBits)) {
                    BonusViewModel viewModel = activity.viewModel;
                    // A null viewModel ends here through throwUninitializedProperty, so BonusRoute
                    // is never called without one.
                    if (viewModel != null) {
                        boolean activityChanged = composerImpl.changedInstance(activity);
                        // Each rememberedValue call reads the next slot in turn. The five remember
                        // blocks below must keep the same order and count on every composition, or
                        // slots would be read as the wrong callback.
                        Object cachedCallback = composerImpl.rememberedValue();

                        Object empty = Composer.Companion.getEmpty();

                        // A slot is rebuilt when its key instance changed or it is still empty.
                        // Otherwise the cached instance is reused across recompositions.
                        if (activityChanged || cachedCallback == empty) {
                            cachedCallback = new ActionCallback(15, activity);
                            composerImpl.updateRememberedValue(cachedCallback);
                        }
                        Function0 cacheTitle = (Function0) cachedCallback;

                        // The gallery and photo callbacks are keyed on both view and activity,
                        // while the two CategoryClickHandler callbacks are keyed on the view
                        // alone.
                        boolean changedCallback = composerImpl.changedInstance(view) | composerImpl.changedInstance(activity);
                        Object galleryCallback = composerImpl.rememberedValue();

                        if (changedCallback || galleryCallback == empty) {
                            galleryCallback = new PopularItemAction(2, view, activity);
                            composerImpl.updateRememberedValue(galleryCallback);
                        }
                        Function0 onGalleryAction = (Function0) galleryCallback;

                        boolean changedPhoto = composerImpl.changedInstance(view) | composerImpl.changedInstance(activity);
                        Object photoCallback = composerImpl.rememberedValue();

                        if (changedPhoto || photoCallback == empty) {
                            // The view-first constructor makes a mode-1 handler, so the remembered
                            // photo callback opens the photo viewer.
                            photoCallback = new BonusComposeHandler(view, activity);
                            composerImpl.updateRememberedValue(photoCallback);
                        }
                        Function2 photoHandler = (Function2) photoCallback;

                        boolean changedCategory = composerImpl.changedInstance(view);
                        Object categoryCallback = composerImpl.rememberedValue();

                        if (changedCategory || categoryCallback == empty) {
                            // Mode 0 of CategoryClickHandler takes a topic id, and mode 1 below
                            // takes a Category.
                            categoryCallback = new CategoryClickHandler(view, 0);
                            composerImpl.updateRememberedValue(categoryCallback);
                        }
                        Function1 onCategoryClick = (Function1) categoryCallback;

                        boolean changedSelect = composerImpl.changedInstance(view);
                        Object selectCallback = composerImpl.rememberedValue();

                        if (changedSelect || selectCallback == empty) {
                            selectCallback = new CategoryClickHandler(view, 1);
                            composerImpl.updateRememberedValue(selectCallback);
                        }
                        Function1 onSelectClick = (Function1) selectCallback;

                        // The last argument 0 is passed as BonusRoute's changed flags.
                        BonusScreenKt.BonusRoute(viewModel, cacheTitle, onGalleryAction, photoHandler, onCategoryClick, onSelectClick, composerImpl, 0);
                    } else {
                        Intrinsics.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;

            default:
                // In mode 1, p1 is the tapped photo and p2 is the full list handed to the viewer.
                NewPhoto photo = (NewPhoto) p1;
                ArrayList photoList = (ArrayList) p2;

                Intent intent = new Intent(view.getContext(), UnifiedPhotoActivity.class);
                // CLEAR_TOP removes activities above an existing UnifiedPhotoActivity in the task
                // instead of stacking a new one above them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putParcelableArrayListExtra("photos", photoList);
                // The viewer starts at the medium URL, or at the original when medium is null.
                String medium = photo.getMedium();
                if (medium == null) {
                    medium = photo.getOriginal();
                }
                intent.putExtra("initial_url", medium);
                activity.startActivity(intent);
                return unit;
        }
    }
}
