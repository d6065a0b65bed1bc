/*
 * Supplies the content of one menu item, with id picking which content is drawn and flag picking a
 * variant inside it. Ids 0 and 1 draw a text label whose string depends on flag. Id 2 draws a
 * vector icon whose tint depends on flag. Id 3 draws one of two vector icons chosen by flag. Any
 * other id draws a drawable resource chosen by flag. The vector icons are assembled path by path
 * on first use, then stored in static fields and reused on every later call. Each branch first
 * asks the composer whether it must run and otherwise skips its group.
 */
package app.profile;

import com.valnolio.android.forum.R;

import ha.PathBuilder;

import androidx.compose.ui.graphics.vector.ImageVector;
import m2.ImageVectorBuilder;
import m2.VectorDefaults;

import g2.AppTheme;
import g2.ColorOffset;

import f0.ComposeUtils;

import app.background2.IconComposable;
import app.background2.TextComposable;

import z1.ColorPalette;

import app.forum.helper.ViewFinder;

import n.StringResUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ActionMenuItemContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value
     * falls into the default case.
     */
    public final int id;
    /**
     * Meaning depends on id: it picks the string for ids 0 and 1, the tint for id 2, the icon for
     * id 3 and the drawable for the rest.
     */
    public final boolean flag;
    /**
     * Color applied to the text or icon in every branch.
     */
    public final long contentColor;

    /**
     * Parameters arrive as (id, contentColor, flag), an order that differs from the field order,
     * so callers must pass the color second.
     */
    public ActionMenuItemContent(int id, long contentColor, boolean flag) {
        this.id = id;
        this.flag = flag;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        // All five branches share the same shape: cast the composer, test the changed bits, draw,
        // and otherwise skip to the end of the group.
        switch (id) {
            case 0:
                {
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The resource id is resolved with the composer before drawing; for
                        // example, a caller passing isFriend true gets title_manage_friend, and
                        // false gets title_add_friend.
                        TextComposable.b(ViewFinder.P(flag ? R.string.title_manage_friend : R.string.title_add_friend, composer), null,
                                this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        int groupKey;
                        int resId;
                        // Each string choice is paired with its own group key, and both are handed
                        // together to the string lookup along with the composer.
                        if (flag) {
                            groupKey = 1998963161;
                            // ActionMenuContent passes its hide value here, so hidden mode shows
                            // block_management and the normal mode shows title_block3.
                            resId = R.string.block_management;
                        } else {
                            groupKey = 1998965685;
                            resId = R.string.title_block3;
                        }
                        TextComposable.b(StringResUtils.l(composer, groupKey, resId, composer, false), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Icon vector is built once and cached
                        ImageVector downloadIcon = com.bumptech.glide.d_2.a;
                        // The static field is empty only until the first build, after which this
                        // block is skipped and the stored vector is drawn directly.
                        if (downloadIcon == null) {
                            // The builder name and the path commands below define the icon's
                            // shape; editing any coordinate changes the drawn glyph for every
                            // later call too, since the result is stored.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.a;
                            ColorOffset fill = new ColorOffset(AppTheme.b);
                            PathBuilder path = new PathBuilder(1);
                            path.h(5.0F, 20.0F);
                            path.e(14.0F);
                            path.l(-2.0F);
                            path.d(5.0F);
                            path.k(20.0F);
                            // Each a() call ends one subpath; this icon is made of two subpaths
                            // whose commands are collected in path.a and added to the builder in a
                            // single step.
                            path.a();
                            path.h(19.0F, 9.0F);
                            path.e(-4.0F);
                            path.k(3.0F);
                            path.d(9.0F);
                            path.l(6.0F);
                            path.d(5.0F);
                            path.g(7.0F, 7.0F);
                            path.f(19.0F, 9.0F);
                            path.a();
                            // Adds the collected path data to the builder with the fill created
                            // above; builder.b() then produces the finished vector.
                            ImageVectorBuilder.a(builder, path.a, 0, fill);
                            downloadIcon = builder.b();
                            // Stores the built vector so later invocations in the same process
                            // reuse it instead of rebuilding it.
                            com.bumptech.glide.d_2.a = downloadIcon;
                        }
                        // Unlike the id 3 icon, this icon gets a content description from a string
                        // resource.
                        String description = ViewFinder.P(R.string.download_images_success_description, composer);
                        long contentColor = this.contentColor;
                        // When flag is true, the tint is AppTheme.b(0.5F, contentColor); when
                        // false, contentColor is used as is.
                        IconComposable.b(downloadIcon, description, null, flag ? AppTheme.b(0.5F, contentColor) : contentColor, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        ImageVector icon;
                        // Each of the two icons has its own static cache field, so the first use
                        // of either choice builds only that one icon.
                        if (flag) {
                            icon = com.bumptech.glide.h_2.b;
                            if (icon == null) {
                                // Built the same way as the id 2 icon, but its path uses curve
                                // commands (c) for the rounded corners of the frame.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.a;
                                ColorOffset fill = new ColorOffset(AppTheme.b);
                                PathBuilder path = new PathBuilder(1);
                                path.h(21.0F, 19.0F);
                                path.k(5.0F);
                                path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.d(5.0F);
                                path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.l(14.0F);
                                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.e(14.0F);
                                path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.a();
                                path.h(8.5F, 13.5F);
                                path.g(2.5F, 3.01F);
                                path.f(14.5F, 12.0F);
                                path.g(4.5F, 6.0F);
                                path.d(5.0F);
                                path.g(3.5F, -4.5F);
                                path.a();
                                ImageVectorBuilder.a(builder, path.a, 0, fill);
                                icon = builder.b();
                                com.bumptech.glide.h_2.b = icon;
                            }
                        } else {
                            // The flag false choice; its cache field is separate from the flag
                            // true one, and its path is added with a different second argument (1
                            // rather than 0).
                            icon = com.bumptech.glide.g_2.a_4;
                            if (icon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                ColorOffset fill = new ColorOffset(AppTheme.b);
                                PathBuilder path = new PathBuilder(1);
                                // The path consists of eight closed subpaths, each ended by a()
                                // before the next h() starts a new one.
                                path.h(3.0F, 3.0F);
                                path.l(8.0F);
                                path.e(8.0F);
                                path.f(11.0F, 3.0F);
                                path.f(3.0F, 3.0F);
                                path.a();
                                path.h(9.0F, 9.0F);
                                path.f(5.0F, 9.0F);
                                path.f(5.0F, 5.0F);
                                path.e(4.0F);
                                path.l(4.0F);
                                path.a();
                                path.h(3.0F, 13.0F);
                                path.l(8.0F);
                                path.e(8.0F);
                                path.l(-8.0F);
                                path.f(3.0F, 13.0F);
                                path.a();
                                path.h(9.0F, 19.0F);
                                path.f(5.0F, 19.0F);
                                path.l(-4.0F);
                                path.e(4.0F);
                                path.l(4.0F);
                                path.a();
                                path.h(13.0F, 3.0F);
                                path.l(8.0F);
                                path.e(8.0F);
                                path.f(21.0F, 3.0F);
                                path.e(-8.0F);
                                path.a();
                                path.h(19.0F, 9.0F);
                                path.e(-4.0F);
                                path.f(15.0F, 5.0F);
                                path.e(4.0F);
                                path.l(4.0F);
                                path.a();
                                path.h(13.0F, 13.0F);
                                path.l(8.0F);
                                path.e(8.0F);
                                path.l(-8.0F);
                                path.e(-8.0F);
                                path.a();
                                path.h(19.0F, 19.0F);
                                path.e(-4.0F);
                                path.l(-4.0F);
                                path.e(4.0F);
                                path.l(4.0F);
                                path.a();
                                // The second argument here is 1, whereas the other two icons in
                                // this file pass 0.
                                ImageVectorBuilder.a(builder, path.a, 1, fill);
                                icon = builder.b();
                                com.bumptech.glide.g_2.a_4 = icon;
                            }
                        }
                        // No content description is given for this icon, and the tint is
                        // contentColor whichever icon was chosen.
                        IconComposable.b(icon, null, null, this.contentColor, composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles every id above 3 and any negative id.
            default:
                {
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // flag true draws password_reveal_white and false draws
                        // password_hide_white; the drawable is sized with a modifier built from
                        // ColorPalette.a and 40, and it is tinted with contentColor.
                        IconComposable.a(com.bumptech.glide.h_2.E(flag ? R.drawable.password_reveal_white
                                : R.drawable.password_hide_white, 0, composer), null, ComposeUtils.k(ColorPalette.a, 40), this.contentColor, composer, 440,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
