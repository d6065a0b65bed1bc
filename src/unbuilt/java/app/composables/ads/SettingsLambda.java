/*
 * Runs one of many small behaviours through a single Function2 entry point, picked by the int
 * fixed at construction. Most branches are composable label bodies. They take a Composer and a
 * change mask, then either draw one string resource with TextComposable.Text or skip the group.
 * The other branches are helpers: a list key builder, equality checks on Triple and Quadruple,
 * extractors for lazy list and grid scroll position, a fixed grid span, and steps for folding over
 * coroutine context elements. The only state kept between calls is switchId; branch 15 writes into
 * the Buffer it is given and returns that same Buffer.
 */
package app.composables.ads;

import androidx.compose.runtime.FloatState;
import app.market.cart.ListingId;
import app.market.cart.ListingItem;
import app.market.cart.SellerItem;
import com.valnolio.android.forum.R;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;
import guards.WhenGuards;
import layout.ModifierFactory;
import app.background2.TextComposable;
import androidx.compose.foundation.lazy.LazyListState;
import app.forum.helper.ViewFinder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaverScope;
import i0.GridSpans;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import slots.Buffer;
import kotlinx.coroutines.ThreadContextElement;
import app.market.compose3.Quadruple;
import ui.ColorPalette;

/**
 * switchId selects one of many unrelated two-argument functions: settings and market text labels,
 * a list key builder, equality checks, value extractors and context folds. Any value not listed
 * falls to default.
 */
public final class SettingsLambda implements Function2 {
    /**
     * Read on every invoke call and never reassigned, so an instance keeps the behaviour it was
     * built with for its whole life.
     */
    public final int switchId;

    /**
     * Any int is accepted without a check, and values with no matching case run the default label.
     */
    public SettingsLambda(int n2) {
        this.switchId = n2;
    }

