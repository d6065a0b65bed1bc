/*
 * Renders one row of a lazy list through a single four-argument function object, with the kind
 * field choosing which of several row layouts runs. Each call receives the item scope, the row
 * index, the composer and a changed-flags int, reads items.get(index), and picks a composable from
 * the row's runtime type, in several branches followed by a thin divider. The three captured
 * objects carry the callbacks, view models, ad tools, activity or state for that row type, and
 * each branch casts them to what it needs, so every construction must pair a kind with captures of
 * matching types. Click handlers are built once, kept in the composer's remembered slots and
 * rebuilt only when the values they close over change, so the order of remembered-slot reads in
 * each branch must stay fixed across compositions.
 */
package app.forum.compose;

import android.app.Activity;

import app.actions.NavigationAction;
import app.actions.StateUpdateAction;
import app.async.DispatchAction;
import com.valnolio.android.forum.activities.note.compose.NotesScreenKtKt;
import app.background2.DividerComposables;
import app.composables.ads.UiHelpers;
import com.valnolio.android.forum.activities.search.compose.SearchScreenKt;
import com.valnolio.android.forum.activities.history.compose.HistoryScreenKt;
import com.valnolio.android.forum.activities.history.viewmodel.HistoryItemUiState;
import com.valnolio.android.forum.activities.history.viewmodel.HistoryItemUiState;
import app.forum.ui2.MessageActionHandler;
import app.forum.ui2.MessageComposeKt;
import app.inbox.InboxViewModel;
import app.market.cart.ListingCallbackInvoker;
import app.market.cart.ListingItem;
import app.market.cart.ListingId;
import app.market.cart.MarketScreens;
import app.market.cart.SellerItem;
import app.notes.NotesSuccess;
import app.offline.OfflineListViewModel;
import com.valnolio.android.forum.activities.search.viewmodel.SearchItemUiState.Ad;
import com.valnolio.android.forum.activities.search.viewmodel.SearchItemUiState.CategoryFilter;
import com.valnolio.android.forum.activities.search.viewmodel.SearchItemUiState;
import com.valnolio.android.forum.activities.search.viewmodel.SearchItemUiState.Topic;
import app.ui.lambdas.ProfileItemAction;

import actions.CategoryAction;
import actions.CategoryClickAction;
import actions.CategoryOpenHandler;
import actions.HomeScreenComposablesKt;
import actions.MenuActionHandler;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineSavedComposeKt;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.Note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import graphics.AppTheme;

import homemenu.AdMenuItem;
import homemenu.Button;
import homemenu.CategoryGroup;
import homemenu.Driver;
import homemenu.Forum;
import homemenu.Header;
import homemenu.HeaderState;
import homemenu.HomeMenuItem;
import homemenu.MenuViewModel;
import homemenu.SubCategory;
import homemenu.VipItem;

import androidx.compose.foundation.lazy.LazyItemScope;

import offline.OfflineTopicGroup;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the item-content function of a lazy list: the Function4 arguments arrive as
 * (LazyItemScope, Integer index, Composer, Integer changed flags), and invoke returns
 * Unit.INSTANCE on every path that does not throw.
 */
public final class AuthorAttributionsCreator implements Function4 {
    /**
     * Branch selector, fixed at construction: 0 renders HistoryItemUiState rows, 1 Note rows, 2
     * OfflineTopicGroup rows, 3 HomeMenuItem rows, 4 SearchItemUiState rows, 5 ListingId rows, and
     * any other value MessageItem rows.
     */
    public final int kind;
    /**
     * Rows read only through get(index) with the index the lazy list passes in, so index must lie
     * in 0..size-1 or get throws; kind 4 also requires this to be an ArrayList because it casts
     * before reading.
     */
    public final List items;
    /**
     * Cast differently per kind: kinds 0 and 4 a Function1 given to the topic row as its second
     * callback, kind 1 the NotesSuccess used to find a note's position, kind 2 an
     * OfflineListViewModel, kind 3 the Activity, kind 5 the listing callback, and the default
     * branch an InboxViewModel.
     */
    public final Object secondCapture;
    /**
     * Cast per kind: kinds 0 and 4 the first Function1 of the topic row, kind 1 the note click
     * callback, kind 2 the group click callback, kind 3 the MenuViewModel, kind 5 the seller
     * callback, and the default branch the message click callback.
     */
    public final Object firstCapture;
    /**
     * Cast per kind: kinds 0 and 4 the AdTools for ad rows, kind 1 the Function2 note action, kind
     * 2 a MutableState wrapped together with the group, kind 3 the AdTools for the menu ad item,
     * kind 5 the extra listing callback, and the default branch a String given to the message
     * handler.
     */
    public final Object thirdCapture;

