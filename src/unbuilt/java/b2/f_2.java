package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap class: an R8-merged Function2 (composer, changed flags) of the app. The int picks the body;
 * written: 1 = the restart lambda of AppUtils.renderHeader (reruns it with the caller's flags plus
 * the force bit). androidx/room/r0_2 also builds kind 6 (new f_2(6, currentBody), a popup's
 * content body): its owner adds that case. Waits in src/unbuilt/java beside AppUtils.
 */
public final class f_2 implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object a;
    private final int changed;

    public f_2(Object a, int changed, int kind) {
        this.a = a;
        this.changed = changed;
        this.kind = kind;
    }

    public f_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
        this.changed = 0;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 1:
                AppUtils.renderHeader((GlanceModifier) a, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("b2.f_2 kind " + kind);
        }
    }
}
