/*
 * Registers a launcher for starting activities for a result when the observed lifecycle reaches
 * onCreate, using the registry and callback given at construction. The launcher is stored in
 * pairList, which stays null until onCreate has run, so callers must wait for that before
 * launching anything.
 */
package app.pairlist;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.activity.result.ActivityResultCallback;

public final class PairListObserver implements DefaultLifecycleObserver {

    public final ActivityResultRegistry pairListFactory;
    public final ActivityResultCallback pairListConfig;
    /**
     * Set only in onCreate; results from it arrive at pairListConfig.
     */
    public ActivityResultLauncher pairList;

    public PairListObserver(ActivityResultRegistry registry, ActivityResultCallback errorIncludeHelper) {
        this.pairListFactory = registry;
        this.pairListConfig = errorIncludeHelper;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultCallback callback = this.pairListConfig;
        this.pairList = this.pairListFactory.register("FOR_MY_PAIR_LIST", owner, contract, callback);
    }
}
