package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose holder helpers.ComposeHelpers (R8 outlines). Hands on to:
 * setKeyHash = Updater.set(compositeKeyHash, SetCompositeKeyHash) + the node's reconcile block (nodeutil.NodeUpdates);
 * themedColor = replace group + theme colour of the attribute (colorAttribute); groupedString = replace group +
 * stringResource(id); spacerThenFillWidth = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction)
 * (all three as resources.ResourceOutlines); concat = the three strings joined, as the Kotlin string template.
 */
@SuppressWarnings("rawtypes")
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer,
            Function1 onAttach) {
        nodeutil.NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, nodeComposer, onAttach);
    }

    /** The same outline under the name app/forum/compose2/FeatureBlockLambda calls it by. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer,
            Function1 onAttach) {
        setKeyHash(keyHash, composer, setKeyHash, nodeComposer, onAttach);
    }

    public static long themedColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2,
            float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
