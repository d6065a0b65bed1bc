/*
 * Composes the inside of the card that showGarvoMex builds: a date header from showDate, a spacer
 * of itemSpacing, then either the loading indicator or a full-size GarvoMexRows grid. Its fields
 * are final and set only in the constructor, so each instance always draws the same title, lists
 * and sizes.
 */
package app.garvomex.ui;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class GarvoMexContent implements Function3 {
    public final String widgetTitle;
    public final long topicId;
    public final List topics;
    public final int rows;
    public final int columns;
    public final List items;
    public final Map images;
    public final float padding;
    public final boolean showMore;

    /**
     * padding receives cardHeight from showGarvoMex. topicId is passed on to showDate as its
     * second argument.
     */
    public GarvoMexContent(String widgetTitle, long topicId, List topics, int rows, int columns, List items, Map images, float padding, boolean showMore) {
        this.widgetTitle = widgetTitle;
        this.topicId = topicId;
        this.topics = topics;
        this.rows = rows;
        this.columns = columns;
        this.items = items;
        this.images = images;
        this.padding = padding;
        this.showMore = showMore;
    }

    @Override
    public Object invoke(Object columnScopeObj, Object composerObj, Object changedArg) {
        androidx.glance.layout.ColumnScope columnScope = (androidx.glance.layout.ColumnScope) columnScopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedArg).intValue();
        // getClass() on columnScope throws NullPointerException if the scope is null. The scope is
        // not otherwise used.
        columnScope.getClass();

        // Date header
        GarvoMexComposables.showDate(widgetTitle, topicId, composer, 0);

        // Spacing after header
        float spacing = GarvoMexComposables.itemSpacing;
        androidx.glance.GlanceModifier.Companion modifier = androidx.glance.GlanceModifier.Companion;
        androidx.glance.GlanceModifier spacer = glancehelpers.GlanceLayouts.height(modifier, spacing);
        androidx.glance.layout.SpacerKt.Spacer(spacer, composer, 0, 0);

        // Show loading if no topics, otherwise show rows
        ComposerImpl impl = (ComposerImpl) composer;
        // Emptiness is checked on the full topics list, but the grid draws only items, the subset
        // that showGarvoMex chose.
        if (topics.isEmpty()) {
            // Each branch runs inside its own replace group with a distinct key. When topics goes
            // from empty to non-empty, the composer replaces the loading slots instead of matching
            // them against the grid.
            impl.startReplaceGroup(-868639190);
            GarvoMexComposables.showLoadingIndicator(0, impl);
            impl.endReplaceGroup();
        } else {
            impl.startReplaceGroup(-868561566);

            androidx.glance.GlanceModifier fillMax = androidx.glance.layout.SizeModifiersKt.fillMaxSize(modifier);
            androidx.compose.runtime.internal.ComposableLambda rowsContent = t1.d_2.e(
                    -1927513862, new GarvoMexRows(rows, columns, items, images, padding, showMore, 0), impl
            );

            fs.e_2.a(
                    fillMax, 1, rowsContent, impl, 3072, 0
            );

            impl.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
