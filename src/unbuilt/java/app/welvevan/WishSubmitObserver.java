/*
 * Processes wish responses for WishViewModel. With kind 0 the response is a loaded wish: its
 * fields fill formState, its id is stored in the view model and uiState returns to WishIdle, while
 * a failure puts a WishErrorState in uiState. Any other kind treats the response as a submit
 * result. Status 200 or 201 moves uiState to WishSubmittedState with the stored wishId and emits
 * WishDone. Failures emit WishShowError and return uiState to WishIdle.
 */
package app.welvevan;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import res.StringResUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class WishSubmitObserver extends BeanSubscriber {
    public final int kind;
    public final WishViewModel viewModel;

    public WishSubmitObserver(WishViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        int kind = this.kind;
        WishIdle wishIdle = WishIdle.INSTANCE;
        WishViewModel wishViewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    MutableStateFlow uiState = wishViewModel.uiState;
                    WelveVanResponse response;
                    // Any other bean type leaves response null and takes the failure branch.
                    if (bean instanceof WelveVanResponse) {
                        response = (WelveVanResponse) bean;
                    } else {
                        response = null;
                    }
                    // Success needs status 200 and a wish object; 201 is not accepted on this
                    // path.
                    if (ApiHelper.getMetaStatusCode(bean) == 200 && response != null && response.getWish() != null) {
                        WelveVan wish = response.getWish();
                        // wishId is stored so that a later submit result, handled in the default
                        // branch, can report it.
                        wishViewModel.wishId = wish.getId();
                        wishViewModel.ownerId = wish.getAddTime();
                        ArrayList photos = wish.getPhotos();
                        String photoUrl;
                        // Example: photos [a, b] gives a; a null or empty list, or a null first
                        // entry, falls back to the cover.
                        if (photos == null || (photoUrl = (String) CollectionsKt.firstOrNull(photos)) == null) {
                            photoUrl = wish.getCover();
                        }
                        MutableStateFlow formState = wishViewModel.formState;
                        Object previous;
                        String title;
                        int price;
                        String content;
                        Category category;
                        Category subcategory;
                        Category thirdCategory;
                        // Values are recomputed on each retry but do not depend on previous, so a
                        // retry writes the same form. The defaults argument 3968 sets only bits
                        // 0x80 to 0x800, which that constructor does not read, so all seven loaded
                        // values are kept and every error text starts null.
                        do {
                            previous = formState.getValue();
                            title = wish.getTitle();
                            String rawContent = "";
                            // A null title and null content become empty strings;
                            // WishFormState.hashCode calls hashCode on both and needs them
                            // non-null.
                            if (title == null) {
                                title = "";
                            }
                            price = wish.getPrice();
                            String wishContent = wish.getContent();
                            if (wishContent != null) {
                                rawContent = wishContent;
                            }
                            // Turn HTML line breaks into newlines for the text field
                            Pattern pattern = Pattern.compile("<br\\s*/?>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                            // Example: "a<br/>b<BR >c" becomes a, b and c on separate lines; case
                            // is ignored and whitespace before the slash is allowed.
                            content = pattern.matcher(rawContent).replaceAll("\n");
                            category = wish.getCategory();
                            subcategory = wish.getSubcategory();
                            thirdCategory = wish.getThirdCategory();
                        } while (!formState.compareAndSet(previous,
                                new WishFormState(title, price, content, photoUrl, category, subcategory, thirdCategory, 3968)));
                        Object previousState;
                        // uiState becomes WishIdle only after formState already holds the loaded
                        // wish.
                        do {
                            previousState = uiState.getValue();
                        } while (!uiState.compareAndSet(previousState, wishIdle));
                    } else {
                        Object previous;
                        String message;
                        do {
                            previous = uiState.getValue();
                            // Only a null description is replaced; an empty one is used as is.
                            message = ApiHelper.getMetaDescription(bean);
                            if (message == null) {
                                message = StringResUtils.getString(wishViewModel.getApplication(), R.string.message_load_failed);
                            }
                        } while (!uiState.compareAndSet(previous, new WishErrorState(message)));
                    }
                    return;
                }
            default:
                {
                    // Submit results accept 200 and 201 as success.
                    int status = ApiHelper.getMetaStatusCode(bean);
                    if (status != 200 && status != 201) {
                        String desc = ApiHelper.getMetaDescription(bean);
                        String message = desc == null
                                ? StringResUtils.getString(wishViewModel.getApplication(), R.string.message_load_failed)
                                : desc;
                        // The error goes out as a one-shot event while uiState returns to
                        // WishIdle, so no error state remains in uiState.
                        wishViewModel.events.tryEmit(new WishShowError(message));
                        MutableStateFlow uiState = wishViewModel.uiState;
                        Object previous;
                        do {
                            previous = uiState.getValue();
                        } while (!uiState.compareAndSet(previous, wishIdle));
                    } else {
                        MutableStateFlow uiState = wishViewModel.uiState;
                        Object previous;
                        long id;
                        do {
                            previous = uiState.getValue();
                            // The id comes from the view model, where kind 0 stored it when
                            // loading the wish, not from this response.
                            id = wishViewModel.wishId;
                        } while (!uiState.compareAndSet(previous, new WishSubmittedState(id)));
                        // WishDone is emitted after uiState already holds WishSubmittedState.
                        wishViewModel.events.tryEmit(WishDone.INSTANCE);
                    }
                    return;
                }
        }
    }

    /**
     * Transport failures mirror the failure branches above: kind 0 stores a WishErrorState, and
     * other kinds emit WishShowError and reset uiState to WishIdle. A null throwable message falls
     * back to message_load_failed.
     */
    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        WishViewModel wishViewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    MutableStateFlow uiState = wishViewModel.uiState;
                    Object previous;
                    String message;
                    do {
                        previous = uiState.getValue();
                        message = error.getMessage();
                        if (message == null) {
                            message = StringResUtils.getString(wishViewModel.getApplication(), R.string.message_load_failed);
                        }
                    } while (!uiState.compareAndSet(previous, new WishErrorState(message)));
                    return;
                }
            default:
                {
                    String message = error.getMessage();
                    wishViewModel.events.tryEmit(new WishShowError(message == null
                            ? StringResUtils.getString(wishViewModel.getApplication(), R.string.message_load_failed)
                            : message));
                    MutableStateFlow uiState = wishViewModel.uiState;
                    Object previous;
                    do {
                        previous = uiState.getValue();
                    } while (!uiState.compareAndSet(previous, WishIdle.INSTANCE));
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Both branches forward to onMetaBean, which does the kind-specific work.
        switch (this.kind) {
            case 0:
                onMetaBean((DefaultMetaBean) o);
                return;
            default:
                onMetaBean((DefaultMetaBean) o);
                return;
        }
    }
}
