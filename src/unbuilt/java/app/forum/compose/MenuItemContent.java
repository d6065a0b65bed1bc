/*
 * Renders one of a fixed set of small Compose pieces, chosen by an integer id: either an icon with
 * a content label or a line of text. One tint color is applied to whatever is drawn. An instance
 * is a two-argument function that a composition calls with the composer and an integer of changed
 * flags. invoke casts both arguments, asks the composer whether this group must run, and then
 * either emits the chosen piece or skips to the end of the group. Four of the vector icons are
 * built from path commands on first use and then kept in static fields on other classes, so later
 * instances and recompositions reuse the same ImageVector.
 */
package app.forum.compose;

import androidx.room.r0_2;

import app.background2.MenuIcon;
import app.background2.TextComposable;

import app.forum.helper.ViewFinder;

import androidx.compose.material.icons.filled.SearchKt;

import app.util4.EmptyStateUtils;

import app.dispatch4.SortOrder;

import app.utils.CollectionUtils;

import app.device.DeviceUtils;

import app.math.MathUtils;

import com.bumptech.glide.d_2;
import com.bumptech.glide.h_2;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import app.layout.ComposeUtils;

import app.graphics.AppTheme;
import g2.l_2;
import app.graphics.SolidColor;

import app.format.MenuIcons;

import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

import androidx.compose.ui.graphics.painter.Painter;

import app.vector.BlendModes;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;

import kotlin.jvm.functions.Function2;

import app.path.PathBuilder;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.material.icons.filled.CloseKt;

import app.modifier.ModifierBuilder;

import app.ui.ColorPalette;

/**
 * Composable content for menu icons and labels; the id selects the content and the color tints it.
 */
public final class MenuItemContent implements Function2 {
    /**
     * Branch selector, read once per invoke. Values 0 through 28 each pick a specific case; any
     * other value, including a negative one such as -1 or an out-of-range one such as 29, falls to
     * the default report-description text. It is final, so a given instance always renders the
     * same piece.
     */
    public final int id;
    /**
     * Tint, passed as a raw long into each rendering call. Case 8 passes it through
     * AppTheme.withAlpha with 0.6 instead of passing it as is. Cases 2 and 5 hand it only to a new
     * l_2 rather than passing it directly.
     */
    public final long color;

    /**
     * The argument order is color first and id second, the reverse of the field order. For
     * example, new MenuItemContent(c, 13) yields the sort icon tinted with c, while swapping the
     * arguments does not compile only if the types differ, so mind the order.
     */
    public MenuItemContent(long color, int id) {
        this.id = id;
        this.color = color;
    }

