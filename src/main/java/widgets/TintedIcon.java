package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.background2.IconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap class, written from its caller app/topiclist/ads/CategoryTabContent (kind 1, the title row): the
 * content of the row's IconButton, the icon iconRes drawn with no description and tinted with the row colour
 * ("the same colour is used for both the icon and the text").
 */
public final class TintedIcon implements Function2 {
    public final long color;
    public final int iconRes;

    public TintedIcon(long color, int iconRes) {
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // True unless the caller reports its arguments as unchanged; when false, the last content
        // is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A null description makes the icon decorative, so screen readers skip it.
            IconComposable.Icon(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null, null, this.color,
                    composer, 48, 4);
        } else {
            // Skipping keeps the icon drawn last in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
