/*
 * Draws each cell of a lazy grid of market listings. The grid passes a scope, a position, the
 * composer and its change flags, and the position picks an element of the held list. Each element
 * is one of two subtypes. A commodity becomes a MarketCommodityCard whose click action is cached
 * in the composer and rebuilt only when the callback or the element changes. An ad element becomes
 * an AdSlot fed with the held ad tools. The kind field chooses which family of element classes the
 * list is read as; ComposeActions creates one instance per family, with kinds 0 to 5.
 */
package app.market.compose2;

import app.async.ItemClickAction;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.Unit;

import app.composables.ads.UiHelpers;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.SlotMarker;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.valnolio.android.forum.compose.common.market.CommodityItemKt;

/**
 * Renders one list row: a commodity card or an ad slot, depending on the item type.
 */
public final class CommodityListContent implements Function4 {
    /**
     * Selects the switch branch in invoke and so the element classes the list is cast to. Values 0
     * to 4 have their own branch; 5 and any other value fall to the default branch.
     */
    public final int kind;
    /**
     * Read by grid position in invoke. Every element must belong to the family matching kind, or
     * the cast at the top of the branch throws a ClassCastException.
     */
    public final List commodities;
    /**
     * Never called here directly: it is wrapped together with the tapped element into the cached
     * click action handed to the card.
     */
    public final Function1 onClick;
    /**
     * Handed unchanged to every AdSlot this instance draws.
     */
    public final AdTools tools;

