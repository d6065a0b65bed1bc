package selector;

import java.util.LinkedList;

/**
 * Stand-in for PictureSelector's SelectorProviders (com.luck.picture.lib.basic / config), a library that is
 * not served here. Only what the unbuilt picker code calls: getInstance(); {@code configs} = its selectorStack
 * (app.core.AppController pushes each new config, as R8 inlined SelectorProviders.addSelectorConfigQueue);
 * getConfig() = getSelectorConfig(): the last config pushed, or a fresh one when none is (app.video.VideoClickListener).
 * It holds values, nothing more.
 */
public final class ErrorIncludeHelper {
    private static volatile ErrorIncludeHelper instance;

    public final LinkedList<FilterDataSource> configs = new LinkedList<>();

    public static ErrorIncludeHelper getInstance() {
        if (instance == null) {
            synchronized (ErrorIncludeHelper.class) {
                if (instance == null) {
                    instance = new ErrorIncludeHelper();
                }
            }
        }
        return instance;
    }

    public FilterDataSource getConfig() {
        FilterDataSource config = configs.isEmpty() ? null : configs.getLast();
        return config != null ? config : new FilterDataSource();
    }
}