    /**
     * Takes the captures in first, second, third order with the kind last; nothing is checked
     * here, so a kind that does not match the capture types only shows up as a ClassCastException
     * when a row is composed.
     */
    public AuthorAttributionsCreator(List list, Object first, Object second, Object third, int i) {
        this.kind = i;
        items = list;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
    }

    /**
     * Notes shortcut that fixes kind to 1; the parameters map out of order, with notesSuccess
     * going to secondCapture, function1 to firstCapture and function2 to thirdCapture, which is
     * exactly how case 1 reads them back.
     */
    public AuthorAttributionsCreator(List list, NotesSuccess notesSuccess, Function1 function1, Function2 function2) {
        this.kind = 1;
        items = list;
        secondCapture = notesSuccess;
        firstCapture = function1;
        thirdCapture = function2;
    }

    /**
     * Copies the fields into locals once, then runs the branch for kind. Every branch has the same
     * shape: merge the caller's changed flags with the composer's own comparison of scope and
     * index, ask shouldExecute whether to compose, and otherwise call skipToGroupEnd so the row
     * composed earlier stays as it was.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int currentKind = kind;
        // Sentinel the composer returns from rememberedValue for a slot never written, which is
        // how each remember block below recognises the first composition of a row.
        Object empty = ComposerCompanion.Empty;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        Object third = thirdCapture;
        // Each kind renders one row of a different lazy list; the flag checks decide whether the row may be skipped.
        switch (currentKind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    // Index and flags arrive boxed and are unboxed through Number, so a null in
                    // either position throws NullPointerException before anything is composed.
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int flags;
                    // When both low bits of the caller's flags are clear the caller has no verdict
                    // on the scope, so the composer compares it itself and adds 4 for changed or 2
                    // for unchanged; if either bit is already set the caller's verdict is kept.
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    // Same resolution for the index, adding 32 when it changed and 16 when it is
                    // the same.
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Worked example: the caller passes 128 and both scope and index are
                    // unchanged, so flags is 128|2|16 = 146, masking with 0x93 keeps 146 and
                    // shouldRun is false. Had the index changed, flags would be 128|2|32 = 162,
                    // masked to 130, and the row would run.
                    boolean shouldRun = (flags & 0x93) != 146;
                    // Low bit handed to shouldExecute with shouldRun; when it is set the masked
                    // value can never equal 146, so shouldRun is true as well.
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When this returns false the row content is not evaluated at all, so neither
                    // the list nor the captures' contents are read on that pass.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The row type is decided per item, so one list can mix topics and ads in
                        // any order.
                        HistoryItemUiState feedItem = (HistoryItemUiState) list.get(index);
                        composerImpl.startReplaceGroup(-1057368219);
                        if (feedItem instanceof HistoryItemUiState.Topic) {
                            composerImpl.startReplaceGroup(-1057305073);
                            // Both topic callbacks are forwarded as captured, without a remembered
                            // wrapper, so the topic row receives the same instances on every pass.
                            HistoryScreenKt.HistoryTopicItem(((HistoryItemUiState.Topic) feedItem).getData(), (Function1) first, (Function1) second, composerImpl, 0);
                            // Topic and ad rows are each closed with a 0.5-thick divider coloured
                            // from the theme's line_color attribute.
                            DividerComposables.Divider(null, (float) 0.5, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            // A HistoryItemUiState that is neither Topic nor Ad stops composition
                            // with the exception built by the call below instead of drawing
                            // nothing.
                            if (!(feedItem instanceof HistoryItemUiState.Ad)) {
                                throw g1_2.unexpectedState(composerImpl, -1835223970, false);
                            }
                            composerImpl.startReplaceGroup(-1056647563);
                            // Ad rows only need their type and the AdTools from thirdCapture.
                            UiHelpers.AdSlot(((HistoryItemUiState.Ad) feedItem).getType(), (AdTools) third, composerImpl, 0);
                            DividerComposables.Divider(null, (float) 0.5, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the outer group opened before the type check; each path opens and
                        // closes exactly one inner group, so the nesting stays balanced.
                        composerImpl.endReplaceGroup();
                    } else {
                        // On a skipped pass list.get is never called, so the index is not checked
                        // against the list size.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    // These casts run before the skip check, so a capture of the wrong type fails
                    // on every call, skipped or not.
                    Function2 onNoteAction = (Function2) third;
                    Function1 onNoteClick = (Function1) first;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Note note = (Note) list.get(index);
                        composerImpl.startReplaceGroup(200969159);
                        // Position of this note inside the NotesSuccess list, which need not be
                        // the same list as items; List.indexOf gives -1 when the note is absent,
                        // and that -1 is what ProfileItemAction then receives.
                        int noteIndex = ((NotesSuccess) second).items.indexOf(note);
                        // Uses | rather than || so both checks always run: each changed call also
                        // records its value in the composer, and a short-circuited call would
                        // shift the slots read on the next pass.
                        boolean clickChanged = composerImpl.changed(onNoteClick) | composerImpl.changedInstance(note);
                        Object clickAction = composerImpl.rememberedValue();
                        // Rebuilds the click wrapper only on the first pass, when the slot still
                        // holds Empty, or when the callback or note changed; otherwise the same
                        // Function0 instance is reused, so NoteItem sees an unchanged parameter.
                        if (clickChanged || clickAction == empty) {
                            clickAction = new DispatchAction(0, onNoteClick, note);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        Function0 clickCallback = (Function0) clickAction;
                        // The index is part of the key: if the note moves from position 2 to 0,
                        // the action is rebuilt with 0 instead of keeping the old 2.
                        boolean actionChanged = composerImpl.changed(onNoteAction) | composerImpl.changedInstance(note) | composerImpl.changed(noteIndex);
                        Object noteAction = composerImpl.rememberedValue();
                        if (actionChanged || noteAction == empty) {
                            noteAction = new ProfileItemAction(onNoteAction, note, noteIndex, 2);
                            composerImpl.updateRememberedValue(noteAction);
                        }
                        // The two remembered slots above are read positionally, so they must be
                        // read in this same order on every composition.
                        NotesScreenKtKt.NoteItem(note, clickCallback, (Function0) noteAction, composerImpl, 0);
                        DividerComposables.Divider(null, (float) 0.5, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    OfflineListViewModel viewModel = (OfflineListViewModel) second;
                    Function1 onGroupClick = (Function1) first;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        OfflineTopicGroup group = (OfflineTopicGroup) list.get(index);
                        composerImpl.startReplaceGroup(1496156992);
                        // changed compares the group by equality, so an equal but distinct group
                        // object keeps the existing wrapper.
                        boolean clickChanged = composerImpl.changed(onGroupClick) | composerImpl.changed(group);
                        Object clickAction = composerImpl.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new DispatchAction(4, onGroupClick, group);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        Function0 groupAction = (Function0) clickAction;
                        // The view model is compared by identity through changedInstance, so any
                        // new view model instance forces a fresh wrapper even when the group is
                        // equal.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(group);
                        Object viewModelAction = composerImpl.rememberedValue();
                        if (viewModelChanged || viewModelAction == empty) {
                            viewModelAction = new DispatchAction(5, viewModel, group);
                            composerImpl.updateRememberedValue(viewModelAction);
                        }
                        Function0 viewModelCallback = (Function0) viewModelAction;
                        // Keyed on the group alone; the MutableState from thirdCapture is captured
                        // at the moment this wrapper is built.
                        boolean groupChanged = composerImpl.changed(group);
                        Object stateAction = composerImpl.rememberedValue();
                        if (groupChanged || stateAction == empty) {
                            stateAction = new DispatchAction(6, group, (MutableState) third);
                            composerImpl.updateRememberedValue(stateAction);
                        }
                        // The card gets three separate Function0 wrappers in a fixed order: group
                        // click, view-model action, then the state action.
                        OfflineSavedComposeKt.SavedItemCard(group, groupAction, viewModelCallback, (Function0) stateAction, composerImpl, 0);
                        // Offline rows use a fainter divider, the subtitle text colour at 15%
                        // alpha, instead of line_color.
                        DividerComposables.Divider(null, 0.0F, AppTheme.withAlpha(0.15F, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl)), composerImpl, 0, 3);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope loadState = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    Activity activity = (Activity) second;
                    MenuViewModel viewModel = (MenuViewModel) first;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = (((ComposerImpl) composer).changed(loadState) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Home menu rows come in eight accepted subtypes, each with its own group;
                        // anything else throws in the final else.
                        HomeMenuItem menuItem2 = (HomeMenuItem) list.get(index);
                        composerImpl.startReplaceGroup(1519064992);
                        if (menuItem2 instanceof Header) {
                            composerImpl.startReplaceGroup(1519065828);
                            HeaderState state = ((Header) menuItem2).state;
                            // The header needs seven callbacks, all built from the view model and,
                            // except the third, the activity; each sits in its own remembered
                            // slot, so these seven blocks must keep this order.
                            boolean changed1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action1 = composerImpl.rememberedValue();
                            if (changed1 || action1 == empty) {
                                action1 = new MenuActionHandler(viewModel, activity, 0);
                                composerImpl.updateRememberedValue(action1);
                            }
                            Function0 callback1 = (Function0) action1;
                            boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action2 = composerImpl.rememberedValue();
                            if (changed2 || action2 == empty) {
                                action2 = new MenuActionHandler(viewModel, activity, 3);
                                composerImpl.updateRememberedValue(action2);
                            }
                            Function0 callback2 = (Function0) action2;
                            // Only the view model is a key here because StateUpdateAction is built
                            // from nothing else.
                            boolean changed3 = composerImpl.changedInstance(viewModel);
                            Object action3 = composerImpl.rememberedValue();
                            if (changed3 || action3 == empty) {
                                action3 = new StateUpdateAction(1, viewModel);
                                composerImpl.updateRememberedValue(action3);
                            }
                            Function0 callback3 = (Function0) action3;
                            boolean changed4 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action4 = composerImpl.rememberedValue();
                            if (changed4 || action4 == empty) {
                                action4 = new MenuActionHandler(viewModel, activity, 4);
                                composerImpl.updateRememberedValue(action4);
                            }
                            Function0 callback4 = (Function0) action4;
                            boolean changed5 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action5 = composerImpl.rememberedValue();
                            if (changed5 || action5 == empty) {
                                action5 = new MenuActionHandler(viewModel, activity, 5);
                                composerImpl.updateRememberedValue(action5);
                            }
                            Function0 callback5 = (Function0) action5;
                            boolean changed6 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action6 = composerImpl.rememberedValue();
                            if (changed6 || action6 == empty) {
                                action6 = new MenuActionHandler(viewModel, activity, 6);
                                composerImpl.updateRememberedValue(action6);
                            }
                            Function0 callback6 = (Function0) action6;
                            boolean changed7 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action7 = composerImpl.rememberedValue();
                            if (changed7 || action7 == empty) {
                                action7 = new MenuActionHandler(viewModel, activity, 7);
                                composerImpl.updateRememberedValue(action7);
                            }
                            HomeScreenComposablesKt.showUserProfileSection(state, callback1, callback2, callback3, callback4, callback5, callback6, (Function0) action7, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (menuItem2 instanceof Button) {
                            composerImpl.startReplaceGroup(1519837635);
                            Button button = (Button) menuItem2;
                            // Split into two steps, but every changedInstance call still runs, so
                            // the number of recorded values per pass stays the same.
                            boolean ownersChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            boolean buttonChanged = composerImpl.changedInstance(menuItem2) | ownersChanged;
                            Object action = composerImpl.rememberedValue();
                            if (buttonChanged || action == empty) {
                                // The Button itself is captured, so a different Button instance at
                                // this index gets a new navigation wrapper.
                                action = new NavigationAction(viewModel, activity, button, 3);
                                composerImpl.updateRememberedValue(action);
                            }
                            HomeScreenComposablesKt.showCategoryTitle(button, (Function0) action, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (menuItem2 instanceof CategoryGroup) {
                            composerImpl.startReplaceGroup(1520099647);
                            CategoryGroup categoryGroup = (CategoryGroup) menuItem2;
                            Category category = categoryGroup.category;
                            // isExpanded is read from the item on every composition rather than
                            // remembered, so the row shows whatever the item holds at that moment.
                            boolean expanded = categoryGroup.isExpanded;
                            boolean changed1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(menuItem2);
                            Object action1 = composerImpl.rememberedValue();
                            if (changed1 || action1 == empty) {
                                // The two CategoryOpenHandler wrappers differ only in their
                                // trailing int and become the row's first and second callbacks.
                                action1 = new CategoryOpenHandler(viewModel, categoryGroup, 1);
                                composerImpl.updateRememberedValue(action1);
                            }
                            Function0 callback1 = (Function0) action1;
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            boolean changed2 = composerImpl.changedInstance(menuItem2) | viewModelChanged;
                            Object action2 = composerImpl.rememberedValue();
                            if (changed2 || action2 == empty) {
                                action2 = new CategoryOpenHandler(viewModel, categoryGroup, 0);
                                composerImpl.updateRememberedValue(action2);
                            }
                            // Category groups and subcategories share showCategoryRow; Forum rows
                            // below call it with expanded fixed to false.
                            HomeScreenComposablesKt.showCategoryRow(category, expanded, callback1, (Function0) action2, false, false, null, null, composerImpl, 0, 240);
                            composerImpl.endReplaceGroup();
                        } else if (menuItem2 instanceof SubCategory) {
                            composerImpl.startReplaceGroup(1520517279);
                            SubCategory subCategory = (SubCategory) menuItem2;
                            Category category = subCategory.category;
                            boolean expanded = subCategory.isExpanded;
                            boolean changed1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(menuItem2);
                            Object action1 = composerImpl.rememberedValue();
                            if (changed1 || action1 == empty) {
                                action1 = new CategoryAction(viewModel, subCategory, 0);
                                composerImpl.updateRememberedValue(action1);
                            }
                            Function0 callback1 = (Function0) action1;
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            boolean changed2 = composerImpl.changedInstance(menuItem2) | viewModelChanged;
                            Object action2 = composerImpl.rememberedValue();
                            if (changed2 || action2 == empty) {
                                action2 = new CategoryAction(viewModel, subCategory, 1);
                                composerImpl.updateRememberedValue(action2);
                            }
                            HomeScreenComposablesKt.showCategoryRow(category, expanded, callback1, (Function0) action2, false, false, null, null, composerImpl, 0, 240);
                            composerImpl.endReplaceGroup();
                        } else if (menuItem2 instanceof Forum) {
                            composerImpl.startReplaceGroup(1520928804);
                            Forum forum = (Forum) menuItem2;
                            Category category = forum.category;
                            // Keys combine the view model and the Forum instance, so replacing the
                            // Forum at this index rebuilds both wrappers.
                            boolean changed1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(menuItem2);
                            Object action1 = composerImpl.rememberedValue();
                            if (changed1 || action1 == empty) {
                                action1 = new CategoryClickAction(viewModel, forum, 0);
                                composerImpl.updateRememberedValue(action1);
                            }
                            Function0 callback1 = (Function0) action1;
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            boolean changed2 = composerImpl.changedInstance(menuItem2) | viewModelChanged;
                            Object action2 = composerImpl.rememberedValue();
                            if (changed2 || action2 == empty) {
                                action2 = new CategoryClickAction(viewModel, forum, 1);
                                composerImpl.updateRememberedValue(action2);
                            }
                            HomeScreenComposablesKt.showCategoryRow(category, false, callback1, (Function0) action2, false, false, null, null, composerImpl, 48, 240);
                            composerImpl.endReplaceGroup();
                        } else if (menuItem2 instanceof Driver) {
                            composerImpl.startReplaceGroup(1521334470);
                            Driver driver = (Driver) menuItem2;
                            // Driver rows show a string resource id and a flag for the manage
                            // button; their single callback depends only on the view model and the
                            // activity, not on the row.
                            int nameResId = driver.nameResId;
                            boolean showManageButton = driver.showManageButton;
                            boolean changed1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action = composerImpl.rememberedValue();
                            if (changed1 || action == empty) {
                                action = new MenuActionHandler(viewModel, activity, 1);
                                composerImpl.updateRememberedValue(action);
                            }
                            HomeScreenComposablesKt.showFavoriteManagerRow(nameResId, showManageButton, (Function0) action, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (menuItem2 instanceof VipItem) {
                            composerImpl.startReplaceGroup(1521675346);
                            // VipItem supplies no data to the banner, so only the view model and
                            // the activity are keys.
                            boolean changed1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
                            Object action = composerImpl.rememberedValue();
                            if (changed1 || action == empty) {
                                action = new MenuActionHandler(viewModel, activity, 2);
                                composerImpl.updateRememberedValue(action);
                            }
                            HomeScreenComposablesKt.showVipBanner((Function0) action, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            // AdMenuItem is the last accepted type; it needs no remembered
                            // callback, only the AdTools from thirdCapture.
                            if (!(menuItem2 instanceof AdMenuItem)) {
                                throw g1_2.unexpectedState(composerImpl, -1475018557, false);
                            }
                            composerImpl.startReplaceGroup(1521876443);
                            HomeScreenComposablesKt.showAdItem((AdTools) third, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The cast makes an ArrayList a requirement for this kind; any other List
                        // implementation fails with ClassCastException before the row is drawn.
                        SearchItemUiState searchRow = (SearchItemUiState) ((ArrayList) list).get(index);
                        composerImpl.startReplaceGroup(463519098);
                        // CategoryFilter rows compose an empty group: nothing is drawn and no
                        // divider follows, yet the group keeps this row's nesting the same as the
                        // other types.
                        if (searchRow instanceof CategoryFilter) {
                            composerImpl.startReplaceGroup(463570650);
                            composerImpl.endReplaceGroup();
                        } else if (searchRow instanceof Topic) {
                            composerImpl.startReplaceGroup(463754263);
                            // Same row shape as the history topics in kind 0, with first and
                            // second as the two topic callbacks.
                            SearchScreenKt.SearchTopicItem(((Topic) searchRow).getData(), (Function1) first, (Function1) second, composerImpl, 0);
                            DividerComposables.Divider(null, (float) 0.5, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Search rows of any other type throw instead of being skipped.
                            if (!(searchRow instanceof Ad)) {
                                throw g1_2.unexpectedState(composerImpl, 153499561, false);
                            }
                            composerImpl.startReplaceGroup(464452972);
                            UiHelpers.AdSlot(((Ad) searchRow).getType(), (AdTools) third, composerImpl, 0);
                            DividerComposables.Divider(null, (float) 0.5, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    Function1 listingExtraCallback = (Function1) third;
                    Function1 listingCallback = (Function1) second;
                    Function1 sellerCallback = (Function1) first;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Market rows are typed as ListingId and resolved to either a SellerItem
                        // or a ListingItem; any other type throws.
                        ListingId marketRow = (ListingId) list.get(index);
                        composerImpl.startReplaceGroup(1387750530);
                        if (marketRow instanceof SellerItem) {
                            composerImpl.startReplaceGroup(1387797308);
                            SellerItem sellerItem = (SellerItem) marketRow;
                            MarketSeller seller = sellerItem.seller;
                            // The callback is compared by equality and the row by identity; a
                            // change in either replaces the remembered wrapper.
                            boolean callbackChanged = composerImpl.changed(sellerCallback);
                            boolean sellerChanged = composerImpl.changedInstance(marketRow) | callbackChanged;
                            Object sellerAction = composerImpl.rememberedValue();
                            if (sellerChanged || sellerAction == empty) {
                                // The wrapper closes over the whole SellerItem, while the checkout
                                // row itself only receives the seller.
                                sellerAction = new DispatchAction(17, sellerCallback, sellerItem);
                                composerImpl.updateRememberedValue(sellerAction);
                            }
                            MarketScreens.sellerCheckout(seller, (Function0) sellerAction, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(marketRow instanceof ListingItem)) {
                                throw g1_2.unexpectedState(composerImpl, -1063612511, false);
                            }
                            composerImpl.startReplaceGroup(1388105293);
                            ListingItem listingItem = (ListingItem) marketRow;
                            IxriNia listing = listingItem.listing;
                            // The card receives only the listing field, but both of its callbacks
                            // close over the full ListingItem.
                            boolean listingChanged = composerImpl.changed(listingCallback) | composerImpl.changedInstance(marketRow);
                            Object listingAction = composerImpl.rememberedValue();
                            if (listingChanged || listingAction == empty) {
                                listingAction = new ListingCallbackInvoker(listingCallback, listingItem, 0);
                                composerImpl.updateRememberedValue(listingAction);
                            }
                            Function0 listingClick = (Function0) listingAction;
                            boolean extraCallbackChanged = composerImpl.changed(listingExtraCallback);
                            // Keyed on listingExtraCallback and the row, so replacing only the
                            // extra callback rebuilds only this second wrapper and leaves
                            // listingClick as it was.
                            boolean extraChanged = composerImpl.changedInstance(marketRow) | extraCallbackChanged;
                            Object extraAction = composerImpl.rememberedValue();
                            if (extraChanged || extraAction == empty) {
                                extraAction = new ListingCallbackInvoker(listingExtraCallback, listingItem, 1);
                                composerImpl.updateRememberedValue(extraAction);
                            }
                            MarketScreens.listingCard(listing, listingClick, (Function0) extraAction, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0..5, negative values included, lands here and renders
                    // message rows instead of failing.
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    // The String from thirdCapture is passed to MessageActionHandler and is part
                    // of that handler's key.
                    String text = (String) third;
                    InboxViewModel viewModel = (InboxViewModel) second;
                    Function1 onMessageClick = (Function1) first;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        MessageItem messageItem = (MessageItem) list.get(index);
                        composerImpl.startReplaceGroup(-1832915267);
                        boolean clickChanged = composerImpl.changed(onMessageClick) | composerImpl.changedInstance(messageItem);
                        Object clickAction = composerImpl.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new DispatchAction(26, onMessageClick, messageItem);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        Function0 clickCallback = (Function0) clickAction;
                        // changed compares the text by equality, so a new but equal string keeps
                        // the existing handler, while a new view model or message instance
                        // rebuilds it.
                        boolean handlerChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(text) | composerImpl.changedInstance(messageItem);
                        Object messageAction = composerImpl.rememberedValue();
                        if (handlerChanged || messageAction == empty) {
                            // The remembered handler is cast to Function1 below, so MessageItemRow
                            // gets a one-argument callback, unlike the Function0 click wrapper.
                            messageAction = new MessageActionHandler(viewModel, text, messageItem);
                            composerImpl.updateRememberedValue(messageAction);
                        }
                        // Message rows, like menu and market rows, are drawn without a divider.
                        MessageComposeKt.MessageItemRow(messageItem, clickCallback, (Function1) messageAction, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
