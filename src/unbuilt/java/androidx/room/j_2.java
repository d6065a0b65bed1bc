/*
 * Runs one of many unrelated one-argument handlers, picked by the variant fixed at construction,
 * each acting on the receiver bound through FunctionReference. Most branches cast the argument and
 * the receiver, then replace a field of a MutableStateFlow value with a compare-and-set retry
 * loop, start an activity, or queue a network request. Other branches notify table observers about
 * changed tables, apply a pull-to-refresh drag, turn a key event into a text edit, launch zoom
 * work, or toggle a payment item. The variant is the only state kept here; the receiver's type
 * must match it, or the cast throws ClassCastException. Most branches return Unit; variants 1 and
 * 13 return a Boolean, variant 4 a Float, and variant 2 whatever f8_2.c returns.
 */
package androidx.room;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import gesture.ZoomBlock;

import com.google.android.recaptcha.internal.f8_2;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.market.CheckoutActivity;
import com.valnolio.android.forum.market.ContentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Function object whose invoke body is chosen by the variant in h; the other constructor arguments
 * go unchanged to TaskBase.
 */
public final class j_2 extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. 0 through 28 have their own cases and any other value runs the
     * default branch.
     */
    public final int h;

    /**
     * The first seven arguments are only passed to super; variant is kept for the switch in
     * invoke.
     */
    public j_2(int arity, Object thisRef, Class ownerClass, String fnName, String fnSignature, int receiverCount, int shape, int variant) {
        // The last two int arguments reach FunctionReference only as their sum, so a receiverCount
        // of 1 with a shape of 0 and a receiverCount of 0 with a shape of 1 both pass 1.
        super(arity, thisRef, ownerClass, fnName, fnSignature, receiverCount + shape);
        // The field is final and set once, so a given instance always runs the same branch of
        // invoke for its whole life.
        this.h = variant;
    }

    /**
     * Casts p0 to the type the selected variant expects, so a mismatched argument fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        // Each case casts this.receiver to its own type, so the receiver bound at construction
        // decides which variants can run without a ClassCastException.
        switch (this.h) {
            case 0:
                // Table ids reported as changed; each observer is checked against this set.
                Set set = (Set) p0;
                // getClass() is used only for its null check: a null set throws
                // NullPointerException before the tracker lock is taken.
                set.getClass();
                // The tracker comes from the bound receiver, not from the argument; the argument
                // holds only the changed ids.
                InvalidationTracker tracker = (InvalidationTracker) this.receiver;
                // The observer map is copied to a list under the tracker's lock so callbacks run
                // without holding it and can add or remove observers.
                ReentrantLock reentrantLock = tracker.e;
                // The lock is taken before d is read and released in the finally block, so it is
                // freed even if copying the values throws.
                reentrantLock.lock();
                Iterable observers;
                try {
                    // toList copies the map values into a new list; later changes to d do not
                    // affect this loop.
                    observers = kotlin.collections.CollectionsKt.toList(tracker.d.values());
                } finally {
                    reentrantLock.unlock();
                }
                // Iterates the copy, so an observer removed meanwhile may still be notified once.
                for (z_2 observerEntry : (Iterable<z_2>) observers) {
                    observerEntry.getClass();
                    // b holds this observer's table ids; c holds matching names at the same
                    // positions, and d is used only when b has exactly one id.
                    int[] iArr = observerEntry.b;
                    Set invalidated = kotlin.collections.EmptySet.INSTANCE;
                    // An observer with no table ids never matches and keeps the empty set.
                    if (iArr.length != 0) {
                        // With a single id, the prebuilt name set in d is passed as-is instead of
                        // building a new one.
                        if (iArr.length == 1) {
                            // The int id is boxed to an Integer for contains, so the changed set
                            // must hold Integer ids for a match to be found.
                            if (set.contains(iArr[0])) {
                                invalidated = observerEntry.d;
                            }
                        } else {
                            // Ids in b and names in c are matched by position, so index must
                            // advance on every id, matched or not.
                            kotlin.collections.builders.SetBuilder setAccumulator = new kotlin.collections.builders.SetBuilder();
                            // With b = {3, 7}, c = {"a", "b"} and changed ids {7}, index is 0 for
                            // 3 (no match) and 1 for 7, so only "b" is collected.
                            int index = 0;
                            for (int tableId : iArr) {
                                int next = index + 1;
                                // An id that appears twice in b adds its name twice, but the set
                                // builder keeps only one copy.
                                if (set.contains(tableId)) {
                                    setAccumulator.add(observerEntry.c[index]);
                                }
                                index = next;
                            }
                            invalidated = com.bumptech.glide.h_2.b(setAccumulator);
                        }
                    }
                    // Observers are called only when at least one of their tables changed.
                    if (!((Collection) invalidated).isEmpty()) {
                        // The call happens outside the tracker lock and on the thread that called
                        // invoke.
                        observerEntry.a.a(invalidated);
                    }
                }
                // Unit is returned whether or not any observer was called.
                return kotlin.Unit.INSTANCE;
            case 1:
                // Accepts any argument and always answers true.
                return Boolean.TRUE;
            case 2:
                Exception exc = (Exception) p0;
                // The argument is cast to Exception first, so a Throwable that is not an Exception
                // fails with ClassCastException before f8_2.c is reached.
                return f8_2.c(exc);
            case 3:
                ((jobs.JobHandle) this.receiver).handle((Throwable) p0);
                // The Throwable is passed to handle as given; this branch adds no handling of its
                // own.
                return kotlin.Unit.INSTANCE;
            case 4:
                // Any Number is accepted; it is narrowed to float, so a double drag loses
                // precision here.
                float floatValue = ((Number) p0).floatValue();
                pullrefresh.PullState pullState = (pullrefresh.PullState) this.receiver;
                snapshots.FloatCell distancePulled = pullState.distancePulled;
                snapshots.FloatCell threshold = pullState.threshold;
                // Stays 0 while refreshing, so no drag is consumed then.
                float result = 0.0f;
                if (!pullState.isRefreshing()) {
                    // distancePulled holds the sum of all drags applied so far; the new drag is
                    // added to it before clamping.
                    float newOffset = distancePulled.get() + floatValue;
                    // The pulled distance never goes below zero. With 10 pulled and a drag of -30
                    // it becomes 0.
                    if (newOffset < 0.0f) {
                        newOffset = 0.0f;
                    }
                    // Only the part of the drag actually applied is reported. In the example above
                    // that is -10, not -30.
                    float delta = newOffset - distancePulled.get();
                    // The pulled distance is stored before adjustedDistance is read, so every
                    // later read below sees the new value.
                    pullState.distancePulled.set(newOffset);
                    // At or below the threshold the indicator position follows adjustedDistance
                    // directly, with no easing.
                    float position = pullState.adjustedDistance();
                    float thresholdValue = threshold.get();
                    if (position <= thresholdValue) {
                        position = pullState.adjustedDistance();
                    } else {
                        // past the threshold the extra distance is eased and capped at twice the threshold
                        float overshoot = Math.abs(pullState.adjustedDistance() / threshold.get()) - 1.0f;
                        // A negative ratio leaves result at its starting 0.
                        if (!(overshoot < 0.0f)) {
                            result = overshoot;
                        }
                        // The cap keeps r - r²/4 rising: past r = 2 that curve would fall again,
                        // so the indicator would move back toward the threshold.
                        if (result > 2.0f) {
                            result = 2.0f;
                        }
                        // Eases the overshoot as r - r²/4. With threshold 100 and distance 150, r
                        // = 0.5, eased = 0.4375 and position = 143.75. At the cap r = 2, eased = 1
                        // and position = 200.
                        float eased = result - (((float) Math.pow(result, 2)) / 4);
                        // Past the threshold the position grows more slowly than the finger: 150
                        // pulled yields 143.75 with threshold 100.
                        position = threshold.get() + (threshold.get() * eased);
                    }
                    // The position is stored after distancePulled, so both cells are consistent by
                    // the time this branch returns.
                    pullState.position.set(position);
                    // result is reused here and now holds the consumed delta, not the overshoot.
                    result = delta;
                }
                // The caller receives the drag actually used: 0 while refreshing, otherwise the
                // clamped delta worked out above.
                return Float.valueOf(result);
            case 5:
                String str = (String) p0;
                str.getClass();
                search.SearchUrlViewModel searchUrlViewModel = (search.SearchUrlViewModel) this.receiver;
                searchUrlViewModel.getClass();
                // queryState is replaced wholesale; no trimming or checking of the text happens
                // here.
                kotlinx.coroutines.flow.MutableStateFlow searchQuery = searchUrlViewModel.queryState;
                searchQuery.getClass();
                // Each change replaces the whole query value.
                searchQuery.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 6:
                MarketSeller marketSeller = (MarketSeller) p0;
                marketSeller.getClass();
                // The receiver must be the QuestionFragment; its context is read at tap time, not
                // at construction.
                Context sellerContext = ((app.forum2.QuestionFragment) this.receiver).getContext();
                // A fragment without a context ignores the tap.
                if (sellerContext != null) {
                    Intent intent = new Intent(sellerContext, CheckoutActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing CheckoutActivity
                    // on the stack is reused and the activities above it are closed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The seller id goes through CollectionUtils.toLong with 1L as its second
                    // argument before being put as the long "id" extra.
                    intent.putExtra("id", app.utils.CollectionUtils.toLong(marketSeller.getId(), 1L));
                    // The activity is started from the fragment's context; this branch does not
                    // wait for or read any result.
                    sellerContext.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                IxriNia ixriNia = (IxriNia) p0;
                ixriNia.getClass();
                Context listingContext = ((app.forum2.QuestionFragment) this.receiver).getContext();
                if (listingContext != null) {
                    // Unlike the seller branch, no intent flags are added before this activity is
                    // started.
                    Intent intent2 = new Intent(listingContext, ContentActivity.class);
                    // The commodity id is sent here, while the cart branch below uses the entry id
                    // of the same kind of object.
                    intent2.putExtra("id", ixriNia.getCommodityId());
                    listingContext.startActivity(intent2);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                IxriNia ixriNia2 = (IxriNia) p0;
                ixriNia2.getClass();
                app.cart.load.CartViewModel cartViewModel = (app.cart.load.CartViewModel) this.receiver;
                cartViewModel.getClass();
                Application application = cartViewModel.getApplication();
                application.getClass();
                // A new requester is built for each delete tap; none is cached on the view model.
                app.account.request.MarketRequester apiClient = new app.account.request.MarketRequester(application, 1);
                // The cart entry id is sent, not the commodity id used to open ContentActivity.
                long cartId = ixriNia2.getId();
                // The handler is bound to the view model and application so the delete outcome can
                // update the cart list.
                app.cart.load.ListLoadObserver deleteHandler = new app.cart.load.ListLoadObserver(cartViewModel, application, 0);
                // The common parameters are built from the application before the id is added, so
                // they travel with every delete.
                HashMap params = app.api.helper.ApiHelper.buildCommonParams(application);
                // The entry id goes through putLongIfAtLeast with 1L as the lower bound argument.
                app.utils.CollectionUtils.putLongIfAtLeast(params, "id", cartId, 1L);
                // The request is only queued here. The outcome reaches cartViewModel through
                // deleteHandler.
                network.ApiClient.enqueue("market/carts/delete.php", new app.forum.popup.RequestWrapper(new app.account.request.MarketActionRequest(apiClient, application, params, 24)), deleteHandler);
                // Unit is returned at once, before the network request finishes.
                return kotlin.Unit.INSTANCE;
            case 9:
                String str2 = (String) p0;
                str2.getClass();
                app.welvevan.WishViewModel wishViewModel = (app.welvevan.WishViewModel) this.receiver;
                wishViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = wishViewModel.formState;
                // Compare-and-set loop: every retry copies the freshly read state, so a concurrent
                // change to another field is kept and not overwritten.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The cast runs on each retry, so the flow must always hold a WishFormState
                    // here.
                    app.welvevan.WishFormState wishFormState = (app.welvevan.WishFormState) value;
                    Object obj = value;
                    // The new text goes in the first field slot of copy; every other field comes
                    // from the state read on this same attempt.
                    if (mutableStateFlow.compareAndSet(obj, app.welvevan.WishFormState.copy(wishFormState, str2, 0, null, null, null, null, null, null, null, null, null, null, 3966))) {
                        // The loop ends only when compareAndSet succeeds; a failed attempt reads
                        // the state again and rebuilds the copy.
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 10:
                String str3 = (String) p0;
                str3.getClass();
                app.welvevan.WishViewModel wishViewModel2 = (app.welvevan.WishViewModel) this.receiver;
                wishViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = wishViewModel2.formState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    app.welvevan.WishFormState wishFormState2 = (app.welvevan.WishFormState) value2;
                    Object obj2 = value2;
                    // The text is parsed with parseIntSafe using 0 as the second argument, and the
                    // result fills the second field slot of copy.
                    if (mutableStateFlow2.compareAndSet(obj2, app.welvevan.WishFormState.copy(wishFormState2, null, app.utils.CollectionUtils.parseIntSafe(str3, 0), null, null, null, null, null, null, null, null, null, null, 3837))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 11:
                String str4 = (String) p0;
                str4.getClass();
                app.welvevan.WishViewModel wishViewModel3 = (app.welvevan.WishViewModel) this.receiver;
                wishViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = wishViewModel3.formState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    app.welvevan.WishFormState wishFormState3 = (app.welvevan.WishFormState) value3;
                    Object obj3 = value3;
                    // Same retry pattern as the branches above, with the text placed in the third
                    // field slot of copy.
                    if (mutableStateFlow3.compareAndSet(obj3, app.welvevan.WishFormState.copy(wishFormState3, null, 0, str4, null, null, null, null, null, null, null, null, null, 3067))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 12:
                String str5 = (String) p0;
                ((app.welvevan.WishViewModel) this.receiver).setPhotoUrl(str5);
                return kotlin.Unit.INSTANCE;
            case 13:
                keyinput.KeyEventHolder keyEventHolder = (keyinput.KeyEventHolder) p0;
                // Only the wrapped KeyEvent is read; the holder itself is not used after this
                // line.
                KeyEvent keyEvent = keyEventHolder.keyEvent;
                textinput.TextInputHandler textInputHandler = (textinput.TextInputHandler) this.receiver;
                textselection.SelectionState selectionState = textInputHandler.selectionState;
                // editable is read once, before the key is handled, and used for both the text and
                // the mapped-action paths.
                boolean editable = textInputHandler.editable;
                int action = keyEvent.getAction();
                boolean handled = true;
                editing.CommitText commitText;
                // Only key-down events (action 0) with a printable character are turned into text.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    textinput.DeadCharCombiner combiner = textInputHandler.deadCharCombiner;
                    combiner.getClass();
                    // The char is read again here; the earlier isISOControl check read it from the
                    // same event.
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // the high bit marks a dead key whose accent is combined with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without the marker bit and nothing is committed for
                        // this key press.
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = combiner.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            // The pending accent is cleared before combining, so it affects only
                            // one following character.
                            combiner.pendingDeadChar = null;
                            // Android's KeyCharacterMap.getDeadChar combines the accent with the
                            // base character, for example a dead acute followed by e gives é.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character. The plain character is then committed and the accent is
                            // dropped.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            // If combining fails, the plain typed character is used, so the key
                            // press is never lost.
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a supplementary character as two chars, so the
                        // committed text may have length 2.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitText = new editing.CommitText(text, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    // On a read-only field printable keys are reported as not handled.
                    if (editable) {
                        // The commit is wrapped by f_2.P before apply; only editable fields reach
                        // this call.
                        textInputHandler.apply(com.bumptech.glide.f_2.P(commitText));
                        // Clears the cached horizontal position after typing.
                        selectionState.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (keyinput.KeyEventUtils.getKeyType(keyEvent) == 2) {
                    textinput.KeyAction keyAction = textInputHandler.keyMapping.map(keyEvent);
                    // An action that changes text is ignored on a read-only field, but cursor and
                    // selection actions still run.
                    if (keyAction != null && (!keyAction.modifiesText || editable)) {
                        kotlin.jvm.internal.Ref.BooleanRef consumedHolder = new kotlin.jvm.internal.Ref.BooleanRef();
                        consumedHolder.element = true;
                        // The handler receives the action, the input handler and the consumed
                        // flag; it edits the prepared selection passed in below.
                        app.gesture.UiEffectHandler effectHandler = new app.gesture.UiEffectHandler(keyAction, textInputHandler, consumedHolder, 16);
                        editing.TextFieldStateHolder textFieldStateHolder = textInputHandler.value;
                        // The prepared selection starts from the current value, offset mapping and
                        // layout result, so the effect works on a snapshot.
                        textselection.PreparedSelection prepared = new textselection.PreparedSelection(textFieldStateHolder, textInputHandler.offsetMapping, textInputHandler.state.getLayoutResult(), selectionState);
                        // After this call prepared holds the proposed text and selection, which
                        // are compared with the unchanged holder below.
                        effectHandler.invoke(prepared);
                        // onValueChange fires only when the selection or the text actually
                        // changed.
                        if (!ranges.TextRanges.isSame(prepared.selection, textFieldStateHolder.selection) || !kotlin.jvm.internal.Intrinsics.areEqual(prepared.text, textFieldStateHolder.text)) {
                            // The copy keeps the holder's other fields and takes only the new text
                            // and selection.
                            textInputHandler.onValueChange.invoke(editing.TextFieldStateHolder.copy(textFieldStateHolder, prepared.text, prepared.selection, 4));
                        }
                        textinput.UndoTracker undoTracker = textInputHandler.undoTracker;
                        if (undoTracker != null) {
                            // Any mapped action forces the next undo snapshot, even if nothing
                            // changed.
                            undoTracker.forceSnapshot = true;
                        }
                        // The effect handler may clear this flag to report the key as unconsumed.
                        handled = consumedHolder.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // true means the key was consumed; false lets the key event continue to other
                // handlers.
                return Boolean.valueOf(handled);
            case 14:
                String str6 = (String) p0;
                str6.getClass();
                app.account.ResetPasswordViewModel resetPasswordViewModel = (app.account.ResetPasswordViewModel) this.receiver;
                resetPasswordViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = resetPasswordViewModel.mutableFormState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    // The cast runs on each retry, so mutableFormState must hold a
                    // ResetPasswordFormState for this branch.
                    app.account.ResetPasswordFormState resetPasswordFormState = (app.account.ResetPasswordFormState) value4;
                    Object obj4 = value4;
                    // The text fills the fifth field slot of copy, and false is passed in the
                    // seventh slot on every update.
                    if (mutableStateFlow4.compareAndSet(obj4, app.account.ResetPasswordFormState.copy(resetPasswordFormState, null, null, null, null, str6, null, false, null, null, null, null, 1999))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 15:
                String str7 = (String) p0;
                str7.getClass();
                app.account.ResetPasswordViewModel resetPasswordViewModel2 = (app.account.ResetPasswordViewModel) this.receiver;
                resetPasswordViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = resetPasswordViewModel2.mutableFormState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    app.account.ResetPasswordFormState resetPasswordFormState2 = (app.account.ResetPasswordFormState) value5;
                    Object obj5 = value5;
                    // Same loop with the text in the eighth field slot; false is again passed in
                    // the seventh slot.
                    if (mutableStateFlow5.compareAndSet(obj5, app.account.ResetPasswordFormState.copy(resetPasswordFormState2, null, null, null, null, null, null, false, str7, null, null, null, 1663))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 16:
                String str8 = (String) p0;
                str8.getClass();
                app.account.ResetPasswordViewModel resetPasswordViewModel3 = (app.account.ResetPasswordViewModel) this.receiver;
                resetPasswordViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6 = resetPasswordViewModel3.mutableFormState;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    app.account.ResetPasswordFormState resetPasswordFormState3 = (app.account.ResetPasswordFormState) value6;
                    Object obj6 = value6;
                    // Same loop with the text in the tenth field slot of copy.
                    if (mutableStateFlow6.compareAndSet(obj6, app.account.ResetPasswordFormState.copy(resetPasswordFormState3, null, null, null, null, null, null, false, null, null, str8, null, 511))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 17:
                String str9 = (String) p0;
                str9.getClass();
                app.account.FindEmailByPhoneViewModel resetPasswordViewModel22 = (app.account.FindEmailByPhoneViewModel) this.receiver;
                resetPasswordViewModel22.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow7 = resetPasswordViewModel22.mutableFormState;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    // This branch reads the state of FindEmailByPhoneViewModel, whose flow must
                    // hold a PhoneNumberFormState.
                    app.account.PhoneNumberFormState phoneNumberFormState = (app.account.PhoneNumberFormState) value7;
                    Object obj7 = value7;
                    // The text fills the fourth field slot of copy; other fields come from the
                    // state read on this attempt.
                    if (mutableStateFlow7.compareAndSet(obj7, app.account.PhoneNumberFormState.copy(phoneNumberFormState, null, null, null, str9, null, null, null, 103))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 18:
                String str10 = (String) p0;
                str10.getClass();
                app.account.FindEmailByPhoneViewModel resetPasswordViewModel23 = (app.account.FindEmailByPhoneViewModel) this.receiver;
                resetPasswordViewModel23.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow8 = resetPasswordViewModel23.mutableFormState;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    app.account.PhoneNumberFormState phoneNumberFormState3 = (app.account.PhoneNumberFormState) value8;
                    Object obj8 = value8;
                    // Same loop with the text in the sixth field slot of copy.
                    if (mutableStateFlow8.compareAndSet(obj8, app.account.PhoneNumberFormState.copy(phoneNumberFormState3, null, null, null, null, null, str10, null, 31))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 19:
                String str11 = (String) p0;
                str11.getClass();
                app.account.ResetPasswordViewModel formViewModel = (app.account.ResetPasswordViewModel) this.receiver;
                formViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow9 = formViewModel.mutableFormState;
                while (true) {
                    Object value9 = mutableStateFlow9.getValue();
                    // Here the same flow is cast to app.account.FormState, so these three branches
                    // need the flow to hold that type.
                    app.account.FormState formState = (app.account.FormState) value9;
                    Object obj9 = value9;
                    // The text fills the first of the three field slots of copy.
                    if (mutableStateFlow9.compareAndSet(obj9, app.account.FormState.copy(formState, str11, null, null, 6))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 20:
                String str12 = (String) p0;
                str12.getClass();
                app.account.ResetPasswordViewModel formViewModel2 = (app.account.ResetPasswordViewModel) this.receiver;
                formViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow10 = formViewModel2.mutableFormState;
                while (true) {
                    Object value10 = mutableStateFlow10.getValue();
                    app.account.FormState formState3 = (app.account.FormState) value10;
                    Object obj10 = value10;
                    // The text fills the second field slot of copy.
                    if (mutableStateFlow10.compareAndSet(obj10, app.account.FormState.copy(formState3, null, str12, null, 5))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 21:
                String str13 = (String) p0;
                str13.getClass();
                app.account.ResetPasswordViewModel formViewModel3 = (app.account.ResetPasswordViewModel) this.receiver;
                formViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow11 = formViewModel3.mutableFormState;
                while (true) {
                    Object value11 = mutableStateFlow11.getValue();
                    app.account.FormState formState5 = (app.account.FormState) value11;
                    Object obj11 = value11;
                    // The text fills the third field slot of copy.
                    if (mutableStateFlow11.compareAndSet(obj11, app.account.FormState.copy(formState5, null, null, str13, 3))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 22:
                String str14 = (String) p0;
                str14.getClass();
                app.inbox.SuggestViewModel suggestViewModel = (app.inbox.SuggestViewModel) this.receiver;
                suggestViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow suggestQuery = suggestViewModel.queryState;
                suggestQuery.getClass();
                // The whole query value is replaced in a single write.
                suggestQuery.setValue(str14);
                return kotlin.Unit.INSTANCE;
            case 23:
                // The position arrives packed in one long and is passed on packed to both the
                // callback and the block.
                long offset = ((geometry.Position) p0).packedValue;
                zoom.ZoomNode zoomNode = (zoom.ZoomNode) this.receiver;
                zoomNode.getClass();
                // Without an ancestor ZoomTarget under this key, nothing is launched.
                zoomtarget.ZoomTarget zoomTarget = (zoomtarget.ZoomTarget) nodes.LayoutNodeUtils.findAncestor(zoomNode, app.compose.session.ZoomDefaults.KEY);
                // The ancestor is looked up on every call, so a target added or removed later is
                // seen by the next call.
                if (zoomTarget != null) {
                    zoom.ZoomCallback zoomCallback = new zoom.ZoomCallback(zoomNode, offset);
                    // The zoom work runs in the node's own coroutine scope.
                    kotlinx.coroutines.BuildersKt.launch(zoomNode.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZoomBlock(zoomNode, offset, zoomTarget, zoomCallback, null));
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                ((listeners.ListenerHolder) this.receiver).registry.register((kotlin.jvm.functions.Function1) p0);
                // The argument must itself be a Function1; it is added to the registry and no
                // handle is returned.
                return kotlin.Unit.INSTANCE;
            case 25:
                String str15 = (String) p0;
                str15.getClass();
                market.store.StoreViewModel storeViewModel = (market.store.StoreViewModel) this.receiver;
                storeViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow12 = storeViewModel._state;
                Object value12 = mutableStateFlow12.getValue();
                // If the state is not StoreSettings, the input is ignored.
                market.store.StoreSettings storeSettings = value12 instanceof market.store.StoreSettings ? (market.store.StoreSettings) value12 : null;
                if (storeSettings != null) {
                    // the update is built from the snapshot read above and retried until it is stored
                    Object expected;
                    do {
                        expected = mutableStateFlow12.getValue();
                    } while (!mutableStateFlow12.compareAndSet(expected, market.store.StoreSettings.copy$default(storeSettings, str15, null, null, null, null, null, false, 126)));
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                String str16 = (String) p0;
                str16.getClass();
                market.store.StoreViewModel storeViewModel2 = (market.store.StoreViewModel) this.receiver;
                storeViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow13 = storeViewModel2._state;
                Object value13 = mutableStateFlow13.getValue();
                market.store.StoreSettings storeSettings2 = value13 instanceof market.store.StoreSettings ? (market.store.StoreSettings) value13 : null;
                if (storeSettings2 != null) {
                    Object expected;
                    do {
                        expected = mutableStateFlow13.getValue();
                    } while (!mutableStateFlow13.compareAndSet(expected, market.store.StoreSettings.copy$default(storeSettings2, null, str16, null, null, null, null, false, 125)));
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                String str17 = (String) p0;
                str17.getClass();
                market.store.StoreViewModel storeViewModel3 = (market.store.StoreViewModel) this.receiver;
                storeViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow14 = storeViewModel3._state;
                Object value14 = mutableStateFlow14.getValue();
                market.store.StoreSettings storeSettings3 = value14 instanceof market.store.StoreSettings ? (market.store.StoreSettings) value14 : null;
                if (storeSettings3 != null) {
                    Object expected;
                    do {
                        expected = mutableStateFlow14.getValue();
                    } while (!mutableStateFlow14.compareAndSet(expected, market.store.StoreSettings.copy$default(storeSettings3, null, null, str17, null, null, null, false, 123)));
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                String str18 = (String) p0;
                str18.getClass();
                market.store.StoreViewModel storeViewModel4 = (market.store.StoreViewModel) this.receiver;
                storeViewModel4.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow15 = storeViewModel4._state;
                Object value15 = mutableStateFlow15.getValue();
                market.store.StoreSettings storeSettings4 = value15 instanceof market.store.StoreSettings ? (market.store.StoreSettings) value15 : null;
                if (storeSettings4 != null) {
                    Object expected;
                    do {
                        expected = mutableStateFlow15.getValue();
                    } while (!mutableStateFlow15.compareAndSet(expected, market.store.StoreSettings.copy$default(storeSettings4, null, null, null, str18, null, null, false, 119)));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any Number is narrowed to long, so the payment id is matched by exact long
                // equality.
                long longValue = ((Number) p0).longValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow16 = ((market.store.StoreViewModel) this.receiver)._state;
                Object value16 = mutableStateFlow16.getValue();
                market.store.StoreSettings storeSettings5 = value16 instanceof market.store.StoreSettings ? (market.store.StoreSettings) value16 : null;
                if (storeSettings5 != null) {
                    // Rebuilds the payment list and flips enabled on every item whose id matches.
                    // All other items are reused as they are.
                    Iterable payments = storeSettings5.payments;
                    // The list is sized from the payments, with 10 used when the size is not
                    // known.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(payments, 10));
                    for (Object item : payments) {
                        market.store.PaymentItem paymentItem = (market.store.PaymentItem) item;
                        long id = paymentItem.id;
                        // An unknown id leaves every item unchanged, but the state is still
                        // replaced with a new list.
                        if (id == longValue) {
                            // A match gets a new PaymentItem built from its id, title and flipped
                            // flag; the old item is not changed.
                            boolean enabled = !paymentItem.enabled;
                            String name = paymentItem.title;
                            paymentItem = new market.store.PaymentItem(id, name, enabled);
                        }
                        // Every item is added in its original position, so the list keeps its
                        // order and length.
                        arrayList.add(paymentItem);
                    }
                    Object expected;
                    do {
                        expected = mutableStateFlow16.getValue();
                    } while (!mutableStateFlow16.compareAndSet(expected, market.store.StoreSettings.copy$default(storeSettings5, null, null, null, null, arrayList, null, false, 111)));
                }
                // Unit is returned even when the state was not a StoreSettings and nothing
                // changed.
                return kotlin.Unit.INSTANCE;
        }
    }
}
