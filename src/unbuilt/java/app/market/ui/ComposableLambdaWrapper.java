/*
 * Wraps one of several composable bodies in a single Function2 that takes a Composer and change
 * flags, and chooses the body by kind. Kind 0 draws an image from a captured string. Kinds 1 to 3
 * take an absolute item index, find the interval that holds it in their holder's interval list,
 * and call that interval's content with the index relative to the interval's start. Any other kind
 * renders the hero header for a RecommendViewModel. payload, argument and kind are fixed at
 * construction and read on every call.
 */
package app.market.ui;

import app.categorycache.DisplaySettings;
import app.recommend.RecommendViewModel;
import app.topic.ui.HomeScreens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import composition.LambdaHolder;

import holders.TopicDetailHolder;

import intervals.Interval;

import lists.ListInterval;
import lists.ListItemProvider;

import pages.PageInterval;
import pages.PageProvider;
import pages.PageScope;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import screens.LoadState;
import screens.ScreenInterval;
import screens.ScreenState;

public final class ComposableLambdaWrapper implements Function2 {

    /**
     * Selects the switch branch; any value outside 0 to 3, negative ones included, reaches the
     * default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Its meaning depends on kind: it is the image argument for 0, the absolute index for 1 to 3,
     * and the flag bits that are ORed with 1 for the default.
     */
    public final int argument;

    /**
     * Always produces kind 0 and ignores extra. Java overload resolution picks this constructor
     * over the Object one whenever the first argument's static type is String.
     */
    public ComposableLambdaWrapper(String text, int argument, int extra) {
        kind = 0;
        payload = text;
        this.argument = argument;
    }

    /**
     * Runs the body selected by {@code kind} on the captured {@code payload}.
     */
    @Override
    public final Object invoke(Object _composer, Object _changed) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.payload;
                Composer composer = (Composer) _composer;
                ((Integer) _changed).getClass();
                // The incoming flags are only unboxed; the image gets a fixed changedFlags(49)
                // value instead.
                int flags = ComposeStates.changedFlags(49);
                DisplaySettings.image(text, this.argument, composer, flags);
                break;
            }
            case 1: {
                ListItemProvider holder = (ListItemProvider) this.payload;
                Composer composer = (Composer) _composer;
                int changed = (Integer) _changed;
                // The skip test: changed 2 gives false, so the composer may skip, while changed 3
                // or 0 gives true.
                boolean z = (changed & 3) != 2;
                int computed = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, computed)) {
                    TopicDetailHolder topicDetail = holder.content.items;
                    int i = this.argument;
                    Interval interval = topicDetail.intervalAt(i);
                    // Intervals that start at 0 and 3, with argument 5, select the one starting at
                    // 3, so the content receives 2 together with holder.scope.
                    int relativeIndex = i - interval.startIndex;
                    ((ListInterval) interval.value).content.call(holder.scope, relativeIndex, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenState screenState = (ScreenState) this.payload;
                Composer composer = (Composer) _composer;
                int changed = (Integer) _changed;
                boolean z2 = (changed & 3) != 2;
                int computed2 = changed & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z2, computed2)) {
                    TopicDetailHolder idList = screenState.content.entries;
                    int index = this.argument;
                    Interval interval = idList.intervalAt(index);
                    int relative = index - interval.startIndex;
                    // The same lookup as kind 1, but the interval's item is called with
                    // LoadState.DEFAULT and a fixed flag value of 6.
                    LambdaHolder loadComposable = ((ScreenInterval) interval.value).item;
                    Integer boxedRelative = relative;
                    Integer flags = 6;
                    loadComposable.call(LoadState.DEFAULT, boxedRelative, composerImpl2, flags);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PageProvider holder2 = (PageProvider) this.payload;
                Composer composer = (Composer) _composer;
                int changed = (Integer) _changed;
                boolean z3 = (changed & 3) != 2;
                int computed3 = changed & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(z3, computed3)) {
                    // The interval list is fetched from the state through intervals() on each
                    // call, and the content gets PageScope.INSTANCE and flags 0.
                    TopicDetailHolder topicDetail2 = holder2.state.intervals();
                    int i2 = this.argument;
                    Interval interval = topicDetail2.intervalAt(i2);
                    int r = i2 - interval.startIndex;
                    Function4 headerComposable = ((PageInterval) interval.value).content;
                    Integer boxedR = r;
                    Integer flags = 0;
                    headerComposable.call(PageScope.INSTANCE, boxedR, composerImpl3, flags);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RecommendViewModel viewModel = (RecommendViewModel) this.payload;
                Composer composer = (Composer) _composer;
                ((Integer) _changed).intValue();
                // argument is ORed with 1 before changedFlags, so the lowest bit is always set.
                HomeScreens.renderHeroHeader(viewModel, composer, ComposeStates.changedFlags(this.argument | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Any kind is stored as given. An unknown kind falls to the default branch, and a payload
     * whose type does not match its branch fails at that branch's cast.
     */
    public ComposableLambdaWrapper(Object payload, int argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }
}
