package app.ui.topics;

/**
 * Gap interface: one row of the topic list, a topic (TopicItem2) or an ad slot (AdItem2).
 */
public interface ListItem {
}
