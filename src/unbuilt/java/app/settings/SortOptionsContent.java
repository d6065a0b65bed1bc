/*
 * Renders one of two composable bodies, chosen by kind and called with a composer and a
 * changed-flags integer. Kind 0 forwards a stored title, color, font size, modifier and content
 * lambda to SettingItemHeader. Kind 1 emits a layout node holding a description text and three
 * toggle rows for the hot, latest and news sort options, each row bound to its own boolean state
 * through a remembered StateSetter. Both return Unit.
 */
package app.settings;

import app.gesture.StateSetter;

import com.valnolio.android.forum.R;

import app.background2.s8_2;

import androidx.compose.runtime.MutableState;

public final class SortOptionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch; the three Object fields hold title, modifier and content for kind 0 and
     * the three sort states for kind 1.
     */
    public final int kind;
    public final long color;
    public final float fontSize;
    public final Object latestState;
    public final Object newsState;
    public final Object selectedState;

    /**
     * Kind 0: the title goes to selectedState, the modifier to latestState and the content lambda
     * to newsState.
     */
    public SortOptionsContent(String title, long color, float fontSize, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, int flags) {
        this.kind = 0;
        this.selectedState = title;
        this.color = color;
        this.fontSize = fontSize;
        this.latestState = modifier;
        this.newsState = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object newsState = this.newsState;
        Object latestState = this.latestState;
        Object selectedState = this.selectedState;
        switch (this.kind) {
            case 0:
                String title = (String) selectedState;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) latestState;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) newsState;
                ((Integer) changedObj).getClass();
                int changed = j1.s_2.C(24577);
                SettingsScreenKt2.SettingItemHeader(title, this.color, this.fontSize, modifier, content, (androidx.compose.runtime.Composer) composerObj, changed);
                return unit;
            default:
                MutableState hotSortState = (MutableState) selectedState;
                MutableState latestSortState = (MutableState) latestState;
                MutableState newsSortState = (MutableState) newsState;
                int intValue = (Integer) changedObj;
                // Example: changed 2 gives (2 & 3) == 2, so changedFlag is false; any other low
                // two bits, such as 0 or 1, make it true.
                boolean changedFlag = (intValue & 3) != 2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composerObj;
                // The body runs only when composer.Q allows it. Otherwise composer.skipToGroupEnd() is called
                // and nothing is emitted.
                if (composer.shouldExecute(changedFlag, intValue & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = z1.a_2.c(composer, z1.n_2.a);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    // startReusableNode must be matched by the endNode at the end of this branch;
                    // between them the node is created while the composer is inserting and reused
                    // otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These calls hand the measure policy, local map, hash and modifier to the
                    // node through the y2.g_2 entries, before any child is emitted.
                    j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                    j1.s_2.A(composer, localMap, y2.g_2.e);
                    j1.s_2.A(composer, hashCode, y2.g_2.g);
                    j1.s_2.w(composer, y2.g_2.h);
                    j1.s_2.A(composer, modifier2, y2.g_2.d);
                    String stringRes = e10.d_2.P(R.string.title_topic_filter_description, composer);
                    // The description is drawn two units smaller than the rows: with fontSize 16,
                    // the value 14 is passed to com.bumptech.glide.d_2.v with the other constant.
                    long titleSize = com.bumptech.glide.d_2.v(this.fontSize - 2, 4294967296L);
                    float size = this.fontSize;
                    s8_2.b(stringRes, null, 0L, titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
                    String stringRes2 = e10.d_2.P(R.string.settings_sort_hot, composer);
                    boolean booleanValue = ((Boolean) hotSortState.getValue()).booleanValue();
                    // rememberedValue hands out slots in call order, so the three rows must keep
                    // this order across recompositions or each would pick up another row's setter.
                    Object cached = composer.rememberedValue();
                    Object empty = j1.l_2.a;
                    // The StateSetter is built only while the slot still holds j1.l_2.a; later
                    // passes reuse the stored one, so the row gets the same lambda every time.
                    if (cached == empty) {
                        cached = new StateSetter(hotSortState, 9);
                        composer.updateRememberedValue(cached);
                    }
                    // The row gets the value just read from hotSortState and the remembered setter
                    // built around that same state; 384 is passed as its changed flags.
                    SettingsScreenKt2.ToggleRow(stringRes2, booleanValue, (kotlin.jvm.functions.Function1) cached, this.color, size, composer, 384);
                    String stringRes3 = e10.d_2.P(R.string.settings_sort_latest, composer);
                    boolean booleanValue2 = ((Boolean) latestSortState.getValue()).booleanValue();
                    Object cached2 = composer.rememberedValue();
                    if (cached2 == empty) {
                        cached2 = new StateSetter(latestSortState, 10);
                        composer.updateRememberedValue(cached2);
                    }
                    SettingsScreenKt2.ToggleRow(stringRes3, booleanValue2, (kotlin.jvm.functions.Function1) cached2, this.color, size, composer, 384);
                    String stringRes4 = e10.d_2.P(R.string.settings_sort_news, composer);
                    boolean booleanValue3 = ((Boolean) newsSortState.getValue()).booleanValue();
                    Object cached3 = composer.rememberedValue();
                    if (cached3 == empty) {
                        cached3 = new StateSetter(newsSortState, 11);
                        composer.updateRememberedValue(cached3);
                    }
                    SettingsScreenKt2.ToggleRow(stringRes4, booleanValue3, (kotlin.jvm.functions.Function1) cached3, this.color, size, composer, 384);
                    composer.endNode();
                } else {
                    // When skipped, none of the three sort states are read in this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    public SortOptionsContent(float fontSize, long color, MutableState hotSortState, MutableState latestSortState, MutableState newsSortState) {
        this.kind = 1;
        this.fontSize = fontSize;
        this.color = color;
        this.selectedState = hotSortState;
        this.latestState = latestSortState;
        this.newsState = newsSortState;
    }
}
