/*
 * Adapts many composable calls to one two-argument function type. Each instance carries a case
 * number plus two captured objects, and invoke casts them to the types its case expects. It then
 * forwards them, together with the Composer and Integer arguments, to a single screen-level call.
 * Most cases forward straight through with a fixed flag value. Cases 1, 2 and 6 first ask the
 * ComposerImpl whether to run and skip the group otherwise, and cases 1 and 2 also keep callbacks
 * or derived state in remembered slots. Case 18 differs entirely: it receives a DrawContext and a
 * Context and converts a packed offset before drawing a text field.
 */
package app.compose7;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.bean.Video;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.material3.TopAppBarScrollBehavior;

import app.composables.ads.UiHelpers;

import app.forum.helper.ViewFinder;

import com.valnolio.android.forum.market.setting.compose.StoreSettingScreenKt;

import app.util4.EmptyStateUtils;

import com.valnolio.android.forum.activities.hero.compose.HeroScreenKt;

import com.valnolio.android.forum.activities.news_list.compose.NewsListScreenKt;

import com.valnolio.android.forum.activities.special_event.compose.SpecialEventGroupScreenKt;

import com.valnolio.android.forum.activities.hero.viewmodel.HeroViewModel;

import com.valnolio.android.forum.activities.news_list.viewmodel.NewsListViewModel;

import app.market.menu.ProfileComposables;

import market.menu.MarketMenuViewModel;

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel;

import com.valnolio.android.forum.activities.bonus.compose.BonusScreenKt;

import com.valnolio.android.forum.activities.video.compose.VideoScreenKt;

import app.compose.session.SessionSource;

import tour.list.TourEventItemUiState;

import tourui.MathUtils;

import app.promotion.list.PromotionListViewModel;

import functions.SignInFailureAction;

import promotion.PromotionsAction;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.forum.mapping.Offset;
import app.forum.mapping.Point2;
import app.forum.mapping.TextRange;

import java.util.ArrayList;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import checks.Intrinsics;

import app.ui.compose2.ComposableUtils;
import app.ui.compose2.IconRenderer;
import app.ui.compose2.UiActionFunction;

import builder.ModifierBuilder;

import textfield.TextFieldLambda;
import textfield.TextFieldRenderer;
import textfield.TextFieldState;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.graphics.drawscope.DrawContext;

// One lambda class shared by several screens; caseId picks which body runs.
public final class ComposeCaseLambda implements Function2 {

    /**
     * Selects the body in invoke. Values 0 to 19 have their own case, and every other value,
     * negative ones included, falls through to the video card default.
     */
    public final int caseId;
    /**
     * First captured object, whose required type depends on caseId. A mismatched object fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object payload;
    /**
     * Second captured object, usually the click callback or a second value for the same call. For
     * case 6 it holds the Function0 action set by the two-argument constructor.
     */
    public final Object extra;

