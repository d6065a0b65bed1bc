package app.profile2;

/**
 * Gap class written from its callers (MemberViewModel (the profile while it loads)): a state of the ProfileState flow that carries no data.
 */
public final class PageListContent implements ProfileState {
    public static final PageListContent INSTANCE = new PageListContent();

    private PageListContent() {
    }
}
