/*
 * Bundles many zero-argument callbacks into one Function0: each instance is bound to a receiver
 * and an actionId, and invoke() switches on actionId to run one action on that receiver and return
 * Unit. The actions include a Room close hook, a Compose focus-event dispatch pass over two
 * pending node sets, and screen actions such as finishing activities, opening market screens,
 * opening a drawer and reloading view-model data. Several branches validate a form held in a
 * MutableStateFlow, store the resulting error or loading state, and post a parameter map to a
 * server endpoint through ApiClient.execute, with an observer that receives the reply. Each branch
 * casts the receiver to its own type, so an actionId must be paired with a receiver of the
 * matching class.
 */
package androidx.room;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Patterns;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.f_2;
import androidx.compose.ui.node.NodeChain;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.account.EmailRecallPromptActivity;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.exclude.ExcludeActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity;
import com.valnolio.android.forum.activities.settings.TwoStepSettingActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.search.SearchActivity;

import recovery.PasswordResetError;
import app.account.FormState;
import app.account.ResetLoadingState;
import app.account.ResetPasswordViewModel;
import app.account.ResetRequestObserver;
import app.api.helper.ApiHelper;
import app.forum.state.CategoryViewModel;
import checks.Checks;
import network.ApiClient;
import androidx.collection.MutableScatterSet;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusOwnerImpl;
import focus.NodeUpdateScope;
import kotlin.jvm.functions.Function0;
import app.forum.helper.ViewFinder;
import app.inbox.SuggestViewModel;
import kotlin.Unit;
import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.Modifier.Node;
import app.forum.popup.RequestWrapper;
import kotlin.jvm.internal.FunctionReference;
import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import search.SearchUrlViewModel;
import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;
import app.reporting.ShowChangeNameDialogEvent;
import kotlin.text.StringsKt;
import text.StringResUtils;
import app.utils.CollectionUtils;
import app.account.verify2.AccountVerifyViewModel;
import app.account.verify2.ConfirmationEvent;
import app.account.verify2.IdleState;
import app.account.verify2.VerifyResultSubscriber;
import app.welvevan.WishFormState;
import app.welvevan.WishSubmitObserver;
import app.welvevan.WishSubmitting;
import app.welvevan.WishViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class j0_2 extends FunctionReference implements Function0 {
    /**
     * Fixed at construction and read only by invoke; values 0 to 28 select their own branch, and
     * any other value runs the default branch.
     */
    public final int actionId;

    /**
     * Hands arity, receiver, owner, name and signature straight to FunctionReference and combines
     * the two flag words by addition, so flags 1 with extraFlags 0 gives 1.
     */
    public j0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int actionId) {
        super(arity, receiver, owner, name, signature, flags + extraFlags);
        this.actionId = actionId;
    }

    /**
     * The receiver field inherited from FunctionReference is cast inside each branch, so a
     * receiver of another class makes that cast throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the focus branch uses this counter; it starts at 0 on every call and rises as the
        // ancestor walk passes nodes whose kind set has bit 1024.
        int focusTargetCount = 0;
        NodeChain nodeChain;
        switch (this.actionId) {
            case 0:
                // Forwards to RoomDatabase's onClosed hook on the bound database.
                RoomDatabase.access$onClosed((RoomDatabase) this.receiver);
                return Unit.INSTANCE;
            case 1:
                // Handles one batch of pending focus work: targetNodes and eventNodes hold the
                // nodes gathered before this call, and the owner supplies the current active focus
                // target.
                NodeUpdateScope scope = (NodeUpdateScope) this.receiver;
                MutableScatterSet targetNodes = scope.targetNodes;
                MutableScatterSet eventNodes = scope.eventNodes;
                FocusOwnerImpl owner = scope.owner;
                androidx.compose.ui.focus.FocusTargetNode activeTarget = owner.getActiveFocusTargetNode();
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                // With no active target, every pending event node is sent the inactive state.
                if (activeTarget == null) {
                    // Walk every occupied slot of the set and mark its node inactive.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // A MutableScatterSet keeps one long of metadata per group of eight one-byte
                    // slot markers; the walk ends at index length - 2, so metadata of length 1
                    // gives -1 and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The negative literal equals 0x8080808080808080, the same mask; the
                            // masked value matches it only when all eight bytes are empty or
                            // deleted markers, and any full slot clears its high bit, so the group
                            // is then scanned.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last: for
                                // group 3 with lastGroup 5, ~(-2) is 1 and 1 >>> 31 is 0; for
                                // group 5, ~0 is -1 and -1 >>> 31 is 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks a full slot, whose element sits
                                    // at group * 8 + slot, so slot 2 of group 1 is element 10.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    // Moves the next slot's marker byte into the low eight bits.
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the walk right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // The target is refreshed only when it was itself queued, and this happens
                    // before its focus state is read on the next line.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus$ui();
                    }
                    FocusStateImpl activeState = activeTarget.getFocusState();
                    if (!activeTarget.getNode().isAttached()) {
                        Checks.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    // The walk starts at the target's own node, climbs parents within its layout
                    // node's chain, then continues from the tail of each ancestor layout node's
                    // chain.
                    Modifier.Node nodeLink = activeTarget.getNode();
                    LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(activeTarget);
                    while (layoutNode != null) {
                        // 5120 is 1024 + 4096; a layout node whose head shows neither bit among
                        // its aggregate child kinds holds no matching node, so its chain is
                        // skipped without visiting each node.
                        if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 5120) != 0) {
                            while (nodeLink != null) {
                                int kindSet = nodeLink.getKindSet$ui();
                                if ((kindSet & 5120) != 0) {
                                    // Counts nodes carrying bit 1024 as the walk passes them,
                                    // including the node being checked on this step.
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (nodeLink instanceof FocusEventModifierNode) {
                                        FocusEventModifierNode focusEventNode = (FocusEventModifierNode) nodeLink;
                                        if (eventNodes.contains(focusEventNode)) {
                                            // While the count is at most 1 an event node gets the
                                            // target's own state; once a second bit-1024 node has
                                            // been passed, every event node above it gets
                                            // ActiveParent instead.
                                            if (focusTargetCount <= 1) {
                                                focusEventNode.onFocusEvent(activeState);
                                            } else {
                                                focusEventNode.onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing a reached node keeps the later inactive
                                            // pass from sending it a second event in this call.
                                            eventNodes.remove(focusEventNode);
                                        }
                                    }
                                }
                                nodeLink = nodeLink.getParent$ui();
                            }
                        }
                        // Moving to the parent layout node restarts the walk at the tail of that
                        // node's chain; a null parent or chain ends the walk.
                        layoutNode = layoutNode.getParent$ui();
                        if (layoutNode != null && (nodeChain = layoutNode.getNodes$ui()) != null) {
                            nodeLink = nodeChain.getTail$ui();
                        } else {
                            nodeLink = null;
                        }
                    }
                    // Nodes that were not reached from the active target become inactive.
                    Object[] remainingElements = eventNodes.elements;
                    long[] remainingMetadata = eventNodes.metadata;
                    // Same group scan as above, now over whatever is left in eventNodes after the
                    // removals.
                    int lastRemainingGroup = remainingMetadata.length - 2;
                    if (lastRemainingGroup >= 0) {
                        int remainingGroup = 0;
                        while (true) {
                            long remainingSlots = remainingMetadata[remainingGroup];
                            if ((~remainingSlots << 7 & remainingSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                int remainingSlotCount = 8 - (~(remainingGroup - lastRemainingGroup) >>> 31);
                                for (int remainingSlot = 0; remainingSlot < remainingSlotCount; remainingSlot++) {
                                    if ((remainingSlots & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) remainingElements[(remainingGroup << 3) + remainingSlot]).onFocusEvent(inactive);
                                    }
                                    remainingSlots >>= 8;
                                }
                                if (remainingSlotCount != 8) {
                                    break;
                                }
                            }
                            if (remainingGroup == lastRemainingGroup) {
                                break;
                            }
                            remainingGroup++;
                        }
                    }
                }
                // Read again after dispatch rather than reusing activeTarget; if there is now no
                // target, or the root focus node is inactive, the owner clears focus with false as
                // its argument.
                androidx.compose.ui.focus.FocusTargetNode currentTarget = owner.getActiveFocusTargetNode();
                if (currentTarget == null || owner.getRootFocusNode$ui().getFocusState() == inactive) {
                    owner.clearFocus(false);
                }
                // Both sets are emptied and invalidationScheduled is reset on every path through
                // this case, including the detached-target path, so the next batch starts from
                // empty sets.
                targetNodes.clear();
                eventNodes.clear();
                scope.invalidationScheduled = false;
                return Unit.INSTANCE;
            case 2:
                // Resets the search URL query to the empty string.
                MutableStateFlow searchQuery = ((SearchUrlViewModel) this.receiver).queryState;
                // Calling getClass throws NullPointerException if the flow is null, before
                // setValue is reached.
                searchQuery.getClass();
                searchQuery.setValue("");
                return Unit.INSTANCE;
            case 3:
                AppSettingsActivity.openNextScreen((AppSettingsActivity) this.receiver);
                return Unit.INSTANCE;
            case 4:
                AppSettingsActivity logoutActivity = (AppSettingsActivity) this.receiver;
                int logoutZero = AppSettingsActivity.DEFAULT_ZERO;
                logoutActivity.logoutToHome();
                return Unit.INSTANCE;
            case 5:
                AppSettingsActivity signInActivity = (AppSettingsActivity) this.receiver;
                int signInZero = AppSettingsActivity.DEFAULT_ZERO;
                signInActivity.navigateToSignIn();
                return Unit.INSTANCE;
            case 6:
                ((TwoStepCodeGeneratorActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 7:
                ((TwoStepSettingActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 8:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // Asks the settings screen to show the rename dialog, seeded with the username in
                // the current UI state.
                MutableSharedFlow settingsEvents = settingsViewModel.mutableEvents;
                String username = ((AppSettingsUiState) settingsViewModel.uiState.getValue()).username;
                // tryEmit does not suspend; its boolean result is not checked here.
                settingsEvents.tryEmit(new ShowChangeNameDialogEvent(username));
                return Unit.INSTANCE;
            case 9:
                SettingsViewModel orientationViewModel = (SettingsViewModel) this.receiver;
                Application application = orientationViewModel.getApplication();
                // The stored mode is compared as the localized label text, not as a code, and
                // starts here as the automatic label.
                String screenMode = StringResUtils.getString(application, R.string.string_automatic_screen_orientation);
                String portrait = application.getString(R.string.string_portrait_screen_orientation);
                portrait.getClass();
                String landscape = application.getString(R.string.string_landscape_screen_orientation);
                landscape.getClass();
                // Cycle automatic -> portrait -> landscape -> automatic.
                String currentMode = ViewFinder.getScreenMode();
                // Tracing the cycle: a null or automatic stored value gives portrait, portrait
                // gives landscape, and landscape, or any other text, leaves screenMode at the
                // automatic label.
                if (currentMode != null && !currentMode.equals(screenMode)) {
                    if (currentMode.equals(portrait)) {
                        screenMode = landscape;
                    }
                } else {
                    screenMode = portrait;
                }
                SharedPreferences.Editor editor = ViewFinder.prefsEditor;
                // commit writes synchronously; when no editor is set, nothing is saved, but the UI
                // state below is still updated.
                if (editor != null) {
                    editor.putString("screen_mode", screenMode).commit();
                }
                MutableStateFlow settingsState = orientationViewModel.mutableUiState;
                // Retries compareAndSet until no concurrent writer changed the state between read
                // and write, then returns; copy$default rebuilds the state from the value just
                // read, passing screenMode as the new mode.
                while (true) {
                    Object currentState = settingsState.getValue();
                    AppSettingsUiState appSettingsUiState = (AppSettingsUiState) currentState;
                    if (settingsState.compareAndSet(currentState, AppSettingsUiState.copy$default(appSettingsUiState, false, false, false, false, false, null, false, null, false, null, false, 0L, false, 0L, false, screenMode, 0, false, false, false, 0, false, false, false, 33521663))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                ((SettingsViewModel) this.receiver).onSubscribeClick();
                return Unit.INSTANCE;
            case 11:
                WishViewModel wishViewModel = (WishViewModel) this.receiver;
                Application wishApplication = wishViewModel.getApplication();
                MutableStateFlow wishForm = wishViewModel.formState;
                MutableStateFlow wishState = wishViewModel.uiState;
                // A submit already in flight makes this call return at once, so a repeated tap
                // cannot post the wish twice.
                if (wishState.getValue() instanceof WishSubmitting) {
                    return Unit.INSTANCE;
                }
                WishFormState form = (WishFormState) wishForm.getValue();
                // Five checks, each yielding an error string or null: blank title, price of 0 or
                // less, a third-level category that is missing or has a blank name, blank content,
                // and a photo URL that is null or blank.
                String titleError = StringsKt.isBlank(form.title) ? wishViewModel.getString(R.string.market_wish_compose_title_error) : null;
                String priceError = form.price <= 0 ? wishViewModel.getString(R.string.market_wish_compose_price_error) : null;
                Category thirdCategory = form.thirdCategory;
                String categoryName;
                String categoryError;
                if (thirdCategory != null && (categoryName = thirdCategory.getName()) != null && !StringsKt.isBlank(categoryName)) {
                    categoryError = null;
                } else {
                    categoryError = wishViewModel.getString(R.string.market_wish_compose_category_error);
                }
                String contentError = StringsKt.isBlank(form.content) ? wishViewModel.getString(R.string.market_wish_compose_content_error) : null;
                String photoUrl = form.photoUrl;
                String photoError = photoUrl == null || StringsKt.isBlank(photoUrl) ? wishViewModel.getString(R.string.market_wish_compose_photo_error) : null;
                // The checked copy carries the five error strings; the loop stores it whatever
                // value it read, only retrying if another write slipped in.
                WishFormState checkedForm = WishFormState.copy(form, null, 0, null, null, null, null, null, titleError, priceError, categoryError, contentError, photoError, 127);
                Object previousForm;
                do {
                    previousForm = wishForm.getValue();
                } while (!wishForm.compareAndSet(previousForm, checkedForm));
                // Any non-null entry in the resulting list stops the submit, so a form with only
                // price 0 wrong still returns here, now showing just the price error.
                List errors = f_2.Q(new String[]{checkedForm.titleError, checkedForm.priceError, checkedForm.categoryError, checkedForm.contentError, checkedForm.photoError});
                if (!errors.isEmpty()) {
                    Iterator errorIterator = errors.iterator();
                    while (errorIterator.hasNext()) {
                        if (((String) errorIterator.next()) != null) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // The state moves to WishSubmitting before the request is built, so the guard
                // above rejects calls made while this one runs.
                Object previousState;
                do {
                    previousState = wishState.getValue();
                } while (!wishState.compareAndSet(previousState, WishSubmitting.INSTANCE));
                MarketRequester marketRequester = new MarketRequester(Objects.requireNonNull(wishApplication), 1);
                // Read back from the flow rather than reusing form, so the posted values are
                // whatever the form holds now.
                WishFormState submitForm = (WishFormState) wishForm.getValue();
                HashMap wishParams = ApiHelper.buildCommonParams(wishApplication);
                String title = submitForm.title;
                String submitPhoto = submitForm.photoUrl;
                CollectionUtils.putStringIfNotEmpty(wishParams, "title", title);
                CollectionUtils.putStringIfNotEmpty(wishParams, "content", submitForm.content);
                // add_time is ownerId divided by 1000 with integer division, so 5999 gives 5, and
                // is passed with a lower bound of 0.
                CollectionUtils.putLongIfAtLeast(wishParams, "add_time", wishViewModel.ownerId / 1000, 0L);
                CollectionUtils.putIntIfAtLeast(wishParams, "price", submitForm.price, 0);
                // The id goes in with a lower bound of 1, while price uses a bound of 0.
                CollectionUtils.putLongIfAtLeast(wishParams, "id", wishViewModel.wishId, 1L);
                Category mainCategory = submitForm.category;
                // Category, subcategory and third category ids are each added only when the
                // category and its id are non-null.
                if (mainCategory != null) {
                    String categoryId = mainCategory.getId();
                    if (categoryId != null) {
                        CollectionUtils.putStringIfNotEmpty(wishParams, "category_id", categoryId);
                    }
                }
                Category subcategory = submitForm.subcategory;
                if (subcategory != null) {
                    String subcategoryId = subcategory.getId();
                    if (subcategoryId != null) {
                        CollectionUtils.putStringIfNotEmpty(wishParams, "subcat_id", subcategoryId);
                    }
                }
                Category forumCategory = submitForm.thirdCategory;
                if (forumCategory != null) {
                    String forumId = forumCategory.getId();
                    if (forumId != null) {
                        CollectionUtils.putStringIfNotEmpty(wishParams, "forum_id", forumId);
                    }
                }
                // Only the single photo URL is sent, under the indexed key photos[0].
                if (submitPhoto != null && !StringsKt.isBlank(submitPhoto)) {
                    CollectionUtils.putStringIfNotEmpty(wishParams, "photos[0]", submitPhoto);
                }
                WishSubmitObserver wishSubmitObserver = new WishSubmitObserver(wishViewModel, 1);
                // The observer, built with this view model, receives the reply from the
                // market/wish/wish.php endpoint.
                ApiClient.execute("market/wish/wish.php", new RequestWrapper(new MarketActionRequest(marketRequester, wishApplication, wishParams, 20)), wishSubmitObserver);
                return Unit.INSTANCE;
            case 12:
                WishViewModel reloadViewModel = (WishViewModel) this.receiver;
                // Re-applies the wish id the view model already holds.
                reloadViewModel.setWishId(reloadViewModel.wishId);
                return Unit.INSTANCE;
            case 13:
                ((ExcludeActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 14:
                CategoryViewModel boardViewModel = (CategoryViewModel) this.receiver;
                // Reloads items for the category the view model already holds.
                boardViewModel.loadItems(boardViewModel.category);
                return Unit.INSTANCE;
            case 15:
                EmailRecallPromptActivity emailRecallPromptActivity = (EmailRecallPromptActivity) this.receiver;
                int recallNoRequest = EmailRecallPromptActivity.NO_REQUEST;
                emailRecallPromptActivity.finish();
                return Unit.INSTANCE;
            case 16:
                PasswordResetRequestActivity passwordResetRequestActivity = (PasswordResetRequestActivity) this.receiver;
                int resetNoRequest = PasswordResetRequestActivity.NO_REQUEST;
                passwordResetRequestActivity.finish();
                return Unit.INSTANCE;
            case 17:
                ResetPasswordViewModel resetRequestViewModel = (ResetPasswordViewModel) this.receiver;
                String requestEmail = StringsKt.trim(((FormState) resetRequestViewModel.formState.getValue()).email).toString();
                String requestError;
                // An empty string or any text the platform email pattern rejects yields the email
                // toast text as the error.
                if (requestEmail.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(requestEmail).matches()) {
                    Context requestContext = resetRequestViewModel.getApplication();
                    requestContext.getClass();
                    requestError = requestContext.getString(R.string.account_password_reset_request_email_toast);
                } else {
                    requestError = null;
                }
                MutableStateFlow requestState = resetRequestViewModel.mutableState;
                // On error the state becomes a PasswordResetError and no request is made;
                // otherwise it becomes the loading state before the call is sent.
                if (requestError != null) {
                    PasswordResetError apiError = new PasswordResetError(requestError);
                    requestState.getClass();
                    requestState.setValue(apiError);
                } else {
                    requestState.getClass();
                    requestState.setValue(ResetLoadingState.INSTANCE);
                    AccountController resendController = resetRequestViewModel.apiClient;
                    // The observer gets the trimmed email and the flag 1; the reset branch below
                    // passes 0.
                    ResetRequestObserver resendObserver = new ResetRequestObserver(resetRequestViewModel, requestEmail, 1);
                    Context resendContext = resendController.context;
                    HashMap resendParams = ApiHelper.buildCommonParams(resendContext);
                    resendParams.put("email", requestEmail);
                    AccountActionRequest resendRequest = new AccountActionRequest(resendController, resendContext, resendParams, 0);
                    // Posts the common parameters plus the email to account/resend_password.php.
                    ApiClient.execute("account/resend_password.php", new RequestWrapper(resendRequest), resendObserver);
                }
                return Unit.INSTANCE;
            case 18:
                ResetPasswordViewModel resetViewModel = (ResetPasswordViewModel) this.receiver;
                Context resetContext = resetViewModel.getApplication();
                MutableStateFlow resetState = resetViewModel.mutableState;
                FormState resetForm = (FormState) resetViewModel.formState.getValue();
                // Email and code are trimmed, but the new password is used exactly as typed.
                String resetEmail = StringsKt.trim(resetForm.email).toString();
                String resetCode = StringsKt.trim(resetForm.code).toString();
                String newPassword = resetForm.newPassword;
                String resetError;
                // The checks run in order and stop at the first failure: email first, then an
                // empty code, then the password rule.
                if (resetEmail.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(resetEmail).matches()) {
                    Context emailContext = resetViewModel.getApplication();
                    emailContext.getClass();
                    resetError = emailContext.getString(R.string.account_password_reset_request_email_toast);
                } else {
                    resetError = null;
                }
                if (resetError != null) {
                    PasswordResetError emailError = new PasswordResetError(resetError);
                    resetState.getClass();
                    resetState.setValue(emailError);
                } else if (resetCode.length() == 0) {
                    resetContext.getClass();
                    String codeMessage = resetContext.getString(R.string.account_password_reset_request_code_toast);
                    PasswordResetError codeError = new PasswordResetError(Objects.requireNonNull(codeMessage));
                    resetState.getClass();
                    resetState.setValue(codeError);
                } else if (newPassword.length() >= 8 && !StringsKt.contains(newPassword, " ", false)) {
                    resetState.getClass();
                    resetState.setValue(ResetLoadingState.INSTANCE);
                    AccountController resetController = resetViewModel.apiClient;
                    ResetRequestObserver resetObserver = new ResetRequestObserver(resetViewModel, resetEmail, 0);
                    Context controllerContext = resetController.context;
                    HashMap resetParams = ApiHelper.buildCommonParams(controllerContext);
                    resetParams.put("email", resetEmail);
                    resetParams.put("actkey", resetCode);
                    // The password goes through f_2.B before it is sent as new_password, while the
                    // code is sent as actkey.
                    resetParams.put("new_password", f_2.B(newPassword));
                    AccountActionRequest resetRequest = new AccountActionRequest(resetController, controllerContext, resetParams, 7);
                    ApiClient.execute("account/reset_password.php", new RequestWrapper(resetRequest), resetObserver);
                } else {
                    resetContext.getClass();
                    String passwordMessage = resetContext.getString(R.string.account_password_reset_request_password_toast);
                    PasswordResetError passwordError = new PasswordResetError(Objects.requireNonNull(passwordMessage));
                    resetState.getClass();
                    resetState.setValue(passwordError);
                }
                return Unit.INSTANCE;
            case 19:
                app.category3.CategoryViewModel categoryListViewModel = (app.category3.CategoryViewModel) this.receiver;
                // Fetches categories for the selected category, passing true as the second
                // argument.
                categoryListViewModel.fetchCategories(categoryListViewModel.selectedCategory, true);
                return Unit.INSTANCE;
            case 20:
                DrawerLayout drawerLayout = ((MarketActivity) this.receiver).drawerLayout;
                // Opens the drawer only when the activity holds a DrawerLayout reference.
                if (drawerLayout != null) {
                    drawerLayout.open();
                }
                return Unit.INSTANCE;
            case 21:
                Context searchContext = (MarketActivity) this.receiver;
                int searchZero = MarketActivity.ZERO;
                searchContext.getClass();
                Intent searchIntent = new Intent(searchContext, SearchActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing search activity in the task is brought
                // forward and the activities above it are finished.
                searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                searchContext.startActivity(searchIntent);
                return Unit.INSTANCE;
            case 22:
                Context cartsContext = (MarketActivity) this.receiver;
                int cartsZero = MarketActivity.ZERO;
                cartsContext.getClass();
                Intent cartsIntent = new Intent(cartsContext, CartsActivity.class);
                // Same launch as the search branch, but for the carts screen.
                cartsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cartsContext.startActivity(cartsIntent);
                return Unit.INSTANCE;
            case 23:
                ((AccountVerifyViewModel) this.receiver).eventChannel.tryEmit(ConfirmationEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                SuggestViewModel suggestViewModel = (SuggestViewModel) this.receiver;
                // Runs the suggestion search with the query currently held in queryState.
                suggestViewModel.search((String) suggestViewModel.queryState.getValue());
                return Unit.INSTANCE;
            case 25:
                ((SearchViewModel) this.receiver).loadMore();
                return Unit.INSTANCE;
            case 26:
                AccountVerifyViewModel targetViewModel = (AccountVerifyViewModel) this.receiver;
                // Clears the verification target, then emits IdleState.
                targetViewModel.verifyTarget.setValue(null);
                targetViewModel.eventChannel.tryEmit(IdleState.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                AccountVerifyViewModel resendViewModel = (AccountVerifyViewModel) this.receiver;
                String verifyType = (String) resendViewModel.verifyTarget.getValue();
                // With no verification target stored, nothing is sent; otherwise the target string
                // is posted as the type parameter to account/resend_confirmation.php.
                if (verifyType != null) {
                    Application verifyApplication = resendViewModel.getApplication();
                    AccountController accountController = new AccountController(Objects.requireNonNull(verifyApplication), 1);
                    VerifyResultSubscriber responseSubscriber = new VerifyResultSubscriber(resendViewModel, 0);
                    HashMap confirmationParams = ApiHelper.buildCommonParams(verifyApplication);
                    confirmationParams.put("type", verifyType);
                    ApiClient.execute("account/resend_confirmation.php", new RequestWrapper(new AccountActionRequest(accountController, verifyApplication, confirmationParams, 12)), responseSubscriber);
                }
                return Unit.INSTANCE;
            case 28:
                AccountVerifyViewModel resultViewModel = (AccountVerifyViewModel) this.receiver;
                // Clears the email verification result, then emits IdleState.
                resultViewModel.emailVerifyResult.setValue(null);
                resultViewModel.eventChannel.tryEmit(IdleState.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every actionId not matched above lands here and repeats the reset done for 28.
                AccountVerifyViewModel defaultViewModel = (AccountVerifyViewModel) this.receiver;
                defaultViewModel.emailVerifyResult.setValue(null);
                defaultViewModel.eventChannel.tryEmit(IdleState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
