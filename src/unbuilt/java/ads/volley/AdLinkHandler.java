/*
 * Forwards an inspector-closed event to the stored AssetLoader by calling load with the saved
 * context, the event's value and two true flags.
 */
package ads.volley;

import android.content.Context;

import app.ads3.AdInspectorClosedStub;
import app.ads3.InspectorClosedEvent;

public final class AdLinkHandler extends app.ads3.AdInspectorClosedStub {
    public final Context appContext;
    public final AssetLoader listener;

    public AdLinkHandler(AssetLoader assetLoader, Context context) {
        this.appContext = context;
        this.listener = assetLoader;
    }

    @Override
    public final void onAdInspectorClosed(InspectorClosedEvent inspectorClosedEvent) {
        // Null events are dropped without calling the loader.
        if (inspectorClosedEvent != null) {
            this.listener.load(this.appContext, inspectorClosedEvent.value, true, true);
        }
    }
}
