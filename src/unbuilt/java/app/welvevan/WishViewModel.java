/*
 * Keeps the wish form and its load and submit state in flows that WishSubmitObserver writes back
 * to. setWishId either goes idle for a new wish or shows loading and fetches the stored wish,
 * whose reply fills formState and only then sets uiState idle. Photo setters and category picks
 * from the default EventBus change formState through masked copies that replace only chosen
 * fields. Registration happens in the constructor and is undone in onCleared, so category events
 * arrive only during the view model's life.
 */
package app.welvevan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.M01EventId;

import forum.event.PostDraft;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.text.StringsKt;

import app.account.request.MarketRequester;

import res.StringResUtils;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the wish form and its loading and submit state. It registers on the default EventBus to
 * receive category picks.
 */
public final class WishViewModel extends AndroidViewModel {
    /**
     * Starts as loading, and stays there until setWishId moves it to idle or a fetched wish does.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(WishLoading.INSTANCE);
    public final StateFlow uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(uiState);
    /**
     * 4095 sets every default bit, so the form starts with title "", price 0, content "", and null
     * for everything else.
     */
    public final MutableStateFlow formState =
            StateFlowKt.MutableStateFlow(new WishFormState(null, 0, null, null, null, null, null, 4095));
    public final StateFlow formStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(formState);
    /**
     * No replay and one extra buffer slot. An event sent while no collector is active is dropped,
     * and a second event waiting behind a slow collector makes tryEmit return false, so that event
     * is lost.
     */
    public final MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);

    /**
     * Set by setWishId and sent in WishSubmittedState after a successful submit, so 0 or less
     * there means a wish with no existing id.
     */
    public long wishId;

    public long ownerId;

    public WishViewModel(Application application) {
        super(application);
        // Must be paired with the unregister in onCleared. Otherwise the bus keeps a reference and
        // keeps calling onCategorySelected after the view model is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onCleared() {
        EventBus.getDefault().unregister(this);
    }

    public final String getString(int resId) {
        return StringResUtils.getString(getApplication(), resId);
    }

    /**
     * A wishId of 0 or less means no existing wish. The state goes straight to idle and nothing is
     * fetched. Otherwise it shows loading and fetches the wish with kind 0.
     */
    public final void setWishId(long wishId) {
        this.wishId = wishId;
        MutableStateFlow it = this.uiState;
        if (wishId <= 0L) {
            Object previous;
            do {
                previous = it.getValue();
            } while (!it.compareAndSet(previous, WishIdle.INSTANCE));
            return;
        }
        // Loading is set before the request goes out, so the observer's later idle or error state
        // replaces it rather than the other way round.
        Object previous;
        do {
            previous = it.getValue();
        } while (!it.compareAndSet(previous, WishLoading.INSTANCE));
        new MarketRequester(Objects.requireNonNull(getApplication()), 0).getWishCommodity(wishId, new WishSubmitObserver(this, 0));
    }

    /**
     * Mask 2039 (0x7F7) keeps every field except photoUrl and photoError. Setting a URL therefore
     * also clears the photo error.
     */
    public final void setPhotoUrl(String url) {
        MutableStateFlow found;
        Object value;
        do {
            found = this.formState;
        } while (!found.compareAndSet(value = found.getValue(),
                WishFormState.copy((WishFormState) value, null, 0, null, url, null, null, null, null, null, null, null, null, 2039)));
    }

    /**
     * Uses the same mask 2039 as setPhotoUrl, so recording an error also sets photoUrl to null.
     */
    public final void setPhotoError(String error) {
        MutableStateFlow found;
        Object value;
        do {
            found = this.formState;
        } while (!found.compareAndSet(value = found.getValue(),
                WishFormState.copy((WishFormState) value, null, 0, null, null, null, null, null, null, null, null, null, error, 2039)));
    }

    /**
     * Runs on the main thread, and only CATES drafts that pass isValid change the form. Every
     * other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCategorySelected(PostDraft draft) {
        // reason becomes the second argument of every Category built below.
        String reason = draft.reason;
        if (draft.type == M01EventId.CATES && draft.isValid()) {
            MutableStateFlow found;
            Object value;
            WishFormState current;
            Category category;
            Category subcategory;
            Category thirdCategory;
            // Example: title "12", summary "  " and body null give a category with id "12" and a
            // null subcategory and thirdCategory. A pick therefore replaces all three earlier
            // levels rather than merging with them.
            do {
                found = this.formState;
                value = found.getValue();
                current = (WishFormState) value;
                String categoryId = draft.title;
                thirdCategory = null;
                if (categoryId != null) {
                    // A blank id counts as missing and leaves that category null.
                    if (StringsKt.isBlank(categoryId)) {
                        categoryId = null;
                    }
                    if (categoryId != null) {
                        category = new Category(categoryId, reason, "category");
                    } else {
                        category = null;
                    }
                } else {
                    category = null;
                }
                String subcategoryId = draft.summary;
                if (subcategoryId != null) {
                    if (StringsKt.isBlank(subcategoryId)) {
                        subcategoryId = null;
                    }
                    if (subcategoryId != null) {
                        subcategory = new Category(subcategoryId, reason, "subcategory");
                    } else {
                        subcategory = null;
                    }
                } else {
                    subcategory = null;
                }
                String forumId = draft.body;
                if (forumId != null) {
                    if (StringsKt.isBlank(forumId)) {
                        forumId = null;
                    }
                    if (forumId != null) {
                        thirdCategory = new Category(forumId, reason, "forum");
                    }
                }
            } while (!found.compareAndSet(value,
                    WishFormState.copy(current, null, 0, null, null, category, subcategory, thirdCategory, null, null, null, null, null, 3471)));
        }
    }

}
