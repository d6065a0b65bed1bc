/*
 * Bundles several single-argument callbacks in one class, with kind choosing which one invoke
 * runs. Each constructor fills the same four Object fields and the offset in its own order, and
 * the matching branch casts them back. Most branches fill a lazy grid: they register the list's
 * items with a CommodityListContent, or another cell renderer, and then add footer items for an
 * error or for more pages. One branch records a layout and computes the free vertical space in the
 * visible window. Another places three lists of measured children.
 */
package app.market.compose2;

import app.observer.GalleryLoaded;

import app.forum.compose.IndexedListAccessor;

import android.graphics.Rect;
import android.view.View;

import androidx.room.r0_2;

import app.async.CallbackAdapter;

import app.ui.ItemContent;

import com.valnolio.android.forum.activities.offline.compose.SavedPageContent;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import app.home.compose.DispatchFunction2;

import app.topiclist.ads.TopicColorMapper;

import kotlin.Unit;

import app.forum.ListItemGetter;
import app.forum.SectionContent;

import market.listings.ListingsSuccess;

import app.background2.WindowHost;

import f2.Bounds;

import i0.BlockBinder;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.forum.mapping.LambdaDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.ui3.ItemClickHandler;

import app.profile.MultiCaseLambda;

import app.compose6.ContentLambda;

import app.compose7.KeyedContentFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s10.DeviceUtils;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.math.MathKt;

import androidx.compose.ui.layout.Placeable;
import w2.LayoutInfo;
import androidx.compose.ui.layout.Placeable.PlacementScope;

/**
 * Callbacks for list screens and layouts; {@link #kind} selects the behaviour.
 */
public final class ComposeActions implements Function1 {
    /**
     * Chosen by the constructor. The fixed values are 1, 2 and 9, and the general constructor
     * passes anything its caller chooses; values 0 and 3 to 8 have their own branches.
     */
    public final int kind;
    /**
     * Has no single meaning. In the grid branches it goes to TopicColorMapper and to the footer
     * keys; in kind 1 it is a margin in pixels; in kind 2 it is the line that the bottoms of the
     * second and third lists are aligned to.
     */
    public final int offset;
    /**
     * Its type depends on kind: the item list for the grid branches, a WindowHost for kind 1, the
     * first row of placeables for kind 2, and the loaded state for kinds 8 and 9.
     */
    public final Object source;
    public final Object callback;
    public final Object target;
    public final Object extra;

    /**
     * Kind 2. The second list goes to target and the third to callback, and invoke places them in
     * that order. The IntRef is the horizontal step for the first list.
     */
    public ComposeActions(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, IntRef intHolder, int i) {
        this.kind = 2;
        this.source = arrayList;
        this.target = arrayList2;
        this.callback = arrayList3;
        this.extra = intHolder;
        this.offset = i;
    }

    /**
     * Kind 1. The MutableState receives each new layout, and the two int states receive the width
     * and the computed free height.
     */
    public ComposeActions(WindowHost windowHost, int i, MutableState mutableState, MutableIntState intState, MutableIntState intState2) {
        this.kind = 1;
        this.source = windowHost;
        this.offset = i;
        this.target = mutableState;
        this.callback = intState;
        this.extra = intState2;
    }

    /**
     * General form used for kinds 0 and 3 to 8. The Object parameters land in source, target and
     * callback in that order, and the ad tools land in extra.
     */
    public ComposeActions(Object obj, Object obj2, int i, Object obj3, AdTools adTools, int i2) {
        this.kind = i2;
        this.source = obj;
        this.target = obj2;
        this.offset = i;
        this.callback = obj3;
        this.extra = adTools;
    }

