package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 string-concatenation outline holder helpers.Helpers (members from all
 * call sites): concat(value, prefix) = prefix + value; concat(a, b, c) = a + b + c;
 * setKeyHash(hash, composer, setter, composer, block) = Updater.set(compositeKeyHash, setter) followed by
 * Updater.reconcile(block), as an inlined Layout does (as helpers.Strings.setKeyHash);
 * endNodes(composer, a, b, c) = R8's outline of three ComposerImpl.end(isNode) calls closing inlined layout nodes
 * innermost first: each true flag is Composer.endNode() (its one caller, app/profile/ForumComposables, passes true three
 * times for the row, column and time row it opened).
 */
public final class Helpers {
    private Helpers() {
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Three ComposerImpl.end(isNode) calls in a row; isNode = true is Composer.endNode(). */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        // A false flag ends nothing here, whereas Composer.endReplaceableGroup, which
        // groups.GroupEnds calls for false, closes a group.
        if (first) {
            composer.endNode();
        }
        if (second) {
            composer.endNode();
        }
        if (third) {
            composer.endNode();
        }
    }
}
