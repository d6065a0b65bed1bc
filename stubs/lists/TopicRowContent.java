package lists;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose static holder lists.TopicRowContent (its one member called in src/unbuilt, by
 * app/market/cart/CartScreen): LazyColumn in R8's shape (reverseLayout dropped), the same shape as lazy.LazyColumns.lazyColumn,
 * to which it hands on; $changed/$default keep the real slots.
 */
public final class TopicRowContent {
    private TopicRowContent() {
    }

    public static void LazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        lazy.LazyColumns.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
