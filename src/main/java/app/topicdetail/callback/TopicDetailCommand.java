/*
 * Single no-argument action that the topic detail command classes implement and callers invoke
 * through run.
 */
package app.topicdetail.callback;

public interface TopicDetailCommand {
    void run();
}
