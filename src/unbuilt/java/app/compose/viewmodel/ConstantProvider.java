/*
 * Maps an integer kind, fixed at construction, to the value that invoke returns, so one Function0
 * class can serve as many default factories; ViewModelStoreOwnerProvider passes kind 0 as the
 * default for its composition local. Most kinds build a new object on each call, such as a mutable
 * state starting at false or an empty string. Others return a shared instance or null. The
 * two-argument constructor stores only the kind.
 */
package app.compose.viewmodel;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.SnapshotIntStateKt;

import app.utils.CollectionUtils;

import composition.ComposeStates;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.elements.Element;

import app.arrays.EmptyArrays;

import app.compose.session.ZoomDefaults;

import app.compose.saveable.SaveableLocal;
import app.compose.saveable.StateMapHolder;

import app.ui.AdComposables;
import app.ui.ToolbarBinding;

import app.compose.foundation.CounterDefaults;
import app.compose.foundation.CounterHolder;
import app.compose.foundation.FoundationState;
import app.compose.foundation.IndexState;

import app.compose2.ActivityHelper;
import app.compose2.LongHolder;
import app.compose2.RetryRequest;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.functions.Function0;

import app.math.MathUtils;

import app.compose.locals.LocalHolder;

import app.compose.defaults.Defaults;
import app.compose.defaults.DefaultsLocal;

import app.values.ValueHolder;

/** Supplies a default value or state, chosen by {@code kind}. */
public final class ConstantProvider implements Function0 {
    /**
     * Picks the branch taken in invoke; it is set once in a constructor, so an instance returns
     * the same kind of value on every call.
     */
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override // lambda.Function0
    public final Object invoke() {
        int i = this.kind;
        Collection collection = null;
        // Any kind outside 0 to 24, including a negative one, falls to the default branch and gets
        // ActivityHelper.instance.
        switch (i) {
            case 0:
                {
                    ProvidableCompositionLocal storeKey = ViewModelStoreOwnerProvider.storeKey;
                    // Kind 0 returns null, which getViewModelStoreOwner treats as no owner
                    // provided, so it then falls back to the view tree.
                    return null;
                }
            case 1:
                // Kinds 1, 2, 3 and 5 each return a new state starting at false, so two calls
                // never share one state object.
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 2:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 3:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 4:
                {
                    Collection values = new ArrayList<>(0);
                    // The list is created with no items, so isEmpty is true, collection stays
                    // null, and control skips to the shared EmptyArrays.EMPTY_ELEMENTS below.
                    if (!values.isEmpty()) {
                        collection = values;
                    }
                    Element[] elements;
                    if (collection != null) {
                        elements = (Element[]) collection.toArray(new Element[0]);
                        if (elements != null) {
                            return elements;
                        }
                    }
                    elements = EmptyArrays.EMPTY_ELEMENTS;
                    return elements;
                }
            case 5:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 6:
                // Kinds 6 and 7 each start a new text state holding an empty string.
                return ComposeStates.mutableStateOf("");
            case 7:
                return ComposeStates.mutableStateOf("");
            case 8:
                {
                    ProvidableCompositionLocal local = LocalHolder.local;
                    return null;
                }
            case 9:
                return new ValueHolder();
            case 10:
                {
                    StaticProvidableCompositionLocal local = DefaultsLocal.local;
                    // Returns the static Defaults.instance reference, so every caller gets the
                    // same object.
                    return Defaults.instance;
                }
            case 11:
                // Kinds 11 and 12 break out of the switch instead of returning and reach the final
                // return null.
                break;
            case 12:
                {
                    ProvidableCompositionLocal local = ZoomDefaults.springSpec;
                    break;
                }
            case 13:
                // Unlike kinds 1 to 3 and 5, this is a plain Boolean, not a state holder.
                return Boolean.FALSE;
            case 14:
                // Each call gets its own new insertion-ordered map, so no two holders start with
                // the same map instance.
                return new StateMapHolder(new LinkedHashMap<>());
            case 15:
                {
                    StaticProvidableCompositionLocal local = SaveableLocal.local;
                    // Kinds 8, 15, 16, 17 and 24 return null as the default of their locals.
                    return null;
                }
            case 16:
                {
                    StaticProvidableCompositionLocal local = AdComposables.local;
                    return null;
                }
            case 17:
                {
                    StaticProvidableCompositionLocal local = ToolbarBinding.local;
                    return null;
                }
            case 18:
                {
                    // Formats the current time with the pattern yyyy, giving the year as a string
                    // of digits.
                    String format = new SimpleDateFormat("yyyy", Locale.TAIWAN).format(Long.valueOf(System.currentTimeMillis()));
                    // The year string goes through CollectionUtils.toInt and then
                    // MathUtils.coerceAtLeast before being wrapped in a new int state.
                    return SnapshotIntStateKt.mutableIntStateOf(MathUtils.coerceAtLeast(CollectionUtils.toInt(format, 2026), 2003));
                }
            case 19:
                {
                    ProvidableCompositionLocal local = CounterHolder.local;
                    // Returns the shared CounterDefaults.instance rather than a new object.
                    return CounterDefaults.instance;
                }
            case 20:
                return new FoundationState();
            case 21:
                return new IndexState(0);
            case 22:
                {
                    MainCoroutineDispatcher main = Dispatchers.getMain();
                    // Reads the main dispatcher but returns the IO dispatcher.
                    return Dispatchers.getIO();
                }
            case 23:
                return new LongHolder(1L);
            case 24:
                {
                    ProvidableCompositionLocal local = RetryRequest.local;
                    return null;
                }
            default:
                return ActivityHelper.instance;
        }
        // Only kinds 11 and 12 reach this line.
        return null;
    }

    /**
     * Behaves like the one-argument constructor; the second argument is never stored.
     */
    public ConstantProvider(int i, Object o) {
        this.kind = i;
    }
}
