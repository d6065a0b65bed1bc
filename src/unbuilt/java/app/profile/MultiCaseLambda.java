/*
 * Routes one Function1 call to one of many behaviours chosen by the kind fixed at construction.
 * Owner and payload are cast to whatever that kind needs, so the three fields must match the kind
 * or invoke throws ClassCastException. Most kinds treat the argument as a Number index, look up
 * that position in the payload list and pass the index and item, or only the item, to the callback
 * in owner. Kind 3 toggles a notification option, kinds 10 and 11 handle key events and return a
 * Boolean, and kind 27 posts a market listing status.
 */
package app.profile;

import android.app.Application;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.room.r0_2;

import app.account.edit.ComposeScreenLambdas;
import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import network.ApiClient;
import kotlin.collections.MapsKt;
import app.commodity.Presenter;
import app.commodity.PresenterAction;
import app.compose6.ContentLambda;
import app.compose7.KeyedContentFunction;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.jvm.functions.Function1;
import app.forum.mapping.LambdaDispatcher;
import app.forum.popup.RequestWrapper;
import kotlin.jvm.functions.Function1;
import app.input.KeyEventHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusManager;
import app.nodes.NodeOwner;
import app.notification.settings.NotificationSettingItem;
import app.notification.settings.NotificationSettingsViewModel;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import app.profile2.CallbackObserver;
import androidx.compose.foundation.text.LegacyTextFieldState;
import app.selection.KeyMatcher;
import androidx.compose.foundation.text.HandleState;
import kotlin.jvm.functions.Function1;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.NotificationBean;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}. Most kinds map an index
 * to the item at that index in {@code payload} and pass it to the callback held in {@code owner}.
 */
public final class MultiCaseLambda implements Function1 {

    /**
     * Branch selector. Any value not matched by a case, including negatives, falls to the default
     * branch, which calls owner as a Function2.
     */
    private final int kind;
    /**
     * The callback or state holder the branch acts on: a dispatcher or function, the notification
     * view model, a text field state, a focus manager or a presenter, depending on kind.
     */
    private final Object owner;
    /**
     * The data the branch reads: a list indexed by the argument for most kinds, or a single item
     * such as a notification setting, selection manager, text field state or commodity.
     */
    private final Object payload;
    
    public MultiCaseLambda(int selector, Object context, Object data) {
        this.kind = selector;
        this.owner = context;
        this.payload = data;
    }

    @Override
    public Object invoke(Object inputA) {
        switch (this.kind) {

            case 0:
                // The index is read twice from the same Number. An index outside the list throws
                // IndexOutOfBoundsException before the dispatcher runs; for example, input 2 with
                // a three-item list passes (2, third item).
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 1:
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 2:
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            // Case 3: toggles a notification option and sends the update, unless one is already pending for the key
            case 3:
                String itemId = ((NotificationSettingItem) this.payload).key;
                MutableStateFlow eventFlow = ((NotificationSettingsViewModel) this.owner).eventState;
                // A null argument makes this unboxing throw before anything is changed.
                boolean isEnabled = ((Boolean) inputA).booleanValue();
                LinkedHashMap itemMap = ((NotificationSettingsViewModel) this.owner).items;
                itemId.getClass();

                // eventState holds the set of keys with a request in flight. A toggle for such a
                // key is ignored, as is a key missing from the map or a value equal to the stored
                // status. Example: stored false, input true, key not pending: the status becomes
                // true, the items are republished, the key is marked pending and the request is
                // sent.
                if (!((Set) eventFlow.getValue()).contains(itemId)) {
                    Object itemObj = itemMap.get(itemId);
                    if (itemObj != null) {
                        boolean wasEnabled = ((NotificationBean.OptionBean) itemObj).isStatus();
                        if (wasEnabled != isEnabled) {
                            ((NotificationBean.OptionBean) itemObj).setStatus(isEnabled);
                            ((NotificationSettingsViewModel) this.owner).publishItems();

                            // Mark the key as pending
                            Object currentSet;
                            LinkedHashSet newSet;
                            // Copy-on-write update: the set held by the flow is never mutated. A
                            // new set with the old keys plus this one is offered through
                            // compareAndSet; if another writer replaced the value in between, the
                            // loop rereads and rebuilds.
                            do {
                                currentSet = eventFlow.getValue();
                                Set inputSet = (Set) currentSet;
                                inputSet.getClass();
                                // The capacity from mapCapacity for size + 1 leaves room for the
                                // added key without resizing.
                                newSet = new LinkedHashSet(MapsKt.mapCapacity(inputSet.size() + 1));
                                newSet.addAll(inputSet);
                                newSet.add(itemId);
                            } while (!eventFlow.compareAndSet(currentSet, newSet));

                            Application app = ((NotificationSettingsViewModel) this.owner).application;
                            String token = r0_2.r(app);
                            // The flag passed to the repository is true only when the token
                            // returned for the application is non-null and non-empty.
                            boolean hasToken = token != null && token.length() > 0;
                            ((NotificationSettingsViewModel) this.owner).repository.postNotificationSet(itemMap, hasToken, new CallbackObserver(2, (NotificationSettingsViewModel) this.owner, itemId, wasEnabled));
                        }
                    }
                }

                return Unit.INSTANCE;

            case 4:
                // Same as the list kinds, but the payload must be an ArrayList or the cast fails.
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((ArrayList) this.payload).get(((Number) inputA).intValue()));

            case 5:
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 6:
                // Only the item is passed, not the index, so owner must be a one-argument
                // function.
                return ((Function1) this.owner).invoke(((List) this.payload).get(((Number) inputA).intValue()));

            case 7:
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 8:
                return ((LambdaDispatcher) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 9:
                return ((ComposeScreenLambdas) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            // Case 10: the back key (code 4) in selection mode clears the focus when the key type is 1,
            // and the event is then consumed.
            case 10:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) inputA).getNativeKeyEvent();
                boolean isConsumed = false;
                // The event is consumed only when all three conditions hold: the handle is in the
                // selection state, the key code is 4, and the key type helper returns 1. Any other
                // event returns false.
                if (((LegacyTextFieldState) this.owner).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4
                        && KeyEventHelper.getKeyType(keyEvent) == 1) {

                    ((TextFieldSelectionManager) this.payload).clearFocus(null);
                    isConsumed = true;
                }
                // The result is an autoboxed Boolean, unlike the Unit returned by the other
                // branches that do not dispatch.
                return isConsumed;

            // Case 11: D-pad keys (19-22) move in a direction, D-pad center (23) triggers the scroll handler.
            case 11:
                KeyEvent inputKeyEvent = ((androidx.compose.ui.input.key.KeyEvent) inputA).getNativeKeyEvent();
                FocusManager host = (FocusManager) this.owner;
                boolean wasHandled = false;

                InputDevice device = inputKeyEvent.getDevice();
                // The event is considered only if it has a device that supports source 513, that
                // device is not virtual or the event source is 33554433, and the key type helper
                // returns 2; events whose source is 257 are then skipped.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || inputKeyEvent.getSource() == 33554433)
                        && KeyEventHelper.getKeyType(inputKeyEvent) == 2) {
                    if (inputKeyEvent.getSource() != 257) {

                        // The key checks run in order and at most one of them matches. Each of
                        // keys 19 to 22 passes its own direction value to dispatchDirection with
                        // the FocusManager, and the result of that call is returned.
                        if (KeyMatcher.matches(19, inputKeyEvent)) {
                            wasHandled = NodeOwner.dispatchDirection(host, 5, true);

                        } else if (KeyMatcher.matches(20, inputKeyEvent)) {
                            wasHandled = NodeOwner.dispatchDirection(host, 6, true);

                        } else if (KeyMatcher.matches(21, inputKeyEvent)) {
                            wasHandled = NodeOwner.dispatchDirection(host, 3, true);

                        } else if (KeyMatcher.matches(22, inputKeyEvent)) {
                            wasHandled = NodeOwner.dispatchDirection(host, 4, true);

                        } else if (KeyMatcher.matches(23, inputKeyEvent)) {
                            // For key 23 the keyboard controller comes from the text field state
                            // in payload. The event counts as handled even when there is no
                            // controller.
                            SoftwareKeyboardController owner = ((LegacyTextFieldState) this.payload).getKeyboardController();
                            if (owner != null) {
                                ((DelegatingSoftwareKeyboardController) owner).show();
                            }
                            wasHandled = true;
                        }
                    }
                }
                return wasHandled;

