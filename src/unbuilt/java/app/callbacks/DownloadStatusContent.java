/*
 * Composable content for a download status display, driven by a DownloadState captured at
 * construction. Variant 0 emits the title text: a string resource chosen by the state's subtype
 * (downloading, success or error), or an empty title for any other state. Any other variant emits
 * a row node holding an indicator or icon, a spacer and description text, again branching on the
 * state's subtype. Both branches follow the Compose skipping protocol: when the changed bits allow
 * it, the group is skipped and the previously composed output stays in place.
 */
package app.callbacks;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.y1_2;

import app.background2.d5_2;
import app.background2.s8_2;
import app.background2.w2_2;

import g2.b0_2;
import g2.q0_2;
import g2.u_2;

import androidx.compose.runtime.ComposerImpl;

import m2.g0_2;

import photo.DownloadState;
import photo.DownloadingState;
import photo.ErrorResult;
import photo.SuccessState;

import kotlin.jvm.functions.Function2;

public final class DownloadStatusContent implements Function2 {
    public final int variant;
    public final DownloadState state;

    public DownloadStatusContent(DownloadState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DownloadState state = this.state;
        switch (variant) {
            case 0:
                {
                    // Title text for the current download state
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Low two bits of changed equal to 2 mark the inputs as unchanged. For
                    // example, changed 2 gives shouldRun false and forceFlag 0, so shouldExecute
                    // may skip; changed 0 or 1 gives shouldRun true.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        int groupKey;
                        int titleRes;
                        String title;
                        // The state is matched by subtype. DownloadingState and SuccessState are
                        // tested before ErrorResult, and any other DownloadState falls to the
                        // empty-title branch rather than failing.
                        if (state instanceof DownloadingState) {
                            groupKey = -1908713416;
                            titleRes = R.string.download_images_downloading;
                            title = n.k.l(composerImpl, groupKey, titleRes, composerImpl, false);
                        } else if (state instanceof SuccessState) {
                            groupKey = -1908710198;
                            titleRes = R.string.title_success;
                            title = n.k.l(composerImpl, groupKey, titleRes, composerImpl, false);
                        } else if (!(state instanceof ErrorResult)) {
                            // This branch reads no string, but it still opens and closes its own
                            // replace group with a distinct key, so each state outcome has its own
                            // group.
                            composerImpl.startReplaceGroup(959673690);
                            composerImpl.endReplaceGroup();
                            title = "";
                        } else {
                            groupKey = -1908707480;
                            titleRes = R.string.title_error;
                            title = n.k.l(composerImpl, groupKey, titleRes, composerImpl, false);
                        }
                        // The text is emitted after every branch, so an unrecognised state still
                        // produces a text element, just with an empty string.
                        s8_2.b(title, null, u_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                    } else {
                        // When execution is skipped, the title composed on the previous pass stays
                        // in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Row with a status icon followed by a description
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = z1.b_2.k;
                        androidx.compose.ui.Modifier modifier = z1.n_2.a;
                        androidx.compose.ui.Modifier rowModifier = f2_2.c(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(f0.h_2.a, verticalAlignment, composerImpl, 48);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node starts, then applied to it below.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                        // The layout node is created only while the composer is inserting, that is
                        // on first composition; on later passes the existing node is reused. The
                        // same values are applied either way.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are applied in this
                        // order. The children emitted in the branches below become children of
                        // this row node.
                        j1.s_2.A(composerImpl, rowPolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                        j1.s_2.A(composerImpl, keyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materializedModifier, y2.g_2.d);
                        // Each state branch sits in its own replace group with a distinct key, so
                        // switching state swaps the row's children as a whole.
                        if (state instanceof DownloadingState) {
                            composerImpl.startReplaceGroup(1014544164);
                            d5_2.a(f2_2.k(modifier, 32), b0_2.d(4283215696L), 3, 0L, 0, 0.0F, composerImpl, 438, 56);
                            f0.c_2.h(composerImpl, f2_2.o(modifier, 16));
                            s8_2.b(e10.d_2.P(R.string.download_images_downloading_description, composerImpl), null, u_2.e, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof SuccessState) {
                            composerImpl.startReplaceGroup(1015124050);
                            androidx.compose.ui.graphics.vector.ImageVector checkCircleIcon = wc.b_2.d;
                            // The check-circle vector is kept in a static field, so it is built
                            // only when that field is still null. Later success renders reuse the
                            // cached ImageVector.
                            if (checkCircleIcon == null) {
                                // Build and cache the check circle icon once
                                m2.d_2 iconBuilder = new m2.d_2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int fillType = g0_2.a;
                                q0_2 fill = new q0_2(u_2.b);
                                ha.b_2 pathBuilder = new ha.b_2(1);
                                pathBuilder.h(12.0F, 2.0F);
                                pathBuilder.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                pathBuilder.j(4.48F, 10.0F, 10.0F, 10.0F);
                                pathBuilder.j(10.0F, -4.48F, 10.0F, -10.0F);
                                pathBuilder.i(17.52F, 2.0F, 12.0F, 2.0F);
                                pathBuilder.a();
                                pathBuilder.h(10.0F, 17.0F);
                                pathBuilder.g(-5.0F, -5.0F);
                                pathBuilder.g(1.41F, -1.41F);
                                pathBuilder.f(10.0F, 14.17F);
                                pathBuilder.g(7.59F, -7.59F);
                                pathBuilder.f(19.0F, 8.0F);
                                pathBuilder.g(-9.0F, 9.0F);
                                pathBuilder.a();
                                m2.d_2.a(iconBuilder, pathBuilder.a, 0, fill);
                                checkCircleIcon = iconBuilder.b();
                                // Storing the built vector makes the next success render skip the
                                // path construction above.
                                wc.b_2.d = checkCircleIcon;
                            }
                            long iconTint = b0_2.d(4283215696L);
                            w2_2.b(checkCircleIcon, null, f2_2.k(modifier, 32), iconTint, composerImpl, 3504, 0);
                            f0.c_2.h(composerImpl, f2_2.o(modifier, 16));
                            s8_2.b(e10.d_2.P(R.string.download_images_success_description, composerImpl), null, u_2.e, 0L, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ErrorResult) {
                            composerImpl.startReplaceGroup(1015748607);
                            androidx.compose.ui.graphics.vector.ImageVector errorIcon = com.bumptech.glide.f_2.x();
                            long errorTint = b0_2.d(4293227379L);
                            w2_2.b(errorIcon, null, f2_2.k(modifier, 32), errorTint, composerImpl, 3504, 0);
                            f0.c_2.h(composerImpl, f2_2.o(modifier, 16));
                            // The description comes from the ErrorResult's own message rather than
                            // a string resource, so whatever text the state carries is shown.
                            s8_2.b(((ErrorResult) state).message, null, u_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                                    384, 0, 262138);
                            composerImpl.endReplaceGroup();
                        } else {
                            // An unrecognised state opens and closes an empty group, leaving the
                            // row with no children.
                            composerImpl.startReplaceGroup(1016295447);
                            composerImpl.endReplaceGroup();
                        }
                        // endNode pairs with startReusableNode above and closes the row in every
                        // branch, including the empty one.
                        composerImpl.endNode();
                    } else {
                        // When skipped, the row and its children from the previous pass are kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
