/*
 * Builds one titled topic group on a category home screen. Each call reads the composer and the
 * changed flags, then either skips or composes. When it composes, it looks up a localized title
 * and takes up to ten topics from the list the variant picks. It then passes them, with remembered
 * actions, callbacks, a date formatter and navigation callbacks, to showTopicGroupList. The stored
 * values are read and written in a fixed order, so each rememberedValue call meets the slot that
 * the same line wrote on the previous pass. Adding, removing or reordering one of them shifts
 * every later slot. The fields are set once in the constructor and read on every invoke.
 */
package app.home.compose;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import app.home.CateHomeData;

import callbacks.StatelessCallback;
import navigation.NavigationCallback;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Renders one titled topic group from CateHomeData: popular topics for variant 0, recent topics
 * for every other value. The two branches differ only in string resource, source list and the ids
 * given to the callbacks.
 */
public final class TopicSectionBlock implements kotlin.jvm.functions.Function3 {

    // 0: popular topics section, otherwise recent topics section
    public final int variant;

    /**
     * Read on every composing pass. Only popularTopics or topicsList is used, depending on the
     * variant.
     */
    public final CateHomeData homeData;

    /**
     * Goes into the header action and all three navigation callbacks. A different Context instance
     * rebuilds each of them.
     */
    public final Context context;

    /**
     * Used only by the header action. A new instance rebuilds that action even when context is
     * unchanged.
     */
    public final Category category;

    /**
     * Never formatted here directly. It is wrapped in a TopicDateFormatter that is rebuilt when
     * the instance changes.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * No argument is checked. A null homeData fails only when invoke reads a topic list from it.
     * Any variant other than 0 gives the recent-topics group.
     */
    public TopicSectionBlock(CateHomeData cateHomeData, Context context, Category category, SimpleDateFormat simpleDateFormat, int variant) {
        this.variant = variant;
        this.homeData = cateHomeData;
        this.context = context;
        this.category = category;
        this.dateFormat = simpleDateFormat;
    }

