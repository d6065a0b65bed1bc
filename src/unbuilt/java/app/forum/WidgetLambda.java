/*
 * Supplies several Glance and Compose content bodies behind one Function3 shape, and the kind
 * field fixes which body invoke runs. The search-hint kinds treat the arguments as a content
 * lambda, a Composer and change flags. They test whether the composer may skip, draw the hint only
 * while keyword is empty, and otherwise call the content with filtered flags. The header kinds
 * treat the first argument as a Glance RowScope and lay out a title, an update line, a weighted
 * spacer, a clock view and a refresh icon button. Nothing is reassigned after construction, so one
 * instance renders the same branch every time.
 */
package app.forum;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.glance.appwidget.AndroidRemoteViewsKt;

import kotlin.Unit;

import androidx.glance.appwidget.action.RunCallbackActionKt;

import androidx.glance.unit.ColorProvider;

import androidx.glance.layout.RowScope;

import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.widget.hero.RefreshAction;
import com.valnolio.android.forum.widget.hot.HotTopicsRefreshAction;
import com.valnolio.android.forum.widget.latest.LatestTopicsRefreshAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.glance.ColorFilter;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;

import graphics.AppTheme;

import app.garvomex.ui.GarvoMexComposables;

// import widget.ThemeUtils; (R8 copy of HotTopicsWidgetContent.kt; kind 2 reads the equal GarvoMexComposables.secondaryColors)

import icons.ButtonIcons;

import latest.LatestWidgetUi;

import app.background2.TextComposable;

import androidx.compose.ui.unit.TextUnit;
import glancehelpers.GlanceLayouts;

import modifiers.GlanceModifiers;

import androidx.glance.action.ActionParameters;

import app.forum.helper.ViewFinder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.glance.layout.SpacerKt;

import androidx.glance.text.TextStyle;
import androidx.glance.text.FontWeight;

import java.util.Arrays;

/**
 * One composable body per kind, chosen in invoke. Kinds 0, 3, 4 and any other value draw a search
 * field's hint before its content. Kinds 1, 2 and 5 draw a widget header with a refresh button.
 * keyword and tint are used differently by each kind.
 */
public final class WidgetLambda implements Function3 {
    /**
     * Final and read only by the switch in invoke, so one instance is bound to one body; drawing a
     * different body needs a new WidgetLambda.
     */
    public final int kind;
    /**
     * In hint kinds only its emptiness matters, deciding whether the hint group holds a Text. In
     * header kinds it is the title text. A null keyword throws at length() in the hint kinds.
     */
    public final String keyword;
    /**
     * Hint kinds pass it to Text as the hint colour. Header kinds never draw with it and only hand
     * it, with the Context, to g_2.q.
     */
    public final long tint;

    /**
     * Parameter order is kind, tint, keyword, which differs from the field order. Callers must
     * pick a kind that matches the arguments they will later pass to invoke.
     */
    public WidgetLambda(int kind, long tint, String keyword) {
        this.kind = kind;
        this.keyword = keyword;
        this.tint = tint;
    }

