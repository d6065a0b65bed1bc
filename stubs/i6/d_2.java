package i6;

import androidx.glance.GlanceModifier;
import androidx.glance.text.EmittableText;
import androidx.glance.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Glance updater lambdas i6.d_2 (R8's merged singletons of the
 * set(...) blocks in Glance's Text): f = EmittableText.setText, g = setModifier,
 * h = setStyle, i = setMaxLines. Each is the Function2 (node, value) that Composer.apply and
 * Updater.set take.
 */
public final class d_2 implements Function2<EmittableText, Object, Unit> {

    public static final d_2 f = new d_2(0);
    public static final d_2 g = new d_2(1);
    public static final d_2 h = new d_2(2);
    public static final d_2 i = new d_2(3);

    private final int kind;

    private d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(EmittableText node, Object value) {
        switch (kind) {
            case 0:
                node.setText((String) value);
                break;
            case 1:
                node.setModifier((GlanceModifier) value);
                break;
            case 2:
                node.setStyle((TextStyle) value);
                break;
            default:
                node.setMaxLines((Integer) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
