/*
 * Wraps one of thirteen Compose screen calls in a single Function2 value. Each constructor stores
 * its arguments in six shared Object slots and fixes the selector, except the constructor at the
 * generic signature, which takes the selector from its caller. When invoke(composer, changed)
 * runs, the switch casts the slots back to the types that branch needs and passes them on in a
 * fixed order. Each constructor must write the slots that its branch of invoke reads, or a cast
 * fails at call time. Every branch returns Unit.INSTANCE.
 */
package app.async;

import app.compose4.IndicatorDrawer;
import app.composables.ads.UiHelpers;
import app.account.verify2.AccountVerifyViewModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import app.activation.ActivationComposables;
import app.bonus2.BonusScreens;
import app.forum.camera.WishComposeKt;
import app.imagehistory.ImageHistoryScreens;
import app.market4.AdBannerComposables;
import app.welvevan.WishViewModel;
import app.notes.NotesViewModel;
import app.observer.GalleryViewModel;
import app.offline.OfflineListViewModel;
import app.profile.ForumComposables;
import app.profile2.UserPostsViewModel;
import app.qrcode.QrCodeComposables;
import com.valnolio.android.forum.activities.signup.compose.SignUpScreenKt;
import app.ui.compose.ScreenLambda;
import app.upload.history.InsertImageViewModel;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineSavedComposeKt;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import kotlin.Unit;

import home.HomeViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import offline.OfflineSaveRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument Kotlin function contract: the first argument is cast to a Composer
 * (a ComposerImpl in cases 4 and 6), and the second is read only by those two cases.
 */
public final class DispatchLambda implements Function2 {

    /**
     * Chooses the branch in invoke. Values 0 to 11 each match a case; 12, and any other value,
     * fall to the default branch.
     */
    public final int selector;

    /**
     * Slot names do not follow argument position, and each slot's type depends on the selector.
     * For example, second holds a NestedScrollConnection for selector 5, TextFieldColors for 9,
     * and a Function0 in most others.
     */
    public final Object third;
    public final Object second;
    public final Object sixth;
    public final Object fifth;
    public final Object fourth;
    public final Object first;

    /**
     * Selector 5. invoke passes the slots as third, fourth, fifth, first, second, sixth, so str
     * reaches ShowTopicContent as its fourth argument.
     */
    public DispatchLambda(UserPostsViewModel viewModel, Function1 getItemsRequest, Function1 updateItem, String str, androidx.compose.ui.input.nestedscroll.NestedScrollConnection poll, String userId, int unused) {
        this.selector = 5;
        this.third = viewModel;
        this.fourth = getItemsRequest;
        this.fifth = updateItem;
        this.first = str;
        this.second = poll;
        this.sixth = userId;
    }

    /**
     * Selector 1. item sits in fifth and is passed third to SavedPagesScreen, after the view model
     * and str.
     */
    public DispatchLambda(OfflineListViewModel offlineListViewModel, String str, OfflineSaveRequest item, Function0 onClick, Function1 t1, Function1 t2, int unused) {
        this.selector = 1;
        this.third = offlineListViewModel;
        this.first = str;
        this.fifth = item;
        this.second = onClick;
        this.fourth = t1;
        this.sixth = t2;
    }

    /**
     * Selector 0. invoke reads third, first, fourth, fifth, second, sixth, which restores this
     * constructor's parameter order.
     */
    public DispatchLambda(NotesViewModel notesViewModel, String str, Function1 onClick, Function2 onClick2, Function0 onClick3, Function0 onClick4, int unused) {
        this.selector = 0;
        this.third = notesViewModel;
        this.first = str;
        this.fourth = onClick;
        this.fifth = onClick2;
        this.second = onClick3;
        this.sixth = onClick4;
    }

