package app.category3;

/**
 * Gap class (the renamed name the decompiled CategoryViewModel gives it): the loading state of the
 * category list, which CategoryViewModel starts with and sets again each time a fetch begins.
 */
public final class WhisperListFragment implements ActivityHolder {
    public static final WhisperListFragment INSTANCE = new WhisperListFragment();

    private WhisperListFragment() {
    }
}
