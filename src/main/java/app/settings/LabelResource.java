package app.settings;

/**
 * Gap class (no first-commit file holds it), written from its caller CategoryLabel: a tab item
 * whose label is the string resource resId (variant 0 of CategoryLabel shows it).
 */
public final class LabelResource {
    /**
     * This is stored as given. Nothing checks that it names an existing string resource.
     */
    public final int resId;

    public LabelResource(int resId) {
        this.resId = resId;
    }
}