    /**
     * The arguments are read per kind. Hint kinds cast them to a content Function2, a Composer and
     * an Integer of change flags. Header kinds cast the first to RowScope and the second to
     * Composer, and never read the third. Passing one family's arguments to the other family fails
     * with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Every case ends in its own return, so no kind falls through into the next.
        switch (this.kind) {
            case 0:
                {
                    // The caller's content is invoked after the hint group closes, so whatever it
                    // emits follows the hint in the parent.
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    // Unboxing throws NullPointerException on null flags. A caller passing 0
                    // leaves bits 2 and 4 clear, so the content is compared on the next line.
                    int changed = (Integer) obj3;
                    // Bits 2 and 4 carry the content parameter's state. When neither is set, the
                    // content is compared now, and 4 is recorded for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
                    }
                    // The body may be skipped only when the masked flags equal 18. That means
                    // content reported unchanged (2), bit 16 set and the force bit (1) clear.
                    boolean notSkipping = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Example: incoming flags 16 with unchanged content become 18, so notSkipping
                    // is false and the force bit is 0, and the composer may skip. Incoming 17
                    // becomes 19, which masks to 19, so the body runs.
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        // placeholder text is only shown while the field is empty
                        if (this.keyword.length() == 0) {
                            // Each branch opens a group with its own key, and the single
                            // endReplaceableGroup below closes whichever one was opened. So each
                            // branch must open exactly one group.
                            composerImpl.startReplaceableGroup(-1302538371);
                            // The label is resolved through ViewFinder with the composer, the
                            // colour is tint at 0.6 alpha and the size is 14 through d_2.r.
                            TextComposable.Text(ViewFinder.getStringRes(R.string.label_search, composerImpl), null,
                                    AppTheme.withAlpha(0.6F, this.tint), d_2.r(14), null, 0L, null, null, 0L, 2, false,
                                    1, 0, null, composerImpl, 24576, 24960, 241642);
                        } else {
                            // The two branches use distinct keys, so when keyword switches between
                            // empty and non-empty, the composer replaces the group's contents
                            // instead of reusing the hint's slots.
                            composerImpl.startReplaceableGroup(-1316697776);
                        }
                        composerImpl.endReplaceGroup();
                        // Only the bits under 0xe are passed on, so the force bit and bit 16 are
                        // not forwarded to the content.
                        content.invoke(composerImpl, changed & 0xe);
                    } else {
                        // When skipped, the hint and content from the previous composition stay as
                        // they were.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Header kinds run no shouldExecute check and read no change flags, so this
                    // whole body runs on every invocation.
                    Composer composer = (Composer) obj2;
                    // Here keyword is the title text. tint goes with the context to g_2.q, whose
                    // result is the smaller second line.
                    ColorProvider secondaryColors = GarvoMexComposables.secondaryColors;
                    // The title is size 16 with weight 700. The update line below is size 10 with
                    // no weight, and both use secondaryColors.
                    TextUnit titleSize = GlanceLayouts.textUnit(d_2.r(16));
                    FontWeight titleWeight = GlanceLayouts.fontWeight(700);
                    g_2.b(this.keyword, null, GlanceLayouts.textStyle(secondaryColors, titleSize, titleWeight, 120), 0,
                            composer, 0, 10);
                    // The same value sets both fixed gaps in the row: the one after the title and
                    // the one between the clock and the button.
                    float spacing = 8;
                    SpacerKt.Spacer(GlanceModifiers.dpModifier(spacing), composer, 0, 0);
                    // LocalContext is consumed twice in this body, once for g_2.q and again for
                    // resources, package name and the button label. Both reads see the same
                    // composition local.
                    ProvidableCompositionLocal contextLocal = CompositionLocalsKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String updateText = g_2.q((Context) composerImpl.consume(contextLocal), this.tint);
                    TextUnit updateSize = GlanceLayouts.textUnit(d_2.r(10));
                    g_2.b(updateText, null, GlanceLayouts.textStyle(secondaryColors, updateSize, null, 124), 1,
                            composerImpl, 3072, 2);
                    // The weighted spacer takes the free row width and pushes the clock and the
                    // button to the row's end. This is the only place obj is read.
                    SpacerKt.Spacer(((RowScope) obj).defaultWeight(GlanceModifier.Companion), composerImpl, 0, 0);
                    Context context = (Context) composerImpl.consume(contextLocal);
                    // uiMode & 0x30 isolates the night-mode bits, and 32 is the night value. Any
                    // other value, including undefined, counts as day.
                    int nightMode = (context.getResources().getConfiguration().uiMode & 0x30) != 32 ? 0 : 1;
                    String packageName = context.getPackageName();
                    // The clock is a RemoteViews layout, so its text colour is set on the view
                    // directly. It is one of two fixed values, picked by nightMode.
                    RemoteViews remoteViews = new RemoteViews(packageName, R.layout.widget_clock);
                    // Example: uiMode 0x21 masks to 0x20, which is 32, so nightMode is 1 and the
                    // first constant is used. uiMode 0x11 masks to 0x10 and selects the second.
                    remoteViews.setTextColor(R.id.widget_clock, nightMode != 0 ? -5592406 : -10066330);
                    // A new RemoteViews is built on each run of this body and handed to
                    // AndroidRemoteViews with contentModifier.
                    AndroidRemoteViewsKt.AndroidRemoteViews(remoteViews, GlanceModifiers.contentModifier(), composerImpl, 0, 0);
                    SpacerKt.Spacer(GlanceModifiers.dpModifier(spacing), composerImpl, 0, 0);
                    ImageProvider icon = ImageKt.ImageProvider(R.drawable.ic_refresh);
                    String string = context.getString(R.string.hero_widget_refresh);
                    float iconSize = 24;
                    GlanceModifier sizeModifier = GlanceModifiers.sizeModifier(GlanceModifiers.dpModifier(iconSize), iconSize);
                    // The argument list is empty, so the refresh action receives no parameters.
                    ActionParameters args = h_2.B(Arrays.copyOf(new ActionParameters.Pair[0], 0));
                    // Tapping the 24-dp icon runs RefreshAction. Kinds 2 and 5 repeat this case
                    // and differ only in colour token, label and action class, so keep the three
                    // in step.
                    GlanceModifier clickModifier = g_2.i(sizeModifier, RunCallbackActionKt.actionRunCallback(RefreshAction.class, args));
                    // The icon tint reuses secondaryColors, so the button matches the title and
                    // update text.
                    ColorFilter contentColor = ColorFilter.Companion.tint(secondaryColors);
                    ButtonIcons.IconButton(icon, string, clickModifier, 0, contentColor,
                            composerImpl, 32768, 8);
                    return unit;
                }
            case 2:
                {
                    // Because obj is cast only at the weighted spacer, a wrong first argument
                    // still lets the title, spacer and update text be emitted before the cast
                    // throws.
                    Composer composer = (Composer) obj2;
                    // Same layout as kind 1, with ThemeUtils (hot topics widget) colours and the hot-topics refresh
                    // action.
                    ColorProvider gradientSecondary = GarvoMexComposables.secondaryColors;
                    // The colour comes from GarvoMexComposables.secondaryColors, the same provider
                    // kind 1 reads, so kinds 1 and 2 draw the title, update line and icon in the
                    // same colours.
                    TextUnit titleSize = GlanceLayouts.textUnit(d_2.r(16));
                    FontWeight titleWeight = GlanceLayouts.fontWeight(700);
                    TextStyle titleStyle = GlanceLayouts.textStyle(gradientSecondary, titleSize, titleWeight, 120);
                    g_2.b(this.keyword, null, titleStyle, 0, composer, 0, 10);
                    float spacing = 8;
                    SpacerKt.Spacer(GlanceModifiers.dpModifier(spacing), composer, 0, 0);
                    ProvidableCompositionLocal contextLocal = CompositionLocalsKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String updateText = g_2.q((Context) composerImpl.consume(contextLocal), this.tint);
                    TextUnit updateSize = GlanceLayouts.textUnit(d_2.r(10));
                    g_2.b(updateText, null, GlanceLayouts.textStyle(gradientSecondary, updateSize, null, 124), 1,
                            composerImpl, 3072, 2);
                    SpacerKt.Spacer(((RowScope) obj).defaultWeight(GlanceModifier.Companion), composerImpl, 0, 0);
                    Context context = (Context) composerImpl.consume(contextLocal);
                    int nightMode = (context.getResources().getConfiguration().uiMode & 0x30) != 32 ? 0 : 1;
                    String packageName = context.getPackageName();
                    RemoteViews remoteViews = new RemoteViews(packageName, R.layout.widget_clock);
                    remoteViews.setTextColor(R.id.widget_clock, nightMode != 0 ? -5592406 : -10066330);
                    AndroidRemoteViewsKt.AndroidRemoteViews(remoteViews, GlanceModifiers.contentModifier(), composerImpl, 0, 0);
                    SpacerKt.Spacer(GlanceModifiers.dpModifier(spacing), composerImpl, 0, 0);
                    ImageProvider icon = ImageKt.ImageProvider(R.drawable.ic_refresh);
                    // Only this label and the HotTopicsRefreshAction class in the next call set
                    // kind 2's button apart from kind 1's.
                    String string = context.getString(R.string.hot_topics_widget_refresh);
                    float iconSize = 24;
                    GlanceModifier sizeModifier = GlanceModifiers.sizeModifier(GlanceModifiers.dpModifier(iconSize), iconSize);
                    ActionParameters args = h_2.B(Arrays.copyOf(new ActionParameters.Pair[0], 0));
                    GlanceModifier clickModifier = g_2.i(sizeModifier,
                            RunCallbackActionKt.actionRunCallback(HotTopicsRefreshAction.class, args));
                    ColorFilter contentColor = ColorFilter.Companion.tint(gradientSecondary);
                    ButtonIcons.IconButton(icon, string, clickModifier, 0, contentColor,
                            composerImpl, 32768, 8);
                    return unit;
                }
            case 3:
                {
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
                    }
                    // Example: flags 4, content changed, mask to 4 and not 18, so the body runs
                    // and the hint and content are emitted again.
                    boolean notSkipping = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        // Same hint logic as kind 0, with the user-search label and its own pair
                        // of group keys.
                        if (this.keyword.length() == 0) {
                            composerImpl.startReplaceableGroup(269754022);
                            TextComposable.Text(ViewFinder.getStringRes(R.string.message_search_user, composerImpl),
                                    null, AppTheme.withAlpha(0.6F, this.tint), d_2.r(14), null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, composerImpl, 24576, 24960, 241642);
                        } else {
                            composerImpl.startReplaceableGroup(255231328);
                        }
                        composerImpl.endReplaceGroup();
                        // The 0xe mask keeps bits 2, 4 and 8. Example: 20, changed content plus
                        // bit 16, becomes 4 for the content.
                        content.invoke(composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
                    }
                    boolean notSkipping = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        // Unlike kinds 0 and 3, this hint uses tint at full alpha and size 16.
                        if (this.keyword.length() == 0) {
                            // This Text call keeps the same trailing arguments as kinds 0 and 3,
                            // 2, false, 1 and masks 24576, 24960, 241642, so only the label,
                            // colour and size differ.
                            composerImpl.startReplaceableGroup(-433835025);
                            String hint = ViewFinder.getStringRes(R.string.search_keyword_hint, composerImpl);
                            long fontSize = d_2.r(16);
                            TextComposable.Text(hint, null, this.tint, fontSize, null, 0L, null, null, 0L, 2, false, 1,
                                    0, null, composerImpl, 24576, 24960, 241642);
                        } else {
                            composerImpl.startReplaceableGroup(-445189581);
                        }
                        composerImpl.endReplaceGroup();
                        content.invoke(composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj2;
                    // Same layout as kind 1, with LatestWidgetUi colours and the latest-topics
                    // refresh action.
                    ColorProvider gradientSecondary = LatestWidgetUi.gradientSecondary;
                    // This is the only header kind that reads LatestWidgetUi.gradientSecondary.
                    // Title, update line and icon tint all use it instead of
                    // GarvoMexComposables.secondaryColors.
                    TextUnit titleSize = GlanceLayouts.textUnit(d_2.r(16));
                    FontWeight titleWeight = GlanceLayouts.fontWeight(700);
                    TextStyle titleStyle = GlanceLayouts.textStyle(gradientSecondary, titleSize, titleWeight, 120);
                    g_2.b(this.keyword, null, titleStyle, 0, composer, 0, 10);
                    float spacing = 8;
                    SpacerKt.Spacer(GlanceModifiers.dpModifier(spacing), composer, 0, 0);
                    ProvidableCompositionLocal contextLocal = CompositionLocalsKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // As in the other header kinds, tint only feeds g_2.q and never colours
                    // anything directly.
                    String updateText = g_2.q((Context) composerImpl.consume(contextLocal), this.tint);
                    TextUnit updateSize = GlanceLayouts.textUnit(d_2.r(10));
                    g_2.b(updateText, null, GlanceLayouts.textStyle(gradientSecondary, updateSize, null, 124), 1,
                            composerImpl, 3072, 2);
                    SpacerKt.Spacer(((RowScope) obj).defaultWeight(GlanceModifier.Companion), composerImpl, 0, 0);
                    Context context = (Context) composerImpl.consume(contextLocal);
                    int nightMode = (context.getResources().getConfiguration().uiMode & 0x30) != 32 ? 0 : 1;
                    String packageName = context.getPackageName();
                    RemoteViews remoteViews = new RemoteViews(packageName, R.layout.widget_clock);
                    remoteViews.setTextColor(R.id.widget_clock, nightMode != 0 ? -5592406 : -10066330);
                    AndroidRemoteViewsKt.AndroidRemoteViews(remoteViews, GlanceModifiers.contentModifier(), composerImpl, 0, 0);
                    SpacerKt.Spacer(GlanceModifiers.dpModifier(spacing), composerImpl, 0, 0);
                    ImageProvider icon = ImageKt.ImageProvider(R.drawable.ic_refresh);
                    String string = context.getString(R.string.latest_topics_widget_refresh);
                    float iconSize = 24;
                    GlanceModifier sizeModifier = GlanceModifiers.sizeModifier(GlanceModifiers.dpModifier(iconSize), iconSize);
                    ActionParameters args = h_2.B(Arrays.copyOf(new ActionParameters.Pair[0], 0));
                    // Tapping runs LatestTopicsRefreshAction with the same empty parameter list,
                    // under the latest-topics label read just above.
                    GlanceModifier clickModifier = g_2.i(sizeModifier,
                            RunCallbackActionKt.actionRunCallback(LatestTopicsRefreshAction.class, args));
                    ColorFilter contentColor = ColorFilter.Companion.tint(gradientSecondary);
                    ButtonIcons.IconButton(icon, string, clickModifier, 0, contentColor,
                            composerImpl, 32768, 8);
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 5, negative values included, reaches this body, so an
                    // unknown kind draws the member-search hint.
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
                    }
                    boolean notSkipping = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        // Same structure as kind 4 with the member-search label. Its Text call
                        // passes different trailing arguments and masks, so it is not a copy of
                        // kind 4.
                        if (this.keyword.length() == 0) {
                            composerImpl.startReplaceableGroup(-47093227);
                            String hint = ViewFinder.getStringRes(R.string.search_member, composerImpl);
                            long fontSize = d_2.r(16);
                            TextComposable.Text(hint, null, this.tint, fontSize, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composerImpl, 24576, 0, 262122);
                        } else {
                            // As in every hint kind, the non-empty branch still opens a group with
                            // its own key, so the shared endReplaceGroup below has one to close.
                            composerImpl.startReplaceableGroup(-55833925);
                        }
                        composerImpl.endReplaceGroup();
                        // The content gets the same changed & 0xe flags as the other hint kinds,
                        // so bit 16 and the force bit never reach it.
                        content.invoke(composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