    /**
     * Selector 2. insertImageUrl goes to sixth and getHastag to fifth; invoke reads sixth before
     * fifth, so both keep their constructor order.
     */
    public DispatchLambda(InsertImageViewModel viewModel, String tPrefix, Function0 afterInsert, Function1 mapping, Function0 insertImageUrl,
                   Function0 getHastag, int unused) {
        this.selector = 2;
        this.third = viewModel;
        this.first = tPrefix;
        this.second = afterInsert;
        this.fourth = mapping;
        this.sixth = insertImageUrl;
        this.fifth = getHastag;
    }

    /**
     * Selector 3. afterDelete goes to sixth and mapping to fourth; invoke reads second, sixth,
     * fourth, fifth, which keeps the constructor order.
     */
    public DispatchLambda(WishViewModel viewModel, String tPrefix, Function0 afterInsert, Function0 afterDelete, Function1 mapping, Function0 insertImageUrl,
                   int unused) {
        this.selector = 3;
        this.third = viewModel;
        this.first = tPrefix;
        this.second = afterInsert;
        this.sixth = afterDelete;
        this.fourth = mapping;
        this.fifth = insertImageUrl;
    }

    /**
     * Selector 7. The view model lands in third, while tPrefix stays first, so AdBannerContent
     * still receives the prefix first.
     */
    public DispatchLambda(String tPrefix, HomeViewModel viewModel, AdTools adTools, Function0 insertLinkBtnDrawable, Function0 togglePreview, Function0 togglePreviewBtnDrawable, int unused) {
        this.selector = 7;
        this.third = viewModel;
        this.first = tPrefix;
        this.second = insertLinkBtnDrawable;
        this.sixth = togglePreview;
        this.fifth = togglePreviewBtnDrawable;
        this.fourth = adTools;
    }

    /**
     * Used for cases 4 and 6, whose slot types differ. For 4, fourth is a WishViewModel and fifth
     * and sixth are State values. For 6, fourth is a PagerState, fifth a List and sixth a
     * CoroutineScope. A mismatch only shows up as a ClassCastException inside invoke.
     */
    public DispatchLambda(String tPrefix, Function0 flowRegister, androidx.compose.material3.TopAppBarScrollBehavior icon, Object fourth, Object fifth, Object sixth, int selector) {
        this.selector = selector;
        this.first = tPrefix;
        this.fourth = fourth;
        this.third = icon;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = flowRegister;
    }

    /**
     * Selector 8. The VerificationState goes to fourth, and infoTextKey to fifth.
     */
    public DispatchLambda(AccountVerifyViewModel viewModel, app.account.verify2.VerificationState defaultMetaBean, String tPrefix, String infoTextKey, Function0 enterCodeCallback, androidx.compose.ui.Modifier uiModifier, int unused) {
        this.selector = 8;
        this.third = viewModel;
        this.fourth = defaultMetaBean;
        this.first = tPrefix;
        this.fifth = infoTextKey;
        this.second = enterCodeCallback;
        this.sixth = uiModifier;
    }

    /**
     * Selector 9. hint is stored in third and the TextFieldColors in second; invoke reads them
     * back from those slots.
     */
    public DispatchLambda(String tPrefix, Function1 onChange, String hint, String value, androidx.compose.material3.TextFieldColors onVisibilityChange, androidx.compose.ui.Modifier modifier, int unused) {
        this.selector = 9;
        this.first = tPrefix;
        this.fourth = onChange;
        this.third = hint;
        this.fifth = value;
        this.second = onVisibilityChange;
        this.sixth = modifier;
    }

    /**
     * Selector 10. invoke passes second, sixth, third, fourth, fifth, which yields cancel,
     * forgotPassword, signIn, next, modifier.
     */
    public DispatchLambda(String tPrefix, Function0 cancel, Function0 forgotPassword, Function0 signIn, Function0 next, androidx.compose.ui.Modifier modifier, int unused) {
        this.selector = 10;
        this.first = tPrefix;
        this.second = cancel;
        this.sixth = forgotPassword;
        this.third = signIn;
        this.fourth = next;
        this.fifth = modifier;
    }

