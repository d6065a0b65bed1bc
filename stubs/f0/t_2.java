package f0;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** Facade for the renamed Compose holder f0.t_2 = BoxScopeInstance: static a = INSTANCE (its a(mod, alignment) is align). */
public final class t_2 {
    private t_2() {}

    public static final BoxScopeInstance a = BoxScopeInstance.INSTANCE;
}
