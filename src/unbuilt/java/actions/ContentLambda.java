/*
 * Runs one of six composable bodies, chosen by kind, each taking a composer and a changed-flags
 * Integer. Kinds 0 to 3 forward their two captured objects and flag to composables defined
 * elsewhere; they do not read the incoming changed bits and pass j1.s_2.C(1) instead. Kind 4 lays
 * out a Glance card: a bitmap or a placeholder, a gradient image, and the topic title sized by
 * flag. The default body, reached by kind 5, drives the account activation screen from an
 * ActivationActivity's view model and keeps its effect lambdas and back handler in remembered
 * slots across recompositions.
 */
package actions;

import android.graphics.Bitmap;

import app.account.activation.AccountActionSuspendLambda;

import app.activation.ActivationComposables;

import app.background.BackgroundTaskCoroutine;

import app.category3.CategoryViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.widget.hero.GarvoMexTopic;

import kotlin.Unit;

import com.valnolio.android.forum.widget.hero.GarvoMexContentKt;
import app.garvomex.ui.GarvoMexCompositions;

import homemenu.HomeData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.profile.ForumComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.account.verify2.AccountVerifyViewModel;
import app.account.verify2.VerificationState;

public final class ContentLambda implements Function2 {
    // Selects which of the merged composable bodies invoke runs.
    public final int kind;
    /**
     * Cast per kind, in order 0 to 5: HomeData, f1.v1_2, Function0, CategoryViewModel, a Bitmap
     * (which may be null), or ActivationActivity.
     */
    public final Object target;
    /**
     * Cast per kind, in order 0 to 5: AdTools, Modifier, Function1, Modifier, GarvoMexTopic, or
     * the email String.
     */
    public final Object param;
    /**
     * Forwarded unchanged by kinds 0 to 3. Kind 4 uses it to choose the compact card. The default
     * body passes it to the effect lambda and uses it as an effect key.
     */
    public final boolean flag;

    /**
     * Fixes kind 4. bitmap may be null, which selects the placeholder box, but topic must not be,
     * because its title is read on every executed composition.
     */
    public ContentLambda(Bitmap bitmap, GarvoMexTopic topic, boolean flag) {
        this.kind = 4;
        this.target = bitmap;
        this.param = topic;
        this.flag = flag;
    }

