/*
 * Supplies several small Compose lambdas that share one captured int, with kind choosing which one
 * runs. Kinds 0, 1, 3 and 4 are composable bodies called with a Composer and a change mask. Kind 0
 * emits a layout node holding the formatted last-page text, kind 1 shows a page label, and kinds 3
 * and 4 show the string resource whose id is the int, kind 4 in the theme hint colour. Kind 2 and
 * every other kind are grid span callbacks: one item subtype spans the int's number of cells and
 * the other spans a single cell.
 */
package com.valnolio.android.forum.activities.offline.compose;

import app.observer.BonusGalleryItemHolder;
import app.observer.BonusPhotoHolder;
import app.observer.PhotoItem;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import app.forum.helper.ViewFinder;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState.Ad;
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState;
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState.Topic;

import f0.ComposableHelper;
import f0.ModifierFactory;

import app.background2.TextComposable;

import app.composables.ads.UiHelpers;

import errors.Errors;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.NodeUpdater;

import app.dispatch4.FontStyles;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;


import y2.LayoutNodeKeys;
import y2.NodeComposeKeys;

import androidx.compose.ui.Alignment;
import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ModifierComposer;
import androidx.compose.ui.Modifier;

// Composable bodies and per-item duration mappers that share one int argument, selected by kind.
public final class SavedPageContent implements Function2 {
    public final int kind;
    /**
     * Depending on kind, it is a format argument, a string resource id or a span width in cells.
     */
    public final int page;

    public SavedPageContent(int page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        GridItemSpan result = null;
        Unit unit = Unit.INSTANCE;
        int page = this.page;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // In the Compose change mask, low two bits equal to 2 mean the caller reported no
                // change, so the body may be skipped if the composer agrees; bit 0 is passed on
                // separately.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When execution is skipped, skipToGroupEnd keeps the earlier output so that the
                // slot table stays aligned with the previous composition.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    androidx.compose.ui.Alignment alignment = AlignmentHolder.START;
                    Modifier padded = ModifierFactory.padding(ColorPalette.DEFAULT, 0.0F, 8, 1);
                    androidx.compose.ui.layout.MeasurePolicy aligned = ComposableHelper.align(alignment, false);
                    // The composite key hash and the current composition locals are captured
                    // before the node is opened, so that they can be written into it.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, padded);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                    // Emits the layout node that wraps the text
                    composerImpl.startReusableNode();
                    // During first composition of this spot, a fresh node is created with the
                    // layout node constructor; on recomposition, the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updates run between startReusableNode and endNode, so they apply to
                    // the node just created or reused.
                    NodeUpdater.set(composerImpl, aligned, LayoutNodeKeys.SET_MEASURE_POLICY);
                    NodeUpdater.set(composerImpl, localMap, LayoutNodeKeys.SET_COMPOSITION_LOCALS);
                    NodeUpdater.set(composerImpl, keyHash, LayoutNodeKeys.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.verify(composerImpl, LayoutNodeKeys.CHECK_NODE);
                    NodeUpdater.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
                    String string = ViewFinder.getFormattedString(R.string.offline_saved_last_page_format, new Object[]{page}, composerImpl);
                    // The last three int arguments are Compose changed and default bitmasks; they
                    // must stay consistent with which arguments are passed explicitly.
                    TextComposable.Text(string, null, 0L, com.bumptech.glide.d_2.r(13), FontStyles.DEFAULT, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    // Closes the node opened by startReusableNode, which makes the Text a child of
                    // that layout node.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    String string2 = ViewFinder.getFormattedString(R.string.offline_saved_input_page_label_format, new Object[]{page}, composerImpl);
                    TextComposable.Text(string2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyGridItemSpanScope observer = (LazyGridItemSpanScope) p0;
                EvroRoItemUiState item2 = (EvroRoItemUiState) p1;
                // Both getClass calls reject a null scope or a null item with a
                // NullPointerException.
                observer.getClass();
                item2.getClass();
                long duration;
                // An Ad spans page cells, so a value of 2 makes an ad two cells wide, while a
                // Topic always spans one cell.
                if (item2 instanceof Ad) {
                    duration = com.bumptech.glide.e_2.gridItemSpan(page);
                } else {
                    if (!(item2 instanceof Topic)) {
                        // Any other subtype goes to Errors.noWhenBranchMatched, and result is
                        // still null if control comes back.
                        Errors.noWhenBranchMatched();
                        return result;
                    }
                    duration = com.bumptech.glide.e_2.gridItemSpan(1);
                }
                // The span comes back as a packed long and is boxed into the GridItemSpan the grid
                // expects.
                result = i0.GridSpans.box(duration);
                return result;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    TextComposable.Text(ViewFinder.getStringRes(page, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // The text colour comes from the theme's hintTextColor attribute, resolved
                    // against the current composition.
                    TextComposable.Text(ViewFinder.getStringRes(page, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241658);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyGridItemSpanScope observer2 = (LazyGridItemSpanScope) p0;
                PhotoItem item3 = (PhotoItem) p1;
                observer2.getClass();
                item3.getClass();
                long duration;
                // Same span rule as kind 2, applied to photo items: gallery holders span page
                // cells and single photo holders span one.
                if (item3 instanceof BonusGalleryItemHolder) {
                    duration = com.bumptech.glide.e_2.gridItemSpan(page);
                } else {
                    if (!(item3 instanceof BonusPhotoHolder)) {
                        Errors.noWhenBranchMatched();
                        return result;
                    }
                    duration = com.bumptech.glide.e_2.gridItemSpan(1);
                }
                result = i0.GridSpans.box(duration);
                return result;
            }
        }
    }
}
