/*
 * Defines a composition local for a ViewModelStoreOwner whose default value is null, and a helper
 * that resolves the owner during composition. The helper first consumes the local. Only when
 * nothing was provided does it look up the owner attached to the view found through
 * LocalContext.localView.
 */
package app.compose.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.compose.platform.LocalContext;

public abstract class ViewModelStoreOwnerProvider {
    /**
     * Default comes from ConstantProvider kind 0, which yields null; structural equality means
     * that providing an owner equal to the current one does not count as a change.
     */
    public static final ProvidableCompositionLocal storeKey = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ConstantProvider(0));

    public static ViewModelStoreOwner getViewModelStoreOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composerImpl.consume(storeKey);
        if (viewModelStoreOwner == null) {
            // No owner provided: fall back to the one attached to the current view tree
            composerImpl.startReplaceGroup(1260197608);
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get(composerImpl.consume(LocalContext.localView));
        } else {
            // Each branch opens a replace group with its own key, so the composer can tell which
            // path ran; the single endReplaceGroup below closes whichever group was opened.
            composerImpl.startReplaceGroup(1260196492);
        }
        composerImpl.endReplaceGroup();
        // Can still be null when no owner was provided and ViewTreeViewModelStoreOwner finds none
        // on the view.
        return viewModelStoreOwner;
    }
}