    /**
     * Stores the three values exactly as given; nothing here checks that payload and extra match
     * what caseId will cast them to.
     */
    public ComposeCaseLambda(int caseId, Object payload, Object extra) {
        this.caseId = caseId;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * In every case except 18, p0 must be a Composer and p1 a non-null Integer of change flags.
     * Every path that returns gives Unit.INSTANCE, so callers use this only for its effects.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseId) {
            case 0: {
                WelveVan p5 = (WelveVan) payload;
                Function0 p8 = (Function0) extra;
                Composer p6 = (Composer) p0;
                ((Integer) p1).getClass();
                com.valnolio.android.forum.market.wishlist.compose.WishListScreenKt.WishItem(p5, p8, p6, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                PromotionsActivity promotionsActivity = (PromotionsActivity) payload;
                String keyword = (String) extra;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int i = PromotionsActivity.DEFAULT_VALUE;
                // The body may run whenever the low two flag bits are anything but 2. For example,
                // flags 2 or 6 give changed false, while 0, 1 or 3 give true; bit 0 (intValue & 1)
                // goes to shouldExecute separately.
                boolean changed = (intValue & 3) != 2;
                int i5 = intValue & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(changed, i5)) {
                    PromotionListViewModel promotionsViewModel = promotionsActivity.promotionsViewModel;
                    // Precondition: the activity must have assigned promotionsViewModel before
                    // this content composes. Otherwise throwUninitialized is called with
                    // "viewModel", and the throw null ends the branch for Java's control flow.
                    if (promotionsViewModel == null) {
                        Intrinsics.throwUninitialized("viewModel");
                        throw null;
                    }
                    // Taken from the activity's own keyword field, not from the keyword string
                    // captured in extra. It is true when that field is neither null nor empty,
                    // since TextUtils.isEmpty treats both as empty.
                    boolean keywordNonEmpty = TextUtils.isEmpty(promotionsActivity.keyword) ^ true;
                    // Each of the three remembered callbacks follows the same rule. It is rebuilt
                    // when the activity instance differs from the one seen last pass, or when the
                    // slot still holds the Composer empty marker. Otherwise the stored object is
                    // reused, so r0_2.g gets the same instances across recompositions.
                    boolean cond = composer2.changedInstance(promotionsActivity);
                    Object memoizedState = composer2.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (cond || memoizedState == composerEmpty) {
                        SignInFailureAction signInFailureAction = new SignInFailureAction(11, promotionsActivity);
                        composer2.updateRememberedValue(signInFailureAction);
                        memoizedState = signInFailureAction;
                    }
                    Function1 function1 = (Function1) memoizedState;

                    // The three remember blocks read consecutive slots, so they must keep this
                    // order and all run on every executed pass. Reordering them or making one
                    // conditional would hand a stored object to the wrong callback.
                    boolean cond2 = composer2.changedInstance(promotionsActivity);
                    Object memoizedState2 = composer2.rememberedValue();
                    if (cond2 || memoizedState2 == composerEmpty) {
                        PromotionsAction promotionsAction = new PromotionsAction(promotionsActivity, 0);
                        composer2.updateRememberedValue(promotionsAction);
                        memoizedState2 = promotionsAction;
                    }
                    Function0 function0 = (Function0) memoizedState2;


                    boolean changed2 = composer2.changedInstance(promotionsActivity);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed2 || rememberedValue == composerEmpty) {
                        // Same class as the previous callback but with selector 1, so the two
                        // Function0 arguments are distinct objects.
                        rememberedValue = new PromotionsAction(promotionsActivity, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Receives the view model, the captured keyword, the non-empty flag and the
                    // three remembered callbacks, with 0 as the last int.
                    r0_2.g(
                            promotionsViewModel,
                            keyword,
                            keywordNonEmpty,
                            function1,
                            function0,
                            (Function0) rememberedValue,
                            composer2,
                            0);

                } else {
                    // When the flags allow skipping, the composer jumps past this group and r0_2.g
                    // is not called on this pass.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SessionSource sessionSource = (SessionSource) payload;
                TextContextMenuSession resource = (TextContextMenuSession) extra;

                Composer composer3 = (Composer) p0;
                int intValue = (Integer) p1;

                // Same change test as case 1: low two bits equal to 2 mean changed is false.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(changed, i)) {
                    // Uses changed, which compares by equality, rather than changedInstance. An
                    // equal but distinct SessionSource therefore keeps the existing derived state.
                    boolean cond = composerImpl.changed(sessionSource);
                    Object memoizedState = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (cond || memoizedState == composerEmpty) {
                        // The stored object comes from ComposeStates.derivedStateOf over a
                        // function reference to SessionSource.data. It is read back below as a
                        // State whose value is a TextContextMenuData.
                        memoizedState = ComposeStates.derivedStateOf(new UiActionFunction(0, sessionSource, SessionSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 0));
                        composerImpl.updateRememberedValue(memoizedState);
                    }
                    // The State's value is read on every executed pass and handed, with the
                    // session from extra, to ObserveContextEffect.
                    ComposableUtils.ObserveContextEffect(resource, (TextContextMenuData) ((State) memoizedState).getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TextContextMenuSession resource2 = (TextContextMenuSession) payload;
                TextContextMenuData contextMenuData2 = (TextContextMenuData) extra;
                Composer composer5 = (Composer) p0;
                Integer num2 = (Integer) p1;
                num2.getClass();
                // Case 3 receives an already resolved data object, so unlike case 2 it keeps no
                // remembered state and makes no skip check here.
                ComposableUtils.ObserveContextEffect(resource2, contextMenuData2, composer5, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                IconRenderer iconRenderer = (IconRenderer) payload;
                Drawable drawable = (Drawable) extra;
                Composer composer7 = (Composer) p0;
                Integer num3 = (Integer) p1;
                num3.getClass();
                // Passes 49 to changedFlags rather than the 1 used by most cases; the drawable
                // from extra goes to the renderer held in payload.
                iconRenderer.drawDrawable(drawable, composer7, ComposeStates.changedFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                PromotionItem promotionItem = (PromotionItem) payload;
                Function0 function02 = (Function0) extra;
                Composer composer8 = (Composer) p0;
                Integer num4 = (Integer) p1;
                num4.getClass();
                r0_2.f(promotionItem, function02, composer8, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 function03 = (Function0) extra;
                // Case 6 is the one built by the two-argument constructor, so payload is the
                // TopAppBarScrollBehavior and extra is the action.
                TopAppBarScrollBehavior toggleIcon = (TopAppBarScrollBehavior) payload;
                Composer composer10 = (Composer) p0;
                Integer num5 = (Integer) p1;

                boolean changed2 = (num5.intValue() & 3) != 2;
                int i2 = num5.intValue() & 1;

                ComposerImpl composerImpl2 = (ComposerImpl) composer10;
                if (composerImpl2.shouldExecute(changed2, i2)) {

                    // Label text read from the signup string resource through the current
                    // composer.
                    String dimen = ViewFinder.getStringRes(R.string.signup, composerImpl2);
                    // Passes the label, action and scroll behavior, then true and null, with 3072
                    // and 16 as the trailing ints.
                    UiHelpers.ToggleRow(
                            dimen,
                            function03,
                            toggleIcon,
                            true,
                            null,
                            composerImpl2,
                            3072,
                            16);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Cases 7 to 17, 19 and the default share case 0's shape: they cast the two
                // captured values, null-check the flag Integer and forward with changedFlags(1),
                // with no skip check of their own.
                TopicItem topicItem = (TopicItem) payload;
                Function0 function04 = (Function0) extra;
                Composer composer12 = (Composer) p0;
                Integer num6 = (Integer) p1;
                num6.getClass();
                EmptyStateUtils.renderTopicItem(topicItem, function04, composer12, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                TourEventItemUiState tourEventItemUiState = (TourEventItemUiState) payload;
                Function0 function05 = (Function0) extra;
                Composer composer14 = (Composer) p0;
                Integer num7 = (Integer) p1;
                num7.getClass();
                MathUtils.renderTourEvent(tourEventItemUiState, function05, composer14, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Topic topic = (Topic) payload;
                Function0 function06 = (Function0) extra;
                Composer composer16 = (Composer) p0;
                Integer num8 = (Integer) p1;
                num8.getClass();
                HeroScreenKt.HeroItem(topic, function06, composer16, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                HeroViewModel recommendViewModel = (HeroViewModel) payload;
                // Unlike most item cases, extra here is a Function1 rather than a Function0; case
                // 11 does the same.
                Function1 function1 = (Function1) extra;
                Composer composer18 = (Composer) p0;
                Integer num9 = (Integer) p1;
                num9.getClass();
                HeroScreenKt.HeroRoute(recommendViewModel, function1, composer18, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                NewsListViewModel forumViewModel = (NewsListViewModel) payload;
                Function1 function12 = (Function1) extra;
                Composer composer20 = (Composer) p0;
                Integer num10 = (Integer) p1;
                num10.getClass();
                NewsListScreenKt.NewsListHeader(forumViewModel, function12, composer20, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                NewsListViewModel forumViewModel2 = (NewsListViewModel) payload;
                Function0 function07 = (Function0) extra;
                Composer composer22 = (Composer) p0;
                Integer num11 = (Integer) p1;
                num11.getClass();
                NewsListScreenKt.NewsListRoute(forumViewModel2, function07, composer22, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                SpecialEventItem specialEventItem = (SpecialEventItem) payload;
                Function0 function08 = (Function0) extra;
                Composer composer24 = (Composer) p0;
                Integer num12 = (Integer) p1;
                num12.getClass();
                SpecialEventGroupScreenKt.EventGroupCard(specialEventItem, function08, composer24, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                StoreSettingViewModel storeViewModel = (StoreSettingViewModel) payload;
                Function0 function09 = (Function0) extra;
                Composer composer26 = (Composer) p0;
                Integer num13 = (Integer) p1;
                num13.getClass();
                StoreSettingScreenKt.StoreSettingScreen(storeViewModel, function09, composer26, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // The list and the Function2 from extra are passed to renderItemList as they are.
                ArrayList arrayList = (ArrayList) payload;
                Function2 function2 = (Function2) extra;
                Composer composer28 = (Composer) p0;
                Integer num14 = (Integer) p1;
                num14.getClass();
                EmptyStateUtils.renderItemList(arrayList, function2, composer28, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                MarketMenuViewModel marketMenuViewModel = (MarketMenuViewModel) payload;
                Modifier uiModifier = (Modifier) extra;

                Composer composer30 = (Composer) p0;
                Integer num15 = (Integer) p1;
                num15.getClass();
                ProfileComposables.AccountSection(marketMenuViewModel, uiModifier, composer30, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Compared with case 16, the Modifier sits in payload here and the callback in
                // extra.
                Modifier uiModifier2 = (Modifier) payload;
                Function1 function13 = (Function1) extra;
                Composer composer32 = (Composer) p0;
                Integer num16 = (Integer) p1;
                num16.getClass();
                ModifierBuilder.build(uiModifier2, function13, composer32, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                TextFieldState textFieldState = (TextFieldState) payload;
                CoroutineScope coroutineScope = (CoroutineScope) extra;

                // The only case whose arguments are not a Composer and a flag Integer. p0 must be
                // a DrawContext and p1 an Android Context, or the casts fail.
                DrawContext drawContext = (DrawContext) p0;
                Context context = (Context) p1;
                boolean focused = textFieldState.isFocused();
                Point2 point = textFieldState.getPoint();
                // A missing point yields a null value rather than a throw.
                String value = point != null ? point.value : null;
                Offset offset1 = textFieldState.offset;
                Offset offset = null;
                // With no offset the renderer receives null; otherwise both halves of the packed
                // long are converted.
                if (offset1 != null) {
                    Density density = textFieldState.density;
                    long j = offset1.packedValue;
                    // The high 32 bits hold the first coordinate, and the low 32 bits, masked with
                    // 4294967295L, hold the second. For example, packedValue (10L << 32) | 20
                    // yields 10 and 20 before density.toDp converts each.
                    int i6 = density.toDp((int) (j >> 32));
                    int i7 = density.toDp((int) (j & 4294967295L));

                    // The two converted values are packed again by TextRange.packRange into a new
                    // Offset.
                    long range = TextRange.packRange(i6, i7);
                    offset = new Offset(range);
                }
                // The field's enabled flag comes straight from the state, and the TextFieldLambda
                // captures the state, scope and context with selector 0.
                TextFieldRenderer.drawTextField(
                        drawContext,
                        context,
                        focused,
                        value,
                        offset,
                        textFieldState.enabled,
                        new TextFieldLambda(textFieldState, coroutineScope, context, 0));
                return Unit.INSTANCE;
            }
            case 19: {
                NewPhoto newPhoto = (NewPhoto) payload;
                Function0 function010 = (Function0) extra;

                Composer composer34 = (Composer) p0;
                Integer num17 = (Integer) p1;
                num17.getClass();
                BonusScreenKt.PhotoItem(newPhoto, function010, composer34, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for caseId 20 and for any value outside 0 to 19.
                Video video = (Video) payload;
                Function0 function011 = (Function0) extra;

                Composer composer36 = (Composer) p0;
                Integer num18 = (Integer) p1;
                num18.getClass();
                VideoScreenKt.VideoCard(video, function011, composer36, ComposeStates.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes payload and extra first and caseId last, unlike the first constructor. The third int
     * is accepted but never stored or read.
     */
    public ComposeCaseLambda(Object payload, Object extra, int i, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes caseId to 6. The action goes to extra and the scroll behavior to payload, the reverse
     * of the argument order.
     */
    public ComposeCaseLambda(Function0 action, TopAppBarScrollBehavior type) {
        this.caseId = 6;
        this.extra = action;
        this.payload = type;
    }
}
