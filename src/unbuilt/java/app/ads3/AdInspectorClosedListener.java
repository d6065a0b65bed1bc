/*
 * Binder interface with one callback that receives an InspectorClosedEvent.
 */
package app.ads3;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {

   void onAdInspectorClosed(InspectorClosedEvent event);
}
