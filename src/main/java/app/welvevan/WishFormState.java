/*
 * Immutable snapshot of the wish form: the entered title, price, content and photo URL, up to
 * three category levels, and one optional error text per input. Changes are made by building a new
 * instance. copy takes each field from the old state or from a new argument according to a bit
 * mask. The short constructor fills in defaults and clears every error. equals compares all twelve
 * fields null-safely, so two snapshots holding the same values are interchangeable in a state
 * flow.
 */
package app.welvevan;

import com.valnolio.android.forum.bean.Category;

import kotlin.jvm.internal.Intrinsics;

public final class WishFormState {
    /**
     * Must be non-null, because hashCode calls title.hashCode() without a null check.
     */
    public final String title;
    public final int price;
    /**
     * Must be non-null for the same reason as title.
     */
    public final String content;

    public final String photoUrl;

    /**
     * Any category level may be null; the short constructor sets it to null when its 0x10, 0x20 or
     * 0x40 bit is set.
     */
    public final Category category;

    public final Category subcategory;

    public final Category thirdCategory;

    /**
     * Each error field may be null; equals treats two nulls as equal and hashCode maps null to 0.
     */
    public final String titleError;

    public final String priceError;

    public final String categoryError;

    public final String contentError;

    public final String photoError;

    public WishFormState(String title, int price, String content, String photoUrl, Category category, Category subcategory, Category thirdCategory, String titleError, String priceError, String categoryError, String contentError, String photoError) {
        this.title = title;
        this.price = price;
        this.content = content;
        this.photoUrl = photoUrl;
        this.category = category;
        this.subcategory = subcategory;
        this.thirdCategory = thirdCategory;
        this.titleError = titleError;
        this.priceError = priceError;
        this.categoryError = categoryError;
        this.contentError = contentError;
        this.photoError = photoError;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WishFormState)) return false;
        WishFormState other = (WishFormState) obj;
        // Intrinsics.areEqual is null-safe, so null fields compare equal to each other without
        // throwing.
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (this.price != other.price) return false;
        if (!Intrinsics.areEqual(this.content, other.content)) return false;
        if (!Intrinsics.areEqual(this.photoUrl, other.photoUrl)) return false;
        if (!Intrinsics.areEqual(this.category, other.category)) return false;
        if (!Intrinsics.areEqual(this.subcategory, other.subcategory)) return false;
        if (!Intrinsics.areEqual(this.thirdCategory, other.thirdCategory)) return false;
        if (!Intrinsics.areEqual(this.titleError, other.titleError)) return false;
        if (!Intrinsics.areEqual(this.priceError, other.priceError)) return false;
        if (!Intrinsics.areEqual(this.categoryError, other.categoryError)) return false;
        if (!Intrinsics.areEqual(this.contentError, other.contentError)) return false;
        return Intrinsics.areEqual(this.photoError, other.photoError);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with the usual 31 multiplier, and price is
        // added as its raw int. For example, a title hash of 2 and a price of 5 give 67 before
        // content is folded in.
        int result = this.title.hashCode() * 31;
        result = result + this.price;
        result = result * 31 + this.content.hashCode();
        result = result * 31 + (this.photoUrl != null ? this.photoUrl.hashCode() : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        result = result * 31 + (this.subcategory != null ? this.subcategory.hashCode() : 0);
        result = result * 31 + (this.thirdCategory != null ? this.thirdCategory.hashCode() : 0);
        result = result * 31 + (this.titleError != null ? this.titleError.hashCode() : 0);
        result = result * 31 + (this.priceError != null ? this.priceError.hashCode() : 0);
        result = result * 31 + (this.categoryError != null ? this.categoryError.hashCode() : 0);
        result = result * 31 + (this.contentError != null ? this.contentError.hashCode() : 0);
        return result * 31 + (this.photoError != null ? this.photoError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WishFormState(title=" + this.title + ", price=" + this.price + ", content=" + this.content + ", photoUrl=" + this.photoUrl + ", category=" + this.category + ", subcategory=" + this.subcategory + ", thirdCategory=" + this.thirdCategory + ", titleError=" + this.titleError + ", priceError=" + this.priceError + ", categoryError=" + this.categoryError + ", contentError=" + this.contentError + ", photoError=" + this.photoError + ")";
    }

    // A set bit in keepMask keeps the matching field of state instead of the given value
    public static WishFormState copy(WishFormState state, String title, int price, String content, String photoUrl, Category category, Category subcategory, Category thirdCategory, String titleError, String priceError, String categoryError, String contentError, String photoError, int keepMask) {
        // There is one bit per field in declaration order: 1 title, 2 price, 4 content, 8
        // photoUrl, 0x10 to 0x40 the categories, 0x80 to 0x800 the five errors. Example: keepMask
        // 0xFF7 keeps every field except photoUrl, which comes from the argument.
        String newTitle = (keepMask & 1) != 0 ? state.title : title;
        int newPrice = (keepMask & 2) != 0 ? state.price : price;
        String newContent = (keepMask & 4) != 0 ? state.content : content;
        String newPhotoUrl = (keepMask & 8) != 0 ? state.photoUrl : photoUrl;
        Category newCategory = (keepMask & 0x10) != 0 ? state.category : category;
        Category newSubcategory = (keepMask & 0x20) != 0 ? state.subcategory : subcategory;
        Category newThirdCategory = (keepMask & 0x40) != 0 ? state.thirdCategory : thirdCategory;
        String newTitleError = (keepMask & 0x80) != 0 ? state.titleError : titleError;
        String newPriceError = (keepMask & 0x100) != 0 ? state.priceError : priceError;
        String newCategoryError = (keepMask & 0x200) != 0 ? state.categoryError : categoryError;
        String newContentError = (keepMask & 0x400) != 0 ? state.contentError : contentError;
        String newPhotoError = (keepMask & 0x800) != 0 ? state.photoError : photoError;
        // state is read only for fields whose bit is set, so it may be null only when keepMask is
        // 0.
        return new WishFormState(newTitle, newPrice, newContent, newPhotoUrl, newCategory, newSubcategory, newThirdCategory, newTitleError, newPriceError, newCategoryError, newContentError, newPhotoError);
    }

    // A set bit in defaults replaces the matching argument with its default value
    public WishFormState(String title, int price, String content, String photoUrl, Category category, Category subcategory, Category thirdCategory, int defaults) {
        // Only bits 1 to 0x40 are read, so higher bits such as those in 3968 have no effect, and
        // all five error fields always start null. Example: defaults 5 gives an empty title and an
        // empty content, while price, photo and categories keep the given arguments.
        this((defaults & 1) != 0 ? "" : title, (defaults & 2) != 0 ? 0 : price, (defaults & 4) != 0 ? "" : content,
                (defaults & 8) != 0 ? null : photoUrl, (defaults & 0x10) != 0 ? null : category,
                (defaults & 0x20) != 0 ? null : subcategory, (defaults & 0x40) != 0 ? null : thirdCategory,
                null, null, null, null, null);
    }

}
