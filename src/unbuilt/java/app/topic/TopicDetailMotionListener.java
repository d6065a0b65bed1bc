/*
 * Generic-motion listener that turns scroll-type motion events from the listed input sources into
 * vertical RecyclerView scrolling. It returns true only when it actually scrolled, so other events
 * continue to other handlers.
 */
package app.topic;

public final class TopicDetailMotionListener implements android.view.View.OnGenericMotionListener {
    public final TopicDetailViewController controller;

    public TopicDetailMotionListener(TopicDetailViewController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onGenericMotion(android.view.View view, android.view.MotionEvent motionEvent) {
        androidx.recyclerview.widget.RecyclerView recyclerView = this.controller.recyclerView;
        if (recyclerView != null && view != null && motionEvent != null) {
            boolean handled = false;
            // Only this action type from these two sources is handled. Everything else falls
            // through with handled still false.
            if (motionEvent.getAction() == 8 && (motionEvent.isFromSource(2) || motionEvent.isFromSource(1048584))) {
                try {
                    float axisValue = motionEvent.getAxisValue(9);
                    if (axisValue != 0.0f) {
                        // The axis value is negated and scaled by 50 times the display density.
                        // For example, 1.0 at density 2.0 gives scrollBy(0, -100), moving the list
                        // toward its start.
                        recyclerView.scrollBy(0, (int) ((-axisValue) * 50.0f * view.getResources().getDisplayMetrics().density));
                        handled = true;
                    }
                } catch (Exception e) {
                    app.log.Logger2.errorWithCause(e, "TopicDetailViewController handle generic motion failed");
                }
            }
            return handled;
        }
        return false;
    }
}