    /**
     * The trailing int becomes kind. Callers in ComposeActions pass the same list they gave the
     * grid as its item count, so positions line up with list indices.
     */
    public CommodityListContent(List commodities, Function1 onClick, AdTools tools, int i) {
        this.kind = i;
        this.commodities = commodities;
        this.onClick = onClick;
        this.tools = tools;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int changedBits;
                    // Bits under mask 6 describe the scope argument. When the caller left them at
                    // zero, the composer is asked directly: 4 is recorded if the scope changed and
                    // 2 if it did not.
                    if ((changed & 6) == 0) {
                        changedBits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        changedBits = changed;
                    }
                    // The same is done for the position under mask 48, using 32 for changed and 16
                    // for unchanged.
                    if ((changed & 48) == 0) {
                        changedBits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Work can be skipped only when the flags masked with 147 equal 146, that is
                    // scope unchanged (2), position unchanged (16), bit 128 set and bit 1 clear.
                    // Example: changed = 0 with nothing different gives 2 | 16 = 18, and 18 & 147
                    // = 18, so mustRun is true because this code never sets bit 128 itself.
                    boolean mustRun = (changedBits & 147) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute declines, skipToGroupEnd at the else branch leaves the
                    // cell's previously composed content in place.
                    if (composerImpl.shouldExecute(mustRun, changedBits & 1)) {
                        // The position must lie in 0 to size-1 of the list; ComposeActions passes
                        // list.size() as the grid count, which keeps it there as long as the list
                        // is not changed underneath the grid.
                        market.listings.ListingItem listItem = (market.listings.ListingItem) commodities.get(index);
                        // An outer replace group wraps the whole cell, and each subtype opens its
                        // own inner group, so a cell switching between card and ad does not reuse
                        // the other's slots. Every start is closed by the matching endReplaceGroup
                        // before the branch returns.
                        composerImpl.startReplaceGroup(-189180419);
                        if (listItem instanceof market.listings.CommodityItem) {
                            composerImpl.startReplaceGroup(-189108438);
                            market.listings.CommodityItem commodityItem = (market.listings.CommodityItem) listItem;
                            MarketCommodity commodity = commodityItem.commodity;
                            // Both change checks always run, because the OR on the next line is
                            // non-short-circuit. Each check compares and stores a value in the
                            // composer, so the slot sequence stays the same whether or not the
                            // callback changed.
                            boolean callbackChanged = composerImpl.changed(onClick);
                            boolean invalid = composerImpl.changedInstance(listItem) | callbackChanged;
                            // SlotMarker.EMPTY marks a slot that holds nothing yet. A new
                            // ItemClickAction is made on first composition or when onClick or the
                            // element instance differs from last time; otherwise the stored action
                            // is reused.
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == SlotMarker.EMPTY) {
                                action = new ItemClickAction(14, onClick, commodityItem);
                                composerImpl.updateRememberedValue(action);
                            }
                            // The cached action becomes the card's click callback. The card reads
                            // only the MarketCommodity, not the wrapping list element.
                            CommodityItemKt.MarketCommodityCard(commodity, (Function0) action, null, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Only the commodity and ad subtypes are drawn; any other element ends
                            // the call through the throw.
                            if (!(listItem instanceof market.listings.AdItem2)) {
                                throw g1_2.unexpectedState(composerImpl, 270992070, false);
                            }
                            composerImpl.startReplaceGroup(-188758634);
                            // The ad element's type field chooses what AdSlot shows, together with
                            // the shared tools.
                            UiHelpers.AdSlot(((market.listings.AdItem2) listItem).type, tools, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1, created by ComposeActions case 3. It works like kind 0 but over the
            // app.market.listings classes, and it reads the ad type from the adType field.
            case 1:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int changedBits;
                    if ((changed & 6) == 0) {
                        changedBits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        changedBits = changed;
                    }
                    if ((changed & 48) == 0) {
                        changedBits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean mustRun = (changedBits & 147) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Same flag test as kind 0, for example 18 & 147 = 18, which is not 146, so
                    // the cell is composed.
                    if (composerImpl.shouldExecute(mustRun, changedBits & 1)) {
                        app.market.listings.ListItem listItem = (app.market.listings.ListItem) commodities.get(index);
                        composerImpl.startReplaceGroup(1566246756);
                        if (listItem instanceof app.market.listings.CommodityItem) {
                            composerImpl.startReplaceGroup(1566323387);
                            app.market.listings.CommodityItem commodityItem = (app.market.listings.CommodityItem) listItem;
                            MarketCommodity commodity = commodityItem.commodity;
                            boolean callbackChanged = composerImpl.changed(onClick);
                            boolean invalid = composerImpl.changedInstance(listItem) | callbackChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == SlotMarker.EMPTY) {
                                // The action tag differs from kind 0 but is built from the same
                                // callback and element and cached the same way.
                                action = new ItemClickAction(18, onClick, commodityItem);
                                composerImpl.updateRememberedValue(action);
                            }
                            CommodityItemKt.MarketCommodityCard(commodity, (Function0) action, null, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(listItem instanceof app.market.listings.AdItem2)) {
                                throw g1_2.unexpectedState(composerImpl, -1889138561, false);
                            }
                            composerImpl.startReplaceGroup(1566678151);
                            // This family stores the ad type in adType rather than type.
                            UiHelpers.AdSlot(((app.market.listings.AdItem2) listItem).adType, tools, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2, created by ComposeActions case 4, reads the list as market.listings3
            // elements with the same card and ad handling.
            case 2:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int changedBits;
                    if ((changed & 6) == 0) {
                        changedBits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        changedBits = changed;
                    }
                    if ((changed & 48) == 0) {
                        changedBits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean mustRun = (changedBits & 147) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, changedBits & 1)) {
                        market.listings3.ListingItem listItem = (market.listings3.ListingItem) commodities.get(index);
                        composerImpl.startReplaceGroup(-950403205);
                        if (listItem instanceof market.listings3.CommodityItem) {
                            composerImpl.startReplaceGroup(-950329364);
                            market.listings3.CommodityItem commodityItem = (market.listings3.CommodityItem) listItem;
                            MarketCommodity commodity = commodityItem.commodity;
                            boolean callbackChanged = composerImpl.changed(onClick);
                            boolean invalid = composerImpl.changedInstance(listItem) | callbackChanged;
                            Object action = composerImpl.rememberedValue();
                            // The action is rebuilt when onClick or this element instance changed,
                            // or when nothing was stored yet.
                            if (invalid || action == SlotMarker.EMPTY) {
                                action = new ItemClickAction(21, onClick, commodityItem);
                                composerImpl.updateRememberedValue(action);
                            }
                            CommodityItemKt.MarketCommodityCard(commodity, (Function0) action, null, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(listItem instanceof market.listings3.AdItem2)) {
                                throw g1_2.unexpectedState(composerImpl, -30658168, false);
                            }
                            composerImpl.startReplaceGroup(-949977576);
                            UiHelpers.AdSlot(((market.listings3.AdItem2) listItem).type, tools, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3, created by ComposeActions case 5. Its commodity element keeps the
            // MarketCommodity in a field named data, and the ad subtype is AdListItem.
            case 3:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int changedBits;
                    if ((changed & 6) == 0) {
                        changedBits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        changedBits = changed;
                    }
                    if ((changed & 48) == 0) {
                        changedBits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean mustRun = (changedBits & 147) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, changedBits & 1)) {
                        market.listing.ListItem listItem = (market.listing.ListItem) commodities.get(index);
                        composerImpl.startReplaceGroup(2111255453);
                        if (listItem instanceof market.listing.CommodityListItem) {
                            composerImpl.startReplaceGroup(2111331154);
                            market.listing.CommodityListItem commodityListItem = (market.listing.CommodityListItem) listItem;
                            // The card is given the data field; the whole list element is still
                            // what the click action wraps.
                            MarketCommodity commodity = commodityListItem.data;
                            boolean callbackChanged = composerImpl.changed(onClick);
                            boolean invalid = composerImpl.changedInstance(listItem) | callbackChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == SlotMarker.EMPTY) {
                                action = new ItemClickAction(22, onClick, commodityListItem);
                                composerImpl.updateRememberedValue(action);
                            }
                            CommodityItemKt.MarketCommodityCard(commodity, (Function0) action, null, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(listItem instanceof market.listing.AdListItem)) {
                                throw g1_2.unexpectedState(composerImpl, -486084314, false);
                            }
                            composerImpl.startReplaceGroup(2111680121);
                            UiHelpers.AdSlot(((market.listing.AdListItem) listItem).type, tools, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4, created by ComposeActions case 6. It builds its click action from
            // app.compose8.ItemClickAction instead of app.async.ItemClickAction.
            case 4:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int changedBits;
                    if ((changed & 6) == 0) {
                        changedBits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        changedBits = changed;
                    }
                    if ((changed & 48) == 0) {
                        changedBits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean mustRun = (changedBits & 147) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, changedBits & 1)) {
                        market3.ListItem listItem = (market3.ListItem) commodities.get(index);
                        composerImpl.startReplaceGroup(-1392995203);
                        if (listItem instanceof market3.CommodityItem) {
                            composerImpl.startReplaceGroup(-1392924152);
                            market3.CommodityItem commodityItem = (market3.CommodityItem) listItem;
                            MarketCommodity commodity = commodityItem.commodity;
                            boolean callbackChanged = composerImpl.changed(onClick);
                            boolean invalid = composerImpl.changedInstance(listItem) | callbackChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == SlotMarker.EMPTY) {
                                // Tag 0 of the app.compose8 action class, wrapping the same
                                // callback and element.
                                action = new app.compose8.ItemClickAction(0, onClick, commodityItem);
                                composerImpl.updateRememberedValue(action);
                            }
                            CommodityItemKt.MarketCommodityCard(commodity, (Function0) action, null, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(listItem instanceof market3.AdItem2)) {
                                throw g1_2.unexpectedState(composerImpl, -876219322, false);
                            }
                            composerImpl.startReplaceGroup(-1392575340);
                            UiHelpers.AdSlot(((market3.AdItem2) listItem).type, tools, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached by kind 5, created by ComposeActions case 7, and by any kind value outside 0
            // to 4. It reads app.market.listings2 elements.
            default:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int changedBits;
                    if ((changed & 6) == 0) {
                        changedBits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        changedBits = changed;
                    }
                    if ((changed & 48) == 0) {
                        changedBits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean mustRun = (changedBits & 147) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, changedBits & 1)) {
                        app.market.listings2.ListItem listItem = (app.market.listings2.ListItem) commodities.get(index);
                        composerImpl.startReplaceGroup(-18998323);
                        if (listItem instanceof app.market.listings2.CommodityItem) {
                            composerImpl.startReplaceGroup(-18927272);
                            app.market.listings2.CommodityItem commodityItem = (app.market.listings2.CommodityItem) listItem;
                            MarketCommodity commodity = commodityItem.commodity;
                            boolean callbackChanged = composerImpl.changed(onClick);
                            boolean invalid = composerImpl.changedInstance(listItem) | callbackChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == SlotMarker.EMPTY) {
                                // Tag 1 of the app.compose8 action class, cached under the same
                                // change rule as the other branches.
                                action = new app.compose8.ItemClickAction(1, onClick, commodityItem);
                                composerImpl.updateRememberedValue(action);
                            }
                            CommodityItemKt.MarketCommodityCard(commodity, (Function0) action, null, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(listItem instanceof app.market.listings2.AdItem2)) {
                                throw g1_2.unexpectedState(composerImpl, -831896842, false);
                            }
                            composerImpl.startReplaceGroup(-18578460);
                            UiHelpers.AdSlot(((app.market.listings2.AdItem2) listItem).type, tools, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        // Skipping keeps the earlier card or ad slot for this position unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