    /**
     * Selector 11. Here first holds the onDeleteSelected Function1 rather than a String.
     */
    public DispatchLambda(GalleryViewModel galleryViewModel, Function0 startPicking, Function0 initialize, Function2 onUploadSuccess, Function1 onImageClick,
                   Function1 onDeleteSelected, int unused) {
        this.selector = 11;
        this.third = galleryViewModel;
        this.second = startPicking;
        this.sixth = initialize;
        this.fifth = onUploadSuccess;
        this.fourth = onImageClick;
        this.first = onDeleteSelected;
    }

    /**
     * Selector 12, served by the default branch.
     */
    public DispatchLambda(String tPrefix, GalleryViewModel galleryViewModel, Function0 backAction, Function2 onTopicChanged, Function1 onDeleteAction,
                   Function1 updateTopicAction, int unused) {
        this.selector = 12;
        this.first = tPrefix;
        this.third = galleryViewModel;
        this.second = backAction;
        this.fifth = onTopicChanged;
        this.fourth = onDeleteAction;
        this.sixth = updateTopicAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only cases 4 and 6 read changed. The other cases ignore it and pass j1.s_2.C with a
        // constant as their last composer argument.
        switch (selector) {
        case 0:
            NoteItemViews.ThemedScaffold((NotesViewModel) third, (String) first, (Function1) fourth,
                (Function2) fifth, (Function0) second, (Function0) sixth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 1:
            OfflineSavedComposeKt.SavedPagesScreen((OfflineListViewModel) third, (String) first, (OfflineSaveRequest) fifth, (Function0) second,
                (Function1) fourth, (Function1) sixth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 2:
            ImageHistoryScreens.ContentScreen((InsertImageViewModel) third, (String) first, (Function0) second,
                (Function1) fourth, (Function0) sixth, (Function0) fifth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 3:
            WishComposeKt.WishImageBanner((WishViewModel) third, (String) first, (Function0) second,
                (Function0) sixth, (Function1) fourth, (Function0) fifth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 4: {
            // Unboxing the Integer throws NullPointerException if changed is null. For example,
            // changed = 2 gives (2 & 3) == 2, so shouldExecute receives false and 0; changed = 3
            // gives true and 1.
            int changedFlags = (Integer) changed;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // run the body unless the changed flags allow skipping it
            if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                // Passes true plus a ScreenLambda (selector 8) built from the remaining three
                // slots, so case 4 needs fourth, fifth and sixth to be the WishViewModel and the
                // two State values.
                UiHelpers.ToggleRow((String) first, (Function0) second, (androidx.compose.material3.TopAppBarScrollBehavior) third, true,
                    t1.d_2.e(1579337070,
                            new ScreenLambda((WishViewModel) fourth, (androidx.compose.runtime.State) fifth, (androidx.compose.runtime.State) sixth, 8), composerImpl),
                    composerImpl, 27648, 0);
            } else {
                // The skip path emits nothing, but still advances the composer past this group so
                // its group structure stays aligned with the execute path.
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 5:
            // The last argument is j1.s_2.C(1794049), unlike the constant 1 used by the other
            // plain cases.
            ForumComposables.ShowTopicContent((UserPostsViewModel) third, (Function1) fourth,
                (Function1) fifth, (String) first, (androidx.compose.ui.input.nestedscroll.NestedScrollConnection) second, (String) sixth, (Composer) composer, j1.s_2.C(1794049));
            return Unit.INSTANCE;
        case 6: {
            int changedFlags = (Integer) changed;
            ComposerImpl columnStart = (ComposerImpl) composer;
            // run the body unless the changed flags allow skipping it
            if (columnStart.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                // The measure policy, composite key hash, locals and modifier are all read before
                // startReusableNode, then applied to the node in that order.
                androidx.compose.ui.layout.MeasurePolicy measure = f0.w_2.a(f0.h_2.c, z1.b_2.m, columnStart, 0);
                int hash = Long.hashCode(columnStart.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = columnStart.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier uiModifier = z1.a_2.c(columnStart, z1.n_2.a);
                Function0 defaultConstructor = y2.g_2.b;

                // emit the layout node, then set its measure policy, locals, key hash and modifier
                columnStart.startReusableNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused instead.
                if (columnStart.getInserting()) {
                    columnStart.createNode(defaultConstructor);
                } else {
                    columnStart.useNode();
                }

                j1.s_2.A(columnStart, measure, y2.g_2.f);
                j1.s_2.A(columnStart, localMap, y2.g_2.e);
                j1.s_2.A(columnStart, hash, y2.g_2.g);
                j1.s_2.w(columnStart, y2.g_2.h);
                j1.s_2.A(columnStart, uiModifier, y2.g_2.d);

                // Emitted between startReusableNode and endNode, so the row belongs to this node's
                // content. It is called with false and null, where case 4 passes true and a
                // lambda.
                UiHelpers.ToggleRow((String) first, (Function0) second, (androidx.compose.material3.TopAppBarScrollBehavior) third, false,
                        null, columnStart, 3072, 16);
                // The same PagerState instance goes to the IndicatorDrawer and the ScreenLambda,
                // so both read the page that getCurrentPage returned here.
                androidx.compose.foundation.pager.PagerState selectionState = (androidx.compose.foundation.pager.PagerState) fourth;
                f1.u_2.m(selectionState.getCurrentPage(), null, UiHelpers.resolveThemeColor(R.attr.customBackground, columnStart),
                        com.bumptech.glide.g_2.j(R.color.new_green_color, columnStart),
                        t1.d_2.e(-1099297920, new IndicatorDrawer(selectionState, 3), columnStart), null,
                        t1.d_2.e(495763626, new ScreenLambda((List) fifth, selectionState, (kotlinx.coroutines.CoroutineScope) sixth, 21), columnStart),
                        columnStart, 1597440, 34);
                // Closes the node opened by startReusableNode. It sits only in the execute branch
                // because the node is opened only there, and dropping it would leave the
                // composer's node nesting unbalanced.
                columnStart.endNode();
            } else {
                columnStart.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 7:
            AdBannerComposables.AdBannerContent((String) first, (HomeViewModel) third, (AdTools) fourth, (Function0) second,
                (Function0) sixth, (Function0) fifth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 8:
            // The five slots are passed in constructor order: view model, state, prefix, info key,
            // callback, then the modifier from sixth.
            ActivationComposables.showActivationContent((AccountVerifyViewModel) third, (app.account.verify2.VerificationState) fourth, (String) first, (String) fifth, (Function0) second, (androidx.compose.ui.Modifier) sixth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 9:
            // Unlike the other plain cases, this call passes an extra trailing 0 after the
            // changed-flags value.
            SignUpScreenKt.SignUpPasswordField((String) first, (Function1) fourth, (String) third, (String) fifth, (androidx.compose.material3.TextFieldColors) second, (androidx.compose.ui.Modifier) sixth, (Composer) composer, j1.s_2.C(1), 0);
            return Unit.INSTANCE;
        case 10:
            // The three Function0 slots second, sixth and third are passed before fourth, matching
            // the order in which the selector 10 constructor received cancel, forgotPassword and
            // signIn.
            QrCodeComposables.qrCodeDialog((String) first, (Function0) second, (Function0) sixth, (Function0) third,
                (Function0) fourth, (androidx.compose.ui.Modifier) fifth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        case 11:
            // first is cast to Function1 here, because the selector 11 constructor stored
            // onDeleteSelected there instead of a String.
            BonusScreens.BonusGallerySection((GalleryViewModel) third, (Function0) second, (Function0) sixth,
                (Function2) fifth, (Function1) fourth, (Function1) first, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        default:
            // Selector 12, and any unmatched selector from the generic constructor, arrives here.
            // In that case the slots are cast as String, GalleryViewModel and functions, and the
            // casts can fail.
            BonusScreens.keyedSection((String) first, (GalleryViewModel) third, (Function0) second, (Function2) fifth,
                (Function1) fourth, (Function1) sixth, (Composer) composer, j1.s_2.C(1));
            return Unit.INSTANCE;
        }
    }
}
