/*
 * Binder interface that exposes two string queries, a version and a name.
 */
package app.ads3;

import android.os.IInterface;

public interface AdapterInfoApi extends IInterface {

   String getVersion();

   String getName();
}