    /**
     * Expects obj to be a ComposerImpl and obj2 a boxed Integer of change flags. Any other type
     * fails with a ClassCastException before anything is emitted, and a null obj2 fails on
     * unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows the same pattern. The low two bits of the changed flags are compared
        // with 2, bit 0 is passed along, and ComposerImpl.shouldExecute decides from these two
        // values whether the body runs or the group is skipped.
        switch (this.id) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                // Worked values: changed = 2 gives 2 & 3 = 2, so the first argument is false and
                // the second is 0, which lets the composer skip when it is allowed to. changed = 1
                // gives 1 & 3 = 1, so the first argument is true and the body runs. The same
                // arithmetic holds in every case below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is the literal "More" rather than a string resource, unlike case
                    // 1. The palette color at offset 20 is passed in third position.
                    MenuIcon.renderPainter(h_2.E(R.drawable.icon_more, 0, composer), "More", ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer, 440, 0);
                    break;
                } else {
                    // When the composer reports nothing to do, this moves it past the group's
                    // stored content so the previously emitted output stays in place; the else
                    // branch in every case does the same.
                    composer.skipToGroupEnd();
                    break;
                }
            // Shows the same "more" meaning as case 0, but takes the vector from
            // CollectionUtils.getMoreVertIcon with a resource label. It passes null where case 0
            // passes a palette color.
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    MenuIcon.renderImageVector(CollectionUtils.getMoreVertIcon(), ViewFinder.getStringRes(R.string.label_more, composer2), null, this.color, composer2, 0, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    Painter painterResource = h_2.E(R.drawable.icon_setting, 0, composer3);
                    long j = this.color;
                    // The second argument is null, and the palette color at offset 26 goes in
                    // third position. this.color reaches the call only inside l_2(j, 5).
                    ModifierBuilder.renderIcon(painterResource, null, ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 26), null, null, 0.0f, new l_2(j, 5), composer3, 1573304, 56);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    MenuIcon.renderImageVector(MenuIcons.getRetryIcon(), ViewFinder.getStringRes(R.string.offline_saved_retry_download, composer4), null, this.color, composer4, 0, 4);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                int changed5 = ((Integer) obj2).intValue();
                // The delete icon comes straight from Material's filled icon set, so no caching is
                // needed here.
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    MenuIcon.renderImageVector(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), ViewFinder.getStringRes(R.string.label_delete, composer5), null, this.color, composer5, 0, 4);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                ComposerImpl composer6 = (ComposerImpl) obj;
                int changed6 = ((Integer) obj2).intValue();
                // Same drawable, palette offset, l_2 wrapping and flag values as case 2, so ids 2
                // and 5 draw the same settings icon.
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    Painter painterResource2 = h_2.E(R.drawable.icon_setting, 0, composer6);
                    long j2 = this.color;
                    ModifierBuilder.renderIcon(painterResource2, null, ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 26), null, null, 0.0f, new l_2(j2, 5), composer6, 1573304, 56);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                ComposerImpl composer7 = (ComposerImpl) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // Uses Material's auto-mirrored ArrowBack with the literal label "Back". Cases
                    // 7, 11, 16 and 17 show a drawable return icon instead.
                    MenuIcon.renderImageVector(ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, this.color, composer7, 48, 4);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                ComposerImpl composer8 = (ComposerImpl) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    // Cases 7, 11, 16 and 17 make this same call with the same arguments, so any
                    // of those ids gives the same back button.
                    MenuIcon.renderPainter(h_2.E(R.drawable.icon_return, 0, composer8), ViewFinder.getStringRes(R.string.label_back, composer8), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer8, 392, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                ComposerImpl composer9 = (ComposerImpl) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Close icon with the literal label "Clear", palette offset 16, and the tint
                    // passed through AppTheme.withAlpha with 0.6 rather than the raw color.
                    MenuIcon.renderImageVector(CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Clear", ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 16), AppTheme.withAlpha(0.6f, this.color), composer9, 432, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                ComposerImpl composer10 = (ComposerImpl) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // Search icon labelled from label_search at palette offset 18. Case 12 is the
                    // same call with the search_title label.
                    MenuIcon.renderImageVector(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), ViewFinder.getStringRes(R.string.label_search, composer10), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 18), this.color, composer10, 384, 0);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                ComposerImpl composer11 = (ComposerImpl) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Plain text: the color goes in third position and the other style arguments
                    // are zero, null or false. The text cases 10, 15 and 20 through 24 share this
                    // argument pattern and differ only in the string resource.
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.search_title, composer11), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262138);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                ComposerImpl composer12 = (ComposerImpl) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    MenuIcon.renderPainter(h_2.E(R.drawable.icon_return, 0, composer12), ViewFinder.getStringRes(R.string.label_back, composer12), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer12, 392, 0);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                ComposerImpl composer13 = (ComposerImpl) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    MenuIcon.renderImageVector(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), ViewFinder.getStringRes(R.string.search_title, composer13), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 18), this.color, composer13, 384, 0);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                ComposerImpl composer14 = (ComposerImpl) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    // The icon is built on first use and cached.
                    ImageVector sortIcon = r0_2.b;
                    // The cache is the static r0_2.b, so the first id-13 render builds the path
                    // and every later render by any instance reads it back. Nothing in this class
                    // ever clears it.
                    if (sortIcon == null) {
                        // Both default sizes and the viewport are 24, so the coordinates below lie
                        // in a 0 to 24 square. The boolean is true for the three
                        // AutoMirrored-named builders and false for Filled.Remove.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = BlendModes.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(AppTheme.DEFAULT_COLOR);
                        PathBuilder path = new PathBuilder(1);
                        // First subpath is the shortest bar. It runs from (3,18) right 6 to x 9,
                        // up 2 to y 16, back to (3,16), then down 2 and closes, making a 6 by 2
                        // rectangle.
                        path.moveTo(3.0f, 18.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 16.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // Second subpath is the longest bar. It runs from (3,6) down to y 8, right
                        // 18 to x 21, up to (21,6) and back to (3,6), making an 18 by 2 rectangle
                        // at the top.
                        path.moveTo(3.0f, 6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.lineTo(3.0f, 6.0f);
                        path.close();
                        // Third subpath is the middle bar, 12 wide from x 3 to 15 between y 11 and
                        // 13. Together the subpaths give three left-aligned bars of widths 18, 12
                        // and 6 from top to bottom.
                        path.moveTo(3.0f, 13.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // All three subpaths go in as one path with one fill, so the bars always
                        // share a single tint.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        sortIcon = builder.build();
                        // The field is written only after build returns. If building throws, the
                        // field stays null and the next render tries again.
                        r0_2.b = sortIcon;
                    }
                    // Labelled from search_filter_order, the same resource as the text in case 15.
                    MenuIcon.renderImageVector(sortIcon, ViewFinder.getStringRes(R.string.search_filter_order, composer14), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer14, 384, 0);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                ComposerImpl composer15 = (ComposerImpl) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    // Reuses the more-vert vector of case 1, but with the search_title label and a
                    // palette color at offset 20.
                    MenuIcon.renderImageVector(CollectionUtils.getMoreVertIcon(), ViewFinder.getStringRes(R.string.search_title, composer15), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer15, 384, 0);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                ComposerImpl composer16 = (ComposerImpl) obj;
                int changed16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.search_filter_order, composer16), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262138);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                ComposerImpl composer17 = (ComposerImpl) obj;
                int changed17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    MenuIcon.renderPainter(h_2.E(R.drawable.icon_return, 0, composer17), ViewFinder.getStringRes(R.string.label_back, composer17), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer17, 392, 0);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                ComposerImpl composer18 = (ComposerImpl) obj;
                int changed18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    MenuIcon.renderPainter(h_2.E(R.drawable.icon_return, 0, composer18), ViewFinder.getStringRes(R.string.label_back, composer18), ComposeUtils.getColorAtOffset(ColorPalette.INSTANCE, 20), this.color, composer18, 392, 0);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                ComposerImpl composer19 = (ComposerImpl) obj;
                int changed19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    // The icon is built on first use and cached.
                    ImageVector logoutIcon = EmptyStateUtils.logoutIcon;
                    // This cache lives in EmptyStateUtils.logoutIcon. Each lazily built icon has
                    // its own static slot on a different class, so the four caches never overwrite
                    // each other.
                    if (logoutIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = BlendModes.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(AppTheme.DEFAULT_COLOR);
                        PathBuilder path = new PathBuilder(1);
                        // Arrow subpath: (10.09,15.59) to (11.5,17), then +5,-5 to the tip at
                        // (16.5,12), then -5,-5 to (11.5,7), then back to (10.09,8.41) and on to
                        // (12.67,11). The shaft runs left to x 3 and returns at y 13 to
                        // (12.67,13), and the last segment lands back at (10.09,15.59).
                        path.moveTo(10.09f, 15.59f);
                        path.lineTo(11.5f, 17.0f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.lineToRelative(-5.0f, -5.0f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(12.67f, 11.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(9.67f);
                        path.lineToRelative(-2.58f, 2.59f);
                        path.close();
                        // Frame subpath with corners of radius 2 drawn as relative cubic curves.
                        // Its left edge runs only from y 3 to 9 and from y 15 to 21, leaving a gap
                        // where the arrow's shaft (y 11 to 13) passes through.
                        path.moveTo(19.0f, 3.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(4.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        logoutIcon = builder.build();
                        EmptyStateUtils.logoutIcon = logoutIcon;
                    }
                    // Labelled from new_setting_account_logout. The null third argument and the
                    // flag values 0 and 4 match cases 1, 3, 4, 19 and 25 through 27.
                    MenuIcon.renderImageVector(logoutIcon, ViewFinder.getStringRes(R.string.new_setting_account_logout, composer19), null, this.color, composer19, 0, 4);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                ComposerImpl composer20 = (ComposerImpl) obj;
                int changed20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    // The icon is built on first use and cached.
                    ImageVector loginIcon = MathUtils.loginIcon;
                    // Cached in MathUtils.loginIcon and built the same way as the other lazily
                    // built icons.
                    if (loginIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = BlendModes.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(AppTheme.DEFAULT_COLOR);
                        PathBuilder path = new PathBuilder(1);
                        // Arrow subpath: (11,7) to (9.6,8.4), then +2.6,+2.6 to (12.2,11). The
                        // shaft runs left to x 2, down to y 13 and back to x 12.2, then -2.6,+2.6
                        // to (9.6,15.6), then to (11,17), up +5,-5 to the tip at (16,12), and back
                        // to (11,7).
                        path.moveTo(11.0f, 7.0f);
                        path.lineTo(9.6f, 8.4f);
                        path.lineToRelative(2.6f, 2.6f);
                        path.horizontalLineTo(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(10.2f);
                        path.lineToRelative(-2.6f, 2.6f);
                        path.lineTo(11.0f, 17.0f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.close();
                        // Bracket subpath on the right: from (20,19) left 8, down 2, across to
                        // (20,21), round the corner to (22,19), up to y 5, round to (20,3), left 8
                        // to x 12, down 2, and back right to x 20 and down to (20,19). This leaves
                        // a 2-unit-thick bracket that is open on the left.
                        path.moveTo(20.0f, 19.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineTo(19.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        loginIcon = builder.build();
                        MathUtils.loginIcon = loginIcon;
                    }
                    MenuIcon.renderImageVector(loginIcon, ViewFinder.getStringRes(R.string.new_setting_account_login, composer20), null, this.color, composer20, 0, 4);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                ComposerImpl composer21 = (ComposerImpl) obj;
                int changed21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.change_name_title_dialog, composer21), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262138);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            // The text cases 21 through 24 differ only in the string resource; all of them take
            // the default style arguments.
            case 21:
                ComposerImpl composer22 = (ComposerImpl) obj;
                int changed22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.tooltip_menu_title, composer22), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262138);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                ComposerImpl composer23 = (ComposerImpl) obj;
                int changed23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.change_name_description_dialog, composer23), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                ComposerImpl composer24 = (ComposerImpl) obj;
                int changed24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.settings_close_account, composer24), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262138);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                ComposerImpl composer25 = (ComposerImpl) obj;
                int changed25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.change_name_hint_dialog, composer25), null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262138);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                ComposerImpl composer26 = (ComposerImpl) obj;
                int changed26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    // Close icon like case 8, but labelled from message_cancel with a null third
                    // argument and the raw color, not the 0.6 alpha version.
                    MenuIcon.renderImageVector(CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), ViewFinder.getStringRes(R.string.message_cancel, composer26), null, this.color, composer26, 0, 4);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                ComposerImpl composer27 = (ComposerImpl) obj;
                int changed27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    // The icon is built on first use and cached.
                    ImageVector removeIcon = DeviceUtils.removeIcon;
                    // Cached in DeviceUtils.removeIcon. Unlike the other built icons, its nodes
                    // are added directly instead of through PathBuilder.
                    if (removeIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = BlendModes.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(AppTheme.DEFAULT_COLOR);
                        // The 32 is only the list's initial capacity; the list ends up holding six
                        // nodes.
                        ArrayList list = new ArrayList<>(32);
                        // Traces a single bar: start at (19,13), go to x 5, up 2 to y 11, right 14
                        // to x 19, down 2 to y 13, and close. The result is a 14 by 2 rectangle
                        // centered in the 24 square.
                        list.add(new MoveTo(19.0f, 13.0f));
                        list.add(new HorizontalTo(5.0f));
                        list.add(new RelativeVerticalTo(-2.0f));
                        list.add(new RelativeHorizontalTo(14.0f));
                        list.add(new RelativeVerticalTo(2.0f));
                        list.add(Close.INSTANCE);
                        ImageVectorBuilder.addPath(builder, list, 0, fill);
                        removeIcon = builder.build();
                        DeviceUtils.removeIcon = removeIcon;
                    }
                    // Labelled from new_setting_general_text_small, pairing with case 27, which
                    // uses the text_big resource and icon.
                    MenuIcon.renderImageVector(removeIcon, ViewFinder.getStringRes(R.string.new_setting_general_text_small, composer27), null, this.color, composer27, 0, 4);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                ComposerImpl composer28 = (ComposerImpl) obj;
                int changed28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    // The vector comes from MenuIcons.getTextBigIcon, so any caching for it
                    // happens in that call and not here.
                    MenuIcon.renderImageVector(MenuIcons.getTextBigIcon(), ViewFinder.getStringRes(R.string.new_setting_general_text_big, composer28), null, this.color, composer28, 0, 4);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                ComposerImpl composer29 = (ComposerImpl) obj;
                int changed29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    // Passes SortOrder.DEFAULT in the fifth position where the other text cases
                    // pass null. The flag values 1572864 and 262074 are passed as they stand.
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.label_sort, composer29), null, this.color, 0L, SortOrder.DEFAULT, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 1572864, 0, 262074);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Reached for any id outside 0 through 28, so a mistyped or out-of-range id still
            // renders something: the report description rather than nothing.
            default:
                ComposerImpl composer30 = (ComposerImpl) obj;
                int changed30 = ((Integer) obj2).intValue();
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    // The fourth argument is d_2.r(14) where the other text cases pass 0L, and the
                    // flags 24576 and 262122 go with it unchanged.
                    TextComposable.renderText(ViewFinder.getStringRes(R.string.report_description, composer30), null, this.color, d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 24576, 0, 262122);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every case ends with break, so each path, whether it rendered or skipped, returns Unit
        // here; no case returns early.
        return Unit.INSTANCE;
    }
}
