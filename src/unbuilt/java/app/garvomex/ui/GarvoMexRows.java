/*
 * Renders the topic grid in two roles chosen by kind. Kind 0 is a column that emits rowCount
 * full-width rows, with a gridGap-high spacer before each row after the first, and each row is a
 * new kind-1 instance. Kind 1 is one row that places up to rowCount cells side by side with
 * gridGap-wide spacers between them. In kind 1 the fields are reused: rowCount carries the column
 * count and columnCount carries the row's index. Every placed cell gets the default weight, a
 * height of padding and the bitmap looked up by its topic's id.
 */
package app.garvomex.ui;

import android.graphics.Bitmap;

import com.valnolio.android.forum.widget.hero.GarvoMexTopic;

import kotlin.Unit;

import ig.t1_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class GarvoMexRows implements Function3 {
    public final int rowCount;
    public final int columnCount;
    public final List topics;
    public final Map bitmaps;
    public final float padding;
    public final boolean showImages;
    public final int kind;

    public GarvoMexRows(int rowCount, int columnCount, List topics, Map bitmaps, float padding, boolean showImages, int kind) {
        this.kind = kind;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.topics = topics;
        this.bitmaps = bitmaps;
        this.padding = padding;
        this.showImages = showImages;
    }

    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object changedArg) {
        Composer composer;
        int changed;

        if (kind == 0) {
            androidx.glance.layout.ColumnScope scope = (androidx.glance.layout.ColumnScope) scopeObj;
            composer = (Composer) composerObj;
            changed = ((Integer) changedArg).intValue();
            scope.getClass();

            for (int i = 0; i < rowCount; i++) {
                androidx.glance.GlanceModifier.Companion modifier = androidx.glance.GlanceModifier.Companion;

                ComposerImpl impl = (ComposerImpl) composer;
                // The first row opens an empty group with its own key, so the composer sees a
                // group at this position for every row index.
                if (i > 0) {
                    impl.startReplaceGroup(-1209914239);
                    float gapWidth = GarvoMexComposables.gridGap;
                    androidx.glance.GlanceModifier spacer = glancehelpers.GlanceLayouts.height(modifier, gapWidth);
                    androidx.glance.layout.SpacerKt.Spacer(spacer, impl, 0, 0);
                } else {
                    impl.startReplaceGroup(1142713544);
                }
                impl.endReplaceGroup();

                androidx.glance.GlanceModifier fillWidth = androidx.glance.layout.SizeModifiersKt.fillMaxWidth(modifier);
                // Passing columnCount and then i into the kind-1 constructor makes the row read
                // them as its cell count and its row index.
                androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(
                        -1641550220,
                        new GarvoMexRows(columnCount, i, topics, bitmaps, padding, showImages, 1),
                        composer
                );

                glancehelpers.GlanceLayouts.row(fillWidth, 0, 0, (kotlin.jvm.functions.Function3) content, composer, 3072, 6);
            }

            return Unit.INSTANCE;
        }

        // kind != 0: second variant — renders a row of topic items within a horizontal group
        androidx.glance.layout.RowScope scope = (androidx.glance.layout.RowScope) scopeObj;
        composer = (Composer) composerObj;
        changed = ((Integer) changedArg).intValue();
        scope.getClass();

        int item = 0;
        while (true) {
            if (item >= rowCount) {
                return Unit.INSTANCE;
            }

            ComposerImpl impl = (ComposerImpl) composer;
            if (item > 0) {
                impl.startReplaceGroup(-1276760710);
                float gapWidth = GarvoMexComposables.gridGap;
                androidx.glance.GlanceModifier spacer = glancehelpers.GlanceLayouts.width(androidx.glance.GlanceModifier.Companion, gapWidth);
                androidx.glance.layout.SpacerKt.Spacer(spacer, impl, 0, 0);
            } else {
                impl.startReplaceGroup(-929772050);
            }
            impl.endReplaceGroup();

            // With the swapped fields this is rowIndex * columns + item; for 2 columns, row 1,
            // item 1 it gives 2 * 1 + 1 = 3. An index past the end of topics, such as 3 with three
            // topics, opens an empty group and draws nothing, while the spacer before it is still
            // drawn.
            int index = columnCount * rowCount + item;
            if (index < topics.size()) {
                impl.startReplaceGroup(-924709967);

                GarvoMexTopic topic = (GarvoMexTopic) topics.get(
                        columnCount * rowCount + item
                );

                GarvoMexTopic topicForId = (GarvoMexTopic) topics.get(
                        columnCount * rowCount + item
                );
                Long topicId = topicForId.getId();
                // bitmaps is looked up with the boxed Long id, so a map with no entry under that
                // Long gives null, which is passed on as is.
                Bitmap bitmap = (Bitmap) bitmaps.get(topicId);

                // Here padding holds cardHeight from showGarvoMex.
                androidx.glance.GlanceModifier paddedModifier = glancehelpers.GlanceLayouts.height(
                        scope.defaultWeight(androidx.glance.GlanceModifier.Companion), padding
                );

                GarvoMexComposables.showTopicItem(topic, bitmap, paddedModifier, showImages, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-929772050);
                impl.endReplaceGroup();
            }

            item++;
        }
    }
}
