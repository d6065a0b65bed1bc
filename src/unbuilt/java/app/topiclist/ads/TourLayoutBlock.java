/*
 * Three unrelated lambdas over a lazy grid or a layout, selected by the constructor that built the
 * object. Each constructor fixes kind and stores its arguments in the shared Object fields, whose
 * names fit only some kinds. Kind 0 fills a lazy grid from a Success state and adds a footer when
 * more items exist. Kind 1 measures the children of one node, and kind 2 places an array of child
 * nodes at given positions. invoke receives the grid scope or layout manager and casts each field
 * back to the type its kind stored.
 */
package app.topiclist.ads;

import app.forum.compose.IndexedListAccessor;

import adapters.ListItemRenderer;

import com.valnolio.android.forum.activities.offline.compose.SavedPageContent;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import app.actions.LambdaDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.LayoutDirection;

import java.util.List;

import layout.ArrangementData;
import layout.ComposableHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.ParentData;

import lazygrid.BlockBinder;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import measure.ChildNode;
import measure.LayoutManager;
import measure.MeasureResultScope;
import measure.MeasureScope;
import measure.SubcomposeMeasureScope;

import topiclist.data.Success;
import topiclist.data.TopicListViewModel;

import ui.Alignment;

public final class TourLayoutBlock implements Function1 {
    public final int kind;
    public final Object data;
    public final int startIndex;
    public final Object measureHelper;
    public final Object scope;
    public final Object state;
    public final int offset;

    /**
     * Kind 0 constructor. startIndex is used as the grid column count, and offset is handed to the
     * footer content.
     */
    public TourLayoutBlock(Success success, int startIndex, Function2 function2, AdTools adTools, TopicListViewModel topicListViewModel, int offset) {
        this.kind = 0;
        this.data = success;
        this.startIndex = startIndex;
        this.measureHelper = function2;
        this.scope = adTools;
        this.state = topicListViewModel;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Success success = (Success) this.data;
                    Function2 function2 = (Function2) this.measureHelper;
                    AdTools adTools = (AdTools) this.scope;
                    TopicListViewModel topicListViewModel = (TopicListViewModel) this.state;
                    LazyGridScope binder = (LazyGridScope) obj;
                    binder.getClass();
                    List items = success.items;
                    int columns = this.startIndex;
                    SavedPageContent savedPageContent = new SavedPageContent(columns, 2);
                    // One grid entry per item. The keys, content types and item body are each
                    // built from the same items list.
                    int size = items.size();
                    LambdaDispatcher keys = new LambdaDispatcher(2, savedPageContent, items);
                    IndexedListAccessor contentTypes = new IndexedListAccessor(19, items);
                    ListItemRenderer itemRenderer = new ListItemRenderer(items, function2, adTools, 3);
                    binder.items(size, null, keys, contentTypes, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, itemRenderer));
                    // When the Success state says more items exist, addStickyHeader adds a footer
                    // with a span built from the column count; the footer shows GarvoMexContent
                    // with the view model and offset. An empty list with hasMore still gets the
                    // footer.
                    if (success.hasMore) {
                        WorkSpecQuery span = new WorkSpecQuery(columns, 0);
                        GarvoMexContent footer = new GarvoMexContent(topicListViewModel, this.offset);
                        BlockBinder.addStickyHeader(binder, span, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1857920843, true, footer));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChildNode childNode = (ChildNode) this.data;
                    SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) this.measureHelper;
                    MeasureScope measurePolicy = (MeasureResultScope) this.scope;
                    ArrangementData arrangement = (ArrangementData) this.state;
                    LayoutManager layoutScope = (LayoutManager) obj;
                    // The layout direction comes from the measure scope at call time, and the
                    // alignment comes from the arrangement captured at construction.
                    LayoutDirection layoutDirection = measurePolicy.getLayoutDirection();
                    Alignment alignment = arrangement.alignment;
                    ComposableHelper.measureChildren(layoutScope, childNode, subcomposeMeasureScope, layoutDirection, this.startIndex, this.offset, alignment);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChildNode[] childNodeArr = (ChildNode[]) this.data;
                    MeasurePolicy layoutMeasurePolicy = (MeasurePolicy) this.measureHelper;
                    MeasureScope measureScope = (MeasureResultScope) this.scope;
                    int[] positions = (int[]) this.state;
                    LayoutManager layoutScope2 = (LayoutManager) obj;
                    int position = 0;
                    // Children are placed in array order. positions needs at least as many entries
                    // as childNodeArr, or the lookup throws ArrayIndexOutOfBoundsException.
                    for (ChildNode childNode2 : childNodeArr) {
                        int nextPosition = position + 1;
                        childNode2.getClass();
                        Object objParentData = childNode2.parentData();
                        // Parent data of any other type, or none at all, leaves parentData null,
                        // so the child falls back to the measure policy's alignment.
                        ParentData parentData = objParentData instanceof ParentData ? (ParentData) objParentData : null;
                        LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                        ModifierFactory modifierFactory = parentData != null ? parentData.factory : null;
                        int i5 = this.startIndex;
                        // With a ModifierFactory, the first placement value comes from its measure
                        // call with startIndex, layoutId, direction and offset. Without one, it
                        // comes from alignAt on layoutId and startIndex. The second value is
                        // always positions[position].
                        LayoutManager.placeChild(layoutScope2, childNode2,
                                modifierFactory != null ? modifierFactory.measure(i5, childNode2.layoutId, layoutDirection2, childNode2, this.offset) : layoutMeasurePolicy.alignment.alignAt(childNode2.layoutId, i5, layoutDirection2),
                                positions[position]);
                        position = nextPosition;
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor. startIndex and offset are passed straight to measureChildren.
     */
    public TourLayoutBlock(ChildNode childNode, SubcomposeMeasureScope subcomposeMeasureScope, MeasureResultScope measureResultScope, int startIndex, int offset, ArrangementData arrangement) {
        this.kind = 1;
        this.data = childNode;
        this.measureHelper = subcomposeMeasureScope;
        this.scope = measureResultScope;
        this.startIndex = startIndex;
        this.offset = offset;
        this.state = arrangement;
    }

    /**
     * Kind 2 constructor. positions is stored in state and read per child by its index in the
     * array.
     */
    public TourLayoutBlock(ChildNode[] childNodes, MeasurePolicy layoutMeasurePolicy, int startIndex, int offset, MeasureResultScope measureResultScope, int[] positions) {
        this.kind = 2;
        this.data = childNodes;
        this.measureHelper = layoutMeasurePolicy;
        this.startIndex = startIndex;
        this.offset = offset;
        this.scope = measureResultScope;
        this.state = positions;
    }
}