    /**
     * Every kind above 4 reaches the default activation body, not only 5.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean fallback = false;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object param = this.param;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    HomeData home = (HomeData) target;
                    AdTools adTools = (AdTools) param;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed Integer is only cast and null-checked through getClass. These
                    // bodies call no shouldExecute, so they never skip on their own, and the
                    // callee always receives j1.s_2.C(1).
                    HomeScreenComposablesKt.showAdSection(home, flag, adTools, composer, j1.s_2.C(1));
                    return unit;
                }
            case 1:
                {
                    f1.v1_2 content = (f1.v1_2) target;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) param;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    content.a(flag, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 2:
                {
                    Function0 content = (Function0) target;
                    Function1 onSearch = (Function1) param;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // flag is passed third here, after the two callbacks, unlike kind 1, where it
                    // comes first.
                    ForumComposables.SearchBar(content, onSearch, flag, composer, j1.s_2.C(1));
                    return unit;
                }
            case 3:
                {
                    CategoryViewModel viewModel = (CategoryViewModel) target;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) param;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    s10.b_2.f(viewModel, flag, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 4:
                {
                    Bitmap bitmap = (Bitmap) target;
                    GarvoMexTopic topic = (GarvoMexTopic) param;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Compose packs parameter-change state into the low bits of changed. A value
                    // of 2 in changed & 3 lets shouldExecute return false, so skipToGroupEnd keeps
                    // the last output. For changed = 2, shouldDraw is false; for 0 or 1 it is
                    // true. Bit 0 is passed as flags.
                    boolean shouldDraw = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        androidx.glance.GlanceModifier modifier = androidx.glance.GlanceModifier.Companion;
                        // The two branches start replace groups with different keys, so the
                        // composer keeps the image and the placeholder apart when the bitmap
                        // switches between null and non-null.
                        if (bitmap != null) {
                            composerImpl.startReplaceGroup(1069185276);
                            ig.t1_2.c(androidx.glance.ImageKt.ImageProvider(bitmap), null, s10.b_2.v(modifier), 0, null, composerImpl, 48, 16);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1069416908);
                            androidx.glance.layout.BoxKt.Box(androidx.glance.BackgroundKt.background(s10.b_2.v(modifier), GarvoMexContentKt.getCardPlaceholder()), androidx.glance.layout.Alignment.Companion.getTopStart(), GarvoMexCompositions.lambdaCache, composerImpl, 384, 2);
                            composerImpl.endReplaceGroup();
                        }
                        // The gradient image is emitted after either branch with the same
                        // modifier, whether or not a bitmap was present.
                        ig.t1_2.c(androidx.glance.ImageKt.ImageProvider(R.drawable.hero_widget_gradient), null, s10.b_2.v(modifier), 2, null, composerImpl, 48, 16);
                        String title = topic.getTitle();
                        androidx.glance.unit.ColorProvider colors = GarvoMexContentKt.getWhiteColor();
                        // flag selects the compact variant. true gives text size 11, one line and
                        // padding 6; false gives 12, two lines and padding 8.
                        long dp = com.bumptech.glide.d_2.r(flag ? 11 : 12);
                        androidx.compose.ui.unit.TextUnit solid = glancehelpers.GlanceLayouts.textUnit(dp);
                        androidx.glance.text.FontWeight spec = glancehelpers.GlanceLayouts.fontWeight(500);
                        androidx.glance.text.TextStyle textStyle = glancehelpers.GlanceLayouts.textStyle(colors, solid, spec, 120);
                        int maxLines = flag ? 1 : 2;
                        com.bumptech.glide.g_2.b(title, glancehelpers.GlanceLayouts.padding(s10.b_2.w(modifier), flag ? 6 : 8), textStyle, maxLines, composerImpl, 0, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ActivationActivity activity = (ActivationActivity) target;
                    String email = (String) param;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    int noRequest = ActivationActivity.NO_REQUEST;
                    boolean shouldDraw = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each read of activity.viewModel is checked and throws
                    // UninitializedPropertyAccessException naming viewModel when it is unset, so
                    // the activity must assign it before this content is composed.
                    if (composerImpl.shouldExecute(shouldDraw, flags)) {
                        AccountVerifyViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Each of the three flows is passed with the composer to
                        // com.bumptech.glide.d_2.g, and the returned States are read further down.
                        // As composer calls they are tracked by position, so their order must stay
                        // fixed.
                        androidx.compose.runtime.State infoState = com.bumptech.glide.d_2.g(viewModel.infoStateFlow, composerImpl);
                        AccountVerifyViewModel viewModel1 = activity.viewModel;
                        if (viewModel1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        androidx.compose.runtime.State targetState = com.bumptech.glide.d_2.g(viewModel1.verifyTargetFlow, composerImpl);
                        AccountVerifyViewModel viewModel2 = activity.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        androidx.compose.runtime.State resultState = com.bumptech.glide.d_2.g(viewModel2.emailVerifyResultFlow, composerImpl);
                        boolean flagValue = this.flag;
                        Boolean boxed = flagValue;
                        // The non-short-circuit | makes all three changed checks run, since each
                        // one compares against its own slot. The effect lambda is rebuilt when
                        // flag, email or the activity instance changes, or when the slot still
                        // holds j1.l_2.a.
                        boolean changedAny = composerImpl.changed(flagValue) | composerImpl.changed(email) | composerImpl.changedInstance(activity);
                        Object launchEffect = composerImpl.rememberedValue();
                        Object empty = j1.l_2.a;
                        if (changedAny || launchEffect == empty) {
                            launchEffect = new AccountActionSuspendLambda(0, null, email, activity, flagValue);
                            composerImpl.updateRememberedValue(launchEffect);
                        }
                        // flag and email are also passed alongside the remembered lambda, so they
                        // reach j1.s_2.f as well as the lambda's captures.
                        j1.s_2.f(boxed, email, (Function2) launchEffect, composerImpl);
                        boolean changedActivity = composerImpl.changedInstance(activity);
                        Object disposeEffect = composerImpl.rememberedValue();
                        // This lambda depends only on the activity, so it is rebuilt just when the
                        // activity instance changes or the slot still holds j1.l_2.a. It is then
                        // passed to j1.s_2.e with Unit.
                        if (changedActivity || disposeEffect == empty) {
                            disposeEffect = new BackgroundTaskCoroutine(activity, null, 26);
                            composerImpl.updateRememberedValue(disposeEffect);
                        }
                        j1.s_2.e(composerImpl, unit, (Function2) disposeEffect);
                        AccountVerifyViewModel viewModel3 = activity.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The state values are read only after both effects are set up. The casts
                        // require the flows to emit a VerificationState and two Strings.
                        VerificationState info = (VerificationState) infoState.getValue();
                        String targetValue = (String) targetState.getValue();
                        String resultValue = (String) resultState.getValue();
                        AccountVerifyViewModel viewModel4 = activity.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The back handler is built from viewModel4 and the name onBackRequested,
                        // and is kept until a different view model instance is seen.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel4);
                        Object backHandler = composerImpl.rememberedValue();
                        if (viewModelChanged || backHandler == empty) {
                            backHandler = new androidx.room.j0_2(0, viewModel4, AccountVerifyViewModel.class, "onBackRequested", "onBackRequested()V", 0, 0, 23);
                            composerImpl.updateRememberedValue(backHandler);
                        }
                        // Passes the view model, the three state values and the back handler. The
                        // sixth argument is null and the changed flags are 0.
                        ActivationComposables.showActivationContent(viewModel3, info, targetValue, resultValue, (Function0) backHandler, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 5. Arguments arrive as activity, flag, email, with flag before the email.
     */
    public ContentLambda(ActivationActivity activity, boolean flag, String email) {
        this.kind = 5;
        this.target = activity;
        this.flag = flag;
        this.param = email;
    }

    /**
     * Fixes kind 2 for the search bar body.
     */
    public ContentLambda(Function0 content, Function1 onSearch, boolean flag, int i) {
        this.kind = 2;
        this.target = content;
        this.param = onSearch;
        this.flag = flag;
    }

    /**
     * Takes kind explicitly. Kinds 0, 1 and 3 have no dedicated constructor here, so they are
     * built through this one.
     */
    public ContentLambda(Object target, boolean flag, Object param, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.param = param;
    }
}
