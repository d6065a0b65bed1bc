/*
 * Builds the lazy list content for drawCategoryList. It adds one header item keyed "hint", drawn
 * by SortHintContent, then one item per entry of items, drawn by CategoryTabItems. The list state
 * wrapper, context, click callback and the three selection and measurement states are handed
 * unchanged to CategoryTabItems, so every item reads and writes the same state objects.
 */
package app.forum.category;

import android.content.Context;

import app.account.edit.ComposeScreenLambdas;
import app.ui3.ItemClickHandler;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.profile.MultiCaseLambda;

import lazy.LazyListScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class CategoryListContent implements Function1 {
    public final List items;
    /**
     * The three colours map onto SortHintContent as the column background, the divider colour and
     * the hint text colour. In drawCategoryList they come from the background, line_color and
     * hintTextColor theme attributes.
     */
    public final long backgroundColor;
    public final long lineColor;
    public final long hintColor;
    public final float textSize;
    public final MutableState itemsState;
    public final Context context;
    public final Function2 onItemClick;
    public final MutableIntState selectedIndex;
    public final MutableFloatState scrollOffset;
    public final MutableFloatState itemWidth;

    public CategoryListContent(List items, long backgroundColor, long lineColor, long hintColor, float textSize,
            MutableState itemsState, Context context, Function2 onItemClick, MutableIntState selectedIndex,
            MutableFloatState scrollOffset, MutableFloatState itemWidth) {
        this.items = items;
        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;
        this.hintColor = hintColor;
        this.textSize = textSize;
        this.itemsState = itemsState;
        this.context = context;
        this.onItemClick = onItemClick;
        this.selectedIndex = selectedIndex;
        this.scrollOffset = scrollOffset;
        this.itemWidth = itemWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        SortHintContent hintContent = new SortHintContent(textSize, backgroundColor, lineColor, hintColor);
        // The header key must differ from every key that the item key lambda returns, because lazy
        // list keys must be unique.
        LazyListScope.item(lazyListScope, "hint", new androidx.compose.runtime.internal.ComposableLambdaImpl(388039065, true, hintContent), 2);
        ComposeScreenLambdas composeScreenLambdas = new ComposeScreenLambdas(3);
        List items = this.items;
        // The item count is read from items each time this block runs. The key lambda and the
        // content-type lambda both hold the same list.
        int size = items.size();
        MultiCaseLambda keyLambda = new MultiCaseLambda(9, composeScreenLambdas, items);
        ItemClickHandler contentTypeLambda = new ItemClickHandler(7, items);
        CategoryTabItems categoryTabItems = new CategoryTabItems(items, itemsState, context, onItemClick, lineColor,
                selectedIndex, scrollOffset, itemWidth);
        lazyListScope.items(size, keyLambda, contentTypeLambda, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, categoryTabItems));
        return Unit.INSTANCE;
    }
}
