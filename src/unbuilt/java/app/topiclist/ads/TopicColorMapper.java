/*
 * Hands one callback to two kinds of caller, chosen by the kind fixed at construction. Kind 0 and
 * any kind outside 1 to 8 draw a tab indicator in a TabIndicatorScope, placed by intArg. Kinds 1
 * to 8 take a grid span scope, an item index and an item, and return the span for that item from
 * e_2.gridItemSpan and GridSpans.box. The two final fields are the only state. Each call must pass
 * arguments of the types its kind expects, or the casts in invoke throw ClassCastException.
 */
package app.topiclist.ads;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.material3.TabIndicatorScope;
import app.background2.t7_2;

import kotlin.jvm.functions.Function3;

import util.Branches;

/**
 * kind selects one of several behaviours sharing this class. intArg is the tab index for the
 * indicator kinds. For the grid kinds it is the value handed to e_2.b for the wider entries.
 */
public final class TopicColorMapper implements Function3 {
    /**
     * Set once in the constructor and never changed, so one instance keeps the same behaviour for
     * every call; kinds 1 to 7 each expect items from a different ListItem family.
     */
    public final int kind;
    /**
     * In the indicator kinds this is a tab index counted from 0, so intArg 2 puts the indicator
     * under the third tab.
     */
    public final int intArg;

    /**
     * intArg comes first and kind second, so new TopicColorMapper(3, 1) builds a kind-1 span
     * mapper whose wide entries get the span for 3.
     */
    public TopicColorMapper(int intArg, int kind) {
        this.kind = kind;
        this.intArg = intArg;
    }

