/*
 * Draws one small Compose menu piece, a text label or an icon, picked by the index set at
 * construction and normally coloured with the stored tint. Indices 0 to 28 each have their own
 * branch, and any other index falls to a default branch. Each invoke call receives a Composer and
 * an Integer of change flags, checks with the composer whether to run, and then either emits the
 * chosen content or skips to the end of the group. Three icons are built from path data on first
 * use and stored in static fields of other classes, so later calls from any instance reuse them.
 */
package app.profile;

import app.background2.IconComposable;
import app.background2.TextComposable;
import app.composables.ads.UiHelpers;
import app.dispatch4.TextWeight;
import app.forum.helper.ViewFinder;
import androidx.compose.material.icons.filled.SearchKt;
import app.util4.EmptyStateUtils;
import app.utils.CollectionUtils;
import com.valnolio.android.forum.R;

import common.ClearIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.AppTheme;
import graphics.Brush;
import helpers.MathUtils;
import icons.MemberMenuIcons;
import layout.ComposeUtils;
import path.PathBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Index and tint are final, so one instance always draws the same branch. All of the drawing logic
 * is in invoke.
 */
public final class MemberMenuItems implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each pick one label or icon, and any other value,
     * negative ones included, reaches the default tooltip-menu title.
     */
    public final int index;
    /**
     * Packed colour long passed to most branches. Cases 10 and 11 ignore it and take a theme hint
     * colour instead, and case 14 passes it through AppTheme.withAlpha with 0.6f.
     */
    public final long tint;

    /**
     * Takes tint first and index second, the reverse of the field order, so new
     * MemberMenuItems(color, 5) draws the more-vert icon with color.
     */
    public MemberMenuItems(long tint, int index) {
        this.index = index;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object needPartialContent, Object contentLength) {
        int index = this.index;
        // Base modifier for the ComposeUtils.size calls in cases 3, 4, 14, 15, 16 and 18. The
        // other icon branches pass null in that position.
        Modifier.Companion appColors = Modifier.Companion;
        // Read once before the switch so that the single return after it can hand back Unit,
        // whichever case breaks out.
        Unit contentLength2 = Unit.INSTANCE;
        // The index picks which icon or label this slot draws.
        switch (index) {
            // Every case repeats the same guard: read the flags, ask the composer whether to run,
            // then either emit content or skip. Case 0 is emphasized text from
            // member_tools_switch_token_title.
            case 0:
                Composer contentLength3 = (Composer) needPartialContent;
                // The low bits of the change flags drive the skip decision. For example, flags 2
                // give theme false and i 0, while flags 3 give theme true and i 1.
                int $dirty = ((Integer) contentLength).intValue();
                // True unless the two low bits equal exactly 2, so flag values 0, 1 and 3 all
                // count as changed for this check.
                boolean theme = ($dirty & 3) != 2;
                int i = $dirty & 1;
                ComposerImpl e = (ComposerImpl) contentLength3;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so
                // Compose keeps what was emitted before rather than an empty group.
                if (e.shouldExecute(theme, i)) {
                    String contentLength4 = ViewFinder.getStringRes(R.string.member_tools_switch_token_title, e);
                    // In this file the trailing triple changes together with the filled-in
                    // arguments. Calls with TextWeight.emphasis end with 1572864, 0, 262074, and
                    // plain calls with null there end with 0, 0, 262138.
                    TextComposable.text(contentLength4, null, this.tint, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, e, 1572864, 0, 262074);
                    break;
                } else {
                    e.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer contentLength5 = (Composer) needPartialContent;
                int $dirty2 = ((Integer) contentLength).intValue();
                boolean theme2 = ($dirty2 & 3) != 2;
                int i2 = $dirty2 & 1;
                ComposerImpl e2 = (ComposerImpl) contentLength5;
                if (e2.shouldExecute(theme2, i2)) {
                    // Same emphasized style and trailing triple as case 0, showing the tools_title
                    // string.
                    String contentLength6 = ViewFinder.getStringRes(R.string.tools_title, e2);
                    TextComposable.text(contentLength6, null, this.tint, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, e2, 1572864, 0, 262074);
                    break;
                } else {
                    e2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer contentLength7 = (Composer) needPartialContent;
                int $dirty3 = ((Integer) contentLength).intValue();
                boolean theme3 = ($dirty3 & 3) != 2;
                int i3 = $dirty3 & 1;
                ComposerImpl e3 = (ComposerImpl) contentLength7;
                if (e3.shouldExecute(theme3, i3)) {
                    String contentLength8 = ViewFinder.getStringRes(R.string.member_title, e3);
                    // Plain variant: null in the weight position and the 0, 0, 262138 triple.
                    TextComposable.text(contentLength8, null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e3, 0, 0, 262138);
                    break;
                } else {
                    e3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer contentLength9 = (Composer) needPartialContent;
                int $dirty4 = ((Integer) contentLength).intValue();
                boolean theme4 = ($dirty4 & 3) != 2;
                int i4 = $dirty4 & 1;
                ComposerImpl e4 = (ComposerImpl) contentLength9;
                if (e4.shouldExecute(theme4, i4)) {
                    // The painter comes from R.drawable.icon_whisper through
                    // com.bumptech.glide.h_2.E, the description is the whisper menu string, and
                    // the modifier is a size of 24 built on Modifier.Companion. Cases 3, 4 and 16
                    // pass 392 with a description, while case 18, which has a null description,
                    // passes 440.
                    IconComposable.painterIcon(com.bumptech.glide.h_2.E(R.drawable.icon_whisper, 0, e4), ViewFinder.getStringRes(R.string.home_menu_user_whisper, e4), ComposeUtils.size(appColors, 24), this.tint, e4, 392, 0);
                    break;
                } else {
                    e4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer contentLength10 = (Composer) needPartialContent;
                int $dirty5 = ((Integer) contentLength).intValue();
                boolean theme5 = ($dirty5 & 3) != 2;
                int i5 = $dirty5 & 1;
                ComposerImpl e5 = (ComposerImpl) contentLength10;
                if (e5.shouldExecute(theme5, i5)) {
                    // Same shape as case 3, with the QR-code drawable and the scan_qrcode string.
                    IconComposable.painterIcon(com.bumptech.glide.h_2.E(R.drawable.icon_qrcode, 0, e5), ViewFinder.getStringRes(R.string.scan_qrcode, e5), ComposeUtils.size(appColors, 24), this.tint, e5, 392, 0);
                    break;
                } else {
                    e5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer contentLength11 = (Composer) needPartialContent;
                int $dirty6 = ((Integer) contentLength).intValue();
                boolean theme6 = ($dirty6 & 3) != 2;
                int i6 = $dirty6 & 1;
                ComposerImpl e6 = (ComposerImpl) contentLength11;
                if (e6.shouldExecute(theme6, i6)) {
                    // Vector icons with a description and a null modifier end with 0, 4 here.
                    // Cases 12 and 13 pass 3072 instead.
                    IconComposable.vectorIcon(CollectionUtils.getMoreVertIcon(), ViewFinder.getStringRes(R.string.label_more, e6), null, this.tint, e6, 0, 4);
                    break;
                } else {
                    e6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer contentLength12 = (Composer) needPartialContent;
                int $dirty7 = ((Integer) contentLength).intValue();
                boolean theme7 = ($dirty7 & 3) != 2;
                int i7 = $dirty7 & 1;
                ComposerImpl e7 = (ComposerImpl) contentLength12;
                if (e7.shouldExecute(theme7, i7)) {
                    // MemberMenuIcons.backIcon() also feeds cases 13, 20 and 25. Case 25 matches
                    // this call exactly, case 13 differs only in passing 3072, and case 20 drops
                    // the description and passes 48.
                    IconComposable.vectorIcon(MemberMenuIcons.backIcon(), ViewFinder.getStringRes(R.string.label_back, e7), null, this.tint, e7, 0, 4);
                    break;
                } else {
                    e7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer contentLength13 = (Composer) needPartialContent;
                int $dirty8 = ((Integer) contentLength).intValue();
                boolean theme8 = ($dirty8 & 3) != 2;
                int i8 = $dirty8 & 1;
                ComposerImpl e8 = (ComposerImpl) contentLength13;
                if (e8.shouldExecute(theme8, i8)) {
                    // Cases 7, 8, 9 and 17 share the plain text call of case 2 and differ only in
                    // the string resource read here.
                    String contentLength14 = ViewFinder.getStringRes(R.string.title_send_pm, e8);
                    TextComposable.text(contentLength14, null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e8, 0, 0, 262138);
                    break;
                } else {
                    e8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer contentLength15 = (Composer) needPartialContent;
                int $dirty9 = ((Integer) contentLength).intValue();
                boolean theme9 = ($dirty9 & 3) != 2;
                int i9 = $dirty9 & 1;
                ComposerImpl e9 = (ComposerImpl) contentLength15;
                if (e9.shouldExecute(theme9, i9)) {
                    String contentLength16 = ViewFinder.getStringRes(R.string.label_share, e9);
                    TextComposable.text(contentLength16, null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e9, 0, 0, 262138);
                    break;
                } else {
                    e9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer contentLength17 = (Composer) needPartialContent;
                int $dirty10 = ((Integer) contentLength).intValue();
                boolean theme10 = ($dirty10 & 3) != 2;
                int i10 = $dirty10 & 1;
                ComposerImpl e10 = (ComposerImpl) contentLength17;
                if (e10.shouldExecute(theme10, i10)) {
                    String contentLength18 = ViewFinder.getStringRes(R.string.label_impeach, e10);
                    TextComposable.text(contentLength18, null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e10, 0, 0, 262138);
                    break;
                } else {
                    e10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer contentLength19 = (Composer) needPartialContent;
                int $dirty11 = ((Integer) contentLength).intValue();
                boolean theme11 = ($dirty11 & 3) != 2;
                int i11 = $dirty11 & 1;
                ComposerImpl e11 = (ComposerImpl) contentLength19;
                if (e11.shouldExecute(theme11, i11)) {
                    String contentLength20 = ViewFinder.getStringRes(R.string.member_new_password_hint, e11);
                    // Cases 10 and 11 colour their text with the hintTextColor attribute resolved
                    // through UiHelpers.resolveThemeColor, so this.tint has no effect on them.
                    // That change comes with the 24576, 0, 262122 triple.
                    TextComposable.text(contentLength20, null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, e11), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e11, 24576, 0, 262122);
                    break;
                } else {
                    e11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer contentLength21 = (Composer) needPartialContent;
                int $dirty12 = ((Integer) contentLength).intValue();
                boolean theme12 = ($dirty12 & 3) != 2;
                int i12 = $dirty12 & 1;
                ComposerImpl e12 = (ComposerImpl) contentLength21;
                if (e12.shouldExecute(theme12, i12)) {
                    String contentLength22 = ViewFinder.getStringRes(R.string.member_current_password_hint, e12);
                    TextComposable.text(contentLength22, null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, e12), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e12, 24576, 0, 262122);
                    break;
                } else {
                    e12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer contentLength23 = (Composer) needPartialContent;
                int $dirty13 = ((Integer) contentLength).intValue();
                boolean theme13 = ($dirty13 & 3) != 2;
                int i13 = $dirty13 & 1;
                ComposerImpl e13 = (ComposerImpl) contentLength23;
                if (e13.shouldExecute(theme13, i13)) {
                    // The static field is read on every call. Once it is non-null, every instance
                    // skips the building below, and nothing in this file resets it.
                    ImageVector image = MemberMenuIcons.shareIcon;
                    // Build and cache the share icon on first use.
                    if (image == null) {
                        // Named Filled.Share with 24 as each size value. Every coordinate traced
                        // below stays inside 0 to 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int it = VectorDefaults.defaultFillType;
                        // The cached fill is AppTheme.defaultColor. The slot colour is passed
                        // separately as this.tint at the vectorIcon call, because every instance
                        // shares this one image.
                        Brush vectorPainter$default = new Brush(AppTheme.defaultColor);
                        PathBuilder path = new PathBuilder(1);
                        // Traced from (18, 16.08): the relative curve ends at (16.04, 16.85), and
                        // the line runs to (8.91, 12.7). The next two curves reach (9.0, 12.0) and
                        // then (8.91, 11.3), and the relative line ends at (15.96, 7.19).
                        path.moveTo(18.0f, 16.08f);
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        // This curve reaches (18, 8). The next three calls pass (21, 5), (18, 2)
                        // and (15, 5), tracing the top circle of radius 3 around (18, 5).
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        // Absolute line to (8.04, 9.81). The curveTo and the two calls after it
                        // pass (6, 9), (3, 12) and (6, 15), tracing the left circle around (6,
                        // 12).
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        // From (8.04, 14.19) this line reaches (15.16, 18.35). The next curves
                        // pass (15.08, 19), (18, 21.92) and (20.92, 19), and the reflective curve
                        // returns to the start (18, 16.08), so the bottom circle has radius 2.92
                        // around (18, 19).
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        // The last curve already ended at the starting point, so closing adds only
                        // a zero-length segment.
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, vectorPainter$default);
                        // build runs after addPath, so the path is part of the ImageVector that is
                        // stored and drawn.
                        image = builder.build();
                        // From now on, case 12 in any instance goes straight to drawing the stored
                        // image.
                        MemberMenuIcons.shareIcon = image;
                    }
                    // The description is label_share, the same string case 8 shows as plain text.
                    // The 3072 here matches case 13.
                    IconComposable.vectorIcon(image, ViewFinder.getStringRes(R.string.label_share, e13), null, this.tint, e13, 3072, 4);
                    break;
                } else {
                    e13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer contentLength24 = (Composer) needPartialContent;
                int $dirty14 = ((Integer) contentLength).intValue();
                boolean theme14 = ($dirty14 & 3) != 2;
                int i14 = $dirty14 & 1;
                ComposerImpl e14 = (ComposerImpl) contentLength24;
                if (e14.shouldExecute(theme14, i14)) {
                    IconComposable.vectorIcon(MemberMenuIcons.backIcon(), ViewFinder.getStringRes(R.string.label_back, e14), null, this.tint, e14, 3072, 4);
                    break;
                } else {
                    e14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer contentLength25 = (Composer) needPartialContent;
                int $dirty15 = ((Integer) contentLength).intValue();
                boolean theme15 = ($dirty15 & 3) != 2;
                int i15 = $dirty15 & 1;
                ComposerImpl e15 = (ComposerImpl) contentLength25;
                if (e15.shouldExecute(theme15, i15)) {
                    // Smaller clear icon: the literal description "Clear" in place of a resource,
                    // a size of 16, a colour from AppTheme.withAlpha(0.6f, this.tint), and flags
                    // 432.
                    IconComposable.vectorIcon(ClearIcons.clear(), "Clear", ComposeUtils.size(appColors, 16), AppTheme.withAlpha(0.6f, this.tint), e15, 432, 0);
                    break;
                } else {
                    e15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer contentLength26 = (Composer) needPartialContent;
                int $dirty16 = ((Integer) contentLength).intValue();
                boolean theme16 = ($dirty16 & 3) != 2;
                int i16 = $dirty16 & 1;
                ComposerImpl e16 = (ComposerImpl) contentLength26;
                if (e16.shouldExecute(theme16, i16)) {
                    // Material Filled search icon at a size of 18 with the literal description
                    // "Search". Case 21 draws the same image with null description and modifier,
                    // and cases 23 and 26 describe it with search_member.
                    IconComposable.vectorIcon(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Search", ComposeUtils.size(appColors, 18), this.tint, e16, 432, 0);
                    break;
                } else {
                    e16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer contentLength27 = (Composer) needPartialContent;
                int $dirty17 = ((Integer) contentLength).intValue();
                boolean theme17 = ($dirty17 & 3) != 2;
                int i17 = $dirty17 & 1;
                ComposerImpl e17 = (ComposerImpl) contentLength27;
                if (e17.shouldExecute(theme17, i17)) {
                    // Return drawable at a size of 20, described with label_back like the vector
                    // back icons.
                    IconComposable.painterIcon(com.bumptech.glide.h_2.E(R.drawable.icon_return, 0, e17), ViewFinder.getStringRes(R.string.label_back, e17), ComposeUtils.size(appColors, 20), this.tint, e17, 392, 0);
                    break;
                } else {
                    e17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer contentLength28 = (Composer) needPartialContent;
                int $dirty18 = ((Integer) contentLength).intValue();
                boolean theme18 = ($dirty18 & 3) != 2;
                int i18 = $dirty18 & 1;
                ComposerImpl e18 = (ComposerImpl) contentLength28;
                if (e18.shouldExecute(theme18, i18)) {
                    String contentLength29 = ViewFinder.getStringRes(R.string.delete_messages_description, e18);
                    TextComposable.text(contentLength29, null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e18, 0, 0, 262138);
                    break;
                } else {
                    e18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer contentLength30 = (Composer) needPartialContent;
                int $dirty19 = ((Integer) contentLength).intValue();
                boolean theme19 = ($dirty19 & 3) != 2;
                int i19 = $dirty19 & 1;
                ComposerImpl e19 = (ComposerImpl) contentLength30;
                if (e19.shouldExecute(theme19, i19)) {
                    // This is the only painter icon with a null description, and it is also the
                    // one with 440 in place of 392.
                    IconComposable.painterIcon(com.bumptech.glide.h_2.E(R.drawable.cancel_while, 0, e19), null, ComposeUtils.size(appColors, 28), this.tint, e19, 440, 0);
                    break;
                } else {
                    e19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer contentLength31 = (Composer) needPartialContent;
                int $dirty20 = ((Integer) contentLength).intValue();
                boolean theme20 = ($dirty20 & 3) != 2;
                int i20 = $dirty20 & 1;
                ComposerImpl e20 = (ComposerImpl) contentLength31;
                if (e20.shouldExecute(theme20, i20)) {
                    // Cases 19 to 22 pass null for both description and modifier and use 48, 4.
                    // Here the image comes from ClearIcons.clear().
                    IconComposable.vectorIcon(ClearIcons.clear(), null, null, this.tint, e20, 48, 4);
                    break;
                } else {
                    e20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer contentLength32 = (Composer) needPartialContent;
                int $dirty21 = ((Integer) contentLength).intValue();
                boolean theme21 = ($dirty21 & 3) != 2;
                int i21 = $dirty21 & 1;
                ComposerImpl e21 = (ComposerImpl) contentLength32;
                if (e21.shouldExecute(theme21, i21)) {
                    IconComposable.vectorIcon(MemberMenuIcons.backIcon(), null, null, this.tint, e21, 48, 4);
                    break;
                } else {
                    e21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer contentLength33 = (Composer) needPartialContent;
                int $dirty22 = ((Integer) contentLength).intValue();
                boolean theme22 = ($dirty22 & 3) != 2;
                int i22 = $dirty22 & 1;
                ComposerImpl e22 = (ComposerImpl) contentLength33;
                if (e22.shouldExecute(theme22, i22)) {
                    IconComposable.vectorIcon(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, this.tint, e22, 48, 4);
                    break;
                } else {
                    e22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer contentLength34 = (Composer) needPartialContent;
                int $dirty23 = ((Integer) contentLength).intValue();
                boolean theme23 = ($dirty23 & 3) != 2;
                int i23 = $dirty23 & 1;
                ComposerImpl e23 = (ComposerImpl) contentLength34;
                if (e23.shouldExecute(theme23, i23)) {
                    // Uses EmptyStateUtils.tertiaryCache, a field of another class, as the slot
                    // for this tune image. Once it is set, any code reading that field gets this
                    // image.
                    ImageVector image2 = EmptyStateUtils.tertiaryCache;
                    // Build and cache the tune icon on first use.
                    if (image2 == null) {
                        // Same 24-unit setup as the share icon, named Filled.Tune.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int it2 = VectorDefaults.defaultFillType;
                        Brush vectorPainter$default2 = new Brush(AppTheme.defaultColor);
                        PathBuilder path2 = new PathBuilder(1);
                        // First subpath is a 6 by 2 bar: (3, 17) to (3, 19) to (9, 19) to (9, 17),
                        // then back along y 17.
                        path2.moveTo(3.0f, 17.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(6.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.lineTo(3.0f, 17.0f);
                        path2.close();
                        // Second bar is 10 by 2, spanning (3, 5) to (13, 7). The absolute lineTo
                        // calls land on its corners.
                        path2.moveTo(3.0f, 5.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(10.0f);
                        path2.lineTo(13.0f, 5.0f);
                        path2.lineTo(3.0f, 5.0f);
                        path2.close();
                        // Traced: (13, 21), (13, 19), (21, 19), (21, 17), (13, 17), (13, 15), (11,
                        // 15), (11, 21) and back to (13, 21). This is an 8 by 2 bar to the right
                        // of a 2 by 6 knob on x 11 to 13.
                        path2.moveTo(13.0f, 21.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.horizontalLineToRelative(8.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.horizontalLineToRelative(-8.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.horizontalLineToRelative(-2.0f);
                        path2.verticalLineToRelative(6.0f);
                        path2.horizontalLineToRelative(2.0f);
                        path2.close();
                        // Left-side counterpart: a 4-wide bar on y 11 to 13 starting at x 3,
                        // joined to a knob spanning x 7 to 9 and y 9 to 15.
                        path2.moveTo(7.0f, 9.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.lineTo(3.0f, 11.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(4.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(2.0f);
                        path2.lineTo(9.0f, 9.0f);
                        path2.lineTo(7.0f, 9.0f);
                        path2.close();
                        // 10 by 2 bar on y 11 to 13 from x 11 to x 21, drawn from right to left.
                        path2.moveTo(21.0f, 13.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.lineTo(11.0f, 11.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(10.0f);
                        path2.close();
                        // Top knob at x 15 to 17 and y 3 to 9, with a 4 by 2 bar from x 17 to 21
                        // on y 5 to 7. The three knobs sit at heights 3 to 9, 9 to 15 and 15 to
                        // 21.
                        path2.moveTo(15.0f, 9.0f);
                        path2.horizontalLineToRelative(2.0f);
                        path2.lineTo(17.0f, 7.0f);
                        path2.horizontalLineToRelative(4.0f);
                        path2.lineTo(21.0f, 5.0f);
                        path2.horizontalLineToRelative(-4.0f);
                        path2.lineTo(17.0f, 3.0f);
                        path2.horizontalLineToRelative(-2.0f);
                        path2.verticalLineToRelative(6.0f);
                        path2.close();
                        // All six subpaths go into one node list, so they share a single fill.
                        ImageVectorBuilder.addPath(builder2, path2.nodes, 0, vectorPainter$default2);
                        image2 = builder2.build();
                        EmptyStateUtils.tertiaryCache = image2;
                    }
                    // Drawn with the same null description and modifier and the same 48, 4 as
                    // cases 19 to 21.
                    IconComposable.vectorIcon(image2, null, null, this.tint, e23, 48, 4);
                    break;
                } else {
                    e23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer contentLength35 = (Composer) needPartialContent;
                int $dirty24 = ((Integer) contentLength).intValue();
                boolean theme24 = ($dirty24 & 3) != 2;
                int i24 = $dirty24 & 1;
                ComposerImpl e24 = (ComposerImpl) contentLength35;
                if (e24.shouldExecute(theme24, i24)) {
                    // Case 26 repeats this exact call, so indices 23 and 26 draw the same
                    // described search icon.
                    IconComposable.vectorIcon(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), ViewFinder.getStringRes(R.string.search_member, e24), null, this.tint, e24, 0, 4);
                    break;
                } else {
                    e24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer contentLength36 = (Composer) needPartialContent;
                int $dirty25 = ((Integer) contentLength).intValue();
                boolean theme25 = ($dirty25 & 3) != 2;
                int i25 = $dirty25 & 1;
                ComposerImpl e25 = (ComposerImpl) contentLength36;
                if (e25.shouldExecute(theme25, i25)) {
                    // Unlike cases 14 and 19, this branch builds its X from path data here and
                    // caches it in MathUtils.clearIconCache.
                    ImageVector image3 = MathUtils.clearIconCache;
                    // Build and cache the clear icon on first use.
                    if (image3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int it3 = VectorDefaults.defaultFillType;
                        Brush vectorPainter$default3 = new Brush(AppTheme.defaultColor);
                        PathBuilder path3 = new PathBuilder(1);
                        // Twelve points trace an X outline. The arm ends come in corner pairs
                        // offset by 1.41 on each axis, such as (19, 6.41) and (17.59, 5), which
                        // makes each arm about 2 units thick (1.41 times the square root of 2).
                        path3.moveTo(19.0f, 6.41f);
                        path3.lineTo(17.59f, 5.0f);
                        // Inner corners such as (12, 10.59) sit 1.41 from the centre (12, 12),
                        // where the arms cross.
                        path3.lineTo(12.0f, 10.59f);
                        path3.lineTo(6.41f, 5.0f);
                        path3.lineTo(5.0f, 6.41f);
                        path3.lineTo(10.59f, 12.0f);
                        path3.lineTo(5.0f, 17.59f);
                        path3.lineTo(6.41f, 19.0f);
                        path3.lineTo(12.0f, 13.41f);
                        path3.lineTo(17.59f, 19.0f);
                        path3.lineTo(19.0f, 17.59f);
                        path3.lineTo(13.41f, 12.0f);
                        // Closes from (13.41, 12) back to the starting point (19, 6.41).
                        path3.close();
                        ImageVectorBuilder.addPath(builder3, path3.nodes, 0, vectorPainter$default3);
                        image3 = builder3.build();
                        MathUtils.clearIconCache = image3;
                    }
                    // Described with label_delete, and uses 0, 4 like the other described vector
                    // icons that have no modifier.
                    IconComposable.vectorIcon(image3, ViewFinder.getStringRes(R.string.label_delete, e25), null, this.tint, e25, 0, 4);
                    break;
                } else {
                    e25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer contentLength37 = (Composer) needPartialContent;
                int $dirty26 = ((Integer) contentLength).intValue();
                boolean theme26 = ($dirty26 & 3) != 2;
                int i26 = $dirty26 & 1;
                ComposerImpl e26 = (ComposerImpl) contentLength37;
                if (e26.shouldExecute(theme26, i26)) {
                    // Identical to case 6: back icon, label_back description, 0, 4.
                    IconComposable.vectorIcon(MemberMenuIcons.backIcon(), ViewFinder.getStringRes(R.string.label_back, e26), null, this.tint, e26, 0, 4);
                    break;
                } else {
                    e26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer contentLength38 = (Composer) needPartialContent;
                int $dirty27 = ((Integer) contentLength).intValue();
                boolean theme27 = ($dirty27 & 3) != 2;
                int i27 = $dirty27 & 1;
                ComposerImpl e27 = (ComposerImpl) contentLength38;
                if (e27.shouldExecute(theme27, i27)) {
                    // Identical to case 23.
                    IconComposable.vectorIcon(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), ViewFinder.getStringRes(R.string.search_member, e27), null, this.tint, e27, 0, 4);
                    break;
                } else {
                    e27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer contentLength39 = (Composer) needPartialContent;
                int $dirty28 = ((Integer) contentLength).intValue();
                boolean theme28 = ($dirty28 & 3) != 2;
                int i28 = $dirty28 & 1;
                ComposerImpl e28 = (ComposerImpl) contentLength39;
                if (e28.shouldExecute(theme28, i28)) {
                    String contentLength40 = ViewFinder.getStringRes(R.string.message_report_comment_hint, e28);
                    // The fourth argument comes from com.bumptech.glide.d_2.r(14) in place of 0L.
                    // This call uses the 24576, 0, 262122 triple seen in the hint-colour cases.
                    TextComposable.text(contentLength40, null, this.tint, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, e28, 24576, 0, 262122);
                    break;
                } else {
                    e28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer contentLength41 = (Composer) needPartialContent;
                int $dirty29 = ((Integer) contentLength).intValue();
                boolean theme29 = ($dirty29 & 3) != 2;
                int i29 = $dirty29 & 1;
                ComposerImpl e29 = (ComposerImpl) contentLength41;
                if (e29.shouldExecute(theme29, i29)) {
                    String contentLength42 = ViewFinder.getStringRes(R.string.label_report, e29);
                    // Same emphasized style and triple as cases 0 and 1, with the label_report
                    // string.
                    TextComposable.text(contentLength42, null, this.tint, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, e29, 1572864, 0, 262074);
                    break;
                } else {
                    e29.skipToGroupEnd();
                    break;
                }
            // Catches every index outside 0 to 28, so an out-of-range value draws the tooltip-menu
            // title and does not throw.
            default:
                Composer contentLength43 = (Composer) needPartialContent;
                int $dirty30 = ((Integer) contentLength).intValue();
                boolean theme30 = ($dirty30 & 3) != 2;
                int i30 = $dirty30 & 1;
                ComposerImpl e30 = (ComposerImpl) contentLength43;
                if (e30.shouldExecute(theme30, i30)) {
                    String contentLength44 = ViewFinder.getStringRes(R.string.tooltip_menu_title, e30);
                    TextComposable.text(contentLength44, null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, e30, 0, 0, 262138);
                    break;
                } else {
                    e30.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks out of the switch, so this is the only normal exit, and invoke
        // always returns Unit.INSTANCE as its Object result.
        return contentLength2;
    }
}
