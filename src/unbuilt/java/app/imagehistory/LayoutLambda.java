/*
 * Packs several unrelated layout and list callbacks into one single-argument function, where mode
 * picks the branch and the three Object slots plus the int spacing hold that branch's inputs.
 * Modes 0 and 4 add items to a lazy grid scope, mode 1 places rows of measured children, mode 2
 * records the depth of each state object read while a derived state computes, and mode 3 places a
 * horizontally scrolled text field child. Any mode other than 0 to 3 falls through to the tour
 * grid code after the switch.
 */
package app.imagehistory;

import app.action.ListItemLambda;

import app.arrangement.Arrangements;
import androidx.compose.foundation.layout.Arrangement;

import app.async.CallbackAdapter;

import app.background2.ThemeUtils;

import androidx.collection.MutableObjectIntMap;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.IntRef;

import errors.Errors;

import app.forum.ListItemGetter;

import app.forum.compose.ComposeLambda;
import app.forum.compose.IndexedListAccessor;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.text.TextLayoutResult;

import app.home.compose.DispatchFunction2;

import app.lazy.LazyGridScope;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DerivedState;

import androidx.compose.runtime.snapshots.StateObject;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import app.sync.ItemActionCallback;
import androidx.compose.foundation.text.HorizontalScrollLayoutModifier;

import androidx.compose.ui.text.input.TransformedText;

import app.topiclist.ads.WorkSpecQuery;

import app.ui.ItemContent;

import androidx.compose.ui.unit.LayoutDirection;

import app.upload.history.ImageListSuccess;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tour.list.TourEventSuccessState;
import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel;

import java.util.ArrayList;
import java.util.List;

// lambda extracted from composables
public final class LayoutLambda implements Function1 {

    //region Fields

    public final int mode;
    /**
     * Type and meaning depend on mode; each branch casts these slots, so a mode that does not
     * match the stored objects fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Serves as the available row width in mode 1, a depth offset in mode 2, a scroller update
     * argument in mode 3, and a WorkSpecQuery argument in modes 0 and 4.
     */
    public final int spacing;

    //endregion

    //region Constructors

    public LayoutLambda(final int spacing, final int mode, final Object first, final Object second, final Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.spacing = spacing;
    }

    /**
     * Sets mode 4, which no switch case matches, so invoke runs the tour grid code after the
     * switch; accentColor lands in spacing.
     */
    public LayoutLambda(final TourEventSuccessState state, final Function2 onTopicClick, final int accentColor, final TourEventViewModel viewModel) {
        this.mode = 4;
        this.first = state;
        this.second = onTopicClick;
        this.spacing = accentColor;
        this.third = viewModel;
    }

    /**
     * Sets mode 1; gutterDp becomes the width the row arrangement distributes, and rowHeights
     * supplies each row's y coordinate.
     */
    public LayoutLambda(final ArrayList<List<Placeable>> rows, final MeasureScope measureResultScope, final int gutterDp, final ArrayList<Integer> rowHeights) {
        this.mode = 1;
        float f = ThemeUtils.baseSpacing;
        this.first = rows;
        this.second = measureResultScope;
        this.spacing = gutterDp;
        this.third = rowHeights;
    }

    //endregion

