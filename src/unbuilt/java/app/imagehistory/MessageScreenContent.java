/*
 * Renders one of four composable bodies, picked by branch, as a function of a scope or padding, a
 * Composer and an Integer of change flags. Branch 0 builds a box from the padding and textColor,
 * then shows the image list state from stateHolder as a loading indicator, empty text, error
 * content or the uploaded image screen. Branch 1 shows a LoadState from stateHolder as an
 * indicator, one text line or a fixed-column grid. Branch 2 emits entries for a message through
 * f1.o_2.b, and any other branch emits one per phone country code. Actions handed down are
 * remembered and rebuilt only when their inputs change.
 */
package app.imagehistory;

import android.app.Activity;
import android.content.Context;

import app.gesture.ExcludeTagCallback;

import app.forum.compose2.TextActionHandler;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.tools.AppConfig;

import kotlin.Unit;

import app.forum.CountryCodeLabel;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.t_2;
import androidx.compose.foundation.layout.ColumnScope;

import app.background2.d5_2;
import app.background2.s8_2;

import app.forum.lambdas.SwitchLambda;

import g2.b0_2;

import app.composables.ads.BadgeIcon;
import app.composables.ads.UiHelpers;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.State;

import java.util.List;

import jm.Empty;
import jm.Error;
import jm.Loaded;
import jm.LoadState;
import jm.Loading;

import app.upload.history.InsertImageViewModel;

import app.profile.MemberMenuItems;

import n.StringResUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import signup.form.FormState;
import signup.form.RegisterViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import z.o_2;

import z1.n_2;

public final class MessageScreenContent implements Function3 {
    // Selects which of the composable bodies in invoke this instance renders.
    public final int branch;
    /**
     * The runtime type depends on the branch: a LazyGridState for 0, a Function1 for 1 and 2, and
     * a RegisterViewModel otherwise. invoke casts it without checks, so a mismatch throws
     * ClassCastException.
     */
    public final Object dataHolder;
    /**
     * Every branch uses this as a color: for the box in branch 0, for the text in branch 1, and
     * for the label lambdas in branch 2 and the default.
     */
    public final long textColor;
    /**
     * Branches 0 and 1 read the screen state from this; branch 2 and the default hand it to the
     * actions they build.
     */
    public final State stateHolder;
    /**
     * The type also depends on the branch: InsertImageViewModel for 0, Context for 1, MessageItem
     * for 2 and FormState otherwise.
     */
    public final Object viewModel;

    public MessageScreenContent(long textColor, InsertImageViewModel viewModel, LazyGridState dataHolder, MutableState stateHolder) {
        this.branch = 0;
        this.textColor = textColor;
        this.viewModel = viewModel;
        this.dataHolder = dataHolder;
        this.stateHolder = stateHolder;
    }

    /**
     * Takes the branch directly, so the caller must pass objects of the types that branch casts to
     * in invoke.
     */
    public MessageScreenContent(Object viewModel, Object dataHolder, long textColor, MutableState stateHolder, int variant) {
        this.branch = variant;
        this.viewModel = viewModel;
        this.dataHolder = dataHolder;
        this.textColor = textColor;
        this.stateHolder = stateHolder;
    }