    /**
     * The two arguments mean different things in each branch and are cast without checks, so
     * passing the wrong types for the chosen switchId throws ClassCastException. Label branches
     * expect a ComposerImpl and a Number mask; the other branches are described at each case.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.switchId;
        // Every composable branch returns this Unit, whether the label was drawn or skipped.
        Object object3 = Unit.INSTANCE;
        switch (n2) {
            case 28: {
                Composer composer = (Composer)object;
                // The mask arrives boxed and is read through Number, so any Number subtype is
                // accepted, and a null mask throws on unboxing.
                int n3 = ((Number)object2).intValue();
                // This is the shared label pattern. Low bits of 2 make bl3 false, and when
                // shouldExecute declines, skipToGroupEnd runs instead of Text.
                boolean bl3 = (n3 & 3) != 2;
                // The Composer is narrowed to ComposerImpl because shouldExecute and
                // skipToGroupEnd are called on that type, so any other Composer implementation
                // throws here.
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // The low bit of the mask is passed next to bl3, and together they decide whether
                // the body runs.
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    // The string is looked up through the composer each time the body runs. Apart
                    // from the text, the composer and the trailing ints, every other argument is
                    // passed as null, zero or false.
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_account_vip_trial, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // When the body is not run, this moves the composer past the group so the
                    // content drawn earlier is kept.
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            // Every case from 18 to 28, plus case 7 and the default, uses this exact body with
            // only the string resource changed, so a change to the call shape has to be made in
            // each copy.
            case 27: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.account_two_step_auth_setting_input, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 26: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.account_two_step_auth_renew_description, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 25: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.account_two_step_auth_code_not_work, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 24: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_general_startup_screen, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 18: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_account_logout, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 19: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_account_logout_confirm, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 20: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.title_topic_filter, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 21: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_general_clear_cache, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 22: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.clear_cache_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 23: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_general_edm, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 17: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // This case draws nothing. Only the skip path has an effect.
                if (!composerImpl.shouldExecute(bl3, n3 & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            // Same as case 17: only the skip path does anything, and nothing is drawn when the
            // body runs.
            case 16: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.shouldExecute(bl3, n3 & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            // A plain label with the same body as the settings cases, showing a market string.
            case 7: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.market_qa_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            case 8: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    // Unlike the plain labels, this call passes a size and different trailing
                    // ints. Keep them together when copying the call.
                    TextComposable.Text(ViewFinder.getStringRes(R.string.market_qa_toolbar_add_question_hint, composerImpl), null, 0L, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            // Unlike the plain labels, this one passes a modifier, a color and a size, so its
            // trailing ints differ too and have to stay matched to those arguments.
            case 0: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    String string3 = ViewFinder.getStringRes(R.string.section_live, composerImpl);
                    // The color is read from a color resource through the composer and passed in
                    // the color position of Text.
                    long l2 = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                    long l3 = com.bumptech.glide.d_2.r(12);
                    // Green text at a fixed size, placed with fractions 6 and 2 in that order.
                    TextComposable.Text(string3, ModifierFactory.ofFraction(ColorPalette.DEFAULT, 6.0f, 2.0f), l2, l3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
            // Called as (position, entry): the first argument is the item index and the second the
            // cart entry it keys.
            case 1: {
                int n3 = (Integer)object;
                ListingId cartItem = (ListingId)object2;
                // The key joins a prefix, the item id and the position. Seller 42 at index 3 gives
                // "seller_42_3", so the same item at two positions gets distinct keys.
                Object key = null;
                // SellerItem is tested before ListingItem, so if an entry matched both types it
                // would get the seller key.
                if (cartItem instanceof SellerItem) {
                    // The prefixes keep a seller and a listing with the same id and index apart:
                    // seller 7 at index 0 gives "seller_7_0", while listing 7 at index 0 gives
                    // "listing_7_0".
                    key = "seller_" + ((SellerItem)cartItem).seller.getId() + "_" + n3;
                } else if (cartItem instanceof ListingItem) {
                    key = "listing_" + ((ListingItem)cartItem).listing.getId() + "_" + n3;
                } else {
                    // Any other CartItem type reaches WhenGuards.noMatch. If that call returns,
                    // the key stays null.
                    WhenGuards.noMatch();
                }
                return key;
            }
            // Compares two Triple values by the int value of their first component. Because both
            // go through Number.intValue, an Integer and a Long with the same small value compare
            // equal, and a null first component throws NullPointerException.
            case 2: {
                Triple left = (Triple)object;
                Triple right = (Triple)object2;
                // Only index takes part in the comparison; other PageCounter fields are ignored.
                return ((Number)left.getFirst()).intValue() == ((Number)right.getFirst()).intValue();
            }
            // Extracts the scroll position of a LazyListState. A list showing item 5 first, with
            // 120 pixels of it scrolled off, gives [5, 120] to f_2.Q.
            case 3: {
                SaverScope scope = (SaverScope)object;
                // Start comes before end, and readers of the result depend on that order. The
                // scope is not read.
                Integer[] integers = new Integer[2];
                LazyListState pagerHolder = (LazyListState)object2;
                integers[0] = pagerHolder.getFirstVisibleItemIndex();
                integers[1] = pagerHolder.getFirstVisibleItemScrollOffset();
                return com.bumptech.glide.f_2.Q(integers);
            }
            case 4: {
                int n3 = (Integer)object;
                // The element is cast but never read, so every Element visited counts the same.
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                // Each call adds one whatever the element is, so three calls starting from 0 give
                // 3.
                return n3 + 1;
            }
            // Returns the current float of a FloatState, boxed as a Float. The scope is not read,
            // and a null state throws.
            case 5: {
                SaverScope scope = (SaverScope)object;
                return ((FloatState)object2).getValue();
            }
            case 6: {
                // Compares the first component as an int and the third as a boolean. If either is
                // null on either side, unboxing throws NullPointerException.
                Quadruple left = (Quadruple)object;
                Quadruple right = (Quadruple)object2;
                // Only first and third are compared, so a change in any other component counts as
                // equal.
                return left.first.intValue() == right.first.intValue() && left.third.booleanValue() == right.third.booleanValue();
            }
            // Fold step that builds a readable list of the context, relying on each element's
            // toString for the text.
            case 9: {
                String string3 = (String)object;
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                // The first element gets no leading separator. "" then A gives "A", and "A" then B
                // gives "A, B".
                return string3.length() == 0 ? element.toString() : string3 + ", " + element;
            }
            case 10: {
                CoroutineContext context = (CoroutineContext)object;
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                CoroutineContext result = element;
                // Any existing element with the same key is dropped, so the new element replaces
                // it rather than being added twice.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // With nothing left, the result is the element alone.
                if (remaining != empty) {
                    // keep the interceptor as the outermost element of the combined context
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                    // get returned null, so there is no interceptor to move and the element is
                    // simply appended after what remains.
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // rest holds everything except the interceptor, so the element can be
                        // placed before the interceptor.
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            // With only the interceptor left, the result is interceptor then
                            // element.
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            // The scope is never read and the Integer is unboxed only for its null check, so a
            // null index throws before the span is built.
            case 11: {
                LazyGridItemSpanScope screenEvent = (LazyGridItemSpanScope)object;
                ((Integer)object2).intValue();
                // Neither input affects the result; it is always built from the same call.
                long l2 = com.bumptech.glide.e_2.gridItemSpan(1);
                return GridSpans.box(l2);
            }
            case 12: {
                SaverScope scope = (SaverScope)object;
                // Same shape as case 3: start first, then end.
                Integer[] integers = new Integer[2];
                // The grid state gives the same pair a list state gives in case 3, so a grid
                // showing item 10 first with no offset gives [10, 0].
                LazyGridState viewModelHolder = (LazyGridState)object2;
                integers[0] = viewModelHolder.getFirstVisibleItemIndex();
                integers[1] = viewModelHolder.getFirstVisibleItemScrollOffset();
                return com.bumptech.glide.f_2.Q(integers);
            }
            // Fold step that counts ThreadContextElement entries. The accumulator starts as an
            // Integer and may be replaced by the single element itself.
            case 13: {
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                Object result = object;
                if (element instanceof ThreadContextElement) {
                    Integer integer = null;
                    Object counted = null;
                    // A non-Integer accumulator, such as a single Slot kept from an earlier step,
                    // counts as 1.
                    if (object instanceof Integer) {
                        integer = (Integer)object;
                        counted = integer;
                    }
                    int n3;
                    // counted is non-null only when the accumulator was an Integer; any other
                    // accumulator takes the else path.
                    if (counted != null) {
                        n3 = integer;
                    } else {
                        n3 = 1;
                    }
                    // From 0, one Slot yields that Slot itself, two yield 2 and three yield 3.
                    // Non-Slot elements leave the accumulator untouched.
                    result = n3 == 0 ? element : Integer.valueOf(n3 + 1);
                }
                return result;
            }
            // Fold step that finds a ThreadContextElement. Starting from null, the first match
            // becomes the result and is then carried unchanged; if the context holds none, null
            // comes back.
            case 14: {
                ThreadContextElement slot = (ThreadContextElement)object;
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                ThreadContextElement found = null;
                // Once a Slot is held it is kept, so the first Slot met wins.
                if (slot != null) {
                    found = slot;
                } else if (element instanceof ThreadContextElement) {
                    found = (ThreadContextElement)element;
                }
                return found;
            }
            // Fold step that applies each ThreadContextElement to buffer.context and records both
            // the returned value and the element in the Buffer. Elements of any other type pass
            // through without touching the Buffer.
            case 15: {
                Buffer buffer = (Buffer)object;
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement slot = (ThreadContextElement)element;
                    CoroutineContext context = buffer.context;
                    // updateThreadContext is called as each element is visited, so with several
                    // elements the calls happen in the order the fold visits them.
                    Object value = slot.updateThreadContext(context);
                    Object[] values = buffer.values;
                    int index = buffer.index;
                    // values and slots are filled at the same index, so entry i of each belongs
                    // together. There is no bounds check, so both arrays need room for every Slot
                    // folded in.
                    values[index] = value;
                    ThreadContextElement[] slots = buffer.slots;
                    // The index is advanced before slots is written, but the write uses the local
                    // copy, so both arrays get the same position. Starting at 0, one element fills
                    // values[0] and slots[0] and leaves index at 1.
                    buffer.index = index + 1;
                    slots[index] = slot;
                }
                // The same Buffer comes back so the next fold step keeps filling it from the
                // advanced index.
                return buffer;
            }
            // Every switchId without its own case lands here, including values above 28.
            default: {
                // Same label body as cases 18 to 28, showing its own string resource.
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                boolean bl3 = (n3 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl3, n3 & 1)) {
                    TextComposable.Text(ViewFinder.getStringRes(R.string.new_setting_account_vip_trial_check, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
        }
    }
}