    //region Invocation

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                ImageListSuccess state = (ImageListSuccess) this.first;
                Function1 onItemClick = (Function1) this.second;
                final MutableState expandedItemIds = (MutableState) this.third;
                androidx.compose.foundation.lazy.grid.LazyGridScope applyItems = (androidx.compose.foundation.lazy.grid.LazyGridScope) o;
                List items = state.items;
                final DispatchFunction2 obj = new DispatchFunction2(15);
                final int pinnedHeaderCount = items.size();
                // Keys come from CallbackAdapter and content types from IndexedListAccessor over
                // the same list, while ItemContent builds each item with the click callback and
                // the expanded-ids state.
                CallbackAdapter key = new CallbackAdapter(18, obj, items);
                final IndexedListAccessor contentType = new IndexedListAccessor(22, items);
                final ItemContent modifier = new ItemContent(items, onItemClick, expandedItemIds, 4);
                applyItems.items(pinnedHeaderCount, key, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, modifier));
                // While more items are loading, one extra grid item is appended after the list,
                // with lambdaTitle as its content.
                if (state.isLoadingMore) {
                    LazyGridScope.item(applyItems, new WorkSpecQuery(spacing, 3), ImageHistoryScreens.lambdaTitle);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList<List<Placeable>> manager = (ArrayList<List<Placeable>>) this.first;
                MeasureScope window = (MeasureScope) this.second;
                float f = ThemeUtils.itemSpacing;
                ArrayList<Integer> windowWidth = (ArrayList<Integer>) this.third;
                PlacementScope layoutManager = (PlacementScope) o;
                int heightPlaceables = manager.size();
                for (int i = 0; i < heightPlaceables; i++) {
                    List<Placeable> list = manager.get(i);
                    int maxWidth = list.size();
                    int[] index = new int[maxWidth];
                    for (int i3 = 0; i3 < maxWidth; i3++) {
                        // Each child except the last reserves a trailing gap of itemSpacing in
                        // pixels, e.g. widths 100, 50, 80 with an 8 px gap give sizes 108, 58, 80.
                        index[i3] = list.get(i3).getWidth() + (i3 < (list.size() - 1) ? layout.ChildNode.toPixels(window, f) : 0);
                    }
                    Arrangement.Horizontal Companion = Arrangements.rowArrangement;
                    int totalWidth = spacing;
                    LayoutDirection windowHeight = window.getLayoutDirection();
                    int widthPlaceables = index.length;
                    int[] iArr = new int[widthPlaceables];
                    // rowArrangement writes each child's x offset into iArr, distributing the
                    // sizes within the width held in spacing and honouring the layout direction.
                    Companion.arrange(window, totalWidth, index, windowHeight, iArr);
                    int h = list.size();
                    for (int columns = 0; columns < h; columns++) {
                        // The row's y is read from third at index i, so that list needs at least
                        // one entry per row.
                        layoutManager.place(list.get(columns), iArr[columns], windowWidth.get(i).intValue(), 0f);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DerivedState derivedState = (DerivedState) first;
                IntRef layoutDirection = (IntRef) second;
                MutableObjectIntMap state = (MutableObjectIntMap) third;
                Unit result;
                // Reading the derived state from inside its own calculation is an error and stops
                // the calculation.
                if (o != derivedState) {
                    if (o instanceof StateObject) {
                        // Depth is the IntRef value minus spacing, and the smaller of it and any
                        // stored depth is kept: value 5 and spacing 2 give 3, which replaces a
                        // stored 4 but not a stored 1. A missing key counts as Integer.MAX_VALUE,
                        // so the new depth is stored. Reads of non-StateObject values are ignored.
                        int overscrollOffsetPx = layoutDirection.getElement() - spacing;
                        int size = state.findKeyIndex(o);
                        state.set(o, Math.min(overscrollOffsetPx, size >= 0 ? state.values[size] : Integer.MAX_VALUE));
                    }
                    result = Unit.INSTANCE;
                } else {
                    Errors.throwIllegalState("A derived state calculation cannot read itself");
                    result = null;
                }
                return result;
            }
            case 3: {
                HorizontalScrollLayoutModifier index = (HorizontalScrollLayoutModifier) this.first;
                MeasureScope mainPageIndex = (MeasureScope) this.second;
                Placeable snapOffsets = (Placeable) this.third;
                PlacementScope layoutManager2 = (PlacementScope) o;
                int cursorOffset = index.getCursorOffset();
                TextFieldScrollerPosition liveMainPageSelection = index.getScrollerPosition();
                TransformedText value = index.getTransformedText();
                // The provider may return no layout result, in which case null is passed to
                // getCursorRect.
                TextLayoutResultProxy pageNumber = index.getTextLayoutResultProvider().invoke();
                androidx.compose.ui.geometry.Rect cursorRect = ItemActionCallback.getCursorRect(layoutManager2, cursorOffset, value, pageNumber != null ? pageNumber.getValue() : null, mainPageIndex.getLayoutDirection() == LayoutDirection.Rtl, snapOffsets.getWidth());
                // The update runs before getOffset is read, so placement uses the offset after
                // this cursor rectangle and the child's width are taken into account.
                liveMainPageSelection.update(Orientation.Horizontal, cursorRect, spacing, snapOffsets.getWidth());
                // Shifts the child left by the rounded scroll offset, e.g. offset 12.6 places it
                // at x -13; placeRelative mirrors x in right-to-left layouts.
                layoutManager2.placeRelative(snapOffsets, Math.round(-liveMainPageSelection.getOffset()), 0, 0f);
                return Unit.INSTANCE;
            }
        }
        TourEventSuccessState tourevent2 = (TourEventSuccessState) first;
        Function2 onTopicClick = (Function2) second;
        TourEventViewModel viewModel = (TourEventViewModel) this.third;
        androidx.compose.foundation.lazy.grid.LazyGridScope viewModel2 = (androidx.compose.foundation.lazy.grid.LazyGridScope) o;
        ArrayList tours = tourevent2.items;
        int tourCount = tours.size();
        // Tour items get no keys, only content types from ListItemGetter, with ListItemLambda
        // building each item from the list and onTopicClick.
        ListItemGetter contentType2 = new ListItemGetter(5, tours);
        ListItemLambda modifier2 = new ListItemLambda(tours, onTopicClick, 7);
        viewModel2.items(tourCount, null, null, contentType2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, modifier2));
        // When more tours exist, one extra item is appended, and ComposeLambda builds its content
        // from the view model.
        if (tourevent2.hasMore) {
            WorkSpecQuery publisherResourceId = new WorkSpecQuery(spacing, 16);
            ComposeLambda key3 = new ComposeLambda(17, viewModel);
            LazyGridScope.item(viewModel2, publisherResourceId, new androidx.compose.runtime.internal.ComposableLambdaImpl(-189100455, true, key3));
        }
        return Unit.INSTANCE;
    }

    //endregion
}