    /**
     * The three arguments mean different things by kind: scope, composer and flags for the
     * indicator kinds, or span scope, item index and item for the span kinds.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Kind 0 and every kind above 8 draw the same indicator; kinds 1 to 8 build a line span
        // for one grid entry.
        int kind = this.kind;
        // Returned only by the indicator kinds; the span kinds return the result of GridSpans.box
        // instead.
        Unit unit = Unit.INSTANCE;
        // Starts null so the paths after Branches.unreachable have a value to return.
        androidx.compose.foundation.lazy.grid.GridItemSpan span = null;
        // Copied once and used by every branch, both as tab index and as wide span.
        int intArg = this.intArg;
        switch (kind) {
            case 0:
                {
                    TabIndicatorScope indicatorScope = (TabIndicatorScope) o;
                    // The composer is only passed on to the colour lookup and the indicator draw.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // A null scope throws NullPointerException here, before anything is drawn.
                    indicatorScope.getClass();
                    // The indicator is placed at tab intArg and coloured with new_green_color.
                    t7_2.a.b(indicatorScope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, intArg, true), 0.0F, com.bumptech.glide.g_2.j(R.color.new_green_color, composer), composer, 0);
                    // Drawing is the whole effect, so the caller gets Unit.
                    return unit;
                }
            case 1:
                {
                    // The span scope is only null-checked and not used to compute the span.
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // Items from any other family fail this cast with ClassCastException, while
                    // null passes it and fails at the check below.
                    market.listings.ListingItem entry = (market.listings.ListingItem) o2;
                    spanScope.getClass();
                    // A null entry throws NullPointerException here, before any type check.
                    entry.getClass();
                    // Holds the long from e_2.gridItemSpan until it is boxed for the grid.
                    long lineSpan;
                    // Cells get e_2.gridItemSpan(1) and wide entries get e_2.gridItemSpan(intArg); with intArg 3, a wide
                    // entry gets the value for 3 while a cell stays at 1.
                    if (entry instanceof market.listings.CommodityItem) {
                        // With intArg 3, this cell still gets the value for 1.
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        // Any subtype that is neither a cell nor a wide entry goes to
                        // Branches.unreachable.
                        if (!(entry instanceof market.listings.AdItem2)) {
                            Branches.unreachable();
                            // If Branches.unreachable returns, null is returned instead of a span.
                            return span;
                        }
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    // The boxed value, not the raw long, is what the caller receives.
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 2:
                {
                    // Only the item family differs from kind 1; the scope and index arguments are
                    // used the same way.
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // Items must belong to app.market.listings; kind 1 items fail this cast.
                    app.market.listings.ListItem entry = (app.market.listings.ListItem) o2;
                    spanScope.getClass();
                    entry.getClass();
                    long lineSpan;
                    // Same rule as kind 1, applied to catalog entries.
                    if (entry instanceof app.market.listings.CommodityItem) {
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        if (!(entry instanceof app.market.listings.AdItem2)) {
                            Branches.unreachable();
                            return span;
                        }
                        // Wide entries here also get intArg, so one instance gives the same width
                        // to all wide entries of its grid.
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // The market.listings3 family; its CommodityItem and AdItem2 map as in kind 1.
                    market.listings3.ListingItem entry = (market.listings3.ListingItem) o2;
                    spanScope.getClass();
                    entry.getClass();
                    long lineSpan;
                    // Same rule as kind 1, applied to gallery entries.
                    if (entry instanceof market.listings3.CommodityItem) {
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        if (!(entry instanceof market.listings3.AdItem2)) {
                            Branches.unreachable();
                            return span;
                        }
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 4:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // This family names its subtypes CommodityListItem and AdListItem, but they
                    // map like kind 1 cells and wide entries.
                    market.listing.ListItem entry = (market.listing.ListItem) o2;
                    spanScope.getClass();
                    entry.getClass();
                    long lineSpan;
                    // Same rule as kind 1, applied to listing entries.
                    if (entry instanceof market.listing.CommodityListItem) {
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        if (!(entry instanceof market.listing.AdListItem)) {
                            Branches.unreachable();
                            return span;
                        }
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // The market3 family; the subtype checks below mirror kind 1.
                    market3.ListItem entry = (market3.ListItem) o2;
                    spanScope.getClass();
                    entry.getClass();
                    long lineSpan;
                    // Same rule as kind 1, applied to results entries.
                    if (entry instanceof market3.CommodityItem) {
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        if (!(entry instanceof market3.AdItem2)) {
                            Branches.unreachable();
                            return span;
                        }
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // The app.market.listings2 family, mapped by the same cell and wide rule.
                    app.market.listings2.ListItem entry = (app.market.listings2.ListItem) o2;
                    spanScope.getClass();
                    entry.getClass();
                    long lineSpan;
                    // Same rule as kind 1, applied to showcase entries.
                    if (entry instanceof app.market.listings2.CommodityItem) {
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        if (!(entry instanceof app.market.listings2.AdItem2)) {
                            Branches.unreachable();
                            return span;
                        }
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    // The ixrinia family has a third known subtype, MegaMenuItem, which kinds 1 to
                    // 6 do not have.
                    ixrinia.ListItem entry = (ixrinia.ListItem) o2;
                    spanScope.getClass();
                    entry.getClass();
                    long lineSpan;
                    // This is inverted compared with kinds 1 to 6: header and footer entries get
                    // intArg, cells get 1, and any other subtype is treated as unreachable.
                    if (!(entry instanceof ixrinia.MegaMenuItem) && !(entry instanceof ixrinia.AdItem2)) {
                        // Reached only when the entry is neither MegaMenuItem nor AdItem2; a
                        // CommodityItem then gets 1.
                        if (!(entry instanceof ixrinia.CommodityItem)) {
                            Branches.unreachable();
                            return span;
                        }
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(1);
                    } else {
                        // With intArg 4, a MegaMenuItem and an AdItem2 both get the value for 4.
                        lineSpan = com.bumptech.glide.e_2.gridItemSpan(intArg);
                    }
                    span = i0.GridSpans.box(lineSpan);
                    return span;
                }
            case 8:
                {
                    // This kind needs no item family, so the grid can hold mixed item types.
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) o;
                    ((Integer) o1).intValue();
                    spanScope.getClass();
                    o2.getClass();
                    // Any Integer item gets intArg and every other non-null item gets 1. There is
                    // no unreachable branch here; null fails earlier at o2.getClass().
                    long lineSpan = o2 instanceof Integer ? com.bumptech.glide.e_2.gridItemSpan(intArg) : com.bumptech.glide.e_2.gridItemSpan(1);
                    // With intArg 4, an Integer item 7 gets the span for 4 and a String item gets
                    // the span for 1; the item's own value is never read.
                    return i0.GridSpans.box(lineSpan);
                }
            // Duplicates kind 0, so any unlisted kind still draws the indicator.
            default:
                {
                    // Same argument layout as kind 0, so callers of an unlisted kind must pass an
                    // indicator scope, composer and Integer flags.
                    TabIndicatorScope indicatorScope = (TabIndicatorScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    indicatorScope.getClass();
                    t7_2.a.b(indicatorScope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, intArg, true), 0.0F, com.bumptech.glide.g_2.j(R.color.new_green_color, composer), composer, 0);
                    // As in kind 0, the indicator uses intArg as its tab index and returns Unit.
                    return unit;
                }
        }
    }
}
