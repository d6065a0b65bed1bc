/*
 * Supplies the body of a screen that is given padding values: with the padding, the Composer and
 * the caller's changed flags, it either skips or calls h1.k.b with the instance's refreshing flag,
 * a remembered refresh callback, a modifier built from the padding and a ScreenContentLambda
 * content block. The kind picks a HomeLoader screen or a keyword-search screen. Both branches take
 * the same steps and differ only in the view model cast, the callback class and the content kind
 * and key.
 */
package actions;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import homemenu.HomeLoader;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.home.KeywordSearchViewModel;

import app.home.compose.PopularTopicsCallback;

/**
 * Wraps a screen in h1.k.b with a refresh callback. Kind 0 needs a HomeLoader as viewModel and any
 * other kind a KeywordSearchViewModel, or the cast throws. isRefreshing is fixed per instance.
 */
public final class AdSectionContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean isRefreshing;
    public final androidx.lifecycle.AndroidViewModel viewModel;
    public final AdTools adTools;
    public final State state;

    /**
     * The boolean is stored as isRefreshing and the trailing int as kind.
     */
    public AdSectionContent(boolean z, androidx.lifecycle.AndroidViewModel viewModel, AdTools adTools, MutableState mutableState, int i) {
        this.kind = i;
        this.isRefreshing = z;
        this.viewModel = viewModel;
        this.adTools = adTools;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                HomeLoader homeLoader = (HomeLoader) this.viewModel;
                PaddingValues scope = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The third argument is the caller's changed bitmask, unboxed from Integer, so a
                // null there throws.
                int iIntValue = (Integer) obj3;
                // A null padding throws NullPointerException here, before anything is asked of the
                // composer.
                scope.getClass();
                // Same flag scheme as the event row: f(scope) sets 4 when changed and 2 when not.
                // Masked with 0x13, the value 18 lets Q skip the body.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((androidx.compose.runtime.ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // Worked cases: a caller passing 16 with the padding unchanged gives 16 | 2 = 18,
                // and 18 & 0x13 = 18, so parametersChanged is false; a caller passing 0 gives 0 |
                // 2 = 2, and 2 & 0x13 = 2, so it is true.
                boolean parametersChanged = (iIntValue & 0x13) != 18;
                // The lowest bit of the caller's flags goes to shouldExecute together with the
                // change result.
                int flags = iIntValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The refresh callback depends only on homeLoader. LoadingStateAction kind 0
                    // calls refresh(true).
                    boolean zChanged = composerImpl.changedInstance(homeLoader);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // Otherwise the remembered callback is reused, so recompositions hand h1.k.b
                    // the same function object.
                    if (zChanged || objRememberedValue == j1.l_2.a) {
                        objRememberedValue = new LoadingStateAction(homeLoader, 0);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) objRememberedValue;
                    androidx.compose.ui.Modifier modifier = f0.c_2.y(f2_2.c, scope);
                    // ScreenContentLambda gets kind 0 here and 2 in the other branch, and adTools
                    // and state are passed through as stored.
                    androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(1060136640, new ScreenContentLambda(homeLoader, this.adTools, state, 0), composerImpl);
                    h1.k.b(isRefreshing, onRefresh, modifier, null, null, null, content, composerImpl, 1572864, 56);
                } else {
                    // When shouldExecute declines, the group's earlier content is kept and nothing
                    // else is called.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                KeywordSearchViewModel keywordSearchViewModel = (KeywordSearchViewModel) this.viewModel;
                PaddingValues scope2 = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                scope2.getClass();
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(scope2) ? 4 : 2;
                }
                boolean parametersChanged2 = (iIntValue2 & 0x13) != 18;
                int flags2 = iIntValue2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(parametersChanged2, flags2)) {
                    // The callback is rebuilt only when keywordSearchViewModel changes.
                    boolean zChanged2 = composerImpl2.changedInstance(keywordSearchViewModel);
                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == j1.l_2.a) {
                        // PopularTopicsCallback is built with kind 0 and is remembered the same
                        // way as the home branch's LoadingStateAction.
                        objRememberedValue2 = new PopularTopicsCallback(keywordSearchViewModel, 0);
                        composerImpl2.updateRememberedValue(objRememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 onRefresh2 = (kotlin.jvm.functions.Function0) objRememberedValue2;
                    androidx.compose.ui.Modifier modifier2 = f0.c_2.y(f2_2.c, scope2);
                    androidx.compose.runtime.internal.ComposableLambda content2 = t1.d_2.e(-1847227088, new ScreenContentLambda(keywordSearchViewModel, this.adTools, state, 2), composerImpl2);
                    h1.k.b(isRefreshing, onRefresh2, modifier2, null, null, null, content2, composerImpl2, 1572864, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
