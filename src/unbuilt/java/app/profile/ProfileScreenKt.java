/*
 * Draws a member profile header as one hand-expanded Compose function. The header is a padded,
 * full-width row: a clickable avatar box with an optional badge, then a weighted column. The
 * column holds the name, the member id and points, and the following and followers counts. Every
 * layout node is emitted the same way: start a node, create it or reuse it, then set the measure
 * policy, composition locals, hash and modifier. Click handlers are remembered and rebuilt only
 * when their change bits or keys move. Counts are coloured by whether the logged-in viewer is this
 * member, and a restart scope lets Compose re-run the function with the same arguments.
 */
package app.profile;

import android.content.Context;

import androidx.room.r0_2;

import app.async.WrappedAction;
import app.background2.TextComposable;
import app.dispatch4.FontWeights;
import app.dispatch6.MenuPopupAction;
import app.forum.helper.ViewFinder;
import app.forum.mapping.DispatchFunction;

import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ProfileDetail;

import d2.BackgroundModifier;

import kotlin.collections.ArraysKt;

import f0.Arrangements;
import f0.ColorSource;
import f0.ComposableHelper;
import f0.ComposeUtils;
import androidx.compose.ui.Alignment.Horizontal;
import f0.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.ModifierFactory;
import f0.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import checks.Preconditions;

import g2.RectangleShapes;

import j1.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableLongState;

import shapes.ShapeFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.CompositionLocalMap;

import bytes.NodeGroups;

import app.composables.ads.UiHelpers;

import v6.Strings;


import y2.LayoutNodeKeys;
import y2.NodeComposeKeys;

import y3.ClickableSurface;

import z.ModifierBuilder;

import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import z2.LocalContext;

import java.util.Set;

public abstract class ProfileScreenKt {
    /**
     * A set of three boxed Long ids, built once when the class loads. Lookups must pass Long
     * values, because an Integer with the same number is not equal to a Long and would not match.
     */
    public static final Set hiddenMemberIds = ArraysKt.toSet(new Long[]{98956L, 3287657L, 3792754L});