    /**
     * Fixes branch 1 and stores the Context in the viewModel field, where branch 1 reads it.
     */
    public MessageScreenContent(Context context, Function1 dataHolder, MutableState stateHolder, long textColor) {
        this.branch = 1;
        this.viewModel = context;
        this.dataHolder = dataHolder;
        this.stateHolder = stateHolder;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All branches share these values: the t_2.a scope used for centring, the n_2.a base
        // modifier, the color, the Unit result, and the object that each rememberedValue is
        // compared with to decide whether an action must be built.
        int branch = this.branch;
        androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
        androidx.compose.ui.Modifier modifier = n_2.a;
        long color = this.textColor;
        Unit unit = Unit.INSTANCE;
        Object empty = l_2.a;
        boolean fallback = false;
        switch (branch) {
            case 0: {
                InsertImageViewModel vm = (InsertImageViewModel) this.viewModel;
                LazyGridState gridState = (LazyGridState) this.dataHolder;
                State stateHolder = (MutableState) this.stateHolder;
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                androidx.compose.ui.Alignment center = z1.b_2.e;
                // getClass() throws NullPointerException for a null padding before any composing
                // starts.
                padding.getClass();
                // When bits 1 and 2 are both clear, the caller has not said whether the padding
                // changed, so the composer is asked: 4 marks changed and 2 marks unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                }
                // Rendering is forced unless the masked bits equal 18. Example: flags=0x10 with
                // unchanged padding becomes 0x12, masks to 18 and lets shouldExecute skip; flags=0
                // with changed padding becomes 4 and the body runs.
                boolean stable = (flags & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(stable, flags & 1)) {
                    androidx.compose.ui.Modifier bg = o_2.e(f0.c_2.y(modifier, padding).then(f2_2.c), color, b0_2.b);
                    MeasurePolicy box = p_2.d(z1.b_2.a, false);
                    int id = Long.hashCode(impl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composed = z1.a_2.c(impl, bg);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 creator = y2.g_2.b;
                    // Opens the box node. A new node is created only while the composer is
                    // inserting, otherwise the existing one is reused. Every path through the
                    // state switch below must reach the single endNode that closes it.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(creator);
                    } else {
                        impl.useNode();
                    }
                    // Each value built above goes to j1.s_2.A paired with its own y2.g_2 field;
                    // the same five-call sequence repeats for every box in this class.
                    j1.s_2.A(impl, box, y2.g_2.f);
                    j1.s_2.A(impl, localMap, y2.g_2.e);
                    j1.s_2.A(impl, id, y2.g_2.g);
                    j1.s_2.w(impl, y2.g_2.h);
                    j1.s_2.A(impl, composed, y2.g_2.d);
                    app.upload.history.ImageListState imgState = (app.upload.history.ImageListState) stateHolder.getValue();
                    // Each state kind renders inside its own replace group with a distinct key, so
                    // switching kinds swaps the group's content instead of reusing the slots of
                    // the previous kind.
                    if (imgState instanceof app.upload.history.ImageListLoading) {
                        impl.startReplaceGroup(735186315);
                        // The loading indicator is d5_2.a in the new_green_color resource, centred
                        // through boxScope.align.
                        long green = com.bumptech.glide.g_2.j(R.color.new_green_color, impl);
                        d5_2.a(boxScope.align(modifier, center), green, 0.0F, 0L, 0, 0.0F, impl, 0, 60);
                        impl.endReplaceGroup();
                    } else if (imgState instanceof app.upload.history.ImageListEmpty) {
                        impl.startReplaceGroup(735471608);
                        // The empty text uses the theme's subtitleTextColor and a size from
                        // com.bumptech.glide.d_2.r(15), with 24 passed to f0.c_2.z around the
                        // centred modifier.
                        String emptyText = e10.d_2.P(R.string.note_uploaded_image_empty, impl);
                        long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl);
                        long fontSize = com.bumptech.glide.d_2.r(15);
                        s8_2.b(emptyText, f0.c_2.z(boxScope.align(modifier, center), 24), subtitleColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, impl, 24576, 0, 262120);
                        impl.endReplaceGroup();
                    } else if (imgState instanceof app.upload.history.ImageListError) {
                        impl.startReplaceGroup(735902911);
                        String errMsg = ((app.upload.history.ImageListError) imgState).message;
                        // A null message falls back to the error_loading_data string. The non-null
                        // path still opens and closes an empty group under its own key.
                        if (errMsg == null) {
                            errMsg = StringResUtils.resolve(impl, -530448026, R.string.error_loading_data, impl, false);
                        } else {
                            impl.startReplaceGroup(-530448553);
                            impl.endReplaceGroup();
                        }
                        // The action given to EmptyContent is PagedLoaderAction(vm, 1). It is
                        // rebuilt only when vm is a different instance or nothing is stored yet,
                        // so recompositions with the same vm reuse it.
                        boolean changed28 = impl.changedInstance(vm);
                        Object rememberedValue = impl.rememberedValue();
                        if (changed28 || rememberedValue == empty) {
                            rememberedValue = new PagedLoaderAction(vm, 1);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        UiHelpers.EmptyContent(errMsg, null, false, (Function0) rememberedValue, impl, 0, 6);
                        impl.endReplaceGroup();
                    } else {
                        // Any state other than the four handled kinds throws through g1_2.unexpectedState
                        // instead of rendering nothing.
                        if (!(imgState instanceof app.upload.history.ImageListSuccess)) {
                            throw g1_2.unexpectedState(impl, -530475768, false);
                        }
                        impl.startReplaceGroup(736190498);
                        app.upload.history.ImageListSuccess successState = (app.upload.history.ImageListSuccess) imgState;
                        // Two remember blocks run back to back and read consecutive slots by
                        // position, so their order must stay fixed. The first holds
                        // UploadHistoryAction branch 0 and the second holds branch 1; both are
                        // keyed only on vm.
                        boolean changed29 = impl.changedInstance(vm);
                        Object rememberedValue2 = impl.rememberedValue();
                        if (changed29 || rememberedValue2 == empty) {
                            rememberedValue2 = new UploadHistoryAction(vm, 0);
                            impl.updateRememberedValue(rememberedValue2);
                        }
                        Function1 historyClickAction = (Function1) rememberedValue2;
                        boolean changed30 = impl.changedInstance(vm);
                        Object rememberedValue3 = impl.rememberedValue();
                        if (changed30 || rememberedValue3 == empty) {
                            rememberedValue3 = new UploadHistoryAction(vm, 1);
                            impl.updateRememberedValue(rememberedValue3);
                        }
                        // UploadedImageScreen receives the branch 0 action as its first Function1
                        // and the branch 1 action as its second.
                        ImageHistoryScreens.UploadedImageScreen(successState, gridState, historyClickAction, (Function1) rememberedValue3, impl, 0);
                        impl.endReplaceGroup();
                    }
                    impl.endNode();
                } else {
                    // When skipped, no state is read and no node is touched; the previous box
                    // stays.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) this.viewModel;
                Function1 dataHolder = (Function1) this.dataHolder;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                androidx.compose.ui.Alignment center = z1.b_2.e;
                androidx.compose.ui.Alignment topStart = z1.b_2.a;
                scope.getClass();
                // No changed() check is made on the scope here. flags=16 masks to 16 and allows
                // skipping, while a set force bit (flags=17) or a clear bit 4 makes the body run.
                boolean stable2 = (flags & 0x11) != 16;
                ComposerImpl impl2 = (ComposerImpl) composer;
                if (impl2.shouldExecute(stable2, flags & 1)) {
                    // Each of the four LoadState kinds wraps a full-size box with top-start
                    // placement in its own replace group; Loading centres d5_2.a in
                    // new_green_color.
                    LoadState loadState = (LoadState) this.stateHolder.getValue();
                    if (loadState instanceof Loading) {
                        impl2.startReplaceGroup(-2002950576);
                        androidx.compose.ui.Modifier fillMax = f2_2.c;
                        MeasurePolicy boxMod = p_2.d(topStart, false);
                        int id2 = Long.hashCode(impl2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap2 = impl2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composed2 = z1.a_2.c(impl2, fillMax);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 creator2 = y2.g_2.b;
                        impl2.startReusableNode();
                        if (impl2.getInserting()) {
                            impl2.createNode(creator2);
                        } else {
                            impl2.useNode();
                        }
                        j1.s_2.A(impl2, boxMod, y2.g_2.f);
                        j1.s_2.A(impl2, localMap2, y2.g_2.e);
                        j1.s_2.A(impl2, id2, y2.g_2.g);
                        j1.s_2.w(impl2, y2.g_2.h);
                        j1.s_2.A(impl2, composed2, y2.g_2.d);
                        d5_2.a(boxScope.align(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, impl2), 0.0F, 0L, 0,
                                0.0F, impl2, 0, 60);
                        impl2.endNode();
                        impl2.endReplaceGroup();
                    } else {
                        // The Empty and Error boxes each show one centred text line in textColor;
                        // Empty uses the string_empty_content resource.
                        boolean isEmpty = loadState instanceof Empty;
                        long textColor = this.textColor;
                        if (isEmpty) {
                            impl2.startReplaceGroup(-2002614319);
                            androidx.compose.ui.Modifier fillMax = f2_2.c;
                            MeasurePolicy boxMod2 = p_2.d(topStart, false);
                            int id3 = Long.hashCode(impl2.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap3 = impl2.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composed3 = z1.a_2.c(impl2, fillMax);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            Function0 creator3 = y2.g_2.b;
                            impl2.startReusableNode();
                            if (impl2.getInserting()) {
                                impl2.createNode(creator3);
                            } else {
                                impl2.useNode();
                            }
                            j1.s_2.A(impl2, boxMod2, y2.g_2.f);
                            j1.s_2.A(impl2, localMap3, y2.g_2.e);
                            j1.s_2.A(impl2, id3, y2.g_2.g);
                            j1.s_2.w(impl2, y2.g_2.h);
                            j1.s_2.A(impl2, composed3, y2.g_2.d);
                            s8_2.b(e10.d_2.P(R.string.string_empty_content, impl2), boxScope.align(modifier, center), textColor, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, impl2, 0, 0, 262136);
                            impl2.endNode();
                            impl2.endReplaceGroup();
                        } else if (loadState instanceof Error) {
                            impl2.startReplaceGroup(-2002246907);
                            androidx.compose.ui.Modifier fillMax = f2_2.c;
                            MeasurePolicy boxMod3 = p_2.d(topStart, false);
                            int id4 = Long.hashCode(impl2.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap4 = impl2.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composed4 = z1.a_2.c(impl2, fillMax);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            Function0 creator4 = y2.g_2.b;
                            impl2.startReusableNode();
                            if (impl2.getInserting()) {
                                impl2.createNode(creator4);
                            } else {
                                impl2.useNode();
                            }
                            j1.s_2.A(impl2, boxMod3, y2.g_2.f);
                            j1.s_2.A(impl2, localMap4, y2.g_2.e);
                            j1.s_2.A(impl2, id4, y2.g_2.g);
                            j1.s_2.w(impl2, y2.g_2.h);
                            j1.s_2.A(impl2, composed4, y2.g_2.d);
                            // A null Error message falls back to the message_load_failed string,
                            // mirroring the fallback in branch 0.
                            String errorMsg = loadState.message;
                            if (errorMsg == null) {
                                errorMsg = StringResUtils.resolve(impl2, 1209889401, R.string.message_load_failed, impl2, false);
                            } else {
                                impl2.startReplaceGroup(1209888006);
                                impl2.endReplaceGroup();
                            }
                            s8_2.b(errorMsg, boxScope.align(modifier, center), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl2, 0,
                                    0, 262136);
                            impl2.endNode();
                            impl2.endReplaceGroup();
                        } else {
                            // Only Loaded remains; any other kind throws through
                            // g1_2.unexpectedState instead of drawing nothing.
                            if (!(loadState instanceof Loaded)) {
                                throw g1_2.unexpectedState(impl2, -1172990430, false);
                            }
                            impl2.startReplaceGroup(-2001821680);
                            // AppConfig.isTablet sets the column count: 4 when it reports a
                            // tablet, 2 otherwise. A Context that is not an Activity is passed as
                            // null.
                            int columns = AppConfig.isTablet(context instanceof Activity ? (Activity) context : null) ? 4 : 2;
                            androidx.compose.foundation.lazy.grid.GridCells.Fixed containerOptions = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
                            androidx.compose.ui.Modifier fillMax = f2_2.c;
                            // The same value 8 sets all four content insets and both item spacings
                            // handed to a.a_2.c.
                            float dpVal8 = 8;
                            PaddingValues contentInsets = layout.Dps.paddingValues(dpVal8, dpVal8, dpVal8, dpVal8);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vSpace = f0.h_2.g(dpVal8);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical hSpace = f0.h_2.g(dpVal8);
                            // The bitwise | makes both changed calls run on every pass. With ||, a
                            // true first result would skip the second call and shift the slots
                            // that later remember calls read.
                            boolean changed31 = impl2.changedInstance(loadState) | impl2.changed(dataHolder);
                            Object rememberedValue4 = impl2.rememberedValue();
                            if (changed31 || rememberedValue4 == empty) {
                                // The grid content is SwitchLambda code 9 over the Loaded state
                                // and dataHolder, rebuilt when either of them changes.
                                rememberedValue4 = new SwitchLambda(9, (Loaded) loadState, dataHolder);
                                impl2.updateRememberedValue(rememberedValue4);
                            }
                            a.a_2.c(containerOptions, fillMax, null, contentInsets, hSpace, vSpace, null, false, null, (Function1) rememberedValue4, impl2, 1772592, 916);
                            impl2.endReplaceGroup();
                        }
                    }
                } else {
                    impl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MessageItem message = (MessageItem) this.viewModel;
                Function1 dataHolder2 = (Function1) this.dataHolder;
                MutableState stateHolder3 = (MutableState) this.stateHolder;
                ColumnScope rowScope = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = (Integer) p3;
                rowScope.getClass();
                // This uses the same skip rule as branch 1: only flags whose bits 0 and 4 mask to
                // 16 allow skipping.
                boolean stable3 = (flags2 & 0x11) != 16;
                ComposerImpl impl3 = (ComposerImpl) composer2;
                if (impl3.shouldExecute(stable3, 1 & flags2)) {
                    // A message to the member that is already read gets an empty replace group.
                    // Every other message gets an entry labelled with a read or unread switch
                    // description, placed before the entry below.
                    if (message.isToMember() && message.isRead()) {
                        impl3.startReplaceGroup(1682134374);
                    } else {
                        impl3.startReplaceGroup(1699236981);
                        // Example: a read message gets switch_unread_messages_description and an
                        // unread one gets switch_read_messages_description; BadgeIcon draws either
                        // one in color.
                        int badgeText = message.isRead() ? R.string.switch_unread_messages_description
                                : R.string.switch_read_messages_description;
                        androidx.compose.runtime.internal.ComposableLambda badgeLambda = t1.d_2.e(1471603783, new BadgeIcon(badgeText, color), impl3);
                        // TextActionHandler code 4 is cached with dataHolder2 as its only key, and
                        // stateHolder3 is captured when the handler is built.
                        boolean changed19 = impl3.changed(dataHolder2);
                        Object rememberedValue5 = impl3.rememberedValue();
                        if (changed19 || rememberedValue5 == empty) {
                            rememberedValue5 = new TextActionHandler(dataHolder2, stateHolder3, 4);
                            impl3.updateRememberedValue(rememberedValue5);
                        }
                        f1.o_2.b(badgeLambda, (Function0) rememberedValue5, null, false, null, null, impl3, 6, 508);
                    }
                    impl3.endReplaceGroup();
                    // Every message gets this second entry, labelled by MemberMenuItems code 17
                    // and handled by TextActionHandler code 5.
                    androidx.compose.runtime.internal.ComposableLambda memberLambda = t1.d_2.e(-850461716, new MemberMenuItems(color, 17), impl3);
                    boolean changed20 = impl3.changed(dataHolder2);
                    Object rememberedValue6 = impl3.rememberedValue();
                    if (changed20 || rememberedValue6 == empty) {
                        rememberedValue6 = new TextActionHandler(dataHolder2, stateHolder3, 5);
                        impl3.updateRememberedValue(rememberedValue6);
                    }
                    f1.o_2.b(memberLambda, (Function0) rememberedValue6, null, false, null, null, impl3, 6, 508);
                } else {
                    impl3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FormState formState = (FormState) this.viewModel;
                RegisterViewModel viewModel = (RegisterViewModel) this.dataHolder;
                MutableState stateHolder4 = (MutableState) this.stateHolder;
                ColumnScope rowScope2 = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int flags3 = (Integer) p3;
                rowScope2.getClass();
                boolean stable4 = (flags3 & 0x11) != 16 ? true : fallback;
                ComposerImpl impl4 = (ComposerImpl) composer3;
                if (impl4.shouldExecute(stable4, flags3 & 1)) {
                    // One entry is emitted per country code in list order. An empty list emits
                    // nothing, and a null list throws NullPointerException in the loop.
                    for (PhoneCountryCode countryCode : (List<PhoneCountryCode>) formState.countryCodes) {
                        androidx.compose.runtime.internal.ComposableLambda button = t1.d_2.e(-473893108, new CountryCodeLabel(countryCode, color, 5), impl4);
                        // Inside the loop, remember slots are matched by position. A code that
                        // moves to another index shows up there as a changed instance, and that
                        // position rebuilds its ExcludeTagCallback code 28: [A, B] becoming [B, A]
                        // rebuilds both.
                        boolean changed32 = impl4.changedInstance(viewModel) | impl4.changedInstance(countryCode);
                        Object rememberedValue7 = impl4.rememberedValue();
                        if (changed32 || rememberedValue7 == empty) {
                            rememberedValue7 = new ExcludeTagCallback(viewModel, countryCode, stateHolder4, 28);
                            impl4.updateRememberedValue(rememberedValue7);
                        }
                        f1.o_2.b(button, (Function0) rememberedValue7, null, false, null, null, impl4, 6, 508);
                    }
                } else {
                    impl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
