/*
 * Builds one lazy-grid item from style values and callbacks fixed at construction. When invoked
 * with a LazyGridScope, it wraps a new SliderItemContent in a composable lambda and registers it
 * under groupKey, so every call registers an item with the same content.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;

// Registers a block of SliderItemContent entries with the binder passed in.
public final class ComposeContentBuilder implements Function1 {
    public final int flags;
    public final long foreground;
    public final long background;
    public final long border;
    public final Function1 content;
    public final Function0 onClick;
    public final int groupKey;

    /**
     * The parameter order is groupKey, flags, foreground, border, background, which puts border
     * before background, the reverse of the field declarations, so callers must follow this
     * signature.
     */
    public ComposeContentBuilder(int groupKey, int flags, long foreground, long border, long background, Function1 content, Function0 onClick) {
        this.groupKey = groupKey;
        this.flags = flags;
        this.foreground = foreground;
        this.border = border;
        this.background = background;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyGridScope blockBinder = (LazyGridScope) p0;
        // Dereferences the scope so that a null argument fails here with a NullPointerException
        // before any item is built.
        blockBinder.getClass();
        SliderItemContent itemContent = new SliderItemContent(this.flags, this.foreground, this.border, this.background, this.content, this.onClick);
        ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1928177638, true, itemContent);
        // Only the key is given; the span and content-type arguments are null, so the grid's
        // defaults apply to them.
        blockBinder.item(this.groupKey, null, null, (kotlin.jvm.functions.Function3) composableLambda);
        return Unit.INSTANCE;
    }
}
