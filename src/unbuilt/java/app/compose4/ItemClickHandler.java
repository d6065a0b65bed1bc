/*
 * Draws the content for one lazy-list item and is called with the item scope, the item index, the
 * composer and the change flags. The kind field picks the screen: bonus, leaderboard, event,
 * inbox, or by default listings. Each branch casts host and tools to the types that screen needs,
 * reads items at the given index and hands the result to that screen's composable. Only the inbox
 * branch keeps remembered state, a callback tied to the context and the folder.
 */
package app.compose4;

import android.content.Context;

import app.bonus.BonusViewModel;
import app.dispatch3.DispatchLambda;
import app.dispatch3.EventScreen;
import app.forum.ui2.MessageComposeKt;
import app.inbox.InboxViewModel;
import com.valnolio.android.forum.activities.leaderboard.viewmodel.LeaderboardViewModel;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import kotlin.Pair;
import core.PageCounter;
import kotlin.Unit;

import com.valnolio.android.forum.activities.leaderboard.compose.LeaderboardScreenKt;

import event.EventViewModel;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import layout.ComposeUtils;

import market.listings2.ListingsComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Item content of a lazy list; {@code kind} selects which screen's item is drawn.
 */
public final class ItemClickHandler implements Function4 {
    /**
     * Picks the branch of invoke: 0 bonus, 1 leaderboard, 2 event, 3 inbox, and any other value
     * listings.
     */
    public final int kind;
    /**
     * Declared as Object and cast in each branch, so a host that does not match kind fails with
     * ClassCastException.
     */
    public final Object host;
    public final List items;
    /**
     * A Function1 for kinds 0 to 2, a Context for kind 3 and an AdTools for the listings branch.
     */
    public final Object tools;

    /**
     * Fixes kind at 4, which has no case of its own and so runs the default listings branch.
     */
    public ItemClickHandler(ListingsActivity host0, List items0, AdTools tools0) {
        kind = 4;
        host = host0;
        items = items0;
        tools = tools0;
    }

    public ItemClickHandler(List items0, androidx.lifecycle.AndroidViewModel host0, Object tools0, int kind0) {
        kind = kind0;
        items = items0;
        host = host0;
        tools = tools0;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                BonusViewModel host = (BonusViewModel) this.host;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Calling getClass throws NullPointerException if the scope is null, before any
                // item is read.
                scope.getClass();
                // For the bonus screen each entry is a string tag passed along with the content
                // function.
                final String tag = (String) items.get(index);
                Function1 content = (Function1) tools;
                ForumComposables.renderCachedContent(host, tag, content, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                LeaderboardViewModel host = (LeaderboardViewModel) this.host;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                // Leaderboard entries are Pairs, and only the first element is passed on as the
                // label.
                Pair tab = (Pair) items.get(index);
                String label = (String) tab.getFirst();
                Function1 content = (Function1) tools;
                LeaderboardScreenKt.LeaderboardContent(host, label, content, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                EventViewModel host = (EventViewModel) this.host;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                final String tag = (String) items.get(index);
                Function1 content = (Function1) tools;
                EventScreen.renderEvent(host, tag, content, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                InboxViewModel host = (InboxViewModel) this.host;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                Context ctx = (Context) tools;
                PageCounter tab = (PageCounter) items.get(index);
                // Entry's folder field gives the location passed both to the section and to its
                // callback.
                String location = tab.folder;
                ComposerImpl impl = (ComposerImpl) composer;
                boolean ctxChanged = impl.changedInstance(ctx);
                // Each key is checked separately so the composer records both values on every
                // composition.
                boolean locationChanged = impl.changed(location);
                Object callback = impl.rememberedValue();
                // The callback is rebuilt on first composition or when the context or folder
                // changes; otherwise the remembered instance is reused.
                if (ctxChanged || locationChanged || (callback == Composer.Companion.getEmpty())) {
                    callback = new DispatchLambda(1, ctx, location);
                    impl.updateRememberedValue(callback);
                }
                MessageComposeKt.KeywordFlagSection(host, location, (Function1) callback, impl, 0);
                return Unit.INSTANCE;
            }
            default: {
                ListingsActivity host = (ListingsActivity) this.host;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                AdTools ads = (AdTools) tools;
                Category category = (Category) items.get(index);
                // Listings get the whole Category, the ad tools and the default modifier.
                ListingsComposables.CategoryListings(host, category, ads, ComposeUtils.defaultModifier, composer, 3072);
                return Unit.INSTANCE;
            }
        }
    }

}