    /**
     * Kind 9, which invoke handles in its default branch; the two Function1 values go to callback
     * and target in that order.
     */
    public ComposeActions(GalleryLoaded galleryLoaded, int i, Function1 function1, Function1 function12, Function2 function2) {
        this.kind = 9;
        this.source = galleryLoaded;
        this.offset = i;
        this.callback = function1;
        this.target = function12;
        this.extra = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) source;
                    ListingsSuccess listingsSuccess = (ListingsSuccess) target;
                    Function1 function1 = (Function1) callback;
                    AdTools adTools = (AdTools) extra;
                    LazyGridScope blockBinder = (LazyGridScope) obj;
                    int i2 = this.offset;
                    // Following the LazyGridScope.items parameter order, the arguments are the
                    // count, key, span, content type and cell content. The cell content is a
                    // CommodityListContent of kind 0, so the list must hold market.listings
                    // elements.
                    blockBinder.items(list.size(), new CallbackAdapter(17, new DispatchFunction2(8), list), new app.actions.LambdaDispatcher(3, new TopicColorMapper(i2, 1), list), new IndexedListAccessor(21, list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new CommodityListContent(list, function1, adTools, 0)));
                    // An error footer and a load-more footer can both be added, the error first.
                    // Their keys differ only in the second ItemKey argument, 1 against 2, so they
                    // stay distinct.
                    if (listingsSuccess.error != null) {
                        BlockBinder.addItem(blockBinder, new app.topiclist.ads.ItemKey(i2, 1), FooterItems.errorItem);
                    }
                    if (listingsSuccess.hasMore) {
                        BlockBinder.addItem(blockBinder, new app.topiclist.ads.ItemKey(i2, 2), FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Stores the layout, then computes the free height above or below it inside the visible window frame.
                    WindowHost windowHost = (WindowHost) source;
                    MutableState mutableState = (MutableState) target;
                    MutableIntState widthState = (MutableIntState) callback;
                    MutableIntState maxHeightState = (MutableIntState) extra;
                    LayoutInfo layoutInfo = (LayoutInfo) obj;
                    // The layout is stored before it is read back below, so the bounds come from
                    // the value just received.
                    mutableState.setValue(layoutInfo);
                    // The upper 32 bits of the packed size hold the width.
                    widthState.setIntValue((layoutInfo.getPackedSize() >> 32));
                    View view = windowHost.view;
                    Rect rect = new Rect();
                    // The visible frame excludes areas such as the status bar or an open keyboard,
                    // which makes top and bottom the usable window edges.
                    view.getWindowVisibleDisplayFrame(rect);
                    int top = rect.top;
                    int bottom = rect.bottom;
                    LayoutInfo layoutInfo2 = (LayoutInfo) mutableState.getValue();
                    Bounds fromOffsetSize;
                    // A null or invalid layout gives Bounds.EMPTY instead of real bounds.
                    if (layoutInfo2 != null && layoutInfo2.isValid()) {
                        fromOffsetSize = DeviceUtils.fromOffsetSize(layoutInfo2.getOffset(0L), r0_2.R(layoutInfo2.getPackedSize()));
                    } else {
                        fromOffsetSize = Bounds.EMPTY;
                    }
                    int i2 = this.offset;
                    // The offset is kept clear at both edges. Example: frame top 100, bottom 1900
                    // and offset 20 give a usable band from 120 to 1880.
                    int i3 = top + i2;
                    int i4 = bottom - i2;
                    float boundsTop = fromOffsetSize.top;
                    float boundsBottom;
                    int i;
                    // When the bounds overlap the frame vertically, the larger of the space above
                    // and the space below wins. In the example, bounds from 600 to 800 give
                    // max(600-120, 1880-800) = 1080.
                    if (!(boundsTop > bottom) && !((boundsBottom = fromOffsetSize.bottom) < top)) {
                        i = MathKt.roundToInt(Math.max(boundsTop - i3, i4 - boundsBottom));
                    } else {
                        // When the bounds lie entirely outside the frame, the whole band is used:
                        // 1880 - 120 = 1760 in the example.
                        i = i4 - i3;
                    }
                    // Negative results, for instance a margin larger than half the frame, are
                    // stored as 0.
                    maxHeightState.setIntValue(Math.max(i, 0));
                    break;
                }
            case 2:
                {
                    ArrayList arrayList = (ArrayList) source;
                    ArrayList arrayList2 = (ArrayList) target;
                    ArrayList arrayList3 = (ArrayList) callback;
                    IntRef step = (IntRef) extra;
                    PlacementScope layoutManager = (PlacementScope) obj;
                    int size = arrayList.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        // The first list is laid out left to right with a fixed step. Example: a
                        // step of 40 puts the third child at x = 80, y = 0.
                        layoutManager.place((Placeable) arrayList.get(i5), step.element * i5, 0, 0f);
                    }
                    int i2 = this.offset;
                    int size2 = arrayList2.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        Placeable childNode = (Placeable) arrayList2.get(i6);
                        // Children are bottom-aligned on the offset line. A child 30 high with
                        // offset 100 is placed at y = 70, and a child taller than the offset gets
                        // a negative y.
                        layoutManager.place(childNode, 0, i2 - childNode.getHeight(), 0f);
                    }
                    int size3 = arrayList3.size();
                    for (int i7 = 0; i7 < size3; i7++) {
                        Placeable childNode2 = (Placeable) arrayList3.get(i7);
                        // The third list uses the same bottom alignment as the second, also at x =
                        // 0.
                        layoutManager.place(childNode2, 0, i2 - childNode2.getHeight(), 0f);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List list2 = (List) source;
                    app.market.listings.SuccessState successState = (app.market.listings.SuccessState) target;
                    Function1 function1 = (Function1) callback;
                    AdTools adTools2 = (AdTools) extra;
                    LazyGridScope blockBinder2 = (LazyGridScope) obj;
                    int i2 = this.offset;
                    // Kind 3 feeds CommodityListContent kind 1, so the list must hold
                    // app.market.listings elements. This state type has no error footer, only
                    // load-more.
                    blockBinder2.items(list2.size(), new CallbackAdapter(28, new LambdaDispatcher(11), list2), new app.actions.LambdaDispatcher(12, new TopicColorMapper(i2, 2), list2), new ItemClickHandler(0, list2), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new CommodityListContent(list2, function1, adTools2, 1)));
                    if (successState.hasMore) {
                        BlockBinder.addItem(blockBinder2, new app.topiclist.ads.ItemKey(i2, 6), app.ui3.FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List list3 = (List) source;
                    market.listings3.SuccessState successState2 = (market.listings3.SuccessState) target;
                    Function1 function1 = (Function1) callback;
                    AdTools adTools3 = (AdTools) extra;
                    LazyGridScope blockBinder3 = (LazyGridScope) obj;
                    int i2 = this.offset;
                    // Kind 4 feeds CommodityListContent kind 2, which expects market.listings3
                    // elements.
                    blockBinder3.items(list3.size(), new MultiCaseLambda(7, new LambdaDispatcher(27), list3), new app.actions.LambdaDispatcher(13, new TopicColorMapper(i2, 3), list3), new ItemClickHandler(5, list3), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new CommodityListContent(list3, function1, adTools3, 2)));
                    if (successState2.hasMore) {
                        BlockBinder.addItem(blockBinder3, new app.topiclist.ads.ItemKey(i2, 8), app.topiclist.FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    List list4 = (List) source;
                    market.listing.SuccessState successState3 = (market.listing.SuccessState) target;
                    Function1 function1 = (Function1) callback;
                    AdTools adTools4 = (AdTools) extra;
                    LazyGridScope blockBinder4 = (LazyGridScope) obj;
                    int i2 = this.offset;
                    // Kind 5 feeds CommodityListContent kind 3, which expects market.listing
                    // elements.
                    blockBinder4.items(list4.size(), new MultiCaseLambda(8, new LambdaDispatcher(28), list4), new app.actions.LambdaDispatcher(14, new TopicColorMapper(i2, 4), list4), new ItemClickHandler(6, list4), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new CommodityListContent(list4, function1, adTools4, 3)));
                    if (successState3.hasMore) {
                        BlockBinder.addItem(blockBinder4, new app.topiclist.ads.ItemKey(i2, 9), dorberia.FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    List list5 = (List) source;
                    market3.Success success = (market3.Success) target;
                    Function1 function1 = (Function1) callback;
                    AdTools adTools5 = (AdTools) extra;
                    LazyGridScope blockBinder5 = (LazyGridScope) obj;
                    int i2 = this.offset;
                    // Kind 6 feeds CommodityListContent kind 4, which expects market3 elements.
                    blockBinder5.items(list5.size(), new MultiCaseLambda(25, new KeyedContentFunction(6), list5), new app.actions.LambdaDispatcher(16, new TopicColorMapper(i2, 5), list5), new ItemClickHandler(19, list5), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new CommodityListContent(list5, function1, adTools5, 4)));
                    if (success.hasMore) {
                        BlockBinder.addItem(blockBinder5, new app.topiclist.ads.ItemKey(i2, 14), app.compose8.FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    List list6 = (List) source;
                    app.market.listings2.ListingsSuccess listingsSuccess2 = (app.market.listings2.ListingsSuccess) target;
                    Function1 function1 = (Function1) callback;
                    AdTools adTools6 = (AdTools) extra;
                    LazyGridScope blockBinder6 = (LazyGridScope) obj;
                    int i2 = this.offset;
                    // Kind 7 feeds CommodityListContent kind 5, the default branch, which expects
                    // app.market.listings2 elements.
                    blockBinder6.items(list6.size(), new MultiCaseLambda(26, new KeyedContentFunction(7), list6), new app.actions.LambdaDispatcher(17, new TopicColorMapper(i2, 6), list6), new ItemClickHandler(20, list6), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new CommodityListContent(list6, function1, adTools6, 5)));
                    if (listingsSuccess2.hasMore) {
                        BlockBinder.addItem(blockBinder6, new app.topiclist.ads.ItemKey(i2, 15), topiclist.compose.FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ixrinia.SuccessState successState4 = (ixrinia.SuccessState) source;
                    Category category = (Category) target;
                    ListingsActivity listingsActivity = (ListingsActivity) callback;
                    AdTools adTools7 = (AdTools) extra;
                    LazyGridScope blockBinder7 = (LazyGridScope) obj;
                    // Kind 8 takes its items from the state itself rather than from a separate
                    // list. The key builder also holds the category, and the cells are drawn by
                    // ItemContent with the activity and ad tools.
                    List items = successState4.items;
                    ContentLambda contentLambda = new ContentLambda(22, category);
                    int i2 = this.offset;
                    blockBinder7.items(items.size(), new MultiCaseLambda(29, contentLambda, items), new app.actions.LambdaDispatcher(18, new TopicColorMapper(i2, 7), items), new ItemClickHandler(23, items), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, new ItemContent(items, listingsActivity, adTools7, 11)));
                    // The footer key uses 17, apart from the values the other grid branches pass.
                    if (successState4.hasMore) {
                        BlockBinder.addItem(blockBinder7, new app.topiclist.ads.ItemKey(i2, 17), market.listings2.FooterItems.loadMoreItem);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    GalleryLoaded galleryLoaded = (GalleryLoaded) source;
                    Function1 function1 = (Function1) callback;
                    Function1 function12 = (Function1) target;
                    Function2 function2 = (Function2) extra;
                    LazyGridScope blockBinder8 = (LazyGridScope) obj;
                    // The default branch, reached with kind 9. It takes the gallery items and
                    // passes null as the key, so the grid keys these cells by position.
                    ArrayList arrayList4 = galleryLoaded.items;
                    SavedPageContent savedPageContent = new SavedPageContent(this.offset, 5);
                    // Each cell is drawn by SectionContent, which receives the items, both
                    // Function1 callbacks, the Function2 and the loaded gallery. No footer is
                    // added here.
                    blockBinder8.items(arrayList4.size(), null, new app.actions.LambdaDispatcher(21, savedPageContent, arrayList4), new ListItemGetter(7, arrayList4), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, new SectionContent(arrayList4, function1, function12, function2, galleryLoaded)));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
