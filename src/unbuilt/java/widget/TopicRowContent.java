/*
 * Content lambdas for widget rows and a grid, chosen by kind. Kinds 0 and 1 draw one topic row: a
 * spacer above every row after the first, then a box whose modifier chain carries a background
 * colour, padding and an Intent that opens TopicDetailActivity for the item's tid and fid, with a
 * TopicItemContent inside. Kind 0 takes its gap and colour from ThemeUtils, kind 1 from
 * LatestThemeUtils. Any other kind reads the fields differently: context holds a List, item a
 * Function1 and index the column count of a fixed grid. The fields are typed Object so one class
 * serves all three shapes, and the constructor arguments must match the kind or the casts fail.
 */
package widget;

import a.GridLayouts;

import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.widget.common.list.TopicListWidgetItem;

import kotlin.Unit;

import e6.ItemCallback;

import f0.Arrangements;
import f0.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import f0.Spacing;

import app.categorycache.DisplaySettings;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;

import app.utils.CollectionUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import functions.DispatchLambda;

import rx.LatestThemeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import s10.DeviceUtils;

import s2.ModifierUtils;

import androidx.glance.layout.SpacerKt;

import t1.ComposableLambdas;

import androidx.glance.GlanceModifier;

import androidx.compose.ui.Modifier;

import z2.ComposerHelpers;

import z5.IntentActions;

public final class TopicRowContent implements Function3 {
    public final int kind;
    /**
     * Zero-based row position for kinds 0 and 1; the grid's column count otherwise.
     */
    public final int index;
    /**
     * A Context for kinds 0 and 1, a List for the grid kind.
     */
    public final Object context;
    /**
     * A TopicListWidgetItem for kinds 0 and 1, a Function1 for the grid kind.
     */
    public final Object item;

    public TopicRowContent(Object context, int index, Object item, int kind) {
        this.kind = kind;
        this.index = index;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.context;
                    TopicListWidgetItem item = (TopicListWidgetItem) this.item;
                    Composer composer = (Composer) obj2;
                    GlanceModifier modifier = GlanceModifier.Companion;
                    ComposerImpl composerImpl;
                    // Both branches open a replace group with its own key so Compose can tell the
                    // spacer branch from the empty one if a row's index changes.
                    if (index > 0) {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-992455407);
                        SpacerKt.Spacer(DeviceUtils.F(modifier, ThemeUtils.rowSpacing), composerImpl, 0, 0);
                    } else {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-706167849);
                    }
                    composerImpl.endReplaceGroup();
                    // The intent is rebuilt on every composition from the item's current tid and
                    // fid.
                    Intent intent = new Intent(context, TopicDetailActivity.class);
                    intent.putExtra("tid", item.getTid());
                    intent.putExtra("fid", item.getFid());
                    // NEW_TASK is needed to start an activity from a non-activity context;
                    // CLEAR_TOP makes an existing TopicDetailActivity in the task come forward by
                    // finishing the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The row box is padded, coloured with gradientQuinary and carries the intent;
                    // its content lambda draws the item as kind 0.
                    DisplaySettings.a(CollectionUtils.I(com.bumptech.glide.g_2.i(DisplaySettings.m(com.bumptech.glide.f_2.o(ItemCallback.a(DeviceUtils.w(modifier)),
                            10), ThemeUtils.gradientQuinary), IntentActions.a(intent)), 8, 2), 1, ComposableLambdas.e(1774532865, new TopicItemContent(item, context, 0), composer), composer,
                            3072, 4);
                    break;
                }
            case 1:
                {
                    // Same layout as kind 0, but the gap and background come from LatestThemeUtils
                    // and the content lambda is TopicItemContent kind 1.
                    Context context2 = (Context) this.context;
                    TopicListWidgetItem item2 = (TopicListWidgetItem) this.item;
                    Composer composer = (Composer) obj2;
                    GlanceModifier modifier = GlanceModifier.Companion;
                    ComposerImpl composerImpl;
                    if (index > 0) {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1976222855);
                        SpacerKt.Spacer(DeviceUtils.F(modifier, LatestThemeUtils.i), composerImpl, 0, 0);
                    } else {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1128940865);
                    }
                    composerImpl.endReplaceGroup();
                    Intent intent2 = new Intent(context2, TopicDetailActivity.class);
                    intent2.putExtra("tid", item2.getTid());
                    intent2.putExtra("fid", item2.getFid());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    DisplaySettings.a(CollectionUtils.I(com.bumptech.glide.g_2.i(DisplaySettings.m(com.bumptech.glide.f_2.o(ItemCallback.a(DeviceUtils.w(modifier)),
                            10), LatestThemeUtils.e), IntentActions.a(intent2)), 8, 2), 1, ComposableLambdas.e(369659339, new TopicItemContent(item2, context2, 1), composer), composer,
                            3072, 4);
                    break;
                }
            default:
                {
                    List list = (List) this.context;
                    Function1 item = (Function1) this.item;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Bits 0x11 equal to 16 mean the parameter is unchanged and bit 0 is clear,
                    // which lets shouldExecute skip the grid.
                    boolean shouldCompose = (intValue & 0x11) != 16;
                    int dirtyBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, dirtyBit)) {
                        // index is the column count here, so 2 gives two equal columns; Fixed
                        // rejects a count of zero or less.
                        Fixed columns = new Fixed(index);
                        Modifier gridModifier = ModifierUtils.a(ComposeUtils.c, ComposerHelpers.x(composerImpl), null);
                        float gap = 8;
                        // 8 dp on start, top and end, 80 dp at the bottom.
                        PaddingValues padding = new PaddingValues(gap, gap, gap, 80);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical firstSpacing = Arrangements.g(gap);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical secondSpacing = Arrangements.g(gap);
                        // The non-short-circuit | makes both checks run every time, since each one
                        // reads and stores a composer slot.
                        boolean inputsChanged = composerImpl.changedInstance(list) | composerImpl.changed(item);
                        Object remembered = composerImpl.rememberedValue();
                        // The DispatchLambda is rebuilt only on first composition or when the list
                        // instance or the function changes, so otherwise the grid gets the same
                        // lambda object.
                        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DispatchLambda(24, list, item);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        GridLayouts.c(columns, gridModifier, null, padding, secondSpacing, firstSpacing, null, false, null, (Function1) remembered, composerImpl, 1772544, 916);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached by kinds 0 and 1 after break; unlike the grid branch, they draw on every call
        // without a skip check.
        return Unit.INSTANCE;
    }
}
