/*
 * Runs as a composable body: it reads the padding, composer and change bits, then either emits one
 * layout node with two children or skips to the end of its group. The header child gets a
 * SectionBodyContent in mode 3, and the list child gets a FollowListContent in mode 0 built from
 * the stored view models and functions. Both children receive the same PagerState held in
 * colorScheme. The node is started, has its settings applied, then gets the children added, and is
 * closed by endNode. That order must be kept.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.b7_2;

import j1.s_2;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose4.SectionBodyContent;

import app.users.BlackListViewModel;
import app.users.FollowListViewModel;

import app.util2.AppUtils;

import z1.t_2;

/**
 * Box-scope content made of a header section with the tabs, followed by a list area that takes the
 * remaining space. The list area draws pages from FollowListContent.
 */
public final class FollowTabsContent implements Function3 {
    /**
     * Holds the PagerState passed to both the header and the list, despite its name.
     */
    public final PagerState colorScheme;
    public final long userId;
    public final long pageSize;
    public final List tabs;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final FollowListViewModel actions;
    public final Function3 onSelect;
    public final Function3 onRefresh;
    public final BlackListViewModel target;
    public final Function2 header;
    public final Function2 footer;

    /**
     * Every argument is stored unchanged. The last six later become FollowListContent's arguments
     * in the same order.
     */
    public FollowTabsContent(androidx.compose.foundation.pager.PagerState colors, long userId, long pageSize, List tabs, kotlinx.coroutines.CoroutineScope scope, FollowListViewModel actions, Function3 onSelect, Function3 onRefresh, BlackListViewModel target, Function2 header, Function2 footer) {
        this.colorScheme = colors;
        this.userId = userId;
        this.pageSize = pageSize;
        this.tabs = tabs;
        this.scope = scope;
        this.actions = actions;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.target = target;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be PaddingValues, because it is cast here and combined with the
        // base modifier for the node.
        PaddingValues boxScope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller left the scope's change bits unset, the scope is compared here and
        // recorded as 4 if different or 2 if unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, meaning the inputs are
        // unchanged. The low bit forces it to run regardless.
        boolean parametersChanged = (changed & 19) != 18;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, nothing is emitted and the previous output of this group is
        // kept.
        if (composerImpl.shouldExecute(parametersChanged, forced)) {
            androidx.compose.ui.Modifier modifierCompanion = z1.n_2.a;
            androidx.compose.ui.Modifier boxModifier = f0.c_2.y(modifierCompanion, boxScope);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = z1.a_2.c(composerImpl, boxModifier);
            kotlin.jvm.functions.Function0 factory = y2.g_2.b;
            // A reusable node is created from the factory only while composing for the first time.
            // Otherwise the existing node is reused. Either way, it must be closed by endNode
            // below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, measurePolicy, y2.g_2.f);
            s_2.A(composerImpl, locals, y2.g_2.e);
            s_2.A(composerImpl, keyHash, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, modifier, y2.g_2.d);
            PagerState scheme = this.colorScheme;
            // The header content gets section mode 3 together with userId, pageSize, scope, tabs
            // and the shared pager state.
            b7_2.a(new t_2(), null, 0L, 0L, 0.0f, 4, null,
                    t1.d_2.e(-1878372115, new SectionBodyContent(3, userId, pageSize, scope, tabs, scheme), composerImpl),
                    composerImpl, 12779526, 94);
            androidx.compose.ui.Modifier fillModifier = f2_2.c(modifierCompanion, 1.0f);
            float f = 1.0f;
            // The weight must be positive. With the fixed value 1.0, this check always passes.
            if (!(f > 0.0d)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The true flag fills the weighted space, so the list takes what the header leaves.
            androidx.compose.ui.Modifier weightModifier = fillModifier.then(new LayoutWeightElement(f, true));
            // FollowListContent gets actions as the follow view model, onSelect and onRefresh as
            // the following and followers functions, target as the blacklist, header as its item
            // actions and footer as its settings.
            AppUtils.renderFloatingContent(0.0f, 0, 0, 16380, null, null, null, composerImpl, null,
                    scheme, null,
                    t1.d_2.e(1777879763, new FollowListContent(actions, onSelect, onRefresh, target, header, footer), composerImpl),
                    null, null, weightModifier, false);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