    /**
     * obj is not read. obj2 must be a ComposerImpl and obj3 an Integer, or the casts throw
     * ClassCastException. Both paths return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compared by identity with each stored value. A match means that slot has never been
        // written, so every stored value is built on the first composing pass.
        Object empty = j1.l_2.a;
        // The fields are copied into locals once for both branches. None is null-checked, so a
        // null context or category goes into the stored actions as it is.
        SimpleDateFormat dateFormat = this.dateFormat;
        Category category = this.category;
        Context context = this.context;
        CateHomeData homeData = this.homeData;
        // Only 0 selects the popular group. Negative and all other values fall to the default
        // branch.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                // Unboxing throws NullPointerException when obj3 is null.
                int changedFlags = (Integer) obj3;
                // Composition is skipped only when bit 0x10 is set and bit 0x01 is clear. Flags 16
                // mask to 16 and skip; flags 17 mask to 17 and 0 mask to 0, so both compose.
                boolean shouldCompose = (changedFlags & 0x11) != 16;
                // Bit 0 goes, together with shouldCompose, into shouldExecute, which decides
                // between composing and skipToGroupEnd.
                int forceFlag = changedFlags & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    String title = e10.d_2.P(R.string.popular_topics, composer);
                    // take returns the whole list when it is shorter than ten. For example, 4
                    // topics stay 4 and 25 become the first 10. An empty list gives an empty
                    // group.
                    List topics = kotlin.collections.CollectionsKt.take(homeData.popularTopics, 10);
                    // Uses | rather than || so composer.h runs for both context and category on
                    // every pass. The header action is rebuilt when either reports true or
                    // composer.N returns the empty marker.
                    boolean headerChanged = composer.changedInstance(context) | composer.changedInstance(category);
                    Object headerValue = composer.rememberedValue();
                    if (headerChanged || headerValue == empty) {
                        headerValue = new CategoryClickAction(context, category, 0);
                        composer.updateRememberedValue(headerValue);
                    }
                    kotlin.jvm.functions.Function0 headerAction = (kotlin.jvm.functions.Function0) headerValue;
                    // The StatelessCallback values take no input from this block, so only the
                    // empty marker rebuilds them. After the first pass the values from composer.N
                    // are reused.
                    Object firstValue = composer.rememberedValue();
                    if (firstValue == empty) {
                        firstValue = new StatelessCallback(20);
                        composer.updateRememberedValue(firstValue);
                    }
                    // The cast relies on the slot holding what this same line stored earlier. Any
                    // reordering above would hand back a different stored object and make this
                    // cast fail.
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) firstValue;
                    Object secondValue = composer.rememberedValue();
                    if (secondValue == empty) {
                        secondValue = new StatelessCallback(21);
                        composer.updateRememberedValue(secondValue);
                    }
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) secondValue;
                    Object thirdValue = composer.rememberedValue();
                    if (thirdValue == empty) {
                        thirdValue = new StatelessCallback(22);
                        composer.updateRememberedValue(thirdValue);
                    }
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) thirdValue;
                    // The formatter is rebuilt when composer.h reports a change in the date
                    // format, so a new SimpleDateFormat reaches showTopicGroupList.
                    boolean formatChanged = composer.changedInstance(dateFormat);
                    Object formatterValue = composer.rememberedValue();
                    if (formatChanged || formatterValue == empty) {
                        formatterValue = new TopicDateFormatter(dateFormat, 0);
                        composer.updateRememberedValue(formatterValue);
                    }
                    // Rebuilt only with a new SimpleDateFormat instance. Changes made inside the
                    // same instance are not detected by the identity check.
                    kotlin.jvm.functions.Function1 dateFormatter = (kotlin.jvm.functions.Function1) formatterValue;
                    // Each navigation callback asks composer.h about context separately, one call
                    // per stored value, and is rebuilt on its own result.
                    boolean contextChanged = composer.changedInstance(context);
                    Object firstNavigationValue = composer.rememberedValue();
                    if (contextChanged || firstNavigationValue == empty) {
                        firstNavigationValue = new NavigationCallback(context, 10);
                        composer.updateRememberedValue(firstNavigationValue);
                    }
                    kotlin.jvm.functions.Function1 firstNavigation = (kotlin.jvm.functions.Function1) firstNavigationValue;
                    boolean contextChanged2 = composer.changedInstance(context);
                    Object secondNavigationValue = composer.rememberedValue();
                    if (contextChanged2 || secondNavigationValue == empty) {
                        secondNavigationValue = new NavigationCallback(context, 11);
                        composer.updateRememberedValue(secondNavigationValue);
                    }
                    kotlin.jvm.functions.Function1 secondNavigation = (kotlin.jvm.functions.Function1) secondNavigationValue;
                    boolean contextChanged3 = composer.changedInstance(context);
                    Object thirdNavigationValue = composer.rememberedValue();
                    if (contextChanged3 || thirdNavigationValue == empty) {
                        thirdNavigationValue = new NavigationCallback(context, 12);
                        composer.updateRememberedValue(thirdNavigationValue);
                    }
                    // Ten values are passed by position. The three StatelessCallback and three
                    // NavigationCallback values share the type Function1, so swapping two of them
                    // still compiles but wires the wrong action.
                    TopicListComposableKt.showTopicGroupList(title, topics, headerAction, firstCallback, secondCallback, thirdCallback, dateFormatter, firstNavigation, secondNavigation, (kotlin.jvm.functions.Function1) thirdNavigationValue, false, composer, 224256);
                } else {
                    // On a skipped pass nothing is read or stored, and the slots written on the
                    // last composing pass stay as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sequence of composer.N and l0 pairs as the popular branch, in the same order.
            // Only the recent-topics string and list differ, along with the callback ids 2, 14 to
            // 16 and 23 to 25.
            default: {
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                int changedFlags = (Integer) obj3;
                boolean shouldCompose = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // The title comes from the recent-topics string resource, and it is resolved
                    // again on every composing pass.
                    String title = e10.d_2.P(R.string.recent_topics, composer);
                    // Recent topics come from topicsList, with the same count 10 passed as for the
                    // popular list.
                    List topics = kotlin.collections.CollectionsKt.take(homeData.topicsList, 10);
                    // Checking category as well means that switching to another category with the
                    // same context still gives this group a new header action.
                    boolean headerChanged = composer.changedInstance(context) | composer.changedInstance(category);
                    Object headerValue = composer.rememberedValue();
                    if (headerChanged || headerValue == empty) {
                        headerValue = new CategoryClickAction(context, category, 2);
                        composer.updateRememberedValue(headerValue);
                    }
                    kotlin.jvm.functions.Function0 headerAction = (kotlin.jvm.functions.Function0) headerValue;
                    Object firstValue = composer.rememberedValue();
                    if (firstValue == empty) {
                        firstValue = new StatelessCallback(23);
                        composer.updateRememberedValue(firstValue);
                    }
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) firstValue;
                    Object secondValue = composer.rememberedValue();
                    if (secondValue == empty) {
                        secondValue = new StatelessCallback(24);
                        composer.updateRememberedValue(secondValue);
                    }
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) secondValue;
                    Object thirdValue = composer.rememberedValue();
                    if (thirdValue == empty) {
                        thirdValue = new StatelessCallback(25);
                        composer.updateRememberedValue(thirdValue);
                    }
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) thirdValue;
                    boolean formatChanged = composer.changedInstance(dateFormat);
                    Object formatterValue = composer.rememberedValue();
                    if (formatChanged || formatterValue == empty) {
                        // The formatter here is built with 1, where the popular branch uses 0.
                        formatterValue = new TopicDateFormatter(dateFormat, 1);
                        composer.updateRememberedValue(formatterValue);
                    }
                    kotlin.jvm.functions.Function1 dateFormatter = (kotlin.jvm.functions.Function1) formatterValue;
                    boolean contextChanged = composer.changedInstance(context);
                    Object firstNavigationValue = composer.rememberedValue();
                    if (contextChanged || firstNavigationValue == empty) {
                        firstNavigationValue = new NavigationCallback(context, 14);
                        composer.updateRememberedValue(firstNavigationValue);
                    }
                    kotlin.jvm.functions.Function1 firstNavigation = (kotlin.jvm.functions.Function1) firstNavigationValue;
                    boolean contextChanged2 = composer.changedInstance(context);
                    Object secondNavigationValue = composer.rememberedValue();
                    if (contextChanged2 || secondNavigationValue == empty) {
                        secondNavigationValue = new NavigationCallback(context, 15);
                        composer.updateRememberedValue(secondNavigationValue);
                    }
                    kotlin.jvm.functions.Function1 secondNavigation = (kotlin.jvm.functions.Function1) secondNavigationValue;
                    boolean contextChanged3 = composer.changedInstance(context);
                    Object thirdNavigationValue = composer.rememberedValue();
                    if (contextChanged3 || thirdNavigationValue == empty) {
                        thirdNavigationValue = new NavigationCallback(context, 16);
                        composer.updateRememberedValue(thirdNavigationValue);
                    }
                    // Both branches end in the same call shape, so any change to the parameters of
                    // showTopicGroupList needs the same edit in both.
                    TopicListComposableKt.showTopicGroupList(title, topics, headerAction, firstCallback, secondCallback, thirdCallback, dateFormatter, firstNavigation, secondNavigation, (kotlin.jvm.functions.Function1) thirdNavigationValue, false, composer, 224256);
                } else {
                    // Skipping here also leaves the recent group's stored callbacks and formatter
                    // from the last composing pass in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
