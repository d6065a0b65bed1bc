package app.pairlist;

import activityresult.ActivityResultLauncher;
import activityresult.ActivityResultRegistry;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

import helpers.ErrorIncludeHelper;

/**
 * pairList stays null until m registers the launcher, so it must not be launched earlier.
 */
public final class PairListObserver implements f_2 {

    public final ActivityResultRegistry pairListFactory;
    public final ErrorIncludeHelper pairListConfig;
    public ActivityResultLauncher pairList;

    public PairListObserver(ActivityResultRegistry registry, ErrorIncludeHelper errorIncludeHelper) {
        this.pairListFactory = registry;
        this.pairListConfig = errorIncludeHelper;
    }

    @Override
    public final void m(LifecycleOwner owner) {
        u0_2 contract = new u0_2(1);
        ErrorIncludeHelper callback = this.pairListConfig;
        // The key must be unique within the registry. The launcher is bound to the owner's
        // lifecycle.
        this.pairList = this.pairListFactory.register("FOR_MY_PAIR_LIST", owner, contract, callback);
    }
}