            case 12:
                return ((ComposeScreenLambdas) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 13:
                return ((ComposeScreenLambdas) this.owner).invoke(((Number) inputA).intValue(), ((ArrayList) this.payload).get(((Number) inputA).intValue()));

            case 14:
                return ((Function1) this.owner).invoke(((List) this.payload).get(((Number) inputA).intValue()));

            case 15:
                return ((Function1) this.owner).invoke(((List) this.payload).get(((Number) inputA).intValue()));

            case 16:
                return ((ComposeScreenLambdas) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 17:
                return ((ComposeScreenLambdas) this.owner).invoke(((Number) inputA).intValue(), ((ArrayList) this.payload).get(((Number) inputA).intValue()));

            case 18:
                return ((Function1) this.owner).invoke(((List) this.payload).get(((Number) inputA).intValue()));

            case 19:
                return ((Function1) this.owner).invoke(((List) this.payload).get(((Number) inputA).intValue()));

            case 20:
                return ((ComposeScreenLambdas) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 21:
                // Kinds 21 to 26 and 28 forward the index and item to a KeyedContentFunction
                // owner, except kind 23, which uses a ContentLambda.
                return ((KeyedContentFunction) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 22:
                return ((KeyedContentFunction) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 23:
                return ((ContentLambda) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 24:
                return ((KeyedContentFunction) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 25:
                return ((KeyedContentFunction) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            case 26:
                return ((KeyedContentFunction) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            // Case 27: posts the new status of a market listing
            case 27:
                String valueToAdd = ((String) inputA);
                // getClass on the status string, and later on the application, throws
                // NullPointerException for null before any request is built.
                valueToAdd.getClass();
                Presenter presenterRef = (Presenter) this.owner;
                long commentId = ((MarketCommodity) this.payload).getId();
                presenterRef.getClass();
                Application context = presenterRef.application;
                context.getClass();

                MarketRequester instance = new MarketRequester(context, 1);

                PresenterAction presenterCallback = new PresenterAction(presenterRef, context, 0);
                // The request starts from the common parameters for the application. The commodity
                // id is then added through a helper given 1 as its bound, and the status through a
                // helper for non-empty strings.
                HashMap requestParams = ApiHelper.buildCommonParams(context);

                CollectionUtils.putLongIfAtLeast(requestParams, "id", commentId, 1L);
                CollectionUtils.putStringIfNotEmpty(requestParams, "status", valueToAdd);

                RequestWrapper wrapper = new RequestWrapper(new MarketActionRequest(instance, context, requestParams, 19));
                ApiClient.post("market/listings/status.php", wrapper, presenterCallback);

                return Unit.INSTANCE;

            case 28:
                return ((KeyedContentFunction) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));

            default:
                // Catch-all for every kind not listed above, treating owner as a generic Function2
                // of index and item.
                return ((Function2) this.owner).invoke(((Number) inputA).intValue(), ((List) this.payload).get(((Number) inputA).intValue()));
        }
    }
}
