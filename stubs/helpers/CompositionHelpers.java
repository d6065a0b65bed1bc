package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder helpers.CompositionHelpers: setCompoundHash(hash, composer, setter,
 * composer, block) is the same inlined Updater step as v6.a_2.m (set the composite key hash on the node, then
 * apply the key-hash block), handed on to it. Its one caller is app/ui/common/SettingsContentLambda.
 */
public final class CompositionHelpers {
    private CompositionHelpers() {}

    public static void setCompoundHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        v6.a_2.m(keyHash, composer, setter, sameComposer, block);
    }
}
