/*
 * Renders one of many composable screens or rows from a single Function2 object that Compose can
 * call as content, passing a Composer and an Int changed bitmask. Four untyped captured values and
 * an index are fixed at construction. invoke casts the captured values to the types the selected
 * branch expects and forwards them, so callers must store them in the order that branch reads
 * them, or a ClassCastException follows. Most branches delegate straight to another composable,
 * while indices 10, 15 and 20 carry their own skip checks, remembered callbacks, stored-cache
 * lookups or layout-node emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ui.Materializer
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.preferences.core.Preferences
import androidx.glance.LocalState
import app.adlist.AdList
import app.adlist.model.AdListState
import app.bids.BidRow
import app.bids.model.BidState
import app.boards.BoardList
import app.boards.model.BoardState
import app.events.EventRow
import app.events.model.EventState
import app.filters.FilterField
import app.filters.model.FilterState
import app.follow.FollowRow
import app.follow.model.FollowState
import app.garvomex.content.GarvoMexContent
import app.garvomex.images.HeroImageStore
import app.listing.ListingActionLabel
import app.listing.ListingGroupRow
import app.listing.ListingItemRow
import app.listing.actions.ListingClickAction
import app.listing.model.ListingGroup
import app.listing.model.ListingItem
import app.listing.model.ListingOptions
import app.listing.model.ListingViewModel
import app.market.listings2.ListingsScreen
import app.messages.MessageRow
import app.messages.model.MessageState
import app.orders.OrderCard
import app.overlay.OverlayScope
import app.picker.PickerPanel
import app.picker.input.PickerInput
import app.picker.model.PickerState
import app.platform.ActionHost
import app.profile.ProfileActions
import app.profile.SettingsActions
import app.profile.model.ProfileState
import app.profile.model.SettingsState
import app.replies.ReplyRow
import app.replies.model.ReplyState
import app.search.SearchResults
import app.search.SearchSuggestions
import app.search.model.SearchResultState
import app.state.StateUpdateLambda
import app.state.actions.StateActionLambda
import app.widgettheme.WidgetTheme
import app.wishlist.WishListItem
import app.wishlist.model.WishListState
import com.valnolio.android.forum.activities.offline.compose.OfflineSavedItem
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.MarketOrder
import com.valnolio.android.forum.market.listings.ListingsActivity
import com.valnolio.android.forum.widget.hero.GarvoMex
import com.valnolio.android.forum.widget.hero.GarvoMexCache
import com.valnolio.android.forum.widget.hero.GarvoMexTopic
import offline.OfflineTopicGroup

/**
 * Composable lambda holder; [index] selects which captured content is rendered.
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Maps its arguments into the slots branch 20 reads: the overlay goes to third and the content
     * to fourth, the reverse of the parameter order here, and index is fixed at 20.
     */
    constructor(modifier: Modifier, state: MutableState<*>, content: ComposableLambda, overlay: OverlayScope) :
        this(modifier, state, overlay, content, 20)

    // The fifth argument is accepted but not used.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, extra: Int, index: Int) :
        this(first, second, third, fourth, index)

    /**
     * Compose calls this as content, so p1 must be the Composer and p2 the changed bitmask. Any
     * index outside 0 to 22 falls through to the FollowRow branch rather than failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (index) {
            // Each delegating branch passes a fixed constant through updateChangedFlags and
            // ignores the incoming changed mask, so the callee decides whether to skip from that
            // constant alone.
            0 -> com.bumptech.glide.d_2.b(
                first as ContentSource,
                second as ContentLayout,
                third as ContentStyle,
                fourth as ComposableLambda,
                composer,
                updateChangedFlags(3073),
            )
            1 -> AdList(
                first as AdListState,
                second as String,
                third as Function0<Unit>,
                fourth as AdTools,
                composer,
                updateChangedFlags(1),
            )
            2 -> OrderCard(
                first as MarketOrder,
                second as String,
                third as Function0<Unit>,
                fourth as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(385),
            )
            3 -> OfflineSavedItem(
                first as OfflineTopicGroup,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            4 -> FilterField(
                first as FilterState,
                second as String,
                third as Function1<Any?, Unit>,
                fourth as Modifier,
                composer,
                updateChangedFlags(385),
            )
            5 -> BoardList(
                first as BoardState,
                second as AdTools,
                third as String,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            6 -> PickerPanel(
                first as PickerState,
                second as PickerInput,
                third as Function1<Any?, Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1),
            )
            7 -> MaterialTheme(
                first as ColorScheme,
                second as Shapes,
                third as Typography,
                fourth as ComposableLambda,
                composer,
                updateChangedFlags(3073),
            )
            8 -> ListingItemRow(
                first as ListingItem,
                second as ListingOptions,
                third as Function0<Unit>,
                fourth as Modifier,
                composer,
                updateChangedFlags(1),
            )
            9 -> ListingGroupRow(
                first as ListingGroup,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as Modifier,
                composer,
                updateChangedFlags(1),
            )
            10 -> {
                val host = first as ActionHost
                val state = second as MutableState<*>
                val viewModel = third as ListingViewModel
                val otherState = fourth as MutableState<*>
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; when skipped, the group is closed with skipToGroupEnd so the slot
                // table stays aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The non-short-circuit or makes all four changed checks run on every pass,
                    // which keeps the composer's recorded slots in the same order each time; with
                    // || a true first check would leave later slots unread.
                    val invalid = composer.changed(host) or composer.changed(state) or
                        composer.changedInstance(viewModel) or composer.changed(otherState)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt on first composition (empty slot) or when any
                    // input changed. For example, if only the view model is a new instance,
                    // changedInstance reports true and a fresh ListingClickAction replaces the
                    // stored one.
                    if (invalid || onClick === Composer.Empty) {
                        val action = ListingClickAction(host, viewModel, state, otherState, 4)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    // The remembered action is the first argument and ListingActionLabel the
                    // label; the other arguments are passed as null or false.
                    f1.u_2.q(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ListingActionLabel,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> MessageRow(
                first as MessageState,
                second as String,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            12 -> ReplyRow(
                first as ReplyState,
                second as ReplyState,
                third as String,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            13 -> ProfileActions(
                first as ProfileState,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            14 -> SettingsActions(
                first as SettingsState,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            15 -> {
                val cache = first as GarvoMexCache
                var bitmaps: MutableMap<String, Bitmap> = second as LinkedHashMap<String, Bitmap>
                val context = third as Context
                val imageStore = fourth as HeroImageStore
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading the composition local inside its own replace group keeps this read
                    // in a separate group from the surrounding slots.
                    composer.startReplaceGroup(-534706435)
                    val prefs = composer.consume(LocalState) as Preferences
                    composer.endReplaceGroup()
                    // The stored JSON may be absent, in which case no stored cache is used.
                    val json = prefs[GarvoMex.CACHE_KEY] as String?
                    val storedCache: GarvoMexCache?
                    if (json != null) {
                        storedCache = try {
                            // Any exception while parsing the stored JSON is swallowed and yields
                            // null, so a corrupt entry falls back to the captured cache instead of
                            // failing the composition.
                            GarvoMexCache.jsonReader().read(GarvoMexCache::class.java, json) as GarvoMexCache
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        storedCache = null
                    }
                    // The stored cache wins when it parsed; otherwise the captured cache is shown
                    // with the captured bitmaps.
                    val displayCache = storedCache ?: cache
                    // A different stored cache needs its own bitmaps.
                    if (storedCache != null && storedCache != cache) {
                        bitmaps = LinkedHashMap()
                        // Bitmaps are keyed by image URL and topics whose image is not in the
                        // store are left out. For example, three stored topics with one missing
                        // image give a map of two entries.
                        for (topic: GarvoMexTopic in storedCache.topics as List<GarvoMexTopic>) {
                            val bitmap = imageStore.getBitmap(topic.imageUrl)
                            if (bitmap != null) {
                                bitmaps[topic.imageUrl] = bitmap
                            }
                        }
                    }
                    // Reads 0 when the widget has never recorded a success time.
                    val lastSuccessTime = context.getSharedPreferences("hero_widget_prefs", Context.MODE_PRIVATE)
                        .getLong("last_success_time", 0L)
                    // The content lambda is built with the chosen cache, the matching bitmap map
                    // and the success time, then rendered inside WidgetTheme.
                    WidgetTheme(
                        null,
                        t1.d_2.e(-1997192299, GarvoMexContent(displayCache, bitmaps, lastSuccessTime), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> SearchSuggestions(
                first as String,
                second as List<*>,
                third as String,
                fourth as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1),
            )
            17 -> SearchResults(
                first as SearchResultState,
                second as Function0<Unit>,
                third as Function1<Any?, Unit>,
                fourth as Modifier,
                composer,
                updateChangedFlags(1),
            )
            18 -> WishListItem(
                first as WishListState,
                second as String,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1),
            )
            19 -> BidRow(
                first as BidState,
                second as String,
                third as Function3<Any?, Any?, Any?, Any?>,
                fourth as Function3<Any?, Any?, Any?, Any?>,
                composer,
                updateChangedFlags(49),
            )
            20 -> {
                val modifier = first as Modifier
                val state = second as MutableState<*>
                val content = fourth as ComposableLambda
                val overlay = third as OverlayScope
                // Same skip rule as the other inline branches: the body runs unless the low two
                // bits of changed equal 2 and skipping is allowed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onStateChange = composer.rememberedValue()
                    // Stored only when the slot is empty, so the callback made on first
                    // composition is kept for this slot even if a different state object is later
                    // captured.
                    if (onStateChange === Composer.Empty) {
                        onStateChange = StateUpdateLambda(state, 5)
                        composer.updateRememberedValue(onStateChange)
                    }
                    // The callback from above is attached to the caller's modifier, and the result
                    // is what gets materialized for the node.
                    val boxModifier = w2.z_2.m(modifier, onStateChange as Function1<Any?, Unit>)
                    val measurePolicy = f0.p_2.d(z1.b_2.a, true)
                    // The key hash, current composition locals and materialized modifier are
                    // captured before the node starts so they can be written onto it below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, boxModifier)
                    // Emit the layout node that hosts the content.
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be paired with the endNode at the end of the branch;
                    // on first composition a node is created, and on later passes the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set writes the property when the node is new or the value
                    // differs from the last one recorded, so unchanged policies, locals or
                    // modifiers are not reapplied.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    j1.s_2.w(composer, y2.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Invoking the content between the node's start and end makes everything it
                    // emits a child of this layout node.
                    content.invoke(composer, 0)
                    var onAction = composer.rememberedValue()
                    // Like the state-change callback, this action is created once per slot and
                    // reused on later passes.
                    if (onAction === Composer.Empty) {
                        onAction = StateActionLambda(state, 6)
                        composer.updateRememberedValue(onAction)
                    }
                    // The overlay is composed after the content, inside the same node, and
                    // receives the remembered action.
                    overlay.Content(onAction as Function0<Unit>, composer, 6)
                    // Closes the node opened by startReusableNode; any child emitted after this
                    // would land in the parent instead.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> EventRow(
                first as EventState,
                second as String,
                third as Function2<Any?, Any?, Any?>,
                fourth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )
            22 -> ListingsScreen(
                first as ListingsActivity,
                second as Category,
                third as AdTools,
                fourth as Modifier,
                composer,
                updateChangedFlags(3073),
            )
            else -> FollowRow(
                first as FollowState,
                second as String,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1),
            )
        }
        // Always Unit, since the result only satisfies Function2; each branch's effect is what it
        // emits into the composer.
        return Unit
    }
}
