package ao;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valnolio.android.forum.bean.MarketCommodity;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap class: the R8-merged restart lambda (Function2 of composer and changed flags) that
 * AppUtils.renderCommodityItem hands to updateScope. The int picks the composable it reruns; only
 * the case its caller builds is written: 29 = AppUtils.renderCommodityItem(item, onClick, modifier)
 * with the caller's changed flags plus the force bit. Waits in src/unbuilt/java beside AppUtils.
 */
public final class c_2 implements Function2<Composer, Integer, Unit> {
    /**
     * The caller's changed flags as captured when the scope was registered; the restart ORs in bit
     * 0, the force bit, rather than reusing them as they are.
     */
    private final int changed;
    private final int kind;
    private final Object a;
    private final Object b;
    private final Object c;

    public c_2(int changed, int kind, Object a, Object b, Object c) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 29:
                // a, b and c must be MarketCommodity, Function0 and Modifier in that order. A
                // wrong order compiles but throws ClassCastException at recomposition, not at
                // construction.
                AppUtils.renderCommodityItem((MarketCommodity) a, (Function0<Unit>) b,
                        (androidx.compose.ui.Modifier) c, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Every kind but 29 throws, so a new kind needs its case here before any caller builds
            // it.
            default:
                throw new IllegalStateException("ao.c_2 kind " + kind);
        }
    }
}