    /**
     * i2 is the followers count shown at the end of the header; the following count comes from
     * profileDetail. i3 carries the caller's change flags, and the composer must be a ComposerImpl
     * because of the cast below.
     */
    public static final void ProfileHeader(final ProfileDetail profileDetail, final boolean z, final int i2, final Function0 function0, final Function1 function1, final Function0 function02, final Function0 function03, final Function0 function04, final Function0 function05, Modifier uiModifier, final Function0 function06, final Function0 function07, Composer composer, int i3) {
        // Each getClass call throws NullPointerException at once if profileDetail or one of the
        // six lambdas checked here is null, before any group is started.
        profileDetail.getClass();
        function0.getClass();
        function1.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1419933172);
        // Each argument owns a slot of bits: the higher of the two values means changed, the lower
        // means unchanged. For example, profileDetail gives 4 or 2 and i2 gives 256 or 128, all
        // ORed onto the caller's i3.
        int i5 = (composerImplStartRestartGroup.changedInstance(profileDetail) ? 4 : 2) | i3 | (composerImplStartRestartGroup.changed(i2) ? 256 : 128);
        // A slot is computed here only when the caller left it empty. If the caller already set
        // bits in 0xc00, those bits are kept for function0.
        if ((i3 & 0xc00) == 0) {
            i5 |= composerImplStartRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        if ((0x30000 & i3) == 0) {
            i5 |= composerImplStartRestartGroup.changedInstance(function02) ? 131072 : 65536;
        }
        // function03's slot (0x180000) is filled in the same way as the others, and the constant
        // bits 0x30000000 are then always added to i6.
        int i6 = ((0x180000 & i3) == 0 ? i5 | (composerImplStartRestartGroup.changedInstance(function03) ? 1048576 : 524288) : i5) | 0x30000000;
        // function06 and function07 get a second flag word, i4, because i6 has no room left for
        // them. They use the values 4 or 2 and 32 or 16.
        int i4 = (composerImplStartRestartGroup.changedInstance(function06) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(function07) ? 32 : 16);
        Modifier uiModifier2;
        // The body is skipped only if both masked flag words match their all-unchanged patterns
        // and bit 0 is clear. Any changed argument flips a bit in one of the words and forces a
        // full run.
        if (composerImplStartRestartGroup.shouldExecute((0x10090483 & i6) != 269026434 || (i4 & 0x13) != 18, i6 & 1)) {
            Context context = composerImplStartRestartGroup.consume(LocalContext.current);
            boolean zIsLoggedIn = r0_2.y(context);
            long userId = r0_2.t(context);
            // z2 is true only when a user is logged in and their stored id equals this profile's
            // id. It later colours the counts and is passed to their click modifiers.
            boolean z2 = zIsLoggedIn && userId == profileDetail.getId();
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImplStartRestartGroup);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImplStartRestartGroup);
            long themeColor3 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImplStartRestartGroup);
            long themeColor4 = g_2.j(R.color.new_green_color, composerImplStartRestartGroup);
            // The density value is the base for every text size below: the name uses it plus 2 and
            // the other labels minus 2. For example, a value of 14 gives names at 16 and labels at
            // 12.
            float fRememberScreenDensity = UiHelpers.rememberScreenDensity(context, composerImplStartRestartGroup);
            boolean zChanged = composerImplStartRestartGroup.changed(profileDetail.getId()) | composerImplStartRestartGroup.changed(zIsLoggedIn);
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            Object composerEmpty2 = Composer.Companion.getEmpty();
            // The tap-timestamp state is recreated at 0 whenever the profile id or the login state
            // changes, so a value stored for one member never carries over to another.
            if (zChanged || objRememberedValue4 == composerEmpty2) {
                objRememberedValue4 = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            MutableLongState tapTimestampState2 = (MutableLongState) objRememberedValue4;
            uiModifier2 = ColorPalette.companion;
            // The outer row fills the full width, is painted in the customBackground theme colour
            // with a rectangle shape, and is padded by 12 and 8.
            Modifier uiModifierBackground = ModifierBuilder.background(ComposeUtils.fillWidth(uiModifier2, 1.0F), themeColor, RectangleShapes.rectangle);
            float f3 = 12;
            float f4 = 8;
            Modifier uiModifierPadding = ModifierFactory.padding(uiModifierBackground, f3, f4, f3, f4);
            androidx.compose.ui.Alignment.Vertical verticalCenter = AlignmentHolder.verticalCenter;
            androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement = Arrangements.rowArrangement;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowLayout.measure(verticalArrangement, verticalCenter, composerImplStartRestartGroup, 48);
            // The hash and the current composition locals are read before startNode. Together with
            // the composed modifier, they are written onto the node below.
            int hash = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier resultModifier = ModifierComposer.compose(composerImplStartRestartGroup, uiModifierPadding);
            NodeComposeKeys.root.getClass();
            Function0 composeModifierOpConstructor = LayoutNodeKeys.constructor;
            composerImplStartRestartGroup.startNode();
            // While inserting, a new layout node is created with the shared constructor; on
            // recomposition the existing node is reused. The setters then apply only the values
            // that changed. Every node below repeats this pattern.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            kotlin.jvm.functions.Function2 composeSetterSetMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
            ComposeStates.set(composerImplStartRestartGroup, rowMeasurePolicy, composeSetterSetMeasurePolicy);
            kotlin.jvm.functions.Function2 composeSetterSetCompositionLocals = LayoutNodeKeys.setCompositionLocals;
            ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap, composeSetterSetCompositionLocals);
            Integer integer = hash;
            kotlin.jvm.functions.Function2 composeSetterSetHash = LayoutNodeKeys.setHash;
            ComposeStates.set(composerImplStartRestartGroup, integer, composeSetterSetHash);
            Function1 composeUpdater = LayoutNodeKeys.updater;
            ComposeStates.applyUpdater(composerImplStartRestartGroup, composeUpdater);
            kotlin.jvm.functions.Function2 composeSetterSetModifier = LayoutNodeKeys.setModifier;
            ComposeStates.set(composerImplStartRestartGroup, resultModifier, composeSetterSetModifier);
            androidx.compose.ui.Alignment themeCompositionLocal2 = AlignmentHolder.center;
            float f6 = 78;
            // The avatar box is 78 units square and centres its children.
            Modifier uiModifierSizeDp = ComposeUtils.sizeDp(uiModifier2, f6);
            // i7 is 1 only when function0's slot holds 2048. For example, if
            // changedInstance(function0) was true, i5 got 2048, the mask 0x1c00 yields 2048, and
            // the WrappedAction is rebuilt around the new lambda.
            int i7 = (i6 & 0x1c00) == 2048 ? 1 : 0;
            Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
            if (i7 != 0 || objRememberedValue5 == composerEmpty2) {
                objRememberedValue5 = new WrappedAction(12, function0);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            Modifier uiModifierClickable = ModifierBuilder.clickable(uiModifierSizeDp, false, null, (Function0) objRememberedValue5, 15);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyBox = ComposableHelper.box(themeCompositionLocal2, false);
            int hash2 = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier resultModifier2 = ModifierComposer.compose(composerImplStartRestartGroup, uiModifierClickable);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeStates.set(composerImplStartRestartGroup, boxMeasurePolicyBox, composeSetterSetMeasurePolicy);
            ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap2, composeSetterSetCompositionLocals);
            Strings.updateHash(hash2, composerImplStartRestartGroup, composeSetterSetHash, composerImplStartRestartGroup, composeUpdater);
            ComposeStates.set(composerImplStartRestartGroup, resultModifier2, composeSetterSetModifier);
            Object objRememberedValue6 = composerImplStartRestartGroup.rememberedValue();
            // This factory has no keys, so it is created once per position in the composition and
            // kept on every recomposition.
            if (objRememberedValue6 == composerEmpty2) {
                objRememberedValue6 = new DispatchFunction(12);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            // This surface keeps the full 78-unit size and is shifted up by 4, so it sits behind
            // the round avatar drawn next.
            ClickableSurface.Render((Function1) objRememberedValue6, ModifierFactory.offset(ComposeUtils.sizeDp(uiModifier2, f6), 0, -4), null, composerImplStartRestartGroup, 54, 4);
            // The avatar is 62 units square with a corner of 31, which is half of the side.
            Modifier uiModifierClip = BackgroundModifier.clip(ComposeUtils.sizeDp(uiModifier2, 62), ShapeFactory.cornerShape(31));
            Object objRememberedValue7 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == composerEmpty2) {
                objRememberedValue7 = new DispatchFunction(13);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            Function1 factory = (Function1) objRememberedValue7;
            boolean zChanged2 = composerImplStartRestartGroup.changedInstance(profileDetail);
            Object objRememberedValue8 = composerImplStartRestartGroup.rememberedValue();
            // Rebuilt only when a different ProfileDetail instance arrives. An equal but new
            // object still counts as changed, because changedInstance compares references.
            if (zChanged2 || objRememberedValue8 == composerEmpty2) {
                objRememberedValue8 = new MenuPopupAction(19, profileDetail);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            ClickableSurface.Render(factory, uiModifierClip, (Function1) objRememberedValue8, composerImplStartRestartGroup, 6, 0);
            // Each branch starts a replaceable group with its own key, so adding or removing the
            // badge does not shift the slots of the other children. The single endReplaceGroup
            // after the branch closes whichever group was started.
            if (profileDetail.hasBadge()) {
                composerImplStartRestartGroup.startReplaceableGroup(505745852);
                androidx.compose.ui.Alignment themeCompositionLocal3 = AlignmentHolder.endCenter;
                // The badge box is aligned to the end-centre of the avatar box and holds a 28-unit
                // surface.
                Modifier uiModifierAligned = ColorSource.instance.align(uiModifier2, themeCompositionLocal3);
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyBox2 = ComposableHelper.box(AlignmentHolder.topStart, false);
                int hash3 = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier resultModifier3 = ModifierComposer.compose(composerImplStartRestartGroup, uiModifierAligned);
                composerImplStartRestartGroup.startNode();
                if (composerImplStartRestartGroup.getInserting()) {
                    composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                ComposeStates.set(composerImplStartRestartGroup, boxMeasurePolicyBox2, composeSetterSetMeasurePolicy);
                ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap3, composeSetterSetCompositionLocals);
                Strings.updateHash(hash3, composerImplStartRestartGroup, composeSetterSetHash, composerImplStartRestartGroup, composeUpdater);
                ComposeStates.set(composerImplStartRestartGroup, resultModifier3, composeSetterSetModifier);
                Object objRememberedValue9 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue9 == composerEmpty2) {
                    objRememberedValue9 = new DispatchFunction(14);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue9);
                }
                ClickableSurface.Render((Function1) objRememberedValue9, ComposeUtils.sizeDp(uiModifier2, 28), null, composerImplStartRestartGroup, 54, 4);
                // This closes only the badge box. The avatar box stays open until the endNode
                // after endReplaceGroup.
                composerImplStartRestartGroup.endNode();
            } else {
                composerImplStartRestartGroup.startReplaceableGroup(500388184);
            }
            composerImplStartRestartGroup.endReplaceGroup();
            composerImplStartRestartGroup.endNode();
            ModifierFactory.spacer(composerImplStartRestartGroup, ComposeUtils.heightSpacing(uiModifier2, f3));
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill on lets this column take the width left in the row after the
            // avatar and the spacer.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy layoutMeasurePolicyCreate = LayoutFactory.create(Arrangements.columnArrangement, AlignmentHolder.columnAlign, composerImplStartRestartGroup, 0);
            int hash4 = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier resultModifier4 = ModifierComposer.compose(composerImplStartRestartGroup, weightModifier);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeStates.set(composerImplStartRestartGroup, layoutMeasurePolicyCreate, composeSetterSetMeasurePolicy);
            ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap4, composeSetterSetCompositionLocals);
            Strings.updateHash(hash4, composerImplStartRestartGroup, composeSetterSetHash, composerImplStartRestartGroup, composeUpdater);
            ComposeStates.set(composerImplStartRestartGroup, resultModifier4, composeSetterSetModifier);
            androidx.compose.ui.Alignment.Vertical startCenter = AlignmentHolder.startCenter;
            Modifier uiModifierFillWidth2 = ComposeUtils.fillWidth(uiModifier2, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = RowLayout.measure(verticalArrangement, startCenter, composerImplStartRestartGroup, 48);
            int hash5 = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier resultModifier5 = ModifierComposer.compose(composerImplStartRestartGroup, uiModifierFillWidth2);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeStates.set(composerImplStartRestartGroup, rowMeasurePolicy2, composeSetterSetMeasurePolicy);
            ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap5, composeSetterSetCompositionLocals);
            Strings.updateHash(hash5, composerImplStartRestartGroup, composeSetterSetHash, composerImplStartRestartGroup, composeUpdater);
            ComposeStates.set(composerImplStartRestartGroup, resultModifier5, composeSetterSetModifier);
            String strK = profileDetail.getName();
            // A null or empty name emits an empty group with its own key, so the layout keeps the
            // same group structure whether or not a name is shown.
            if (strK == null || strK.length() == 0) {
                composerImplStartRestartGroup.startReplaceableGroup(231366156);
            } else {
                composerImplStartRestartGroup.startReplaceableGroup(237591049);
                String strK2 = profileDetail.getName();
                strK2.getClass();
                // The name is drawn in the green colour at the density value plus 2, and the text
                // is not null at this point.
                TextComposable.Text(strK2, null, themeColor4, d_2.v(fRememberScreenDensity + 2, 4294967296L), FontWeights.normal, 0L, null, null, 0L, 2, false, 1, 0, null, composerImplStartRestartGroup, 1572864, 24960, 241578);
            }
            composerImplStartRestartGroup.endReplaceGroup();
            composerImplStartRestartGroup.endNode();
            float f7 = 4;
            ModifierFactory.spacer(composerImplStartRestartGroup, ComposeUtils.widthSpacing(uiModifier2, f7));
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy3 = RowLayout.measure(verticalArrangement, startCenter, composerImplStartRestartGroup, 48);
            int hash6 = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap6 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier resultModifier6 = ModifierComposer.compose(composerImplStartRestartGroup, uiModifier2);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeStates.set(composerImplStartRestartGroup, rowMeasurePolicy3, composeSetterSetMeasurePolicy);
            ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap6, composeSetterSetCompositionLocals);
            Strings.updateHash(hash6, composerImplStartRestartGroup, composeSetterSetHash, composerImplStartRestartGroup, composeUpdater);
            ComposeStates.set(composerImplStartRestartGroup, resultModifier6, composeSetterSetModifier);
            // The member-id label is formatted from the profile id. The line that shows it is the
            // only place where the rank-check action is attached.
            String formattedString = ViewFinder.getFormattedString(R.string.label_member_id, new Object[]{profileDetail.getId()}, composerImplStartRestartGroup);
            float f8 = fRememberScreenDensity - 2;
            long jTextUnit = d_2.v(f8, 4294967296L);
            // The action is rebuilt when any of these changes: the profile instance, the context,
            // the login state, the tap state, function06 ((i4 & 0xe) == 4) or function07 ((i4 &
            // 0x70) == 32).
            boolean zChanged3 = composerImplStartRestartGroup.changedInstance(profileDetail) | composerImplStartRestartGroup.changedInstance(context) | composerImplStartRestartGroup.changed(zIsLoggedIn) | (i4 & 0xe) == 4 | composerImplStartRestartGroup.changed(tapTimestampState2) | (i4 & 0x70) == 32;
            Object objRememberedValue10 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue10 == composerEmpty2) {
                RankCheckAction rankCheckAction = new RankCheckAction(profileDetail, context, zIsLoggedIn, function06, tapTimestampState2, function07);
                composerImplStartRestartGroup.updateRememberedValue(rankCheckAction);
                objRememberedValue10 = rankCheckAction;
            }
            TextComposable.Text(formattedString, ModifierBuilder.clickable(uiModifier2, false, null, (Function0) objRememberedValue10, 15), themeColor3, jTextUnit, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImplStartRestartGroup, 0, 24576, 245736);
            ModifierFactory.spacer(composerImplStartRestartGroup, ComposeUtils.heightSpacing(uiModifier2, f3));
            // The points label uses the same smaller size and subtitle colour as the id label, and
            // it has no click handler.
            TextComposable.Text(ViewFinder.getFormattedString(R.string.label_member_points, new Object[]{profileDetail.getPoints()}, composerImplStartRestartGroup), null, themeColor3, d_2.v(f8, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 262122);
            // This closes the row holding the id and the points. The column and the outer row stay
            // open.
            composerImplStartRestartGroup.endNode();
            ModifierFactory.spacer(composerImplStartRestartGroup, ComposeUtils.widthSpacing(uiModifier2, f7));
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy4 = RowLayout.measure(verticalArrangement, startCenter, composerImplStartRestartGroup, 48);
            int hash7 = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier resultModifier7 = ModifierComposer.compose(composerImplStartRestartGroup, uiModifier2);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(composeModifierOpConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeStates.set(composerImplStartRestartGroup, rowMeasurePolicy4, composeSetterSetMeasurePolicy);
            ComposeStates.set(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap7, composeSetterSetCompositionLocals);
            Strings.updateHash(hash7, composerImplStartRestartGroup, composeSetterSetHash, composerImplStartRestartGroup, composeUpdater);
            ComposeStates.set(composerImplStartRestartGroup, resultModifier7, composeSetterSetModifier);
            TextComposable.Text(ViewFinder.getStringRes(R.string.member_following_title, composerImplStartRestartGroup), null, themeColor3, d_2.v(f8, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 262122);
            String string2 = String.valueOf(profileDetail.getFollowingCount());
            // The following count uses the green colour on the viewer's own profile and the title
            // colour on anyone else's.
            long followingColor = z2 ? themeColor4 : themeColor2;
            long jTextUnit2 = d_2.v(f8, 4294967296L);
            androidx.compose.ui.text.font.FontWeight fontWeights = FontWeights.normal;
            // i8 is 1 only when function02's slot holds 131072, meaning
            // changedInstance(function02) was true. Otherwise the remembered WrappedAction is
            // kept.
            int i8 = (i6 & 0x70000) == 131072 ? 1 : 0;
            Object objRememberedValue11 = composerImplStartRestartGroup.rememberedValue();
            if (i8 != 0 || objRememberedValue11 == composerEmpty2) {
                objRememberedValue11 = new WrappedAction(13, function02);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue11);
            }
            // z2 is passed to the clickable modifier along with the remembered action, and the
            // count gets 4 units of top padding.
            TextComposable.Text(string2, ModifierFactory.paddingTop(ModifierBuilder.clickable(uiModifier2, z2, null, (Function0) objRememberedValue11, 14), f7, 0.0F, 2), followingColor, jTextUnit2, fontWeights, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 1572864, 0, 262056);
            ModifierFactory.spacer(composerImplStartRestartGroup, ComposeUtils.heightSpacing(uiModifier2, f3));
            TextComposable.Text(ViewFinder.getStringRes(R.string.member_followers_title, composerImplStartRestartGroup), null, themeColor3, d_2.v(f8, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 262122);
            // The followers count comes from i2, not from profileDetail, so the caller can update
            // it on its own.
            String string3 = String.valueOf(i2);
            long followersColor = z2 ? themeColor4 : themeColor2;
            long jTextUnit3 = d_2.v(f8, 4294967296L);
            // i9 is 1 only when function03's slot holds 1048576. For example,
            // changedInstance(function03) true gives 1048576 under the mask 0x380000, and the
            // action is rebuilt.
            int i9 = (i6 & 0x380000) == 1048576 ? 1 : 0;
            Object objRememberedValue12 = composerImplStartRestartGroup.rememberedValue();
            if (i9 != 0 || objRememberedValue12 == composerEmpty2) {
                objRememberedValue12 = new WrappedAction(14, function03);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue12);
            }
            TextComposable.Text(string3, ModifierFactory.paddingTop(ModifierBuilder.clickable(uiModifier2, z2, null, (Function0) objRememberedValue12, 14), f7, 0.0F, 2), followersColor, jTextUnit3, fontWeights, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 1572864, 0, 262056);
            // The last row, the weighted column and the outer row are still open at this point and
            // are closed here.
            NodeGroups.end(composerImplStartRestartGroup, true, true, true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            // On a skip, the caller's modifier is kept so the restart lambda receives it
            // unchanged.
            uiModifier2 = uiModifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        // The scope is null when nothing read during this call can trigger recomposition.
        // Otherwise it is given a ProfileHeaderContent holding every argument, so Compose can
        // re-run only this function.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ProfileHeaderContent(profileDetail, z, i2, function0, function1, function02, function03, function04, function05, uiModifier2, function06, function07, i3));
        }
    }
}
