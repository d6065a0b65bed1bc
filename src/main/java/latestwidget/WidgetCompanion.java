package latestwidget;

/**
 * Gap class: the companion object of LatestTopicsWidgetReceiver (its public static Companion field).
 * The receiver calls nothing on it, so like the hot-topics receiver's widget.TopicWidgetPlaceholder it
 * declares no fields or methods.
 */
public final class WidgetCompanion {
}
